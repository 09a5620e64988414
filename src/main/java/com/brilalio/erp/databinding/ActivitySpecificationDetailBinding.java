/*
 * Gives code typed access to the views of the specification detail layout and holds the four
 * variables that the layout's binding expressions read. The static inflate methods build the
 * layout from R.layout.activity_specification_detail, and the bind methods attach to a view that
 * is already inflated. Both routes end in ViewDataBinding, which creates the concrete binding
 * whose constructor fills every view field once. The variables live in protected @Bindable fields.
 * Their setters are abstract and their getters only read the fields, so a caller must obtain a
 * binding first and then call the setters before the getters return anything but null.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The class is abstract because the four variable setters have no body here. The language forbids
 * instantiating it directly, so every instance returned by the factories below is a concrete
 * subclass created through ViewDataBinding.
 */
public abstract class ActivitySpecificationDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor. A reference
   * therefore stays tied to the view inflated with this binding, and swapping that view out of the
   * hierarchy later leaves the field pointing at the old object.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btInInventoryProfit;

  @NonNull
  public final Button btLossReporting;

  @NonNull
  public final Button btOutInventoryLoss;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView etSpecificationNum;

  /**
   * This is a nested binding for an included layout, not a plain view. Its child views and any
   * variables it declares are reached through this object's own fields and setters.
   */
  @NonNull
  public final ShopCarSuspensionButtonBinding includeBottom;

  /**
   * The title bar include is held as its own binding type. Its views are reached as fields of
   * includeTitle rather than as fields of this class.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  @NonNull
  public final TextView isAppDisplay;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivAvailableStatus;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCurrentStockLogo;

  @NonNull
  public final ImageView ivDisplayStatus;

  @NonNull
  public final ImageView ivItemMainStock;

  @NonNull
  public final ImageView ivPifaDisplay;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final ImageView ivUseVipPriceFlag;

  /**
   * These are three independent LineChart instances. Nothing in this class links them, so each
   * needs its own data and styling wherever it is configured.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart lineChart3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCostPrice;

  @NonNull
  public final LinearLayout llCurrentStockList;

  @NonNull
  public final LinearLayout llCurrentStockNum;

  @NonNull
  public final LinearLayout llExpectedPrice;

  @NonNull
  public final LinearLayout llItemMainStock;

  @NonNull
  public final LinearLayout llKeyAccountPrice;

  @NonNull
  public final LinearLayout llSortNo;

  @NonNull
  public final LinearLayout llSpecialOffer;

  @NonNull
  public final LinearLayout llSpecificationDetailOrderList;

  @NonNull
  public final LinearLayout llSpecificationName;

  @NonNull
  public final LinearLayout llSpecificationWarehouse;

  @NonNull
  public final LinearLayout llSupplyPrice;

  @NonNull
  public final LinearLayout llTradePrice;

  @NonNull
  public final LinearLayout llWaitStock;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final Banner productImgBanner;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout rlItemProductNum;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are set on it. This class
   * sets neither, so the screen code must do both.
   */
  @NonNull
  public final RecyclerView rvCurrentStock;

  /**
   * This pull-to-refresh container wraps scrolling content. Refresh callbacks have to be attached
   * to this field, because the binding only exposes the widget.
   */
  @NonNull
  public final SmartRefreshLayout srlRefundListRefresh;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableStatus;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConditionProductPrice;

  @NonNull
  public final TextView tvDisplayStatus;

  @NonNull
  public final TextView tvItemBufferQuantity;

  @NonNull
  public final TextView tvItemCostPrice;

  @NonNull
  public final TextView tvItemCurrentStock;

  @NonNull
  public final TextView tvItemExpectedPrice;

  @NonNull
  public final TextView tvItemLastPurchaseInfo;

  @NonNull
  public final TextView tvItemLockQuantity;

  @NonNull
  public final TextView tvItemMainStock;

  @NonNull
  public final TextView tvItemRecommendPurchaseCycle;

  @NonNull
  public final TextView tvItemRecommendPurchaseSales;

  @NonNull
  public final TextView tvItemSalesPrice;

  @NonNull
  public final TextView tvItemSpecificationName;

  @NonNull
  public final TextView tvItemThresholdValue;

  @NonNull
  public final TextView tvItemTotalSales30Day;

  @NonNull
  public final TextView tvItemTotalSales7Day;

  @NonNull
  public final TextView tvKeyAccountPrice;

  @NonNull
  public final TextView tvLast30Day;

  @NonNull
  public final TextView tvLast7Day;

  @NonNull
  public final TextView tvLineChar3No;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvProductCrawler;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurchaseIntransitnumber;

  @NonNull
  public final TextView tvPurchaseNumLimit;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvSalesWeight;

  @NonNull
  public final TextView tvScanWarehouseLocationName;

  @NonNull
  public final TextView tvSeeSalesVolume;

  @NonNull
  public final TextView tvSortNo;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvSpecificationDetailMainStockName;

  @NonNull
  public final TextView tvSpecificationInLabel;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvTradePrice;

  /**
   * This tab strip comes from the project's own work library, not from the Material components
   * imported above.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * The field is a boxed Boolean, so it can be null before setIsCollect runs or after null is
   * passed to it. Reading it as a primitive without a null check would throw when unboxing.
   */
  @Bindable
  protected Boolean mIsCollect;

  /**
   * This single listener object serves the layout's click bindings, and the field stays null until
   * setMyClick supplies one.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * This is the data object the layout reads for the specification's values. It is held by
   * reference, so a later change inside the same object shows up here only when the binding
   * re-evaluates.
   */
  @Bindable
  protected SpecificationBean mSpecificationBean;

  /**
   * This preferences helper is exposed to layout expressions as a variable. It is null until
   * setSharePreferenceUtil is called.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * The constructor takes the binding component, the root view, a local field count and then one
   * argument per view field, in the same order as the field declarations. It is protected, so only
   * a subclass can call it.
   */
  protected ActivitySpecificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btInInventoryProfit,
      Button btLossReporting, Button btOutInventoryLoss,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView etSpecificationNum,
      ShopCarSuspensionButtonBinding includeBottom, IncludeTitleDatabindingBinding includeTitle,
      TextView isAppDisplay, ImageView ivAddSpecificationNum, ImageView ivAvailableStatus,
      ImageView ivCollect, ImageView ivCurrentStockLogo, ImageView ivDisplayStatus,
      ImageView ivItemMainStock, ImageView ivPifaDisplay, ImageView ivSubSpecificationNum,
      ImageView ivUseVipPriceFlag, LineChart lineChart, LineChart lineChart2, LineChart lineChart3,
      LinearLayout ll, LinearLayout llCollect, LinearLayout llCostPrice,
      LinearLayout llCurrentStockList, LinearLayout llCurrentStockNum, LinearLayout llExpectedPrice,
      LinearLayout llItemMainStock, LinearLayout llKeyAccountPrice, LinearLayout llSortNo,
      LinearLayout llSpecialOffer, LinearLayout llSpecificationDetailOrderList,
      LinearLayout llSpecificationName, LinearLayout llSpecificationWarehouse,
      LinearLayout llSupplyPrice, LinearLayout llTradePrice, LinearLayout llWaitStock,
      TextView name, NestedScrollView nestScrollview, Banner productImgBanner, TextView quantity,
      RelativeLayout rlItemProductNum, RecyclerView rvCurrentStock,
      SmartRefreshLayout srlRefundListRefresh, TextView tvAvailable, TextView tvAvailableStatus,
      TextView tvCollect, TextView tvConditionProductPrice, TextView tvDisplayStatus,
      TextView tvItemBufferQuantity, TextView tvItemCostPrice, TextView tvItemCurrentStock,
      TextView tvItemExpectedPrice, TextView tvItemLastPurchaseInfo, TextView tvItemLockQuantity,
      TextView tvItemMainStock, TextView tvItemRecommendPurchaseCycle,
      TextView tvItemRecommendPurchaseSales, TextView tvItemSalesPrice,
      TextView tvItemSpecificationName, TextView tvItemThresholdValue,
      TextView tvItemTotalSales30Day, TextView tvItemTotalSales7Day, TextView tvKeyAccountPrice,
      TextView tvLast30Day, TextView tvLast7Day, TextView tvLineChar3No, TextView tvNoData,
      TextView tvProduceTime, TextView tvProductCrawler, TextView tvProductName,
      TextView tvPurchaseIntransitnumber, TextView tvPurchaseNumLimit, TextView tvPurchaserName,
      TextView tvSalesWeight, TextView tvScanWarehouseLocationName, TextView tvSeeSalesVolume,
      TextView tvSortNo, TextView tvSpecialOffer, TextView tvSpecificationDetailMainStockName,
      TextView tvSpecificationInLabel, TextView tvSupplyPrice, TextView tvTradePrice,
      XTabLayout xTablayout) {
    // Java requires the superclass call first. The local field count tells ViewDataBinding how
    // many observable variables this binding tracks, and the view fields are assigned only after
    // the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btInInventoryProfit = btInInventoryProfit;
    this.btLossReporting = btLossReporting;
    this.btOutInventoryLoss = btOutInventoryLoss;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSpecificationNum = etSpecificationNum;
    this.includeBottom = includeBottom;
    this.includeTitle = includeTitle;
    this.isAppDisplay = isAppDisplay;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivAvailableStatus = ivAvailableStatus;
    this.ivCollect = ivCollect;
    this.ivCurrentStockLogo = ivCurrentStockLogo;
    this.ivDisplayStatus = ivDisplayStatus;
    this.ivItemMainStock = ivItemMainStock;
    this.ivPifaDisplay = ivPifaDisplay;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.ivUseVipPriceFlag = ivUseVipPriceFlag;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.ll = ll;
    this.llCollect = llCollect;
    this.llCostPrice = llCostPrice;
    this.llCurrentStockList = llCurrentStockList;
    this.llCurrentStockNum = llCurrentStockNum;
    this.llExpectedPrice = llExpectedPrice;
    this.llItemMainStock = llItemMainStock;
    this.llKeyAccountPrice = llKeyAccountPrice;
    this.llSortNo = llSortNo;
    this.llSpecialOffer = llSpecialOffer;
    this.llSpecificationDetailOrderList = llSpecificationDetailOrderList;
    this.llSpecificationName = llSpecificationName;
    this.llSpecificationWarehouse = llSpecificationWarehouse;
    this.llSupplyPrice = llSupplyPrice;
    this.llTradePrice = llTradePrice;
    this.llWaitStock = llWaitStock;
    this.name = name;
    this.nestScrollview = nestScrollview;
    this.productImgBanner = productImgBanner;
    this.quantity = quantity;
    this.rlItemProductNum = rlItemProductNum;
    this.rvCurrentStock = rvCurrentStock;
    this.srlRefundListRefresh = srlRefundListRefresh;
    this.tvAvailable = tvAvailable;
    this.tvAvailableStatus = tvAvailableStatus;
    this.tvCollect = tvCollect;
    this.tvConditionProductPrice = tvConditionProductPrice;
    this.tvDisplayStatus = tvDisplayStatus;
    this.tvItemBufferQuantity = tvItemBufferQuantity;
    this.tvItemCostPrice = tvItemCostPrice;
    this.tvItemCurrentStock = tvItemCurrentStock;
    this.tvItemExpectedPrice = tvItemExpectedPrice;
    this.tvItemLastPurchaseInfo = tvItemLastPurchaseInfo;
    this.tvItemLockQuantity = tvItemLockQuantity;
    this.tvItemMainStock = tvItemMainStock;
    this.tvItemRecommendPurchaseCycle = tvItemRecommendPurchaseCycle;
    this.tvItemRecommendPurchaseSales = tvItemRecommendPurchaseSales;
    this.tvItemSalesPrice = tvItemSalesPrice;
    this.tvItemSpecificationName = tvItemSpecificationName;
    this.tvItemThresholdValue = tvItemThresholdValue;
    this.tvItemTotalSales30Day = tvItemTotalSales30Day;
    this.tvItemTotalSales7Day = tvItemTotalSales7Day;
    this.tvKeyAccountPrice = tvKeyAccountPrice;
    this.tvLast30Day = tvLast30Day;
    this.tvLast7Day = tvLast7Day;
    this.tvLineChar3No = tvLineChar3No;
    this.tvNoData = tvNoData;
    this.tvProduceTime = tvProduceTime;
    this.tvProductCrawler = tvProductCrawler;
    this.tvProductName = tvProductName;
    this.tvPurchaseIntransitnumber = tvPurchaseIntransitnumber;
    this.tvPurchaseNumLimit = tvPurchaseNumLimit;
    this.tvPurchaserName = tvPurchaserName;
    this.tvSalesWeight = tvSalesWeight;
    this.tvScanWarehouseLocationName = tvScanWarehouseLocationName;
    this.tvSeeSalesVolume = tvSeeSalesVolume;
    this.tvSortNo = tvSortNo;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvSpecificationDetailMainStockName = tvSpecificationDetailMainStockName;
    this.tvSpecificationInLabel = tvSpecificationInLabel;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvTradePrice = tvTradePrice;
    this.xTablayout = xTablayout;
  }

  /**
   * The method is abstract, so the concrete binding decides how the value is stored and how the
   * views are refreshed. The matching getter below only reads mIsCollect.
   */
  public abstract void setIsCollect(@Nullable Boolean isCollect);

  /**
   * It returns whatever was last stored, which is null if the setter was never called or was
   * passed null.
   */
  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  /**
   * This is abstract like the other setters. Replacing the listener affects only the clicks that
   * the layout's binding expressions route through this variable.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Passing a different bean object replaces the whole data source the layout reads. Passing null
   * leaves the expressions reading a null variable.
   */
  public abstract void setSpecificationBean(@Nullable SpecificationBean specificationBean);

  @Nullable
  public SpecificationBean getSpecificationBean() {
    return mSpecificationBean;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  /**
   * This is the usual entry point. It uses DataBindingUtil's default component and passes root and
   * attachToRoot straight through, so with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySpecificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It takes an explicit binding component and is marked deprecated. It inflates the fixed layout
   * resource and lets ViewDataBinding build and return the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecificationDetailBinding>inflateInternal(inflater, R.layout.activity_specification_detail, root, attachToRoot, component);
  }

  /**
   * It inflates with no parent and without attaching. LayoutInflater then ignores the layout_
   * attributes of the layout's root element, so the caller must add the returned root view and
   * give it layout params.
   */
  @NonNull
  public static ActivitySpecificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the binding's root view has no parent when this
    // returns.
    return ViewDataBinding.<ActivitySpecificationDetailBinding>inflateInternal(inflater, R.layout.activity_specification_detail, null, false, component);
  }

  /**
   * This wraps a view that is already inflated rather than inflating a new one, using the default
   * component just as inflate does.
   */
  public static ActivitySpecificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind call looks up the binding for this layout resource, and the result is
    // cast to this type. The view passed in must come from activity_specification_detail for the
    // returned fields to match.
    return (ActivitySpecificationDetailBinding)bind(component, view, R.layout.activity_specification_detail);
  }
}
