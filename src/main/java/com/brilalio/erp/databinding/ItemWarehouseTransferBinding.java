/*
 * Declares the binding for a warehouse transfer row. It holds ten final view fields: three
 * clickable cards, the root layout, a nested recycler view and its container, and four text views.
 * It also holds two bindable variables, a click listener and the transfer record. Subclasses
 * implement both setters, and the getters return whatever was last stored. Static inflate and bind
 * helpers resolve the item_warehouse_transfer layout and return this type; overloads that take no
 * component fall back to DataBindingUtil's default.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.response.WarehouseTransferVO;

public abstract class ItemWarehouseTransferBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCancel;
    @NonNull
    public final CardView cardDelivery;
    @NonNull
    public final CardView cardFlexible;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView multiSpecificationRecyclerView;
    @NonNull
    public final RelativeLayout rlMultiSpecificationRecyclerView;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvFlexible;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubmitTime;
    /**
     * The implementation attaches this listener to all three cards through one wrapper, and a null
     * listener leaves the cards with no click listener.
     */
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * The record whose values fill the row's texts; it may be null, in which case null values
     * reach the label formats.
     */
    @Bindable
    protected WarehouseTransferVO mBean;
    /**
     * The parameters arrive in field order; the implementation decides which mapped slot fills
     * each one.
     */
    protected ItemWarehouseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCancel, CardView cardDelivery, CardView cardFlexible, LinearLayout llRoot, RecyclerView multiSpecificationRecyclerView, RelativeLayout rlMultiSpecificationRecyclerView, TextView tvDelivery, TextView tvFlexible, TextView tvStatus, TextView tvSubmitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.cardDelivery = cardDelivery;
        this.cardFlexible = cardFlexible;
        this.llRoot = llRoot;
        this.multiSpecificationRecyclerView = multiSpecificationRecyclerView;
        this.rlMultiSpecificationRecyclerView = rlMultiSpecificationRecyclerView;
        this.tvDelivery = tvDelivery;
        this.tvFlexible = tvFlexible;
        this.tvStatus = tvStatus;
        this.tvSubmitTime = tvSubmitTime;
    }
    /**
     * The implementation stores the listener, sets its dirty bit and requests a rebind, so the
     * cards are rewired on the next binding pass.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);
    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }
    /**
     * The implementation stores the record, sets its own dirty bit and requests a rebind, so every
     * bound text is refreshed on the next pass.
     */
    public abstract void setBean(@Nullable WarehouseTransferVO Bean);
    @Nullable
    public WarehouseTransferVO getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<ItemWarehouseTransferBinding>inflateInternal(inflater, R.layout.item_warehouse_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated detached and without layout parameters
        // from a parent.
        return ViewDataBinding.<ItemWarehouseTransferBinding>inflateInternal(inflater, R.layout.item_warehouse_transfer, null, false, component);
    }

    public static ItemWarehouseTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWarehouseTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for an already inflated view, and
        // the cast narrows its general result to this type.
        return (ItemWarehouseTransferBinding)bind(component, view, R.layout.item_warehouse_transfer);
    }
}
