/*
 * Declares the typed view handles and the bean property for the supplier bank account layout,
 * together with static inflate and bind entry points that build the binding from
 * R.layout.content_group_supplier_bank_account through ViewDataBinding. The subclass supplies
 * setBean, and getBean reads back the mBean field that setter writes.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentGroupSupplierBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final FlowTabLayout businessLicense;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout foodBusinessLicense;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @Bindable
  protected SupplierBankAccountInfoAuditBean mBean;

  /**
   * The four views are stored as given; the subclass passes them in from its mapped view array.
   */
  protected ContentGroupSupplierBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowTabLayout businessLicense, CardView cardViewContent,
      FlowTabLayout foodBusinessLicense, FlowTabLayout mFlowTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLicense = businessLicense;
    this.cardViewContent = cardViewContent;
    this.foodBusinessLicense = foodBusinessLicense;
    this.mFlowTabLayout = mFlowTabLayout;
  }

  public abstract void setBean(@Nullable SupplierBankAccountInfoAuditBean bean);

  @Nullable
  public SupplierBankAccountInfoAuditBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContentGroupSupplierBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupSupplierBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGroupSupplierBankAccountBinding>inflateInternal(inflater, R.layout.content_group_supplier_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGroupSupplierBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view is inflated unattached.
   */
  @NonNull
  @Deprecated
  public static ContentGroupSupplierBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentGroupSupplierBankAccountBinding>inflateInternal(inflater, R.layout.content_group_supplier_bank_account, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ContentGroupSupplierBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGroupSupplierBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentGroupSupplierBankAccountBinding)bind(component, view, R.layout.content_group_supplier_bank_account);
  }
}
