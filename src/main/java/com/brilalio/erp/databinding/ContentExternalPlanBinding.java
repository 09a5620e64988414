/*
 * Declares the binding type for the content_external_plan layout. It exposes the layout's card,
 * FlowTabLayout and RecyclerView and holds two independent bound variables, an
 * AuditExternalProcurementPlanBean and a SharePreferenceUtil. Both setters are abstract, so
 * storing each variable and refreshing views is left to the concrete subclass. Each getter simply
 * returns its field, which is null until the matching setter runs. Instances come from inflate or
 * bind, which pass R.layout.content_external_plan to the ViewDataBinding helpers and use the
 * default component unless one is supplied.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentExternalPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  /**
   * Exposed to callers; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected AuditExternalProcurementPlanBean mBean;

  /**
   * Second bound variable, kept apart from mBean, with its own abstract setter and plain getter.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * The subclass passes the views in the order card, FlowTabLayout, RecyclerView, with its local
   * field count.
   */
  protected ContentExternalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewContent, FlowTabLayout mFlowTabLayout, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.mFlowTabLayout = mFlowTabLayout;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setBean(@Nullable AuditExternalProcurementPlanBean Bean);

  @Nullable
  public AuditExternalProcurementPlanBean getBean() {
    return mBean;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil SharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @NonNull
  public static ContentExternalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExternalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentExternalPlanBinding>inflateInternal(inflater, R.layout.content_external_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ContentExternalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentExternalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentExternalPlanBinding>inflateInternal(inflater, R.layout.content_external_plan, null, false, component);
  }

  public static ContentExternalPlanBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExternalPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns the base type, so the result is cast to this layout's binding.
    return (ContentExternalPlanBinding)bind(component, view, R.layout.content_external_plan);
  }
}
