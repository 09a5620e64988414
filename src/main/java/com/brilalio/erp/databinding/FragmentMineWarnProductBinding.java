/*
 * Binds the fragment_mine_warn_product layout by exposing its search fields, filter rows, refresh
 * container, list and add-all text as final view fields. It also holds two bindable values for a
 * subclass to apply: a nullable noPermission flag and a single click listener. Every static
 * inflate and bind factory ends in ViewDataBinding with this layout's resource id. A caller
 * therefore gets a typed binding either by inflating new views or by wrapping a view tree already
 * built from this layout.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.DraggableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineWarnProductBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText cetProductSearch;

  @NonNull
  public final ClearEditText cetWarningProductKey;

  @NonNull
  public final LinearLayout llProductSearch;

  @NonNull
  public final LinearLayout llProviderType;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout rlOrderType;

  @NonNull
  public final LinearLayout rlPurchaseMan;

  @NonNull
  public final LinearLayout rlSalesDays;

  @NonNull
  public final RecyclerView rvStockLack;

  @NonNull
  public final SmartRefreshLayout srlStockLackRefresh;

  @NonNull
  public final DraggableTextView tvAddAll;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvProviderType;

  @NonNull
  public final TextView tvPurchaserName;

  @NonNull
  public final TextView tvSalesDays;

  /**
   * Kept as a boxed Boolean so it can be unset. The getter returns it as stored, null included,
   * and FragmentMineWarnProductBindingImpl treats null as false when it picks visibilities.
   */
  @Bindable
  protected Boolean mNoPermission;

  /**
   * One listener that the implementation attaches to the search row, several filter rows and the
   * add-all view alike.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * The subclass locates and casts these views before passing them in, and this constructor only
   * keeps the references. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields it tracks, and the implementation passes 0.
   */
  protected FragmentMineWarnProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText cetProductSearch, ClearEditText cetWarningProductKey,
      LinearLayout llProductSearch, LinearLayout llProviderType, LinearLayout llSearch,
      LinearLayout rlOrderType, LinearLayout rlPurchaseMan, LinearLayout rlSalesDays,
      RecyclerView rvStockLack, SmartRefreshLayout srlStockLackRefresh, DraggableTextView tvAddAll,
      TextView tvOrderType, TextView tvProviderType, TextView tvPurchaserName,
      TextView tvSalesDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetProductSearch = cetProductSearch;
    this.cetWarningProductKey = cetWarningProductKey;
    this.llProductSearch = llProductSearch;
    this.llProviderType = llProviderType;
    this.llSearch = llSearch;
    this.rlOrderType = rlOrderType;
    this.rlPurchaseMan = rlPurchaseMan;
    this.rlSalesDays = rlSalesDays;
    this.rvStockLack = rvStockLack;
    this.srlStockLackRefresh = srlStockLackRefresh;
    this.tvAddAll = tvAddAll;
    this.tvOrderType = tvOrderType;
    this.tvProviderType = tvProviderType;
    this.tvPurchaserName = tvPurchaserName;
    this.tvSalesDays = tvSalesDays;
  }

  /**
   * Abstract because setting the value must also mark it dirty and schedule a rebind. Writing
   * mNoPermission directly would change no view.
   */
  public abstract void setNoPermission(@Nullable Boolean noPermission);

  @Nullable
  public Boolean getNoPermission() {
    return mNoPermission;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentMineWarnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWarnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineWarnProductBinding>inflateInternal(inflater, R.layout.fragment_mine_warn_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentMineWarnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineWarnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineWarnProductBinding>inflateInternal(inflater, R.layout.fragment_mine_warn_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine_warn_product rather than inflating new views.
   */
  public static FragmentMineWarnProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineWarnProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineWarnProductBinding)bind(component, view, R.layout.fragment_mine_warn_product);
  }
}
