/*
 * Exposes typed references to the views of the dialog_refund_verify_results layout, plus a
 * bindable click listener. Those views are six DropDownMenu widgets, three LinearLayout containers
 * and three TextViews. Static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id, and bind uses ViewDataBinding.bind, so callers receive the subclass the library
 * constructs. The constructor merely stores the views it is given.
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
import com.brilalio.erp.widget.DropDownMenu;

public abstract class DialogRefundVerifyResultsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDesignatedDepartment;

  @NonNull
  public final LinearLayout llDesignatedUserName;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final DropDownMenu menuDesignatedDepartment;

  @NonNull
  public final DropDownMenu menuHandle;

  @NonNull
  public final DropDownMenu menuHandleMethod;

  @NonNull
  public final DropDownMenu menuIsDesignated;

  @NonNull
  public final DropDownMenu menuRefundMethod;

  @NonNull
  public final DropDownMenu menuRetract;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesignatedUserName;

  /**
   * Written by the subclass's setMyClick, which also schedules the rebind that attaches it to the
   * cancel and confirm views.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Twelve views arrive positionally. Six share the DropDownMenu type and three the TextView type,
   * so a reordering would still compile but bind fields to the wrong widgets.
   */
  protected DialogRefundVerifyResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDesignatedDepartment, LinearLayout llDesignatedUserName,
      LinearLayout llHandle, DropDownMenu menuDesignatedDepartment, DropDownMenu menuHandle,
      DropDownMenu menuHandleMethod, DropDownMenu menuIsDesignated, DropDownMenu menuRefundMethod,
      DropDownMenu menuRetract, TextView tvCancel, TextView tvConfirm,
      TextView tvDesignatedUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesignatedDepartment = llDesignatedDepartment;
    this.llDesignatedUserName = llDesignatedUserName;
    this.llHandle = llHandle;
    this.menuDesignatedDepartment = menuDesignatedDepartment;
    this.menuHandle = menuHandle;
    this.menuHandleMethod = menuHandleMethod;
    this.menuIsDesignated = menuIsDesignated;
    this.menuRefundMethod = menuRefundMethod;
    this.menuRetract = menuRetract;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesignatedUserName = tvDesignatedUserName;
  }

  /**
   * Implementations store the listener and request a rebind; getMyClick reflects the new value
   * immediately, even before the views are updated.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static DialogRefundVerifyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundVerifyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogRefundVerifyResultsBinding>inflateInternal(inflater, R.layout.dialog_refund_verify_results, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundVerifyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundVerifyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the result stands alone until added to a
    // container.
    return ViewDataBinding.<DialogRefundVerifyResultsBinding>inflateInternal(inflater, R.layout.dialog_refund_verify_results, null, false, component);
  }

  public static DialogRefundVerifyResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundVerifyResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for view, and the result is cast to this
    // type.
    return (DialogRefundVerifyResultsBinding)bind(component, view, R.layout.dialog_refund_verify_results);
  }
}
