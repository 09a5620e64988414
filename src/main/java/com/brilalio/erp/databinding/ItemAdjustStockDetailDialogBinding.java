/*
 * Declares the bound views and the two bindable variables of the item_adjust_stock_detail_dialog
 * layout. It also supplies static factories that either inflate that layout or attach to an
 * existing view. Subclasses implement the two setters, and the getters return whatever was last
 * stored in mDetails and mSharePreferenceUtil.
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
import com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

public abstract class ItemAdjustStockDetailDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvDesignatedDepartment;

  @NonNull
  public final TextView tvTransportMethod;

  /**
   * The subclass reads this when it refreshes views; it is written through setDetails.
   */
  @Bindable
  protected AdjustStockNoteDetailInfoBean mDetails;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * The subclass resolves both TextViews from the layout's binding slots and hands them in here,
   * so they are exposed as public final fields.
   */
  protected ItemAdjustStockDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesignatedDepartment, TextView tvTransportMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesignatedDepartment = tvDesignatedDepartment;
    this.tvTransportMethod = tvTransportMethod;
  }

  public abstract void setDetails(
          @Nullable AdjustStockNoteDetailInfoBean details);

  @Nullable
  public AdjustStockNoteDetailInfoBean getDetails() {
    return mDetails;
  }

  public abstract void setSharePreferenceUtil(
          @Nullable SharePreferenceUtil SharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @NonNull
  public static ItemAdjustStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdjustStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_adjust_stock_detail_dialog and returns the binding
    // for its root, cast to this type.
    return ViewDataBinding.<ItemAdjustStockDetailDialogBinding>inflateInternal(inflater, R.layout.item_adjust_stock_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdjustStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdjustStockDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated without being attached to any ViewGroup.
    return ViewDataBinding.<ItemAdjustStockDetailDialogBinding>inflateInternal(inflater, R.layout.item_adjust_stock_detail_dialog, null, false, component);
  }

  public static ItemAdjustStockDetailDialogBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdjustStockDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the binding for item_adjust_stock_detail_dialog is chosen.
    // The cast relies on the view having come from that layout.
    return (ItemAdjustStockDetailDialogBinding)bind(component, view, R.layout.item_adjust_stock_detail_dialog);
  }
}
