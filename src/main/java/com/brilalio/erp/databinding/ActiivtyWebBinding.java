/*
 * Typed view holder for the actiivty_web layout: it keeps final references to ten views, among
 * them an X5WebView, plus one bindable click listener. Its static factories inflate or bind that
 * layout. The non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take a component. ActiivtyWebBindingImpl supplies the listener
 * setter and decides which views receive the listener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.X5WebView;

public abstract class ActiivtyWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBrack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final X5WebView webviewWv;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the superclass tracks, and ActiivtyWebBindingImpl passes 0.
   */
  protected ActiivtyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, LinearLayout llBrack, LinearLayout llLeft,
      LinearLayout llRight, LinearLayout llWebview, TextView title, TextView tvCenterTitle,
      TextView tvRight, X5WebView webviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBrack = llBrack;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llWebview = llWebview;
    this.title = title;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
    this.webviewWv = webviewWv;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActiivtyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.actiivty_web and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActiivtyWebBinding>inflateInternal(inflater, R.layout.actiivty_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivtyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiivtyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false attachToRoot, so the layout is inflated standalone, unattached
    // and without parent layout params.
    return ViewDataBinding.<ActiivtyWebBinding>inflateInternal(inflater, R.layout.actiivty_web, null, false, component);
  }

  public static ActiivtyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivtyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from actiivty_web; the cast assumes the view came from that
    // layout.
    return (ActiivtyWebBinding)bind(component, view, R.layout.actiivty_web);
  }
}
