package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.DraggableClickableLinearLayout;

/**
 * Binding for shop_car_suspension_draggable. Its single view is typed as
 * DraggableClickableLinearLayout, not a plain LinearLayout.
 */
public abstract class ShopCarSuspensionDraggableBinding extends ViewDataBinding {
  @NonNull
  public final DraggableClickableLinearLayout llShopCart;

  /**
   * llShopCart is the layout root itself, since the subclass passes bindings slot 0.
   */
  protected ShopCarSuspensionDraggableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DraggableClickableLinearLayout llShopCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopCart = llShopCart;
  }

  @NonNull
  public static ShopCarSuspensionDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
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
  public static ShopCarSuspensionDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_car_suspension_draggable. It is attached to root only when
    // attachToRoot is true.
    return (ShopCarSuspensionDraggableBinding)ViewDataBinding.<ShopCarSuspensionDraggableBinding>inflateInternal(inflater, R.layout.shop_car_suspension_draggable, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarSuspensionDraggableBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShopCarSuspensionDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the XML root are not applied against a container.
    return (ShopCarSuspensionDraggableBinding)ViewDataBinding.<ShopCarSuspensionDraggableBinding>inflateInternal(inflater, R.layout.shop_car_suspension_draggable, null, false, component);
  }

  @NonNull
  public static ShopCarSuspensionDraggableBinding bind(@NonNull View view) {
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
  public static ShopCarSuspensionDraggableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a shop_car_suspension_draggable layout for the cast to hold.
    return (ShopCarSuspensionDraggableBinding)bind(component, view, R.layout.shop_car_suspension_draggable);
  }
}
