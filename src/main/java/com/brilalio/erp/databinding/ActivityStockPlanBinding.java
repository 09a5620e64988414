/*
 * Gives code typed access to the views of the stock plan layout and two variables that its binding
 * expressions read: a boxed external-plan flag and a click listener. The static inflate methods
 * create the layout from R.layout.activity_stock_plan, and the bind methods wrap a view that is
 * already inflated. Both paths return the concrete subclass built by ViewDataBinding. The setters
 * are abstract, and the getters return null until those setters have run.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStockPlanBinding extends ViewDataBinding {
  /**
   * The title is held as a nested CommonTitleScreenBinding, so its views are reached through
   * includeTitle's own fields.
   */
  @NonNull
  public final CommonTitleScreenBinding includeTitle;

  @NonNull
  public final LinearLayout llStockPlanMyReceived;

  @NonNull
  public final LinearLayout llStockPlanMySend;

  @NonNull
  public final LinearLayout llStockPlanRoot;

  @NonNull
  public final RecyclerView rvStockPlan;

  @NonNull
  public final SmartRefreshLayout srlStockPlanRefresh;

  @NonNull
  public final TextView tvStockPlanCreateTime;

  @NonNull
  public final TextView tvStockPlanProposer;

  @NonNull
  public final TextView tvStockPlanShopName;

  @NonNull
  public final TextView tvStockPlanStatus;

  /**
   * These two fields are typed only as View, so anything beyond basic View methods needs a cast to
   * the concrete widget.
   */
  @NonNull
  public final View vStockPlan1;

  @NonNull
  public final View vStockPlan2;

  /**
   * The flag is a boxed Boolean and may be null. Callers unboxing it must check for null first.
   */
  @Bindable
  protected Boolean mIsExternalPlan;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The superclass receives the component, root and local field count first, then each view field
   * is assigned once in declaration order.
   */
  protected ActivityStockPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleScreenBinding includeTitle, LinearLayout llStockPlanMyReceived,
      LinearLayout llStockPlanMySend, LinearLayout llStockPlanRoot, RecyclerView rvStockPlan,
      SmartRefreshLayout srlStockPlanRefresh, TextView tvStockPlanCreateTime,
      TextView tvStockPlanProposer, TextView tvStockPlanShopName, TextView tvStockPlanStatus,
      View vStockPlan1, View vStockPlan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llStockPlanMyReceived = llStockPlanMyReceived;
    this.llStockPlanMySend = llStockPlanMySend;
    this.llStockPlanRoot = llStockPlanRoot;
    this.rvStockPlan = rvStockPlan;
    this.srlStockPlanRefresh = srlStockPlanRefresh;
    this.tvStockPlanCreateTime = tvStockPlanCreateTime;
    this.tvStockPlanProposer = tvStockPlanProposer;
    this.tvStockPlanShopName = tvStockPlanShopName;
    this.tvStockPlanStatus = tvStockPlanStatus;
    this.vStockPlan1 = vStockPlan1;
    this.vStockPlan2 = vStockPlan2;
  }

  /**
   * This is abstract, so the concrete binding handles storage and refresh. getIsExternalPlan
   * simply returns the stored field.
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

  @NonNull
  public static ActivityStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockPlanBinding>inflateInternal(inflater, R.layout.activity_stock_plan, root, attachToRoot, component);
  }

  /**
   * It inflates with no parent, so layout_ attributes on the layout's root are ignored until the
   * caller attaches the view.
   */
  @NonNull
  public static ActivityStockPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockPlanBinding>inflateInternal(inflater, R.layout.activity_stock_plan, null, false, component);
  }

  public static ActivityStockPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated. It casts the superclass bind result for activity_stock_plan, so the view
   * passed in should come from that layout.
   */
  @Deprecated
  public static ActivityStockPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockPlanBinding)bind(component, view, R.layout.activity_stock_plan);
  }
}
