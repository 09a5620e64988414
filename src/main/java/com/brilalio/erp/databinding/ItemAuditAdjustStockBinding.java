/*
 * Declares the view references and bindable variables for the adjust-stock audit row, plus static
 * factories that inflate or bind that layout. ItemAuditAdjustStockBindingImpl passes every view
 * into the constructor and implements the three abstract setters. Those setters store into the
 * protected m-fields that the getters here return. Every inflate and bind path resolves to layout
 * item_audit_adjust_stock, and the non-deprecated forms pass DataBindingUtil's default component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

public abstract class ItemAuditAdjustStockBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizonListView;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llItemPurchaseAuditRoot;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShowSpec;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDesignatedDepartment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected AdjustStockNoteDetailInfoBean mBean;

  protected ItemAuditAdjustStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizonListView, LinearLayout llAvailable, LinearLayout llCost,
      LinearLayout llItemPurchaseAuditRoot, LinearLayout llNum, LinearLayout llPrice,
      LinearLayout llProduct, LinearLayout llShowSpec, LinearLayout llType,
      TextView tvDesignatedDepartment, TextView tvNum, TextView tvTypeName) {
    // The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizonListView = horizonListView;
    this.llAvailable = llAvailable;
    this.llCost = llCost;
    this.llItemPurchaseAuditRoot = llItemPurchaseAuditRoot;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.llProduct = llProduct;
    this.llShowSpec = llShowSpec;
    this.llType = llType;
    this.tvDesignatedDepartment = tvDesignatedDepartment;
    this.tvNum = tvNum;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil SharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setBean(@Nullable AdjustStockNoteDetailInfoBean Bean);

  @Nullable
  public AdjustStockNoteDetailInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAuditAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditAdjustStockBinding>inflateInternal(inflater, R.layout.item_audit_adjust_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditAdjustStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<ItemAuditAdjustStockBinding>inflateInternal(inflater, R.layout.item_audit_adjust_stock, null, false, component);
  }

  public static ItemAuditAdjustStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditAdjustStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_audit_adjust_stock layout, because the result
    // is cast to this type.
    return (ItemAuditAdjustStockBinding)bind(component, view, R.layout.item_audit_adjust_stock);
  }
}
