/*
 * Binds refunded product lines to rows with an image, name, specification, provider, refund
 * quantity, unit price and line total. Quantity and unit price are rounded for display, while the
 * total is computed from the unrounded values. setData takes any List and replaces the current
 * one; addData appends to it.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.RefundOrderProductSnapshotBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:退货商品明细
 */
public class RefundProductDetailAdapter extends BaseAdapter<RefundOrderProductSnapshotBean> {

    public RefundProductDetailAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * This takes any List, unlike addData, which needs an ArrayList. Null input is ignored.
     */
    public void setData(List<RefundOrderProductSnapshotBean> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Adds to the list set earlier; null input does nothing.
     */
    public void addData(ArrayList<RefundOrderProductSnapshotBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, RefundOrderProductSnapshotBean refundOrderProductSnapshotBean) {
        LinearLayout llRoot = (LinearLayout) holder.getView(R.id.ll_item_refund_audit_root);
        TextView tvProductName = (TextView) holder.getView(R.id.tv_item_refund_audit_product_name);
        TextView tvSpecificationName = (TextView) holder.getView(R.id.tv_item_refund_audit_specification_name);
        TextView tvRefundNum = (TextView) holder.getView(R.id.tv_item_refund_audit_refund_num);
        TextView tvUnitPrice = (TextView) holder.getView(R.id.tv_item_refund_audit_unit_price);
        TextView tvTotalPrice = (TextView) holder.getView(R.id.tv_item_refund_audit_total_price);
        TextView tvProviderName = (TextView)holder.getView(R.id.tv_providerName);
        ImageView ivGoodsUrl = (ImageView)holder.getView(R.id.iv_goods_url);

        BigDecimal num = null;
        BigDecimal unitPrice = null;

        tvProviderName.setText(refundOrderProductSnapshotBean.getProviderName());
        // An empty image URL is stored back on the bean as "" before loading, so the bean itself
        // is changed by binding.
        if(BaseUtil.isEmpty(refundOrderProductSnapshotBean.getProductPreviewImageURL()))
            refundOrderProductSnapshotBean.setProductPreviewImageURL("");
        ImageManager.loadUrlImage(mContext, refundOrderProductSnapshotBean.getProductPreviewImageURL(), ivGoodsUrl);

        tvProductName.setText(refundOrderProductSnapshotBean.getProductName());
        tvSpecificationName.setText(refundOrderProductSnapshotBean.getSpecificationName());
        if (holder.getAdapterPosition() % 2 == 0) {
            llRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            llRoot.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
        // Quantity is rounded half-up to 4 decimals for display; for example, 2.34565 becomes
        // 2.3457.
        num = new BigDecimal(refundOrderProductSnapshotBean.getRefundNum());
        num = num.setScale(4, BigDecimal.ROUND_HALF_UP);
        tvRefundNum.setText(BaseUtil.trimZeroNum(num.toString()));

        unitPrice = new BigDecimal(refundOrderProductSnapshotBean.getSpecificationUnitPrice());
        unitPrice = unitPrice.setScale(4, BigDecimal.ROUND_HALF_UP);

        tvUnitPrice.setText(BaseUtil.trimZeroNum(unitPrice.toString()));
        // The total multiplies the unrounded quantity and price, so it can differ from the product
        // of the rounded values. For example, 1.00005 × 2 shows a quantity of 1.0001 and a total
        // of 2.0001, with no rounding applied to the total.
        BigDecimal mul = new BigDecimal(refundOrderProductSnapshotBean.getRefundNum()).multiply(new BigDecimal(refundOrderProductSnapshotBean.getSpecificationUnitPrice()));
        tvTotalPrice.setText(BaseUtil.trimZeroNum(mul.toString()));


    }

    /**
     * Only delegates to the base class and adds no behaviour of its own.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);

    }


}
