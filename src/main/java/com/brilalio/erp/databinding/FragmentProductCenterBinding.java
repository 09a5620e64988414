/*
 * Declares the view handles and the single bindable click listener for the fragment_product_center
 * layout, plus static inflate and bind entry points. The constructor stores each view a subclass
 * passes in, including a nested ShopCarSuspensionButtonBinding. setMyClick is abstract, leaving
 * the subclass to mark the change and rebind, while getMyClick returns the last stored listener.
 * Every inflate and bind overload resolves to inflateInternal or bind with the
 * fragment_product_center layout id. The shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.AbScrollView;
import com.brilalio.erp.views.stickygridheadersgridview.StickyGridHeadersGridView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProductCenterBinding extends ViewDataBinding {
  // views
  public final ShopCarSuspensionButtonBinding includeBottom;
  public final ImageView ivRightSearch;
  public final ImageView ivSearch;
  public final RelativeLayout rlHomeFragmentTop;
  public final AbScrollView svGridviewParen;
  public final StickyGridHeadersGridView tab2MainGv;
  public final TabLayout tab2MainLv;
  public final TextView tvStatusBar;
  public final View view;
  // variables
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * includeBottom is a binding object rather than a View, so its views are reached through it.
   * Arguments must arrive from the subclass in this order.
   */
  protected FragmentProductCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShopCarSuspensionButtonBinding includeBottom, ImageView ivRightSearch, ImageView ivSearch,
      RelativeLayout rlHomeFragmentTop, AbScrollView svGridviewParen,
      StickyGridHeadersGridView tab2MainGv, TabLayout tab2MainLv, TextView tvStatusBar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    this.ivRightSearch = ivRightSearch;
    this.ivSearch = ivSearch;
    this.rlHomeFragmentTop = rlHomeFragmentTop;
    this.svGridviewParen = svGridviewParen;
    this.tab2MainGv = tab2MainGv;
    this.tab2MainLv = tab2MainLv;
    this.tvStatusBar = tvStatusBar;
    this.view = view;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * With attachToRoot true the layout is added to root; with false a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductCenterBinding) ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductCenterBinding) ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_product_center layout; this only
   * wraps it and inflates nothing.
   */
  @NonNull
  public static FragmentProductCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductCenterBinding)bind(component, view, R.layout.fragment_product_center);
  }
}
