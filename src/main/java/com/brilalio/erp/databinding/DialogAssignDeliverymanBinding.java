/*
 * Declares the view references and one bindable click listener for the dialog_assign_deliveryman
 * layout, with static inflate and bind helpers that all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The concrete subclass supplies setMyOnclick, and the views come from
 * its mapped bindings array through the constructor.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class DialogAssignDeliverymanBinding extends ViewDataBinding {
  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSelectDeliveryman;

  /**
   * Read by getMyOnclick and written only through the subclass setter; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mMyOnclick;

  /**
   * The view arguments are stored as given in final fields, and _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected DialogAssignDeliverymanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText goodsSearchEt, ImageView goodsSearchLogo1,
      RecyclerView mRecyclerView, TextView tvSelectDeliveryman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.mRecyclerView = mRecyclerView;
    this.tvSelectDeliveryman = tvSelectDeliveryman;
  }

  public abstract void setMyOnclick(@Nullable View.OnClickListener MyOnclick);

  @Nullable
  public View.OnClickListener getMyOnclick() {
    return mMyOnclick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssignDeliverymanBinding>inflateInternal(inflater, R.layout.dialog_assign_deliveryman, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DialogAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssignDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAssignDeliverymanBinding>inflateInternal(inflater, R.layout.dialog_assign_deliveryman, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_assign_deliveryman, and casts the library's result
   * to this type.
   */
  public static DialogAssignDeliverymanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAssignDeliverymanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAssignDeliverymanBinding)bind(component, view, R.layout.dialog_assign_deliveryman);
  }
}
