/*
 * Lists ProductSimpleBean names in a refreshable recycler list built on the library's
 * BaseRecyclerAdapter. Taps on a row's root layout report the row position to the
 * OnItemClickListener set on the adapter. Rows are inflated here with the adapter's listener at
 * the time each holder is created, while bind-time click handlers read the adapter's current
 * listener when the tap happens.
 */
package com.brilalio.erp.adapter.productcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SupplierSearchPageAdapter extends BaseRecyclerAdapter<SupplierSearchPageAdapter.MyViewHolder> {

    private List<ProductSimpleBean> list;
    private final Context context;
    /**
     * Holders copy this when they are created, so a holder made before setOnItemClickListener
     * keeps null in its own field.
     */
    private OnItemClickListener onItemChildClikListener;

    public SupplierSearchPageAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public int getAdapterItemViewType(int i) {
        // All rows share the single view type 0.
        return 0;
    }


    @Override
    public void setListData(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SupplierSearchPageAdapter.MyViewHolder getViewHolder(View view) {
        return new SupplierSearchPageAdapter.MyViewHolder(view, onItemChildClikListener);
    }

    public ProductSimpleBean getItemData(int position) {
        // Positions past the end yield a fresh empty bean instead of throwing.
        if (position < list.size()) {
            return list.get(position);
        } else {
            return new ProductSimpleBean();
        }
    }


    @Override
    public SupplierSearchPageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes, boolean attachToRoot) {
        return new SupplierSearchPageAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sales_center_screen, parent, false), onItemChildClikListener);
    }

    @Override
    public void onBindViewHolder(SupplierSearchPageAdapter.MyViewHolder holder, int raw_position, boolean isItem) {

        // The position is fixed at bind time, not read again when the row is clicked.
        final int position = raw_position;
        ProductSimpleBean mainCategoryInfo = list.get(position);

        holder.tvUserName.setText(mainCategoryInfo.getName());
        holder.llRoot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The adapter field is read at click time, so a listener set after binding still
                // receives the click.
                boolean isNotEmpty = ObjectUtils.isNotEmpty(onItemChildClikListener);
                if (isNotEmpty) {
                    onItemChildClikListener.onItemClickListener(v, position);
                }
            }
        });
    }

    public static interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    // 自定义接口对象
    public void setOnItemClickListener(OnItemClickListener onItemChildClikListener) {
        this.onItemChildClikListener = onItemChildClikListener;
    }


    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvUserName;
        RelativeLayout llRoot;

        private final OnItemClickListener onItemChildClikListener;

        public MyViewHolder(View itemView, OnItemClickListener onItemChildClikListener) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_name);
            llRoot = itemView.findViewById(R.id.ll_root);
            this.onItemChildClikListener = onItemChildClikListener;
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's own copy of the listener with no null check, and reads the
            // position at click time.
            onItemChildClikListener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
