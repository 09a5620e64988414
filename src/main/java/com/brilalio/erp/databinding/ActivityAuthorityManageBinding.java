/*
 * Declares the view fields, the bindable click listener and the factory methods for the
 * authority-management layout, and leaves setMyClick to a concrete subclass. Every inflate and
 * bind overload ends in the layout-specific inflateInternal or bind call, and the overloads that
 * take no component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class ActivityAuthorityManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final IncludeTitleDatabindingBinding managerAddTop;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final TextView tvManageAuthority;

  /**
   * Held here so that getMyClick can read it; only subclasses assign it, through their setMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Stores the view references found by the subclass; the local field count is passed to the base
   * class unchanged.
   */
  protected ActivityAuthorityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView mRecyclerView, IncludeTitleDatabindingBinding managerAddTop,
                                           LinearLayout settingAll, TextView tvManageAuthority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.managerAddTop = managerAddTop;
    this.settingAll = settingAll;
    this.tvManageAuthority = tvManageAuthority;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorityManageBinding>inflateInternal(inflater, R.layout.activity_authority_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAuthorityManageBinding>inflateInternal(inflater, R.layout.activity_authority_manage, null, false, component);
  }

  public static ActivityAuthorityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_authority_manage.
    return (ActivityAuthorityManageBinding)bind(component, view, R.layout.activity_authority_manage);
  }
}
