/*
 * Declares the views and the single data variable of the item_in_transit_product row: a
 * PlanDetailBean whose fields fill the name, in-transit and giveaway text views. The bean is
 * stored in the protected mBean field and read back through getBean. It is set only through the
 * abstract setBean, whose implementation also schedules a rebind. Instances are produced by
 * inflating the layout or by binding an existing view of it. Short overloads supply the default
 * binding component, and the longer ones pass the layout id to the library.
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

import com.brilalio.erp.R;
import com.brilalio.erp.bean.PlanDetailBean;

public abstract class ItemInTransitProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlanNum;

  @NonNull
  public final LinearLayout llGitNum;

  @NonNull
  public final LinearLayout llInTransitNum;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGitNum;

  @NonNull
  public final TextView tvInTransitNum;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PlanDetailBean mBean;

  protected ItemInTransitProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlanNum, LinearLayout llGitNum, LinearLayout llInTransitNum,
      LinearLayout llRoot, TextView tvGitNum, TextView tvInTransitNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlanNum = ivPlanNum;
    this.llGitNum = llGitNum;
    this.llInTransitNum = llInTransitNum;
    this.llRoot = llRoot;
    this.tvGitNum = tvGitNum;
    this.tvInTransitNum = tvInTransitNum;
    this.tvName = tvName;
  }

  /**
   * Setting the bean through this method rather than through mBean raises the dirty flag so the
   * row is refreshed. Null is accepted, and then no bean getters are called on the next pass.
   */
  public abstract void setBean(@Nullable PlanDetailBean bean);

  @Nullable
  public PlanDetailBean getBean() {
    // Returns whatever was last passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemInTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_in_transit_product with the given parent settings and
    // returns the binding created for it.
    return ViewDataBinding.<ItemInTransitProductBinding>inflateInternal(inflater, R.layout.item_in_transit_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInTransitProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemInTransitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated row detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemInTransitProductBinding>inflateInternal(inflater, R.layout.item_in_transit_product, null, false, component);
  }

  public static ItemInTransitProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInTransitProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_in_transit_product, whose id is
    // passed so the library builds the matching binding.
    return (ItemInTransitProductBinding)bind(component, view, R.layout.item_in_transit_product);
  }
}
