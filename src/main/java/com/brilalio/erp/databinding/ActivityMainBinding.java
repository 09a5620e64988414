/*
 * Holds the views of the main layout and gives two ways to get a bound instance: inflate the
 * layout fresh, or attach to a root view that was already inflated from it.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * View references for R.layout.activity_main: the tab content and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioGroup rgMainTab;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RadioGroup rgMainTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rgMainTab = rgMainTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_main with the default binding component. When attachToRoot is
    // false, the parent only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from activity_main, because the result is cast
    // to this binding type.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
