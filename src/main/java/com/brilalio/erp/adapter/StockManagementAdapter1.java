/*
 * Lists per-specification stock lines through BaseQuickAdapter with the item_stock_management1
 * layout, showing product name, specification name, and quantity with its unit.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.List;

public class StockManagementAdapter1 extends BaseQuickAdapter<StockManagementBean, BaseViewHolder> {

    public StockManagementAdapter1(List<StockManagementBean> data) {
        super(R.layout.item_stock_management1, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StockManagementBean item) {
        // Null names become empty strings, so the text view is cleared. The unit is appended to
        // the trimmed quantity with no space, so if trimZeroNum returns 12 and the unit is kg, the
        // text reads 12kg.
        helper.setText(R.id.productName, item.getProductName() == null ? "" : item.getProductName())
                .setText(R.id.specificationName, item.getSpecificationName() == null ? "" : item.getSpecificationName())
                .setText(R.id.sumQuantity, BaseUtil.trimZeroNum(item.getQuantity()) + item.getUnit());

    }
}
