/*
 * Lists supplier quotations, showing each one's supplier name, price and creation date. setData
 * keeps only quotations whose price is above zero, so every position used by bind,
 * getItemByPosition and getSelectedItem indexes that filtered copy rather than the caller's list.
 * currentSelectPosition is kept for callers through setCurrentSelectPosition and getSelectedItem,
 * but clicks do not change it and rows do not display it. A click on llItemRoot goes to the
 * OnItemClickListener captured when the holder was created.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.response.SupplierQuotationBean;
import com.brilalio.erp.databinding.ItemSupplierQuotationBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基于 DataBinding 的列表适配器
 */

public class SupplierQuotationAdapter extends RecyclerView.Adapter<SupplierQuotationAdapter.ViewHolder> {

    private Activity context;
    private OnItemClickListener onItemClickListener;
    private List<SupplierQuotationBean> data = new ArrayList<>();
    /**
     * -1 means no quotation is selected; each non-null setData resets it to -1.
     */
    private int currentSelectPosition = -1;

    public SupplierQuotationAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<SupplierQuotationBean> data) {

        // A null list leaves the current data and selection as they are and skips the refresh.
        if (data != null) {
            this.currentSelectPosition = -1;

            // 仅显示报价大于0的记录
            this.data = data.stream().filter(item -> item.getPrice() > 0.0).collect(Collectors.toList());

            // For prices 12.5, 0 and -3, only the 12.5 quotation remains, now at position 0, so an
            // index into the caller's own list may not match these positions.
            notifyDataSetChanged();
        }
    }

    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public SupplierQuotationBean getItemByPosition(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }

        return null;
    }

    /**
     * Returns null when nothing is selected or when the stored position lies outside the filtered
     * list.
     */
    public SupplierQuotationBean getSelectedItem() {
        if (currentSelectPosition >= 0 && currentSelectPosition < data.size()) {
            return data.get(currentSelectPosition);
        }

        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSupplierQuotationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_supplier_quotation, parent, false);
        return new ViewHolder(binding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSupplierQuotationBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemSupplierQuotationBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.llItemRoot.setOnClickListener(this);
        }

        public void bind(int position) {
            SupplierQuotationBean bean = data.get(position);
            // The creation time is shown as a date only, without the time of day.
            String createTime = TimeUtils.timestampDate1(bean.getCreateTime(),"yyyy-MM-dd");

            binding.tvSupplierName.setText(bean.getSupplierName());
            binding.tvPrice.setText(String.format("¥%s", DataHepler.subZeroAndDot(bean.getPrice(), 2)));
            binding.tvTime.setText(createTime);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the click is only tracked. getAdapterPosition reflects pending
            // adapter updates rather than the last drawn layout.
            if (onItemClickListener != null) {
                int adapterPosition = getAdapterPosition();
                onItemClickListener.onItemClick(v, adapterPosition);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
