/*
 * Binds the refund audit screen layout to typed view references and four bindable variables: a
 * click listener, a RefundOrderBean and two Boolean display flags. The static inflate overloads
 * build the view tree from R.layout.activity_refund_audit, and bind wraps a tree that already
 * exists; both return this type. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view once in a final field. Each setter is abstract,
 * so a concrete subclass decides how a variable reaches the views, while each getter only returns
 * the protected field.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.KeyboardLinearLayout;

/**
 * Fields are public and final, so callers reach views directly, but can never swap a view after
 * construction.
 */
public abstract class ActivityRefundAuditBinding extends ViewDataBinding {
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
  public final CardView cardWeighRecords;

  @NonNull
  public final ClearEditText cetAuditComment;

  @NonNull
  public final CardView cvInventoryAdjustmentLabel;

  @NonNull
  public final HorizontalScrollView horizonListView;

  /**
   * Holds the nested binding of an included title layout rather than a plain View, so its own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeRefundTitleDatabindingBinding includeTitle;

  @NonNull
  public final KeyboardLinearLayout kbllRefundAuditRoot;

  @NonNull
  public final LinearLayout llAuditComment;

  @NonNull
  public final LinearLayout llBottomRefundAudit;

  @NonNull
  public final LinearLayout llPurchaseUserName;

  @NonNull
  public final LinearLayout llRefundAudit;

  @NonNull
  public final LinearLayout llRefundAuditContent;

  @NonNull
  public final FlowTabLayout llRefundImage;

  @NonNull
  public final FlowTabLayout llRefundPickupImage;

  /**
   * Both this field and recyclerView are RecyclerView handles with near-identical names, so check
   * which layout id each one maps to before wiring an adapter.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInventoryAdjustment;

  @NonNull
  public final RecyclerView rvRefundAudit;

  @NonNull
  public final RecyclerView rvWeighRecords;

  @NonNull
  public final NestedScrollView svRefundAudit;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllWeigh;

  @NonNull
  public final TextView tvAssignDeliveryman;

  @NonNull
  public final TextView tvAuditHistory;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInventoryAdjustmentLabel;

  @NonNull
  public final TextView tvIsDesignated;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantTelephone;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPoundageAmount;

  @NonNull
  public final TextView tvPurchaseStockAuditOwnedWarehouse;

  @NonNull
  public final TextView tvQueryTelephone;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundMethodStr;

  @NonNull
  public final TextView tvRefundOrderDeliverymanTaskRemark;

  @NonNull
  public final TextView tvRefundOrderNo;

  @NonNull
  public final TextView tvReturnCause;

  @NonNull
  public final TextView tvReturnShippingPrice;

  @NonNull
  public final TextView tvSubmitUser;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stays null until setBean is called, so getBean returns null before the screen data is bound.
   */
  @Bindable
  protected RefundOrderBean mBean;

  /**
   * Uses boxed Boolean, so the getter can return null as well as true or false; unboxing it
   * without a null check would throw.
   */
  @Bindable
  protected Boolean mIsShowAssignByRefundOrderNo;

  @Bindable
  protected Boolean mIsShowPickUpInfo;

  /**
   * The parameter order has to match the order the subclass passes views in, because each argument
   * is assigned by position to the field of the same name.
   */
  protected ActivityRefundAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPass, TextView btReject, TextView btRevoke, CardView carImgUpload,
      CardView cardRevoke, CardView cardWeighRecords, ClearEditText cetAuditComment,
      CardView cvInventoryAdjustmentLabel, HorizontalScrollView horizonListView,
      IncludeRefundTitleDatabindingBinding includeTitle, KeyboardLinearLayout kbllRefundAuditRoot,
      LinearLayout llAuditComment, LinearLayout llBottomRefundAudit,
      LinearLayout llPurchaseUserName, LinearLayout llRefundAudit,
      LinearLayout llRefundAuditContent, FlowTabLayout llRefundImage,
      FlowTabLayout llRefundPickupImage, RecyclerView mRecyclerView, RecyclerView recyclerView,
      RecyclerView rvInventoryAdjustment, RecyclerView rvRefundAudit,
      RecyclerView rvWeighRecords, NestedScrollView svRefundAudit, LinearLayout table,
      TextView tvAddress, TextView tvAllWeigh, TextView tvAssignDeliveryman,
      TextView tvAuditHistory, TextView tvComment, TextView tvInventoryAdjustmentLabel,
      TextView tvIsDesignated, TextView tvMerchantName, TextView tvMerchantTelephone,
      TextView tvOrderNo, TextView tvPaymethod, TextView tvPoundageAmount,
      TextView tvPurchaseStockAuditOwnedWarehouse, TextView tvQueryTelephone,
      TextView tvRefundAmount, TextView tvRefundMethodStr,
      TextView tvRefundOrderDeliverymanTaskRemark, TextView tvRefundOrderNo, TextView tvReturnCause,
      TextView tvReturnShippingPrice, TextView tvSubmitUser, TextView tvTime) {
    // The super call must come first; it records the root, the component and the count of
    // observable fields that ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPass = btPass;
    this.btReject = btReject;
    this.btRevoke = btRevoke;
    this.carImgUpload = carImgUpload;
    this.cardRevoke = cardRevoke;
    this.cardWeighRecords = cardWeighRecords;
    this.cetAuditComment = cetAuditComment;
    this.cvInventoryAdjustmentLabel = cvInventoryAdjustmentLabel;
    this.horizonListView = horizonListView;
    this.includeTitle = includeTitle;
    this.kbllRefundAuditRoot = kbllRefundAuditRoot;
    this.llAuditComment = llAuditComment;
    this.llBottomRefundAudit = llBottomRefundAudit;
    this.llPurchaseUserName = llPurchaseUserName;
    this.llRefundAudit = llRefundAudit;
    this.llRefundAuditContent = llRefundAuditContent;
    this.llRefundImage = llRefundImage;
    this.llRefundPickupImage = llRefundPickupImage;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.rvInventoryAdjustment = rvInventoryAdjustment;
    this.rvRefundAudit = rvRefundAudit;
    this.rvWeighRecords = rvWeighRecords;
    this.svRefundAudit = svRefundAudit;
    this.table = table;
    this.tvAddress = tvAddress;
    this.tvAllWeigh = tvAllWeigh;
    this.tvAssignDeliveryman = tvAssignDeliveryman;
    this.tvAuditHistory = tvAuditHistory;
    this.tvComment = tvComment;
    this.tvInventoryAdjustmentLabel = tvInventoryAdjustmentLabel;
    this.tvIsDesignated = tvIsDesignated;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantTelephone = tvMerchantTelephone;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymethod = tvPaymethod;
    this.tvPoundageAmount = tvPoundageAmount;
    this.tvPurchaseStockAuditOwnedWarehouse = tvPurchaseStockAuditOwnedWarehouse;
    this.tvQueryTelephone = tvQueryTelephone;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundMethodStr = tvRefundMethodStr;
    this.tvRefundOrderDeliverymanTaskRemark = tvRefundOrderDeliverymanTaskRemark;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvReturnCause = tvReturnCause;
    this.tvReturnShippingPrice = tvReturnShippingPrice;
    this.tvSubmitUser = tvSubmitUser;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so setting the listener only takes effect through the subclass, which also stores it
   * in mMyClick.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Assigning the bean is left to the subclass, which also decides when the bound text views
   * refresh from it.
   */
  public abstract void setBean(@Nullable RefundOrderBean Bean);

  @Nullable
  public RefundOrderBean getBean() {
    return mBean;
  }

  /**
   * Passing null is allowed by the annotation, so the subclass must decide what a null flag means
   * for the bound views.
   */
  public abstract void setIsShowAssignByRefundOrderNo(
      @Nullable Boolean IsShowAssignByRefundOrderNo);

  @Nullable
  public Boolean getIsShowAssignByRefundOrderNo() {
    return mIsShowAssignByRefundOrderNo;
  }

  public abstract void setIsShowPickUpInfo(@Nullable Boolean IsShowPickUpInfo);

  @Nullable
  public Boolean getIsShowPickUpInfo() {
    return mIsShowPickUpInfo;
  }

  @NonNull
  public static ActivityRefundAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component, so most
    // callers never pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters, and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityRefundAuditBinding>inflateInternal(inflater, R.layout.activity_refund_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits an Activity, where the returned root view is later passed to setContentView rather
    // than to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityRefundAuditBinding>inflateInternal(inflater, R.layout.activity_refund_audit, null, false, component);
  }

  @NonNull
  public static ActivityRefundAuditBinding bind(@NonNull View view) {
    // Takes a view that already exists, as with an Activity that set the layout by id, and uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an activity_refund_audit tree; the result of the static
    // ViewDataBinding.bind is cast to this type.
    return (ActivityRefundAuditBinding)bind(component, view, R.layout.activity_refund_audit);
  }
}
