/*
 * Lists warehouse transfer orders, each row bound to a WarehouseTransferVO and holding a nested
 * list of its detail lines shown by WarehouseTransferSubAdapter. bind picks the visible action
 * cards, the action label and the status colour from the order's status string, fills the nested
 * list, and shows or hides it from the order's expand flag. The hosting screen patches rows in
 * place: setItemDataById swaps in new detail lines for one order, and setItemDataByTypeAndId
 * changes one order's status and can then filter the list by a comma-separated status set.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferVO;
import com.brilalio.erp.databinding.ItemWarehouseTransferBinding;
import com.brilalio.erp.dict.WarehouseTransferStatus;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 调拨记录适配器
 */

public class WarehouseTransferAdapter extends BaseDataBindingAdapter<WarehouseTransferAdapter.ListViewHolder, ItemWarehouseTransferBinding> {
    private Activity context;
    /**
     * Starts null; getItemCount reports 0 until setData runs, and setData must run before addData
     * can append.
     */
    private List<WarehouseTransferVO> mData;

    public WarehouseTransferAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<WarehouseTransferVO> dataList) {
        this.mData = dataList;
        notifyDataSetChanged();
    }

    public List<WarehouseTransferVO> getData() {
        return mData;
    }

    public void addData(List<WarehouseTransferVO> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Positions past the end and an empty list yield a new empty VO instead of null.
     */
    public WarehouseTransferVO getItemData(int position) {
        if (mData.size() > 0 && position < mData.size()) {
            return mData.get(position);
        }

        return new WarehouseTransferVO();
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
        return mData == null ? 0 : mData.size();
    }


    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemWarehouseTransferBinding binding;
        private final OnItemClickListener onItemClickListener;

        ListViewHolder(ItemWarehouseTransferBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private void bind(int position) {
            WarehouseTransferVO bean = mData.get(position);

            //初始化静态数据
            binding.setBean(bean);
            // Both cards are hidden first because holders are reused; otherwise a row that once
            // showed them would keep them for any status.
            binding.cardCancel.setVisibility(View.GONE);
            binding.cardDelivery.setVisibility(View.GONE);

            // Status "0" shows both cards with the label 发货, status "1" shows both with 入库, and
            // any other status shows neither.
            if ("0".equals(bean.getStatus())
                || "1".equals(bean.getStatus())
            ) {
                binding.cardCancel.setVisibility(View.VISIBLE);
                binding.cardDelivery.setVisibility(View.VISIBLE);
                binding.tvDelivery.setText("发货");

                if ("1".equals(bean.getStatus())) {
                    binding.tvDelivery.setText("入库");
                }
            }

            binding.tvSubmitTime.setText("提交时间：" + TimeUtils.timestampDate1(bean.getSubmitTime()));
            // Yellow stays for status "0" and for any status not listed below; "1" turns green,
            // "2" blue and "3" gray.
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.app_username_yellow));
            if ("1".equals(bean.getStatus())) {
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_green_ff2c5803));

            } else if ("2".equals(bean.getStatus())) {
                binding.tvStatus.setTextColor(Color.BLUE);
            } else if ("3".equals(bean.getStatus())) {
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_gray));
            }

            // The nested list is filled before the expand state is applied, and the holder is then
            // handed to the layout's myClick variable.
            initRecyclerView(bean);
            isVisibleExtentsion(bean);
            binding.setMyClick(this);
        }

        /**
         * 是否可见 RecyclerView
         */
        private void isVisibleExtentsion(WarehouseTransferVO bean) {
            // Expanded rows show 收起, the rlMultiSpecificationRecyclerView container and a gray
            // card; collapsed rows show 展开, hide that container and use a blue card. The inner
            // list is filled in both cases.
            if (bean.isVisibleExtentsion()) {
                binding.tvFlexible.setText("收起");
                binding.rlMultiSpecificationRecyclerView.setVisibility(View.VISIBLE);
                binding.cardFlexible.setCardBackgroundColor(context.getResources().getColor(R.color.gary));
            } else {
                binding.tvFlexible.setText("展开");
                binding.rlMultiSpecificationRecyclerView.setVisibility(View.GONE);

                //设置颜色
                binding.cardFlexible.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
            }
        }

        /**
         * 初始化 RecyclerView 的数据
         */
        private void initRecyclerView(WarehouseTransferVO bean) {

            // A new sub adapter is built on every bind, so a recycled holder never shows another
            // order's detail lines.
            final WarehouseTransferSubAdapter adapter = new WarehouseTransferSubAdapter(context);

            // 使用 RecyclerView 控件
            binding.multiSpecificationRecyclerView.setHasFixedSize(true);
            // Nested scrolling and focus are turned off so the inner list moves with the outer one
            // and does not take focus from it.
            binding.multiSpecificationRecyclerView.setNestedScrollingEnabled(false);
            binding.multiSpecificationRecyclerView.setFocusable(false);
            binding.multiSpecificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.multiSpecificationRecyclerView.setAdapter(adapter);

            // 设置数据
            adapter.setData(bean.getWarehouseTransferDetailInfoVOList());
        }

        @Override
        public void onClick(View v) {

            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }


    /**
     * 更新指定调拨单的明细数据
     *
     * @param transferId        调拨单 id
     * @param transferDetailVOS 调拨明细列表
     */
    public void setItemDataById(Integer transferId, List<WarehouseTransferDetailInfoVO> transferDetailVOS) {
        // Nothing changes when the list or the new details are empty. Only the first order whose
        // id equals transferId is updated; if none matches, position stays 0 and row 0 is
        // refreshed.
        if (CollectionUtils.isNotEmpty(mData) && CollectionUtils.isNotEmpty(transferDetailVOS)) {
            int position = 0;
            for (int i = 0; i < mData.size(); i++) {
                WarehouseTransferVO sourceBean = mData.get(i);

                if (sourceBean.getId().equals(transferId)) {
                    sourceBean.setWarehouseTransferDetailInfoVOList(transferDetailVOS);
                    position = i;
                    break;
                }
            }

            notifyItemChanged(position);
        } else {
            return;
        }
    }

    /**
     * 更新指定调拨单的状态，并可按状态过滤列表
     *
     * @param type        1、2 分别对应状态 "1"、"2"，其余对应 "3"
     * @param transferId  调拨单 id
     * @param statusArray 以逗号分隔的状态列表，非空时只保留这些状态的记录
     */
    public void setItemDataByTypeAndId(int type,Integer transferId, String statusArray) {
        if (CollectionUtils.isNotEmpty(mData)) {
            int position = 0;
            for (int i = 0; i < mData.size(); i++) {
                WarehouseTransferVO sourceBean = mData.get(i);

                if (sourceBean.getId().equals(transferId)) {
                    // type 1 sets status "1", type 2 sets "2", and any other value, for example 0
                    // or 5, sets "3"; the description is then looked up from the new status.
                    if(type == 1){
                        sourceBean.setStatus("1");
                    }else if(type == 2){
                        sourceBean.setStatus("2");
                    }else {
                        sourceBean.setStatus("3");
                    }

                    sourceBean.setStatusDes(WarehouseTransferStatus.get(sourceBean.getStatus()));
                    position = i;
                    break;
                }
            }

            // 若是按状态进行过滤
            if(BaseUtil.isNotEmpty(statusArray) ){
                // For statusArray "1,2", rows with status "1" or "2" stay and an order just set to
                // "3" drops out. Parts are not trimmed, so "1, 2" keeps only status "1". The
                // result is a new list, so getData afterwards returns it rather than the caller's
                // list.
                List<String> statusArrays = Arrays.asList(statusArray.split(","));

                mData = mData.stream().filter(obj -> statusArrays.contains(obj.getStatus())).collect(Collectors.toList());
                notifyDataSetChanged();

            }else {
                // Without a filter, only the updated row rebinds; with no id match, this is row 0.
                notifyItemChanged(position);
            }

        } else {
            return;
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
        return R.layout.item_warehouse_transfer;
    }

}
