/*
 * Declares the binding for the stock adjust progress item layout. By id it exposes two ImageViews,
 * two RelativeLayouts, a LinearLayout, a RecyclerView, four TextViews and a plain View. With no
 * bindable variable, callers set images, text and the nested list through these fields. inflate
 * builds the tree from R.layout.item_stock_adjust_progress and bind wraps an existing one.
 * ItemStockAdjustProgressBindingImpl fills the fields by mapping view ids to array slots.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

public abstract class ItemStockAdjustProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApplicantHead;

  @NonNull
  public final ImageView ivCheckStatus;

  /**
   * Typed as RelativeLayout; treat it by this declared type rather than by its prefix.
   */
  @NonNull
  public final RelativeLayout llRv;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvApplyRole;

  @NonNull
  public final TextView tvApplyRoleCriticism;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvAuditors;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched to fields by position, and several share a type (two ImageViews, two
   * RelativeLayouts, four TextViews), so their order must match the subclass call exactly.
   */
  protected ItemStockAdjustProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivApplicantHead, ImageView ivCheckStatus,
      RelativeLayout llRv, LinearLayout mLinearLayout, RecyclerView recyclerView,
      RelativeLayout rlRoot, TextView tvApplyRole, TextView tvApplyRoleCriticism,
      TextView tvApplyTime, TextView tvAuditors, View viewLine) {
    // _localFieldCount is the number of observable fields tracked; the eleven view references are
    // final from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplicantHead = ivApplicantHead;
    this.ivCheckStatus = ivCheckStatus;
    this.llRv = llRv;
    this.mLinearLayout = mLinearLayout;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.tvApplyRole = tvApplyRole;
    this.tvApplyRoleCriticism = tvApplyRoleCriticism;
    this.tvApplyTime = tvApplyTime;
    this.tvAuditors = tvAuditors;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemStockAdjustProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockAdjustProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemStockAdjustProgressBinding>inflateInternal(inflater, R.layout.item_stock_adjust_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockAdjustProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockAdjustProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root view has no layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemStockAdjustProgressBinding>inflateInternal(inflater, R.layout.item_stock_adjust_progress, null, false, component);
  }

  public static ItemStockAdjustProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockAdjustProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (ItemStockAdjustProgressBinding)bind(component, view, R.layout.item_stock_adjust_progress);
  }
}
