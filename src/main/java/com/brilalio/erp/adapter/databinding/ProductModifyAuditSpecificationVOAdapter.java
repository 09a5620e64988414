/*
 * Shows a product-modify audit's specification entries as a data-bound list that has no per-row
 * logic. Each row only gets its AuditProductBasicSpecificationForAppVO set on the binding, and the
 * layout's expressions draw it. setData replaces the whole list and refreshes it, and a null list
 * counts as empty. Holders are built around the base class's mBinding and forward clicks, with the
 * layout position, to the listener given to getViewHolder.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO;
import com.brilalio.erp.databinding.ItemProductModifySpecificataionBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 *@Description 商品库规格调整审核的规格列表 适配器
 */
public class ProductModifyAuditSpecificationVOAdapter extends BaseDataBindingAdapter<ProductModifyAuditSpecificationVOAdapter.ListViewHolder, ItemProductModifySpecificataionBinding> {
    /**
     * Held by reference from setData; getItemCount reports 0 while it is null.
     */
    private List<AuditProductBasicSpecificationForAppVO> gData;
    private final Context context;

    public ProductModifyAuditSpecificationVOAdapter(Context context) {
        this.context = context;

    }

    public void setData(List<AuditProductBasicSpecificationForAppVO> data) {
        // Stores the caller's list itself, so later edits to it appear after the next refresh.
        this.gData = data;
        notifyDataSetChanged();
    }

    public List<AuditProductBasicSpecificationForAppVO> getData() {
        return gData;
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Uses the base class's mBinding field rather than the passed view.
        return new ListViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        holder.bind(position);
        // Applies the new bean immediately so a recycled row does not show the previous
        // specification.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null?0:gData.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemProductModifySpecificataionBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemProductModifySpecificataionBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            AuditProductBasicSpecificationForAppVO item = gData.get(position);

            binding.setBean(item);

        }

        @Override
        public void onClick(View v) {
            // Reports the row's layout position together with the tapped view.
            onItemClickListener.onItemClick(v, getLayoutPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }

    @Override
    protected int setLayout() {
        // Row layout resource handed to the base class.
        return R.layout.item_product_modify_specificataion;
    }

}
