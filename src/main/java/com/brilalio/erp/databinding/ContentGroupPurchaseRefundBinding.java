/*
 * Declares the views and two bindable variables of the purchase-refund content layout: a
 * PurchaseBean for the text fields, and a Boolean that decides whether the product table shows.
 * The id-mapped views are public final fields handed in by the subclass. Screens create instances
 * through inflate or bind and then call the two setters in either order, since each setter only
 * marks its own change for the next binding pass.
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
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_group_purchase_refund.
public abstract class ContentGroupPurchaseRefundBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView tvScanQuantity;
    @Bindable
    protected PurchaseBean mBean;
    /**
     * Nullable Boolean. The subclass treats null the same as false when deciding the table's
     * visibility.
     */
    @Bindable
    protected Boolean mIsHasSpecificationItem;

    /**
     * Stores the views resolved by the subclass in the order they are passed, so a mismatch in the
     * subclass's casts lands the wrong view in a field.
     */
    protected ContentGroupPurchaseRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            FlowTabLayout mFlowTabLayout,
            RecyclerView mRecyclerView,
            TextView tvScanQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.mFlowTabLayout = mFlowTabLayout;
        this.mRecyclerView = mRecyclerView;
        this.tvScanQuantity = tvScanQuantity;
    }

    /**
     * In the subclass, a new bean refreshes the image card and the text lines but not the table's
     * visibility.
     */
    public abstract void setBean(@Nullable PurchaseBean bean);

    @Nullable
    public PurchaseBean getBean() {
        return mBean;
    }

    /**
     * In the subclass, a change here triggers only the table's visibility update, not the bean
     * texts.
     */
    public abstract void setIsHasSpecificationItem(@Nullable Boolean isHasSpecificationItem);

    @Nullable
    public Boolean getIsHasSpecificationItem() {
        return mIsHasSpecificationItem;
    }

    @NonNull
    public static ContentGroupPurchaseRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent, adding the root to the given parent only
        // when attachToRoot is true.
        return ViewDataBinding.<ContentGroupPurchaseRefundBinding>inflateInternal(inflater, R.layout.content_group_purchase_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentGroupPurchaseRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches the root view.
        return ViewDataBinding.<ContentGroupPurchaseRefundBinding>inflateInternal(inflater, R.layout.content_group_purchase_refund, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentGroupPurchaseRefundBinding bind(@NonNull View view) {
        // Expects the root view of content_group_purchase_refund, since the result is cast to this
        // type.
        return (ContentGroupPurchaseRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_group_purchase_refund);
    }
}
