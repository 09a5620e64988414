/*
 * Shows external-plan detail rows in a RecyclerView, each bound through a data-binding layout to
 * one AuditExternalPlanList. setData replaces the whole list and resets the stored selection to
 * -1; setCurrentSelectPosition and getCurrentSelectPosition only store and return an index for
 * callers. Binding a row fills the joined highlight reasons, wires the product area to open
 * SpecificationDetailActivity, and shows two rates as percentages only when SharePreferenceUtil
 * grants cost-price permission. A tap on the row itself goes to the registered OnItemClickListener
 * with the adapter position.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.databinding.ItemAuditExternalPlanBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 外部计划页的明细
 */

public class AuditExternalPlanDetailAdapter extends RecyclerView.Adapter<AuditExternalPlanDetailAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before setData; setData keeps the caller's
     * list object rather than a copy.
     */
    private List<AuditExternalPlanList> data;
    private Activity context;
    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on each onCreateViewHolder, so it only ever holds the most recently inflated
     * row; each ViewHolder keeps its own binding.
     */
    private ItemAuditExternalPlanBinding mBinding;
    /**
     * -1 means no row is selected.
     */
    private int currentSelectPosition = -1;

    public AuditExternalPlanDetailAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null argument is ignored, so the old rows and the old selection both stay.
     */
    public void setData(List<AuditExternalPlanList> data){
        if (data != null) {
            currentSelectPosition = -1;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void setCurrentSelectPosition(int position){
        currentSelectPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentSelectPosition(){
        return currentSelectPosition;
    }

    /**
     * Past the end it returns a new, empty AuditExternalPlanList, so callers get an object instead
     * of an IndexOutOfBoundsException.
     */
    public AuditExternalPlanList getItemByPosition(int position){
        if (position < data.size()) {
            return data.get(position);
        }
        return new AuditExternalPlanList();
    }

    @Override
    public AuditExternalPlanDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_audit_external_plan, parent, false);
        // The listener is captured when the holder is created, so it should be set before rows are
        // first laid out if every row is to report clicks.
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(AuditExternalPlanDetailAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the new bean to the views at once rather than on the next frame, so a recycled
        // row does not briefly show the previous bean.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAuditExternalPlanBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemAuditExternalPlanBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
            // The whole row root is the click target for the item listener.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(int po) {
            AuditExternalPlanList bean = data.get(po);
            binding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
            binding.setBean(bean);

            // Reasons are joined only for flagged beans with a non-empty list, for example ["a",
            // "b"] becomes "a\nb"; any other case clears the text so a recycled row does not keep
            // old reasons.
            if (bean.isMarkHighLight() && ObjectUtils.isNotEmpty(bean.getHighLightReason())
                    && bean.getHighLightReason().size() > 0){
                String s = bean.getHighLightReason().stream().collect(Collectors.joining("\n"));
                binding.tvHighLightReason.setText(s);
            } else {
                binding.tvHighLightReason.setText("");
            }

            // Set again on every bind so the handler captures this row's bean and opens the
            // product currently shown.
            binding.llProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SpecificationDetailActivity.class);
                    SpecificationBean bean1 = new SpecificationBean();
                    bean1.setProductId(bean.getProductId());
                    bean1.setSpecificationId(bean.getProductSpecificationId());
                    // The detail screen receives only the product id and the specification id
                    // under the "specificationBean" key.
                    intent.putExtra("specificationBean", bean1);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // With permission, each stored rate is multiplied by 100 and a percent sign is
            // appended, so a rate of 0.25 becomes 25 before formatting.
            if (SharePreferenceUtil.getInstense().getCostPricePermission()) {
                String percent1 = DataHepler.subZeroAndDot(DecimalUtil.multiply(String.valueOf(bean.getLastThirtyDaysRateTerminal()), "100"), 6);
                String percent2 = DataHepler.subZeroAndDot(DecimalUtil.multiply(String.valueOf(bean.getForecastProfitRate()), "100"), 6);
                binding.lastThirtyDaysRateTerminal.setText(String.format("%s%%", percent1));
                binding.forecastProfitRate.setText(String.format("%s%%", percent2));
            }else{
                // Without permission both rate fields show the app_not_price string instead of
                // numbers.
                binding.lastThirtyDaysRateTerminal.setText(context.getResources().getString(R.string.app_not_price));
                binding.forecastProfitRate.setText(context.getResources().getString(R.string.app_not_price));
            }

        }

        /**
         * Sets thirteen price, quantity and rate fields to red when highLight is true, otherwise
         * to black.
         */
        public void markHighLightLabel(boolean highLight) {
            binding.tvAmount.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvPrice.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvSpecificationPrice.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvSpecificationCost.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvLastPurchasePrice.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvGiveawayNum.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.tvLastSevenDaysQuantityNoHeadShop.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.lastThirtyDaysQuantityNoHeadShop.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.lastThirtyDaysQuantityFranchiseHeadshop.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.lastThirtyDaysRateTerminal.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.lastThirtyDaysAveragePriceTerminal.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.forecastProfitRate.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
            binding.forecastTurnoverDays.setTextColor(highLight ? context.getResources().getColor(R.color.red) : context.getResources().getColor(R.color.black));
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed and the layout is not yet updated.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
