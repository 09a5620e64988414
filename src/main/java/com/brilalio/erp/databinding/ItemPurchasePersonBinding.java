/*
 * Declares the typed view holder for the item_purchase_person layout. It exposes the selection
 * ImageView and the name and telephone TextViews, and keeps the PurchasingPersonMulBean that a
 * concrete subclass shows. The static inflate and bind factories funnel through the overloads that
 * take a component, with DataBindingUtil.getDefaultComponent() filled in when the caller gives
 * none. Every path uses the single layout id R.layout.item_purchase_person.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;

public abstract class ItemPurchasePersonBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setBean, so getBean returns null until a bean is set.
   */
  @Bindable
  protected PurchasingPersonMulBean mBean;

  /**
   * Exposed for the caller to drive; the binding itself never sets the image or its state.
   */
  public final ImageView ivPurchaseCartSelect;

  public final TextView tvName;

  /**
   * Public for the caller to fill, since the bound bean supplies only the name text.
   */
  public final TextView tvTelephone;

  protected ItemPurchasePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPurchaseCartSelect, TextView tvName, TextView tvTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPurchaseCartSelect = ivPurchaseCartSelect;
    this.tvName = tvName;
    this.tvTelephone = tvTelephone;
  }

  /**
   * Abstract so the concrete class can record a dirty bit and queue a rebind after storing the
   * bean.
   */
  public abstract void setBean(@Nullable PurchasingPersonMulBean Bean);

  @Nullable
  public PurchasingPersonMulBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads all meet here with this fixed layout id.
    return ViewDataBinding.<ItemPurchasePersonBinding>inflateInternal(inflater, R.layout.item_purchase_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchasePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach hands back a view the caller must add somewhere.
    return ViewDataBinding.<ItemPurchasePersonBinding>inflateInternal(inflater, R.layout.item_purchase_person, null, false, component);
  }

  public static ItemPurchasePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the cast assumes the
    // view came from this layout.
    return (ItemPurchasePersonBinding)bind(component, view, R.layout.item_purchase_person);
  }
}
