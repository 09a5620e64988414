/*
 * Gives typed access to the views of the external plan detail layout and holds the two values it
 * binds: a click listener and a nullable Boolean, isShowSelectButton. The static inflate and bind
 * methods hand the layout id to the data binding runtime, which returns a concrete subclass. That
 * subclass passes each view up through the constructor and supplies the two setters; the getters
 * only read back the fields held here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All view fields are final and assigned once in the constructor; only mMyClick and
 * mIsShowSelectButton can change afterwards.
 */
public abstract class ActivityExternalPlanDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  public final IncludeTitleDatabindingBinding includeTitle;

  public final ImageView ivPurchaseCartSelect;

  public final ImageView ivShare;

  public final ImageView ivSupplierName;

  public final ClearEditText keywordClearEditText;

  public final LinearLayout llPlanDetailSubmit;

  public final LinearLayout llSupplierName;

  public final LinearLayout llSupplierSelect;

  public final RelativeLayout mrl;

  public final LinearLayout rlPlanDetailRoot;

  public final RecyclerView rvPlanDetail;

  public final SmartRefreshLayout srlPlanDetailRefresh;

  public final TextView tvPlanDetailPlanInitNum;

  public final TextView tvPlanDetailSubmit;

  public final TextView tvPlanDetailTotalBottom;

  public final TextView tvPlanTotalTonnage;

  public final TextView tvPrice;

  public final TextView tvPurchasingStatus;

  public final TextView tvRefundSubmit;

  public final TextView tvSearch;

  public final TextView tvSelectCount;

  public final TextView tvSupplier;

  public final TextView tvSupplierSelect;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * This is boxed, so it can be null as well as true or false; getIsShowSelectButton returns it
   * unchanged, including null.
   */
  @Bindable
  protected Boolean mIsShowSelectButton;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  protected ActivityExternalPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabindingBinding includeTitle,
      ImageView ivPurchaseCartSelect, ImageView ivShare, ImageView ivSupplierName,
      ClearEditText keywordClearEditText, LinearLayout llPlanDetailSubmit,
      LinearLayout llSupplierName, LinearLayout llSupplierSelect, RelativeLayout mrl,
      LinearLayout rlPlanDetailRoot, RecyclerView rvPlanDetail,
      SmartRefreshLayout srlPlanDetailRefresh, TextView tvPlanDetailPlanInitNum,
      TextView tvPlanDetailSubmit, TextView tvPlanDetailTotalBottom, TextView tvPlanTotalTonnage,
      TextView tvPrice, TextView tvPurchasingStatus, TextView tvRefundSubmit, TextView tvSearch,
      TextView tvSelectCount, TextView tvSupplier, TextView tvSupplierSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPurchaseCartSelect = ivPurchaseCartSelect;
    this.ivShare = ivShare;
    this.ivSupplierName = ivSupplierName;
    this.keywordClearEditText = keywordClearEditText;
    this.llPlanDetailSubmit = llPlanDetailSubmit;
    this.llSupplierName = llSupplierName;
    this.llSupplierSelect = llSupplierSelect;
    this.mrl = mrl;
    this.rlPlanDetailRoot = rlPlanDetailRoot;
    this.rvPlanDetail = rvPlanDetail;
    this.srlPlanDetailRefresh = srlPlanDetailRefresh;
    this.tvPlanDetailPlanInitNum = tvPlanDetailPlanInitNum;
    this.tvPlanDetailSubmit = tvPlanDetailSubmit;
    this.tvPlanDetailTotalBottom = tvPlanDetailTotalBottom;
    this.tvPlanTotalTonnage = tvPlanTotalTonnage;
    this.tvPrice = tvPrice;
    this.tvPurchasingStatus = tvPurchasingStatus;
    this.tvRefundSubmit = tvRefundSubmit;
    this.tvSearch = tvSearch;
    this.tvSelectCount = tvSelectCount;
    this.tvSupplier = tvSupplier;
    this.tvSupplierSelect = tvSupplierSelect;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind supplies the implementation.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Abstract like setMyClick; getIsShowSelectButton returns whatever mIsShowSelectButton currently
   * holds.
   */
  public abstract void setIsShowSelectButton(@Nullable Boolean isShowSelectButton);

  @Nullable
  public Boolean getIsShowSelectButton() {
    return mIsShowSelectButton;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. The default binding component is used.
   */
  @NonNull
  public static ActivityExternalPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_external_plan_detail and returns the binding that the runtime maps to that
    // layout id, passing component through.
    return ViewDataBinding.<ActivityExternalPlanDetailBinding>inflateInternal(inflater, R.layout.activity_external_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExternalPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityExternalPlanDetailBinding>inflateInternal(inflater, R.layout.activity_external_plan_detail, null, false, component);
  }

  /**
   * A shorter form that uses the default binding component.
   */
  public static ActivityExternalPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExternalPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_external_plan_detail, because that layout id is what
    // selects the binding class.
    return (ActivityExternalPlanDetailBinding)bind(component, view, R.layout.activity_external_plan_detail);
  }
}
