/*
 * Declares the binding type for the content_customer_removal_blacklist layout. It keeps references
 * to the layout's content card and its three FlowTabLayouts: the main one, plus one each for
 * merchant and certificate URLs. It holds one bound variable, the blacklist removal bean. The
 * inflate and bind factories all pass this layout's resource id to ViewDataBinding helpers and
 * return this type; when no component is given, they use the default component. Subclasses
 * implement setBean to store the bean and refresh the views.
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
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentCustomerRemovalBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout certificateUrl;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final FlowTabLayout merchantUrl;

  /**
   * Read by the subclass on each rebind; it stays null until setBean runs, and getBean returns it
   * unchanged.
   */
  @Bindable
  protected CustomerRemovalFromBlacklistBean mBean;

  /**
   * The views follow the parameter order card, certificateUrl, mFlowTabLayout, merchantUrl, and
   * the subclass must pass its array slots in exactly this order.
   */
  protected ContentCustomerRemovalBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContent, FlowTabLayout certificateUrl,
      FlowTabLayout mFlowTabLayout, FlowTabLayout merchantUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.certificateUrl = certificateUrl;
    this.mFlowTabLayout = mFlowTabLayout;
    this.merchantUrl = merchantUrl;
  }

  public abstract void setBean(@Nullable CustomerRemovalFromBlacklistBean Bean);

  @Nullable
  public CustomerRemovalFromBlacklistBean getBean() {
    return mBean;
  }

  @NonNull
  public static ContentCustomerRemovalBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; when attachToRoot is true, the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomerRemovalBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCustomerRemovalBlacklistBinding>inflateInternal(inflater, R.layout.content_customer_removal_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCustomerRemovalBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and ignores parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCustomerRemovalBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCustomerRemovalBlacklistBinding>inflateInternal(inflater, R.layout.content_customer_removal_blacklist, null, false, component);
  }

  public static ContentCustomerRemovalBlacklistBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCustomerRemovalBlacklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind returns the base type, so the result is cast to this layout's binding.
    return (ContentCustomerRemovalBlacklistBinding)bind(component, view, R.layout.content_customer_removal_blacklist);
  }
}
