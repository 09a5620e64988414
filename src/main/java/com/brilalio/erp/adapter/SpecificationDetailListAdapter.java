/*
 * Lists stock-in records for one specification, showing warehousing date, creator, received
 * quantity, purchase price, supplier and approval status. Like the other list adapters it keeps
 * rows in BaseAdapter's mDatas: setData swaps the list, addData appends, and each redraws
 * everything. convert defaults an empty quantity before parsing and translates the status code
 * through getStockStatus.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.InStockSpeicificationBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SpecificationDetailListAdapter extends BaseAdapter<InStockSpeicificationBean> {

    public SpecificationDetailListAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Adopts the given list as the backing data without copying; null leaves the existing rows in
     * place.
     */
    public void setData(ArrayList<InStockSpeicificationBean> inStockSpeicificationBeans) {
        if (inStockSpeicificationBeans != null) {
            this.mDatas = inStockSpeicificationBeans;
            notifyDataSetChanged();
        }
    }
    /**
     * 添加更多数据
     *
     * @param inStockSpeicificationBeans
     */
    public void addData(ArrayList<InStockSpeicificationBean> inStockSpeicificationBeans) {
        if (inStockSpeicificationBeans != null) {
            this.mDatas.addAll(inStockSpeicificationBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, InStockSpeicificationBean bean) {
        TextView tv_item_audit_time = holder.getView(R.id.tv_item_audit_time);
        TextView tv_item_maker = holder.getView(R.id.tv_item_maker);
        TextView tv_item_in_stock_num = holder.getView(R.id.tv_item_in_stock_num);
        TextView tv_item_purchase_price = holder.getView(R.id.tv_item_purchase_price);
        TextView tv_item_status = holder.getView(R.id.tv_item_status);
        TextView tv_supplier_name = holder.getView(R.id.tv_supplier_name);
        // Writing "0" back into the bean keeps the BigDecimal constructor below from getting an
        // empty string. The count is then rounded half-up to an integer, so "3.5" displays as 4.
        if (BaseUtil.isEmpty(bean.getNum())) {
            bean.setNum("0");
        }
        tv_item_in_stock_num.setText(new BigDecimal(bean.getNum()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        tv_item_purchase_price.setText(BaseUtil.trimZeroNum(bean.getPurchasePrice()));
        tv_item_status.setText(getStockStatus(bean.getStatus()));
        tv_item_maker.setText(bean.getCreateUserName());
        tv_supplier_name.setText(bean.getSupplierName());
        // A null warehousing time clears the date view explicitly; without the else branch a
        // recycled row would keep the previous item's date.
        if (null != bean.getWarehousingTime()) {
            tv_item_audit_time.setText(DateUtil.getStrTime(bean.getWarehousingTime(), "yyyy-MM-dd"));
        } else {
            tv_item_audit_time.setText("");
        }
    }

    /**
     * 草稿：0、待审批：1、审批通过：4、审批驳回：5
     *
     * @param stockStatus
     * @return
     */
    private String getStockStatus(String stockStatus) {
        // Empty input and codes outside the documented four, such as 2 or 3, return an empty
        // string.
        String re = "";
        if (BaseUtil.isEmpty(stockStatus)){
            return re;
        }
        switch (stockStatus){
            case "0":
                re = "草稿";
                break;
            case "1":
                re = "待审批";
                break;
            case "4":
                re = "审批通过";
                break;
            case "5":
                re = "审批驳回";
                break;
        }
        return re;
    }
}
