/*
 * Exposes typed references to the views of the dialog_purchase_person layout, plus a bindable
 * click listener, and offers static factories that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout's resource id. Each bind
 * overload goes through ViewDataBinding.bind, so callers receive whatever concrete subclass the
 * data binding library builds. The constructor does no lookup and only stores the views it is
 * handed.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class DialogPurchasePersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final ImageView ivPurchaseCartSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSelectDeliveryman;

  @NonNull
  public final TextView tvSelectUserNames;

  /**
   * Read back by getMyOnclick; the subclass's setMyOnclick writes it.
   */
  @Bindable
  protected View.OnClickListener mMyOnclick;

  /**
   * Each view argument must already be the view for the matching field, because nothing here
   * checks or finds them; two views of the same type passed in swapped order would compile but
   * bind the wrong widget.
   */
  protected DialogPurchasePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText goodsSearchEt, ImageView goodsSearchLogo1, ImageView ivPurchaseCartSelect,
      RecyclerView mRecyclerView, RelativeLayout rlSearch, TextView tvSelectDeliveryman,
      TextView tvSelectUserNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.ivPurchaseCartSelect = ivPurchaseCartSelect;
    this.mRecyclerView = mRecyclerView;
    this.rlSearch = rlSearch;
    this.tvSelectDeliveryman = tvSelectDeliveryman;
    this.tvSelectUserNames = tvSelectUserNames;
  }

  public abstract void setMyOnclick(@Nullable View.OnClickListener MyOnclick);

  @Nullable
  public View.OnClickListener getMyOnclick() {
    return mMyOnclick;
  }

  @NonNull
  public static DialogPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<DialogPurchasePersonBinding>inflateInternal(inflater, R.layout.dialog_purchase_person, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchasePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DialogPurchasePersonBinding>inflateInternal(inflater, R.layout.dialog_purchase_person, null, false, component);
  }

  public static DialogPurchasePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchasePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (DialogPurchasePersonBinding)bind(component, view, R.layout.dialog_purchase_person);
  }
}
