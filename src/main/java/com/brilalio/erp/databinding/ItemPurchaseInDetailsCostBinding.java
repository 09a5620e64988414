/*
 * Declares the typed view holder for the item_purchase_in_details_cost layout. It exposes the root
 * LinearLayout and the warehousing-time TextView, and keeps the InStockDataVO whose prices a
 * concrete subclass shows. The static factories either inflate the layout or attach to a view that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, so every path reaches
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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

import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.InStockDataVO;

public abstract class ItemPurchaseInDetailsCostBinding extends ViewDataBinding {
  /**
   * Only the subclass's setBean writes this field, and getBean reads it back, so it stays null
   * until a bean has been set.
   */
  @Bindable
  protected InStockDataVO mBean;

  public final LinearLayout llRoot;

  public final TextView tvWarehousingTime;

  protected ItemPurchaseInDetailsCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvWarehousingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvWarehousingTime = tvWarehousingTime;
  }

  /**
   * Left abstract so the concrete class can store the bean, mark its dirty bit and schedule a
   * rebind in that order.
   */
  public abstract void setBean(@Nullable InStockDataVO Bean);

  @Nullable
  public InStockDataVO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPurchaseInDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseInDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path meets here with this one layout id, so a different layout must never be
    // passed to this type.
    return ViewDataBinding.<ItemPurchaseInDetailsCostBinding>inflateInternal(inflater, R.layout.item_purchase_in_details_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseInDetailsCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseInDetailsCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that belongs to no parent, leaving the
    // caller to add it.
    return ViewDataBinding.<ItemPurchaseInDetailsCostBinding>inflateInternal(inflater, R.layout.item_purchase_in_details_cost, null, false, component);
  }

  public static ItemPurchaseInDetailsCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseInDetailsCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the lookup builds for the given view, and the cast assumes
    // it was inflated from this same layout.
    return (ItemPurchaseInDetailsCostBinding)bind(component, view, R.layout.item_purchase_in_details_cost);
  }
}
