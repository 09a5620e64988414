/*
 * Holds typed references to the views of the item_product_list_sub_layout layout, plus four
 * bindable variables for one product row, and creates itself by inflating that layout or by
 * binding an already inflated one. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.item_product_list_sub_layout, using either the default component from DataBindingUtil
 * or one passed in. Each view reference is fixed once in the constructor and is never reassigned.
 * The product, click listener, specification and SharePreferenceUtil variables are set through
 * abstract setters and read back through plain getters, so the concrete subclass decides how
 * setting them refreshes the views.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.utils.SharePreferenceUtil;

/**
 * Abstract, so it cannot be constructed directly; instances come from inflate or bind, which
 * return the concrete subclass that the data binding library pairs with this layout.
 */
public abstract class ItemProductListSubLayoutBinding extends ViewDataBinding {
  /**
   * The public final view fields below are each assigned exactly once, in the constructor, from
   * the argument of the same name, and are marked non-null. Callers reach the row's views through
   * them instead of looking views up by id.
   */
  @NonNull
  public final CardView cardUnLogin;

  @NonNull
  public final TextView etSpecificationNum;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivCurrentStockLogo;

  @NonNull
  public final ImageView ivItemMainStock;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCostPrice;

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
  public final LinearLayout llSpecificationName;

  @NonNull
  public final LinearLayout llSupplyPrice;

  @NonNull
  public final LinearLayout llTradePrice;

  @NonNull
  public final LinearLayout llWaitStock;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  /**
   * Only a reference is kept here; nothing in this class gives the list an adapter or layout
   * manager, so the code that uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlItemSpecificationRoot;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final TextView tvArrivalReminder;

  @NonNull
  public final TextView tvConditionProductPrice;

  @NonNull
  public final TextView tvFindSimilar;

  @NonNull
  public final TextView tvItemBufferQuantity;

  @NonNull
  public final TextView tvItemCostPrice;

  @NonNull
  public final TextView tvItemCurrentStock;

  @NonNull
  public final TextView tvItemExpectedPrice;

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
  public final TextView tvItemThresholdValue;

  @NonNull
  public final TextView tvItemTotalSales30Day;

  @NonNull
  public final TextView tvItemTotalSales7Day;

  @NonNull
  public final TextView tvKeyAccountPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvProductCrawler;

  @NonNull
  public final TextView tvPurchaseIntransitnumber;

  @NonNull
  public final TextView tvSeeSalesVolume;

  @NonNull
  public final TextView tvSortNo;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvSpecialPriceProduct;

  @NonNull
  public final TextView tvSpecificationDetailMainStockName;

  @NonNull
  public final TextView tvSpecificationInLabel;

  @NonNull
  public final TextView tvSpecificationName;

  @NonNull
  public final TextView tvSpecificationOldPrice;

  @NonNull
  public final TextView tvSpecificationPricePreJin;

  @NonNull
  public final TextView tvSpecificationSlaveNum;

  @NonNull
  public final TextView tvSpecificationUnit;

  @NonNull
  public final TextView tvSpecificationVipPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected ProductInfo mProductInfo;

  /**
   * Click listener variable; it starts as null and is reachable from outside only through
   * setMyClick and getMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Specification variable, kept in the same way as mProductInfo: protected, bindable and null at
   * first.
   */
  @Bindable
  protected SpecificationBean mSpecificationBean;

  /**
   * Preference helper variable, exposed to layout expressions like the other three; it is null
   * until assigned.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * Receives every view already found in the inflated layout, in the same order as the fields, and
   * stores each one. _bindingComponent, _root and _localFieldCount go to ViewDataBinding
   * unchanged. Many arguments share a type, so swapping two of them would still compile but would
   * wire the wrong views.
   */
  protected ItemProductListSubLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardUnLogin, TextView etSpecificationNum,
      ImageView ivAddSpecificationNum, ImageView ivCurrentStockLogo, ImageView ivItemMainStock,
      ImageView ivSubSpecificationNum, LinearLayout linear, LinearLayout ll,
      LinearLayout llCostPrice, LinearLayout llCurrentStockNum, LinearLayout llExpectedPrice,
      LinearLayout llItemMainStock, LinearLayout llKeyAccountPrice, LinearLayout llSortNo,
      LinearLayout llSpecialOffer, LinearLayout llSpecificationName, LinearLayout llSupplyPrice,
      LinearLayout llTradePrice, LinearLayout llWaitStock, LinearLayout mLinearLayout,
      RelativeLayout mRelativeLayout, TextView name, TextView quantity, RecyclerView recyclerView,
      RelativeLayout rl, RelativeLayout rl1, RelativeLayout rlAdd,
      RelativeLayout rlItemSpecificationRoot, RelativeLayout rlRv, TextView tvArrivalReminder,
      TextView tvConditionProductPrice, TextView tvFindSimilar, TextView tvItemBufferQuantity,
      TextView tvItemCostPrice, TextView tvItemCurrentStock, TextView tvItemExpectedPrice,
      TextView tvItemLockQuantity, TextView tvItemMainStock, TextView tvItemRecommendPurchaseCycle,
      TextView tvItemRecommendPurchaseSales, TextView tvItemSalesPrice, TextView tvItemThresholdValue,
      TextView tvItemTotalSales30Day, TextView tvItemTotalSales7Day, TextView tvKeyAccountPrice,
      TextView tvMoney, TextView tvMoneyUnit, TextView tvProduceTime, TextView tvProductCrawler,
      TextView tvPurchaseIntransitnumber, TextView tvSeeSalesVolume, TextView tvSortNo,
      TextView tvSpecialOffer, TextView tvSpecialPriceProduct,
      TextView tvSpecificationDetailMainStockName, TextView tvSpecificationInLabel,
      TextView tvSpecificationName, TextView tvSpecificationOldPrice,
      TextView tvSpecificationPricePreJin, TextView tvSpecificationSlaveNum,
      TextView tvSpecificationUnit, TextView tvSpecificationVipPrice, TextView tvStockNum,
      TextView tvSupplyPrice, TextView tvTradePrice, TextView tvUnLogin, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUnLogin = cardUnLogin;
    this.etSpecificationNum = etSpecificationNum;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivCurrentStockLogo = ivCurrentStockLogo;
    this.ivItemMainStock = ivItemMainStock;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.linear = linear;
    this.ll = ll;
    this.llCostPrice = llCostPrice;
    this.llCurrentStockNum = llCurrentStockNum;
    this.llExpectedPrice = llExpectedPrice;
    this.llItemMainStock = llItemMainStock;
    this.llKeyAccountPrice = llKeyAccountPrice;
    this.llSortNo = llSortNo;
    this.llSpecialOffer = llSpecialOffer;
    this.llSpecificationName = llSpecificationName;
    this.llSupplyPrice = llSupplyPrice;
    this.llTradePrice = llTradePrice;
    this.llWaitStock = llWaitStock;
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.name = name;
    this.quantity = quantity;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rl1 = rl1;
    this.rlAdd = rlAdd;
    this.rlItemSpecificationRoot = rlItemSpecificationRoot;
    this.rlRv = rlRv;
    this.tvArrivalReminder = tvArrivalReminder;
    this.tvConditionProductPrice = tvConditionProductPrice;
    this.tvFindSimilar = tvFindSimilar;
    this.tvItemBufferQuantity = tvItemBufferQuantity;
    this.tvItemCostPrice = tvItemCostPrice;
    this.tvItemCurrentStock = tvItemCurrentStock;
    this.tvItemExpectedPrice = tvItemExpectedPrice;
    this.tvItemLockQuantity = tvItemLockQuantity;
    this.tvItemMainStock = tvItemMainStock;
    this.tvItemRecommendPurchaseCycle = tvItemRecommendPurchaseCycle;
    this.tvItemRecommendPurchaseSales = tvItemRecommendPurchaseSales;
    this.tvItemSalesPrice = tvItemSalesPrice;
    this.tvItemThresholdValue = tvItemThresholdValue;
    this.tvItemTotalSales30Day = tvItemTotalSales30Day;
    this.tvItemTotalSales7Day = tvItemTotalSales7Day;
    this.tvKeyAccountPrice = tvKeyAccountPrice;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvProduceTime = tvProduceTime;
    this.tvProductCrawler = tvProductCrawler;
    this.tvPurchaseIntransitnumber = tvPurchaseIntransitnumber;
    this.tvSeeSalesVolume = tvSeeSalesVolume;
    this.tvSortNo = tvSortNo;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvSpecialPriceProduct = tvSpecialPriceProduct;
    this.tvSpecificationDetailMainStockName = tvSpecificationDetailMainStockName;
    this.tvSpecificationInLabel = tvSpecificationInLabel;
    this.tvSpecificationName = tvSpecificationName;
    this.tvSpecificationOldPrice = tvSpecificationOldPrice;
    this.tvSpecificationPricePreJin = tvSpecificationPricePreJin;
    this.tvSpecificationSlaveNum = tvSpecificationSlaveNum;
    this.tvSpecificationUnit = tvSpecificationUnit;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
    this.tvStockNum = tvStockNum;
    this.tvSupplyPrice = tvSupplyPrice;
    this.tvTradePrice = tvTradePrice;
    this.tvUnLogin = tvUnLogin;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Accepts null. What setting the product does to the views is left to the implementing subclass.
   */
  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  /**
   * Returns mProductInfo as it currently stands, which is null before any assignment.
   */
  @Nullable
  public ProductInfo getProductInfo() {
    return mProductInfo;
  }

  /**
   * Accepts null, which leaves the binding with no listener variable.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  /**
   * Returns the current listener field, or null if none is held.
   */
  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Accepts null; the subclass supplies the effect on the views.
   */
  public abstract void setSpecificationBean(@Nullable SpecificationBean specificationBean);

  /**
   * Returns mSpecificationBean as it stands, with no copying.
   */
  @Nullable
  public SpecificationBean getSpecificationBean() {
    return mSpecificationBean;
  }

  /**
   * Accepts null; like the other setters, it is implemented by the subclass.
   */
  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  /**
   * Returns the held helper, or null before one is assigned.
   */
  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  /**
   * Main inflate entry point: it forwards to the four-argument overload with DataBindingUtil's
   * default component. As with LayoutInflater, root supplies the layout parameters and, when
   * attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It inflates
   * R.layout.item_product_list_sub_layout through ViewDataBinding.inflateInternal and returns the
   * typed binding.
   */
  @NonNull
  @Deprecated
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListSubLayoutBinding>inflateInternal(inflater, R.layout.item_product_list_sub_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so the returned root view has no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemProductListSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListSubLayoutBinding>inflateInternal(inflater, R.layout.item_product_list_sub_layout, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of an inflated
   * item_product_list_sub_layout, using the default component.
   */
  public static ItemProductListSubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the layout id passed in is what ties
   * the view to this binding class.
   */
  @Deprecated
  public static ItemProductListSubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductListSubLayoutBinding)bind(component, view, R.layout.item_product_list_sub_layout);
  }
}
