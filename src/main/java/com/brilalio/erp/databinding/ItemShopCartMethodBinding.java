/*
 * Declares the binding for the shop cart method item layout. It exposes the check ImageView, the
 * root LinearLayout and the name TextView by id, and callers set them directly because no bindable
 * variable is declared. Instances come from inflate, which builds the tree from
 * R.layout.item_shop_cart_method, or from bind, which wraps a view already inflated from that
 * layout.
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

public abstract class ItemShopCartMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * View references are assigned once and are final, so the same objects serve for the life of the
   * binding.
   */
  protected ItemShopCartMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemShopCartMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate overload ends in inflateInternal with the fixed layout id; attachToRoot
    // decides whether the new row is added to root.
    return ViewDataBinding.<ItemShopCartMethodBinding>inflateInternal(inflater, R.layout.item_shop_cart_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params until the caller adds it to a container.
    return ViewDataBinding.<ItemShopCartMethodBinding>inflateInternal(inflater, R.layout.item_shop_cart_method, null, false, component);
  }

  public static ItemShopCartMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is cast to this type for the caller.
    return (ItemShopCartMethodBinding)bind(component, view, R.layout.item_shop_cart_method);
  }
}
