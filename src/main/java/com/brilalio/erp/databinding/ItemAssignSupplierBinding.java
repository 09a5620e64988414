/*
 * Declares the single tvName view and the bindable ListAllSupplierBean of the item_assign_supplier
 * layout, along with static factories that inflate that layout or bind an existing view.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.ListAllSupplierBean;

public abstract class ItemAssignSupplierBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Holds the bean last passed to setBean, for the subclass to read when binding.
   */
  @Bindable
  protected ListAllSupplierBean mBean;

  /**
   * The subclass resolves tvName from the layout's binding slots and passes it in.
   */
  protected ItemAssignSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable ListAllSupplierBean bean);

  @Nullable
  public ListAllSupplierBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAssignSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssignSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_assign_supplier and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemAssignSupplierBinding>inflateInternal(inflater, R.layout.item_assign_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssignSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssignSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAssignSupplierBinding>inflateInternal(inflater, R.layout.item_assign_supplier, null, false, component);
  }

  public static ItemAssignSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_assign_supplier.
    return (ItemAssignSupplierBinding)bind(component, view, R.layout.item_assign_supplier);
  }
}
