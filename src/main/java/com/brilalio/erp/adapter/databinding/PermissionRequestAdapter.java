/*
 * Shows a list of RoelBean entries in a RecyclerView, with one data-bound item layout per row and
 * a select icon that reports taps. setData swaps in a new list and redraws every row.
 * onCreateViewHolder inflates the row binding and hands the current listener to the holder, and
 * the holder's bind reads the adapter's list by position to fill the row. A tap on the icon goes
 * first to the registered OnItemClickListener with the adapter position, then to the analytics
 * click tracker. Set the listener before rows are created, because each holder keeps the listener
 * it was built with.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.RoelBean;
import com.brilalio.erp.databinding.ItemPermissionRequestNewBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器 - 使用DataBinding
 */
public class PermissionRequestAdapter extends RecyclerView.Adapter<PermissionRequestAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount and getItemByPosition work before setData runs;
     * setData stores the caller's list reference, so later changes to that list show up here after
     * a refresh.
     */
    private List<RoelBean > data = new ArrayList<>();
    private Activity context;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the binding of the most recently inflated row; each holder draws through its own
     * binding.
     */
    private ItemPermissionRequestNewBinding mBinding;

    public PermissionRequestAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Callback for taps on a row's select icon; position is the holder's adapter position at the
     * moment of the tap.
     */
    public interface  OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<RoelBean > getData() {
        return data;
    }

    // 设置数据并刷新
    public void setData(List<RoelBean > newData) {
        // A null list is ignored and the current rows stay in place.
        if(newData!=null) {
            this.data = newData;
            notifyDataSetChanged();
        }
    }

    // 通过 position 获取数据
    public RoelBean  getItemByPosition(int position) {
        // Out-of-range positions get a fresh empty bean instead of an exception, e.g. with three
        // items, position 3 returns new RoelBean().
        if (position < data.size()){
            return data.get(position);
        }else {
            return new RoelBean();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemPermissionRequestNewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_permission_request_new,
                parent,
                false);
        mBinding = binding;
        return new ViewHolder(binding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Pushes the bound values into the views now, so the row is correct before layout rather
        // than one frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPermissionRequestNewBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemPermissionRequestNewBinding binding,OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener= onItemClickListener;
        }

        public void bind(int position) {
            RoelBean  item = data.get(position);
            binding.setBean(item);
            // Prefixes the scope with a label and shows 无 when BaseUtil.isEmpty reports the scope
            // as empty.
            binding.tvApplicationScope.setText("说明："+(BaseUtil.isEmpty(item.getApplicationScope())?"无":item.getApplicationScope()));

            // The icon only mirrors the bean's check flag; nothing in this adapter changes that
            // flag.
            if (item.isCheck()){
                binding.ivSelect.setImageResource(R.drawable.selected_ico);
            }else {
                binding.ivSelect.setImageResource(R.drawable.un_select_ico);
            }
            // Only the select icon is clickable; the row root gets no listener.
            binding.ivSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the tap is only tracked.
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(v,getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }
}
