/*
 * Lists product specifications from CodeInStockDetailBean records as checkable rows showing name,
 * specification, unit and purchase number. Data comes in through setListData and is read back with
 * getList or getItemData. Each ListViewHolder forwards clicks on its status area to the
 * OnItemClickListenter it was built with, passing the row's layout position. At bind time the
 * checkbox and the row's selected state mirror each bean's isSelect flag, so callers flip that
 * flag and refresh the adapter to change what is shown.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.CodeInStockDetailBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选择商品 列表数据
 */

public class SelectWareHouseSpecificationsAdapter extends BaseRecyclerAdapter<SelectWareHouseSpecificationsAdapter.ListViewHolder> {

    private final Context context;
    /**
     * Empty until setListData is called; the adapter then shows whatever list reference it was
     * last given.
     */
    private List<CodeInStockDetailBean> list;
    private OnItemClickListenter onItemClickListenter;

    public SelectWareHouseSpecificationsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public void setListData(List data) {
        // Keeps the same list object the caller passed, so edits made through getList appear in
        // the rows after a refresh.
        list = data;
        notifyDataSetChanged();
    }

    public List<CodeInStockDetailBean> getList() {
        return list;
    }

    /**
     * Positions at or past the end yield a new empty bean instead of throwing.
     */
    public CodeInStockDetailBean getItemData(int position) {
        if (position < list.size()) {
            return list.get(position);
        } else {
            return new CodeInStockDetailBean();
        }
    }

    @Override
    public ListViewHolder getViewHolder(View view) {
        return new ListViewHolder(view, onItemClickListenter);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // The holder takes the listener that is set at this point, so set it before the list first
        // lays out its rows.
        return new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_warehouse_specification, parent, false), onItemClickListenter);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position, boolean isItem) {
        CodeInStockDetailBean codeInStockDetailBean = list.get(position);
        holder.tvName.setText(codeInStockDetailBean.getProductName());
        holder.tvSpecificationName.setText(codeInStockDetailBean.getSpecificationName());
        holder.tvSpecificationUnit.setText(codeInStockDetailBean.getSpecificationUnit());
        // The purchase number goes through DataHepler.subZeroAndDot, with 4 as its second
        // argument, before it is displayed.
        holder.tvPurchaseNum.setText(DataHepler.subZeroAndDot(codeInStockDetailBean.getPurchaseNum(),4));
        // Only the status area is wired to clicks; the rest of the row passes nothing to the
        // listener.
        holder.rlStatus.setOnClickListener(holder);
        // Each branch sets both states because a recycled holder still carries the previous row's
        // check state.
        if (codeInStockDetailBean.isSelect()) {
            holder.mCheckBox.setChecked(true);
            holder.itemView.setSelected(true);
        } else {
            holder.mCheckBox.setChecked(false);
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        this.onItemClickListenter = onItemClickListenter;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;

    }

    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvSpecificationUnit;
        TextView tvSpecificationName;
        TextView tvPurchaseNum;
        RelativeLayout rlStatus;
        CheckBox mCheckBox;
        private final OnItemClickListenter onItemClickListenter;

        public ListViewHolder(View view, OnItemClickListenter onItemClickListenter) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_item_name);
            tvSpecificationUnit = (TextView) view.findViewById(R.id.tv_specificationUnit);
            tvSpecificationName = (TextView) view.findViewById(R.id.tv_specificationName);
            tvPurchaseNum = (TextView) view.findViewById(R.id.tv_purchaseNum);
            rlStatus = (RelativeLayout) view.findViewById(R.id.rl_status);
            mCheckBox = (CheckBox) view.findViewById(R.id.item_cb);
            this.onItemClickListenter = onItemClickListenter;
        }

        @Override
        public void onClick(View v) {
            // Reports the current layout position, so the listener can look up the bean with
            // getItemData.
            onItemClickListenter.onItemClickListenter(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public interface OnItemClickListenter {
        void onItemClickListenter(View view, int position);
    }

}
