/*
 * Declares the typed view holder for a supplier quotation row: a root layout plus price, supplier
 * name and time text views, each handed in by a subclass constructor and kept final. Static
 * inflate and bind entry points resolve the item_supplier_quotation layout through ViewDataBinding
 * and return this type. Overloads without a component pass DataBindingUtil's default component, so
 * each pair of overloads differs only in that argument. No bindable variables are declared; the
 * views are reached only through the public fields.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public abstract class ItemSupplierQuotationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItemRoot;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSupplierName;
    @NonNull
    public final TextView tvTime;
    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the
     * implementation passes 0.
     */
    protected ItemSupplierQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemRoot, TextView tvPrice, TextView tvSupplierName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemRoot = llItemRoot;
        this.tvPrice = tvPrice;
        this.tvSupplierName = tvSupplierName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemSupplierQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupplierQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ItemSupplierQuotationBinding>inflateInternal(inflater, R.layout.item_supplier_quotation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupplierQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupplierQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached and without layout parameters
        // from a parent.
        return ViewDataBinding.<ItemSupplierQuotationBinding>inflateInternal(inflater, R.layout.item_supplier_quotation, null, false, component);
    }

    public static ItemSupplierQuotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSupplierQuotationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class build the binding for a view that is already inflated;
        // the cast narrows its general result to this type.
        return (ItemSupplierQuotationBinding)bind(component, view, R.layout.item_supplier_quotation);
    }
}
