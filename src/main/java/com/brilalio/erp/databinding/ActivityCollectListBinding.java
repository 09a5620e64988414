/*
 * Declares the view fields, two bindable variables and the factory methods for the collect-list
 * layout. The click listener and the isHasContent flag are stored here and read back by the
 * getters, while their setters are abstract and left to a concrete subclass. Every inflate and
 * bind overload resolves to activity_collect_list, and the overloads without a component use
 * DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText cetProductSearch;

  @NonNull
  public final ClearEditText cetWarningProductKey;

  @NonNull
  public final LinearLayout llProductSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShopCart;

  /**
   * The included title bar and the empty-state block are exposed as binding objects rather than
   * plain views.
   */
  @NonNull
  public final IncludeTitleDatabindingBinding managerAddTop;

  @NonNull
  public final CommonNoContentBinding noContent;

  @NonNull
  public final RecyclerView rvStockLack;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final SmartRefreshLayout srlStockLackRefresh;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers reading it must handle
   * null before unboxing.
   */
  @Bindable
  protected Boolean mIsHasContent;

  /**
   * Takes the ten view references in the order the subclass resolves them and stores each in its
   * final field; the local field count goes to the base class as given.
   */
  protected ActivityCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText cetProductSearch, ClearEditText cetWarningProductKey, LinearLayout llProductSearch,
      LinearLayout llSearch, LinearLayout llShopCart, IncludeTitleDatabindingBinding managerAddTop,
      CommonNoContentBinding noContent, RecyclerView rvStockLack, LinearLayout settingAll,
      SmartRefreshLayout srlStockLackRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetProductSearch = cetProductSearch;
    this.cetWarningProductKey = cetWarningProductKey;
    this.llProductSearch = llProductSearch;
    this.llSearch = llSearch;
    this.llShopCart = llShopCart;
    this.managerAddTop = managerAddTop;
    this.noContent = noContent;
    this.rvStockLack = rvStockLack;
    this.settingAll = settingAll;
    this.srlStockLackRefresh = srlStockLackRefresh;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Abstract; getIsHasContent returns whatever the subclass stored in mIsHasContent.
   */
  public abstract void setIsHasContent(@Nullable Boolean isHasContent);

  @Nullable
  public Boolean getIsHasContent() {
    return mIsHasContent;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectListBinding>inflateInternal(inflater, R.layout.activity_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is responsible for adding the returned
    // root to a view hierarchy.
    return ViewDataBinding.<ActivityCollectListBinding>inflateInternal(inflater, R.layout.activity_collect_list, null, false, component);
  }

  public static ActivityCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_collect_list; the result is cast to this type.
    return (ActivityCollectListBinding)bind(component, view, R.layout.activity_collect_list);
  }
}
