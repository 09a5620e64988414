/*
 * Declares the binding type for the content_background_user_registration layout. It keeps
 * references to the layout's card, FlowTabLayout and telephone query TextView, and holds one bound
 * variable, the registration audit bean. Every inflate and bind factory ends in a ViewDataBinding
 * helper that is given this layout's resource id, and returns the result as this type. Callers
 * then hand a bean to setBean, which concrete subclasses implement.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentBackgroundUserRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final TextView tvQueryTelephone;

  /**
   * Bean that the subclass reads when it rebinds; it is null until setBean is called, and getBean
   * returns it unchanged.
   */
  @Bindable
  protected BackgroundUserRegistrationAuditBean mBean;

  /**
   * The subclass locates the views before calling this constructor and passes them in the order
   * card, tab layout, TextView.
   */
  protected ContentBackgroundUserRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContent, FlowTabLayout mFlowTabLayout,
      TextView tvQueryTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.mFlowTabLayout = mFlowTabLayout;
    this.tvQueryTelephone = tvQueryTelephone;
  }

  public abstract void setBean(@Nullable BackgroundUserRegistrationAuditBean Bean);

  @Nullable
  public BackgroundUserRegistrationAuditBean getBean() {
    return mBean;
  }

  @NonNull
  public static ContentBackgroundUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBackgroundUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBackgroundUserRegistrationBinding>inflateInternal(inflater, R.layout.content_background_user_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBackgroundUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBackgroundUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBackgroundUserRegistrationBinding>inflateInternal(inflater, R.layout.content_background_user_registration, null, false, component);
  }

  public static ContentBackgroundUserRegistrationBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBackgroundUserRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework bind returns the base ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ContentBackgroundUserRegistrationBinding)bind(component, view, R.layout.content_background_user_registration);
  }
}
