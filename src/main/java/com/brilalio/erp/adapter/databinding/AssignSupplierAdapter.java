/*
 * Lists ListAllSupplierBean entries in a RecyclerView bound through ItemAssignSupplierBinding and
 * reports row taps to OnItemClickListener with the adapter position. setData replaces the list, or
 * clears it on null, and resets the stored selection index. The host can set and read that index
 * through setCurrentSelectPosition and getCurrentSelectPosition. Each holder keeps the click
 * listener that was set when the holder was created.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ListAllSupplierBean;
import com.brilalio.erp.databinding.ItemAssignSupplierBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AssignSupplierAdapter extends RecyclerView.Adapter<AssignSupplierAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ListAllSupplierBean> data = new ArrayList<>();
    private com.brilalio.erp.databinding.ItemAssignSupplierBinding mBinding;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 stands for no selected supplier; setData sets it back to -1 whenever a new non-null list
     * arrives.
     */
    private int currentSelectPosition = -1;//用于辨认被选中的供应商

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AssignSupplierAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ListAllSupplierBean> data) {
        if(data != null) {
            this.currentSelectPosition = -1;
            this.data = data;
            notifyDataSetChanged();
        }else {
            // On null the held list is emptied in place, which also empties a list the caller
            // passed in earlier, since that list is stored by reference.
            this.data.clear();
            notifyDataSetChanged();
        }

    }

    public void setCurrentSelectPosition(int position) {
        this.currentSelectPosition = position;
        // Every row is rebound after the index changes.
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    /**
     * Returns a blank ListAllSupplierBean for any index at or past the end.
     */
    public ListAllSupplierBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new ListAllSupplierBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is replaced with the RecyclerView's own context each time a holder is created.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context = parent.getContext()),
                R.layout.item_assign_supplier,
                parent,
                false);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the bound bean right away so the row has its values before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAssignSupplierBinding binding;
        private OnItemClickListener onItemClickListener;


        public ViewHolder(ItemAssignSupplierBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            ListAllSupplierBean bean = data.get(position);
            binding.setBean(bean);
            // Registered on each bind; the holder forwards the tap in onClick.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while a layout update is
                // pending, and that value is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
