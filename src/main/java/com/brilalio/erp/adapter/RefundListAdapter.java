/*
 * Shows refund orders as list rows. Each field is built from a plain label followed by an
 * HTML-coloured value. setReturnCase supplies a map from return-cause codes to display labels, and
 * convert looks each row's cause up in it. Order type, pay method and status codes are turned into
 * text by fixed branches or by the OrderPayMethod and RefundOrderStatus lookups. The telephone
 * link opens the merchant's detail page and records the click for analytics.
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
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.dict.OrderPayMethod;
import com.brilalio.erp.dict.RefundOrderStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//退货订单列表
public class RefundListAdapter extends BaseAdapter<RefundOrderInfoBean> {
    /**
     * Kept as an Activity because the merchant-detail jump in the click handler is given this
     * activity.
     */
    private Activity activity;
    /**
     * Starts empty, so before setReturnCase is called every return cause shows as blank.
     */
    private Map<String, String> returnCauseM = new HashMap<>();

    public RefundListAdapter(Activity mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        this.activity = mContext;
    }

    /**
     * Replaces the whole list and refreshes; null input leaves the current list as it is.
     */
    public void setData(ArrayList<RefundOrderInfoBean> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list; null input does nothing.
     */
    public void addData(ArrayList<RefundOrderInfoBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the map reference rather than copying it, and rows already shown only change on
     * their next bind.
     */
    public void setReturnCase(Map<String, String> returnCauseMap) {
        returnCauseM = returnCauseMap;
    }

    @Override
    public void convert(BaseViewHolder holder, RefundOrderInfoBean orderInfoBean) {
        TextView tvRefundOrderNo = (TextView) holder.getView(R.id.tv_refund_order_no);//退货单号
        TextView tvPayMethod = (TextView) holder.getView(R.id.tv_pay_method);//支付方式
        TextView tvOrderNo = (TextView) holder.getView(R.id.tv_order_no); //原订单号
        TextView tvReturnCause = (TextView) holder.getView(R.id.tv_return_cause);//退货原因
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);//备注
        TextView tvRefundAmount = (TextView) holder.getView(R.id.tv_refund_amount);//退款金额
        TextView tvShippingPrice = (TextView) holder.getView(R.id.tv_shipping_price);//运费
        TextView tvPoundageAmount = (TextView) holder.getView(R.id.tv_poundage_amount);//手续费
        TextView tvRefundStatus = (TextView) holder.getView(R.id.tv_refund_status);//退货状态
        TextView tvConsigneeMerchantName = (TextView) holder.getView(R.id.tv_consigneeMerchantName);//收件商户
        TextView tvQueryTelephone = (TextView) holder.getView(R.id.tv_query_telephone);   //点击查看电话
        TextView tvconsignerName = (TextView) holder.getView(R.id.tv_consigneeName);            //收件人
        TextView tvconsignerTelephone = (TextView) holder.getView(R.id.tv_consigneeTelephone);  //收件人号码
        TextView tvOrderType = (TextView) holder.getView(R.id.tv_orderType);                    //订单类型
        //订单类型
        String orderType = orderInfoBean.getOrderType();
        // Codes 0, 1, 2, 3, 5 and 9 each get a fixed label. Any other code, for example 4, clears
        // the text so that a reused row does not show an old label.
        if (orderType.equals(String.valueOf(0))) {
            tvOrderType.setText("配送订单");
        } else if (orderType.equals(String.valueOf(1))) {
            tvOrderType.setText("自提订单");
        } else if (orderType.equals(String.valueOf(2))) {
            tvOrderType.setText("批发订单");
        } else if (orderType.equals(String.valueOf(3))) {
            tvOrderType.setText("分公司订单");
        } else if (orderType.equals(String.valueOf(5))) {
            tvOrderType.setText("KA订单");
        } else if (orderType.equals(String.valueOf(9))) {
            tvOrderType.setText("其他订单");
        } else {
            tvOrderType.setText("");
        }
        //收件商户
        SpannableStringBuilder builderMerchantName = new SpannableStringBuilder();
        builderMerchantName.append("商户名：");
        builderMerchantName.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getConsigneeMerchantName() + "</font>"));
        tvConsigneeMerchantName.setText(builderMerchantName);
        //收件人
        SpannableStringBuilder builderConsigneeName = new SpannableStringBuilder();
        builderConsigneeName.append("收件人：");
        // A null or empty consignee name shows the pickup-order label in its place.
        if(orderInfoBean.getConsigneeName()==null||orderInfoBean.getConsigneeName().length()==0){
            builderConsigneeName.append(Html.fromHtml("<font color='#000000'>自提订单</font>"));
        }else {
            builderConsigneeName.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getConsigneeName() + "</font>"));
        }
        tvconsignerName.setText(builderConsigneeName);
        //收件人电话
        SpannableStringBuilder builderTelephone = new SpannableStringBuilder();
        builderTelephone.append("收件号码：");
        builderTelephone.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getConsigneeTelephone() + "</font>"));
        tvconsignerTelephone.setText(builderTelephone);


        //退货订单号
        SpannableStringBuilder builderRefundOrderNo = new SpannableStringBuilder();
        builderRefundOrderNo.append("退货订单号：");
        builderRefundOrderNo.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getRefundOrderNo() + "</font>"));
        tvRefundOrderNo.setText(builderRefundOrderNo);


        //支付方式
        SpannableStringBuilder builderPayMethod = new SpannableStringBuilder();
        builderPayMethod.append("支付方式：");
        builderPayMethod.append(Html.fromHtml("<font color='#000000'>" + OrderPayMethod.get(orderInfoBean.getPayMethod()) + "</font>"));
        tvPayMethod.setText(builderPayMethod);

        //订单号
        SpannableStringBuilder builderOrderNo = new SpannableStringBuilder();
        builderOrderNo.append("订单号：");
        builderOrderNo.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getOrderNo() + "</font>"));
        tvOrderNo.setText(builderOrderNo);

        //退货原因
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("退货原因：");
        if (orderInfoBean.getReturnCause() != null) {
            // A cause code missing from the map gives an empty red value, so only the label prefix
            // shows; a null cause appends nothing at all.
            builder.append(Html.fromHtml("<font color='#f23030'>" + (returnCauseM.get(orderInfoBean.getReturnCause()) != null ? returnCauseM.get(orderInfoBean.getReturnCause()) : "") + "</font>"));
        }
        tvReturnCause.setText(builder);

        //备注
        SpannableStringBuilder builderComment = new SpannableStringBuilder();
        builderComment.append("退货备注：");
        builderComment.append(Html.fromHtml("<font color='#f23030'>" + orderInfoBean.getDescription() + "</font>"));
        tvComment.setText(builderComment);

        //退款金额
        SpannableStringBuilder builderMonery = new SpannableStringBuilder();
        builderMonery.append("退款金额：");
        builderMonery.append(Html.fromHtml("<font color='#f23030'>¥" + BaseUtil.trimZeroNum(orderInfoBean.getAmount()) + "</font>"));
        tvRefundAmount.setText(builderMonery);

        //运费
        SpannableStringBuilder builderShippingPrice = new SpannableStringBuilder();
        builderShippingPrice.append("运费：");
        // A null shipping price is shown as 0.
        builderShippingPrice.append(Html.fromHtml("<font color='#000000'>" + (orderInfoBean.getShippingPrice() == null ? 0 : orderInfoBean.getShippingPrice()) + "</font>"));
        tvShippingPrice.setText(builderShippingPrice);

        //手续费
        SpannableStringBuilder builderPoundage = new SpannableStringBuilder();
        builderPoundage.append("手续费：");
        builderPoundage.append(Html.fromHtml("<font color='#000000'>" + orderInfoBean.getPoundageAmount() + "</font>"));
        tvPoundageAmount.setText(builderPoundage);

        //状态
        SpannableStringBuilder builderStatus = new SpannableStringBuilder();
        builderStatus.append("状态：");
        builderStatus.append(Html.fromHtml("<font color='#000000'>" + RefundOrderStatus.get(orderInfoBean.getStatus()) + "</font>"));
        tvRefundStatus.setText(builderStatus);

        // A new listener is set on every bind, so a tap always uses the merchant id of the bean
        // currently bound to this row.
        tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(activity, orderInfoBean.getMerchantId());
                // Reports the tap to the Sensors Data analytics library after the jump has
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
