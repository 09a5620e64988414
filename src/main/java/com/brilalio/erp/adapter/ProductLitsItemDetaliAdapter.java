/*
 * Binds each SpecificationBean into one row of the item_specification layout, filling stock,
 * sales, price, purchase-history and shelf-status views, and two nested horizontal lists for
 * per-warehouse pending stock and current stock. The cart count comes from the ShopCarDataUtils
 * singleton, and SharePreferenceUtil permission flags decide whether cost figures or a placeholder
 * are shown. Taps are forwarded to one optional SpecificationItemClickListener, which is read at
 * click time, so it may be set before or after rows are bound. Binding also writes "0" into some
 * empty fields of the item itself before they are parsed as BigDecimal.
 */
package com.brilalio.erp.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class ProductLitsItemDetaliAdapter extends BaseQuickAdapter<SpecificationBean, BaseViewHolder> {
    /**
     * Label shown in tv_product_main_stock_name on every row; fixed at construction, never null.
     */
    private String mainStockName = "";
    /**
     * Built once per adapter from the application context; each bind asks it for the cost
     * permissions.
     */
    private SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(MyApplication.getContext());
    /**
     * The product that owns all listed specifications; it is passed unchanged to the currentStock
     * and specialOfferPrice callbacks alongside the tapped row's item.
     */
    private ProductBean bean;
    /**
     * Reassigned on every bind that has warehouse data, so it only refers to the adapter of the
     * most recently bound row.
     */
    private ProductAdapter productAdapter;
    /**
     * Like productAdapter, this is overwritten per bind and holds only the last row's
     * current-stock adapter.
     */
    private ProductScokeAdapter productScokeAdapter;

    /**
     * The list becomes the adapter's data. The product and label are shared by every row.
     */
    public ProductLitsItemDetaliAdapter(List<SpecificationBean> mData, ProductBean bean, String mainStockName) {
        super(R.layout.item_specification, mData);
        this.bean = bean;
        // When BaseUtil.isEmpty reports the passed name empty, a fixed default label is used
        // instead.
        if (!BaseUtil.isEmpty(mainStockName)) {
            this.mainStockName = mainStockName;
        } else {
            this.mainStockName = "总仓库存";
        }

    }

    /**
     * Replaces any earlier listener. Rows already on screen pick it up on their next tap, because
     * each handler reads the field when clicked rather than capturing it.
     */
    public void setSpecificationItemClickListener(SpecificationItemClickListener specificationItemClickListener) {
        this.specificationItemClickListener = specificationItemClickListener;
    }

    /**
     * May stay unset; every handler checks it first, so taps then do nothing except the tracking
     * call.
     */
    private SpecificationItemClickListener specificationItemClickListener;

    /**
     * Runs on each bind of a possibly recycled view, so every view that one branch changes is also
     * reset in the other branch, and all click listeners are attached again here so they capture
     * this bind's item.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpecificationBean item) {

        // May be null, or carry a null warehouse list; both cases go to the else branch below.
        SpecificationWarehouseListBean warehouseInfo = item.getWarehouseSpecificationQuantityInfo();

        LinearLayout ll_waitStock = helper.getView(R.id.ll_waitStock);
        TextView quantity = helper.getView(R.id.quantity);
        RecyclerView recyclerView = helper.getView(R.id.ll_current_stock_List);

        // 待出库库存
        if (warehouseInfo != null && warehouseInfo.getSpecificationWarehouseBeanList() != null) {
            // A fresh adapter is created on every bind rather than updating an existing one.
            productAdapter = new ProductAdapter(warehouseInfo.getSpecificationWarehouseBeanList());

            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Each nested list gets its own pool and a large view cache, so its chips are not
            // shared with other rows' nested lists.
            recyclerView.setItemViewCacheSize(200);
            // A new pool is created on every bind, so recycled chip views are never reused from an
            // earlier bind of this row.
            recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // Hints the horizontal manager to prefetch four chips when the list is nested in a
            // scrolling parent.
            layoutManager.setInitialPrefetchItemCount(4);//内部初始化预留数

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(productAdapter);

            //数量
            quantity.setText(DataHepler.subZeroAndDot(warehouseInfo.getUnOutStockQuantity(), 6));
        } else {
            // Clears the chips and the pending quantity so a recycled row does not keep the
            // previous item's values.
            recyclerView.setAdapter(null);
            quantity.setText("");
        }


        //当前库存
        RecyclerView rv_current_stock = helper.getView(R.id.rv_current_stock);
        // Only a non-empty list gets an adapter; a null or empty list clears the view in the else
        // branch.
        if (ObjectUtils.isNotEmpty(item.getNotOtherShopQuantityList())) {
            productScokeAdapter = new ProductScokeAdapter(item.getNotOtherShopQuantityList());


            rv_current_stock.setHasFixedSize(true);
            rv_current_stock.setNestedScrollingEnabled(false);
            rv_current_stock.setItemViewCacheSize(200);
            // A new pool per bind, matching the setup of the pending-stock list above.
            rv_current_stock.setRecycledViewPool(new RecyclerView.RecycledViewPool());

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
            layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            layoutManager2.setInitialPrefetchItemCount(4);//内部初始化预留数

            rv_current_stock.setLayoutManager(layoutManager2);
            rv_current_stock.setAdapter(productScokeAdapter);

            //数量
            if (warehouseInfo != null) {
                quantity.setText(DataHepler.subZeroAndDot(warehouseInfo.getUnOutStockQuantity(), 6));
            }
        } else {
            // Removes stale current-stock chips from a recycled row.
            rv_current_stock.setAdapter(null);
        }


        LinearLayout ll_item_main_stock = helper.getView(R.id.ll_item_main_stock);
        LinearLayout ll_cost_price = helper.getView(R.id.ll_cost_price);
        // Registers these two views for the base adapter's child-click handling, in addition to
        // the listeners set further down.
        helper.addOnClickListener(R.id.ll_item_main_stock);
        helper.addOnClickListener(R.id.ll_waitStock);
        TextView tvSpecificationName = helper.getView(R.id.tv_item_specification_name);
        TextView tvLastPurchaseInfo = helper.getView(R.id.tv_item_last_purchase_info);
        TextView tvCurrentStock = helper.getView(R.id.tv_item_current_stock);
        RelativeLayout ll_item_current_stock = helper.getView(R.id.ll_item_current_stock);
        TextView tvTotalSales30Day = helper.getView(R.id.tv_item_total_sales_30_day);
        TextView tvTotalSales7Day = helper.getView(R.id.tv_item_total_sales_7_day);
        TextView tvThreshold = helper.getView(R.id.tv_item_threshold_value);
        TextView tvMainStock = helper.getView(R.id.tv_item_main_stock);
        ImageView iv_item_main_stock = helper.getView(R.id.iv_item_main_stock);
        TextView tvSalesPrice = helper.getView(R.id.tv_item_sales_price);
        LinearLayout ll_expected_price = helper.getView(R.id.ll_expected_price);
        TextView tvCostPrice = helper.getView(R.id.tv_item_cost_price);
        TextView tvExpectedPrice = helper.getView(R.id.tv_item_expected_price);
        TextView tvPurchaseCycle = helper.getView(R.id.tv_item_purchase_cycle);
        TextView tvRecommendPurchaseCycle = helper.getView(R.id.tv_item_recommend_purchase_cycle);
        TextView tvMain = helper.getView(R.id.tv_product_main_stock_name);
        TextView tvSaleNum = helper.getView(R.id.et_specification_num);
        ImageView sub_specification_num = helper.getView(R.id.iv_sub_specification_num);
        ImageView add_specification_num = helper.getView(R.id.iv_add_specification_num);
        TextView tvBufferNum = helper.getView(R.id.tv_item_buffer_num);
        TextView tvLockQuantity = helper.getView(R.id.tv_item_lockQuantity);
        TextView tvTradePrice = helper.getView(R.id.tv_trade_price);
        TextView tvKeyAccountPrice = helper.getView(R.id.tv_keyAccount_price);

        TextView tvSortNo = helper.getView(R.id.tv_sort_no);
        TextView tvSupplyPrice = helper.getView(R.id.tv_supplyPrice);
        TextView tvSaleNumSees = helper.getView(R.id.tv_see_sales_volume);
        TextView tvProductCrawler = helper.getView(R.id.tv_ProductCrawler);
        TextView item_recommend_purchase_sales = helper.getView(R.id.tv_item_recommend_purchase_sales);
        TextView tv_conditionProductPrice = helper.getView(R.id.tv_conditionProductPrice);
        TextView tv_available = helper.getView(R.id.tv_available);
        TextView isAppDisplay = helper.getView(R.id.isAppDisplay);
        TextView tv_produceTime = helper.getView(R.id.tv_produceTime);
        //采购在途数量
        helper.setText(R.id.tv_purchase_intransitnumber, DataHepler.subZeroAndDot(item.getPurchaseInTransitNumber(), 2));

        TextView specialOfferPrice = helper.getView(R.id.tv_special_offer);
        TextView purchaseNumLimit = helper.getView(R.id.tv_purchaseNumLimit);
        TextView tv_specification_inLabel = helper.getView(R.id.tv_specification_inLabel);
        TextView tv_providerName = helper.getView(R.id.tv_providerName);

        // The provider label is hidden when there is no provider name, so recycled rows do not
        // show an old one.
        if (BaseUtil.isNotEmpty(item.getProviderName())) {
            tv_providerName.setVisibility(View.VISIBLE);
            tv_providerName.setText(mContext.getResources().getString(R.string.app_parcel_mark, item.getProviderName()));
        } else {
            tv_providerName.setVisibility(View.GONE);
        }
        // The in-stock label shows only when isInStock is exactly 0; any other value hides it.
        tv_specification_inLabel.setVisibility(item.getIsInStock() == 0 ? View.VISIBLE : View.GONE);

        // Joins the formatted special price and the raw purchase limit with a slash, for example a
        // limit of 3 gives "<price>/3".
        specialOfferPrice.setText(String.format("%s/%s", DataHepler.subZeroAndDot(item.getSpecialPrice(), 2), String.valueOf(item.getPurchaseNumLimit())));
        purchaseNumLimit.setText(item.getPurchaseNumLimit() + "");
        tvTradePrice.setText(DataHepler.subZeroAndDot(item.getWholesalePrice(), 2)
                + "/" + DataHepler.subZeroAndDot(item.getMinimumPurchase(), 4));
        tvKeyAccountPrice.setText(DataHepler.subZeroAndDot(item.getKeyAccountPrice(), 4));
        tvSortNo.setText(item.getSortNo() != null ? String.valueOf(item.getSortNo()) : "");
        tvSupplyPrice.setText(DataHepler.subZeroAndDot(item.getSupplyPrice(), 4));

        // A flag of exactly 1 gives the "yes" text in black; any other value gives the "no" text
        // in red. isAppDisplay below follows the same rule.
        tv_available.setText(item.getAvailable() == 1 ? mContext.getResources().getString(R.string.app_up_shelf_yes) : mContext.getResources().getString(R.string.app_up_shelf_no));
        isAppDisplay.setText(item.getIsAppDisplay() == 1 ? mContext.getResources().getString(R.string.app_is_app_display_yes) : mContext.getResources().getString(R.string.app_is_app_display_no));

        tv_available.setTextColor(item.getAvailable() == 1 ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.red));
        isAppDisplay.setTextColor(item.getIsAppDisplay() == 1 ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.red));
        // The produce time is put into a resource format string as it comes from the item.
        tv_produceTime.setText(mContext.getResources().getString(R.string.app_produceTime, item.getProduceTime()));

        item_recommend_purchase_sales.setText(DataHepler.subZeroAndDot(item.getAverageCyclicalSales(), 4));
        tv_conditionProductPrice.setText(DataHepler.subZeroAndDot(item.getCondimentSamePurchasePrice(), 4));


        //单品名称
        tvSpecificationName.setText(item.getSpecificationName());
        // These defaults are written into the item itself, so they persist in the data list. They
        // let the BigDecimal constructors below parse a value instead of throwing
        // NumberFormatException on an empty string.
        if (BaseUtil.isEmpty(item.getLastPurchaseAmount())) {
            item.setLastPurchaseAmount("0");
        }
        if (BaseUtil.isEmpty(item.getSupplierShopQuantity())) {
            item.setSupplierShopQuantity("0");
        }
        if (BaseUtil.isEmpty(item.getPrice())) {
            item.setPrice("0");
        }

        // An empty purchase time hides the whole history line. Otherwise the line holds time,
        // supplier, amount, a unit suffix and then either the cost or a placeholder, joined by
        // four spaces.
        if (BaseUtil.isEmpty(item.getLastPurchaseTime())) {
            tvLastPurchaseInfo.setVisibility(View.GONE);
        } else {
            tvLastPurchaseInfo.setVisibility(View.VISIBLE);
            StringBuilder lastBuilder = new StringBuilder();
            lastBuilder.append(item.getLastPurchaseTime());
            lastBuilder.append("    ");
            lastBuilder.append(item.getLastPurchaseSupplierName());
            lastBuilder.append("    ");
            // The amount is rounded to a whole number with HALF_UP, for example "2.5" becomes 3
            // and "2.4" becomes 2.
            lastBuilder.append(new BigDecimal(item.getLastPurchaseAmount()).setScale(0, BigDecimal.ROUND_HALF_UP));
            lastBuilder.append("件");
            lastBuilder.append("    ");
            // The cost is shown only with the named permission key; without it the line ends in
            // the no-price placeholder.
            if (sharePreferenceUtil.getKeyValuePermission("LAST_PURCHASE_COST_AND_PROFIT")) {
                lastBuilder.append(DataHepler.subZeroAndDot(item.getLastPurchaseCost(), 2));
            } else {
                lastBuilder.append(mContext.getResources().getString(R.string.app_not_price));
            }
            tvLastPurchaseInfo.setText(lastBuilder);
        }


        //备货数量
        tvBufferNum.setText(DataHepler.subZeroAndDot(item.getBufferQuantity(), 4));

        String lockQuantity = item.getLockQuantity();

        // A null or empty lock quantity shows "0". Otherwise the value is trimmed by the
        // single-argument subZeroAndDot.
        if (lockQuantity == null || BaseUtil.isEmpty(lockQuantity)) {
            tvLockQuantity.setText("0");
        } else {
            tvLockQuantity.setText(DataHepler.subZeroAndDot(lockQuantity));
        }
        //显示上架仓
        iv_item_main_stock.setVisibility(View.VISIBLE);
        // The main-stock block is always visible and clickable; it is reset on each bind in case
        // other code changed it on this view.
        ll_item_main_stock.setClickable(true);
        ll_item_main_stock.setEnabled(true);
        //总仓库存
        tvMainStock.setText(BaseUtil.trimZeroNum("" + new BigDecimal(item.getSupplierShopQuantity()).setScale(4, BigDecimal.ROUND_HALF_UP)));

        //当前库存
        tvCurrentStock.setTextColor(mContext.getResources().getColor(R.color.black));
        // The colour is reset to black first, so a recycled row does not stay red. It turns red
        // when quantity is below the threshold or is zero or less, for example quantity 5 with
        // threshold 8, or quantity 0 with threshold 0.
        if (item.getQuantity() < item.getThresholdValue() || item.getQuantity() <= 0) {
            tvCurrentStock.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // With a positive transfer total, the text becomes HTML: the quantity followed by the
        // transfer total in small black text in brackets. The quantity part keeps the colour
        // chosen above.
        if (item.getTransferTotal() > 0) {
            tvCurrentStock.setText(Html.fromHtml(DataHepler.subZeroAndDot(item.getQuantity(), 2) + "<font color=\"black\"><small>(" + mContext.getResources().getString(R.string.app_transferTotalNum, DataHepler.subZeroAndDot(item.getTransferTotal(), 2)) + ")</small></font>"));
        } else {
            tvCurrentStock.setText(DataHepler.subZeroAndDot(item.getQuantity(), 2));
        }

        //最近30日销售额
        tvTotalSales30Day.setText(DataHepler.subZeroAndDot(item.getRecentMonthSalesAmount()));
        //预警值
        tvThreshold.setText(DataHepler.subZeroAndDot(item.getThresholdValue(), 2));
        //最近7日销售额
        tvTotalSales7Day.setText(new BigDecimal(item.getRecentSevenSalesAmount()).setScale(0, BigDecimal.ROUND_HALF_UP) + "");
        //销售价
        tvSalesPrice.setText(new BigDecimal(item.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        //成本价
        if (sharePreferenceUtil.getCostPricePermission()) {
            tvCostPrice.setText(new BigDecimal(item.getCost()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        } else {
            tvCostPrice.setText(mContext.getResources().getString(R.string.app_not_price));
        }
        //采购周期
        tvPurchaseCycle.setText(DataHepler.subZeroAndDot(item.getPurchasingCycle(), 4));
        //推荐采购量
        tvRecommendPurchaseCycle.setText(item.getRecommendation() + "");

        // A recommendation above zero is red. Zero or negative resets the colour to black for
        // recycled rows.
        if (item.getRecommendation() > 0) {
            tvRecommendPurchaseCycle.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvRecommendPurchaseCycle.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        //预估成本
        if (item.getSlaveShopEstimateCostList() != null && item.getSlaveShopEstimateCostList().size() > 1) {
            tvExpectedPrice.setText("查看");
            tvExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.tab_select_color));
            ll_expected_price.setClickable(true);
            ll_expected_price.setClickable(true);
        } else {
            tvExpectedPrice.setText(String.format("%s", new BigDecimal(item.getEstimateCost()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            tvExpectedPrice.setTextColor(mContext.getResources().getColor(R.color.black));
            ll_expected_price.setClickable(false);
            ll_expected_price.setClickable(false);
        }
        tvMain.setText(mainStockName);

        //库存小于预警值时 红色字
        if (new BigDecimal(item.getQuantity()).compareTo(new BigDecimal(item.getThresholdValue())) < 0) {
            tvCurrentStock.setTextColor(Color.parseColor("#ff0000"));
        }
        // The cart quantity is looked up by specification id. Only the exact string "0" hides the
        // count and the minus button; any other string, including "0.0", shows both.
        String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(item.getSpecificationId());
        if (!"0".equals(num)) {
            tvSaleNum.setVisibility(View.VISIBLE);
            sub_specification_num.setVisibility(View.VISIBLE);
            tvSaleNum.setText(DataHepler.subZeroAndDot(num));
        } else {
            tvSaleNum.setVisibility(View.GONE);
            sub_specification_num.setVisibility(View.GONE);
        }
        // Each handler captures this bind's item, and rebinding replaces the handlers, so a
        // recycled view always reports the item it currently shows.
        add_specification_num.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.addNum(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sub_specification_num.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.subNum(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSaleNum.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editNum(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION if the row is
        // being removed.
        helper.itemView.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.itemClick(item, helper.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvPurchaseCycle.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editPurchaseCycle(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Buffer quantity, lock quantity and condiment price all call editBufferQuantity; the
        // listener can tell them apart by the view it receives.
        tvBufferNum.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editBufferQuantity(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvLockQuantity.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editBufferQuantity(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_conditionProductPrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editBufferQuantity(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvThreshold.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editThresholdValue(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sales, trade, cost, key-account, sort number, supply price and sales-volume views all
        // share editSalesPrice, so the receiving code must branch on the passed view.
        tvSalesPrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTradePrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This handler uses OnMultiClickListener instead of a lambda and makes no tracking call.
        ll_cost_price.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (specificationItemClickListener != null) {
                    specificationItemClickListener.editSalesPrice(v, item);
                }
            }
        });

        tvKeyAccountPrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSortNo.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSupplyPrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSaleNumSees.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.editSalesPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Opens the estimate dialog callback. The row's clickable state set above is the only
        // per-item difference between the two estimate cases.
        ll_expected_price.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.showDialogExpectedPrice(v, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Current stock, pending stock and the crawler label all call currentStock with the shared
        // product and this row's item.
        ll_item_current_stock.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.currentStock(v, bean, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ll_waitStock.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.currentStock(v, bean, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvProductCrawler.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.currentStock(v, bean, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The special-price and purchase-limit views both call specialOfferPrice, also passing the
        // shared product.
        specialOfferPrice.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.specialOfferPrice(v, bean, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        purchaseNumLimit.setOnClickListener(v -> {
            if (specificationItemClickListener != null) {
                specificationItemClickListener.specialOfferPrice(v, bean, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Callbacks for the row's interactive views. Each one receives this row's item, and most also
     * receive the tapped view, which identifies which control fired because several views share
     * one callback.
     */
    public interface SpecificationItemClickListener {

        void addNum(View v, SpecificationBean item);

        void subNum(View v, SpecificationBean item);

        void editNum(View v, SpecificationBean item);

        void editPurchaseCycle(View v, SpecificationBean item);

        void editBufferQuantity(View v, SpecificationBean item);

        void editSalesPrice(View v, SpecificationBean item);

        void editThresholdValue(View v, SpecificationBean item);

        /**
         * Receives the row's adapter position as read at tap time, instead of a view.
         */
        void itemClick(SpecificationBean item, int i);

        void showDialogExpectedPrice(View v, SpecificationBean item);

        void currentStock(View v, ProductBean bean, SpecificationBean item);

        void specialOfferPrice(View v, ProductBean bean, SpecificationBean item);
    }
}
