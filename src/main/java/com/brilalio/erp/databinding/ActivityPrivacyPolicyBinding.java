/*
 * Declares the binding type for the activity_privacy_policy layout. It exposes the title include,
 * four one-line rows and the root LinearLayout as final fields fixed at construction. Its static
 * inflate and bind methods go through ViewDataBinding with the default component. The single
 * variable, a click listener, lives in mMyClick and is written by the subclass's setMyClick.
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

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MyOneLineView authorityManage;

  @NonNull
  public final IncludeTitleDatabindingBinding managerAddTop;

  @NonNull
  public final MyOneLineView personalizedRecommendationSettings;

  @NonNull
  public final MyOneLineView privacyPolicyLayout;

  @NonNull
  public final MyOneLineView rlUserPolicy;

  @NonNull
  public final LinearLayout settingAll;

  /**
   * Marked bindable so a change can notify observers. It is written through setMyClick in the
   * implementing class and read by getMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The local field count tells the base class how many observable fields it must track; the
   * implementation passes 1 for the title include.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOneLineView authorityManage, IncludeTitleDatabindingBinding managerAddTop,
      MyOneLineView personalizedRecommendationSettings, MyOneLineView privacyPolicyLayout,
      MyOneLineView rlUserPolicy, LinearLayout settingAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorityManage = authorityManage;
    this.managerAddTop = managerAddTop;
    this.personalizedRecommendationSettings = personalizedRecommendationSettings;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rlUserPolicy = rlUserPolicy;
    this.settingAll = settingAll;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated layout is detached and the caller must add it to a container.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_privacy_policy layout, and the result is cast to
   * this type.
   */
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
