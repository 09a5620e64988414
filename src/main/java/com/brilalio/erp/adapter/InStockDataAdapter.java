/*
 * Renders inbound-stock record rows. Each field is a plain label followed by a value wrapped in a
 * black font tag, parsed with Html.fromHtml and appended to a SpannableStringBuilder. Purchase
 * price, unit cost and total cost are replaced by the app_not_price string whenever the cost-price
 * permission from shared preferences is off. The product and order areas pass clicks, with the
 * row's bean, to an optional listener, and every click is also reported to the SensorsData
 * auto-track helper. setData replaces the rows and addData appends to them, each followed by a
 * refresh.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.dict.PurchasePaymentMethod;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InStockDataAdapter extends BaseAdapter<InStockDataBean> {

    /**
     * Created in the constructor from the context and read on every bind, so a change in
     * permission shows on the next row bound.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Optional. While it is null, clicks on the two areas do nothing except the tracking call.
     */
    private salesDataItemClickListener salesDataItemClickListener;

    /**
     * Null is ignored. Otherwise the caller's list becomes the backing list by reference, and
     * addData later appends to that same list.
     */
    public void setData(ArrayList<InStockDataBean> data) {
        if (data != null) {
            this.mDatas = data;
            this.notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<InStockDataBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            this.notifyDataSetChanged();
        }

    }


    public InStockDataAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }

    @Override
    public void convert(BaseViewHolder holder, final InStockDataBean bean) {
                TextView tv_product_name = (TextView) holder.getView(R.id.tv_product_name);
                TextView tv_specification_name = (TextView) holder.getView(R.id.tv_specification_name);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);//售卖单价
                TextView tv_purchase_price = (TextView) holder.getView(R.id.tv_purchase_price);//采购单价
                TextView tv_cost = (TextView) holder.getView(R.id.tv_cost);//成本单价
                TextView tv_num = (TextView) holder.getView(R.id.tv_num);//数量
                TextView tv_total_cost = (TextView) holder.getView(R.id.tv_total_cost);
                TextView tv_shipping_price = (TextView) holder.getView(R.id.tv_shipping_price);//运费
                TextView tv_gongyingshang = (TextView) holder.getView(R.id.tv_gongyingshang);
                TextView tv_order_time = (TextView) holder.getView(R.id.tv_order_time);//订单时间

                TextView tv_audit_time = (TextView) holder.getView(R.id.tv_audit_time);//订单审核时间
                TextView tv_pay_method = (TextView) holder.getView(R.id.tv_pay_method);//支付方式
                TextView tv_providerName = (TextView) holder.getView(R.id.tv_providerName);//入驻商平台
                LinearLayout linearLayout_product_detail = (LinearLayout) holder.getView(R.id.ll_product_detail);//商品相关
                LinearLayout linearLayout_order_detail = (LinearLayout) holder.getView(R.id.ll_order_detail);//订单相关


                // A null value is concatenated as the text "null" before parsing, so missing names
                // appear literally as "null" rather than blank.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("商户名称：");
                String cardentityNo = "<font color='#000000'>" + bean.getProductName() + "</font>";
                builder.append(Html.fromHtml(cardentityNo));
                tv_product_name.setText(builder);


                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                builder2.append("规格名称：");
                String cardentityNo2 = "<font color='#000000'>" + bean.getSpecificationName() + "</font>";
                builder2.append(Html.fromHtml(cardentityNo2));
                tv_specification_name.setText(builder2);

                SpannableStringBuilder builder3 = new SpannableStringBuilder();
                builder3.append("线上售价：");
                String cardentityNo3 = "<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getPrice()) + "</font>";
                builder3.append(Html.fromHtml(cardentityNo3));
                tv_price.setText(builder3);

                SpannableStringBuilder builder4 = new SpannableStringBuilder();
                builder4.append("采购单价：");
                // The permission is checked separately for each of the three cost fields, each
                // time through sharePreferenceUtil.
                if(sharePreferenceUtil.getCostPricePermission()){
                    String cardentityNo4 = "<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getPurchasePrice()) + "</font>";
                    builder4.append(Html.fromHtml(cardentityNo4));
                }else{
                    String cardentityNo4 = "<font color='#000000'>" + mContext.getResources().getString(R.string.app_not_price) + "</font>";
                    builder4.append(Html.fromHtml(cardentityNo4));
                }

                tv_purchase_price.setText(builder4);

                SpannableStringBuilder builder6 = new SpannableStringBuilder();
                builder6.append("成本单价（含运费）：");
                if(sharePreferenceUtil.getCostPricePermission()){
                    String cardentityNo6 = "<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getCost()) + "</font>";
                    builder6.append(Html.fromHtml(cardentityNo6));
                }else{
                    String cardentityNo6 = "<font color='#000000'>" + mContext.getResources().getString(R.string.app_not_price) + "</font>";
                    builder6.append(Html.fromHtml(cardentityNo6));
                }

                tv_cost.setText(builder6);

                SpannableStringBuilder builder5 = new SpannableStringBuilder();
                builder5.append("数量：");
                String cardentityNo5 = "<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getNum()) + "</font>";
                builder5.append(Html.fromHtml(cardentityNo5));
                tv_num.setText(builder5);



                SpannableStringBuilder builder7 = new SpannableStringBuilder();
                builder7.append("成本总价：");
                if(sharePreferenceUtil.getCostPricePermission()){
                    String cardentityNo7 = "<font color='#000000'>" + BaseUtil.trimZeroNum(bean.getThisCost()) + "</font>";
                    builder7.append(Html.fromHtml(cardentityNo7));
                }else{
                    String cardentityNo7 = "<font color='#000000'>" + mContext.getResources().getString(R.string.app_not_price) + "</font>";
                    builder7.append(Html.fromHtml(cardentityNo7));
                }

                tv_total_cost.setText(builder7);

                SpannableStringBuilder builder8 = new SpannableStringBuilder();
                builder8.append("运费：");
                // Only an exact 0.0 shows the literal "0". Any other value, including tiny
                // rounding leftovers, goes through subZeroAndDot with 2.
                if(bean.getThisShippingPrice()==0.0){
                    String cardentityNo8 = "<font color='#000000'>0</font>";
                    builder8.append(Html.fromHtml(cardentityNo8));
                }else{
                    String cardentityNo8 = "<font color='#000000'>" + DataHepler.subZeroAndDot(bean.getThisShippingPrice(),2) + "</font>";
                    builder8.append(Html.fromHtml(cardentityNo8));
                }

                tv_shipping_price.setText(builder8);

                SpannableStringBuilder builder9 = new SpannableStringBuilder();
                builder9.append("供应商：");
                String cardentityNo9 = "<font color='#000000'>" + bean.getSupplierName() + "</font>";
                builder9.append(Html.fromHtml(cardentityNo9));
                tv_gongyingshang.setText(builder9);

                String providerName = bean.getProviderName();
                UserHelper.changeTextColor(tv_providerName,"入驻商平台：",providerName,
                        mContext.getResources().getColor(R.color.black));


                SpannableStringBuilder builder10 = new SpannableStringBuilder();
                builder10.append("单据时间：");
                // The creation time is read as a "yyyyMMddHHmmss" string and rewritten in
                // "yyyy-MM-dd HH:mm:ss" form by DateTimeUtils.
                String cardentityNo10 = "<font color='#000000'>" + DateTimeUtils.format(bean.getCreateDateTime(),"yyyyMMddHHmmss","yyyy-MM-dd HH:mm:ss") + "</font>";
                builder10.append(Html.fromHtml(cardentityNo10));
                tv_order_time.setText(builder10);

                SpannableStringBuilder builder11 = new SpannableStringBuilder();
                builder11.append("审核时间：");
                // The warehousing time is treated as epoch milliseconds in a string. Long.valueOf
                // throws NumberFormatException for non-numeric text. An empty value leaves only
                // the label. The format uses the device's default time zone.
                if(!BaseUtil.isEmpty(bean.getWarehousingTime())){
                    Date date =new Date(Long.valueOf(bean.getWarehousingTime()));
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String ctimeString =format.format(date);

                    String cardentityNo11 = "<font color='#000000'>" + ctimeString + "</font>";
                    builder11.append(Html.fromHtml(cardentityNo11));
                }

                tv_audit_time.setText(builder11);

                SpannableStringBuilder builder12 = new SpannableStringBuilder();
                builder12.append("支付方式：");
                // The payment method code is looked up in PurchasePaymentMethod's map. If that is
                // a standard Map, a missing code gives null, which shows as "null".
                String cardentityNo12 = "<font color='#000000'>" + PurchasePaymentMethod.purchasePaymentMethodMap.get(bean.getPurchasePaymentMethod()) + "</font>";
                builder12.append(Html.fromHtml(cardentityNo12));
                tv_pay_method.setText(builder12);

                // New listeners are created on each bind and capture the final bean, so a recycled
                // view always reports the row it currently shows.
                linearLayout_product_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(salesDataItemClickListener!=null){
                            salesDataItemClickListener.productDetail(v,bean);
                        }
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                linearLayout_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(salesDataItemClickListener!=null){
                            salesDataItemClickListener.orderDetail(v,bean);
                        }
                       SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

  
    /**
     * The listener is read only when a click happens, so it can be set or replaced after rows are
     * bound.
     */
    public void setSalesDataItemClickListener(InStockDataAdapter.salesDataItemClickListener salesDataButton) {
        this.salesDataItemClickListener = salesDataButton;
    }

    /**
     * Two callbacks, one for each clickable area. Each gets the clicked view and that row's bean.
     */
    public interface salesDataItemClickListener {
        void productDetail(View view, InStockDataBean bean);

        void orderDetail(View view, InStockDataBean bean);
    }


}
