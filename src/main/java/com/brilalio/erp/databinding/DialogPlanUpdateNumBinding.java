/*
 * Exposes the plan quantity dialog's list, cancel, confirm and view_alpha views as final fields
 * set once in the constructor, with inflate and bind factories over the default component. The
 * layout has no variables, so there is no setter for subclasses to implement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_plan_update_num.
public abstract class DialogPlanUpdateNumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewAlpha;

    /**
     * Each field is final and assigned once here, so a binding always points at the views of the
     * one layout instance it was built from.
     */
    protected DialogPlanUpdateNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView tvCancel,
            TextView tvConfirm,
            View viewAlpha) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.viewAlpha = viewAlpha;
    }

    @NonNull
    public static DialogPlanUpdateNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogPlanUpdateNumBinding>inflateInternal(inflater, R.layout.dialog_plan_update_num, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPlanUpdateNumBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogPlanUpdateNumBinding>inflateInternal(inflater, R.layout.dialog_plan_update_num, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPlanUpdateNumBinding bind(@NonNull View view) {
        return (DialogPlanUpdateNumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_plan_update_num);
    }
}
