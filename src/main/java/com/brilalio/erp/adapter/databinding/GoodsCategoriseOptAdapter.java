/*
 * Shows a list of goods categories and marks one as selected. setData replaces the rows with a
 * clone of the caller's ArrayList and addData appends a clone; both skip empty input. setSelect
 * clears every item's flag, sets one, and redraws; bind paints the selected name blue and bold,
 * the others black and normal. A tap reports the row's layout position to the base class listener.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.databinding.ItemCategoriesBinding;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类列表
 */

public class GoodsCategoriseOptAdapter extends BaseDataBindingAdapter<GoodsCategoriseOptAdapter.ListViewHolder, ItemCategoriesBinding> {
    private List<GoodsList> data;
    private Activity context;

    public GoodsCategoriseOptAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<GoodsList>();
    }

    /**
     * ArrayList.clone is shallow, so later changes to the caller's list do not affect the rows,
     * but the GoodsList objects, and the select flags setSelect writes on them, are shared.
     */
    public void setData(ArrayList<GoodsList> sub_data) {
        if (CollectionUtils.isNotEmpty(sub_data)) {
            data = (ArrayList<GoodsList>) sub_data.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GoodsList> getData() {
        return data;
    }

    public void addData(ArrayList<GoodsList> sub_data) {
        if (CollectionUtils.isNotEmpty(sub_data)) {
            data.addAll((ArrayList<GoodsList>) sub_data.clone());
            notifyDataSetChanged();
        }
    }

    /**
     * Negative indexes and indexes at or past the end return without change; with 5 rows, index 5
     * is ignored, while index 2 clears all five flags and sets row 2.
     */
    public void setSelect(int select_index) {
        if (select_index < 0 && select_index != 0) {
            return;
        }
        if (select_index >= data.size()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        data.get(select_index).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position returns a new, empty GoodsList instead of throwing.
     */
    public GoodsList getItemData(int position) {
        if (data.size() > 0 && position < data.size()) {
            return data.get(position);
        }
        return new GoodsList();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener listener) {
        return new ListViewHolder(mBinding, listener);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_categories;
    }

    @Override
    public void onBindViewHolder(ListViewHolder listViewHolder, int groupPosition) {
        listViewHolder.bind(groupPosition);
        listViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        private ItemCategoriesBinding binding;

        ListViewHolder(ItemCategoriesBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        private void bind(int groupPosition) {
            GoodsList bean = data.get(groupPosition);
            binding.itemCategoriedName.setText(bean.getName());
            binding.viewLine.setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                // Both branches set color and boldness, so a recycled row never keeps the look of
                // its previous item.
                binding.itemCategoriedName.setTextColor(Color.parseColor("#00b7ee"));
                binding.itemCategoriedName.getPaint().setFakeBoldText(true);
            } else {
                binding.itemCategoriedName.setTextColor(Color.parseColor("#000000"));
                binding.itemCategoriedName.getPaint().setFakeBoldText(false);
            }

            // The row root gets this holder as its click handler on each bind.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // There is no null check, so a listener must be set before holders are created.
            onItemClickListener.onItemClick(view, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
