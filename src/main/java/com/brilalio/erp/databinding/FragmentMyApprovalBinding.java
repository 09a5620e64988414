/*
 * Typed binding for fragment_my_approval that exposes the refresh container, the list and the
 * purchase bottom bar as final fields. It holds one bindable click listener whose setter a
 * subclass supplies. Its inflate and bind factories pass this layout's id to ViewDataBinding,
 * either inflating new views under an optional parent or wrapping a view tree already built from
 * this layout.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMarkPurchase;

  @NonNull
  public final LinearLayout llPurchaseBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPurchaseBottom;

  @NonNull
  public final SmartRefreshLayout srlStockLackRefresh;

  /**
   * The getter returns whatever was last stored, null included. FragmentMyApprovalBindingImpl
   * stores it without attaching it to any view.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * The views arrive already cast by the subclass from its bindings array, and this constructor
   * keeps only their references.
   */
  protected FragmentMyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMarkPurchase, LinearLayout llPurchaseBottom, RecyclerView recyclerView,
      RelativeLayout rlPurchaseBottom, SmartRefreshLayout srlStockLackRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarkPurchase = llMarkPurchase;
    this.llPurchaseBottom = llPurchaseBottom;
    this.recyclerView = recyclerView;
    this.rlPurchaseBottom = rlPurchaseBottom;
    this.srlStockLackRefresh = srlStockLackRefresh;
  }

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
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_my_approval instead of creating new views.
   */
  public static FragmentMyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyApprovalBinding)bind(component, view, R.layout.fragment_my_approval);
  }
}
