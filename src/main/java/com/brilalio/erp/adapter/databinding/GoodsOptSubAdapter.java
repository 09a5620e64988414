/*
 * Feeds a RecyclerView of goods entries and opens ProductListActivity when a row is tapped. Each
 * row shows the entry's name and a rounded preview image. The list arrives through setData or
 * addData, and both redraw the whole list. The selectedType from the constructor or the
 * two-argument setData is sent with every tap, together with the tapped entry's id as
 * productCategoryId. The row layout id is supplied through setLayout, getViewHolder wraps the base
 * adapter's mBinding, and image loads started in bind are cleared again in onViewRecycled.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.databinding.ItemGoodsOptSubBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GoodsOptSubAdapter extends BaseDataBindingAdapter<GoodsOptSubAdapter.ListViewHolder, ItemGoodsOptSubBinding> {

    private List<Goods> gData;
    private Activity context;
    private String selectedType;

    public GoodsOptSubAdapter(Activity context,String selectedType) {
        this.context = context;
        this.selectedType = selectedType;
    }

    public void setData(List<Goods> dataList) {
        gData = dataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and the type together, so rows bound afterwards send the new type when
     * tapped.
     */
    public void setData(List<Goods> dataList,String selectedType) {
        gData = dataList;
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    public List<Goods> getData() {
        return gData;
    }

    /**
     * Appends to the current list in place, so setData has to run first because gData starts out
     * null.
     */
    public void addData(List<Goods> dataList) {
        gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns an empty Goods instead of throwing when the list is empty or position is at or past
     * its end; e.g. size 3 and position 3 gives a new Goods.
     */
    public Goods getItemData(int position) {
        if (gData.size() <= 0 || position >= gData.size()) {
            return new Goods();
        }
        return gData.get(position);
    }

    @Override
    public ListViewHolder getViewHolder(View v, OnItemClickListener listener) {
        return new ListViewHolder(mBinding, listener);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // executePendingBindings applies the new values at once, so the row is correct before it
        // is drawn rather than on a later frame.
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }

    @Override
    public void onViewRecycled(ListViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any Glide load into the image view and clears it, so a reused row neither shows
        // nor receives the previous row's image.
        Glide.with(holder.itemView.getContext()).clear(holder.binding.itemGoodsImg);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_goods_opt_sub;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemGoodsOptSubBinding binding;


        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemGoodsOptSubBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        /**
         * Reads the item straight from gData by adapter position, so position has to lie inside
         * the list.
         */
        private void bind(final int position) {

            Goods bean = gData.get(position);

            binding.itemGoodsTv.setText(bean.getName());

            //商品图片
            GlideLoadImageUtils.loadRoundImage(context, bean.getPreviewImageURL(),binding.itemGoodsImg,2, R.drawable.img_loading);



            // The handler captures this row's bean, so a tap opens the product list for the entry
            // bound at that moment; the listener is replaced on every bind.
            binding.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入商品列表
                    Bundle bundle = new Bundle();
                    bundle.putString("productCategoryId", bean.getId());//直接前往商品列表页
                    bundle.putString("type", selectedType);
                    IntentDispose.startActivity(context, ProductListActivity.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

        /**
         * Passes the holder's current layout position to the listener given at construction, then
         * reports the click to the analytics auto-tracker.
         */
        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
