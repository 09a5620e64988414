/*
 * Abstract binding for the date select layout, holding a final reference, typed as in the layout,
 * to each view that has an id. inflate and bind create the concrete binding through
 * ViewDataBinding with the default binding component. The subclass finds the views and passes them
 * to the constructor in parameter order.
 */
package com.uni.dateselectdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.uni.dateselectdialog.R;
import com.uni.dateselectdialog.wheelView.WheelView;

// View references and variables of R.layout.dialog_date_select.
public abstract class DialogDateSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTclTimeToTime;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final WheelView wvDay;
    @NonNull
    public final WheelView wvMonth;
    @NonNull
    public final WheelView wvYear;

    /**
     * The views arrive already found, so the order of the subclass's arguments must match this
     * parameter list exactly, or fields get the wrong views or a cast fails.
     */
    protected DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llTclTimeToTime,
            TextView tvBeginTime,
            TextView tvCancel,
            TextView tvEndTime,
            TextView tvOk,
            WheelView wvDay,
            WheelView wvMonth,
            WheelView wvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTclTimeToTime = llTclTimeToTime;
        this.tvBeginTime = tvBeginTime;
        this.tvCancel = tvCancel;
        this.tvEndTime = tvEndTime;
        this.tvOk = tvOk;
        this.wvDay = wvDay;
        this.wvMonth = wvMonth;
        this.wvYear = wvYear;
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; a null root means no parent
        // layout params.
        return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDateSelectBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view is expected to come from
        // dialog_date_select.
        return (DialogDateSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_date_select);
    }
}
