/*
 * Wraps the item_goods_opt_sub layout, exposing its image, label text and root container. The
 * binding is created either from a fresh inflation or from an existing view of that layout. Each
 * overload without a component argument substitutes the default binding component and forwards to
 * the matching overload that takes one. Only two methods therefore reach the library with
 * R.layout.item_goods_opt_sub. The class declares no data variable, so the image and text are
 * filled by other code.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ItemGoodsOptSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemGoodsImg;

  @NonNull
  public final TextView itemGoodsTv;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Assigns the views exactly as given, so the image, text and container passed in should all come
   * from one inflated tree.
   */
  protected ItemGoodsOptSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemGoodsImg, TextView itemGoodsTv, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsImg = itemGoodsImg;
    this.itemGoodsTv = itemGoodsTv;
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemGoodsOptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater.inflate meaning; with a null root the tree
    // comes back detached whatever attachToRoot says.
    return ViewDataBinding.<ItemGoodsOptSubBinding>inflateInternal(inflater, R.layout.item_goods_opt_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOptSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated on its own and must be attached by the caller.
    return ViewDataBinding.<ItemGoodsOptSubBinding>inflateInternal(inflater, R.layout.item_goods_opt_sub, null, false, component);
  }

  public static ItemGoodsOptSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGoodsOptSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id; the cast holds only for views
    // inflated from item_goods_opt_sub.
    return (ItemGoodsOptSubBinding)bind(component, view, R.layout.item_goods_opt_sub);
  }
}
