/*
 * Renders warehouse stock summaries through BaseQuickAdapter with the item_stock_management
 * layout, each ScoktBean filling one card of labelled lines.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.List;

public class StockManagementAdapter extends BaseQuickAdapter<ScoktBean, BaseViewHolder> {

    public StockManagementAdapter(List<ScoktBean> data) {
        super(R.layout.item_stock_management, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ScoktBean item) {
        // Each text is a fixed Chinese label plus a bean value: warehouse name, total stock,
        // variety count, total cost, and count of varieties with at least one unit. Stock and cost
        // go through trimZeroNum, while the counts are concatenated as they are.
        helper.setText(R.id.warehouseName, "仓库名：" + item.getWarehouseName())
                .setText(R.id.sumCost, "总库存数：" + BaseUtil.trimZeroNum(item.getSumQuantity()))
                .setText(R.id.sumQuantity, "品种数：" + item.getSpecificationNum())
                .setText(R.id.specificationNum, "总成本数：" + BaseUtil.trimZeroNum(item.getSumCost()))
                .setText(R.id.quantityGeOneSpecificationNum, "1件及以上品种数：" + item.getQuantityGeOneSpecificationNum());

    }
}
