/*
 * Declares the typed view holder for the item_sales_volume_dialog layout, exposing the name and
 * sales-volume TextViews. It binds no variable, so the caller sets both texts directly. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take a component, and every path uses this one layout id.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ItemSalesVolumeDialogBinding extends ViewDataBinding {
  /**
   * With no bound variable, the caller must write this text itself.
   */
  public final TextView tvName;

  public final TextView tvSalesVolume;

  /**
   * The views come from the subclass and are kept in final fields, so they are fixed once the
   * holder is built.
   */
  protected ItemSalesVolumeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSalesVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSalesVolume = tvSalesVolume;
  }

  @NonNull
  public static ItemSalesVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All component overloads reach inflateInternal with this fixed layout id.
    return ViewDataBinding.<ItemSalesVolumeDialogBinding>inflateInternal(inflater, R.layout.item_sales_volume_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a view the caller must add itself.
    return ViewDataBinding.<ItemSalesVolumeDialogBinding>inflateInternal(inflater, R.layout.item_sales_volume_dialog, null, false, component);
  }

  public static ItemSalesVolumeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesVolumeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the lookup builds, and the cast assumes the view came from
    // this layout.
    return (ItemSalesVolumeDialogBinding)bind(component, view, R.layout.item_sales_volume_dialog);
  }
}
