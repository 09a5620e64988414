/*
 * Declares the views and the bindable click handler for the activity_warehouse_code layout: a
 * pager and two text views named as radio buttons. Static inflate and bind factories create the
 * binding with that layout resource. The setter is left to a subclass.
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
import com.brilalio.zdkworklib.views.NoScrollViewPager;

public abstract class ActivityWarehouseCodeBinding extends ViewDataBinding {
    /**
     * The pager is a NoScrollViewPager from the zdkworklib views package.
     */
    @NonNull
    public final NoScrollViewPager mainViewpager;
    @NonNull
    public final TextView tvRadioButton0;
    @NonNull
    public final TextView tvRadioButton1;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityWarehouseCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollViewPager mainViewpager, TextView tvRadioButton0, TextView tvRadioButton1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainViewpager = mainViewpager;
        this.tvRadioButton0 = tvRadioButton0;
        this.tvRadioButton1 = tvRadioButton1;
    }

    /**
     * Subclasses store the handler and apply it to the views during binding.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        // Returns the last stored handler, which may be null.
        return mMyClick;
    }

    @NonNull
    public static ActivityWarehouseCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWarehouseCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityWarehouseCodeBinding>inflateInternal(inflater, R.layout.activity_warehouse_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWarehouseCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWarehouseCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<ActivityWarehouseCodeBinding>inflateInternal(inflater, R.layout.activity_warehouse_code, null, false, component);
    }

    public static ActivityWarehouseCodeBinding bind(@NonNull View view) {
        // Binds an existing view from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWarehouseCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind result is cast to this type for the activity_warehouse_code layout.
        return (ActivityWarehouseCodeBinding)bind(component, view, R.layout.activity_warehouse_code);
    }
}
