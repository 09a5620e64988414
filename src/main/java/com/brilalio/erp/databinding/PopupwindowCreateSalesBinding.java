/*
 * Declares the typed binding for the create-sales popup layout: seven views held as final fields,
 * plus myClick and isSelfPickup variables that subclasses set and the getters read. Instances come
 * from static inflate and bind methods. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;

public abstract class PopupwindowCreateSalesBinding extends ViewDataBinding {
  @NonNull
  public final TextView cetPopAddress;

  @NonNull
  public final EditText cetPopCostPrice;

  @NonNull
  public final ClearEditText cetPopTelephone;

  @NonNull
  public final ImageView ivSelfPickup;

  @NonNull
  public final LinearLayout llAddressChoose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Read by getMyClick and set by the subclass's setMyClick; the Bindable annotation lets
   * notifyPropertyChanged report changes to it.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Can be null, so callers of getIsSelfPickup must handle a missing value.
   */
  @Bindable
  protected Boolean mIsSelfPickup;

  /**
   * The views arrive already mapped from the layout; _localFieldCount is the number of observed
   * fields that the subclass tracks.
   */
  protected PopupwindowCreateSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cetPopAddress, EditText cetPopCostPrice, ClearEditText cetPopTelephone,
      ImageView ivSelfPickup, LinearLayout llAddressChoose, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetPopAddress = cetPopAddress;
    this.cetPopCostPrice = cetPopCostPrice;
    this.cetPopTelephone = cetPopTelephone;
    this.ivSelfPickup = ivSelfPickup;
    this.llAddressChoose = llAddressChoose;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsSelfPickup(@Nullable Boolean isSelfPickup);

  @Nullable
  public Boolean getIsSelfPickup() {
    return mIsSelfPickup;
  }

  @NonNull
  public static PopupwindowCreateSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowCreateSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popupwindow_create_sales into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new root view.
    return ViewDataBinding.<PopupwindowCreateSalesBinding>inflateInternal(inflater, R.layout.popupwindow_create_sales, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowCreateSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowCreateSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and the caller adds its
    // root view.
    return ViewDataBinding.<PopupwindowCreateSalesBinding>inflateInternal(inflater, R.layout.popupwindow_create_sales, null, false, component);
  }

  @NonNull
  public static PopupwindowCreateSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowCreateSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popupwindow_create_sales, since the binding is looked up by
    // that layout id and cast to this type.
    return (PopupwindowCreateSalesBinding)bind(component, view, R.layout.popupwindow_create_sales);
  }
}
