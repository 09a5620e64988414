/*
 * Declares the views and bindable variables of the position stocktaking audit item layout, plus
 * the static entry points that create or attach a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_position_stocktaking_audit,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). Both setters
 * are abstract, so the state updates and view writes happen in
 * ItemPositionStocktakingAuditBindingImpl.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;

public abstract class ItemPositionStocktakingAuditBinding extends ViewDataBinding {
  /**
   * Views from the layout, assigned once in the constructor; btItemPass, btItemReject and ivSelect
   * are the ones that receive the click listener.
   */
  @NonNull
  public final TextView btItemPass;

  @NonNull
  public final TextView btItemReject;

  @NonNull
  public final CardView cardAuditPass;

  @NonNull
  public final CardView cardAuditReject;

  @NonNull
  public final ImageView ivNoclickSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAuditStatusStr;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last value passed to setBean; the subclass reads it when it rebinds, and getBean
   * returns it.
   */
  @Bindable
  protected StocktakingDifferencePagesRespVO mBean;

  /**
   * Item click listener, stored and read the same way as mBean.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the audit
   * implementation passes 0.
   */
  protected ItemPositionStocktakingAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btItemPass, TextView btItemReject, CardView cardAuditPass,
      CardView cardAuditReject, ImageView ivNoclickSelect, ImageView ivSelect,
      LinearLayout llAudit, LinearLayout llRoot, TextView tvAuditStatusStr, TextView tvAuditTime,
      TextView tvCreateTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btItemPass = btItemPass;
    this.btItemReject = btItemReject;
    this.cardAuditPass = cardAuditPass;
    this.cardAuditReject = cardAuditReject;
    this.ivNoclickSelect = ivNoclickSelect;
    this.ivSelect = ivSelect;
    this.llAudit = llAudit;
    this.llRoot = llRoot;
    this.tvAuditStatusStr = tvAuditStatusStr;
    this.tvAuditTime = tvAuditTime;
    this.tvCreateTime = tvCreateTime;
    this.tvType = tvType;
  }

  public abstract void setBean(@Nullable StocktakingDifferencePagesRespVO Bean);

  @Nullable
  public StocktakingDifferencePagesRespVO getBean() {
    return mBean;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ItemPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionStocktakingAuditBinding>inflateInternal(inflater, R.layout.item_position_stocktaking_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionStocktakingAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemPositionStocktakingAuditBinding>inflateInternal(inflater, R.layout.item_position_stocktaking_audit, null, false, component);
  }

  public static ItemPositionStocktakingAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionStocktakingAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_position_stocktaking_audit
    // layout.
    return (ItemPositionStocktakingAuditBinding)bind(component, view, R.layout.item_position_stocktaking_audit);
  }
}
