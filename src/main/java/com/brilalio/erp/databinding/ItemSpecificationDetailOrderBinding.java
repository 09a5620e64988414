/*
 * Declares the binding for the specification detail order item layout. It gives callers direct
 * references to the root LinearLayout and eight TextViews. No bindable variable is declared, so
 * callers fill the text views themselves once they have an instance. inflate builds the tree from
 * R.layout.item_specification_detail_order, and bind wraps a view already inflated from it.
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

public abstract class ItemSpecificationDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemSpecificationDetailOrderRoot;

  @NonNull
  public final TextView tvItemCost;

  @NonNull
  public final TextView tvItemMerchantName;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemOrderStatus;

  @NonNull
  public final TextView tvItemOrderTime;

  @NonNull
  public final TextView tvItemOrderType;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemProfit;

  /**
   * The views arrive in this fixed order and are matched to fields by position. Eight of them are
   * TextViews, so a subclass that swapped two arguments would bind the wrong view without any
   * error.
   */
  protected ItemSpecificationDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemSpecificationDetailOrderRoot, TextView tvItemCost,
      TextView tvItemMerchantName, TextView tvItemNum, TextView tvItemOrderStatus,
      TextView tvItemOrderTime, TextView tvItemOrderType, TextView tvItemPrice,
      TextView tvItemProfit) {
    // _localFieldCount tells the base class how many observable fields are tracked for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemSpecificationDetailOrderRoot = llItemSpecificationDetailOrderRoot;
    this.tvItemCost = tvItemCost;
    this.tvItemMerchantName = tvItemMerchantName;
    this.tvItemNum = tvItemNum;
    this.tvItemOrderStatus = tvItemOrderStatus;
    this.tvItemOrderTime = tvItemOrderTime;
    this.tvItemOrderType = tvItemOrderType;
    this.tvItemPrice = tvItemPrice;
    this.tvItemProfit = tvItemProfit;
  }

  @NonNull
  public static ItemSpecificationDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate uses the default component, which is null unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecificationDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root, and attachToRoot decides whether the
    // row is added to root immediately.
    return ViewDataBinding.<ItemSpecificationDetailOrderBinding>inflateInternal(inflater, R.layout.item_specification_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecificationDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecificationDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself and it
    // has no layout params until then.
    return ViewDataBinding.<ItemSpecificationDetailOrderBinding>inflateInternal(inflater, R.layout.item_specification_detail_order, null, false, component);
  }

  public static ItemSpecificationDetailOrderBinding bind(@NonNull View view) {
    // bind suits a view already inflated from this layout, such as one found inside a larger tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecificationDetailOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against this layout id before the
    // cast to this type.
    return (ItemSpecificationDetailOrderBinding)bind(component, view, R.layout.item_specification_detail_order);
  }
}
