/*
 * Shows offline warehouse product specification records as a selectable list in a RecyclerView,
 * one row per WarehouseProductSpecificationRecord. The caller supplies rows through setListData
 * and registers one OnItemClickListenter. Each ListViewHolder keeps the listener it received when
 * it was created and forwards clicks on the status area, the right-hand panel and the delete icon
 * to it, with the row's layout position. Selection lives in each record's isSelect flag, which
 * onBindViewHolder turns into the checkbox state, the row's selected state and the panel border,
 * so a caller changes a record's flag and then refreshes the adapter to show it.
 */
package com.brilalio.erp.adapter.datacenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.zdkworklib.refreshview.recyclerview.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 入库选择离线仓库
 */
public class SelectOfflineWarehouseAdapter extends BaseRecyclerAdapter<SelectOfflineWarehouseAdapter.ListViewHolder> {
    /**
     * Used to inflate rows and to load the two border drawables.
     */
    private final Context context;
    /**
     * Starts as an empty list so counts and lookups work before any data arrives; setListData
     * replaces it.
     */
    private List<WarehouseProductSpecificationRecord> list;
    private SelectOfflineWarehouseAdapter.OnItemClickListenter onItemClickListenter;

    public SelectOfflineWarehouseAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public void setListData(List data) {
        // Keeps the caller's list itself rather than a copy, so the caller and getList share one
        // list; a null here makes getAdapterItemCount report 0.
        list = data;
        notifyDataSetChanged();
    }

    public List<WarehouseProductSpecificationRecord> getList() {
        return list;
    }

    /**
     * Returns the record at a position, or a fresh empty record when the position is at or past
     * the end; for example, position 3 of a 3-item list gives a new record instead of an
     * exception.
     */
    public WarehouseProductSpecificationRecord getItemData(int position) {
        if (position < list.size()) {
            return list.get(position);
        } else {
            return new WarehouseProductSpecificationRecord();
        }
    }

    @Override
    public SelectOfflineWarehouseAdapter.ListViewHolder getViewHolder(View view) {
        return new SelectOfflineWarehouseAdapter.ListViewHolder(view, onItemClickListenter);
    }

    @Override
    public SelectOfflineWarehouseAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself. The holder
        // gets the listener set at this moment, so setOnItemClickListenter must be called before
        // rows are created.
        return new SelectOfflineWarehouseAdapter.ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_offline_warehouse, parent, false), onItemClickListenter);
    }

    @Override
    public void onBindViewHolder(SelectOfflineWarehouseAdapter.ListViewHolder holder, int position, boolean isItem) {
        WarehouseProductSpecificationRecord warehouseProductSpecificationRecord = list.get(position);
        // Numbers rows from 1: position 0 shows "1" and position 4 shows "5".
        holder.tvIndex.setText(String.format("%s", position + 1));
        // String.format with %s writes "null" for a missing field, for example "仓库：null".
        holder.tvWarehouseName.setText(String.format("仓库：%s", warehouseProductSpecificationRecord.getWarehouseName()));
        holder.tvName.setText(String.format("商品：%s", warehouseProductSpecificationRecord.getProductName()));
        holder.tvSpecificationName.setText(String.format("规格：%s", warehouseProductSpecificationRecord.getSpecificationName()));
        holder.tvSpecificationUnit.setText(String.format("单位：%s", warehouseProductSpecificationRecord.getUnit()));
        holder.tvWarehouseLocationMaster.setText(String.format("主仓位：%s", warehouseProductSpecificationRecord.getWarehouseLocationMaster()));
        holder.tvWarehouseLocationSlave.setText(String.format("备仓位：%s", warehouseProductSpecificationRecord.getWarehouseLocationSlave()));
        holder.tvProviderName.setText(String.format("平台入驻商：%s", warehouseProductSpecificationRecord.getProviderName()));
        // The three clickable views share the holder as their listener, and the receiving code
        // tells them apart by the view passed in.
        holder.rlStatus.setOnClickListener(holder);
        holder.rlRight.setOnClickListener(holder);
        holder.ivDelete.setOnClickListener(holder);
        // Each branch sets every selection-dependent view because holders are recycled; without
        // the else branch, a reused row would keep looking selected.
        if (warehouseProductSpecificationRecord.isSelect()) {
            holder.mCheckBox.setChecked(true);
            holder.itemView.setSelected(true);
            holder.rlRight.setBackground(context.getResources().getDrawable(R.drawable.rect_5_tab_color_frame));
        } else {
            holder.mCheckBox.setChecked(false);
            holder.itemView.setSelected(false);
            holder.rlRight.setBackground(context.getResources().getDrawable(R.drawable.rect_5_gray_color_frame));
        }
    }

    @Override
    public int getAdapterItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListenter(SelectOfflineWarehouseAdapter.OnItemClickListenter onItemClickListenter) {
        // Only holders created after this call get the new listener; existing holders keep the one
        // they were built with.
        this.onItemClickListenter = onItemClickListenter;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every position uses the same single row type.
        return 0;

    }

    public static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvIndex;
        TextView tvWarehouseName;
        TextView tvName;
        TextView tvSpecificationUnit;
        TextView tvSpecificationName;
        TextView tvWarehouseLocationMaster;
        TextView tvWarehouseLocationSlave;
        TextView tvProviderName;
        RelativeLayout rlStatus;
        RelativeLayout rlRight;
        ImageView ivDelete;
        CheckBox mCheckBox;
        private final OnItemClickListenter onItemClickListenter;

        public ListViewHolder(View view, OnItemClickListenter onItemClickListenter) {
            super(view);
            tvIndex = (TextView) view.findViewById(R.id.tv_index);
            tvWarehouseName = (TextView) view.findViewById(R.id.tv_warehouseName);
            tvName = (TextView) view.findViewById(R.id.tv_item_name);
            tvSpecificationUnit = (TextView) view.findViewById(R.id.tv_specificationUnit);
            tvSpecificationName = (TextView) view.findViewById(R.id.tv_specificationName);
            tvWarehouseLocationMaster = (TextView) view.findViewById(R.id.tv_warehouseLocationMaster);
            tvWarehouseLocationSlave = (TextView) view.findViewById(R.id.tv_warehouseLocationSlave);
            tvProviderName = (TextView) view.findViewById(R.id.tv_providerName);
            rlStatus = (RelativeLayout) view.findViewById(R.id.rl_status);
            rlRight = (RelativeLayout) view.findViewById(R.id.rl_right);
            ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mCheckBox = (CheckBox) view.findViewById(R.id.item_cb);
            this.onItemClickListenter = onItemClickListenter;
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position at click time, which the listener can
            // pass to getItemData to reach the record.
            onItemClickListenter.onItemClickListenter(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListenter {
        void onItemClickListenter(View view, int position);
    }


}
