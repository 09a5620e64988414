/*
 * Holds typed references to the views of R.layout.content_group_supplier_account_relation and the
 * SupplierAccountRelationBean they show. The static inflate and bind methods create an instance or
 * attach one to an existing view. A concrete subclass supplies setBean, which stores the bean in
 * mBean and schedules the views to refresh from it.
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

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.SupplierAccountRelationBean;
import com.brilalio.erp.views.FlowTabLayout;

// View references and variables of R.layout.content_group_supplier_account_relation.
public abstract class ContentGroupSupplierAccountRelationBinding extends ViewDataBinding {
    @NonNull
    public final FlowTabLayout businessLicense;
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final FlowTabLayout foodBusinessLicense;
    @NonNull
    public final FlowTabLayout mFlowTabLayout;
    /**
     * Written only by the subclass's setBean. It is null until a bean is set, and getBean returns
     * whatever is stored here.
     */
    @Bindable
    protected SupplierAccountRelationBean mBean;

    /**
     * The view arguments arrive already looked up by the subclass and are kept as they are. They
     * come in alphabetical order of their names, and _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ContentGroupSupplierAccountRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FlowTabLayout businessLicense,
            CardView cardViewContent,
            FlowTabLayout foodBusinessLicense,
            FlowTabLayout mFlowTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessLicense = businessLicense;
        this.cardViewContent = cardViewContent;
        this.foodBusinessLicense = foodBusinessLicense;
        this.mFlowTabLayout = mFlowTabLayout;
    }

    /**
     * Implementations must record the bean and request a rebind; a null bean is allowed.
     */
    public abstract void setBean(@Nullable SupplierAccountRelationBean bean);

    @Nullable
    public SupplierAccountRelationBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentGroupSupplierAccountRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the layout id and the default binding component so the base class can inflate the
        // layout and build the matching binding. attachToRoot behaves as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ContentGroupSupplierAccountRelationBinding>inflateInternal(inflater, R.layout.content_group_supplier_account_relation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentGroupSupplierAccountRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ContentGroupSupplierAccountRelationBinding>inflateInternal(inflater, R.layout.content_group_supplier_account_relation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentGroupSupplierAccountRelationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // relies on the layout id passed here.
        return (ContentGroupSupplierAccountRelationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_group_supplier_account_relation);
    }
}
