/*
 * Lists AssignDeliverymanBean entries in a RecyclerView and highlights one of them as selected.
 * The host sets the highlighted row with setCurrentSelectPosition and reads it back with
 * getCurrentSelectPosition, while OnItemClickListener reports taps with the adapter position. Each
 * selection change rebinds all rows, so the selected row's name and telephone turn blue and every
 * other row's turn black. setData replaces the list and clears the selection to -1.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AssignDeliverymanBean;
import com.brilalio.erp.databinding.ItemAssignDeliverymanBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AssignDeliverymanAdapter extends RecyclerView.Adapter<AssignDeliverymanAdapter.ViewHolder> {
    private Context context;
    private List<AssignDeliverymanBean> data = new ArrayList<>();
    private com.brilalio.erp.databinding.ItemAssignDeliverymanBinding mBinding;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no deliveryman is selected; no row has that position, so every row renders black.
     */
    private int currentSelectPosition = -1;//用于辨认被选中的配送员

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AssignDeliverymanAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AssignDeliverymanBean> data) {
        if(data != null) {
            // Cleared because the old index may point to a different deliveryman in the new list.
            currentSelectPosition = -1;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setCurrentSelectPosition(int position) {
        this.currentSelectPosition = position;
        // A full rebind is needed so the previously selected row turns back to black; selecting 2
        // and then 4 rebinds row 2 in black and row 4 in blue.
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    /**
     * Positions at or past the end return a new empty bean rather than throwing.
     */
    public AssignDeliverymanBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new AssignDeliverymanBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is replaced with the parent's context here, and bind reads its colours from it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context = parent.getContext()),
                R.layout.item_assign_deliveryman,
                parent,
                false);
        return new ViewHolder(mBinding, onItemClickListener);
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAssignDeliverymanBinding binding;
        private OnItemClickListener onItemClickListener;


        public ViewHolder(ItemAssignDeliverymanBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            AssignDeliverymanBean bean = data.get(position);
            binding.setBean(bean);
            // Both branches set colours because holders are recycled and would otherwise keep the
            // blue of an earlier selected row.
            if(currentSelectPosition == position){
                binding.tvName.setTextColor(context.getResources().getColor(R.color.blue));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.blue));
            }else {
                binding.tvName.setTextColor(context.getResources().getColor(R.color.black));
                binding.tvTelephone.setTextColor(context.getResources().getColor(R.color.black));
            }
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Reports the adapter position, which is RecyclerView.NO_POSITION (-1) if the
                // holder's place is not yet known.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
