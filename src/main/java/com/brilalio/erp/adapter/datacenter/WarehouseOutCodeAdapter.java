/*
 * Lists delivery lines by name, one row per WarehouseOutCodeBean, each labelled "线路：" followed by
 * the line name. Rows come from a list given to the constructor or through setListData. Tapping a
 * row's root layout sends the view and the row's layout position to the OnItemClickListener
 * captured by its MyViewHolder, and the listener can resolve the bean with getItemData.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.WarehouseOutCodeBean;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WarehouseOutCodeAdapter extends BaseRecyclerAdapter<WarehouseOutCodeAdapter.MyViewHolder> {

    private final Context context;

    private List<WarehouseOutCodeBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Uses the supplied list object directly, without copying; with null, getAdapterItemCount
     * reports 0.
     */
    public WarehouseOutCodeAdapter(List<WarehouseOutCodeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public WarehouseOutCodeAdapter(Context context) {
        this.context = context;
        // The context-only constructor starts from an empty list until setListData is called.
        list = new ArrayList<>();
    }

    @Override
    public void setListData(List data) {
        // Replaces the list reference and redraws every row.
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty bean for positions at or past the end instead of throwing.
     */
    public WarehouseOutCodeBean getItemData(int position) {
        if (position < list.size()) {
            return list.get(position);
        } else {
            return new WarehouseOutCodeBean();
        }
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view, onItemClickListener);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The holder captures the listener set at this time, so register the listener before rows
        // are created.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_warehouse_outcode,
                parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        WarehouseOutCodeBean warehouseOutCodeBean = list.get(position);
        holder.tvName.setText(String.format("线路：%s", warehouseOutCodeBean.getLineName()));
        // The whole root layout is the click target, so a tap anywhere on the row is reported.
        holder.llRoot.setOnClickListener(holder);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        LinearLayout llRoot;
        private final OnItemClickListener onItemChildClikListener;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            this.onItemChildClikListener = onItemClickListener;

        }

        @Override
        public void onClick(View v) {
            // Passes the row's current layout position, which matches the list index that
            // getItemData expects.
            onItemChildClikListener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


}
