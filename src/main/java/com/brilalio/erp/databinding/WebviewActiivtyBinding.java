package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

/**
 * Binding for webview_actiivty. It has a nested title binding, a root LinearLayout and a WebView.
 */
public abstract class WebviewActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabindingBinding includeTitle;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final WebView webviewWv;

  /**
   * Bindable so that notifyPropertyChanged(21) in the subclass reaches observers of this property.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected WebviewActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleDatabindingBinding includeTitle, LinearLayout llWebview, WebView webviewWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llWebview = llWebview;
    this.webviewWv = webviewWv;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    // Null until setMyClick is called.
    return mMyClick;
  }

  @NonNull
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #inflate( LayoutInflater, ViewGroup, boolean)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.webview_actiivty. It is added to root only when attachToRoot is true.
    return (WebviewActiivtyBinding)ViewDataBinding.<WebviewActiivtyBinding>inflateInternal(inflater, R.layout.webview_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #inflate( LayoutInflater)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static WebviewActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return (WebviewActiivtyBinding)ViewDataBinding.<WebviewActiivtyBinding>inflateInternal(inflater, R.layout.webview_actiivty, null, false, component);
  }

  @NonNull
  public static WebviewActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated This version is deprecated. - Use {@link #bind( View)}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static WebviewActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a webview_actiivty layout for the cast to hold.
    return (WebviewActiivtyBinding)bind(component, view, R.layout.webview_actiivty);
  }
}
