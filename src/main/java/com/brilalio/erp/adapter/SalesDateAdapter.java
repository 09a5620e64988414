/*
 * Renders sales data center records as cards of labelled fields, each a plain prefix followed by a
 * value in black. setData replaces the list and addData appends to it, and both refresh the view.
 * Cost is shown only when the shared-preference permission allows it; otherwise a no-price string
 * takes its place. Taps on the product and order areas go to a salesDataItemClickListener set by
 * the caller. The telephone link opens merchant details through UserHelper, and every click is
 * also reported to the Sensors analytics helper.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.SalesDataCenterBean;
import com.brilalio.erp.dict.OrderSource;
import com.brilalio.erp.dict.OrderStatus;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class SalesDateAdapter extends BaseAdapter<SalesDataCenterBean> {
    /**
     * Read on every bind to decide whether the cost value may be shown.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Kept as an Activity because jumpMerchantDetails is given this reference when the telephone
     * link is tapped.
     */
    private Activity activity;

    public SalesDateAdapter(Activity mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
        activity = mContext;
    }

    /**
     * mDatas is pointed at the caller's list object itself, so later changes the caller makes to
     * that list show up after the next refresh. A null argument is ignored and keeps the old data.
     */
    public void setData(ArrayList<SalesDataCenterBean> acquisitionListBeans) {
        if (null != acquisitionListBeans) {
            mDatas = acquisitionListBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to whatever list mDatas refers to, which is the caller's list if setData ran before.
     * A null argument is ignored.
     */
    public void addData(ArrayList<SalesDataCenterBean> acquisitionListBeans) {
        if (null != acquisitionListBeans) {
            mDatas.addAll(acquisitionListBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, final SalesDataCenterBean bean) {
        TextView tv_merchantName = holder.getView(R.id.tv_merchant_name);//商户名称
        TextView tv_merchantTelephone = holder.getView(R.id.tv_merchant_telephone);//商户手机号
        TextView tv_productName = holder.getView(R.id.tv_product_name);//商品名
        TextView tv_specificationName = holder.getView(R.id.tv_specification_name);//规格名称
        TextView tv_num = holder.getView(R.id.tv_num);//数量
        TextView tv_totalAcost = holder.getView(R.id.tv_total_cost);//成本总价
        TextView tv_totalPrice = holder.getView(R.id.tv_total_price);//销售总价
        TextView tv_order_source = holder.getView(R.id.tv_order_source);//订单来源
        TextView tv_order_status = holder.getView(R.id.tv_order_status);//订单状态
        TextView tv_order_time = holder.getView(R.id.tv_order_time);//下单时间
        TextView tv_start_time = holder.getView(R.id.tv_start_time);//开始时间
        TextView tv_end_time = holder.getView(R.id.tv_end_time);//结束时间
        TextView tv_providerName = holder.getView(R.id.tv_providerName);
        TextView tv_query_telephone = holder.getView(R.id.tv_query_telephone);//查看详情
        LinearLayout ll_product_detail = holder.getView(R.id.ll_product_detail);//商品
        LinearLayout ll_order_detail = holder.getView(R.id.ll_order_detail);//订单

        // Each field follows the same pattern: the prefix is plain and the value is wrapped in a
        // black font tag and parsed with Html.fromHtml. When the value is null, only the prefix is
        // shown.
        SpannableStringBuilder ssb1 = new SpannableStringBuilder();
        ssb1.append("商户名称：");
        if (bean.getConsigneeMerchantName() != null) {
            ssb1.append(Html.fromHtml("<font color='#000000'>" + bean.getConsigneeMerchantName() + "</font>"));
        }
        tv_merchantName.setText(ssb1);

        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        ssb2.append("商户手机号：");
        if (bean.getMerchantTelephone() != null) {
            ssb2.append(Html.fromHtml("<font color='#000000'>" + bean.getMerchantTelephone() + "</font>"));
        }
        tv_merchantTelephone.setText(ssb2);

        SpannableStringBuilder ssb3 = new SpannableStringBuilder();
        ssb3.append("商品名：");
        if (bean.getProductName() != null) {
            ssb3.append(Html.fromHtml("<font color='#000000'>" + bean.getProductName() + "</font>"));
        }
        tv_productName.setText(ssb3);

        SpannableStringBuilder ssb4 = new SpannableStringBuilder();
        ssb4.append("规格名：");
        if (bean.getSpecificationName() != null) {
            ssb4.append(Html.fromHtml("<font color='#000000'>" + bean.getSpecificationName() + "</font>"));
        }
        tv_specificationName.setText(ssb4);

        // The provider name is colored through UserHelper.changeTextColor with the black color
        // resource instead of the HTML pattern.
        UserHelper.changeTextColor(tv_providerName, "平台入驻商：", bean.getProviderName(), mContext.getResources().getColor(R.color.black));

        SpannableStringBuilder ssb14 = new SpannableStringBuilder();
        ssb14.append("数量：");
        // Unlike the text fields, quantity has no null check; the value goes straight through
        // BaseUtil.trimZeroNum.
        ssb14.append(Html.fromHtml("<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getPurchasedNum()) + "</font>"));
        tv_num.setText(ssb14);


        SpannableStringBuilder ssb5 = new SpannableStringBuilder();
        ssb5.append("成本总价：");
        // With no cost permission, the app_not_price string appears in place of the number, still
        // in black.
        if (sharePreferenceUtil.getCostPricePermission()) {
            ssb5.append(Html.fromHtml("<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getThisCost()) + "</font>"));

        } else {
            ssb5.append(Html.fromHtml("<font color='#000000'>" + mContext.getResources().getString(R.string.app_not_price) + "</font>"));
        }
        tv_totalAcost.setText(ssb5);


        SpannableStringBuilder ssb6 = new SpannableStringBuilder();
        ssb6.append("销售总价：");
        ssb6.append(Html.fromHtml("<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getThisPrice()) + "</font>"));
        tv_totalPrice.setText(ssb6);


        SpannableStringBuilder ssb7 = new SpannableStringBuilder();
        ssb7.append("订单来源：");
        // The source code is looked up twice. A null lookup result leaves only the label, so
        // unknown codes show a blank value.
        if (OrderSource.get(bean.getOrderSource()) != null) {
            ssb7.append(Html.fromHtml("<font color='#000000'>" + OrderSource.get(bean.getOrderSource()) + "</font>"));
        }
        tv_order_source.setText(ssb7);

        SpannableStringBuilder ssb8 = new SpannableStringBuilder();
        ssb8.append("订单状态：");
        if (OrderStatus.get(bean.getOrderStatus()) != null) {
            ssb8.append(Html.fromHtml("<font color='#000000'>" + OrderStatus.get(bean.getOrderStatus()) + "</font>"));
        }
        tv_order_status.setText(ssb8);

        SpannableStringBuilder ssb9 = new SpannableStringBuilder();
        ssb9.append("下单时间：");
        if (bean.getOrderTime() != null) {
            // The 14-digit yyyyMMddHHmmss string is rewritten as the 19-character yyyy-MM-dd
            // HH:mm:ss form, with dashes and colons inserted.
            ssb9.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.format(bean.getOrderTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") + "</font>"));
        }
        tv_order_time.setText(ssb9);


        SpannableStringBuilder ssb10 = new SpannableStringBuilder();
        ssb10.append("预约时间（开始）：");
        // Unlike the order time and end time, the start time is formatted without a null check.
        ssb10.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.format(bean.getAppointDeliveryStartTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") + "</font>"));
        tv_start_time.setText(ssb10);

        SpannableStringBuilder ssb11 = new SpannableStringBuilder();
        ssb11.append("预约时间（结束）：");
        if (bean.getAppointDeliveryEndTime() != null) {
            ssb11.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.format(bean.getAppointDeliveryEndTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") + "</font>"));
        }
        tv_end_time.setText(ssb11);


        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives the tap. The bean is captured per row.
        ll_product_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salesDataItemClickListener != null) {
                    salesDataItemClickListener.productDetail(v, bean);
                }
                // The analytics click is recorded after the callback, and also when no listener is
                // set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }); //商品明细

        ll_order_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salesDataItemClickListener != null) {
                    salesDataItemClickListener.orderDetail(v, bean);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });//订单详情

        // Navigation happens whether or not a salesDataItemClickListener is set, using the
        // merchant id of this row's bean.
        tv_query_telephone.setOnClickListener(v -> {
            UserHelper.jumpMerchantDetails(activity, bean.getMerchantId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });//查看详情
    }

    /**
     * Only delegates to the base adapter.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Null until setSalesDataItemClickListener is called; until then, detail taps only produce the
     * analytics event.
     */
    private salesDataItemClickListener salesDataItemClickListener;

    public void setSalesDataItemClickListener(SalesDateAdapter.salesDataItemClickListener salesDataItemClickListener) {
        this.salesDataItemClickListener = salesDataItemClickListener;
    }

    /**
     * The caller implements this to open product or order detail for the tapped row's bean.
     */
    public interface salesDataItemClickListener {
        void productDetail(View v, SalesDataCenterBean bean);

        void orderDetail(View v, SalesDataCenterBean bean);
    }
}
