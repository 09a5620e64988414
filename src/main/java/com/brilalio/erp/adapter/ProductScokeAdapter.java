/*
 * Shows one row per shop with its name and its quantity. The quantity is formatted by
 * DataHepler.subZeroAndDot with 4 as the second argument, and the rows use the
 * item_product_dialog_new layout.
 */
package com.brilalio.erp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.helper.DataHepler;

import java.util.List;

public class ProductScokeAdapter extends BaseQuickAdapter<OtherShopQuantityBean, BaseViewHolder> {
    public ProductScokeAdapter(List<OtherShopQuantityBean> data) {
        super(R.layout.item_product_dialog_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherShopQuantityBean item) {
        TextView name = helper.getView(R.id.name);
        TextView quantity = helper.getView(R.id.quantity);
        name.setText(item.getShopName());
        quantity.setText(DataHepler.subZeroAndDot(item.getQuantity(), 4));
    }
}
