/*
 * Holds the two views of the common_no_content layout, a LinearLayout and a RelativeLayout, and
 * declares no bindable variables. The inflate overloads build the tree from
 * R.layout.common_no_content, and bind wraps a view already inflated from it.
 * ActivityWarehouseTransferBindingImpl embeds an instance as noContent and toggles its root's
 * visibility.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class CommonNoContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final RelativeLayout rlNoContent;

  protected CommonNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoContent, RelativeLayout rlNoContent) {
    // _localFieldCount sizes the slots the base class keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoContent = llNoContent;
    this.rlNoContent = rlNoContent;
  }

  @NonNull
  public static CommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent the tree
    // is added to.
    return ViewDataBinding.<CommonNoContentBinding>inflateInternal(inflater, R.layout.common_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonNoContentBinding>inflateInternal(inflater, R.layout.common_no_content, null, false, component);
  }

  public static CommonNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_no_content.
    return (CommonNoContentBinding)bind(component, view, R.layout.common_no_content);
  }
}
