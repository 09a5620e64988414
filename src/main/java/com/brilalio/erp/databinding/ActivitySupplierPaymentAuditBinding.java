/*
 * Declares the typed view fields and two bindable variables for the
 * activity_supplier_payment_audit layout. It also provides static factories that inflate or bind
 * that layout. All four inflate overloads reach inflateInternal with the same layout resource.
 * Both bind overloads reach the base bind with that resource. The overloads without a component
 * argument use DataBindingUtil's default component. The variable setters are abstract;
 * ActivitySupplierPaymentAuditBindingImpl implements them, and the getters return the stored
 * fields directly.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.KeyboardLinearLayout;

public abstract class ActivitySupplierPaymentAuditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btPass;
    @NonNull
    public final TextView btReject;
    @NonNull
    public final TextView btRevoke;
    @NonNull
    public final CardView carImgUpload;
    @NonNull
    public final CardView cardRevoke;
    @NonNull
    public final ClearEditText cetAuditComment;
    @NonNull
    public final TextView cetComment;
    /**
     * This field holds the binding of the included title layout, not a plain view.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final KeyboardLinearLayout kbllPurchaseStockAuditRoot;
    @NonNull
    public final LinearLayout llAuditComment;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContentDetails;
    @NonNull
    public final LinearLayout llPurchaseStockAudit;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final CardView mRecyclerViewtextView6;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView svPurchaseStockAudit;
    @NonNull
    public final TextView textView6;
    /**
     * The value is readable through getIsHasSpecificationItem; only the subclass setter writes it.
     */
    @Bindable
    protected Boolean mIsHasSpecificationItem;
    /**
     * The click handler shared by the screen's actions, stored here and wired to views by the
     * subclass.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is stored unchanged in the field of the same name.
     */
    protected ActivitySupplierPaymentAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btPass, TextView btReject, TextView btRevoke, CardView carImgUpload, CardView cardRevoke,
        ClearEditText cetAuditComment, TextView cetComment, IncludeTitleDatabindingBinding includeTitle,
        KeyboardLinearLayout kbllPurchaseStockAuditRoot, LinearLayout llAuditComment, LinearLayout llBottom,
        LinearLayout llContentDetails, LinearLayout llPurchaseStockAudit, RecyclerView mRecyclerView,
        CardView mRecyclerViewtextView6, RecyclerView recyclerView, NestedScrollView svPurchaseStockAudit,
        TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPass = btPass;
        this.btReject = btReject;
        this.btRevoke = btRevoke;
        this.carImgUpload = carImgUpload;
        this.cardRevoke = cardRevoke;
        this.cetAuditComment = cetAuditComment;
        this.cetComment = cetComment;
        this.includeTitle = includeTitle;
        this.kbllPurchaseStockAuditRoot = kbllPurchaseStockAuditRoot;
        this.llAuditComment = llAuditComment;
        this.llBottom = llBottom;
        this.llContentDetails = llContentDetails;
        this.llPurchaseStockAudit = llPurchaseStockAudit;
        this.mRecyclerView = mRecyclerView;
        this.mRecyclerViewtextView6 = mRecyclerViewtextView6;
        this.recyclerView = recyclerView;
        this.svPurchaseStockAudit = svPurchaseStockAudit;
        this.textView6 = textView6;
    }

    /**
     * Implementations store the handler and schedule a rebind so the views pick up the new
     * listener.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    public abstract void setIsHasSpecificationItem(@Nullable Boolean IsHasSpecificationItem);

    @Nullable
    public Boolean getIsHasSpecificationItem() {
        return mIsHasSpecificationItem;
    }

    @NonNull
    public static ActivitySupplierPaymentAuditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplierPaymentAuditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view is not added to root.
        return ViewDataBinding.<ActivitySupplierPaymentAuditBinding>inflateInternal(inflater, R.layout.activity_supplier_payment_audit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplierPaymentAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplierPaymentAuditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the layout is inflated detached; layout params from a
        // parent are not applied.
        return ViewDataBinding.<ActivitySupplierPaymentAuditBinding>inflateInternal(inflater, R.layout.activity_supplier_payment_audit, null, false, component);
    }

    public static ActivitySupplierPaymentAuditBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupplierPaymentAuditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of the base bind is cast to this type, with the layout resource naming the
        // expected layout.
        return (ActivitySupplierPaymentAuditBinding)bind(component, view, R.layout.activity_supplier_payment_audit);
    }
}
