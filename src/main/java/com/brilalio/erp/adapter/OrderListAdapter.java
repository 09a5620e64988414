/*
 * Binds one order record per list row. convert maps the order type code to a label and builds each
 * field as a plain label followed by a value coloured through Html.fromHtml. It also sets up a
 * phone-lookup button for the row. setData swaps in a new list and addData appends to the current
 * one; both ignore null and call notifyDataSetChanged so the list redraws. Times in the record are
 * strings of epoch milliseconds, shown as yyyy-MM-dd HH:mm:ss.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.dict.OrderSource;
import com.brilalio.erp.dict.OrderStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Function: 订单列表适配器
 */
public class OrderListAdapter extends BaseAdapter<OrderInfoBean> {

    private Activity activity;

    public OrderListAdapter(Activity mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        activity=mContext;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so a later addData appends into
     * that same list and the caller sees it grow.
     */
    public void setData(ArrayList<OrderInfoBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas = data;
            notifyDataSetChanged();

        }
    }

    /**
     * Appends to whatever list mDatas currently holds and then redraws the whole list, not just
     * the new range.
     */
    public void addData(ArrayList<OrderInfoBean> data){
        if (data != null) {
            // BaseAdapter 的 mData
            mDatas.addAll(data);
            notifyDataSetChanged();

        }
    }

    @Override
    public void convert(BaseViewHolder holder, OrderInfoBean orderInfoBean) {
        // Every field below is written on each bind, so a view previously bound to another order
        // keeps nothing from it.
        TextView tv_merchant_name = (TextView) holder.getView(R.id.tv_merchant_name);
        TextView tv_orderType = (TextView) holder.getView(R.id.tv_orderType);
        TextView tv_consignee_name = (TextView) holder.getView(R.id.tv_consignee_name);
        TextView tv_order_no = (TextView) holder.getView(R.id.tv_order_no);
        TextView tv_merchant_telephone = (TextView) holder.getView(R.id.tv_merchant_telephone);
        TextView tv_start_time = (TextView) holder.getView(R.id.tv_start_time);
        TextView tv_end_time = (TextView) holder.getView(R.id.tv_end_time);
        TextView tv_order_status = (TextView) holder.getView(R.id.tv_order_status);
        TextView tv_order_source = (TextView) holder.getView(R.id.tv_order_source);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_order_time = (TextView) holder.getView(R.id.tv_order_time);
        TextView tv_query_telephone = (TextView) holder.getView(R.id.tv_query_telephone);

        //订单类型
        String type = orderInfoBean.getType();
        // Type codes are compared as strings: "0", "1", "2", "3", "5" and "9" each get a fixed
        // label. Any other code, such as "4", falls to the empty text, so the row does not keep an
        // earlier order's label.
        if (type.equals(String.valueOf(0))) {
            tv_orderType.setText("配送订单");
        }else if (type.equals(String.valueOf(1))){
            tv_orderType.setText("自提订单");
        }else if (type.equals(String.valueOf(2))){
            tv_orderType.setText("批发订单");
        }else if (type.equals(String.valueOf(3))){
            tv_orderType.setText("分公司订单");
        }else if (type.equals(String.valueOf(5))){
            tv_orderType.setText("KA订单");
        }else if (type.equals(String.valueOf(9))){
            tv_orderType.setText("其他订单");
        }else {
            tv_orderType.setText("");
        }

        //下单时间(拼接)
        SpannableStringBuilder orderTimeBuild = new SpannableStringBuilder();
        // The label is appended as plain text and the value as parsed HTML, so only the value
        // takes the font colour; every field below repeats this two-part pattern.
        orderTimeBuild.append("下单时间：");
        // With no order time only the label shows. Otherwise the string is parsed as a decimal
        // long and used as epoch milliseconds; for example "1000" is one second after the epoch.
        if(orderInfoBean.getOrderTime() != null){
            orderTimeBuild.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getOrderTime())), "yyyy-MM-dd HH:mm:ss") + "</font>"));
        }
        tv_order_time.setText(orderTimeBuild);

        //下单店铺名
        SpannableStringBuilder merchantNameBuild = new SpannableStringBuilder();
        merchantNameBuild.append("商户名：");
        merchantNameBuild.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getConsigneeMerchantName() + "</font>"));
        tv_merchant_name.setText(merchantNameBuild);

        //收货人
        SpannableStringBuilder consigneeNameBuild = new SpannableStringBuilder();
        consigneeNameBuild.append("收件人：");
        consigneeNameBuild.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getConsigneeName() + "</font>"));
        tv_consignee_name.setText(consigneeNameBuild);

        //订单号
        SpannableStringBuilder orderNoBuild = new SpannableStringBuilder();
        orderNoBuild.append("订单号：");
        orderNoBuild.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getOrderNo() + "</font>"));
        tv_order_no.setText(orderNoBuild);

        //联系电话(收货电话)
        String consigneeTelephone = "";
        // Turns the phone into a non-null string; the same value also decides below whether the
        // lookup button is shown.
        if (BaseUtil.isEmpty(orderInfoBean.getConsigneeTelephone()))
        {
            consigneeTelephone = "";
        }else {
            consigneeTelephone = orderInfoBean.getConsigneeTelephone();
        }
        SpannableStringBuilder consigneeTelephoneBuild = new SpannableStringBuilder();
        consigneeTelephoneBuild.append("收件电话：");
        consigneeTelephoneBuild.append(Html.fromHtml("<font color='#000000'>" + consigneeTelephone + "</font>"));
        tv_merchant_telephone.setText(consigneeTelephoneBuild);

        //预约时间（开始）
        SpannableStringBuilder appointDeliveryStartTimeBuild = new SpannableStringBuilder();
        appointDeliveryStartTimeBuild.append("预约时间(开始)：");
        // The start and end appointment times are optional: an empty value leaves just the label,
        // otherwise the value is converted like the order time.
        if(!BaseUtil.isEmpty(orderInfoBean.getAppointDeliveryStartTime())){
            appointDeliveryStartTimeBuild.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getAppointDeliveryStartTime())), "yyyy-MM-dd HH:mm:ss") + "</font>"));
        }
        tv_start_time.setText(appointDeliveryStartTimeBuild);

        //预约时间（结束）
        SpannableStringBuilder appointDeliveryEndTimeBuild = new SpannableStringBuilder();
        appointDeliveryEndTimeBuild.append("预约时间(结束)：");
        if(!BaseUtil.isEmpty(orderInfoBean.getAppointDeliveryEndTime())){
            appointDeliveryEndTimeBuild.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.toString(new Date(Long.valueOf(orderInfoBean.getAppointDeliveryEndTime())), "yyyy-MM-dd HH:mm:ss") + "</font>"));
        }
        tv_end_time.setText(appointDeliveryEndTimeBuild);

        //订单状态
        SpannableStringBuilder orderStatusBuild = new SpannableStringBuilder();
        orderStatusBuild.append("订单状态：");
        if(orderInfoBean.getOrderStatus() != null){
            // Status text is looked up through OrderStatus.get only when a status is present,
            // while the source lookup in the next field runs with no check.
            orderStatusBuild.append(Html.fromHtml("<font color='#000000'>" + OrderStatus.get(orderInfoBean.getOrderStatus()) + "</font>"));
        }
        tv_order_status.setText(orderStatusBuild);

        //订单来源
        SpannableStringBuilder orderSourceBuild = new SpannableStringBuilder();
        orderSourceBuild.append("订单来源：");
        orderSourceBuild.append(Html.fromHtml("<font color='#000000'>" + OrderSource.get(orderInfoBean.getOrderSource()) + "</font>"));
        tv_order_source.setText(orderSourceBuild);

        //应付金额
        SpannableStringBuilder priceBuild = new SpannableStringBuilder();
        priceBuild.append("应付金额：");
        // The payable amount is formatted by BaseUtil.trimZeroNum, prefixed with a yuan sign and
        // drawn in red rather than black.
        priceBuild.append(Html.fromHtml("<font color='#f23030'>" + "¥" + BaseUtil.trimZeroNum(orderInfoBean.getPayablePrice() ) + "</font>"));
        tv_price.setText(priceBuild);

        //查看电话
        tv_query_telephone.setVisibility(View.VISIBLE);
        if(BaseUtil.isEmpty(consigneeTelephone)){
            tv_query_telephone.setVisibility(View.GONE);
        }
        // The click handler captures this bind's order and opens the details for its merchant id,
        // using the adapter's context.
        tv_query_telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(mContext,orderInfoBean.getMerchantId());
            }
        });

    }

}
