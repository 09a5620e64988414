/*
 * Declares the binding type for the content_group_exceeding_credit_limit layout: it exposes the
 * content card and flow tab layout views, holds an ExceedingCreditLimitBean variable, and offers
 * static inflate and bind factories that all route into the data binding library with that layout
 * id. Subclasses supply setBean, where view refreshes are scheduled.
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

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.ExceedingCreditLimitBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentGroupExceedingCreditLimitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  /**
   * Bindable so changes can be announced to listeners of this binding; only the subclass setter
   * writes it, and getBean returns it as is, possibly null.
   */
  @Bindable
  protected ExceedingCreditLimitBean mBean;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ContentGroupExceedingCreditLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContent, FlowTabLayout mFlowTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.mFlowTabLayout = mFlowTabLayout;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setBean(@Nullable ExceedingCreditLimitBean bean);

  @Nullable
  public ExceedingCreditLimitBean getBean() {
    return mBean;
  }

  @NonNull
  public static ContentGroupExceedingCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExceedingCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGroupExceedingCreditLimitBinding>inflateInternal(inflater, R.layout.content_group_exceeding_credit_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGroupExceedingCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExceedingCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ContentGroupExceedingCreditLimitBinding>inflateInternal(inflater, R.layout.content_group_exceeding_credit_limit, null, false, component);
  }

  @NonNull
  public static ContentGroupExceedingCreditLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupExceedingCreditLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast holds only for views inflated
    // from this layout.
    return (ContentGroupExceedingCreditLimitBinding)bind(component, view, R.layout.content_group_exceeding_credit_limit);
  }
}
