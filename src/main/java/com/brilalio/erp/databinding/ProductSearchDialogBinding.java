/*
 * Declares the typed binding for the product search dialog layout, holding seven views as final
 * fields and one myClick variable. Instances come from static inflate and bind methods for
 * R.layout.product_search_dialog. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, and the concrete setMyClick is left to a subclass.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class ProductSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final RelativeLayout goodslistSearchTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchData;

  /**
   * Holds the listener given to setMyClick and returned by getMyClick; it can be null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The views arrive already mapped from the layout; _localFieldCount is the number of observed
   * fields that the subclass keeps.
   */
  protected ProductSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText goodsSearchEt, ImageView goodsSearchLogo1, RelativeLayout goodslistSearchTop,
      ImageView ivLeft, LinearLayout llLeft, RelativeLayout rlSearch, RecyclerView rvSearchData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.goodslistSearchTop = goodslistSearchTop;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.rlSearch = rlSearch;
    this.rvSearchData = rvSearchData;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * The parent and the attachToRoot flag decide whether the inflated root is added to root right
   * away.
   */
  @NonNull
  public static ProductSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.product_search_dialog and returns the binding attached to its new root
    // view.
    return ViewDataBinding.<ProductSearchDialogBinding>inflateInternal(inflater, R.layout.product_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root for the caller to place.
    return ViewDataBinding.<ProductSearchDialogBinding>inflateInternal(inflater, R.layout.product_search_dialog, null, false, component);
  }

  @NonNull
  public static ProductSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of product_search_dialog, since the binding is looked up by that
    // layout id and cast to this type.
    return (ProductSearchDialogBinding)bind(component, view, R.layout.product_search_dialog);
  }
}
