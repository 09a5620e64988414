/*
 * Binds each purchase order in a list to a card showing supplier, purchase date, a coloured status
 * label and one inflated row per product, then totals the order as the sum of quantity times unit
 * price per piece. setData swaps in the caller's list and addData appends to the current one; both
 * ignore null and redraw through notifyDataSetChanged. The base adapter supplies mDatas and
 * mContext and calls convert for each bound item.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ManagementAdapter extends BaseAdapter<ManagementBaen> {
    public ManagementAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    public void setData(ArrayList<ManagementBaen> data) {
        if (data ==null){
            return;
        }
        // The caller's list object itself is kept, so later changes the caller makes to it show on
        // the next redraw.
        this.mDatas = data;
        notifyDataSetChanged();
    }
    public void addData(ArrayList<ManagementBaen> data) {
        if (data ==null){
            return;
        }
        // Appends to whatever list setData last stored, so setData has to be called first.
        this.mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, ManagementBaen orderInfoBean) {
        TextView tv_orderno=holder.getView(R.id.tv_order_no);
        TextView tv_mana_status=holder.getView(R.id.tv_mana_status);
        TextView tv_supplierName=holder.getView(R.id.supplierName);
        TextView tv_allMoney=holder.getView(R.id.tv_all_money);

        // The grey label and the plain value are built into one spannable so a single TextView
        // shows both colours; a null supplier leaves just the label.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
//        用HTML标记使不同的起文本呈现不同的颜色。
        spannableStringBuilder.append(Html.fromHtml("<font color='#999999'>供应商：</font>"));
        if (orderInfoBean.getSupplierName()!=null){
            spannableStringBuilder.append(orderInfoBean.getSupplierName());
        }else {
            spannableStringBuilder.append("");
        }
        tv_supplierName.setText(spannableStringBuilder);


        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
//        用HTML标记使不同的起文本呈现不同的颜色。
        spannableStringBuilder1.append(Html.fromHtml("<font color='#999999'>采购时间：</font>"));
        // Zero means no purchase time and shows only the label; any other value is read as
        // milliseconds since the epoch and formatted as year-month-day.
        if (orderInfoBean.getPurchaseTime()!=0){
            spannableStringBuilder1.append(DateTimeUtils.toString( new Date(Long.valueOf(orderInfoBean.getPurchaseTime())), "yyyy-MM-dd"));
        }else {
            spannableStringBuilder1.append("");
        }
        tv_orderno.setText(spannableStringBuilder1);

        int mana_status=orderInfoBean.getStatus();
        // Status codes 0 to 3 map to cancelled, draft, in transit and delivered, each with its own
        // text colour; other codes change neither text nor colour.
        switch (mana_status){
            case 0:
                tv_mana_status.setText("取消");
                tv_mana_status.setTextColor(mContext.getResources().getColor(R.color.tv_black_light_66));
                break;
            case 1:
                tv_mana_status.setText("草稿");
                tv_mana_status.setTextColor(mContext.getResources().getColor(R.color.province_line_border));
                break;
            case 2:
                tv_mana_status.setText("运输中");
                tv_mana_status.setTextColor(mContext.getResources().getColor(R.color.tv_orange));
                break;
            case 3:
                tv_mana_status.setText("已送达");
                tv_mana_status.setTextColor(mContext.getResources().getColor(R.color.tv_green_ff2c5803));
                break;
        }


        LinearLayout linearLayout=holder.getView(R.id.ll_manegement);
        // Clears product rows from an earlier bind of this view; without it every rebind would add
        // the products again beneath the old ones.
        linearLayout.removeAllViews();
        List<ManagementBaen.ProductSnapchatVOSBean> productSnapchatVOSBeanList=orderInfoBean.getProductSnapchatVOS();
        // The running order total is kept in BigDecimal, so adding many lines gathers no binary
        // floating-point drift.
        BigDecimal bigDecimal=new BigDecimal(0);
        for (int i=0;i<productSnapchatVOSBeanList.size();i++){
            ManagementBaen.ProductSnapchatVOSBean pBaen=productSnapchatVOSBeanList.get(i);
            View view = View.inflate(mContext, R.layout.holder_manegement, null);

            RelativeLayout relativeLayout=view.findViewById(R.id.rl_background);
            // Even rows take content_bg and odd rows item_selector_p, giving alternating stripes
            // that start with row 0.
            if(i % 2 == 0) {
                relativeLayout.setBackgroundResource(R.color.content_bg);
            } else {
                relativeLayout.setBackgroundResource(R.color.item_selector_p);
            }

            TextView tv_name=view.findViewById(R.id.tv_name);
            TextView tv_specificationName=view.findViewById(R.id.tv_specificationName);
            TextView tv_num=view.findViewById(R.id.tv_num);

            // An empty name or specification leaves the freshly inflated row's layout default text
            // in place.
            if (!TextUtils.isEmpty(pBaen.getProductName())){
                tv_name.setText(pBaen.getProductName());
            }
            if (!TextUtils.isEmpty(pBaen.getSpecificationName())){
                tv_specificationName.setText(pBaen.getSpecificationName());
            }
            tv_num.setText("X"+String.valueOf(pBaen.getQuantity()));
            linearLayout.addView(view);
            BigDecimal quantity=new BigDecimal(pBaen.getQuantity());
            BigDecimal unitPricePiece=new BigDecimal(pBaen.getUnitPricePiece());
            // For example, 2 pieces at 1.5 plus 3 pieces at 0.25 give 3 + 0.75 = 3.75.
            bigDecimal =bigDecimal.add(quantity.multiply(unitPricePiece));
        }
        BigDecimal bigDecimal1=new BigDecimal(String.valueOf(bigDecimal));
        // Rounds half up to two places, so a sum of 2.345 becomes 2.35 before BaseUtil.trimZeroNum
        // formats it.
        BigDecimal bigDecimal2=   bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_allMoney.setText("¥"+BaseUtil.trimZeroNum(String.valueOf(bigDecimal2)));
    }
}
