/*
 * Gives typed access to the views of the activity_plan_detail layout and to one bindable click
 * listener, and builds instances from that layout through the static inflate and bind factories.
 * Each factory either inflates the layout or attaches to an existing view, then hands off to
 * ViewDataBinding, which returns the concrete subclass. The view fields are assigned once in the
 * constructor and never reassigned. setMyClick is abstract so the subclass can record the new
 * listener and schedule a rebind, while getMyClick only reads the stored field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The final view fields, marked non-null, are filled once by the constructor from the subclass's
 * mapped views, so callers can hold them for the life of the binding.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvCredits;

  /**
   * This is a nested binding for the included title layout rather than a plain view; its own
   * variables and listeners are set through it.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding iPlanDetail;

  @NonNull
  public final ImageView ivPlanDetailDelete;

  @NonNull
  public final LinearLayout llPlanDetailBottom;

  @NonNull
  public final LinearLayout llPlanDetailSubmit;

  @NonNull
  public final LinearLayout llPlanDetailTitle;

  @NonNull
  public final LinearLayout llRevokeApproval;

  @NonNull
  public final RelativeLayout rlPlanDetailRoot;

  @NonNull
  public final RecyclerView rvPlanDetail;

  @NonNull
  public final SmartRefreshLayout srlPlanDetailRefresh;

  @NonNull
  public final TextView tvInitNumLabel;

  @NonNull
  public final TextView tvOrderPassSubmit;

  @NonNull
  public final TextView tvPlanDetailCreatePurchase;

  @NonNull
  public final TextView tvPlanDetailCreateSales;

  @NonNull
  public final TextView tvPlanDetailExport;

  @NonNull
  public final TextView tvPlanDetailPass;

  @NonNull
  public final TextView tvPlanDetailReject;

  @NonNull
  public final TextView tvPlanDetailRevoke;

  @NonNull
  public final TextView tvPlanDetailSubmit;

  @NonNull
  public final TextView tvPlanDetailTotal;

  @NonNull
  public final TextView tvPlanDetailTotalBottom;

  @NonNull
  public final TextView tvPlanDetailTotalWeighTon;

  @NonNull
  public final TextView tvPlanTotalWeighTon;

  @NonNull
  public final TextView tvQuantityText;

  @NonNull
  public final TextView tvSevenDaySales;

  /**
   * Holds the last listener passed to setMyClick. It is null until one is set, and the subclass
   * reads it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments must come in exactly this order, since each is copied straight into the field of the
   * same name.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvCredits, IncludeTitleDatabindingBinding iPlanDetail, ImageView ivPlanDetailDelete,
      LinearLayout llPlanDetailBottom, LinearLayout llPlanDetailSubmit,
      LinearLayout llPlanDetailTitle, LinearLayout llRevokeApproval,
      RelativeLayout rlPlanDetailRoot, RecyclerView rvPlanDetail,
      SmartRefreshLayout srlPlanDetailRefresh, TextView tvInitNumLabel, TextView tvOrderPassSubmit,
      TextView tvPlanDetailCreatePurchase, TextView tvPlanDetailCreateSales,
      TextView tvPlanDetailExport, TextView tvPlanDetailPass, TextView tvPlanDetailReject,
      TextView tvPlanDetailRevoke, TextView tvPlanDetailSubmit, TextView tvPlanDetailTotal,
      TextView tvPlanDetailTotalBottom, TextView tvPlanDetailTotalWeighTon,
      TextView tvPlanTotalWeighTon, TextView tvQuantityText, TextView tvSevenDaySales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCredits = cvCredits;
    this.iPlanDetail = iPlanDetail;
    this.ivPlanDetailDelete = ivPlanDetailDelete;
    this.llPlanDetailBottom = llPlanDetailBottom;
    this.llPlanDetailSubmit = llPlanDetailSubmit;
    this.llPlanDetailTitle = llPlanDetailTitle;
    this.llRevokeApproval = llRevokeApproval;
    this.rlPlanDetailRoot = rlPlanDetailRoot;
    this.rvPlanDetail = rvPlanDetail;
    this.srlPlanDetailRefresh = srlPlanDetailRefresh;
    this.tvInitNumLabel = tvInitNumLabel;
    this.tvOrderPassSubmit = tvOrderPassSubmit;
    this.tvPlanDetailCreatePurchase = tvPlanDetailCreatePurchase;
    this.tvPlanDetailCreateSales = tvPlanDetailCreateSales;
    this.tvPlanDetailExport = tvPlanDetailExport;
    this.tvPlanDetailPass = tvPlanDetailPass;
    this.tvPlanDetailReject = tvPlanDetailReject;
    this.tvPlanDetailRevoke = tvPlanDetailRevoke;
    this.tvPlanDetailSubmit = tvPlanDetailSubmit;
    this.tvPlanDetailTotal = tvPlanDetailTotal;
    this.tvPlanDetailTotalBottom = tvPlanDetailTotalBottom;
    this.tvPlanDetailTotalWeighTon = tvPlanDetailTotalWeighTon;
    this.tvPlanTotalWeighTon = tvPlanTotalWeighTon;
    this.tvQuantityText = tvQuantityText;
    this.tvSevenDaySales = tvSevenDaySales;
  }

  /**
   * The subclass implements this by storing the value in mMyClick and requesting a rebind, so the
   * views pick up the listener on the next pass.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied; it uses the default binding
   * component.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  /**
   * Use this overload when a parent is known. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_plan_detail instead of inflating again,
   * using the default binding component.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and returns the general binding type, hence the cast
    // to this type.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
