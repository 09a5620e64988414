/*
 * Typed view holder for the activity_add_external_plan_confirm layout, holding two TextViews, an
 * included title binding, a LinearLayout, a RecyclerView and an XRefreshView. It also holds two
 * bindable variables, a click listener and a nullable Boolean. Setters for both variables are
 * abstract and left to a subclass, while the getters return the stored fields. The static
 * factories inflate or bind that layout, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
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
import com.brilalio.zdkworklib.refreshview.XRefreshView;

public abstract class ActivityAddExternalPlanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPass;

  @NonNull
  public final TextView btReject;

  /**
   * An included layout's binding, not a plain view.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  @NonNull
  public final LinearLayout llRefundAudit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container type taken from the zdkworklib library.
   */
  @NonNull
  public final XRefreshView swipeRefreshLayout;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Boxed Boolean, so it may be null as well as true or false; code reading it through
   * getCancelOperate must handle null before unboxing.
   */
  @Bindable
  protected Boolean mCancelOperate;

  /**
   * The subclass passes the located views in this order; the fields are final and set only here.
   */
  protected ActivityAddExternalPlanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPass, TextView btReject,
      IncludeTitleDatabindingBinding includeTitle, LinearLayout llRefundAudit,
      RecyclerView recyclerView, XRefreshView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPass = btPass;
    this.btReject = btReject;
    this.includeTitle = includeTitle;
    this.llRefundAudit = llRefundAudit;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Abstract, so storing mCancelOperate is up to the subclass.
   */
  public abstract void setCancelOperate(@Nullable Boolean CancelOperate);

  @Nullable
  public Boolean getCancelOperate() {
    return mCancelOperate;
  }

  @NonNull
  public static ActivityAddExternalPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExternalPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_external_plan_confirm, adding it to root when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAddExternalPlanConfirmBinding>inflateInternal(inflater, R.layout.activity_add_external_plan_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExternalPlanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExternalPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view with no parent layout params.
    return ViewDataBinding.<ActivityAddExternalPlanConfirmBinding>inflateInternal(inflater, R.layout.activity_add_external_plan_confirm, null, false, component);
  }

  public static ActivityAddExternalPlanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExternalPlanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAddExternalPlanConfirmBinding)bind(component, view, R.layout.activity_add_external_plan_confirm);
  }
}
