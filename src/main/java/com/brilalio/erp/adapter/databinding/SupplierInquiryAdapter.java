/*
 * Lists suppliers with a single-selection check icon and keeps the chosen row in
 * currentSelectPosition. A click on a row's llItemRoot updates that position itself, refreshes
 * only the old and new rows, and then tells the OnItemClickListener. Callers read the choice back
 * with getSelectedItem or getCurrentSelectPosition. setData and setCurrentSelectPosition rebind
 * the whole list. The listener is captured when each holder is created, so setOnItemClickListener
 * must be called before the list first lays out its rows.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.databinding.ItemSupplierInquiryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商适配器
 */

public class SupplierInquiryAdapter extends RecyclerView.Adapter<SupplierInquiryAdapter.ViewHolder> {

    private Activity context;
    private OnItemClickListener onItemClickListener;
    private List<SupplierBean> data = new ArrayList<>();
    /**
     * -1 means nothing is selected; getSelectedItem then returns null.
     */
    private int currentSelectPosition = -1;

    public SupplierInquiryAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A non-null list replaces the old one and clears the selection; a null list keeps both but
     * still rebinds every row.
     */
    public void setData(List<SupplierBean> data) {
        if (data != null) {
            this.currentSelectPosition = -1;
            this.data = data;
        }

        notifyDataSetChanged();
    }

    /**
     * There is no range check here; an out-of-range value matches no row in bind, and
     * getSelectedItem returns null for it.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public SupplierBean getItemByPosition(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }

        return null;
    }

    public SupplierBean getSelectedItem() {
        if (currentSelectPosition >= 0 && currentSelectPosition < data.size()) {
            return data.get(currentSelectPosition);
        }

        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSupplierInquiryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_supplier_inquiry, parent, false);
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
        private ItemSupplierInquiryBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemSupplierInquiryBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.llItemRoot.setOnClickListener(this);
        }

        public void bind(int position) {
            SupplierBean bean = data.get(position);
            final boolean isSelected = position == currentSelectPosition;
            //初始化静态数据
            binding.setBean(bean);
            //初始化动态数据
            binding.setIsSelected(isSelected);

            // The icon is set here in code, alongside the isSelected variable passed to the layout
            // above.
            if(isSelected){
                binding.ivSelect.setImageResource(R.drawable.selected_ico);
            }else {
                binding.ivSelect.setImageResource(R.drawable.un_select_ico);
            }

        }

        @Override
        public void onClick(View v) {
            // Without a listener, or while the row has no adapter position, the click changes
            // nothing and is only tracked below.
            if (onItemClickListener != null) {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Only the previous and new rows rebind: with row 2 selected and row 5
                    // clicked, rows 2 and 5 refresh and row 2 falls back to the unselected icon.
                    // The old row is skipped when nothing was selected before.
                    int tempPosition = currentSelectPosition;
                    currentSelectPosition = adapterPosition;
                    if (tempPosition >= 0) {
                        notifyItemChanged(tempPosition);
                    }
                    notifyItemChanged(currentSelectPosition);
                    onItemClickListener.onItemClick(v, adapterPosition);
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
