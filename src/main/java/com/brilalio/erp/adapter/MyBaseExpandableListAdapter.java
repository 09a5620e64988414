/*
 * Shows sales statistics rows whose detail section can be expanded or collapsed, keeping each
 * row's open state in a map keyed by position. setSelectToFalse opens one row and closes every
 * other; convert reads the map to show or hide the detail block and turn the arrow, then prints
 * each figure rounded to two places.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class MyBaseExpandableListAdapter extends BaseQuickAdapter<SalesStatisticsDetailBean.SlaveSalesDetailListBean, BaseViewHolder> {


    /**
     * Maps position to an expanded flag; a missing key counts as collapsed and is filled in with
     * false on first bind.
     */
    private HashMap<Integer, Boolean> booleanHashMap = new HashMap<Integer, Boolean>();

    public HashMap<Integer, Boolean> getBooleanHashMap() {
        return booleanHashMap;
    }

    public void setBooleanHashMap(HashMap<Integer, Boolean> booleanHashMap) {
        // Replacing the map swaps every row's state at once; a map obtained earlier from the
        // getter no longer affects the list.
        this.booleanHashMap = booleanHashMap;
    }

    /**
     * Only positions below the current data size are written, and no notify method is called, so
     * the caller must refresh the list for the change to show.
     */
    public void setSelectToFalse(int order) {
        for (int i = 0; i < getData().size(); i++) {
            if (order == i) {
                booleanHashMap.put(i, true);
            } else {
                booleanHashMap.put(i, false);
            }
        }
    }

    public MyBaseExpandableListAdapter(List<SalesStatisticsDetailBean.SlaveSalesDetailListBean> data) {
        super(R.layout.item_after_day_child, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, SalesStatisticsDetailBean.SlaveSalesDetailListBean item) {

        LinearLayout ll_visibility = helper.getView(R.id.ll_visibility);
        ImageView iv = helper.getView(R.id.iv);
        if (booleanHashMap.get(helper.getAdapterPosition()) == null) {
            booleanHashMap.put(helper.getAdapterPosition(), false);
        }
        // Expanded rows show the detail block with the arrow at 0 degrees; collapsed rows hide it
        // and turn the arrow 90 degrees.
        if (booleanHashMap.get(helper.getAdapterPosition())) {
            ll_visibility.setVisibility(View.VISIBLE);
            iv.setRotation(0);
        } else {
            ll_visibility.setVisibility(View.GONE);
            iv.setRotation(90);
        }

        helper.setText(R.id.typeName, item.getTypeName())
                .setText(R.id.quantity, "" + getBigDecimal(item.getQuantity()))
                .setText(R.id.totalQuantity, "" + getBigDecimal(item.getTotalQuantity()))
                .setText(R.id.amount, "" + getBigDecimal(item.getAmount()))
                .setText(R.id.totalAmount, "" + getBigDecimal(item.getTotalAmount()))
                .setText(R.id.profit, "" + getBigDecimal(item.getProfit()))
                .setText(R.id.totalProfit, "" + getBigDecimal(item.getTotalProfit()))
        ;
    }

    private String getBigDecimal(String data) {
        // Empty input is read as zero, so it shows as 0.00; a value such as 12.345 becomes 12.35
        // by half-up rounding.
        if (BaseUtil.isEmpty(data)) {
            data = 0 + "";
        }
        BigDecimal bigDecimal = new BigDecimal(data);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

}
