/*
 * Declares the stock plan screen's binding contract: public final references to the layout's
 * views, two bindable variables (an external-plan flag and a click listener) and static factories.
 * The inflate and bind methods create a binding for the activity_external_stock_plan layout or
 * attach one to an existing view. The abstract setters are left to the concrete subclass, which
 * stores the values and decides how they change the views.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.recyclerview.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExternalStockPlanBinding extends ViewDataBinding {
  /**
   * Binding of the included common title layout; its own variables are set through this reference.
   */
  @NonNull
  public final CommonTitleScreenBinding includeTitle;

  @NonNull
  public final ImageView ivPurchaseCartSelect;

  @NonNull
  public final LinearLayout llStockPlanMyReceived;

  @NonNull
  public final LinearLayout llStockPlanMySend;

  @NonNull
  public final LinearLayout llStockPlanRoot;

  @NonNull
  public final LinearLayout rlOrderType;

  @NonNull
  public final LinearLayout rlPurchaseMan;

  @NonNull
  public final LinearLayout rlSalesDays;

  @NonNull
  public final SlideRecyclerView rvStockPlan;

  @NonNull
  public final SmartRefreshLayout srlStockPlanRefresh;

  @NonNull
  public final TextView tvGenerateInTransitNote;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvSalesDays;

  @NonNull
  public final TextView tvStockPlanCreateTime;

  @NonNull
  public final TextView tvStockPlanProposer;

  @NonNull
  public final TextView tvStockPlanShopName;

  @NonNull
  public final TextView tvStockPlanStatus;

  @NonNull
  public final View vStockPlan1;

  @NonNull
  public final View vStockPlan2;

  /**
   * Read through the getter; it stays null until setIsExternalPlan is called, and the subclass
   * treats null as false.
   */
  @Bindable
  protected Boolean mIsExternalPlan;

  /**
   * When null, the subclass leaves its click targets without listeners.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass passes each view already cast from its mapped slot; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityExternalStockPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleScreenBinding includeTitle, ImageView ivPurchaseCartSelect,
      LinearLayout llStockPlanMyReceived, LinearLayout llStockPlanMySend,
      LinearLayout llStockPlanRoot, LinearLayout rlOrderType, LinearLayout rlPurchaseMan,
      LinearLayout rlSalesDays, SlideRecyclerView rvStockPlan, SmartRefreshLayout srlStockPlanRefresh,
      TextView tvGenerateInTransitNote, TextView tvOrderType, TextView tvPurchaserName,
      TextView tvSalesDays, TextView tvStockPlanCreateTime, TextView tvStockPlanProposer,
      TextView tvStockPlanShopName, TextView tvStockPlanStatus, View vStockPlan1, View vStockPlan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivPurchaseCartSelect = ivPurchaseCartSelect;
    this.llStockPlanMyReceived = llStockPlanMyReceived;
    this.llStockPlanMySend = llStockPlanMySend;
    this.llStockPlanRoot = llStockPlanRoot;
    this.rlOrderType = rlOrderType;
    this.rlPurchaseMan = rlPurchaseMan;
    this.rlSalesDays = rlSalesDays;
    this.rvStockPlan = rvStockPlan;
    this.srlStockPlanRefresh = srlStockPlanRefresh;
    this.tvGenerateInTransitNote = tvGenerateInTransitNote;
    this.tvOrderType = tvOrderType;
    this.tvPurchaserName = tvPurchaserName;
    this.tvSalesDays = tvSalesDays;
    this.tvStockPlanCreateTime = tvStockPlanCreateTime;
    this.tvStockPlanProposer = tvStockPlanProposer;
    this.tvStockPlanShopName = tvStockPlanShopName;
    this.tvStockPlanStatus = tvStockPlanStatus;
    this.vStockPlan1 = vStockPlan1;
    this.vStockPlan2 = vStockPlan2;
  }

  /**
   * The implementation stores the value and requests a rebind, so the views change on the next
   * binding pass rather than during this call.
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
  public static ActivityExternalStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExternalStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is not, root can
    // still supply layout params.
    return ViewDataBinding.<ActivityExternalStockPlanBinding>inflateInternal(inflater, R.layout.activity_external_stock_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExternalStockPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExternalStockPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityExternalStockPlanBinding>inflateInternal(inflater, R.layout.activity_external_stock_plan, null, false, component);
  }

  @NonNull
  public static ActivityExternalStockPlanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExternalStockPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_external_stock_plan.
    return (ActivityExternalStockPlanBinding)bind(component, view, R.layout.activity_external_stock_plan);
  }
}
