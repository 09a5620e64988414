/*
 * Lists the products of a purchase return, one row per PurchaseBean.ProductListBean, through
 * BaseDataBindingAdapter. The constructor works out one fixed description width from the screen,
 * and every bind reuses it. Each bind also hands the bean to the layout binding and shows or hides
 * the scan-quantity view by the isUseNewWarehouseLocation flag given at construction.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.databinding.ItemPurchaseRefundDetailsBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 采购退货商品明细适配器
 */
public class PurchaseRefundDetailsAdapter extends BaseDataBindingAdapter<PurchaseRefundDetailsAdapter.ListViewHolder, ItemPurchaseRefundDetailsBinding> {


    private Activity context;
    private List<PurchaseBean.ProductListBean> gData;
    /**
     * One params object shared by every row whose description is filled in; it is built once in
     * the constructor.
     */
    private LinearLayout.LayoutParams llDescriptionParams;
    private int widthT;
    private boolean isUseNewWarehouseLocation;

    public PurchaseRefundDetailsAdapter(Activity context, boolean isUseNewWarehouseLocation) {
        this.context = context;
        this.isUseNewWarehouseLocation = isUseNewWarehouseLocation;
        // Screen width less the dp_16 dimension, truncated to int; for a 1080 px screen and a
        // dimension of 48 px this gives 1032 px, while the height wraps content.
        widthT = ScreenUtils.getScreenWidth(context) - (int) context.getResources().getDimension(R.dimen.dp_16);
        llDescriptionParams = new LinearLayout.LayoutParams(widthT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(List<PurchaseBean.ProductListBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<PurchaseBean.ProductListBean> getData() {
        return this.gData;
    }

    /**
     * Appends into the list given to setData, so setData must run first, and the caller's list
     * grows as well.
     */
    public void addData(List<PurchaseBean.ProductListBean> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * An empty list or a position at or past the end yields a new empty bean rather than an
     * exception.
     */
    public PurchaseBean.ProductListBean getItemData(int position) {
        if (this.gData.size() > 0) {
            if (position < this.gData.size()) {
                return this.gData.get(position);
            }
        }
        return new PurchaseBean.ProductListBean();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {
        binding.bind(groupPosition);
        binding.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.gData == null ? 0 : this.gData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemPurchaseRefundDetailsBinding binding;
        private final OnItemClickListener onItemClickListener;


        ListViewHolder(ItemPurchaseRefundDetailsBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;

        }

        private void bind(int position) {
            PurchaseBean.ProductListBean itemData = gData.get(position);
            binding.setBean(itemData);

            // Set on every bind in both directions, so a recycled row never keeps the other state.
            binding.tvScanQuantity.setVisibility(isUseNewWarehouseLocation ? View.VISIBLE : View.GONE);

            // Only rows with a description get the fixed width; rows without one keep whatever
            // layout params the view already has.
            if (BaseUtil.isNotEmpty(itemData.getDescription())) {
                binding.description.setLayoutParams(llDescriptionParams);
            }
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }


    }

    @Override
    protected int setLayout() {
        return R.layout.item_purchase_refund_details;
    }
}
