/*
 * Exposes the root container, title text and list view of the item_goods_opt layout, and builds
 * the binding by inflating that layout or by attaching to a view already inflated from it.
 * Overloads without a component argument fetch the default binding component and delegate to the
 * overloads that take one. Only those call the library with R.layout.item_goods_opt. No data
 * variable is declared, so neither the title nor the list contents are set by this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class ItemGoodsOptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView mTitleTextView;

  /**
   * Only the view is exposed; no adapter or layout manager is assigned anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemGoodsOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView mTitleTextView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.mTitleTextView = mTitleTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemGoodsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument call below, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOptBinding>inflateInternal(inflater, R.layout.item_goods_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller has to add to
    // a parent for it to be shown.
    return ViewDataBinding.<ItemGoodsOptBinding>inflateInternal(inflater, R.layout.item_goods_opt, null, false, component);
  }

  public static ItemGoodsOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGoodsOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create; the cast relies on the view
    // having been inflated from item_goods_opt.
    return (ItemGoodsOptBinding)bind(component, view, R.layout.item_goods_opt);
  }
}
