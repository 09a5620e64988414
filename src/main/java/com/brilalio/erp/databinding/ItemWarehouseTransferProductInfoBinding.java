/*
 * Declares the binding for a transferred product row: a horizontal scroll view, two linear layouts
 * and four text views for amount, price, specification cost and specification price, all fixed at
 * construction. One bindable variable holds the transfer detail record. Its setter is abstract and
 * left to the subclass, while getBean returns the stored value. Static inflate and bind helpers
 * resolve item_warehouse_transfer_product_info and fall back to DataBindingUtil's default
 * component when none is given.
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
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;

public abstract class ItemWarehouseTransferProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView horizonListView;
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecificationCost;
    @NonNull
    public final TextView tvSpecificationPrice;
    /**
     * The last record stored by the subclass's setBean, returned unchanged by getBean; it may be
     * null.
     */
    @Bindable
    protected WarehouseTransferDetailInfoVO mBean;
    /**
     * The parent constructor receives the local observable field count, and the view references
     * are stored as given, one for each final field.
     */
    protected ItemWarehouseTransferProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView horizonListView, LinearLayout llProduct, LinearLayout llRoot, TextView tvAmount, TextView tvPrice, TextView tvSpecificationCost, TextView tvSpecificationPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizonListView = horizonListView;
        this.llProduct = llProduct;
        this.llRoot = llRoot;
        this.tvAmount = tvAmount;
        this.tvPrice = tvPrice;
        this.tvSpecificationCost = tvSpecificationCost;
        this.tvSpecificationPrice = tvSpecificationPrice;
    }
    /**
     * Subclasses store the record here and decide which views it updates and when a rebind runs.
     */
    public abstract void setBean(@Nullable WarehouseTransferDetailInfoVO Bean);
    @Nullable
    public WarehouseTransferDetailInfoVO getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWarehouseTransferProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWarehouseTransferProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<ItemWarehouseTransferProductInfoBinding>inflateInternal(inflater, R.layout.item_warehouse_transfer_product_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWarehouseTransferProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWarehouseTransferProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated detached, so layout parameters from a
        // parent are not applied.
        return ViewDataBinding.<ItemWarehouseTransferProductInfoBinding>inflateInternal(inflater, R.layout.item_warehouse_transfer_product_info, null, false, component);
    }

    public static ItemWarehouseTransferProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWarehouseTransferProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for an already inflated view, and
        // the cast narrows its general result to this type.
        return (ItemWarehouseTransferProductInfoBinding)bind(component, view, R.layout.item_warehouse_transfer_product_info);
    }
}
