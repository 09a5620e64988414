/*
 * Binding for the item_product_name layout. It only exposes the root LinearLayout and one TextView
 * and has no bindable variables, so callers fill the text themselves through tvName.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ItemProductNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views passed in after handing the standard three values to ViewDataBinding.
   */
  protected ItemProductNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  /**
   * Inflates item_product_name with DataBindingUtil's default component; root and attachToRoot
   * follow LayoutInflater's rules.
   */
  @NonNull
  public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductNameBinding>inflateInternal(inflater, R.layout.item_product_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemProductNameBinding>inflateInternal(inflater, R.layout.item_product_name, null, false, component);
  }

  /**
   * Wraps an existing root view of item_product_name using the default component.
   */
  public static ItemProductNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout id to the typed binding.
    return (ItemProductNameBinding)bind(component, view, R.layout.item_product_name);
  }
}
