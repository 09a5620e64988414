/*
 * Shows one row per warehouse, with its name and stock quantity, using the item_product_dialog_new
 * layout. Trailing zeros are removed from the quantity before display.
 */
package com.brilalio.erp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationWarehouseBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<SpecificationWarehouseBean, BaseViewHolder> {
    public ProductAdapter(List<SpecificationWarehouseBean> data) {
        super(R.layout.item_product_dialog_new, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecificationWarehouseBean item) {
        TextView warehouseName=helper.getView(R.id.name);
        TextView quantity=helper.getView(R.id.quantity);
        warehouseName.setText(item.getWarehouseName());

        // BaseUtil.trimZeroNum shortens the quantity text before it is shown.
        quantity.setText(BaseUtil.trimZeroNum(item.getQuantity()));



    }
}
