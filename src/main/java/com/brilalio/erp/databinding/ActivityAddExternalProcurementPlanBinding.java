/*
 * Declares the typed view holder for the external procurement plan layout: one final field per
 * exposed view, plus two bindable variables, a click listener and a Boolean flag. The constructor
 * only stores the views a subclass passes in, after the superclass records the root and the local
 * field count. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_add_external_procurement_plan, and the short forms use the default data
 * binding component. Setting the variables is left abstract, so a concrete subclass decides how
 * changes are marked and applied to the views.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ActivityAddExternalProcurementPlanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btHideLastPurchasePrice;
    @NonNull
    public final android.widget.TextView btPass;
    @NonNull
    public final android.widget.TextView btReject;
    @NonNull
    public final android.widget.TextView btUseLastPurchasePrice;
    /**
     * This is the binding of the included title layout rather than a plain view, so its click
     * hooks are set through its own setters.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final android.widget.ImageView ivHideLastPurchasePrice;
    @NonNull
    public final android.widget.ImageView ivPlanNum;
    @NonNull
    public final android.widget.LinearLayout llBatchUpdate;
    @NonNull
    public final android.widget.LinearLayout llHideLastPurchasePrice;
    @NonNull
    public final android.widget.LinearLayout llInquiryImg;
    @NonNull
    public final android.widget.LinearLayout llInquiryText;
    @NonNull
    public final android.widget.LinearLayout llLatestSupplier;
    @NonNull
    public final android.widget.LinearLayout llOperate;
    @NonNull
    public final android.widget.LinearLayout llRefundAudit;
    @NonNull
    public final android.widget.LinearLayout llSupplierSelect;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.brilalio.zdkworklib.refreshview.XRefreshView swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvLastPurchasePrice;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvSupplierSelect;
    @NonNull
    public final android.widget.TextView tvTotalTonnage;
    @Bindable
    protected android.view.View.OnClickListener mMyClick;
    /**
     * Boxed so it can be null; the implementing class unboxes it with safeUnbox, where null reads
     * as false.
     */
    @Bindable
    protected Boolean mCancelOperate;

    /**
     * The views arrive already cast by the subclass from its bindings array, and the argument
     * order must match this parameter list exactly.
     */
    protected ActivityAddExternalProcurementPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btHideLastPurchasePrice
        , android.widget.TextView btPass
        , android.widget.TextView btReject
        , android.widget.TextView btUseLastPurchasePrice
        , IncludeTitleDatabindingBinding includeTitle
        , android.widget.ImageView ivHideLastPurchasePrice
        , android.widget.ImageView ivPlanNum
        , android.widget.LinearLayout llBatchUpdate
        , android.widget.LinearLayout llHideLastPurchasePrice
        , android.widget.LinearLayout llInquiryImg
        , android.widget.LinearLayout llInquiryText
        , android.widget.LinearLayout llLatestSupplier
        , android.widget.LinearLayout llOperate
        , android.widget.LinearLayout llRefundAudit
        , android.widget.LinearLayout llSupplierSelect
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.brilalio.zdkworklib.refreshview.XRefreshView swipeRefreshLayout
        , android.widget.TextView tvAmount
        , android.widget.TextView tvLastPurchasePrice
        , android.widget.TextView tvNum
        , android.widget.TextView tvSupplierSelect
        , android.widget.TextView tvTotalTonnage
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; each view field
        // is final and fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btHideLastPurchasePrice = btHideLastPurchasePrice;
        this.btPass = btPass;
        this.btReject = btReject;
        this.btUseLastPurchasePrice = btUseLastPurchasePrice;
        this.includeTitle = includeTitle;
        this.ivHideLastPurchasePrice = ivHideLastPurchasePrice;
        this.ivPlanNum = ivPlanNum;
        this.llBatchUpdate = llBatchUpdate;
        this.llHideLastPurchasePrice = llHideLastPurchasePrice;
        this.llInquiryImg = llInquiryImg;
        this.llInquiryText = llInquiryText;
        this.llLatestSupplier = llLatestSupplier;
        this.llOperate = llOperate;
        this.llRefundAudit = llRefundAudit;
        this.llSupplierSelect = llSupplierSelect;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAmount = tvAmount;
        this.tvLastPurchasePrice = tvLastPurchasePrice;
        this.tvNum = tvNum;
        this.tvSupplierSelect = tvSupplierSelect;
        this.tvTotalTonnage = tvTotalTonnage;
    }

    /**
     * Abstract so that the implementing class controls dirty marking and rebinding; getMyClick
     * only returns the stored field, which is null until set.
     */
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener myClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }
    /**
     * The getter returns whatever the implementation stored, including null.
     */
    public abstract void setCancelOperate(@Nullable Boolean CancelOperate);
    @Nullable
    public Boolean getCancelOperate() {
        return mCancelOperate;
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree, for example through setContentView.
     */
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.activity_add_external_procurement_plan with the given
     * component and returns its binding cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddExternalProcurementPlanBinding)androidx.databinding.ViewDataBinding.<ActivityAddExternalProcurementPlanBinding>inflateInternal(inflater, R.layout.activity_add_external_procurement_plan, null, false, component);
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddExternalProcurementPlanBinding)androidx.databinding.ViewDataBinding.<ActivityAddExternalProcurementPlanBinding>inflateInternal(inflater, R.layout.activity_add_external_procurement_plan, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view instead of inflating, so the view should be the root of this
     * layout.
     */
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the lookup for this layout id yields a binding of this class.
     */
    @Deprecated
    @NonNull
    public static ActivityAddExternalProcurementPlanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAddExternalProcurementPlanBinding)bind(component, view, R.layout.activity_add_external_procurement_plan);
    }
}
