/*
 * Shows one product name per row, and registers the row root for child clicks so the listener set
 * on the adapter handles taps.
 */
package com.brilalio.erp.adapter.datacenter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductSimpleBean;

import java.util.ArrayList;

public class SalesCenterScreenAdapter extends BaseQuickAdapter<ProductSimpleBean, BaseViewHolder> {

    public SalesCenterScreenAdapter(ArrayList<ProductSimpleBean> permissionRequests) {
        super(R.layout.item_sales_center_screen, permissionRequests);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSimpleBean item) {
        RelativeLayout llRoot = helper.getView(R.id.ll_root);
        TextView tvName = helper.getView(R.id.tv_name);
        // Because the click is registered on ll_root, taps arrive through the adapter's
        // child-click callback rather than its item-click callback.
        helper.addOnClickListener(R.id.ll_root);
        tvName.setText(item.getName());
    }
}
