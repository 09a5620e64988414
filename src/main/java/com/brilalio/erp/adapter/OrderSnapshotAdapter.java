/*
 * Binds one product specification line of an order snapshot per row. Each row shows the names, the
 * purchased, unit price and refunded figures, the provider and a derived weight. Its background
 * alternates by row position. setData keeps the caller's list object and addData appends to it;
 * both skip null and redraw the whole list.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.DecimalUtil;

import java.util.ArrayList;

/**
 * 订单快照分规格 适配器
 *
 */
public class OrderSnapshotAdapter extends BaseAdapter<OrderSnapshotSpecificationBean> {

    public OrderSnapshotAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setData(ArrayList<OrderSnapshotSpecificationBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas = data;
            notifyDataSetChanged();

        }
    }

    public void addData(ArrayList<OrderSnapshotSpecificationBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas.addAll(data);
            notifyDataSetChanged();

        }
    }

    /**
     * All views are looked up and filled on every bind, and nothing is cached between rows.
     */
    @Override
    public void convert(BaseViewHolder holder, OrderSnapshotSpecificationBean orderSnapshotSpecificationBean) {
        LinearLayout llOrderSnapshotRoot = (LinearLayout) holder.getView(R.id.ll_item_order_snapshot_root);
        TextView tvItemProductName = (TextView) holder.getView(R.id.tv_item_product_name);
        TextView tvItemSpecificationName = (TextView) holder.getView(R.id.tv_item_specification_name);
        TextView tvItemNum = (TextView) holder.getView(R.id.tv_item_num);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tv_item_price);
        TextView itemRefundNum = (TextView) holder.getView(R.id.tv_item_refund_num);
        TextView tvItemWeight = (TextView) holder.getView(R.id.tv_packingBoxWeight);
        TextView providerName = (TextView) holder.getView(R.id.tv_providerName);

        tvItemProductName.setText(orderSnapshotSpecificationBean.getProductName());
        tvItemSpecificationName.setText(orderSnapshotSpecificationBean.getSpecificationName());
        // Numeric fields pass through BaseUtil.trimZeroNum before display; the refunded count
        // shown here is also subtracted in the weight below.
        tvItemNum.setText(BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getPurchasedNum()));
        tvItemPrice.setText(BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getSpecificationUnitPrice()));
        itemRefundNum.setText(BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getRefundNum()));
        providerName.setText(orderSnapshotSpecificationBean.getProviderName());

        // Weight is (purchased − refunded) × packing box weight, computed with DecimalUtil. For
        // example, 10 bought, 2 refunded and a box weight of 1.5 give 8 × 1.5 = 12. The product is
        // then passed with 8 to DataHepler.subZeroAndDot for display.
        tvItemWeight.setText(DataHepler.subZeroAndDot(
                DecimalUtil.multiply(
                        DecimalUtil.subtract(orderSnapshotSpecificationBean.getPurchasedNum(), orderSnapshotSpecificationBean.getRefundNum()),
                        orderSnapshotSpecificationBean.getPackingBoxWeight()
                ),
                8
                )
        );

        //奇偶行交替设置背景颜色
        if(holder.getAdapterPosition()%2 == 0){
            // Even adapter positions (0, 2, 4…) take the first shade and odd ones the second. Both
            // branches set a colour, so a reused row never keeps the previous row's shade.
            llOrderSnapshotRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        }else {
            llOrderSnapshotRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }
    }

}
