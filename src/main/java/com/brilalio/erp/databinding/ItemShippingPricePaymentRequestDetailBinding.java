/*
 * Declares the binding for the shipping price payment request detail row. It holds the
 * FlowTabLayout and three TextViews that have ids, plus a bindable mDetails entry whose setter a
 * subclass supplies. Callers get an instance from inflate, which builds the view tree from
 * R.layout.item_shipping_price_payment_request_detail, or from bind, which wraps a view already
 * inflated from that layout. They then call setDetails so the concrete subclass can write the
 * entry's fields into the row.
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
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

public abstract class ItemShippingPricePaymentRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlowTabLayout mFlowTabLayout;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvTransportMethod;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean mDetails;

  protected ItemShippingPricePaymentRequestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowTabLayout mFlowTabLayout, TextView tvRecordingTime,
      TextView tvTransportMethod, TextView tvWeight) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // four view references are final and fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mFlowTabLayout = mFlowTabLayout;
    this.tvRecordingTime = tvRecordingTime;
    this.tvTransportMethod = tvTransportMethod;
    this.tvWeight = tvWeight;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the row's values on the next binding
   * pass there.
   */
  public abstract void setDetails(
      @Nullable ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean Details);

  @Nullable
  public ShippingPricePaymentRequestAuditBean.ShippingPricePaymentRequestDetailListBean getDetails() {
    return mDetails;
  }

  @NonNull
  public static ItemShippingPricePaymentRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingPricePaymentRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout against root; with attachToRoot false the new view
    // takes root's layout params but is not added to it.
    return ViewDataBinding.<ItemShippingPricePaymentRequestDetailBinding>inflateInternal(inflater, R.layout.item_shipping_price_payment_request_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingPricePaymentRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingPricePaymentRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view gets no layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<ItemShippingPricePaymentRequestDetailBinding>inflateInternal(inflater, R.layout.item_shipping_price_payment_request_detail, null, false, component);
  }

  public static ItemShippingPricePaymentRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingPricePaymentRequestDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for a view already inflated from this layout id, and
    // the result is cast to this type.
    return (ItemShippingPricePaymentRequestDetailBinding)bind(component, view, R.layout.item_shipping_price_payment_request_detail);
  }
}
