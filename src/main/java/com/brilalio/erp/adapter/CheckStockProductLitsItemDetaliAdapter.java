/*
 * Renders each specification of one product as a row with its name, a weigh label and a
 * split-package label, and registers the row's stock-check and quantity buttons as child click
 * targets.
 */
package com.brilalio.erp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;

import java.util.List;

public class CheckStockProductLitsItemDetaliAdapter extends BaseQuickAdapter<SpecificationBean, BaseViewHolder> {

    private ProductBean bean;

    public CheckStockProductLitsItemDetaliAdapter(List<SpecificationBean> specifications, ProductBean bean) {
        super(R.layout.item_check_stock_specification, specifications);
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationBean item) {
        TextView textView = helper.getView(R.id.tv_item_specification_name);
        textView.setText(item.getSpecificationName());

        TextView tv_item_is_weigh = helper.getView(R.id.tv_item_is_weigh);
        TextView tv_item_is_spilt = helper.getView(R.id.tv_item_is_spilt);
        // A null or any value other than 1 gives the non-weigh label; for example 0 and 2 both
        // show 非称重, and only 1 shows 称重.
        if(item.getIsWeigh() == null) {
            tv_item_is_weigh.setText("非称重");
        } else {
            if(item.getIsWeigh().intValue() == 1){
                tv_item_is_weigh.setText("称重");
            } else {
                tv_item_is_weigh.setText("非称重");
            }
        }

        // Only presence matters: any non-null split specification id, whatever its value, shows
        // the split label.
        if (item.getSplitBasicSpecificationId() == null) {
            tv_item_is_spilt.setText("非拆包");
        } else {
            tv_item_is_spilt.setText("拆包");
        }


        // Registering these ids makes BaseQuickAdapter route their taps to the
        // OnItemChildClickListener that CheckStockProductListAdapter sets.
        helper.addOnClickListener(R.id.cv_check_stock);
        helper.addOnClickListener(R.id.cv_quantity);

    }
}
