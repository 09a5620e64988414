/*
 * Holds typed references to the price and quantity dialog: two EditText inputs with their labels,
 * a title, cancel and confirm buttons, and an effective-time row with its text and delete icon.
 * The only variable is one click listener. The subclass attaches it to the effective-time text and
 * the delete icon, so cancel and confirm receive no handler from the binding. Instances come from
 * the static inflate and bind methods, which use the default DataBindingComponent.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_update_specification_price.
public abstract class DialogUpdateSpecificationPriceBinding extends ViewDataBinding {
    @NonNull
    public final EditText evNum;
    @NonNull
    public final EditText evPrice;
    @NonNull
    public final ImageView ivDeleteEffectiveTime;
    @NonNull
    public final LinearLayout llEffectiveTime;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEffectiveTime;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Null until setMyClick runs. The getter returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Keeps each located view in a final field. Several parameters share a type, so their order
     * must match what the subclass passes; a swap would compile and bind the wrong view.
     */
    protected DialogUpdateSpecificationPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText evNum,
            EditText evPrice,
            ImageView ivDeleteEffectiveTime,
            LinearLayout llEffectiveTime,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvEffectiveTime,
            TextView tvLabel1,
            TextView tvLabel2,
            TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evNum = evNum;
        this.evPrice = evPrice;
        this.ivDeleteEffectiveTime = ivDeleteEffectiveTime;
        this.llEffectiveTime = llEffectiveTime;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEffectiveTime = tvEffectiveTime;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvTitleName = tvTitleName;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Uses inflateInternal with the default component. root may be null when attachToRoot is
     * false.
     */
    @NonNull
    public static DialogUpdateSpecificationPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogUpdateSpecificationPriceBinding>inflateInternal(inflater, R.layout.dialog_update_specification_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateSpecificationPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is not added to any hierarchy.
        return ViewDataBinding.<DialogUpdateSpecificationPriceBinding>inflateInternal(inflater, R.layout.dialog_update_specification_price, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for a view of this layout.
     */
    public static DialogUpdateSpecificationPriceBinding bind(@NonNull View view) {
        return (DialogUpdateSpecificationPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_update_specification_price);
    }
}
