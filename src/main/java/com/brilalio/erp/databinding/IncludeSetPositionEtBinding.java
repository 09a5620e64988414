/*
 * Declares the abstract binding for the position-entry row: four edit fields and a remove label,
 * held as final public references that the subclass constructor sets once. Callers get an instance
 * through the static inflate or bind factories. These route through ViewDataBinding with the
 * default DataBindingComponent and the include_set_position_et layout. The data binding runtime
 * picks the concrete type that is returned.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.include_set_position_et.
public abstract class IncludeSetPositionEtBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText cetWarningProductKey;
    @NonNull
    public final AppCompatEditText cetWarningProductKeyB;
    @NonNull
    public final AppCompatEditText cetWarningProductKeyC;
    @NonNull
    public final AppCompatEditText cetWarningProductKeyD;
    @NonNull
    public final TextView tvSetPositionRemove;

    protected IncludeSetPositionEtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText cetWarningProductKey,
            AppCompatEditText cetWarningProductKeyB,
            AppCompatEditText cetWarningProductKeyC,
            AppCompatEditText cetWarningProductKeyD,
            TextView tvSetPositionRemove) {
        // _localFieldCount is the number of observable fields the subclass watches. The Impl
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.cetWarningProductKey = cetWarningProductKey;
        this.cetWarningProductKeyB = cetWarningProductKeyB;
        this.cetWarningProductKeyC = cetWarningProductKeyC;
        this.cetWarningProductKeyD = cetWarningProductKeyD;
        this.tvSetPositionRemove = tvSetPositionRemove;
    }

    @NonNull
    public static IncludeSetPositionEtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<IncludeSetPositionEtBinding>inflateInternal(inflater, R.layout.include_set_position_et, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeSetPositionEtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.<IncludeSetPositionEtBinding>inflateInternal(inflater, R.layout.include_set_position_et, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSetPositionEtBinding bind(@NonNull View view) {
        // Expects a view already inflated from include_set_position_et. The cast assumes the
        // runtime returns this layout's binding for it.
        return (IncludeSetPositionEtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_set_position_et);
    }
}
