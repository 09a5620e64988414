/*
 * Lists the detail lines of a stock adjustment note in a RecyclerView, each bound through data
 * binding to an AdjustStockNoteDetailInfoBean. setData swaps the list and clears the stored
 * selection; setCurrentSelectPosition stores a new index and rebinds every row. ViewHolder.bind
 * sizes six columns to a sixth of the screen width each and colours and signs the quantity by
 * adjustment type. Clicks reach the registered listener with the adapter position.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean;
import com.brilalio.erp.databinding.ItemAuditAdjustStockBinding;
import com.brilalio.erp.dict.audit.AdjustStockType;
import com.brilalio.erp.dict.audit.DesignatedDepartment;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AuditAdjustStockAdapter extends RecyclerView.Adapter<AuditAdjustStockAdapter.ViewHolder> {

    private List<AdjustStockNoteDetailInfoBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected; setData resets it, and callers read or change it through the
     * getter and setter.
     */
    private int currentSelectPosition = -1;
    /**
     * Holds the binding inflated most recently; each holder keeps its own reference for later
     * binding.
     */
    private ItemAuditAdjustStockBinding mBinding;
    private Activity context;

    public AuditAdjustStockAdapter(Activity context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<AdjustStockNoteDetailInfoBean> data) {
        // A null list is ignored, so the old data and the current selection both stay.
        if (data != null) {
            this.currentSelectPosition = -1;
            this.data = data;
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

    public AdjustStockNoteDetailInfoBean getItemByPosition(int position) {
        // A position at or past the end returns a fresh empty bean instead of throwing.
        if (position < data.size()) {
            return data.get(position);
        }
        return new AdjustStockNoteDetailInfoBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_audit_adjust_stock, parent, false);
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

        private ItemAuditAdjustStockBinding binding;
        private OnItemClickListener         onItemClickListener;

        public ViewHolder(ItemAuditAdjustStockBinding itemView, OnItemClickListener onItemClickListener) {
            super(itemView.getRoot());
            binding = itemView;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            AdjustStockNoteDetailInfoBean bean = data.get(position);
            // Supplies the layout's binding variables, which its expressions read for the row's
            // fields.
            binding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
            binding.setBean(bean);

            int screenWidth = ScreenUtils.getScreenWidth(context);
            // Integer division: a 1080-pixel-wide screen gives 180 pixels per column, and one
            // LayoutParams object is shared by all six columns.
            int itemWidth = screenWidth / 6;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.llType.setLayoutParams(layoutParams);
            binding.llNum.setLayoutParams(layoutParams);
            binding.llPrice.setLayoutParams(layoutParams);
            binding.llCost.setLayoutParams(layoutParams);
            binding.llAvailable.setLayoutParams(layoutParams);
            binding.llShowSpec.setLayoutParams(layoutParams);

            binding.tvDesignatedDepartment.setText(DesignatedDepartment.get(bean.getDesignatedDepartment()));

            // Inventory profit is green with a "+" sign, inventory loss is red with "-", and every
            // other type is orange, also with "-".
            if (AdjustStockType.IN_INVENTORY_PROFIT.getKey().equals(bean.getType())) {
                binding.tvTypeName.setTextColor(context.getResources().getColor(R.color.tv_green_ff2c5803));
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.tv_green_ff2c5803));
                binding.tvNum.setText(String.format("+%s", DataHepler.subZeroAndDot(bean.getNum(), 6)));
            } else if (AdjustStockType.OUT_INVENTORY_LOSS.getKey().equals(bean.getType())) {
                binding.tvTypeName.setTextColor(context.getResources().getColor(R.color.red));
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.red));
                binding.tvNum.setText(String.format("-%s", DataHepler.subZeroAndDot(bean.getNum(), 6)));
            } else {
                binding.tvTypeName.setTextColor(context.getResources().getColor(R.color.tv_orange));
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.tv_orange));
                binding.tvNum.setText(String.format("-%s", DataHepler.subZeroAndDot(bean.getNum(), 6)));
            }

            // Sets this holder as the click handler the layout uses, so onClick receives the row's
            // clicks.
            binding.setMyClick(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, so clicks without one are only recorded by the analytics
            // helper.
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed
                // before the click is handled.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
