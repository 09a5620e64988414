/*
 * Shows the detail lines of one warehouse transfer order and serves as the nested list inside each
 * WarehouseTransferAdapter row. Each row is filled only by handing its
 * WarehouseTransferDetailInfoVO to the layout through setBean, so what appears depends on the item
 * layout's bindings. The parent row creates a new instance on each bind and passes the order's
 * lines through setData.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.databinding.ItemWarehouseTransferProductInfoBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 调拨商品明细适配器
 */

public class WarehouseTransferSubAdapter extends BaseDataBindingAdapter<WarehouseTransferSubAdapter.ListViewHolder, ItemWarehouseTransferProductInfoBinding> {
    private Activity context;
    /**
     * Starts null; getItemCount reports 0 until setData runs, and setData must run before addData
     * can append.
     */
    private List<WarehouseTransferDetailInfoVO> mData;

    public WarehouseTransferSubAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<WarehouseTransferDetailInfoVO> dataList) {
        this.mData = dataList;
        notifyDataSetChanged();
    }

    public List<WarehouseTransferDetailInfoVO> getData() {
        return mData;
    }

    public void addData(List<WarehouseTransferDetailInfoVO> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Positions past the end and an empty list yield a new empty VO instead of null.
     */
    public WarehouseTransferDetailInfoVO getItemData(int position) {
        if (mData.size() > 0 && position < mData.size()) {
            return mData.get(position);
        }

        return new WarehouseTransferDetailInfoVO();
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ListViewHolder(mBinding, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(ListViewHolder binding, int groupPosition) {

        // Applies the new bean at once, so a recycled row does not briefly show the previous
        // detail line.
        binding.bind(groupPosition);
        binding.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemWarehouseTransferProductInfoBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemWarehouseTransferProductInfoBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            WarehouseTransferDetailInfoVO bean = mData.get(position);

            //初始化静态数据
            binding.setBean(bean);
        }

        @Override
        public void onClick(View v) {

            // getLayoutPosition gives the row as currently drawn, which can differ from the
            // adapter position while updates are pending.
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * 缩略图点击事件
     */
    private void MyImageClick(int index, List<String> picturePaths) {

        // Paths are copied in order, so index still points at the same picture when the preview
        // opens.
        String[] urls = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            urls[i] = picturePaths.get(i);
        }

        PhotoBrowserActivity.startPreview(context, index, urls, R.drawable.global_img_default, false);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_warehouse_transfer_product_info;
    }

}
