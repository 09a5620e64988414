/*
 * Shows plan detail lines with the item_product_detalis_dialog layout. Each row shows product
 * name, specification, amount, price and supplier.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.PlanDetailBean;

import java.util.List;

public class ProductDetalisDialogFragmentAdapter extends BaseQuickAdapter<PlanDetailBean, BaseViewHolder> {
    public ProductDetalisDialogFragmentAdapter(List<PlanDetailBean> data) {
        super(R.layout.item_product_detalis_dialog, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean item) {

        // Each setText returns the holder, so the five fields are set in one chain. Note that
        // amount goes into tv_quantity and price into tv_plan_detail_plan_init_num.
        helper.setText(R.id.tv_plan_detail_product_name,item.getProductName())
                .setText(R.id.tv_plan_detail_specification_name,item.getProductSpecificationName())
                .setText(R.id.tv_quantity,item.getAmount())
                .setText(R.id.tv_plan_detail_plan_init_num,item.getPrice())
                .setText(R.id.tv_supplier,item.getSupplierName());



    }
}
