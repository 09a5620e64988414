/*
 * Gives typed access to the name text and divider views of the item_categories layout, and creates
 * a binding either by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument fills in the default binding component and hands off
 * to its longer twin. Only those longer twins call the library with R.layout.item_categories, so
 * every path ends in the same kind of binding.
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

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  /**
   * Holds the category name; the field is final, so it always refers to the view passed to the
   * constructor.
   */
  @NonNull
  public final TextView itemCategoriedName;

  @NonNull
  public final View viewLine;

  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCategoriedName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoriedName = itemCategoriedName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is not added to root, though a non-null root can still
    // supply layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and has no layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  /**
   * Meant for a view inflated from item_categories; the cast in the overload below depends on
   * that.
   */
  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view, and the cast to
    // this class relies on it.
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
