/*
 * Shows order-snapshot lines for a product specification: each row gets the order date, purchased
 * quantity, merchant, unit price, cost and a readable order status. setData replaces and addData
 * appends to BaseAdapter's mDatas, each followed by a full redraw. convert defaults the quantity
 * before parsing it and passes the status code to getOrderStatus, which maps the numeric codes to
 * Chinese labels.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.OrderSnapshotSpecificationBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SpecificationDetailList2Adapter extends BaseAdapter<OrderSnapshotSpecificationBean> {

    public SpecificationDetailList2Adapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Keeps the caller's list object as the backing data; null is ignored and nothing is redrawn.
     */
    public void setData(ArrayList<OrderSnapshotSpecificationBean> orderSnapshotSpecificationBeans) {
        if (orderSnapshotSpecificationBeans != null) {
            this.mDatas = orderSnapshotSpecificationBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加更多数据
     *
     * @param inStockSpeicificationBeans
     */
    public void addData(ArrayList<OrderSnapshotSpecificationBean> inStockSpeicificationBeans) {
        if (inStockSpeicificationBeans != null) {
            this.mDatas.addAll(inStockSpeicificationBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, OrderSnapshotSpecificationBean bean) {
        TextView tv_item_order_time = holder.getView(R.id.tv_item_order_time);
        TextView tv_item_num = holder.getView(R.id.tv_item_num);
        TextView tv_item_merchant_name = holder.getView(R.id.tv_item_merchant_name);
        TextView tv_item_order_status = holder.getView(R.id.tv_item_order_status);
        TextView tv_item_price = holder.getView(R.id.tv_item_price);
        TextView tv_item_cost = holder.getView(R.id.tv_item_cost);
        // An empty purchased number is stored back as "0", so the BigDecimal parse below never
        // gets an empty string, which would throw NumberFormatException. Any other non-numeric
        // value would still throw there.
        if (BaseUtil.isEmpty(bean.getPurchasedNum())) {
            bean.setPurchasedNum("0");
        }
        tv_item_price.setText(BaseUtil.trimZeroNum(bean.getSpecificationUnitPrice()));
        tv_item_cost.setText(BaseUtil.trimZeroNum(bean.getCost()));
        // The order time arrives as a yyyyMMddHHmmss string. DateUtil.getTime turns it into a
        // number, appending "000" to that number's string scales it by 1000, and getStrTime prints
        // the result as yyyy-MM-dd.
        tv_item_order_time.setText(DateUtil.getStrTime(DateUtil.getTime(bean.getOrderTime(),"yyyyMMddHHmmss") + "000", "yyyy-MM-dd"));
        // Rounds the quantity half-up to a whole number, e.g. "2.5" shows as 3 and "2.49" as 2.
        tv_item_num.setText(new BigDecimal(bean.getPurchasedNum()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        tv_item_merchant_name.setText(bean.getConsigneeMerchantName());
        tv_item_order_status.setText(getOrderStatus(bean.getOrderStatus()));
    }
    /**
     * 0-已取消，1-未支付，2-未发货 3-待收货 4-配送中 5-已送达 6-待打印；
     * @param orderStatus
     * @return
     */
    private String getOrderStatus(String orderStatus) {
        // Empty input and any code outside the listed seven both yield an empty string, so the
        // status view is cleared rather than showing the raw code.
        String re = "";
        if (BaseUtil.isEmpty(orderStatus)){
            return re;
        }
        switch (orderStatus){
            case "0":
                re = "已取消";
                break;
            case "1":
                re = "未支付";
                break;
            case "2":
                re = "未发货";
                break;
            case "3":
                re = "待收货";
                break;
            case "4":
                re = "配送中";
                break;
            case "5":
                re = "已送达";
                break;
            case "6":
                re = "待打印";
                break;
        }
        return re;
    }

}
