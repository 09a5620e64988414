/*
 * Builds purchase order cards through the project's BaseAdapter. Each card gets a status title
 * plus labelled lines, where a grey HTML label is followed by a value in a SpannableStringBuilder.
 * The total amount is shown only when the shared-preference cost permission is granted, and a
 * placeholder is shown otherwise. setData replaces the list and addData appends to it, and both
 * ignore null.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.PurchaseOrderBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.sql.Date;
import java.util.ArrayList;

public class PurchaseOrderAdapter extends BaseAdapter<PurchaseOrderBean> {

    /**
     * Read on every bind, so a change to the cost permission takes effect at the next redraw.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    public PurchaseOrderAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }

    public void setData(ArrayList<PurchaseOrderBean> list) {

        if (list != null) {
            mDatas = list;
            notifyDataSetChanged();
        }
    }


    public void addData(ArrayList<PurchaseOrderBean> list) {

        if (list != null) {
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, PurchaseOrderBean data) {

        // The variable names do not match what the views show: the supplierName view holds the
        // last audit time, tv_consignee_name the purchaser time, tv_start_time the total amount,
        // tv_sealnum the auditor and tv_end_time the service fee.
        TextView tvTitle = (TextView) holder.getView(R.id.tv_order_no);
        TextView tvMercnantName = (TextView) holder.getView(R.id.tv_merchant_name);
        TextView tvOrderNo = (TextView) holder.getView(R.id.supplierName);
        TextView tvOrderTime = (TextView) holder.getView(R.id.tv_consignee_name);
        TextView tvOrderTotal = (TextView) holder.getView(R.id.tv_start_time);

        TextView tvAuditor = (TextView) holder.getView(R.id.tv_sealnum);

        TextView tvTrailerChelianglianfen = (TextView)holder.getView(R.id.tv_end_time);

        SpannableStringBuilder auditTimeBuilder = new SpannableStringBuilder();


        // Only statuses "0", "1", "4" and "5" set the title text and color. Any other value
        // clears the title text. A null status throws NullPointerException in a String switch.
        switch (data.getStatus()) {
            case "0":
                tvTitle.setText("草稿");
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_black_light_66));
                break;
            case "1":
                tvTitle.setText("待审核");
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.province_line_border));
                break;
            case "4":
                tvTitle.setText("审核通过");
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_green_ff2c5803));
                break;
            case "5":
                tvTitle.setText("审核驳回");
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            default:
                tvTitle.setText("");
                break;
        }

        // 最后审核时间
        auditTimeBuilder.append(Html.fromHtml("<font color='#999999'>最后审核时间：</font>"));
        // With no audit time the view shows only the grey label.
        if (data.getLastAuditDateTime() != null) {
            // Converts the stored yyyyMMddHHmmss string into yyyy-MM-dd HH:mm:ss.
            auditTimeBuilder.append(DateTimeUtils.toString(DateTimeUtils.toDate(data.getLastAuditDateTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
        } else {
            auditTimeBuilder.append("");
        }

        tvOrderNo.setText(auditTimeBuilder);

        // 采购制单人：
        SpannableStringBuilder purchaserNameBuilder = new SpannableStringBuilder();
        purchaserNameBuilder.append(Html.fromHtml("<font color='#999999'>采购制单人：</font>"));
        if (data.getPurchaserName() != null) {
            purchaserNameBuilder.append(data.getPurchaserName());
        } else {
            purchaserNameBuilder.append("");
        }
        tvMercnantName.setText(purchaserNameBuilder);


        // 采购制单时间
        SpannableStringBuilder purchaserTimeBuilder = new SpannableStringBuilder();
        purchaserTimeBuilder.append(Html.fromHtml("<font color='#999999'>采购制单时间：</font>"));
        // The time is read as milliseconds since the epoch, and zero or a negative value shows
        // only the label.
        if (data.getPurchaserTime() > 0) {
            purchaserTimeBuilder.append(DateTimeUtils.toString(new Date(Long.valueOf(data.getPurchaserTime())), "yyyy-MM-dd HH:mm:ss"));
        } else {
            purchaserTimeBuilder.append("");
        }
        tvOrderTime.setText(purchaserTimeBuilder);

        // 采购总金额(元)：
        SpannableStringBuilder costPriceBuilder = new SpannableStringBuilder();
        costPriceBuilder.append(Html.fromHtml("<font color='#999999'>采购总金额(元)：</font>"));
        // Without the permission the placeholder stands in for the amount, so the real total is
        // never put into the text.
        if (sharePreferenceUtil.getCostPricePermission()) {
            costPriceBuilder.append("¥" + DataHepler.subZeroAndDot(data.getProductCostPrice(), 2));
        } else {
            costPriceBuilder.append("￥--,-- ");
        }
        tvOrderTotal.setText(costPriceBuilder);

        SpannableStringBuilder trailerChelianglianfenfen = new SpannableStringBuilder();
        trailerChelianglianfenfen.append(Html.fromHtml("<font color='#999999'>过车装卸服务费：</font>"));
        // The fee is added through String.valueOf with no check and no formatting, unlike the
        // total above.
        trailerChelianglianfenfen.append("¥"+(String.valueOf(data.getOtherExpenses())));
        tvTrailerChelianglianfen.setText(trailerChelianglianfenfen);

        // 待审核人：
        SpannableStringBuilder buildercreatUser = new SpannableStringBuilder();
        buildercreatUser.append(Html.fromHtml("<font color='#999999'>待审核人：</font>"));
        if (data.getAuditorName() != null) {
            buildercreatUser.append(data.getAuditorName());
        } else {
            buildercreatUser.append("");
        }
        tvAuditor.setText(buildercreatUser);
    }
}
