package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Binding for shop_car_suspension_button. It exposes the one view, llShopCart.
 */
public abstract class ShopCarSuspensionButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShopCart;

  /**
   * llShopCart must already be resolved from the inflated layout. The subclass maps it before
   * calling this.
   */
  protected ShopCarSuspensionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShopCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopCart = llShopCart;
  }

  @NonNull
  public static ShopCarSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #inflate( LayoutInflater, ViewGroup, boolean)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ShopCarSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_car_suspension_button. When attachToRoot is true the view is added to
    // root.
    return (ShopCarSuspensionButtonBinding)ViewDataBinding.<ShopCarSuspensionButtonBinding>inflateInternal(inflater, R.layout.shop_car_suspension_button, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #inflate( LayoutInflater)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ShopCarSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned root has no parent.
    return (ShopCarSuspensionButtonBinding)ViewDataBinding.<ShopCarSuspensionButtonBinding>inflateInternal(inflater, R.layout.shop_car_suspension_button, null, false, component);
  }

  @NonNull
  public static ShopCarSuspensionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #bind( View)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ShopCarSuspensionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a shop_car_suspension_button layout, or the cast and lookup
    // fail.
    return (ShopCarSuspensionButtonBinding)bind(component, view, R.layout.shop_car_suspension_button);
  }
}
