/*
 * Declares the view handles and two bindable properties, a Boolean flag and a
 * SupplierPaymentRequestBean, for the supplier pay request layout, plus static inflate and bind
 * entry points that build the binding from R.layout.content_group_supplier_pay_request. Subclasses
 * implement both setters, and the getters return the fields those setters write.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ContentGroupSupplierPayRequestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final HorizontalScrollView horizonListView;

  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView tvSeek;

  /**
   * A boxed Boolean, so it may be null as well as true or false; written by the subclass's
   * setIsHasSpecificationItem.
   */
  @Bindable
  protected Boolean mIsHasSpecificationItem;

  /**
   * Written by the subclass's setBean and read back by getBean.
   */
  @Bindable
  protected SupplierPaymentRequestBean mBean;

  /**
   * The six views are stored as given; the subclass supplies them from its mapped view array.
   */
  protected ContentGroupSupplierPayRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewContent, HorizontalScrollView horizonListView,
      FlowTabLayout mFlowTabLayout, RecyclerView mRecyclerView, LinearLayout table, TextView tvSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.horizonListView = horizonListView;
    this.mFlowTabLayout = mFlowTabLayout;
    this.mRecyclerView = mRecyclerView;
    this.table = table;
    this.tvSeek = tvSeek;
  }

  public abstract void setIsHasSpecificationItem(@Nullable Boolean isHasSpecificationItem);

  @Nullable
  public Boolean getIsHasSpecificationItem() {
    return mIsHasSpecificationItem;
  }

  public abstract void setBean(@Nullable SupplierPaymentRequestBean bean);

  @Nullable
  public SupplierPaymentRequestBean getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static ContentGroupSupplierPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGroupSupplierPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGroupSupplierPayRequestBinding>inflateInternal(inflater, R.layout.content_group_supplier_pay_request, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGroupSupplierPayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes a null parent, so the view is inflated unattached.
   */
  @NonNull
  @Deprecated
  public static ContentGroupSupplierPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentGroupSupplierPayRequestBinding>inflateInternal(inflater, R.layout.content_group_supplier_pay_request, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ContentGroupSupplierPayRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGroupSupplierPayRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (ContentGroupSupplierPayRequestBinding)bind(component, view, R.layout.content_group_supplier_pay_request);
  }
}
