/*
 * Typed view holder for the activity_about_us layout, holding three MyOneLineView rows, a
 * LinearLayout, the included title binding and one bindable click listener. Its static factories
 * inflate or bind that layout, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). ActivityAboutUsBindingImpl implements the listener
 * setter.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.MyOneLineView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MyOneLineView contactInformation;

  /**
   * Binding of the included title layout rather than a plain view; the subclass registers it as a
   * contained binding so its changes and rebinds travel with this one.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding managerAddTop;

  @NonNull
  public final MyOneLineView recordNumber;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final MyOneLineView versionInfo;

  /**
   * Set through setMyClick in the subclass and returned unchanged by getMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The subclass passes views in a fixed order matched to its bindings array; its _localFieldCount
   * is 1, for the included binding.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOneLineView contactInformation, IncludeTitleDatabindingBinding managerAddTop,
      MyOneLineView recordNumber, LinearLayout settingAll, MyOneLineView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInformation = contactInformation;
    this.managerAddTop = managerAddTop;
    this.recordNumber = recordNumber;
    this.settingAll = settingAll;
    this.versionInfo = versionInfo;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_about_us; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
