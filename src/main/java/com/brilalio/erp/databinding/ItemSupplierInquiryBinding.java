/*
 * Declares the binding for the supplier inquiry item layout. It exposes a selection ImageView, the
 * root LinearLayout and a name TextView by id, and holds two bindable values: a SupplierBean and a
 * selected flag. Callers get an instance through inflate or bind, then call setBean and
 * setIsSelected, whose bodies a subclass supplies. The getters return the values held in mBean and
 * mIsSelected.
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
import com.brilalio.erp.bean.SupplierBean;

public abstract class ItemSupplierInquiryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvSupplierName;

  @Bindable
  protected SupplierBean mBean;

  @Bindable
  protected boolean mIsSelected;

  protected ItemSupplierInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout llItemRoot, TextView tvSupplierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llItemRoot = llItemRoot;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Left to a subclass, which must keep mBean in step so that getBean returns the value set here;
   * null is accepted.
   */
  public abstract void setBean(@Nullable SupplierBean Bean);

  @Nullable
  public SupplierBean getBean() {
    return mBean;
  }

  /**
   * Left to a subclass, which must update mIsSelected so that getIsSelected reflects this call.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root and adds it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSupplierInquiryBinding>inflateInternal(inflater, R.layout.item_supplier_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSupplierInquiryBinding>inflateInternal(inflater, R.layout.item_supplier_inquiry, null, false, component);
  }

  public static ItemSupplierInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplierInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (ItemSupplierInquiryBinding)bind(component, view, R.layout.item_supplier_inquiry);
  }
}
