/*
 * Binds exchange-order product snapshots to list rows. Each row shows the original product,
 * specification and quantity beside the exchanged product, specification and quantity, plus the
 * provider name of each side. setData replaces the backing list and addData appends to it; both
 * ignore null input and refresh the whole list. Rows alternate between white and a tint by adapter
 * position.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.audit.ExchangeOrderProductSnapshotBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品兑换详情列表适配器
 */
public class ExchangeOrderProductDetailAdapter extends BaseAdapter<ExchangeOrderProductSnapshotBean> {

    public ExchangeOrderProductDetailAdapter(final Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    /**
     * 设置数据
     *
     * @param mDatas
     */
    public void setData(List<ExchangeOrderProductSnapshotBean> mDatas) {
        // A null list is ignored and the current data stays.
        if (mDatas != null) {
            // Keeps the caller's list reference, so later addData calls append into that same
            // caller-owned list.
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     * @param mAddData
     */
    public void addData(ArrayList<ExchangeOrderProductSnapshotBean> mAddData) {
        if (mAddData != null) {
            // Appends to whatever list is held now, so it needs mDatas to be non-null, either from
            // the base class or from an earlier setData.
            this.mDatas.addAll(mAddData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final ExchangeOrderProductSnapshotBean item) {

        LinearLayout mRoot = holder.getView(R.id.ll_item_refund_audit_root);//根布局
        TextView mProductNameTV = holder.getView(R.id.tv_item_refund_audit_product_name);//原品名
        TextView mSpecificationNameTV = holder.getView(R.id.tv_item_refund_audit_specification_name);//原规格名
        TextView mRefundNumTV = holder.getView(R.id.tv_item_refund_audit_refund_num);//原数量
        TextView mUnitPriceTV = holder.getView(R.id.tv_item_refund_audit_unit_price);//兑换后 品名
        TextView mTotalPriceTV = holder.getView(R.id.tv_item_refund_audit_total_price);//兑换后 规格名
        TextView mExchangeNum = holder.getView(R.id.tv_item_exchange_num);//兑换数量


        TextView tv_providerName = holder.getView(R.id.tv_providerName);
        TextView tv_providerName1 = holder.getView(R.id.tv_providerName1);

        // One formatted string resource wraps both provider names: the original provider goes in
        // the first view and the exchange provider in the second.
        tv_providerName.setText(mContext.getResources().getString(R.string.app_parcel_mark, item.getOriginalProviderName()));
        tv_providerName1.setText(mContext.getResources().getString(R.string.app_parcel_mark, item.getExchangeProviderName()));


        mProductNameTV.setText(item.getOriginalProductName());
        mSpecificationNameTV.setText(item.getOriginalSpecificationName());

        // Position parity picks the background. Positions 0 and 2 get white, and 1 and 3 get the
        // tint, whose leading ARGB alpha byte 50 makes it partly transparent.
        if (holder.getAdapterPosition() % 2 == 0) {
            //偶数行背景颜色
            mRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            //奇数行背景颜色
            mRoot.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
        // Both quantities are formatted through DataHepler.subZeroAndDot with 8 as the second
        // argument, where the other adapters pass 4.
        mRefundNumTV.setText(DataHepler.subZeroAndDot(item.getOriginalNum(), 8));
        mUnitPriceTV.setText(item.getExchangeProductName());
        mTotalPriceTV.setText(item.getExchangeSpecificationName());
        mExchangeNum.setText(DataHepler.subZeroAndDot(item.getExchangeNum(), 8));

    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        super.setOnItemClickListener(itemClickListener);
    }
}
