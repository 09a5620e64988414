/*
 * Shows a list of product names in a RecyclerView, one row per ProductSimpleBean, on top of
 * BaseDataBindingAdapter. The caller fills it with setData and can append with addData. Each
 * holder writes the name and reports taps to the OnItemClickListener passed to getViewHolder, and
 * also passes each tap to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.databinding.ItemProductNameBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductSearchAdapter extends BaseDataBindingAdapter<ProductSearchAdapter.ListViewHolder, ItemProductNameBinding> {

    private final Context context;
    /**
     * Null until setData runs, so getItemCount reports zero rows before that.
     */
    private List<ProductSimpleBean> gData;

    public ProductSearchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ProductSimpleBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<ProductSimpleBean> getData() {
        return this.gData;
    }

    /**
     * Appends into the very list given to setData, so setData must come first, and the caller's
     * list grows as well.
     */
    public void addData(List<ProductSimpleBean> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh empty bean instead of failing when the list is empty or the position is at
     * or past its end; with 3 items, position 3 yields a new ProductSimpleBean.
     */
    public ProductSimpleBean getItemData(int position) {
        if (this.gData.size() > 0) {
            if (position < this.gData.size()) {
                return this.gData.get(position);
            }
        }
        return new ProductSimpleBean();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {
        // executePendingBindings applies the binding right away, so a recycled row does not show
        // the previous item's values.
        binding.bind(groupPosition);
        binding.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.gData == null ? 0 : this.gData.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_product_name;
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemProductNameBinding binding;
        private final OnItemClickListener onItemClickListener;


        ListViewHolder(ItemProductNameBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            binding.getRoot().setOnClickListener(this);

            ProductSimpleBean itemData = gData.get(position);
            binding.tvName.setText(itemData.getName());

            // This listener captures the position at bind time and checks the listener for null,
            // while the root listener set above reads getLayoutPosition only when tapped.
            binding.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }


    }


}
