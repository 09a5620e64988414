/*
 * Binds supplier payment request specification items to list rows that show the product,
 * specification, unit, quantity, purchase price and total price, with alternating backgrounds.
 * setData replaces the backing list and addData extends it; both skip null input and redraw the
 * whole list.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.ArrayList;
import java.util.List;

/**
 * 供货商结款单详情适配器
 */
public class SupplierPaymentRequestDetailAdapter extends BaseAdapter<SupplierPaymentRequestBean.SupplierPaymentRequestSpecificationItem> {

    public SupplierPaymentRequestDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * 设置数据
     */
    public void setData(List<SupplierPaymentRequestBean.SupplierPaymentRequestSpecificationItem> mDatas) {
        if (mDatas != null) {
            // Holds the caller's list itself, so addData writes into that list.
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void addData(ArrayList<SupplierPaymentRequestBean.SupplierPaymentRequestSpecificationItem> mAddData) {
        if (mAddData != null) {
            // Appends onto the list currently held.
            this.mDatas.addAll(mAddData);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final SupplierPaymentRequestBean.SupplierPaymentRequestSpecificationItem item) {

        LinearLayout root = holder.getView(R.id.ll_item_purchase_audit_root);//根布局
        TextView mProductName = holder.getView(R.id.tv_item_product_name); //商品品名
        TextView mSpecialName = holder.getView(R.id.tv_item_specification_name); //商品规格
        TextView mUnit = holder.getView(R.id.tv_item_unit); //商品单位
        TextView mNum = holder.getView(R.id.tv_item_num); //采购数量
        TextView mPurPrice = holder.getView(R.id.tv_item_purchase_price); //采购价格
        TextView mTotalPrice = holder.getView(R.id.tv_item_purchase_total_price); //采购总价

        mProductName.setText(item.getProductName());
        mSpecialName.setText(item.getSpecificationName());
        // Even adapter positions get white and odd positions get the translucent tint.
        if (holder.getAdapterPosition() % 2 == 0) {
            //偶数行背景颜色
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            //奇数行背景颜色
            root.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
        // The unit is shown as the bean supplies it.
        mUnit.setText(item.getUnit());
        // Quantity, price and total each go through subZeroAndDot with 4. The total is taken from
        // the bean and is not computed here from quantity times price.
        mNum.setText(DataHepler.subZeroAndDot(item.getNum(), 4));
        mPurPrice.setText(DataHepler.subZeroAndDot(item.getPurchasePrice(), 4));
        mTotalPrice.setText(DataHepler.subZeroAndDot(item.getTotalPrice(), 4));
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        super.setOnItemClickListener(itemClickListener);
    }
}
