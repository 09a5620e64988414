/*
 * Binds a purchase product line into a table row whose background alternates between white and
 * header_toast_bg by position. Every text is set to black, and the scan quantity is formatted and
 * then hidden.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<PurchaseBean.ProductListBean, BaseViewHolder> {
    public PurchaseAdapter(List<PurchaseBean.ProductListBean> data) {
        super(R.layout.item_detalis_audit_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PurchaseBean.ProductListBean item) {
        View view1 = helper.getView(R.id.table);
        if (helper.getAdapterPosition() % 2 == 0) {
            view1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            view1.setBackgroundColor(mContext.getResources().getColor(R.color.header_toast_bg));
        }
        // The scan quantity gets text and color but is set to GONE right after, so it takes no
        // space in the row.
        TextView tvRefuseDialogNuber = view1.findViewById(R.id.tv_scanQuantity);
        tvRefuseDialogNuber.setText(DataHepler.subZeroAndDot(item.getScanQuantity(),2));
        tvRefuseDialogNuber.setTextColor(mContext.getResources().getColor(R.color.black));
        tvRefuseDialogNuber.setVisibility(View.GONE);
        helper.setTextColor(R.id.productName, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.tv_providerName, mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.supplierName,  mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.refundNum,  mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.price,  mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.total,  mContext.getResources().getColor(R.color.black));
        helper.setTextColor(R.id.description,  mContext.getResources().getColor(R.color.black));

        // Product name and specification share one cell on two lines; the numeric fields are
        // turned into text with + "".
        helper.setText(R.id.productName,item.getProductName()+"\n"+item.getSpecificationName())
                .setText(R.id.tv_providerName, item.getProviderName())
                .setText(R.id.supplierName, item.getSupplierName())
                .setText(R.id.refundNum, item.getRefundNum() + "")
                .setText(R.id.price, item.getPrice() + "")
                .setText(R.id.total, item.getTotal() + "")
                .setText(R.id.description, item.getDescription() );
    }
}
