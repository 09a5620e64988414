/*
 * Declares the typed view holder for the content_adjust_stock layout. It exposes three views as
 * final fields and two bindable variables, an AdjustStockNoteBean and a SharePreferenceUtil. The
 * setters are abstract and supplied by the implementing class, and the getters return the last
 * value stored. Instances come from the inflate overloads or bind, all resolving
 * R.layout.content_adjust_stock through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentAdjustStockBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The source record for the two texts and the image card's visibility that the implementation
   * writes. It may be null.
   */
  @Bindable
  protected AdjustStockNoteBean mBean;

  /**
   * A layout variable that the implementing class stores without scheduling a rebind.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * The implementation passes 0 for _localFieldCount, so no field here is observed for changes.
   */
  protected ContentAdjustStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewContent, FlowTabLayout mFlowTabLayout, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.mFlowTabLayout = mFlowTabLayout;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setBean(@Nullable AdjustStockNoteBean bean);

  @Nullable
  public AdjustStockNoteBean getBean() {
    return mBean;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @NonNull
  public static ContentAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAdjustStockBinding>inflateInternal(inflater, R.layout.content_adjust_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAdjustStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAdjustStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved and the caller adds the view.
    return ViewDataBinding.<ContentAdjustStockBinding>inflateInternal(inflater, R.layout.content_adjust_stock, null, false, component);
  }

  public static ContentAdjustStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAdjustStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from content_adjust_stock.
    return (ContentAdjustStockBinding)bind(component, view, R.layout.content_adjust_stock);
  }
}
