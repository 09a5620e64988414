/*
 * Holds a fixed, ordered whitelist of product label keys and, in setData, narrows it to the keys
 * an item actually carries. Only known labels are kept, and they stay in whitelist order rather
 * than the order received. The two self-operation keys head the whitelist only when
 * isNeedSelfLabel is set, and that flag must be assigned before initLabelList runs. A click on a
 * row goes to the optional OnItemClickListener with the row's adapter position and is then
 * reported to the SensorsData tracker.
 */
package com.brilalio.erp.adapter.productcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CommodityLabelAdapter extends RecyclerView.Adapter<CommodityLabelAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays false for the (Context) and (OnItemClickListener) constructors, so those lists never
     * include self_support or settle_in.
     */
    private boolean isNeedSelfLabel;
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> labelList;

    public CommodityLabelAdapter(Context context) {
        this.context = context;
        labelList = new ArrayList<>();
        initLabelList();
    }

    public CommodityLabelAdapter(Context context, boolean isNeedSelfLabel) {
        this.context = context;
        labelList = new ArrayList<>();
        // Must be assigned before initLabelList, because the whitelist is built from this flag
        // only once, at construction.
        this.isNeedSelfLabel = isNeedSelfLabel;
        initLabelList();
    }

    private void initLabelList() {
        CommodityLabelAdapter.this.labelList.clear();
        if (isNeedSelfLabel) {
            CommodityLabelAdapter.this.labelList.add("self_support");
            CommodityLabelAdapter.this.labelList.add("settle_in");
        }
        CommodityLabelAdapter.this.labelList.add("hot_sale");
        CommodityLabelAdapter.this.labelList.add("new_product");
        CommodityLabelAdapter.this.labelList.add("price_cut");
        CommodityLabelAdapter.this.labelList.add("special_price");
    }

    public CommodityLabelAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        labelList = new ArrayList<>();
        initLabelList();
    }

    public void setData(ArrayList<String> list) {
        if (list != null) {
            // retainAll filters the whitelist in place. For example, with isNeedSelfLabel true and
            // tags [hot_sale, x, self_support], the list becomes [self_support, hot_sale]. data
            // then points at that same list, so a later call can only narrow it further and cannot
            // bring back removed keys. A null argument is ignored.
            labelList.retainAll(list);
            CommodityLabelAdapter.this.data = CommodityLabelAdapter.this.labelList;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_label, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String label = data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //设置监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener onItemClickListener;
        TextView tvTitle;

        public ViewHolder(View item_product_list_sub_layout, OnItemClickListener onItemClickListener) {
            super(item_product_list_sub_layout);
            this.onItemClickListener = onItemClickListener;
            tvTitle = item_product_list_sub_layout.findViewById(R.id.tv_label);
            item_product_list_sub_layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(view, getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }
}
