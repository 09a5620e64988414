/*
 * Binds low-stock warning products into list rows showing stock, threshold, recommendation, sales,
 * prices, last purchase and cart count. Empty numeric fields are written back into the bean as "0"
 * before BigDecimal parses them, since it throws on an empty string. Quantities keep up to four
 * decimals, counts are rounded half-up to whole numbers, and prices to two decimals. The
 * main-stock name is read once at construction, while cost visibility is asked of the preference
 * helper on each bind.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.WarningProductBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import static java.math.BigDecimal.ROUND_HALF_UP;

public class WarningProductAdapter extends BaseAdapter<WarningProductBean> {

    /** 主仓名称*/
    private String mainStockName = "";
    /**
     * Preference helper kept for the per-bind cost-price permission check.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    public WarningProductAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
        // Read once here, so a changed main-stock name reaches rows only through a new adapter.
        mainStockName = new SharePreferenceUtil(mContext).getMainStockName();
        if (!BaseUtil.isEmpty(mainStockName)){
            mainStockName = mainStockName;
        }


        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }

    /**
     * Adopts the caller's list object as the backing list; null leaves the rows unchanged.
     */
    public void setData(ArrayList<WarningProductBean> data) {
        if (data != null) {
            this.mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the currently held list; null is ignored.
     */
    public void addData(ArrayList<WarningProductBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final WarningProductBean warningProductBean) {
        final TextView tvItemName = (TextView) holder.getView(R.id.tv_item_warning_product_name);
        final TextView tvItemSpecificationsName = (TextView) holder.getView(R.id.tv_item_warning_specification_name);
        // 库存数量
        final TextView stockNum = (TextView) holder.getView(R.id.tv_warning_product_stock_num);
        // 最近一次的采购信息
        final TextView tvItemLastPurchaseInfo = (TextView) holder.getView(R.id.tv_item_last_purchase_info);
        // 预警阀值
        final TextView thresholdNum = (TextView) holder.getView(R.id.tv_warning_product_threshold_num,true);
        // 推荐采购数量
        final TextView recommendNum = (TextView) holder.getView(R.id.tv_warning_product_recommend_num);
        // 主仓库存数量
        final TextView tvItemMainStockNum = (TextView) holder.getView(R.id.tv_item_warning_main_stock_num);
        // 主仓名称
        final TextView tvItemMainStockName= (TextView) holder.getView(R.id.tv_item_warning_main_stock_name);
        // 当前销售价格
        final TextView tvItemSellPrice = (TextView) holder.getView(R.id.tv_item_warning_current_sales_price,true);
        // 近7天销量
        final TextView tvItemWarehouseActivityLastSevenDaySalesNum = (TextView) holder.getView(R.id.tv_item_warning_product_7_day_sales_num);
        // 近30天销量
        final TextView tvItemWarehouseActivityLastThirtyDaySalesNum = (TextView) holder.getView(R.id.tv_item_warning_product_30_day_sales_num);
        // 采购周期
        final TextView tvItemProcurementCycle = (TextView) holder.getView(R.id.tv_item_warning_product_purchase_cycle,true);
        // 预测采购价格
        final TextView tvItemProcurementPrice = (TextView) holder.getView(R.id.tv_item_warning_purchase_price);
        // 成本价
        final TextView costPrice = (TextView) holder.getView(R.id.tv_warning_product_cost_price);

        // 加入购物车数量
        final TextView etSpecificationNum = (TextView) holder.getView(R.id.et_specification_num,true);
        final RelativeLayout ivSubSpecificationNum = (RelativeLayout) holder.getView(R.id.iv_sub_specification_num,true);
        final RelativeLayout ivAddSpecificationNum = (RelativeLayout) holder.getView(R.id.iv_add_specification_num,true);

        // 缓冲量，推荐采购销售比
        final TextView etBufferNum = (TextView) holder.getView(R.id.tv_item_buffer_num,true);
        final TextView etRecommendPurchaseSales = (TextView) holder.getView(R.id.tv_item_recommend_purchase_sales);


        final TextView tvProviderName = (TextView) holder.getView(R.id.tv_providerName);
        final TextView tvSpecialOffer = (TextView) holder.getView(R.id.tv_special_offer,true);

        // A null special price shows as an empty string; otherwise trimZeroNum formats it.
        tvSpecialOffer.setText(warningProductBean.getSpecialPrice() ==null?"":BaseUtil.trimZeroNum(warningProductBean.getSpecialPrice()));
        tvProviderName.setText(mContext.getResources().getString(R.string.app_parcel_mark,warningProductBean.getProviderName()));

        // Average cyclical sales and buffer quantity default to "0" in the bean; only the buffer
        // passes through trimZeroNum.
        if(BaseUtil.isEmpty(warningProductBean.getAverageCyclicalSales())) warningProductBean.setAverageCyclicalSales("0");
        etRecommendPurchaseSales.setText(warningProductBean.getAverageCyclicalSales());

        if(BaseUtil.isEmpty(warningProductBean.getBufferQuantity())) warningProductBean.setBufferQuantity("0");
        etBufferNum.setText(BaseUtil.trimZeroNum(warningProductBean.getBufferQuantity()));

        tvItemName.setText(warningProductBean.getProductName());
        tvItemSpecificationsName.setText(warningProductBean.getSpecificationName());

        // These defaults must come before the BigDecimal conversions below, because new
        // BigDecimal("") would throw NumberFormatException and fail the whole bind. Writing them
        // into the bean also means the same object shows "0" wherever else it is read.
        if(BaseUtil.isEmpty(warningProductBean.getSupplierShopQuantity())) warningProductBean.setSupplierShopQuantity("0");
        if(BaseUtil.isEmpty(warningProductBean.getLastPurchaseAmount())) warningProductBean.setLastPurchaseAmount("0");
        if(BaseUtil.isEmpty(warningProductBean.getLastPurchaseCost())) warningProductBean.setLastPurchaseCost("0");
        if(BaseUtil.isEmpty(warningProductBean.getSupplierCost())) warningProductBean.setSupplierCost("0");
        if(BaseUtil.isEmpty(warningProductBean.getCost())) warningProductBean.setCost("0");
        if(BaseUtil.isEmpty(warningProductBean.getQuantity())) warningProductBean.setQuantity("0");
        if(BaseUtil.isEmpty(warningProductBean.getThresholdValue())) warningProductBean.setThresholdValue("0");
        if(BaseUtil.isEmpty(warningProductBean.getRecommendation())) warningProductBean.setRecommendation("0");
        if(BaseUtil.isEmpty(warningProductBean.getRecentSevenSalesAmount())) warningProductBean.setRecentSevenSalesAmount("0");
        if(BaseUtil.isEmpty(warningProductBean.getRecentMonthSalesAmount())) warningProductBean.setRecentMonthSalesAmount("0");


        // 上次采购的供应商和时间都为空时隐藏采购信息
        if (BaseUtil.isEmpty(warningProductBean.getLastPurchaseSupplierName())&& BaseUtil.isEmpty(warningProductBean.getLastPurchaseTime())) {
            tvItemLastPurchaseInfo.setVisibility(View.GONE);
        } else {
            tvItemLastPurchaseInfo.setText(warningProductBean.getLastPurchaseTime()+"    "+ warningProductBean.getLastPurchaseSupplierName()
                    + "    " + new BigDecimal(warningProductBean.getLastPurchaseAmount()).setScale(0, ROUND_HALF_UP) + "件"
                    + "    " + new BigDecimal(warningProductBean.getLastPurchaseCost()).setScale(2, ROUND_HALF_UP));
        }
        // Main-stock quantity is rounded half-up to four decimals before trimZeroNum, so
        // "2.123456" becomes 2.1235 ahead of trimming.
        tvItemMainStockNum.setText(BaseUtil.trimZeroNum(new BigDecimal(warningProductBean.getSupplierShopQuantity()).setScale(4, ROUND_HALF_UP).toString()));
        // Sell price and purchasing cycle are shown as stored, without rounding.
        tvItemSellPrice.setText(warningProductBean.getPrice());
        // Seven- and thirty-day sales are rounded to whole numbers, so 4.5 shows as 5.
        tvItemWarehouseActivityLastSevenDaySalesNum.setText(new BigDecimal(warningProductBean.getRecentSevenSalesAmount()).setScale(0, ROUND_HALF_UP).toString());
        tvItemWarehouseActivityLastThirtyDaySalesNum.setText(new BigDecimal(warningProductBean.getRecentMonthSalesAmount()).setScale(0, ROUND_HALF_UP).toString());
        tvItemProcurementCycle.setText(warningProductBean.getPurchasingCycle());
        // Estimate cost gets its "0" default only here, just before it is parsed, and is shown
        // with two decimals.
        if(BaseUtil.isEmpty(warningProductBean.getEstimateCost())) warningProductBean.setEstimateCost("0");
        tvItemProcurementPrice.setText(new BigDecimal(warningProductBean.getEstimateCost()).setScale(2, ROUND_HALF_UP).toString());
        // Cost is shown to two decimals only with the cost-price permission; otherwise the
        // app_not_price string replaces it.
        if(sharePreferenceUtil.getCostPricePermission())
            costPrice.setText(new BigDecimal(warningProductBean.getCost()).setScale(2, ROUND_HALF_UP).toString());
        else
            costPrice.setText(mContext.getResources().getString(R.string.app_not_price));
        stockNum.setText(BaseUtil.trimZeroNum(new BigDecimal(warningProductBean.getQuantity()).setScale(4, ROUND_HALF_UP).toString()));
        // Threshold and recommendation are shown as whole numbers, so a recommendation of "7.5"
        // shows as 8.
        thresholdNum.setText(new BigDecimal(warningProductBean.getThresholdValue()).setScale(0, ROUND_HALF_UP).toString());
        recommendNum.setText(new BigDecimal(warningProductBean.getRecommendation()).setScale(0, ROUND_HALF_UP).toString());
        // The label is the stored main-stock name followed by 库存.
        tvItemMainStockName.setText(mainStockName +"库存");

        // Count and minus button show only for a positive cart quantity; null or zero hides both,
        // resetting a reused row.
        if (warningProductBean.getAddCartNum() != null && warningProductBean.getAddCartNum().compareTo(new BigDecimal(0))>0){
            etSpecificationNum.setVisibility(View.VISIBLE);
            ivSubSpecificationNum.setVisibility(View.VISIBLE);
            etSpecificationNum.setText(DataHepler.subZeroAndDot(warningProductBean.getAddCartNum().toString()));
        } else {
            etSpecificationNum.setVisibility(View.GONE);
            ivSubSpecificationNum.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }
}
