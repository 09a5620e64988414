/*
 * Lists price feedback records with a data-bound row layout that reacts to taps anywhere on the
 * row. It also keeps a selected position: setData resets it to -1, and setCurrentSelectPosition
 * updates it and refreshes every row. bind does not read this position; callers read it back
 * through getCurrentSelectPosition. Each holder attaches its click listener once, when it is
 * created, and a tap passes the listener set at that time the adapter position before being
 * tracked for analytics.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackRecordBean;
import com.brilalio.erp.databinding.ItemPriceFeedbackRecordBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器 - 使用DataBinding
 */
public class ProductPriceFeedbackRecordAdapter extends RecyclerView.Adapter<ProductPriceFeedbackRecordAdapter.ViewHolder> {

    /**
     * Starts empty so counts and lookups work before any data arrives; setData keeps the caller's
     * list reference.
     */
    private List<ProductPriceFeedbackRecordBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    private ItemPriceFeedbackRecordBinding mBinding;
    /**
     * -1 means nothing is selected.
     */
    private int currentSelectPosition = -1;



    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public ProductPriceFeedbackRecordAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 设置数据并刷新
    public void setData(List<ProductPriceFeedbackRecordBean> newData) {
        if (newData != null){
            // The selection is cleared first because an old position would point into the replaced
            // list.
            this.currentSelectPosition = -1;
            this.data = newData;
            notifyDataSetChanged();
        }
    }

    /**
     * Any value is accepted as given, including -1 or a position past the end.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    // 通过 position 获取数据
    public ProductPriceFeedbackRecordBean getItemByPosition(int position) {
        // A position past the end returns a new empty bean, e.g. position 3 in a 3-item list.
        if (position < data.size()){
            return data.get(position);
        }else {
            return new ProductPriceFeedbackRecordBean();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the stored context with the parent's, so inflation uses the RecyclerView's
        // context and theme rather than the constructor's.
        context = parent.getContext();
        ItemPriceFeedbackRecordBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_price_feedback_record,
                parent,
                false);
        mBinding = binding;
        // The holder captures the current listener, so a listener set after rows exist reaches
        // only newly created holders.
        return new ViewHolder(binding,onItemClickListener);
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
        private ItemPriceFeedbackRecordBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemPriceFeedbackRecordBinding binding,OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener= onItemClickListener;
            // Attached once per holder, so recycled holders keep the listener and bind never needs
            // to attach it again.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(int position) {
            ProductPriceFeedbackRecordBean item = data.get(position);
            binding.setBean(item);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener!=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and the listener receives that value unchanged.
                onItemClickListener.onItemClick(v,getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    }

}
