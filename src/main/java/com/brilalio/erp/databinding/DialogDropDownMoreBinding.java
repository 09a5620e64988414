/*
 * Holds the four views of the dialog_drop_down_more layout (a LinearLayout, a RelativeLayout, a
 * RecyclerView and a TextView) and offers static inflate and bind helpers that all use that layout
 * id. It declares no bindable variables, so callers set these views directly through the public
 * fields.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class DialogDropDownMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvAlpha;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * view arguments are stored as given in final fields.
   */
  protected DialogDropDownMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayout, RelativeLayout mRelativeLayout, RecyclerView recyclerView1,
      TextView tvAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView1 = recyclerView1;
    this.tvAlpha = tvAlpha;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDropDownMoreBinding>inflateInternal(inflater, R.layout.dialog_drop_down_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component in place of the default one; this
   * two-argument form never attaches to a parent.
   */
  @NonNull
  @Deprecated
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDropDownMoreBinding>inflateInternal(inflater, R.layout.dialog_drop_down_more, null, false, component);
  }

  /**
   * view must be the root of a dialog_drop_down_more inflation; the library's result is cast to
   * this class.
   */
  public static DialogDropDownMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDropDownMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDropDownMoreBinding)bind(component, view, R.layout.dialog_drop_down_more);
  }
}
