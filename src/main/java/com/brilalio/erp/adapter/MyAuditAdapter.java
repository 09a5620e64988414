/*
 * Shows a list of workflow approval tasks, one row per task, built on the shared list adapter base
 * and its view holder. setData, addData and removeData change the held list mDatas and then call
 * notifyDataSetChanged. For each row, convert first resets the row's views. It then serialises the
 * task's generic details map to JSON and parses that JSON into the bean type picked by the task's
 * workflow code. From the bean it fills labelled lines, the title icon and click handlers. Last,
 * setViewShow writes the submitter, the remark line and the coloured status, using the remark and
 * status values that the switch leaves in two locals.
 */
package com.brilalio.erp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ExceedingCreditLimitBean;
import com.brilalio.erp.bean.audit.ExclusivePriceInfoAuditBean;
import com.brilalio.erp.bean.audit.MerchantTypeBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierAccountRelationBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.SupplierWhiteListBean;
import com.brilalio.erp.bean.audit.list.AdjustCostPriceAuditBean;
import com.brilalio.erp.bean.audit.list.AdjustPriceApprovalAuditBean;
import com.brilalio.erp.bean.audit.list.AdjustStockAuditBean;
import com.brilalio.erp.bean.audit.list.ApplyRoleAuditBean;
import com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.DeliveryUpdateLocationAuditBean;
import com.brilalio.erp.bean.audit.list.ExchangeOrderAuditBean;
import com.brilalio.erp.bean.audit.list.ManagerRechargeAuditBean;
import com.brilalio.erp.bean.audit.list.MerchantFilingBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.audit.list.PurchaseAuditBean;
import com.brilalio.erp.bean.audit.list.PurchaseRefundAuditBean;
import com.brilalio.erp.bean.audit.list.RedPacketBatchSendAuditBean;
import com.brilalio.erp.bean.audit.list.RedPacketSendAuditBean;
import com.brilalio.erp.bean.audit.list.RefundOrderAuditBean;
import com.brilalio.erp.bean.audit.list.SalesmanChangePriceAuditBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.bean.audit.list.UpdateMerchantCodPayRuleAuditBean;
import com.brilalio.erp.bean.audit.list.VipLevelModifyAuditBean;
import com.brilalio.erp.bean.audit.list.WarehouseLocationAuditBean;
import com.brilalio.erp.constant.PrivatePhoneBusinessType;
import com.brilalio.erp.constant.SupplierPaymentType;
import com.brilalio.erp.dict.RefundOrderBusinessStatusStatus;
import com.brilalio.erp.dict.WorkflowStatus;
import com.brilalio.erp.dict.audit.AuditStatusMap;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.views.ExpandableTextView;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter whose row layout id is handed to the base class. Every case in convert assumes that
 * layout holds all the view ids it looks up, whatever the workflow code.
 */
public class MyAuditAdapter extends BaseAdapter<WorkflowTaskBaseBean> {

    /**
     * Kept as an Activity, not just a Context, because most click handlers pass it to UserHelper
     * navigation and phone-lookup calls. Two handlers pass mContext instead.
     */
    private Activity activity;

    /**
     * The base class receives the same context, so mContext and activity refer to the same object.
     */
    public MyAuditAdapter(Activity context, int layoutId) {
        super(context, layoutId);
        activity = context;
    }

    /**
     * Replaces the whole list. A non-null argument becomes the held list itself, with no copy, so
     * later changes the caller makes to that ArrayList show up here. A null argument empties
     * whatever list is currently held, and the views are refreshed in both cases.
     */
    public void setData(ArrayList<WorkflowTaskBaseBean> datas) {
        if (datas != null) {
            mDatas = datas;
            notifyDataSetChanged();
        } else {
            // Null input clears the list instead of storing null, so mDatas stays non-null for
            // addData, removeData and the base class.
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of tasks, then removes duplicates while keeping order. Duplicates are judged
     * by WorkflowTaskBaseBean's equals and hashCode. A null page is ignored and triggers no
     * refresh.
     */
    public void addData(ArrayList<WorkflowTaskBaseBean> datas) {
        if (datas != null) {
            // The new items go onto the end first, so when the loop below meets a duplicate it
            // keeps the copy that was already in the list, not the new one.
            mDatas.addAll(datas);
            // HashSet.add returns false for an element it already holds. The loop uses that result
            // to copy only first occurrences into newBeanList. Example: held [A, B] plus page [B,
            // C] gives [A, B, B, C] after addAll, then [A, B, C] after the loop.
            HashSet hashSet = new HashSet<>();
            List newBeanList = new ArrayList();
            for (WorkflowTaskBaseBean orderNumberBean : mDatas) {
                if (hashSet.add(orderNumberBean)) {
                    newBeanList.add(orderNumberBean);
                }
            }
            // Clears and refills the same list object rather than assigning newBeanList, so any
            // caller that holds mDatas from setData keeps seeing the adapter's contents.
            mDatas.clear();
            mDatas.addAll(newBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to bean and refreshes. If nothing matches, the list is
     * unchanged but notifyDataSetChanged still runs. Null is ignored.
     */
    public void removeData(WorkflowTaskBaseBean bean) {
        if (bean != null) {
            mDatas.remove(bean);
            notifyDataSetChanged();
        }
    }
    /**
     * Fills one row for a task. It looks up every view, resets visibility to a common baseline,
     * and branches on the workflow code so each kind of task shows its own labelled fields. It
     * then hands the collected remark and status to setViewShow for the footer. The shared views
     * (tv_text2, tv_text3, expandable_text, tv_text5 to tv_text7) hold different fields depending
     * on the code. A maintainer must set both the text and the visibility of every view a case
     * relies on.
     */
    @Override
    public void convert(BaseViewHolder helper, WorkflowTaskBaseBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_text2 = helper.getView(R.id.tv_text2);
        TextView tv_text3 = helper.getView(R.id.tv_text3);
        TextView expandable_text = helper.getView(R.id.expandable_text);
        TextView expand_collapse = helper.getView(R.id.expand_collapse);
        TextView tv_submitter = helper.getView(R.id.tv_submitter);
        TextView tv_text5 = helper.getView(R.id.tv_text5);
        TextView tv_query_telephone = helper.getView(R.id.tv_query_telephone);
        LinearLayout ll_telephone = helper.getView(R.id.ll_telephone);
        LinearLayout ll_scope_application = helper.getView(R.id.ll_scope_application);
        TextView tv_scope_application = helper.getView(R.id.tv_scope_application);
        TextView tv_query_scope_application = helper.getView(R.id.tv_query_scope_application);
        TextView tv_text6 = helper.getView(R.id.tv_text6);
        TextView tv_text7 = helper.getView(R.id.tv_text7);
        TextView tv_text8 = helper.getView(R.id.tv_text8);
        TextView tv_audit_status = helper.getView(R.id.tv_audit_status);
        ExpandableTextView expand_layout = helper.getView(R.id.expand_layout);

        // The title is styled the same way for every workflow code: 17 units, drawn with fake bold
        // on the paint rather than a bold typeface.
        tv_title.setText(item.getTitle());
        tv_title.setTextSize(17);
        tv_title.getPaint().setFakeBoldText(true);
        // Hidden up front. Only the APPLY_ROLE expand listener writes label text into it.
        expand_collapse.setVisibility(View.GONE);

        // Baseline visibility set before the switch. Each bind therefore starts from the same
        // state, whatever earlier binds did to these views, and cases only need to change what
        // differs from it. The telephone row and the scope row start hidden, while the query link
        // inside the telephone row starts visible.
        tv_text2.setVisibility(View.VISIBLE);
        tv_text3.setVisibility(View.VISIBLE);
        expandable_text.setVisibility(View.VISIBLE);
        ll_telephone.setVisibility(View.GONE);
        tv_query_telephone.setVisibility(View.VISIBLE);
        ll_scope_application.setVisibility(View.GONE);
        tv_query_scope_application.setVisibility(View.GONE);
        tv_text6.setVisibility(View.VISIBLE);
        tv_text7.setVisibility(View.VISIBLE);

        // The right-hand arrow shared by every case that sets title icons. setBounds is needed
        // because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing for a
        // drawable whose bounds are empty.
        Drawable rightIco = mContext.getResources().getDrawable(R.mipmap.arr_next_right);
        rightIco.setBounds(0, 0, rightIco.getMinimumWidth(), rightIco.getMinimumHeight());
        // Assigned separately in each case that sets a title icon. Each assignment sizes the icon
        // to its minimum dimensions for the same setCompoundDrawables reason as the arrow.
        Drawable leftIco;

        // The details arrive untyped. Serialising them to JSON here lets each case rebuild them as
        // its own bean with JSONObject.parseObject, with fastjson matching JSON keys to bean
        // properties.
        String detailStr = JSONObject.toJSONString(item.getDetails());

        // 供应商付款审批的审批状态，及调整成本价、业务员调整专属价的备注
        String status = "";
        // The switch writes these locals and setViewShow reads them afterwards. remark is only
        // read for ADJUST_COST_PRICE and SALESMAN_ADJUST_EXCLUSIVE_PRICE, and status only for
        // SUPPLIER_PAYMENT_REQUEST. Both start empty, so other codes pass empty strings.
        String remark = "";

        // Dispatches on the workflow code string. A code with no matching case falls to default
        // and gets no detail lines. Several codes share one branch by stacking case labels.
        switch (item.getWorkflowCode()) {

            // Single red-packet send: amount in tv_text2, the condition, source and validity in
            // tv_text3, and the creation time in tv_text7. The merchant phone row opens merchant
            // details.
            case "RED_PACKET_SEND":
                ll_scope_application.setVisibility(View.GONE);
                // Most cases follow this parse-then-fallback pattern. If parsing gives nothing,
                // ObjectUtils.isEmpty reports it, and an empty bean stands in so the getters below
                // can be called without a null check.
                RedPacketSendAuditBean redPacketSendAuditBean = JSONObject.parseObject(detailStr, RedPacketSendAuditBean.class);
                if (ObjectUtils.isEmpty(redPacketSendAuditBean)) {
                    redPacketSendAuditBean = new RedPacketSendAuditBean();
                }

                String typeName = redPacketSendAuditBean.getTypeName();

                // changeTextColor is called with a view, a label, a value and a colour resource.
                // Every case uses it for the simple label-plus-value lines.
                UserHelper.changeTextColor(tv_scope_application,"使用范围：", typeName, mContext.getResources().getColor(R.color.black));

                // The link to list the red packet's scope targets is only offered when a relation
                // id exists. Otherwise it keeps the hidden state from the baseline.
                if (BaseUtil.isNotEmpty(redPacketSendAuditBean.getTypeRelationId())) {
                    tv_query_scope_application.setVisibility(View.VISIBLE);
                }

                tv_text2.setVisibility(View.VISIBLE);//红包面额
                tv_text3.setVisibility(View.VISIBLE);//使用条件、红包来源、有效期限
                expandable_text.setVisibility(View.GONE);
                ll_telephone.setVisibility(View.VISIBLE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);

                // Anonymous listeners can only capture effectively final locals.
                // redPacketSendAuditBean may be reassigned by the fallback above, so a final copy
                // is taken for the click handlers.
                RedPacketSendAuditBean finalRedPacketSendAuditBean = redPacketSendAuditBean;
                // Looks up the names behind the scope type and relation id when tapped. Every
                // click handler in this method also reports the tap to the Sensors Data auto-track
                // helper after doing its work.
                tv_query_scope_application.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.getTypeRelationNames(activity, finalRedPacketSendAuditBean.getType(), finalRedPacketSendAuditBean.getTypeRelationId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                leftIco = mContext.getResources().getDrawable(R.mipmap.redpackect_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);


                UserHelper.changeTextColor(tv_text5,"商户手机号：", redPacketSendAuditBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));
                // Tapping the query link beside the phone number opens the merchant's detail page
                // by merchant id.
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, finalRedPacketSendAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Lines built by hand use a SpannableStringBuilder. The grey label is plain text
                // and the value is wrapped in a black font tag parsed by Html.fromHtml, so only
                // the value is coloured.
                SpannableStringBuilder span = new SpannableStringBuilder();
                span.append("红包面额：");
                // The amount is passed with 2 as the second argument to DataHepler.subZeroAndDot,
                // and a yuan sign is put in front. The condition line below formats the same way
                // but puts a space after the sign.
                span.append(Html.fromHtml("<font color='#000000'>" + "¥" + DataHepler.subZeroAndDot(redPacketSendAuditBean.getAmount(), 2) + "</font>"));
                tv_text2.setText(span);


                SpannableStringBuilder span1 = new SpannableStringBuilder();
                span1.append("使用条件：");
                span1.append(Html.fromHtml("<font color='#000000'>" + "¥ " +
                        DataHepler.subZeroAndDot(redPacketSendAuditBean.getAmountCondition(), 2) + "</font>"));
                span1.append("\n" + "红包来源：");

                // A missing source type shows "无" instead of an empty value, so the line always
                // has a value after its label.
                if (ObjectUtils.isNotEmpty(redPacketSendAuditBean.getComeFromType())) {
                    span1.append(Html.fromHtml("<font color='#000000'>" + redPacketSendAuditBean.getComeFromType() + "</font>"));
                } else {
                    span1.append(Html.fromHtml("<font color='#000000'>" + "无" + "</font>"));
                }

                span1.append("\n" + "有效时间：");
                // An expiry flag of "1" shows the permanent-validity text in place of a date. Any
                // other flag value, or none, shows getExpiryDate as returned. Both branches end
                // with the same setText.
                if (ObjectUtils.isNotEmpty(redPacketSendAuditBean.getExpiryDateFlag()) && "1".equals(redPacketSendAuditBean.getExpiryDateFlag())) {
                    span1.append(Html.fromHtml("<font color='#000000'>" + "永久有效" + "</font>"));
                    tv_text3.setText(span1);
                } else {
                    span1.append(Html.fromHtml("<font color='#000000'>" + redPacketSendAuditBean.getExpiryDate() + "</font>"));
                    tv_text3.setText(span1);
                }


                // tv_text6 is unused for single red packets, and the creation time goes to
                // tv_text7 instead.
                tv_text6.setVisibility(View.GONE);

                SpannableStringBuilder span2 = new SpannableStringBuilder();
                span2.append("创建时间：");
                span2.append(Html.fromHtml("<font color='#000000'>" + redPacketSendAuditBean.getCreateDateTime() + "</font>"));
                tv_text7.setText(span2);

                break;
            // Fourteen refund, price-difference, cancellation and missed-delivery codes share one
            // layout. It shows the creation time, the refund order number, the shop name and a
            // merchant phone row, all parsed into RefundOrderAuditBean.
            case "REFUND_ORDER":
            case "DONG_GUANG_PRODUCE_REFUND_ORDER":
            case "DONG_GUANG_DISTRIBUTION_REFUND_ORDER":
            case "NEW_REFUND_ORDER":
            case "WRONG_DELIVERY_REFUND_DIFF":
            case "REFUND_DIFF":
            case "REFUND_DIFF_OF_WHOLE_AND_BRANCH":
            case "REFUND_ORDER_OF_BRANCH":
            case "CUSTOMER_REQUEST_CANCEL":
            case "REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH":
            case "REFUND_NOPRODUCT":
            case "DRIVER_MISSED_DELIVERY":
            case "DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT":
            case "DONG_GUANG_PRODUCE_REFUND_NOPRODUCT":
                RefundOrderAuditBean refundOrderAuditBean = JSONObject.parseObject(detailStr, RefundOrderAuditBean.class);
                if (ObjectUtils.isEmpty(refundOrderAuditBean)) {
                    refundOrderAuditBean = new RefundOrderAuditBean();
                }


                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                // Creation time is shown exactly as the bean's getCreateDateTime returns it, with
                // no timestamp conversion. Other cases convert epoch values with TimeUtils or
                // DateTimeUtils instead.
                SpannableStringBuilder span0 = new SpannableStringBuilder();
                span0.append("创建时间：");
                span0.append(Html.fromHtml("<font color='#000000'>" + refundOrderAuditBean.getCreateDateTime() + "</font>"));
                tv_text2.setText(span0);
                SpannableStringBuilder span3 = new SpannableStringBuilder();
                span3.append("退货订单号：");
                span3.append(Html.fromHtml("<font color='#000000'>" + refundOrderAuditBean.getRefundOrderNo() + "</font>"));
                tv_text3.setText(span3);


                // Set before the visibility calls further down. tv_text6 is shown in this branch,
                // while tv_text7 is hidden.
                UserHelper.changeTextColor(tv_text6,"店铺名：", refundOrderAuditBean.getMerchantName(), mContext.getResources().getColor(R.color.black));

                expandable_text.setVisibility(View.GONE);
                ll_telephone.setVisibility(View.VISIBLE);

                UserHelper.changeTextColor(tv_text5,"注册手机号：", refundOrderAuditBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));

                // Final copy for the anonymous listener, as in the red-packet case.
                RefundOrderAuditBean finalRefundOrderAuditBean = refundOrderAuditBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, finalRefundOrderAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Manager recharge and shop-wallet recharge share one bean and one layout. The
            // differences are the creation-time source, an optional creator line, and the phone
            // handler arguments, which depend on the code.
            case "MANAGER_RECHARGE":
            case "MANAGER_SHOP_WALLET_RECHARGE":
                ManagerRechargeAuditBean managerRechargeAuditBean = JSONObject.parseObject(detailStr, ManagerRechargeAuditBean.class);
                if (ObjectUtils.isEmpty(managerRechargeAuditBean)) {
                    managerRechargeAuditBean = new ManagerRechargeAuditBean();
                }

                // Wallet recharges carry their time in createTime. Copying it into createDateTime,
                // only when it is non-empty, lets the shared "创建时间" line below read one field for
                // both codes.
                if ("MANAGER_SHOP_WALLET_RECHARGE".equals(item.getWorkflowCode())) {
                    if(BaseUtil.isNotEmpty(managerRechargeAuditBean.getCreateTime())){
                        managerRechargeAuditBean.setCreateDateTime(managerRechargeAuditBean.getCreateTime());
                    }
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.recharge_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span4 = new SpannableStringBuilder();
                span4.append("创建时间：");
                span4.append(Html.fromHtml("<font color='#000000'>" + managerRechargeAuditBean.getCreateDateTime() + "</font>"));
                // The creator line is added only for wallet recharges that have a creator name.
                // Plain manager recharges go straight from the time to the order number.
                if ("MANAGER_SHOP_WALLET_RECHARGE".equals(item.getWorkflowCode())) {
                    if (ObjectUtils.isNotEmpty(managerRechargeAuditBean.getCreatorName())) {
                        span4.append("\n" + "创建人：");
                        span4.append(Html.fromHtml("<font color='#000000'>" + managerRechargeAuditBean.getCreatorName() + "</font>"));
                    }
                }
                span4.append("\n" + "充值订单号：");
                span4.append(Html.fromHtml("<font color='#000000'>" + managerRechargeAuditBean.getOrderNo() + "</font>"));
                span4.append("\n" + "商户名称：");
                span4.append(Html.fromHtml("<font color='#000000'>" + managerRechargeAuditBean.getMerchantName() + "</font>"));
                tv_text2.setText(span4);

                tv_text3.setVisibility(View.GONE);
                ll_telephone.setVisibility(View.VISIBLE);


                UserHelper.changeTextColor(tv_text5,"商户手机号：", managerRechargeAuditBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));

                // Unlike the other phone links, this handler does not pass a merchant id. It
                // derives a business type, a business value and a page name from
                // PrivatePhoneBusinessType, keyed by workflow code, and adds the field name
                // "merchantTelephone".
                ManagerRechargeAuditBean finalManagerRechargeAuditBean = managerRechargeAuditBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, PrivatePhoneBusinessType.getBusinessTypeByWorkflowCode(item.getWorkflowCode()), PrivatePhoneBusinessType.getRechargeBusinessValueByWorkflowCode(item.getWorkflowCode(),finalManagerRechargeAuditBean), PrivatePhoneBusinessType.getPageNameByWorkflowCode(item.getWorkflowCode()), "merchantTelephone");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Purchase tasks show only the document creation time. Every other detail view in the
            // body is hidden.
            case "PURCHASE":
                PurchaseAuditBean purchaseAuditBean = JSONObject.parseObject(detailStr, PurchaseAuditBean.class);
                if (ObjectUtils.isEmpty(purchaseAuditBean)) {
                    purchaseAuditBean = new PurchaseAuditBean();
                }
                leftIco = mContext.getResources().getDrawable(R.mipmap.purchase_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span5 = new SpannableStringBuilder();
                span5.append("制单时间：");
                span5.append(Html.fromHtml("<font color='#000000'>" + purchaseAuditBean.getCreateDateTime() + "</font>"));
                tv_text2.setText(span5);

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);

                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Merchant filing: merchant name in tv_text2, registration phone in tv_text5 and
            // creation time in tv_text6. No title icon is set in this branch.
            case "MERCHANT_FILING":
                MerchantFilingBean merchantFilingBean = JSONObject.parseObject(detailStr, MerchantFilingBean.class);
                if (ObjectUtils.isEmpty(merchantFilingBean)) {
                    merchantFilingBean = new MerchantFilingBean();
                }

                ll_telephone.setVisibility(View.VISIBLE);
                MerchantFilingBean finalMerchantFilingBean = merchantFilingBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This handler passes mContext, not activity, to jumpMerchantDetails. The
                        // VIP case does the same.
                        UserHelper.jumpMerchantDetails(mContext, finalMerchantFilingBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                UserHelper.changeTextColor(tv_text2,"商户名：", merchantFilingBean.getMerchantName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text5,"注册号：", merchantFilingBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"创建时间：", merchantFilingBean.getCreateTime(), mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Purchase refund: the creation time, operator and return warehouse go into one
            // multi-line tv_text2.
            case "PURCHASE_REFUND":
                PurchaseRefundAuditBean purchaseRefundAuditBean = JSONObject.parseObject(detailStr, PurchaseRefundAuditBean.class);
                if (ObjectUtils.isEmpty(purchaseRefundAuditBean)) {
                    purchaseRefundAuditBean = new PurchaseRefundAuditBean();
                }

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);

                leftIco = mContext.getResources().getDrawable(R.mipmap.return_audit1);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span6 = new SpannableStringBuilder();
                span6.append("创建时间：");
                // Each label is always appended, and its value only when non-empty. A missing
                // field therefore leaves a bare label rather than dropping the line.
                if(ObjectUtils.isNotEmpty(purchaseRefundAuditBean.getPurchaserDate())){
                    span6.append(Html.fromHtml("<font color='#000000'>" + purchaseRefundAuditBean.getPurchaserDate() + "</font>"));
                }
                span6.append("\n"+"操作人：");
                if(ObjectUtils.isNotEmpty(purchaseRefundAuditBean.getOperatorName())){
                    span6.append(Html.fromHtml("<font color='#000000'>" + purchaseRefundAuditBean.getOperatorName() + "</font>"));
                }
                span6.append("\n"+"退货仓库：");
                if(ObjectUtils.isNotEmpty(purchaseRefundAuditBean.getWarehouseName())){
                    span6.append(Html.fromHtml("<font color='#000000'>" + purchaseRefundAuditBean.getWarehouseName() + "</font>"));
                }
                tv_text2.setText(span6);

                break;

            // Exchange orders reuse the refund icon and layout, but the creation time here is an
            // epoch value formatted through TimeUtils.timestampDate1.
            case "EXCHANGE_ORDER":
                ExchangeOrderAuditBean exchangeOrderAuditBean = JSONObject.parseObject(detailStr, ExchangeOrderAuditBean.class);
                if (ObjectUtils.isEmpty(exchangeOrderAuditBean)) {
                    exchangeOrderAuditBean = new ExchangeOrderAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span1_ = new SpannableStringBuilder();
                span1_.append("创建时间：");
                span1_.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(exchangeOrderAuditBean.getCreateTime()) + "</font>"));
                tv_text2.setText(span1_);
                SpannableStringBuilder span3_ = new SpannableStringBuilder();
                span3_.append("换货订单号：");
                span3_.append(Html.fromHtml("<font color='#000000'>" + exchangeOrderAuditBean.getExchangeOrderNo() + "</font>"));
                tv_text3.setText(span3_);

                expandable_text.setVisibility(View.GONE);
                ll_telephone.setVisibility(View.VISIBLE);

                UserHelper.changeTextColor(tv_text5,"注册手机号：", exchangeOrderAuditBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));

                ExchangeOrderAuditBean finalExchangeOrderAuditBean = exchangeOrderAuditBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, finalExchangeOrderAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;

            // External purchase plan: submit time, supplier and total amount. The amount is
            // replaced by a no-price string when the user lacks cost-price permission.
            case "EXTERNAL_PURCHASE_PLAN":
                AuditExternalProcurementPlanBean externalProcurementPlanBean = JSONObject.parseObject(detailStr, AuditExternalProcurementPlanBean.class);
                if (ObjectUtils.isEmpty(externalProcurementPlanBean)) {
                    externalProcurementPlanBean = new AuditExternalProcurementPlanBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                // The timestamp is turned into a string with "" + value before
                // DateTimeUtils.stampToDate, which takes a string.
                UserHelper.changeTextColor(tv_text2,"提交时间：", DateTimeUtils.stampToDate("" + externalProcurementPlanBean.getCreateTime()), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"供货商：", externalProcurementPlanBean.getSupplierName(), mContext.getResources().getColor(R.color.black));
                // The total is built with 8 as the second argument to subZeroAndDot and a
                // full-width yuan sign. It is built whether or not it is shown, and the permission
                // check below decides which string reaches the view.
                String totalPriceStr = "￥" + DataHepler.subZeroAndDot(externalProcurementPlanBean.getTotalPrice(), 8);
                // 无成本价权限时不显示金额
                UserHelper.changeTextColor(tv_text3,"采购总金额：", !SharePreferenceUtil.getInstense().getCostPricePermission() ? mContext.getResources().getString(R.string.app_not_price) : totalPriceStr, mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Sale-price adjustment: product and specification lines, then a five-line block with
            // provider, old and new price, current cost and stock, and finally the shop name in
            // tv_text7.
            case "ADJUST_PRICE"://调整售价
                AdjustPriceApprovalAuditBean adjustPriceApprovalAuditBean = JSONObject.parseObject(detailStr, AdjustPriceApprovalAuditBean.class);
                if (ObjectUtils.isEmpty(adjustPriceApprovalAuditBean)) {
                    adjustPriceApprovalAuditBean = new AdjustPriceApprovalAuditBean();
                }

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_adjust_price_logo);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                UserHelper.changeTextColor(tv_text2,"商品名称：", adjustPriceApprovalAuditBean.getProductName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3, "规格名称：", adjustPriceApprovalAuditBean.getSpecificationName(), mContext.getResources().getColor(R.color.black));

                SpannableStringBuilder span26 = new SpannableStringBuilder();
                span26.append("平台入驻商：");
                span26.append(Html.fromHtml("<font color='#000000'>" + adjustPriceApprovalAuditBean.getProviderName() + "</font>"));
                span26.append("\n"+"旧售价：");
                span26.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getOldPrice(), 2) + "</font>"));

                span26.append("\n"+"新售价：");
                span26.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getNewPrice(), 2) + "</font>"));
                span26.append("\n"+"当前成本：");
                // When stock quantity is zero or negative, current cost shows "-" instead of a
                // figure. Example: quantity 0 gives "当前成本：-", and quantity 5 gives the formatted
                // getCost value.
                if(adjustPriceApprovalAuditBean.getQuantity() <= 0){
                    span26.append(Html.fromHtml("<font color='#000000'>" + "-" + "</font>"));
                }else{
                    span26.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getCost()) + "</font>"));
                }
                span26.append("\n"+"当前库存：");
                span26.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(adjustPriceApprovalAuditBean.getQuantity(), 2) + "</font>"));

                tv_text6.setText(span26);
                UserHelper.changeTextColor(tv_text7, "店铺名称：", adjustPriceApprovalAuditBean.getShopName(), mContext.getResources().getColor(R.color.black));
                break;

            // Cost-price adjustment: product, specification and provider, the old and new cost
            // with a coloured change line, the operation time, and the auditor with audit time.
            // The bean's remark feeds the footer through the remark local.
            case "ADJUST_COST_PRICE"://调整成本价
                AdjustCostPriceAuditBean adjustCostPriceAuditBean = JSONObject.parseObject(detailStr, AdjustCostPriceAuditBean.class);
                if (ObjectUtils.isEmpty(adjustCostPriceAuditBean)) {
                    adjustCostPriceAuditBean = new AdjustCostPriceAuditBean();
                }

                // Stored for setViewShow. For this code, the footer remark comes from the bean,
                // not from the task description.
                remark = adjustCostPriceAuditBean.getRemark();

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_cost_price);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span27 = new SpannableStringBuilder();
                span27.append("商品名称：");
                span27.append(Html.fromHtml("<font color='#000000'>" + adjustCostPriceAuditBean.getProductName() + "</font>"));
                tv_text2.setText(span27);
                SpannableStringBuilder span28 = new SpannableStringBuilder();
                span28.append("规格名称：");
                span28.append(Html.fromHtml("<font color='#000000'>" + adjustCostPriceAuditBean.getSpecificationName() + "</font>"));
                span28.append("\n"+"平台入驻商：");
                span28.append(Html.fromHtml("<font color='#000000'>" + adjustCostPriceAuditBean.getProviderName() + "</font>"));
                tv_text3.setText(span28);

                SpannableStringBuilder span29 = new SpannableStringBuilder();
                span29.append("旧成本价：");
                span29.append(Html.fromHtml("<font color='#000000'>" +  DataHepler.subZeroAndDot(adjustCostPriceAuditBean.getOldCostPrice(),2)  + "</font>"));
                span29.append("              新成本价：");
                span29.append(Html.fromHtml("<font color='#000000'>" +  DataHepler.subZeroAndDot(adjustCostPriceAuditBean.getNewCostPrice())  + "</font>"));

                span29.append("\n"+"成本变动："); 
                // Both costs go into BigDecimal so the comparison and the difference are made in
                // decimal. Example: old 10 and new 12.5 give "涨:2.5" in green. Old 10 and new 8
                // give "跌:-2" in red, since subtract keeps the sign. Equal values print the zero
                // difference in black.
                BigDecimal oldCostPrice = new BigDecimal(adjustCostPriceAuditBean.getOldCostPrice());
                BigDecimal newCostPrice = new BigDecimal(adjustCostPriceAuditBean.getNewCostPrice());
                if (newCostPrice.compareTo(oldCostPrice) > 0) {
                    span29.append(Html.fromHtml("<font color='#438109'>" + "涨:" + newCostPrice.subtract(oldCostPrice) + "</font>"));
                } else if (newCostPrice.compareTo(oldCostPrice) < 0) {
                    span29.append(Html.fromHtml("<font color='#FF0000'>" + "跌:"  + newCostPrice.subtract(oldCostPrice) + "</font>"));
                } else {
                    span29.append(Html.fromHtml("<font color='#000000'>" +  newCostPrice.subtract(oldCostPrice)  + "</font>"));
                }

                expandable_text.setText(span29.toString());

                SpannableStringBuilder span30 = new SpannableStringBuilder();
                span30.append("操作时间：");
                span30.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(adjustCostPriceAuditBean.getOperationTime()) + "</font>"));
                tv_text6.setText(span30);

                SpannableStringBuilder span31 = new SpannableStringBuilder();

                span31.append("审核人：");
                // The current auditor name is preferred. Otherwise the last auditor's name is
                // used, and if both are empty the label stays without a value.
                if (!BaseUtil.isEmpty(adjustCostPriceAuditBean.getAuditorName())) {
                    span31.append(Html.fromHtml("<font color='#000000'>" + adjustCostPriceAuditBean.getAuditorName() + "</font>"));
                } else if (!BaseUtil.isEmpty(adjustCostPriceAuditBean.getLastAuditorName())) {
                    span31.append(Html.fromHtml("<font color='#000000'>" + adjustCostPriceAuditBean.getLastAuditorName() + "</font>"));
                }

                span31.append("\n"+"审核时间：");
                // Two time sources are tried in turn. getAuditTime is turned into a Date and
                // printed with the dashed 24-hour pattern. Otherwise getLastAuditDateTime, a
                // compact yyyyMMddHHmmss string, is reformatted into the same dashed pattern.
                if (!ObjectUtils.isEmpty(adjustCostPriceAuditBean.getAuditTime())) {
                    Date date = new Date(adjustCostPriceAuditBean.getAuditTime());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    span31.append(Html.fromHtml("<font color='#000000'>" + sdf.format(date) + "</font>"));
                } else if (!BaseUtil.isEmpty(adjustCostPriceAuditBean.getLastAuditDateTime())) {
                    span31.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.format(adjustCostPriceAuditBean.getLastAuditDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss") + "</font>"));
                }


                tv_text7.setText(span31);

                break;

            // Salesman price change: order time, shop, salesman, order number and order remark in
            // one multi-line tv_text2. All other detail views are hidden.
            case "SALESMAN_CHANGE_PRICE":
                SalesmanChangePriceAuditBean salesmanChangePriceAuditBean = JSONObject.parseObject(detailStr, SalesmanChangePriceAuditBean.class);
                if (ObjectUtils.isEmpty(salesmanChangePriceAuditBean)) {
                    salesmanChangePriceAuditBean = new SalesmanChangePriceAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_saleman_price);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);

                SpannableStringBuilder salesmanBuilder = new SpannableStringBuilder();
                salesmanBuilder.append("下单时间：");
                // Same pattern as the purchase refund: each label always appears and its value
                // only when non-empty.
                if (ObjectUtils.isNotEmpty(salesmanChangePriceAuditBean.getOrderTime())) {
                    salesmanBuilder.append(Html.fromHtml("<font color='#000000'>" + salesmanChangePriceAuditBean.getOrderTime() + "</font>"));
                }
                salesmanBuilder.append("\n" + "下单门店：");
                if (ObjectUtils.isNotEmpty(salesmanChangePriceAuditBean.getShopName())) {
                    salesmanBuilder.append(Html.fromHtml("<font color='#000000'>" + salesmanChangePriceAuditBean.getShopName() + "</font>"));
                }
                salesmanBuilder.append("\n" + "下单人：");
                if (ObjectUtils.isNotEmpty(salesmanChangePriceAuditBean.getSalesmanName())) {
                    salesmanBuilder.append(Html.fromHtml("<font color='#000000'>" + salesmanChangePriceAuditBean.getSalesmanName() + "</font>"));
                }
                salesmanBuilder.append("\n" + "订单号：");
                if (ObjectUtils.isNotEmpty(salesmanChangePriceAuditBean.getOrderNo())) {
                    salesmanBuilder.append(Html.fromHtml("<font color='#000000'>" + salesmanChangePriceAuditBean.getOrderNo() + "</font>"));
                }
                salesmanBuilder.append("\n" + "备注：");
                if (ObjectUtils.isNotEmpty(salesmanChangePriceAuditBean.getOrderRemark())) {
                    salesmanBuilder.append(Html.fromHtml("<font color='#000000'>" + salesmanChangePriceAuditBean.getOrderRemark() + "</font>"));
                }
                tv_text2.setText(salesmanBuilder);
                break;

            // Supplier whitelist: supplier name and purchasing owner in tv_text2 and tv_text3.
            case "SUPPLIER_WHITE_LIST":
                SupplierWhiteListBean supplierWhiteListBean = JSONObject.parseObject(detailStr, SupplierWhiteListBean.class);
                if (ObjectUtils.isEmpty(supplierWhiteListBean)) {
                    supplierWhiteListBean = new SupplierWhiteListBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                UserHelper.changeTextColor(tv_text2,"供货商名称：", supplierWhiteListBean.getSupplierName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3,"采购负责人：", supplierWhiteListBean.getSupplierPurchaseName(), mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Stock adjustment shows only the document creation time, the same shape as PURCHASE
            // but with the stock icon.
            case "ADJUST_STOCK":
                AdjustStockAuditBean adjustStockAuditBean = JSONObject.parseObject(detailStr, AdjustStockAuditBean.class);
                if (ObjectUtils.isEmpty(adjustStockAuditBean)) {
                    adjustStockAuditBean = new AdjustStockAuditBean();
                }
                leftIco = mContext.getResources().getDrawable(R.mipmap.stock_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span7 = new SpannableStringBuilder();
                span7.append("制单时间：");
                span7.append(Html.fromHtml("<font color='#000000'>" + adjustStockAuditBean.getCreateDateTime() + "</font>"));
                tv_text2.setText(span7);

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);

                break;
            // Credit-limit overrun: shop, order number, order time, order amount, arrears and
            // credit line in one multi-line tv_text2. Unlike most cases, there is no empty-bean
            // fallback after parsing.
            case "SHOP_CREDIT_OVERLIMIT":
                ExceedingCreditLimitBean exceedingCreditLimitBean = JSONObject.parseObject(detailStr, ExceedingCreditLimitBean.class);
                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span32 = new SpannableStringBuilder();
                span32.append("门店名称：");
                if (!BaseUtil.isEmpty(exceedingCreditLimitBean.getShopName())) {
                    span32.append(Html.fromHtml("<font color='#000000'>" + exceedingCreditLimitBean.getShopName() + "</font>"));
                }

                span32.append("\n"+"订单号：");
                if (!BaseUtil.isEmpty(exceedingCreditLimitBean.getOrderNo())) {
                    span32.append(Html.fromHtml("<font color='#000000'>" + exceedingCreditLimitBean.getOrderNo() + "</font>"));
                }

                span32.append("\n"+"下单时间：");
                // An order time of 0 is treated as absent, and the label is left without a value.
                if (exceedingCreditLimitBean.getOrderTime() != 0) {
                    span32.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.stampToDate("" + exceedingCreditLimitBean.getOrderTime()) + "</font>"));
                }

                span32.append("\n"+"订单金额：");
                span32.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(exceedingCreditLimitBean.getPayablePrice(), 2) + "</font>"));
                span32.append("\n"+"门店欠款金额：");
                span32.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(exceedingCreditLimitBean.getArrearsAmount(), 2) + "</font>"));
                span32.append("\n"+"门店授信额度：");
                // The credit line is appended as is, without subZeroAndDot, and only when it is
                // not null. The amount and arrears above always go through subZeroAndDot with 2.
                if(ObjectUtils.isNotNull(exceedingCreditLimitBean.getCreditLine())){
                    span32.append(Html.fromHtml("<font color='#000000'>" + exceedingCreditLimitBean.getCreditLine() + "</font>"));
                }


                ll_telephone.setVisibility(View.GONE);
                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                tv_text2.setText(span32);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);

                break;
            // Supplier payment request: payment type, supplier, payable amount and request time.
            // This case sets the status local that setViewShow uses to show the payment's own
            // approval status.
            case "SUPPLIER_PAYMENT_REQUEST":

                SupplierPaymentRequestBean supplierPaymentRequestBean = JSONObject.parseObject(detailStr, SupplierPaymentRequestBean.class);
                if (ObjectUtils.isEmpty(supplierPaymentRequestBean)) {
                    supplierPaymentRequestBean = new SupplierPaymentRequestBean();
                }

                // Read back in setViewShow, which maps this value through AuditStatusMap in place
                // of the workflow status.
                status = supplierPaymentRequestBean.getStatus();//审核状态显示时采用

                // The numeric type code is turned into display text by SupplierPaymentType.get
                // before display.
                UserHelper.changeTextColor(tv_text2,"货款类型：", SupplierPaymentType.get(supplierPaymentRequestBean.getType()), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3,"供应商：", supplierPaymentRequestBean.getSupplierName(), mContext.getResources().getColor(R.color.black));
                // The payable amount uses 4 as subZeroAndDot's second argument, where other prices
                // in this method use 2.
                UserHelper.changeTextColor(tv_text6,"应付金额(元)：", DataHepler.subZeroAndDot(supplierPaymentRequestBean.getPayablePrice(), 4), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text7,"申请时间：", DateTimeUtils.stampToDate("" + supplierPaymentRequestBean.getRequestTime()), mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);
                // Clears remark for this code. It already starts empty and setViewShow does not
                // read it for this code, so this has no effect on the footer.
                remark = "";
                break;
            // Product price feedback: creation time, feedback number and a merchant phone link. No
            // empty-bean fallback is applied after parsing, and the listener captures the bean
            // directly because this local is never reassigned.
            case "PRODUCT_PRICE_FEEDBACK":
                ProductPriceFeedbackBean productPriceFeedbackBean = JSONObject.parseObject(detailStr, ProductPriceFeedbackBean.class);
                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span33 = new SpannableStringBuilder();
                span33.append("创建时间：");
                // A creation time of 0 is treated as absent and leaves the label without a value.
                if (productPriceFeedbackBean.getCreateTime() != 0) {
                    span33.append(Html.fromHtml("<font color='#000000'>" + DateTimeUtils.stampToDate("" + productPriceFeedbackBean.getCreateTime()) + "</font>"));
                }

                ll_telephone.setVisibility(View.VISIBLE);
                UserHelper.changeTextColor(tv_text5,"注册手机号：", productPriceFeedbackBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, productPriceFeedbackBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text2.setText(span33);

                SpannableStringBuilder span34 = new SpannableStringBuilder();
                span34.append("反馈单号：");
                if (!BaseUtil.isEmpty(productPriceFeedbackBean.getFeedbackNo())) {
                    span34.append(Html.fromHtml("<font color='#000000'>" + productPriceFeedbackBean.getFeedbackNo() + "</font>"));
                }
                tv_text3.setText(span34);

                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Salesman exclusive-price adjustment: creation time, shop and merchant phone link.
            // The bean's remark goes to the footer through the remark local.
            case "SALESMAN_ADJUST_EXCLUSIVE_PRICE":
                ExclusivePriceInfoAuditBean exclusivePriceInfoAuditBean = JSONObject.parseObject(detailStr, ExclusivePriceInfoAuditBean.class);
                if (ObjectUtils.isEmpty(exclusivePriceInfoAuditBean)) {
                    exclusivePriceInfoAuditBean = new ExclusivePriceInfoAuditBean();
                }

                // As with ADJUST_COST_PRICE, setViewShow shows this remark instead of the task
                // description.
                remark = exclusivePriceInfoAuditBean.getRemark();

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder exclusiveTimeBuilder = new SpannableStringBuilder();
                exclusiveTimeBuilder.append("创建时间：");
                exclusiveTimeBuilder.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(exclusivePriceInfoAuditBean.getCreateTime()) + "</font>"));

                ll_telephone.setVisibility(View.VISIBLE);
                UserHelper.changeTextColor(tv_text5,"商户手机号：", exclusivePriceInfoAuditBean.getMerchantTelephone(), mContext.getResources().getColor(R.color.black));
                ExclusivePriceInfoAuditBean finalExclusivePriceInfoAuditBean = exclusivePriceInfoAuditBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, finalExclusivePriceInfoAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text2.setText(exclusiveTimeBuilder);

                SpannableStringBuilder exclusiveShopBuilder = new SpannableStringBuilder();
                exclusiveShopBuilder.append("所属门店：");
                exclusiveShopBuilder.append(Html.fromHtml("<font color='#000000'>" + exclusivePriceInfoAuditBean.getShopName() + "</font>"));
                tv_text3.setText(exclusiveShopBuilder);

                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Delivery location update: deliveryman, request time and shop name.
            case "DELIVERY_UPDATE_LOCATION":
                DeliveryUpdateLocationAuditBean deliveryUpdateLocationAuditBean = JSONObject.parseObject(detailStr, DeliveryUpdateLocationAuditBean.class);
                if (ObjectUtils.isEmpty(deliveryUpdateLocationAuditBean)) {
                    deliveryUpdateLocationAuditBean = new DeliveryUpdateLocationAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_merchant_position_icon);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                tv_text2.setVisibility(View.VISIBLE);

                // "无" is written first and only overwritten when a name exists, so the line never
                // shows an empty value. The shop name below uses the same pattern.
                UserHelper.changeTextColor(tv_text2,"配送员：", "无", mContext.getResources().getColor(R.color.black));
                if (BaseUtil.isNotEmpty(deliveryUpdateLocationAuditBean.getDeliverymanName())){
                    UserHelper.changeTextColor(tv_text2,"配送员：", deliveryUpdateLocationAuditBean.getDeliverymanName(), mContext.getResources().getColor(R.color.black));
                }

                // The request-time line is shown only when there is a time. Otherwise tv_text3 is
                // hidden rather than showing an empty label.
                if (BaseUtil.isNotEmpty(deliveryUpdateLocationAuditBean.getCreateDateTime())){
                    tv_text3.setVisibility(View.VISIBLE);
                    UserHelper.changeTextColor(tv_text3,"申请时间：", deliveryUpdateLocationAuditBean.getCreateDateTime(), mContext.getResources().getColor(R.color.black));
                }else {
                    tv_text3.setVisibility(View.GONE);
                }

                tv_text6.setVisibility(View.VISIBLE);
                UserHelper.changeTextColor(tv_text6,"店铺名：", "无", mContext.getResources().getColor(R.color.black));
                if (BaseUtil.isNotEmpty(deliveryUpdateLocationAuditBean.getMerchantName())){
                    UserHelper.changeTextColor(tv_text6,"店铺名：", deliveryUpdateLocationAuditBean.getMerchantName(), mContext.getResources().getColor(R.color.black));
                }
                tv_text7.setVisibility(View.GONE);
                break;
            // Blacklist approval: registration phone, registration time and creation time, with
            // both times formatted from epoch values by TimeUtils.timestampDate1.
            case "BLACK_APPROVE":
                CustomerRemovalFromBlacklistBean customerRemovalFromBlacklistBean = JSONObject.parseObject(detailStr, CustomerRemovalFromBlacklistBean.class);
                if (ObjectUtils.isEmpty(customerRemovalFromBlacklistBean)) {
                    customerRemovalFromBlacklistBean = new CustomerRemovalFromBlacklistBean();
                }

                UserHelper.changeTextColor(tv_text2,"注册手机号：", customerRemovalFromBlacklistBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3,"注册时间：", TimeUtils.timestampDate1(customerRemovalFromBlacklistBean.getRegisterTime()), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"创建时间：", TimeUtils.timestampDate1(customerRemovalFromBlacklistBean.getCreateTime()), mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Shipping payment request: request time, unloading company, paying company and
            // request reason.
            case "SHIPPING_PRICE_PAYMENT_REQUEST":
                ShippingPricePaymentRequestAuditBean shippingPricePaymentRequestAuditBean = JSONObject.parseObject(detailStr, ShippingPricePaymentRequestAuditBean.class);
                if (ObjectUtils.isEmpty(shippingPricePaymentRequestAuditBean)) {
                    shippingPricePaymentRequestAuditBean = new ShippingPricePaymentRequestAuditBean();
                }

                UserHelper.changeTextColor(tv_text2,"申请时间：", DateTimeUtils.stampToDate("" + shippingPricePaymentRequestAuditBean.getRequestTime()), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3,"卸货单位：", shippingPricePaymentRequestAuditBean.getUnloadCompanyName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"支付单位：", shippingPricePaymentRequestAuditBean.getPayCompanyName(), mContext.getResources().getColor(R.color.black));
                // The request reason sits in tv_text7. setViewShow never shows the task
                // description for this code, so the footer does not repeat it.
                UserHelper.changeTextColor(tv_text7,"申请事由：", shippingPricePaymentRequestAuditBean.getRemark(), mContext.getResources().getColor(R.color.black));

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);
                break;
            // Change to a merchant's cash-on-delivery rule: creator info in tv_text2 and tv_text3,
            // the arrears limits in tv_text6, the shop in tv_text7, and a private phone lookup
            // keyed by project id.
            case "UPDATE_MERCHANT_COD_PAY_RULE":

                UpdateMerchantCodPayRuleAuditBean updateMerchantCodPayRuleAuditBean = JSONObject.parseObject(detailStr, UpdateMerchantCodPayRuleAuditBean.class);
                if (ObjectUtils.isEmpty(updateMerchantCodPayRuleAuditBean)) {
                    updateMerchantCodPayRuleAuditBean = new UpdateMerchantCodPayRuleAuditBean();
                }

                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);

                ll_telephone.setVisibility(View.VISIBLE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_audit_funcutin1_small);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                UserHelper.changeTextColor(tv_text2,"创建时间：", TimeUtils.timestampDate1(updateMerchantCodPayRuleAuditBean.getCreateTime()), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text3,"创建人：",  updateMerchantCodPayRuleAuditBean.getUserName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text5,"注册手机号：", updateMerchantCodPayRuleAuditBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                // Instead of opening merchant details, this calls getPrivatephone with the
                // "SHOP_COD_PAY_RULE_NOTE" business type and the task's project id, plus a page
                // name and the field name "merchantTelephone".
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.getPrivatephone(activity, "SHOP_COD_PAY_RULE_NOTE", item.getProjectId(), "示例平台-审批中心-商户货到付款规则修改审核", "merchantTelephone");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });



                // The maximum total arrears uses 6 as subZeroAndDot's second argument. The maximum
                // days value is passed with no second argument.
                SpannableStringBuilder span35 = new SpannableStringBuilder();
                span35.append("欠款总金额（元）：");
                span35.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(updateMerchantCodPayRuleAuditBean.getTotalAmountOwedMax(), 6) + "</font>"));

                span35.append("\n"+"欠款账期（天）：");
                span35.append(Html.fromHtml("<font color='#000000'>" + DataHepler.subZeroAndDot(updateMerchantCodPayRuleAuditBean.getPeriodOfArrearsMaxDays()) + "</font>"));
                tv_text6.setText(span35);
                UserHelper.changeTextColor(tv_text7,"门店名称：", updateMerchantCodPayRuleAuditBean.getShopName(), mContext.getResources().getColor(R.color.black));
                break;
            // Supplier bank account: creation time and supplier name in tv_text2, and the bank in
            // expandable_text, which is the one detail view shown here besides tv_text2.
            case "SUPPLIER_BANK_ACCOUNT_INFO":
                SupplierBankAccountInfoAuditBean supplierBankAccountInfoAuditBean = JSONObject.parseObject(detailStr, SupplierBankAccountInfoAuditBean.class);
                if (ObjectUtils.isEmpty(supplierBankAccountInfoAuditBean)) {
                    supplierBankAccountInfoAuditBean = new SupplierBankAccountInfoAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span2_ = new SpannableStringBuilder();
                span2_.append("创建时间：");
                span2_.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(supplierBankAccountInfoAuditBean.getCreateTime()) + "</font>"));
                span2_.append("\n" + "供应商名称：");
                span2_.append(Html.fromHtml("<font color='#000000'>" + supplierBankAccountInfoAuditBean.getSupplierName() + "</font>"));
                tv_text2.setText(span2_);

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.VISIBLE);

                SpannableStringBuilder span4_ = new SpannableStringBuilder();
                span4_.append("开户行：");
                span4_.append(Html.fromHtml("<font color='#000000'>" + supplierBankAccountInfoAuditBean.getBank() + "</font>"));

                expandable_text.setText(span4_);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;
            // Product modification: creation time, then the creator, operating range and type.
            // Each of the last three is shown only when present and otherwise hidden.
            case "PRODUCT_MODIFY_NOTE":
                ProductModifyAuditBean productModifyAuditBean = JSONObject.parseObject(detailStr, ProductModifyAuditBean.class);
                if (ObjectUtils.isEmpty(productModifyAuditBean)) {
                    productModifyAuditBean = new ProductModifyAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_base_goods_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder span34_ = new SpannableStringBuilder();
                span34_.append("创建时间：");
                span34_.append(Html.fromHtml("<font color='#000000'>" + productModifyAuditBean.getCreateDateTime() + "</font>"));
                tv_text2.setText(span34_);

                // The visibility for each optional line is set on both branches, so the line is
                // hidden rather than showing an empty label when its field is blank.
                if (ObjectUtils.isNotEmpty(productModifyAuditBean.getUsername())) {
                    tv_text3.setVisibility(View.VISIBLE);
                    UserHelper.changeTextColor(tv_text3,"创建人：",  productModifyAuditBean.getUsername(), mContext.getResources().getColor(R.color.black));
                } else {
                    tv_text3.setVisibility(View.GONE);
                }

                if(BaseUtil.isNotEmpty(productModifyAuditBean.getOperatingRange())){
                    expandable_text.setVisibility(View.VISIBLE);
                    UserHelper.changeTextColor(expandable_text,"操作范围：",  productModifyAuditBean.getOperatingRange(), mContext.getResources().getColor(R.color.black));
                }else {
                    expandable_text.setVisibility(View.GONE);
                }
                if(BaseUtil.isNotEmpty(productModifyAuditBean.getType())){
                    tv_text6.setVisibility(View.VISIBLE);
                    UserHelper.changeTextColor(tv_text6,"类型：",  productModifyAuditBean.getType(), mContext.getResources().getColor(R.color.black));
                }else {
                    tv_text6.setVisibility(View.GONE);
                }

                tv_text7.setVisibility(View.GONE);


                break;
            // Merchant type change: new type, creation time and a merchant phone link. There is no
            // empty-bean fallback, and the listener captures the parsed bean directly.
            case "MERCHANT_TYPE":
                MerchantTypeBean merchantTypeAuditBean = JSONObject.parseObject(detailStr, MerchantTypeBean.class);

                UserHelper.changeTextColor(tv_text3,"新客户类型：", merchantTypeAuditBean.getNewMerchantType(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"创建时间：", DateTimeUtils.stampToDate("" + merchantTypeAuditBean.getCreateTime()), mContext.getResources().getColor(R.color.black));

                ll_telephone.setVisibility(View.VISIBLE);
                UserHelper.changeTextColor(tv_text5,"注册手机号：", merchantTypeAuditBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(activity, merchantTypeAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                tv_text2.setVisibility(View.GONE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Role application: creation time in tv_text3, requested roles in the expandable
            // layout, reason in tv_text6 and shop in tv_text7.
            case "APPLY_ROLE":
                ApplyRoleAuditBean applyRoleAuditBean = JSONObject.parseObject(detailStr, ApplyRoleAuditBean.class);
                if (ObjectUtils.isEmpty(applyRoleAuditBean)) {
                    applyRoleAuditBean = new ApplyRoleAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.promissoin);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);
                // tv_text2 is hidden, so the creation time moves up to tv_text3 for this code.
                tv_text2.setVisibility(View.GONE);

                SpannableStringBuilder timeSpanBuilder = new SpannableStringBuilder();
                timeSpanBuilder.append("创建时间：");
                timeSpanBuilder.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getCreateDateTime() + "</font>"));
                tv_text3.setText(timeSpanBuilder);

                SpannableStringBuilder roleBuilder = new SpannableStringBuilder();
                roleBuilder.append("申请权限：");
                roleBuilder.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getRoles() + "</font>"));
                expand_layout.setText(roleBuilder);
                // Keeps the collapse and expand label text in step with the expandable layout's
                // state each time the user toggles it.
                expand_layout.setOnExpandStateChangeListener((textView, isExpanded) -> {
                    if(isExpanded){
                        expand_collapse.setText("收起");
                    }else{
                        expand_collapse.setText("展开");
                    }
                });

                SpannableStringBuilder shopBuilder = new SpannableStringBuilder();
                shopBuilder.append("所在店铺：");
                shopBuilder.append(Html.fromHtml("<font color='#000000'>" + applyRoleAuditBean.getShopName() + "</font>"));
                tv_text7.setText(shopBuilder);
                SpannableStringBuilder reasonBuilder = new SpannableStringBuilder();
                reasonBuilder.append("申请理由：");
                reasonBuilder.append(Html.fromHtml("<font color='#000000'>" +applyRoleAuditBean.getApplyReason() + "</font>"));
                tv_text6.setText(reasonBuilder);
                tv_text7.setVisibility(View.VISIBLE);
                // Hidden here, but setViewShow hides tv_text8 again and may show it with the task
                // description, so the footer decides its final state.
                tv_text8.setVisibility(View.GONE);
                break;
            // Warehouse location: product, specification and provider, then the master location in
            // expandable_text, the backup location in tv_text6 and the request time in tv_text7.
            case "WAREHOUSE_LOCATION":
                WarehouseLocationAuditBean warehouseLocationAuditBean = JSONObject.parseObject(detailStr, WarehouseLocationAuditBean.class);
                if (ObjectUtils.isEmpty(warehouseLocationAuditBean)) {
                    warehouseLocationAuditBean = new WarehouseLocationAuditBean();
                }
                leftIco = mContext.getResources().getDrawable(R.mipmap.warehouse_location_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder warehouseLocationText2 = new SpannableStringBuilder();
                warehouseLocationText2.append("商品名称：");
                warehouseLocationText2.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getProductName() + "</font>"));
                tv_text2.setText(warehouseLocationText2);
                SpannableStringBuilder warehouseLocationText3 = new SpannableStringBuilder();
                warehouseLocationText3.append("规格名称：");
                warehouseLocationText3.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getSpecificationName() + "</font>"));
                warehouseLocationText3.append("\n");
                warehouseLocationText3.append("平台入驻商：");
                warehouseLocationText3.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getProviderName() + "</font>"));
                tv_text3.setText(warehouseLocationText3);
                SpannableStringBuilder warehouseLocationText6 = new SpannableStringBuilder();
                warehouseLocationText6.append("主库位：");
                warehouseLocationText6.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getWarehouseLocationMaster() + "</font>"));
                // The master location is set as plain text through toString, while the other lines
                // in this case are set as spanned builders.
                expandable_text.setText(warehouseLocationText6.toString());
                SpannableStringBuilder warehouseLocationText7 = new SpannableStringBuilder();
                warehouseLocationText7.append("备库位：");
                warehouseLocationText7.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getWarehouseLocationSlave() + "</font>"));
                tv_text6.setText(warehouseLocationText7);
                tv_text6.setVisibility(View.VISIBLE);
                SpannableStringBuilder warehouseLocationText8 = new SpannableStringBuilder();
                warehouseLocationText8.append("申请时间：");
                warehouseLocationText8.append(Html.fromHtml("<font color='#000000'>" + warehouseLocationAuditBean.getCreateDateTime() + "</font>"));
                tv_text7.setText(warehouseLocationText8);

                break;
            // VIP level change: expiry time, old and new level, and applicant in one multi-line
            // tv_text2, with a merchant phone link.
            case "VIP_LEVEL_MODIFY":
                VipLevelModifyAuditBean vipLevelModifyAuditBean = JSONObject.parseObject(detailStr, VipLevelModifyAuditBean.class);
                if (ObjectUtils.isEmpty(vipLevelModifyAuditBean)) {
                    vipLevelModifyAuditBean = new VipLevelModifyAuditBean();
                }

                tv_text3.setVisibility(View.GONE);
                expandable_text.setVisibility(View.GONE);
                ll_telephone.setVisibility(View.VISIBLE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                leftIco = mContext.getResources().getDrawable(R.mipmap.ic_membership_level1);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);
                SpannableStringBuilder audIBuilder = new SpannableStringBuilder();
                UserHelper.changeTextColor(tv_text5,"商户手机号：", vipLevelModifyAuditBean.getMerchantPhone(), mContext.getResources().getColor(R.color.black));
                VipLevelModifyAuditBean finalVipLevelModifyAuditBean = vipLevelModifyAuditBean;
                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpMerchantDetails(mContext, finalVipLevelModifyAuditBean.getMerchantId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Same pattern as the other multi-line builders: each label is always appended,
                // and its value only when non-empty.
                audIBuilder.append("过期时间：");
                if(ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getLevelExpireDateTimeFormat())){
                    audIBuilder.append(Html.fromHtml("<font color='#000000'>" + vipLevelModifyAuditBean.getLevelExpireDateTimeFormat() + "</font>"));
                }

                audIBuilder.append("\n原会员等级：");
                if(ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getOldVipLevelName())){
                    audIBuilder.append(Html.fromHtml("<font color='#000000'>" + vipLevelModifyAuditBean.getOldVipLevelName() + "</font>"));
                }

                audIBuilder.append("\n新会员等级：");
                if(ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getNewVipLevelName())){
                    audIBuilder.append(Html.fromHtml("<font color='#000000'>" + vipLevelModifyAuditBean.getNewVipLevelName() + "</font>"));
                }

                audIBuilder.append("\n申请人：");
                if(ObjectUtils.isNotEmpty(vipLevelModifyAuditBean.getApplicantName())){
                    audIBuilder.append(Html.fromHtml("<font color='#000000'>" + vipLevelModifyAuditBean.getApplicantName() + "</font>"));
                }


                tv_text2.setText(audIBuilder);
                break;
            // A salesman tagging a merchant: creation time, merchant name and a private phone
            // lookup.
            case "SALESMAN_TAG_MERCHANT":

                QyWxLabelAuditBean qyWxLabelAuditBean = JSONObject.parseObject(detailStr, QyWxLabelAuditBean.class);
                if (ObjectUtils.isEmpty(qyWxLabelAuditBean)) {
                    qyWxLabelAuditBean = new QyWxLabelAuditBean();
                }

                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder timeStrBuilder = new SpannableStringBuilder();
                timeStrBuilder.append("创建时间：");
                timeStrBuilder.append(Html.fromHtml("<font color='#000000'>" + TimeUtils.timestampDate1(qyWxLabelAuditBean.getCreateTime()) + "</font>"));

                ll_telephone.setVisibility(View.VISIBLE);
                UserHelper.changeTextColor(tv_text5,"注册手机号：", qyWxLabelAuditBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                QyWxLabelAuditBean finalQyWxLabelAuditBean = qyWxLabelAuditBean;

                tv_query_telephone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls getPrivatephone with the "MERCHANT" business type and the merchant
                        // id, plus a page name and the field name "merchantTelephone", rather than
                        // opening merchant details.
                        UserHelper.getPrivatephone(activity, "MERCHANT", finalQyWxLabelAuditBean.getMerchantId(), "示例平台-审批中心-业务员给商户打标签审核", "merchantTelephone");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                tv_text2.setText(timeStrBuilder);
                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);

                SpannableStringBuilder merchantNameStrBuilder = new SpannableStringBuilder();
                merchantNameStrBuilder.append("商户名称：");
                merchantNameStrBuilder.append(Html.fromHtml("<font color='#000000'>" + qyWxLabelAuditBean.getMerchantName() + "</font>"));
                tv_text3.setText(merchantNameStrBuilder);

                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);

                break;

            // Batch red-packet send: recipient count and total, amount, condition, validity,
            // creator and creation time, with a scope link when a relation id exists.
            case "RED_PACKET_BATCH_SEND":
                ll_scope_application.setVisibility(View.GONE);
                RedPacketBatchSendAuditBean redPacketBatchSendAuditBean = JSONObject.parseObject(detailStr, RedPacketBatchSendAuditBean.class);
                if (ObjectUtils.isEmpty(redPacketBatchSendAuditBean)) {
                    redPacketBatchSendAuditBean = new RedPacketBatchSendAuditBean();
                }

                // The condition line is written again further down, and that later call leaves the
                // line's final text.
                UserHelper.changeTextColor(tv_text3,"使用条件：", "¥ 0", mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_scope_application,"使用范围：", redPacketBatchSendAuditBean.getTypeName(), mContext.getResources().getColor(R.color.black));

                if (BaseUtil.isNotEmpty(redPacketBatchSendAuditBean.getTypeRelationId())) {
                    tv_query_scope_application.setVisibility(View.VISIBLE);
                }

                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.VISIBLE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);

                leftIco = mContext.getResources().getDrawable(R.mipmap.redpackect_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);

                SpannableStringBuilder batchBuilder = new SpannableStringBuilder();
                // The red summary of recipient count and total is added only when a user count is
                // present. The amount line is then appended after a newline either way.
                if (ObjectUtils.isNotEmpty(redPacketBatchSendAuditBean.getUserNum())) {
                    batchBuilder.append(Html.fromHtml("<font color='#FF0000'>" + "派发用户" + redPacketBatchSendAuditBean.getUserNum() + "名,共计" + DataHepler.subZeroAndDot(redPacketBatchSendAuditBean.getCount(), 2) + "元" + "</font>"));
                }

                RedPacketBatchSendAuditBean finalRedPacketBatchSendAuditBean = redPacketBatchSendAuditBean;
                tv_query_scope_application.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.getTypeRelationNames(activity, finalRedPacketBatchSendAuditBean.getType(), finalRedPacketBatchSendAuditBean.getTypeRelationId());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                batchBuilder.append("\n" + "红包面额：");
                batchBuilder.append(Html.fromHtml("<font color='#000000'>" + "¥" + DataHepler.subZeroAndDot(redPacketBatchSendAuditBean.getAmount(), 2) + "</font>"));
                tv_text2.setText(batchBuilder);

                UserHelper.changeTextColor(tv_text3,"使用条件：", "¥" + DataHepler.subZeroAndDot(redPacketBatchSendAuditBean.getAmountCondition(), 2), mContext.getResources().getColor(R.color.black));

                // The validity logic matches the single red-packet case. A flag of "1" shows the
                // permanent text, and anything else shows getExpiryDate.
                if (ObjectUtils.isNotEmpty(redPacketBatchSendAuditBean.getExpiryDateFlag()) && "1".equals(redPacketBatchSendAuditBean.getExpiryDateFlag())) {
                    UserHelper.changeTextColor(expandable_text,"有效时间：", "永久有效", mContext.getResources().getColor(R.color.black));
                } else {
                    UserHelper.changeTextColor(expandable_text,"有效时间：", redPacketBatchSendAuditBean.getExpiryDate(), mContext.getResources().getColor(R.color.black));
                }

                UserHelper.changeTextColor(tv_text7,"创建人：", redPacketBatchSendAuditBean.getUsername(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text6,"创建时间：", redPacketBatchSendAuditBean.getCreateDateTime(), mContext.getResources().getColor(R.color.black));
                break;

            // Adding a supplier reconciliation account: supplier name, account name and account
            // phone. The phone row is shown but its query link is hidden, so this row has nothing
            // to tap.
            case "ADD_SUPPLIER_RECONCILIATION_ACCOUNT":
                SupplierAccountRelationBean supplierAccountRelationBean = JSONObject.parseObject(detailStr, SupplierAccountRelationBean.class);
                leftIco = mContext.getResources().getDrawable(R.mipmap.refund_workflow_ico);
                leftIco.setBounds(0, 0, leftIco.getMinimumWidth(), leftIco.getMinimumHeight());
                tv_title.setCompoundDrawables(leftIco, null, rightIco, null);
                if (ObjectUtils.isEmpty(supplierAccountRelationBean)) {
                    supplierAccountRelationBean = new SupplierAccountRelationBean();
                }

                UserHelper.changeTextColor(tv_text2,"供货商名称：", supplierAccountRelationBean.getSupplierName(), mContext.getResources().getColor(R.color.black));
                UserHelper.changeTextColor(tv_text5,"对账账户手机号：", supplierAccountRelationBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                // Hidden because this case sets no click handler for the link.
                tv_query_telephone.setVisibility(View.GONE);
                UserHelper.changeTextColor(tv_text3,"对账账户名称：", supplierAccountRelationBean.getName(), mContext.getResources().getColor(R.color.black));

                ll_telephone.setVisibility(View.VISIBLE);
                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.GONE);
                tv_text7.setVisibility(View.GONE);
                break;

            // Merchant registration request: shop, name, phone and creation time. If parsing gives
            // an empty result, the labels are written with empty values, so all four lines still
            // show.
            case "ERP_MERCHANT_REGISTER_APPLY":
                BackgroundUserRegistrationAuditBean backgroundUserRegistrationAuditBean = JSONObject.parseObject(detailStr, BackgroundUserRegistrationAuditBean.class);
                if (ObjectUtils.isNotEmpty(backgroundUserRegistrationAuditBean)) {
                    UserHelper.changeTextColor(tv_text2,"门店：", backgroundUserRegistrationAuditBean.getShopName(), mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text3,"姓名：", backgroundUserRegistrationAuditBean.getNickname(), mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text6,"手机号码：", backgroundUserRegistrationAuditBean.getTelephone(), mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text7,"创建时间：", backgroundUserRegistrationAuditBean.getCreateTime(), mContext.getResources().getColor(R.color.black));
                } else {
                    UserHelper.changeTextColor(tv_text2,"门店：", "", mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text3,"姓名：", "", mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text6,"手机号码：", "", mContext.getResources().getColor(R.color.black));
                    UserHelper.changeTextColor(tv_text7,"创建时间：", "", mContext.getResources().getColor(R.color.black));
                }

                tv_text2.setVisibility(View.VISIBLE);
                tv_text3.setVisibility(View.VISIBLE);
                expandable_text.setVisibility(View.GONE);
                tv_text6.setVisibility(View.VISIBLE);
                tv_text7.setVisibility(View.VISIBLE);
                break;

            // Unknown codes only get the title from before the switch and the footer from
            // setViewShow below.
            default:
                break;
        }

        // Runs for every code, after the switch, so the footer reflects any remark or status a
        // case stored.
        setViewShow(item, tv_submitter, tv_text8, remark, status, tv_audit_status);

    }

    /**
     * 设置提交者、备注及审核状态
     * @param item                  数据
     * @param tv_submitter          提交者
     * @param tv_text8              备注内容
     * @param remark                备注信息
     * @param status                供应商付款审批的审批状态
     * @param tv_audit_status       审核状态
     */
    private void setViewShow(WorkflowTaskBaseBean item, TextView tv_submitter, TextView tv_text8, String remark, String status, TextView tv_audit_status) {
        // initInfo is cast to a raw HashMap and read by the "creator" key. When initInfo is null
        // the submitter text is left untouched.
        HashMap initInfo = (HashMap) item.getInitInfo();
        if (null != initInfo) {
            // Example: a creator value of Zhou produces "由Zhou提交". A missing key makes
            // String.format insert "null".
            tv_submitter.setText(String.format("由%s提交", initInfo.get("creator")));
        }
        SpannableStringBuilder span;
        span = new SpannableStringBuilder();
        // The remark line starts hidden on every bind and is only shown when one of the branches
        // below has text for it.
        tv_text8.setVisibility(View.GONE);
        // Two codes take their remark from the bean via the remark parameter. All others use the
        // task description. The check inside this branch for SHIPPING_PRICE_PAYMENT_REQUEST is
        // always true here, because the outer condition already limits the code to the two values.
        if (item.getWorkflowCode().equals("ADJUST_COST_PRICE") || "SALESMAN_ADJUST_EXCLUSIVE_PRICE".equals(item.getWorkflowCode())) {
            if (!BaseUtil.isEmpty(remark) && !item.getWorkflowCode().equals("SHIPPING_PRICE_PAYMENT_REQUEST")) {
                tv_text8.setVisibility(View.VISIBLE);
                span.append("备注：");
                span.append(Html.fromHtml("<font color='#000000'>" + remark + "</font>"));
                tv_text8.setText(span);
            }
        } else {
            // Shipping payment requests never show the description here, so they end with tv_text8
            // hidden.
            if (BaseUtil.isNotEmpty(item.getDescription()) && !item.getWorkflowCode().equals("SHIPPING_PRICE_PAYMENT_REQUEST")) {
                tv_text8.setVisibility(View.VISIBLE);
                span.append("备注：");
                span.append(Html.fromHtml("<font color='#000000'>" + item.getDescription() + "</font>"));
                tv_text8.setText(span);
            }
        }

        // Red and the workflow status text are the defaults. The branches below override the
        // colour, and sometimes the text, for particular status values. Any value not listed keeps
        // red.
        tv_audit_status.setTextColor(0xffff0000);
        tv_audit_status.setText(WorkflowStatus.get(item.getStatus()));

        // 供应商付款审批按其自身的审批状态显示
        if ("SUPPLIER_PAYMENT_REQUEST".equals(item.getWorkflowCode())){
            //审批状态状态值的映射
            if(ObjectUtils.isEmpty(AuditStatusMap.approvalStatusMap)){
                // approvalStatusMap is a shared static field, filled on first use when empty and
                // reused by later binds.
                AuditStatusMap.approvalStatusMap = AuditStatusMap.getApprovalAuditStatusMap();
            }
            // An empty payment status keeps the workflow status text and red colour set above.
            // Otherwise the mapped text replaces it: "2" is blue, "3" is dark green and "1" is
            // red. Other values keep the red default.
            if(BaseUtil.isNotEmpty(status)){
                tv_audit_status.setText(AuditStatusMap.approvalStatusMap.get(status));
                if("2".equals(status)){
                    tv_audit_status.setTextColor(Color.BLUE);
                }else if("3".equals(status)){
                    tv_audit_status.setTextColor(mContext.getResources().getColor(R.color.tv_green_ff2c5803));
                }else if("1".equals(status)){
                    tv_audit_status.setTextColor(0xffff0000);
                }
            }
        } else {
            // For every other code the colour follows the task's own status: "2" is blue and "1"
            // is dark green. Any other value keeps the red default.
            if ("2".equals(item.getStatus())) {
                tv_audit_status.setTextColor(Color.BLUE);// 蓝色
            } else if ("1".equals(item.getStatus())) {
                tv_audit_status.setTextColor(mContext.getResources().getColor(R.color.tv_green_ff2c5803));// 深绿色
            }
            // Status "0" is red. When a business status is present, the text switches to its
            // RefundOrderBusinessStatusStatus label instead of the workflow status text.
            if ("0".equals(item.getStatus())) {
                tv_audit_status.setTextColor(0xffff0000);// 红色
                if (!BaseUtil.isEmpty(item.getBusinessStatus())) {
                    tv_audit_status.setText(RefundOrderBusinessStatusStatus.get(item.getBusinessStatus()));
                }
            }
        }
    }

    /**
     * Passes the listener straight to the base class with no change in behaviour.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
