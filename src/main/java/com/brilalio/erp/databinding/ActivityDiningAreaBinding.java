/*
 * Exposes typed references to the dining-area layout's views and a bindable click handler. It also
 * offers static factories that either inflate R.layout.activity_dining_area or attach to a view
 * that is already inflated. The short factory overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. The view fields
 * are final and set once by a subclass constructor. setMyClick is abstract, so the subclass
 * decides how a new handler is recorded and applied.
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

public abstract class ActivityDiningAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsSearchDelectText;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final RelativeLayout goodslistSearchTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Backing field for the bindable click handler. It is null until the subclass's setMyClick
   * stores a value, and getMyClick only reads it back.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The view
   * arguments arrive already looked up and cast by the subclass, and they are stored without
   * checks.
   */
  protected ActivityDiningAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsSearchDelectText, EditText goodsSearchEt, ImageView goodsSearchLogo1,
      RelativeLayout goodslistSearchTop, ImageView ivLeft, LinearLayout llBackground,
      LinearLayout llLeft, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSearchDelectText = goodsSearchDelectText;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.goodslistSearchTop = goodslistSearchTop;
    this.ivLeft = ivLeft;
    this.llBackground = llBackground;
    this.llLeft = llLeft;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Abstract so the implementation can store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding that belongs
    // to it.
    return ViewDataBinding.<ActivityDiningAreaBinding>inflateInternal(inflater, R.layout.activity_dining_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityDiningAreaBinding>inflateInternal(inflater, R.layout.activity_dining_area, null, false, component);
  }

  @NonNull
  public static ActivityDiningAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiningAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_dining_area.
    return (ActivityDiningAreaBinding)bind(component, view, R.layout.activity_dining_area);
  }
}
