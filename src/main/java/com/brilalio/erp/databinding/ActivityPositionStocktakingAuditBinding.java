/*
 * Gives typed access to the views of the activity_position_stocktaking_audit layout, two included
 * bindings, and three bindable variables: two Boolean values and a click listener. The static
 * inflate and bind factories create or attach to that layout through ViewDataBinding, which
 * returns the concrete subclass. The view fields are set once by the constructor. The three
 * setters are abstract so the subclass can store each value and schedule a rebind, while each
 * getter only returns the stored field.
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

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.recyclerview.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vector.update_app.view.NumberProgressBar;

public abstract class ActivityPositionStocktakingAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBatchPass;

  @NonNull
  public final TextView btBatchReject;

  @NonNull
  public final ClearEditText cetProductSearch;

  /**
   * This is a nested binding for the included title layout; its variables are set through it, not
   * on this class.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPurchaseCartSelect;

  @NonNull
  public final RelativeLayout llApprovalProgress;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llProductSearch;

  /**
   * Another nested binding for an included layout, held as a binding like includeTitle rather than
   * as a plain view.
   */
  @NonNull
  public final CommonNoContentBinding noContent;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final LinearLayout rlAuditStatus;

  @NonNull
  public final LinearLayout rlChooseLocation;

  @NonNull
  public final LinearLayout rlSalesDays;

  @NonNull
  public final SlideRecyclerView rvStockPlan;

  @NonNull
  public final SmartRefreshLayout srlStockPlanRefresh;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvSalesDays;

  @NonNull
  public final TextView tvSelectTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it is null until set; a caller reading it through the getter must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean mIsExternalPlan;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Also a nullable Boolean, so both Boolean fields keep null as a third state distinct from
   * false.
   */
  @Bindable
  protected Boolean mIsHasContent;

  /**
   * Arguments are copied into the fields of the same name in this order, so the subclass must pass
   * its mapped views in exactly this sequence.
   */
  protected ActivityPositionStocktakingAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btBatchPass, TextView btBatchReject,
      ClearEditText cetProductSearch, IncludeTitleDatabindingBinding includeTitle,
      ImageView ivClose, ImageView ivPurchaseCartSelect, RelativeLayout llApprovalProgress,
      LinearLayout llAudit, LinearLayout llProductSearch, CommonNoContentBinding noContent,
      NumberProgressBar npb, LinearLayout rlAuditStatus, LinearLayout rlChooseLocation,
      LinearLayout rlSalesDays, SlideRecyclerView rvStockPlan,
      SmartRefreshLayout srlStockPlanRefresh, TextView tvAuditStatus, TextView tvPurchaserName,
      TextView tvSalesDays, TextView tvSelectTotal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBatchPass = btBatchPass;
    this.btBatchReject = btBatchReject;
    this.cetProductSearch = cetProductSearch;
    this.includeTitle = includeTitle;
    this.ivClose = ivClose;
    this.ivPurchaseCartSelect = ivPurchaseCartSelect;
    this.llApprovalProgress = llApprovalProgress;
    this.llAudit = llAudit;
    this.llProductSearch = llProductSearch;
    this.noContent = noContent;
    this.npb = npb;
    this.rlAuditStatus = rlAuditStatus;
    this.rlChooseLocation = rlChooseLocation;
    this.rlSalesDays = rlSalesDays;
    this.rvStockPlan = rvStockPlan;
    this.srlStockPlanRefresh = srlStockPlanRefresh;
    this.tvAuditStatus = tvAuditStatus;
    this.tvPurchaserName = tvPurchaserName;
    this.tvSalesDays = tvSalesDays;
    this.tvSelectTotal = tvSelectTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Each of the three abstract setters is implemented by the subclass, which stores the value in
   * the matching protected field and requests a rebind.
   */
  public abstract void setIsExternalPlan(@Nullable Boolean isExternalPlan);

  @Nullable
  public Boolean getIsExternalPlan() {
    return mIsExternalPlan;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsHasContent(@Nullable Boolean isHasContent);

  @Nullable
  public Boolean getIsHasContent() {
    return mIsHasContent;
  }

  /**
   * Inflates with no parent and the default binding component, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionStocktakingAuditBinding>inflateInternal(inflater, R.layout.activity_position_stocktaking_audit, null, false, component);
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated root view is
   * also added to it.
   */
  @NonNull
  public static ActivityPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionStocktakingAuditBinding>inflateInternal(inflater, R.layout.activity_position_stocktaking_audit, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static ActivityPositionStocktakingAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionStocktakingAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (ActivityPositionStocktakingAuditBinding)bind(component, view, R.layout.activity_position_stocktaking_audit);
  }
}
