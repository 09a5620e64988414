/*
 * Exposes typed references to the views of the dialog_refund_fallback_node layout, plus a bindable
 * click listener. Those views are three DropDownMenu widgets, their LinearLayout containers and
 * several TextViews. The static inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id, and bind goes through ViewDataBinding.bind, so callers get the subclass the library
 * builds. The constructor only stores the views it receives.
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

public abstract class DialogRefundFallbackNodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDesignatedDepartment;

  @NonNull
  public final LinearLayout llDesignatedUserName;

  @NonNull
  public final LinearLayout llIsDesignated;

  @NonNull
  public final DropDownMenu menuDesignatedDepartment;

  @NonNull
  public final DropDownMenu menuFallbackNode;

  @NonNull
  public final DropDownMenu menuIsDesignated;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvDesignatedUserName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setMyClick, which also schedules a rebind that installs it on the
   * cancel and confirm views.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Arguments must arrive in exactly this order; the TextViews and DropDownMenus share types, so a
   * swap would compile yet wire a field to the wrong view.
   */
  protected DialogRefundFallbackNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDesignatedDepartment, LinearLayout llDesignatedUserName,
      LinearLayout llIsDesignated, DropDownMenu menuDesignatedDepartment,
      DropDownMenu menuFallbackNode, DropDownMenu menuIsDesignated, TextView tvCancel,
      TextView tvConfirm, TextView tvContentTip, TextView tvDesignatedUserName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDesignatedDepartment = llDesignatedDepartment;
    this.llDesignatedUserName = llDesignatedUserName;
    this.llIsDesignated = llIsDesignated;
    this.menuDesignatedDepartment = menuDesignatedDepartment;
    this.menuFallbackNode = menuFallbackNode;
    this.menuIsDesignated = menuIsDesignated;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContentTip = tvContentTip;
    this.tvDesignatedUserName = tvDesignatedUserName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind, so getMyClick returns the new value
   * at once, before any view has been updated.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static DialogRefundFallbackNodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundFallbackNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogRefundFallbackNodeBinding>inflateInternal(inflater, R.layout.dialog_refund_fallback_node, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRefundFallbackNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRefundFallbackNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the layout is inflated standalone.
    return ViewDataBinding.<DialogRefundFallbackNodeBinding>inflateInternal(inflater, R.layout.dialog_refund_fallback_node, null, false, component);
  }

  public static DialogRefundFallbackNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRefundFallbackNodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (DialogRefundFallbackNodeBinding)bind(component, view, R.layout.dialog_refund_fallback_node);
  }
}
