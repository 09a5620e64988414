/*
 * Shows merchants in a churn list: telephone, days without an order, the lose time and the monthly
 * sales before losing. Missing text fields are set to an empty string, so recycled rows show no
 * earlier values.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class CustomerChurnAdapter extends BaseAdapter<LoseMerchantBean> {

    public CustomerChurnAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setData(ArrayList<LoseMerchantBean> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<LoseMerchantBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, LoseMerchantBean bean) {
        TextView telephone = holder.getView(R.id.tv_merchant_number);
        TextView reviewTime = holder.getView(R.id.tv_review_time);
        TextView refundNum = holder.getView(R.id.tv_refund_num);
        TextView merchantName = holder.getView(R.id.tv_mrechanr_name);
        if(bean.getTelephone() != null){
            telephone.setText(bean.getTelephone());
        }else{
            telephone.setText("");
        }

        // An empty last-order date shows 0天; otherwise the stored day count gets the day suffix,
        // so 12 becomes 12天.
        if(BaseUtil.isEmpty(bean.getLastOrderDateTime())){
            reviewTime.setText("0天");
        }else {
            reviewTime.setText(bean.getNotPlaceOrderDays() + "天");
        }
        // The lose time goes into the view with the refund-number id.
        if(bean.getLoseTime() != null){
            refundNum.setText(bean.getLoseTime());
        }else{
            refundNum.setText("");
        }
        // The view with the merchant-name id shows the sales before loss, but only when the day
        // count is non-empty.
        if (!BaseUtil.isEmpty(bean.getNotPlaceOrderDays())){
            merchantName.setText(bean.getMonthSalesBeforeLose());
        }else {
            merchantName.setText("");
        }



    }
}
