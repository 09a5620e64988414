/*
 * Declares the image, container and name views of the item_inventory_adjust row, together with one
 * data variable, an OrderAdjustStockBean kept in mBean. The bean is set through the abstract
 * setBean, which a subclass supplies, and read back with getBean. The binding is obtained by
 * inflating the layout or by binding a view already inflated from it. Overloads lacking a
 * component argument use the default binding component and pass on to the ones that call the
 * library with R.layout.item_inventory_adjust.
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
import com.brilalio.erp.bean.audit.OrderAdjustStockBean;

public abstract class ItemInventoryAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OrderAdjustStockBean mBean;

  protected ItemInventoryAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUrl, LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  /**
   * Abstract so the concrete binding decides how storing the bean updates the row; getBean below
   * only reads the field.
   */
  public abstract void setBean(@Nullable OrderAdjustStockBean bean);

  @Nullable
  public OrderAdjustStockBean getBean() {
    // Returns the last bean stored, or null if none has been set.
    return mBean;
  }

  @NonNull
  public static ItemInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_inventory_adjust under the given parent settings and
    // returns the binding built for it.
    return ViewDataBinding.<ItemInventoryAdjustBinding>inflateInternal(inflater, R.layout.item_inventory_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned row is detached.
    return ViewDataBinding.<ItemInventoryAdjustBinding>inflateInternal(inflater, R.layout.item_inventory_adjust, null, false, component);
  }

  public static ItemInventoryAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInventoryAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_inventory_adjust; the layout id passed here picks
    // the binding type the library creates.
    return (ItemInventoryAdjustBinding)bind(component, view, R.layout.item_inventory_adjust);
  }
}
