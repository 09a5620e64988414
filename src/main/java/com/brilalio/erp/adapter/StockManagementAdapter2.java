/*
 * Lists stock change entries through BaseQuickAdapter with the item_stock_management2 layout,
 * showing time, change-type text and quantity for each StockChangeBean.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class StockManagementAdapter2 extends BaseQuickAdapter<StockChangeBean, BaseViewHolder> {

    public StockManagementAdapter2(List<StockChangeBean> data) {
        super(R.layout.item_stock_management2, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StockChangeBean item) {
        // The stock time is wrapped in a java.util.Date and printed with the shared DateUtil.sdfs
        // formatter. The type text is shown as supplied, and the number passes through
        // trimZeroNum.
        helper.setText(R.id.stockTime,  DateUtil.sdfs.format(new Date(item.getStockTime())))
                .setText(R.id.subTypeStr, item.getSubTypeStr())
                .setText(R.id.num, BaseUtil.trimZeroNum(item.getNum()));

    }
}
