/*
 * Declares view references for the dialog_goods_screen layout, made up of several RecyclerViews,
 * RelativeLayouts and TextViews plus an ImageView, and four nullable Boolean bindable flags. The
 * constructor stores the views in order, the subclass implements the four abstract setters, and
 * each getter returns the last stored flag. Static inflate and bind helpers all resolve to
 * ViewDataBinding with the dialog_goods_screen layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class DialogGoodsScreenBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor, from the subclass's mapped
   * bindings, in parameter order.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rlKaDisplay;

  @NonNull
  public final RelativeLayout rlPifaDisplay;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final RecyclerView rvKaDisplay;

  @NonNull
  public final RecyclerView rvMarkPurchase;

  @NonNull
  public final RecyclerView rvPifaDisplay;

  @NonNull
  public final RecyclerView rvSpecifications;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvGroundLabe2;

  @NonNull
  public final TextView tvGroundLabel;

  @NonNull
  public final TextView tvKaDisplay;

  @NonNull
  public final TextView tvPifaDisplay;

  @NonNull
  public final TextView tvPopEndTime;

  @NonNull
  public final TextView tvPopStartTime;

  @NonNull
  public final TextView tvReset;

  /**
   * Boxed Boolean rather than boolean, so null (never set) stays distinct from false; code that
   * unboxes a getter result must handle null or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsShowSpecificationType;

  @Bindable
  protected Boolean mIsHideInStock;

  @Bindable
  protected Boolean mIsHideProductList;

  @Bindable
  protected Boolean mIsShowAppointDay;

  /**
   * Nineteen view arguments arrive by position; two of the same type, such as recyclerView and
   * recyclerView2, would compile if swapped, so the subclass call must keep this order.
   */
  protected DialogGoodsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RecyclerView recyclerView, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RelativeLayout rlKaDisplay, RelativeLayout rlPifaDisplay,
      RelativeLayout rlRv, RecyclerView rvKaDisplay, RecyclerView rvMarkPurchase,
      RecyclerView rvPifaDisplay, RecyclerView rvSpecifications, TextView tvDetermine,
      TextView tvGroundLabe2, TextView tvGroundLabel, TextView tvKaDisplay, TextView tvPifaDisplay,
      TextView tvPopEndTime, TextView tvPopStartTime, TextView tvReset) {
    // _localFieldCount goes to ViewDataBinding as the number of observed local fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.rlKaDisplay = rlKaDisplay;
    this.rlPifaDisplay = rlPifaDisplay;
    this.rlRv = rlRv;
    this.rvKaDisplay = rvKaDisplay;
    this.rvMarkPurchase = rvMarkPurchase;
    this.rvPifaDisplay = rvPifaDisplay;
    this.rvSpecifications = rvSpecifications;
    this.tvDetermine = tvDetermine;
    this.tvGroundLabe2 = tvGroundLabe2;
    this.tvGroundLabel = tvGroundLabel;
    this.tvKaDisplay = tvKaDisplay;
    this.tvPifaDisplay = tvPifaDisplay;
    this.tvPopEndTime = tvPopEndTime;
    this.tvPopStartTime = tvPopStartTime;
    this.tvReset = tvReset;
  }

  /**
   * Implemented by the subclass, which decides how the value reaches the views; the getter below
   * only returns the stored field.
   */
  public abstract void setIsShowSpecificationType(@Nullable Boolean IsShowSpecificationType);

  @Nullable
  public Boolean getIsShowSpecificationType() {
    return mIsShowSpecificationType;
  }

  /**
   * Same contract as the other flag setters: the value may be null and is read back unchanged by
   * getIsHideInStock.
   */
  public abstract void setIsHideInStock(@Nullable Boolean IsHideInStock);

  @Nullable
  public Boolean getIsHideInStock() {
    return mIsHideInStock;
  }

  public abstract void setIsHideProductList(@Nullable Boolean IsHideProductList);

  @Nullable
  public Boolean getIsHideProductList() {
    return mIsHideProductList;
  }

  /**
   * As with the other three flags, the getter returns null until this setter is called.
   */
  public abstract void setIsShowAppointDay(@Nullable Boolean IsShowAppointDay);

  @Nullable
  public Boolean getIsShowAppointDay() {
    return mIsShowAppointDay;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; with
   * attachToRoot true the layout is added to root.
   */
  @NonNull
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsScreenBinding>inflateInternal(inflater, R.layout.dialog_goods_screen, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must add the returned root view to a parent or window itself.
   */
  @NonNull
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsScreenBinding>inflateInternal(inflater, R.layout.dialog_goods_screen, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from dialog_goods_screen instead of inflating a new one,
   * and casts the result to this class.
   */
  public static DialogGoodsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodsScreenBinding)bind(component, view, R.layout.dialog_goods_screen);
  }
}
