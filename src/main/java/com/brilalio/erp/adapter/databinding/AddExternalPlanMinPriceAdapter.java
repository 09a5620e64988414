/*
 * Shows a list of InStockDataBean stock-in records in a RecyclerView, binding each row through
 * ItemAddExternalPlanMinPriceBinding with its bean and the shared SharePreferenceUtil instance.
 * Callers pass the list with setData, which also drops any stored selection, and they receive row
 * taps through OnItemClickListener together with the tapped adapter position. onCreateViewHolder
 * gives each new holder whatever listener is set at that moment, so setOnItemClickListener must
 * run before rows are created. Each row formats its warehousing time as a day string, and only the
 * first row shows the product block.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.databinding.ItemAddExternalPlanMinPriceBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddExternalPlanMinPriceAdapter extends RecyclerView.Adapter<AddExternalPlanMinPriceAdapter.ViewHolder> {

    private Activity context;
    private List<InStockDataBean> data = new ArrayList<>();
    private com.brilalio.erp.databinding.ItemAddExternalPlanMinPriceBinding mBinding;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected; setData restores it because an index into the old list need not
     * match a row of the new one.
     */
    private int currentSelectPosition = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddExternalPlanMinPriceAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<InStockDataBean> data) {
        if (data != null) {
            currentSelectPosition = -1;
            // The list is kept by reference, not copied, so later changes the caller makes to it
            // appear after the next notify.
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setCurrentSelectPosition(int position) {
        this.currentSelectPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    /**
     * Indexes at or past the end yield a new empty bean instead of throwing; for a list of 3,
     * position 3 returns a blank InStockDataBean, while a negative index still reaches data.get
     * and throws.
     */
    public InStockDataBean getItemByPosition(int position) {
        if (position < data.size()) {
            return data.get(position);
        }
        return new InStockDataBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mBinding is overwritten for every holder created, so it only ever refers to the most
        // recently inflated row.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_add_external_plan_min_price,
                parent,
                false);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Running pending bindings now makes the bound values appear before RecyclerView measures
        // and draws the row, rather than on the next binding pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAddExternalPlanMinPriceBinding binding;
        private OnItemClickListener onItemClickListener;


        public ViewHolder(ItemAddExternalPlanMinPriceBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            // The click listener is registered once here because the root view stays with this
            // holder across rebinds.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(int position) {
            InStockDataBean bean = data.get(position);
            binding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
            binding.setBean(bean);
            // The stored time is parsed as epoch milliseconds, and non-numeric text makes
            // Long.valueOf throw NumberFormatException; when the value is empty, this method
            // leaves tvLastAuditDatetime as it was.
            if (!BaseUtil.isEmpty(bean.getWarehousingTime())) {
                Date date = new Date(Long.valueOf(bean.getWarehousingTime()));//入库时间
                //格式化时间
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String str = formatter.format(date);
                binding.tvLastAuditDatetime.setText(str);
            }
            // Only row 0 shows llProduct, so the product block appears once above all records.
            binding.llProduct.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder's place
                // is not yet known, and that value is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
