/*
 * Declares the amount and product-name views of a plan-detail row that has no bindable variables.
 * Callers inflate or bind it and then fill both views themselves.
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

import com.brilalio.erp.R;

// View references and variables of R.layout.item_plan_detail_my_send.
public abstract class ItemPlanDetailMySendBinding extends ViewDataBinding {
    /**
     * Public final references set once from the views mapBindings found, for callers to write
     * into.
     */
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvProductName;

    /**
     * Takes the two views already cast by the subclass; with no variables, nothing else needs
     * storing.
     */
    protected ItemPlanDetailMySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAmount,
            TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static ItemPlanDetailMySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the view to root at once and only taking root's
        // layout parameters.
        return ViewDataBinding.<ItemPlanDetailMySendBinding>inflateInternal(inflater, R.layout.item_plan_detail_my_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailMySendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must add the view to a container.
        return ViewDataBinding.<ItemPlanDetailMySendBinding>inflateInternal(inflater, R.layout.item_plan_detail_my_send, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanDetailMySendBinding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from item_plan_detail_my_send.
        return (ItemPlanDetailMySendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_detail_my_send);
    }
}
