/*
 * Exposes six views of the common_title_screen layout as final fields and declares no bindable
 * variables. Instances come from the inflate overloads, which build the tree from
 * R.layout.common_title_screen, or from bind, which wraps a view already inflated from it.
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

public abstract class CommonTitleScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * The fields are final and set once here, so they refer to the same views for the binding's
   * whole lifetime.
   */
  protected CommonTitleScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llLeft, LinearLayout llRight, LinearLayout llTopRight,
      TextView title, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTopRight = llTopRight;
    this.title = title;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonTitleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument form that takes an
    // explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleScreenBinding>inflateInternal(inflater, R.layout.common_title_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<CommonTitleScreenBinding>inflateInternal(inflater, R.layout.common_title_screen, null, false, component);
  }

  public static CommonTitleScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from common_title_screen.
    return (CommonTitleScreenBinding)bind(component, view, R.layout.common_title_screen);
  }
}
