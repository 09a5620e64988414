/*
 * Declares the view handles and bindable variables for the fragment_opt_goods layout, along with
 * static ways to get a binding for it. The constructor sets each public final field once, from the
 * views a subclass passes in. The three variables are stored here with getters. Their setters are
 * abstract, so the subclass decides how each change reaches the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_opt_goods layout id,
 * and the shorter ones pass DataBindingUtil's default component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.views.PinnedHeaderExpandableListView;
import com.brilalio.zdkworklib.views.overscroll.OverScrollLayout;

public abstract class FragmentOptGoodsBinding extends ViewDataBinding {
  // views
  public final TextView itemCategoriedName;
  public final TextView itemCategoriedName1;
  public final View itemCategoriedView;
  public final View itemCategoriedView1;
  public final ImageView ivShowMore;
  public final RecyclerView leftRecyclerView;
  public final LinearLayout llLeftRecyclerView;
  public final RelativeLayout llName;
  public final RelativeLayout llName1;
  public final LinearLayout llSearch;
  public final LinearLayout llShopCart;
  public final LinearLayout llSupplierNameSearch;
  public final LinearLayout llTabRight;
  public final RecyclerView mGoodsHeadersRecyclerView;
  public final LinearLayout mLinearLayout;
  public final CardView mLinearLayoutRight;
  public final OverScrollLayout mOverScrollLayout;
  public final RelativeLayout mRelativeLayout;
  public final View mViewLine;
  public final RelativeLayout rlNoPermissions;
  public final LinearLayout tab2All;
  public final RecyclerView tab2MainLv;
  public final LinearLayout tab3ProductListLl;
  public final PinnedHeaderExpandableListView tab3ProductListSlv;
  public final TextView tvFoodView;
  public final TextView tvHeadView;
  // variables
  @Bindable
  protected Boolean mIsMsgPointShow;
  /**
   * FragmentOptGoodsBindingImpl unboxes this with safeUnbox, so null counts as false and hides
   * ivShowMore.
   */
  @Bindable
  protected Boolean mIsShowDropDownMore;
  /**
   * In FragmentOptGoodsBindingImpl all seven clickable views forward to this one listener, which
   * is read at click time; clicks are dropped while it is null.
   */
  @Bindable
  protected View.OnClickListener mMyOnclick;

  /**
   * Arguments arrive in this fixed order from the subclass, which casts each one from its slot in
   * the mapped bindings array. _localFieldCount is passed on to ViewDataBinding as the number of
   * observed fields.
   */
  protected FragmentOptGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView itemCategoriedName, TextView itemCategoriedName1, View itemCategoriedView,
      View itemCategoriedView1, ImageView ivShowMore, RecyclerView leftRecyclerView,
      LinearLayout llLeftRecyclerView, RelativeLayout llName, RelativeLayout llName1,
      LinearLayout llSearch, LinearLayout llShopCart, LinearLayout llSupplierNameSearch,
      LinearLayout llTabRight, RecyclerView mGoodsHeadersRecyclerView, LinearLayout mLinearLayout,
      CardView mLinearLayoutRight, OverScrollLayout mOverScrollLayout,
      RelativeLayout mRelativeLayout, View mViewLine, RelativeLayout rlNoPermissions,
      LinearLayout tab2All, RecyclerView tab2MainLv, LinearLayout tab3ProductListLl,
      PinnedHeaderExpandableListView tab3ProductListSlv, TextView tvFoodView, TextView tvHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoriedName = itemCategoriedName;
    this.itemCategoriedName1 = itemCategoriedName1;
    this.itemCategoriedView = itemCategoriedView;
    this.itemCategoriedView1 = itemCategoriedView1;
    this.ivShowMore = ivShowMore;
    this.leftRecyclerView = leftRecyclerView;
    this.llLeftRecyclerView = llLeftRecyclerView;
    this.llName = llName;
    this.llName1 = llName1;
    this.llSearch = llSearch;
    this.llShopCart = llShopCart;
    this.llSupplierNameSearch = llSupplierNameSearch;
    this.llTabRight = llTabRight;
    this.mGoodsHeadersRecyclerView = mGoodsHeadersRecyclerView;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayoutRight = mLinearLayoutRight;
    this.mOverScrollLayout = mOverScrollLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.mViewLine = mViewLine;
    this.rlNoPermissions = rlNoPermissions;
    this.tab2All = tab2All;
    this.tab2MainLv = tab2MainLv;
    this.tab3ProductListLl = tab3ProductListLl;
    this.tab3ProductListSlv = tab3ProductListSlv;
    this.tvFoodView = tvFoodView;
    this.tvHeadView = tvHeadView;
  }

  /**
   * Abstract, so the subclass chooses whether a new value marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow);

  @Nullable
  public Boolean getIsMsgPointShow() {
    return mIsMsgPointShow;
  }

  public abstract void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore);

  @Nullable
  public Boolean getIsShowDropDownMore() {
    return mIsShowDropDownMore;
  }

  public abstract void setMyOnclick(@Nullable View.OnClickListener MyOnclick);

  @Nullable
  public View.OnClickListener getMyOnclick() {
    return mMyOnclick;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the inflated layout is added to root, and
   * when false a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed as is to inflateInternal, and the cast narrows the returned binding
   * to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentOptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOptGoodsBinding) ViewDataBinding.<FragmentOptGoodsBinding>inflateInternal(inflater, R.layout.fragment_opt_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentOptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOptGoodsBinding) ViewDataBinding.<FragmentOptGoodsBinding>inflateInternal(inflater, R.layout.fragment_opt_goods, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_opt_goods layout; no new views are
   * created here.
   */
  @NonNull
  public static FragmentOptGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOptGoodsBinding)bind(component, view, R.layout.fragment_opt_goods);
  }
}
