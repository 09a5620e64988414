/*
 * Shows each warehouse's name and stock quantity with the item_product_dialog layout.
 * BaseUtil.trimZeroNum removes trailing zeros from the quantity before it is shown.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationWarehouseBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.List;

public class ProductDialogFragmentAdapter extends BaseQuickAdapter<SpecificationWarehouseBean, BaseViewHolder> {
    public ProductDialogFragmentAdapter(List<SpecificationWarehouseBean> data) {
        super(R.layout.item_product_dialog, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecificationWarehouseBean item) {
        helper.setText(R.id.warehouseName,item.getWarehouseName());
        helper.setText(R.id.quantity, BaseUtil.trimZeroNum(item.getQuantity()));



    }
}
