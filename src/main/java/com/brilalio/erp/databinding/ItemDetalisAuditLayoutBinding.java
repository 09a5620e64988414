/*
 * Holds the views of the item_detalis_audit_layout row: a table container and eight text views for
 * product, supplier, provider, refund number, price, total, scanned quantity and description. A
 * binding comes from inflating that layout or from binding a view already inflated from it. The
 * overloads without a component supply the default binding component and defer to the ones that
 * take one, which pass the fixed layout id to the library helpers. No data variable is declared,
 * so this class itself writes nothing into the text views.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ItemDetalisAuditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView refundNum;

  @NonNull
  public final TextView supplierName;

  /**
   * Container for the row; the implementation class takes it from binding slot 0, the layout's top
   * view.
   */
  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvScanQuantity;

  /**
   * The view parameters come in alphabetical order of their names, not layout order, so a caller
   * passing views by position in the layout would put them in the wrong fields.
   */
  protected ItemDetalisAuditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView price, TextView productName, TextView refundNum,
      TextView supplierName, LinearLayout table, TextView total, TextView tvProviderName,
      TextView tvScanQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.price = price;
    this.productName = productName;
    this.refundNum = refundNum;
    this.supplierName = supplierName;
    this.table = table;
    this.total = total;
    this.tvProviderName = tvProviderName;
    this.tvScanQuantity = tvScanQuantity;
  }

  @NonNull
  public static ItemDetalisAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDetalisAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_detalis_audit_layout and returns the binding built
    // for it; root and attachToRoot keep their LayoutInflater.inflate meaning.
    return ViewDataBinding.<ItemDetalisAuditLayoutBinding>inflateInternal(inflater, R.layout.item_detalis_audit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetalisAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDetalisAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemDetalisAuditLayoutBinding>inflateInternal(inflater, R.layout.item_detalis_audit_layout, null, false, component);
  }

  public static ItemDetalisAuditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDetalisAuditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the library creates; the cast holds only for views
    // inflated from item_detalis_audit_layout.
    return (ItemDetalisAuditLayoutBinding)bind(component, view, R.layout.item_detalis_audit_layout);
  }
}
