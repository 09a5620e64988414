/*
 * Declares the view fields, the bindable click listener and the factory methods for the
 * activity_purchase_stock_audit layout binding. A concrete subclass supplies the view objects
 * through the protected constructor, which stores each one in its final field, and implements
 * setMyClick to store and apply the listener. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.KeyboardLinearLayout;

public abstract class ActivityPurchaseStockAuditBinding extends ViewDataBinding {
  /**
   * btPass, btReject and btRevoke, like cardSumitAudit, are given the MyClick listener in
   * ActivityPurchaseStockAuditBindingImpl.executeBindings.
   */
  @NonNull
  public final TextView btPass;

  @NonNull
  public final TextView btReject;

  @NonNull
  public final TextView btRevoke;

  @NonNull
  public final CardView carImgUpload;

  @NonNull
  public final CardView cardRevoke;

  @NonNull
  public final CardView cardSumitAudit;

  @NonNull
  public final ClearEditText cetAuditComment;

  @NonNull
  public final TextView cetComment;

  @NonNull
  public final CardView cvImgUrl;

  @NonNull
  public final FlowTabLayout ftSupplierTicketImgURLs;

  /**
   * Binding of the included title layout; the subclass observes it as local field 0 and hands
   * MyClick to it through setOnImgLeftClick.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  /**
   * Root view of the layout; ActivityPurchaseStockAuditBindingImpl takes it from slot 0 of its
   * view array.
   */
  @NonNull
  public final KeyboardLinearLayout kbllPurchaseStockAuditRoot;

  @NonNull
  public final LinearLayout llAuditComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlateformManagerMentfee;

  @NonNull
  public final LinearLayout llPurchaseStockAudit;

  @NonNull
  public final LinearLayout llPurchaseStockAuditContent;

  @NonNull
  public final FlowTabLayout llRefundImage;

  /**
   * Three RecyclerView fields are held, mRecyclerView, recyclerView and rvPurchaseAudit, each
   * filled from its own slot of the view array.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CardView mRecyclerViewtextView6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPurchaseAudit;

  @NonNull
  public final NestedScrollView svPurchaseStockAudit;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPrice2;

  @NonNull
  public final TextView tvAuditHistory;

  @NonNull
  public final TextView tvCarNumberInfo;

  @NonNull
  public final TextView tvImgUrl;

  @NonNull
  public final TextView tvNetTotalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvPlateformManagermentFee;

  @NonNull
  public final TextView tvPurchaseStockAuditOwnedWarehouse;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingStandard;

  @NonNull
  public final TextView tvSubmitUser;

  @NonNull
  public final TextView tvSupplierTicketImgURLs;

  @NonNull
  public final TextView tvTotalPurchaseAmount;

  @NonNull
  public final TextView tvTotalPurchaseAmount2;

  @NonNull
  public final TextView tvTotalPurchaseNum;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvTransporterName;

  @NonNull
  public final TextView tvTransporterTypeName;

  /**
   * Written by the subclass's setMyClick, which also marks the binding dirty and calls
   * notifyPropertyChanged.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Parameter order is fixed: ActivityPurchaseStockAuditBindingImpl passes its view-array slots
   * positionally, so adding, removing or reordering a parameter has to be mirrored there, or a
   * wrong view of the same type lands in a field.
   */
  protected ActivityPurchaseStockAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPass, TextView btReject, TextView btRevoke,
      CardView carImgUpload, CardView cardRevoke, CardView cardSumitAudit,
      ClearEditText cetAuditComment, TextView cetComment, CardView cvImgUrl,
      FlowTabLayout ftSupplierTicketImgURLs, IncludeTitleDatabindingBinding includeTitle,
      KeyboardLinearLayout kbllPurchaseStockAuditRoot, LinearLayout llAuditComment,
      LinearLayout llBottom, LinearLayout llPlateformManagerMentfee, LinearLayout llPurchaseStockAudit,
      LinearLayout llPurchaseStockAuditContent, FlowTabLayout llRefundImage,
      RecyclerView mRecyclerView, CardView mRecyclerViewtextView6, RecyclerView recyclerView,
      RecyclerView rvPurchaseAudit, NestedScrollView svPurchaseStockAudit, TextView textView6,
      TextView tvAllPrice, TextView tvAllPrice2, TextView tvAuditHistory, TextView tvCarNumberInfo,
      TextView tvImgUrl, TextView tvNetTotalPrice, TextView tvOtherPrice,
      TextView tvPlateformManagermentFee, TextView tvPurchaseStockAuditOwnedWarehouse,
      TextView tvShipping, TextView tvShippingStandard, TextView tvSubmitUser,
      TextView tvSupplierTicketImgURLs, TextView tvTotalPurchaseAmount,
      TextView tvTotalPurchaseAmount2, TextView tvTotalPurchaseNum, TextView tvTotalWeight,
      TextView tvTransporterName, TextView tvTransporterTypeName) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPass = btPass;
    this.btReject = btReject;
    this.btRevoke = btRevoke;
    this.carImgUpload = carImgUpload;
    this.cardRevoke = cardRevoke;
    this.cardSumitAudit = cardSumitAudit;
    this.cetAuditComment = cetAuditComment;
    this.cetComment = cetComment;
    this.cvImgUrl = cvImgUrl;
    this.ftSupplierTicketImgURLs = ftSupplierTicketImgURLs;
    this.includeTitle = includeTitle;
    this.kbllPurchaseStockAuditRoot = kbllPurchaseStockAuditRoot;
    this.llAuditComment = llAuditComment;
    this.llBottom = llBottom;
    this.llPlateformManagerMentfee = llPlateformManagerMentfee;
    this.llPurchaseStockAudit = llPurchaseStockAudit;
    this.llPurchaseStockAuditContent = llPurchaseStockAuditContent;
    this.llRefundImage = llRefundImage;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewtextView6 = mRecyclerViewtextView6;
    this.recyclerView = recyclerView;
    this.rvPurchaseAudit = rvPurchaseAudit;
    this.svPurchaseStockAudit = svPurchaseStockAudit;
    this.textView6 = textView6;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPrice2 = tvAllPrice2;
    this.tvAuditHistory = tvAuditHistory;
    this.tvCarNumberInfo = tvCarNumberInfo;
    this.tvImgUrl = tvImgUrl;
    this.tvNetTotalPrice = tvNetTotalPrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvPlateformManagermentFee = tvPlateformManagermentFee;
    this.tvPurchaseStockAuditOwnedWarehouse = tvPurchaseStockAuditOwnedWarehouse;
    this.tvShipping = tvShipping;
    this.tvShippingStandard = tvShippingStandard;
    this.tvSubmitUser = tvSubmitUser;
    this.tvSupplierTicketImgURLs = tvSupplierTicketImgURLs;
    this.tvTotalPurchaseAmount = tvTotalPurchaseAmount;
    this.tvTotalPurchaseAmount2 = tvTotalPurchaseAmount2;
    this.tvTotalPurchaseNum = tvTotalPurchaseNum;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTransporterName = tvTransporterName;
    this.tvTransporterTypeName = tvTransporterTypeName;
  }

  /**
   * The subclass implementation stores the listener in mMyClick, sets dirty bit 0x2 and requests a
   * rebind, so the listener reaches the views on the next executeBindings.
   */
  public abstract void setMyClick(OnClickListener MyClick);

  /**
   * Returns the last listener passed to setMyClick, or null before one is set.
   */
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityPurchaseStockAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil applies to this
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseStockAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: inflateInternal inflates
    // R.layout.activity_purchase_stock_audit into root and returns the binding for its root view.
    return ViewDataBinding.<ActivityPurchaseStockAuditBinding>inflateInternal(inflater, R.layout.activity_purchase_stock_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseStockAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseStockAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout parameters from a parent, so the
    // caller adds the returned root view itself.
    return ViewDataBinding.<ActivityPurchaseStockAuditBinding>inflateInternal(inflater, R.layout.activity_purchase_stock_audit, null, false, component);
  }

  public static ActivityPurchaseStockAuditBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this builds the binding over the existing view
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseStockAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast assumes the view was
    // inflated from activity_purchase_stock_audit.
    return (ActivityPurchaseStockAuditBinding)bind(component, view, R.layout.activity_purchase_stock_audit);
  }
}
