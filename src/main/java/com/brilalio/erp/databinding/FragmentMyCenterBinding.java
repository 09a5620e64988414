/*
 * Typed binding for fragment_my_center that exposes the exit button, the credits and privacy rows,
 * the shop and user name labels, and a SwipeRefreshLayout as final fields. It keeps one bindable
 * click listener whose setter a subclass implements. The inflate and bind factories reach
 * ViewDataBinding with this layout's resource id, either creating the views or wrapping a tree
 * already inflated from this layout.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.erp.R;

public abstract class FragmentMyCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMyCenterFragmentExit;

  @NonNull
  public final RelativeLayout llMyCenterFragmentRoot;

  /**
   * Holds the androidx SwipeRefreshLayout from the layout.
   */
  @NonNull
  public final SwipeRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout rlCredits;

  @NonNull
  public final RelativeLayout rlHomeFragmentTop;

  @NonNull
  public final RelativeLayout rlPrivacyManagement;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvCurrentShop;

  @NonNull
  public final TextView tvLoginUserName;

  @NonNull
  public final TextView tvSwitchStores;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stored by the subclass's setMyClick. The getter returns it unchanged, null included.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * The subclass locates and casts each view before calling, and this constructor only keeps the
   * references. _localFieldCount is passed through to ViewDataBinding.
   */
  protected FragmentMyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMyCenterFragmentExit, RelativeLayout llMyCenterFragmentRoot,
      SwipeRefreshLayout mSmartRefreshLayout, RelativeLayout rlCredits,
      RelativeLayout rlHomeFragmentTop, RelativeLayout rlPrivacyManagement, TextView tvCredits,
      TextView tvCurrentShop, TextView tvLoginUserName, TextView tvSwitchStores,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMyCenterFragmentExit = btMyCenterFragmentExit;
    this.llMyCenterFragmentRoot = llMyCenterFragmentRoot;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rlCredits = rlCredits;
    this.rlHomeFragmentTop = rlHomeFragmentTop;
    this.rlPrivacyManagement = rlPrivacyManagement;
    this.tvCredits = tvCredits;
    this.tvCurrentShop = tvCurrentShop;
    this.tvLoginUserName = tvLoginUserName;
    this.tvSwitchStores = tvSwitchStores;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass decides whether setting the listener also marks views for rebind.
   */
  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCenterBinding>inflateInternal(inflater, R.layout.fragment_my_center, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCenterBinding>inflateInternal(inflater, R.layout.fragment_my_center, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_my_center instead of inflating new views.
   */
  public static FragmentMyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View) but with an explicit binding component passed through to ViewDataBinding.
   */
  @Deprecated
  public static FragmentMyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCenterBinding)bind(component, view, R.layout.fragment_my_center);
  }
}
