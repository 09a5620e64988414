/*
 * Declares the named views and the bean holder of a weigh record list row, plus static entry
 * points that create it. A row is created either by inflating the item_weigh_records layout or by
 * binding an already inflated view. Every entry point goes through ViewDataBinding with that
 * layout id, and callers receive this abstract type and supply row data through setBean.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.WeighRecordBean;

public abstract class ItemWeighRecordsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivUrl;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected WeighRecordBean mBean;

    /**
     * Stores each view once in a final field, so the references stay fixed for the binding's
     * lifetime.
     */
    protected ItemWeighRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivUrl
        , LinearLayout llRoot
        , TextView tvName
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUrl = ivUrl;
        this.llRoot = llRoot;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Abstract; the concrete binding decides how a new bean is stored and applied.
     */
    public abstract void setBean(@Nullable WeighRecordBean Bean);

    @Nullable
    public WeighRecordBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWeighRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeighRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWeighRecordsBinding>inflateInternal(inflater, R.layout.item_weigh_records, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeighRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeighRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWeighRecordsBinding>inflateInternal(inflater, R.layout.item_weigh_records, null, false, component);
    }
    /**
     * Binds a view already inflated from item_weigh_records, using the default component.
     */
    public static ItemWeighRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWeighRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWeighRecordsBinding)bind(component, view, R.layout.item_weigh_records);
    }
}
