/*
 * Exposes the views of the shipping-fee payment request layout and its bean variable, plus static
 * factories that either inflate the layout or bind an existing view tree to it. The concrete
 * subclass supplies setBean, which stores the bean and schedules a rebind. getBean hands back
 * whatever was last stored. Besides the content card, the tab layout and the list, the layout's
 * request-time text view is exposed so callers can reach it directly.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_shipping_price_payment_request.
public abstract class ContentShippingPricePaymentRequestBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * This view has an id and is public here, but the concrete binding never writes it from the
     * bean, so its text comes only from the caller.
     */
    @NonNull
    public final TextView tvRequestTime;
    /**
     * Null until setBean is called; only the subclass setter writes it.
     */
    @Bindable
    protected ShippingPricePaymentRequestAuditBean mBean;

    protected ContentShippingPricePaymentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout mFlowTabLayout,
            RecyclerView mRecyclerView,
            TextView tvRequestTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.mFlowTabLayout = mFlowTabLayout;
        this.mRecyclerView = mRecyclerView;
        this.tvRequestTime = tvRequestTime;
    }

    public abstract void setBean(@Nullable ShippingPricePaymentRequestAuditBean bean);

    @Nullable
    public ShippingPricePaymentRequestAuditBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentShippingPricePaymentRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentShippingPricePaymentRequestBinding>inflateInternal(inflater, R.layout.content_shipping_price_payment_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShippingPricePaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so layout parameters from a parent are not applied
        // and the caller must add the root view itself.
        return ViewDataBinding.<ContentShippingPricePaymentRequestBinding>inflateInternal(inflater, R.layout.content_shipping_price_payment_request, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentShippingPricePaymentRequestBinding bind(@NonNull View view) {
        // The view must come from this layout; the result of the base bind is cast to this type.
        return (ContentShippingPricePaymentRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_shipping_price_payment_request);
    }
}
