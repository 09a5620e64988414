/*
 * Binds the detail lines of a purchase stock-in note to list rows, one row per line item. setData
 * swaps in a new list together with two relation ids, and convert later reads those ids to decide
 * whether the should-arrive and in-transit price columns appear. Each bind reads a stored
 * warehouse-location config and a cost-price permission through SharePreferenceUtil. Compared
 * values are coloured red or black in both directions, and prices are masked when the permission
 * is missing. Row backgrounds alternate by adapter position.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.PurchaseStockNoteBean;
import com.brilalio.erp.dict.PurchasePaymentMethod;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PurchaseStockDetailAdapter extends BaseAdapter<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> {

    /**
     * Created once in the constructor and used on every bind for the config list and the price
     * permission.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Set only through setData; when it is empty, convert hides the should-arrive quantity column.
     */
    private String relatePurchaseInTansitOrderId;
    /**
     * Set only through setData; when it is empty, convert hides the in-transit price column.
     */
    private String relateShopPurchasePlanNoteDetailIds;

    public PurchaseStockDetailAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }


    /**
     * Null data is ignored as a whole, so the two relation ids also stay unchanged; otherwise the
     * list is replaced and every row is rebound with the new ids.
     */
    public void setData(ArrayList<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> data,String relatePurchaseInTansitOrderId,String relateShopPurchasePlanNoteDetailIds) {
        if (data != null) {
            mDatas = data;
            this.relatePurchaseInTansitOrderId = relatePurchaseInTansitOrderId;
            this.relateShopPurchasePlanNoteDetailIds = relateShopPurchasePlanNoteDetailIds;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list, so setData must have supplied a list first; null input does
     * nothing.
     */
    public void addData(ArrayList<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean purchaseStockNoteDetailInfoVOListBean) {
        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.ll_item_purchase_audit_root);

        LinearLayout llNum = (LinearLayout) holder.getView(R.id.ll_num);
        LinearLayout llOnTheShelfNum = (LinearLayout) holder.getView(R.id.ll_onTheShelfNum);
        LinearLayout llShouldArriveNum = (LinearLayout) holder.getView(R.id.ll_should_arrive_num);
        LinearLayout llPurchasePrice = (LinearLayout) holder.getView(R.id.ll_purchase_price);
        LinearLayout llPurchaseInTransitPrice = (LinearLayout) holder.getView(R.id.ll_purchaseInTransitPrice);
        LinearLayout llLastPurchasePrice = (LinearLayout) holder.getView(R.id.ll_last_purchase_price);

        //宽度固定为屏幕宽度的1/5
        int scrrenwidth = ScreenUtils.getScreenWidth(mContext);
        // Each of the six numeric columns gets one fifth of the screen width, for example 1080 / 5
        // = 216 px, with integer division dropping any remainder.
        int width = scrrenwidth / 5;
        // The six columns share one LayoutParams object, so they all get the same width and full
        // parent height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        llNum.setLayoutParams(params);
        llOnTheShelfNum.setLayoutParams(params);
        llShouldArriveNum.setLayoutParams(params);
        llPurchasePrice.setLayoutParams(params);
        llPurchaseInTransitPrice.setLayoutParams(params);
        llLastPurchasePrice.setLayoutParams(params);


        TextView tvProductName = (TextView) holder.getView(R.id.tv_item_product_name);
        TextView tvSpecificationName = (TextView) holder.getView(R.id.tv_item_specification_name);
        TextView tvNum = (TextView) holder.getView(R.id.tv_item_num);
        TextView tvOnTheShelfNum = (TextView) holder.getView(R.id.tv_onTheShelfNum);
        TextView tvShouldArriveNum = (TextView) holder.getView(R.id.tv_should_arrive_num);
        TextView tvPurchasePrice = (TextView) holder.getView(R.id.tv_item_purchase_price);
        TextView tvLastPurchasePrice = (TextView) holder.getView(R.id.tv_item_last_purchase_price);
        TextView tvCost = (TextView) holder.getView(R.id.tv_item_cost);
        TextView tvPurchaseTotalPrice = (TextView) holder.getView(R.id.tv_item_purchase_total_price);
        TextView tvComment = (TextView) holder.getView(R.id.tv_item_comment);
        TextView tvSupplierName = (TextView) holder.getView(R.id.tv_item_supplier);
        TextView tvPayMethod = (TextView) holder.getView(R.id.tv_item_pay_method);

        //采购速递入库
        TextView tvIsGiftStr = (TextView) holder.getView(R.id.tv_isGiftStr);    //采购赠品
        TextView tvProduceTime = (TextView) holder.getView(R.id.tv_produceTime);  //生产日期
        TextView tvExpireTime = (TextView) holder.getView(R.id.tv_expireTime);  //到期日期
        TextView tvQuantity = (TextView) holder.getView(R.id.tv_quantity);  //保质期
        TextView tvIsAppDisplay = (TextView) holder.getView(R.id.tv_isAppDisplay);  //展示状态
        TextView tvAvailable = (TextView) holder.getView(R.id.tv_available);  //上下架状态应该用available
        TextView tvpurchaseInTransitPrice = (TextView) holder.getView(R.id.tv_purchaseInTransitPrice);//在途价格
        //收货拓展UI展示
        TextView tvNetTotalPrice = (TextView) holder.getView(R.id.tv_netTotalPrice);

        //采购速递新增UI展示
        tvNetTotalPrice.setText(String.format("￥%s",DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getNetTotalPrice(),6)));
        tvProduceTime.setText(purchaseStockNoteDetailInfoVOListBean.getProduceTime());
        tvExpireTime.setText(purchaseStockNoteDetailInfoVOListBean.getExpireTime());
        tvQuantity.setText(DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getQuantity(), 6));
        tvIsAppDisplay.setText(purchaseStockNoteDetailInfoVOListBean.getIsAppDisplay() == 1 ? "显示" : "隐藏");
        tvAvailable.setText(purchaseStockNoteDetailInfoVOListBean.getAvailable() == 1 ? "上架" : "下架");
        tvSupplierName.setText(purchaseStockNoteDetailInfoVOListBean.getSupplierName());
        tvIsGiftStr.setText(purchaseStockNoteDetailInfoVOListBean.getIsGiftStr());
        tvPayMethod.setText(PurchasePaymentMethod.purchasePaymentMethodMap.get(purchaseStockNoteDetailInfoVOListBean.getPurchasePaymentMethod()));

        tvProductName.setText(purchaseStockNoteDetailInfoVOListBean.getProductName());
        if (BaseUtil.isNotEmpty(purchaseStockNoteDetailInfoVOListBean.getProviderName())){

            // When a provider name exists, it is appended in brackets after the specification name
            // and passed to UserHelper.changeTextColor with the red colour.
            UserHelper.changeTextColor(tvSpecificationName,purchaseStockNoteDetailInfoVOListBean.getSpecificationName()," ("+purchaseStockNoteDetailInfoVOListBean.getProviderName()+")",mContext.getResources().getColor(R.color.red));
        }else {

            tvSpecificationName.setText(purchaseStockNoteDetailInfoVOListBean.getSpecificationName());
        }
        tvNum.setText(DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getNum(), 6));
        tvOnTheShelfNum.setText(DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getOnTheShelfNum(), 6));

        // The on-shelf quantity turns red whenever it differs from the line quantity, for example
        // 10 against 8. Both branches set a colour so that a row never keeps the colour from an
        // earlier bind.
        if (DecimalUtil.compare(purchaseStockNoteDetailInfoVOListBean.getNum(),purchaseStockNoteDetailInfoVOListBean.getOnTheShelfNum()) != 0) {
            tvOnTheShelfNum.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvOnTheShelfNum.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        //配置是否显示上架数量
        List<String> list = sharePreferenceUtil.getMyConfigList().stream().filter(m -> "IS_USE_NEW_WAREHOUSE_LOCATION".equals(m.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
        // The column is hidden first so that it stays hidden unless the first matching value is
        // exactly "true"; a missing entry or any other value, such as "TRUE", keeps it hidden.
        llOnTheShelfNum.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(list) && "true".equals(list.get(0))) {
            llOnTheShelfNum.setVisibility(View.VISIBLE);
        }

        tvShouldArriveNum.setText(DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getPurchaseInTransitQuantity(), 8));
        tvpurchaseInTransitPrice.setText(String.format("￥%s",DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getPurchaseInTransitPrice(), 8)));
        // Column visibility depends only on the ids given to setData, not on the row's own data.
        llShouldArriveNum.setVisibility(BaseUtil.isEmpty(relatePurchaseInTansitOrderId) ? View.GONE : View.VISIBLE);
        llPurchaseInTransitPrice.setVisibility(BaseUtil.isEmpty(relateShopPurchasePlanNoteDetailIds) ? View.GONE :View.VISIBLE);

        // The should-arrive quantity is shown red and bold when it differs from the received
        // quantity, and black and normal when it matches.
        if (DecimalUtil.compare(purchaseStockNoteDetailInfoVOListBean.getNum(),purchaseStockNoteDetailInfoVOListBean.getPurchaseInTransitQuantity()) != 0) {
            tvShouldArriveNum.setTextColor(mContext.getResources().getColor(R.color.red));
            tvShouldArriveNum.setTypeface(null,Typeface.BOLD);
        } else {
            tvShouldArriveNum.setTextColor(mContext.getResources().getColor(R.color.black));
            tvShouldArriveNum.setTypeface(null,Typeface.NORMAL);
        }
        //在途价格与采购价格相差大于1时显示红色
        if (Math.abs(Double.parseDouble(DecimalUtil.subtract(purchaseStockNoteDetailInfoVOListBean.getPurchasePrice(),String.valueOf(purchaseStockNoteDetailInfoVOListBean.getPurchaseInTransitPrice()))))>1) {
            tvpurchaseInTransitPrice.setTextColor(mContext.getResources().getColor(R.color.red));
            tvpurchaseInTransitPrice.setTypeface(null,Typeface.BOLD);
        } else {
            tvpurchaseInTransitPrice.setTextColor(mContext.getResources().getColor(R.color.black));
            tvpurchaseInTransitPrice.setTypeface(null,Typeface.NORMAL);
        }
        //大于1是红色.
        if (Math.abs(Double.parseDouble(DecimalUtil.subtract(purchaseStockNoteDetailInfoVOListBean.getPurchasePrice(),String.valueOf(purchaseStockNoteDetailInfoVOListBean.getLastStockPrice()))))>1) {
            tvLastPurchasePrice.setTextColor(mContext.getResources().getColor(R.color.red));
            tvLastPurchasePrice.setTypeface(null,Typeface.BOLD);
        } else {
            tvLastPurchasePrice.setTextColor(mContext.getResources().getColor(R.color.black));
            tvLastPurchasePrice.setTypeface(null,Typeface.NORMAL);
        }
        //价格需要权限
        boolean permission = sharePreferenceUtil.getCostPricePermission();
        if (permission) {
            tvPurchasePrice.setText(String.format("￥%s", DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getPurchasePrice(), 8)));
            tvLastPurchasePrice.setText(String.format("￥%s", DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getLastStockPrice(), 8)));
            tvCost.setText(String.format("￥%s", DataHepler.subZeroAndDot(purchaseStockNoteDetailInfoVOListBean.getCost(), 8)));
            BigDecimal num = new BigDecimal(purchaseStockNoteDetailInfoVOListBean.getNum());
            BigDecimal cost = new BigDecimal(purchaseStockNoteDetailInfoVOListBean.getCost());
            // The line total is quantity times cost, rounded half-up to 2 decimals. For example, 3
            // × 2.345 = 7.035 becomes 7.04. It uses cost, not purchase price.
            BigDecimal scale = num.multiply(cost).setScale(2, BigDecimal.ROUND_HALF_UP);
            String totleprice = scale.toString();
            tvPurchaseTotalPrice.setText(String.format("￥%s",DataHepler.subZeroAndDot(totleprice, 4)));

        } else {
            tvPurchasePrice.setText("￥--,--");
            tvLastPurchasePrice.setText("￥--,--");
            tvCost.setText("￥--,--");
            tvPurchaseTotalPrice.setText("￥--,--");
        }
        tvComment.setText(purchaseStockNoteDetailInfoVOListBean.getComment());
        // Even positions get one background colour and odd positions the other, so neighbouring
        // rows alternate.
        if (holder.getAdapterPosition() % 2 == 0) {
            rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            rootLayout.setBackgroundColor(Color.parseColor("#50E2EFFA"));
        }
    }
}
