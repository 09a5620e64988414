/*
 * Binds refund order product snapshots to list rows, showing name, specification, unit price,
 * refund quantity and provider. setData replaces the list and addData appends to it. Row
 * backgrounds alternate between two colours by adapter position.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.RefundOrderProductSnapshotBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class RefundOrderSnapshotAdapter extends BaseAdapter<RefundOrderProductSnapshotBean> {

    public RefundOrderSnapshotAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Null input is ignored; otherwise the list is replaced and all rows are rebound.
     */
    public void setData(ArrayList<RefundOrderProductSnapshotBean> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the list set earlier; null input does nothing.
     */
    public void addData(ArrayList<RefundOrderProductSnapshotBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, RefundOrderProductSnapshotBean orderSnapshotSpecificationBean) {
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.ll_item_refund_order_snapshot_root);
        TextView tvProductName = (TextView) holder.getView(R.id.tv_item_product_name);
        TextView tvSpecificationName = (TextView) holder.getView(R.id.tv_item_specification_name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_item_price);
        TextView tvNum = (TextView) holder.getView(R.id.tv_item_refund_num);
        TextView tvProviderName = (TextView)holder.getView(R.id.tv_providerName);
        tvProductName.setText(orderSnapshotSpecificationBean.getProductName());
        tvSpecificationName.setText(orderSnapshotSpecificationBean.getSpecificationName());
        // Price and quantity are passed through BaseUtil.trimZeroNum before display.
        tvPrice.setText(BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getSpecificationUnitPrice()));
        tvNum.setText(BaseUtil.trimZeroNum(orderSnapshotSpecificationBean.getRefundNum()));
        tvProviderName.setText(orderSnapshotSpecificationBean.getProviderName());

        // Even positions get the first colour and odd positions the second, so neighbouring rows
        // alternate.
        if (holder.getAdapterPosition() % 2 == 0) {
            llRoot.setBackgroundColor(Color.parseColor("#E2EFFA"));
        } else {
            llRoot.setBackgroundColor(Color.parseColor("#EDF4FA"));
        }

    }

}
