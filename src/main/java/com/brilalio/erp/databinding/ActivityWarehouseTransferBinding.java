/*
 * Declares the typed view holder for the activity_warehouse_transfer layout. It exposes the
 * layout's views as final fields and two bindable variables, a click listener and a content flag.
 * The setters for those variables are abstract, so the implementing class supplies the dirty-flag
 * and rebind logic. Callers get an instance from inflate, which builds the tree, or from bind,
 * which wraps a view already inflated. Every overload ends in ViewDataBinding with
 * R.layout.activity_warehouse_transfer.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWarehouseTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Holds the binding of the included no-content layout rather than a plain view, so its root and
   * its own fields are reached through it.
   */
  @NonNull
  public final CommonNoContentBinding noContent;

  @NonNull
  public final RecyclerView rvStockLack;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final SmartRefreshLayout srlStockLackRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  /**
   * Current click listener, returned by getMyClick and written by setMyClick in the implementing
   * class, which also schedules the rebind.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Boxed, so it can be null. The implementing class reads it to choose between showing the list
   * container and the no-content view.
   */
  @Bindable
  protected Boolean mIsHasContent;

  protected ActivityWarehouseTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, LinearLayout llLeft, LinearLayout llRight,
      CommonNoContentBinding noContent, RecyclerView rvStockLack, LinearLayout settingAll,
      SmartRefreshLayout srlStockLackRefresh, TextView title, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.noContent = noContent;
    this.rvStockLack = rvStockLack;
    this.settingAll = settingAll;
    this.srlStockLackRefresh = srlStockLackRefresh;
    this.title = title;
    this.tvRight = tvRight;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsHasContent(@Nullable Boolean isHasContent);

  @Nullable
  public Boolean getIsHasContent() {
    return mIsHasContent;
  }

  @NonNull
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseTransferBinding>inflateInternal(inflater, R.layout.activity_warehouse_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container and the caller must add the view itself.
    return ViewDataBinding.<ActivityWarehouseTransferBinding>inflateInternal(inflater, R.layout.activity_warehouse_transfer, null, false, component);
  }

  public static ActivityWarehouseTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from activity_warehouse_transfer because the result
    // is cast to this type.
    return (ActivityWarehouseTransferBinding)bind(component, view, R.layout.activity_warehouse_transfer);
  }
}
