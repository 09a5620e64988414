/*
 * Declares the binding type for the item_product_modify_specificataion layout, which carries a
 * single bindable AuditProductBasicSpecificationForAppVO named bean and no public view fields. The
 * inflate and bind factories resolve that layout through ViewDataBinding. setBean is left to a
 * subclass, and getBean reads the stored field.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO;

public abstract class ItemProductModifySpecificataionBinding extends ViewDataBinding {
  /**
   * Bindable variable that stays null until assigned; it is protected so the subclass setter can
   * store into it.
   */
  @Bindable
  protected AuditProductBasicSpecificationForAppVO mBean;

  /**
   * Takes no view arguments, because no views are exposed as fields; only the standard three
   * values go to ViewDataBinding.
   */
  protected ItemProductModifySpecificataionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable AuditProductBasicSpecificationForAppVO bean);

  /**
   * Returns the current bean, possibly null.
   */
  @Nullable
  public AuditProductBasicSpecificationForAppVO getBean() {
    return mBean;
  }

  /**
   * Inflates with DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  public static ItemProductModifySpecificataionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductModifySpecificataionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductModifySpecificataionBinding>inflateInternal(inflater, R.layout.item_product_modify_specificataion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductModifySpecificataionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductModifySpecificataionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemProductModifySpecificataionBinding>inflateInternal(inflater, R.layout.item_product_modify_specificataion, null, false, component);
  }

  /**
   * Binds an existing root view of this layout using the default component.
   */
  public static ItemProductModifySpecificataionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductModifySpecificataionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductModifySpecificataionBinding)bind(component, view, R.layout.item_product_modify_specificataion);
  }
}
