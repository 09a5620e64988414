/*
 * Shows purchasing staff as a selectable list, one row per PurchasingPersonMulBean, inflating each
 * row with data binding. Each row reads its bean's isSelected flag. A selected row paints name and
 * phone blue with the selected icon; an unselected row paints them black with the unselected icon.
 * The adapter only reads the flag and never changes it. Taps go to the OnItemClickListener set
 * with setOnItemClickListener and also to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.ItemPurchasePersonBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PurchasingPersonMulAdapter extends RecyclerView.Adapter<PurchasingPersonMulAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is zero before setData.
     */
    private List<PurchasingPersonMulBean> data = new ArrayList<>();
    /**
     * Holds only the binding inflated last; each holder keeps its own.
     */
    private ItemPurchasePersonBinding mBinding;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PurchasingPersonMulAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before rows are created, because each holder copies the listener when
     * onCreateViewHolder builds it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null argument is ignored, and the previous list stays in place.
     */
    public void setData(List<PurchasingPersonMulBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public List<PurchasingPersonMulBean> getData() {
        return data;
    }

    /**
     * A position at or past the end gives a new empty bean instead of an exception.
     */
    public PurchasingPersonMulBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new PurchasingPersonMulBean();
    }

    @Override
    public PurchasingPersonMulAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context, which bind then uses to
        // look up colors.
        context = parent.getContext();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_purchase_person, parent, false);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(PurchasingPersonMulAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
        viewHolder.binding.executePendingBindings(); // binding.executePendingBindings() : 避免在RecycleView上发生延迟绑定
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemPurchasePersonBinding binding;
        private OnItemClickListener onItemClickListener;


        public ViewHolder(ItemPurchasePersonBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            PurchasingPersonMulBean itemData = data.get(position);
            binding.setBean(itemData);
            binding.ivPurchaseCartSelect.setVisibility(View.VISIBLE);
            // Both branches set the same three views, so a recycled row never keeps the previous
            // item's colors or icon.
            if (itemData.isSelected()) {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.blue));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.blue));
                binding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
            } else {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.black));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.black));
                binding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
            }
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
