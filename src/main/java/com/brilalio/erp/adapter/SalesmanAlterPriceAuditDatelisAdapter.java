/*
 * Binds the price-change entries of a salesman price note into table rows with alternating
 * background colors. Each row shows the product, cost, specification, provider, original and
 * changed unit price, purchased count and a formatted quantity.
 */
package com.brilalio.erp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.base.SalesmanPriceNoteDetailBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.List;

public class SalesmanAlterPriceAuditDatelisAdapter extends BaseQuickAdapter<SalesmanPriceNoteDetailBean.PriceChangeListBean, BaseViewHolder> {
    public SalesmanAlterPriceAuditDatelisAdapter(List<SalesmanPriceNoteDetailBean.PriceChangeListBean> data) {
        super(R.layout.item_salesman_alterprice_auditdatelis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesmanPriceNoteDetailBean.PriceChangeListBean item) {
        View mLinearLayout = helper.getView(R.id.mLinearLayout);

        // Even adapter positions get white and odd ones get content_bg, so positions 0, 1, 2 give
        // white, content_bg, white.
        if (helper.getAdapterPosition() % 2 == 0) {
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.content_bg));


        helper.setText(R.id.productName, item.getProductName());
        helper.setText(R.id.tv_cost, item.getCost());
        helper.setText(R.id.specificationName, item.getSpecificationName());
        helper.setText(R.id.tv_providerName, item.getProviderName());
        // Concatenating with "" turns the value into text; a null value would display as "null".
        helper.setText(R.id.specificationUnitOriginalPrice, "" + item.getSpecificationUnitOriginalPrice());
        helper.setText(R.id.specificationUnitPrice, "" + item.getSpecificationUnitPrice());
        helper.setText(R.id.purchasedNum, "" + item.getPurchasedNum());
        // Quantity is formatted by DataHepler.subZeroAndDot with the argument 8, not shown raw
        // like the fields above.
        helper.setText(R.id.quantity, DataHepler.subZeroAndDot(item.getQuantity(), 8));
    }


}
