/*
 * Binds each supplier to the item_supplier_select layout, showing its name and contact person; the
 * constructor's list becomes the adapter's data.
 */
package com.brilalio.erp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.SupplierBean;

import java.util.List;

/**
 * 供应商筛选适配器
 */
public class SupplierSelectAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierSelectAdapter(List<SupplierBean> data) {
        super(R.layout.item_supplier_select,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        // Chained setText calls return the same helper.
        helper
                .setText(R.id.supplierName,item.getSupplierName())
                .setText(R.id.linkman,item.getLinkman());
    }
}
