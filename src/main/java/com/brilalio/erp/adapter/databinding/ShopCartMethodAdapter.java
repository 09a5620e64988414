/*
 * Shows a single-choice list of shopping-cart methods, one row per ShopCartMethodBean, each with a
 * name and a check icon. The owning screen supplies rows through setData or addData and marks the
 * chosen row by calling singleChoose. singleChoose stores the position and rebinds every row, so
 * only the row equal to lastClickPosition shows the selected icon. Row clicks only report a
 * position to the listener handed in by the base adapter and do not change the selection
 * themselves.
 */
package com.brilalio.erp.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.ShopCartMethodBean;
import com.brilalio.erp.databinding.ItemShopCartMethodBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 购物车方式单选适配器
 */
public class ShopCartMethodAdapter extends BaseDataBindingAdapter<ShopCartMethodAdapter.ListViewHolder, ItemShopCartMethodBinding> {
    private final Context context;
    private List<ShopCartMethodBean> gData;
    /**
     * -1 means no row is chosen; setData and addData leave it unchanged, so an old position can
     * carry over to a new list.
     */
    private int lastClickPosition = -1;

    public ShopCartMethodAdapter(Context context) {
        this.context = context;
    }

    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    public int getLastClickPosition() {
        return lastClickPosition;
    }

    public void setData(List<ShopCartMethodBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public List<ShopCartMethodBean> getData() {
        return gData;
    }

    /**
     * gData starts null, so setData must run before this can append.
     */
    public void addData(List<ShopCartMethodBean> dataList) {
        gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Negative or out-of-range positions and an empty list yield a new empty bean instead of null.
     */
    public ShopCartMethodBean getItemData(int position) {
        if (gData.size() > 0 && position >= 0 && position < gData.size()) {
            return gData.get(position);
        }

        return new ShopCartMethodBean();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {

        binding.bind(groupPosition);
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // method.
        binding.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemShopCartMethodBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemShopCartMethodBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {

            // The whole row reports getLayoutPosition through onClick below, while llRoot reports
            // the position captured at this bind.
            binding.getRoot().setOnClickListener(this);
            ShopCartMethodBean bean = gData.get(position);
            binding.tvName.setText(bean.getName());

            // For example, with lastClickPosition 2, row 2 gets the selected icon and rows 0, 1
            // and 3 get the unselected one.
            if (position == lastClickPosition) {
                binding.ivCheck.setImageResource(R.mipmap.selected_ico);
            } else {
                binding.ivCheck.setImageResource(R.mipmap.un_select_ico);
            }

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

    @Override
    protected int setLayout() {
        return R.layout.item_shop_cart_method;
    }

}
