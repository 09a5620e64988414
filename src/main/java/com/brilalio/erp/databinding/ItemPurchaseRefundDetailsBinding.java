/*
 * Declares the typed view holder for the item_purchase_refund_details layout. It exposes the
 * description, price, refund count, total and scanned-quantity TextViews and the table
 * LinearLayout, and keeps the PurchaseBean.ProductListBean that a concrete subclass shows. The
 * static factories inflate the layout or attach to an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on, so every path uses
 * R.layout.item_purchase_refund_details.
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
import com.brilalio.erp.bean.PurchaseBean;

public abstract class ItemPurchaseRefundDetailsBinding extends ViewDataBinding {
  /**
   * Only the subclass's setBean writes this field, so it is null until a bean is bound.
   */
  @Bindable
  protected PurchaseBean.ProductListBean mBean;

  public final TextView description;

  public final TextView price;

  public final TextView refundNum;

  /**
   * In the concrete class this is the view at slot 0, the layout's root.
   */
  public final LinearLayout table;

  public final TextView total;

  public final TextView tvScanQuantity;

  /**
   * The six views arrive already cast by the concrete class and are kept in final fields, so they
   * never change after construction.
   */
  protected ItemPurchaseRefundDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView price, TextView refundNum,
      LinearLayout table, TextView total, TextView tvScanQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.refundNum = refundNum;
    this.table = table;
    this.total = total;
    this.tvScanQuantity = tvScanQuantity;
  }

  /**
   * Abstract so the concrete class can mark its dirty bit and queue a rebind after storing the
   * bean.
   */
  public abstract void setBean(@Nullable PurchaseBean.ProductListBean Bean);

  @Nullable
  public PurchaseBean.ProductListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All component overloads end here with this one layout id.
    return ViewDataBinding.<ItemPurchaseRefundDetailsBinding>inflateInternal(inflater, R.layout.item_purchase_refund_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a view the caller must add itself.
    return ViewDataBinding.<ItemPurchaseRefundDetailsBinding>inflateInternal(inflater, R.layout.item_purchase_refund_details, null, false, component);
  }

  public static ItemPurchaseRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseRefundDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the lookup builds, and the cast assumes the view was
    // inflated from this layout.
    return (ItemPurchaseRefundDetailsBinding)bind(component, view, R.layout.item_purchase_refund_details);
  }
}
