/*
 * Declares the typed view references and the single click-handler variable of the manual weight
 * dialog, and offers inflate and bind factories over the default component. Subclasses must
 * implement setMyClick so that storing mMyClick also marks the binding dirty and schedules the
 * listeners to be reattached.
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

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_manual_weight_input.
public abstract class DialogManualWeightInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvWarning;
    /**
     * Marked Bindable so the variable gets an id for notifyPropertyChanged and setVariable; the
     * subclass stores it in setMyClick.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected DialogManualWeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etWeight,
            TextView tvCancel,
            TextView tvSubmit,
            TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWeight = etWeight;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvWarning = tvWarning;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static DialogManualWeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root. With attachToRoot false, the parent only supplies layout parameters
        // and the returned binding's root is not yet added to it.
        return ViewDataBinding.<DialogManualWeightInputBinding>inflateInternal(inflater, R.layout.dialog_manual_weight_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogManualWeightInputBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogManualWeightInputBinding>inflateInternal(inflater, R.layout.dialog_manual_weight_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogManualWeightInputBinding bind(@NonNull View view) {
        return (DialogManualWeightInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_manual_weight_input);
    }
}
