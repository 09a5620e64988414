/*
 * Holds typed references to the supplier inquiry layout: a search field and search button, a
 * RecyclerView, and cancel and inquiry buttons. It declares no bindable variables, so the subclass
 * only locates views. The static inflate overloads and bind return instances backed by the default
 * DataBindingComponent.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_supplier_inquiry.
public abstract class DialogSupplierInquiryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGoInquiry;
    @NonNull
    public final TextView tvSearch;

    /**
     * Stores the five views located by the subclass. _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected DialogSupplierInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch,
            RecyclerView recyclerView,
            TextView tvCancel,
            TextView tvGoInquiry,
            TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvGoInquiry = tvGoInquiry;
        this.tvSearch = tvSearch;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. Otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static DialogSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSupplierInquiryBinding>inflateInternal(inflater, R.layout.dialog_supplier_inquiry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSupplierInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is not added to any hierarchy.
        return ViewDataBinding.<DialogSupplierInquiryBinding>inflateInternal(inflater, R.layout.dialog_supplier_inquiry, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from this layout, and casts the result to this type.
     */
    public static DialogSupplierInquiryBinding bind(@NonNull View view) {
        return (DialogSupplierInquiryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_supplier_inquiry);
    }
}
