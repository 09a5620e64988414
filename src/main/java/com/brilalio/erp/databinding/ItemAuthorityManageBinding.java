/*
 * Declares the typed binding for the item_authority_manage layout. It exposes no views of its own
 * and one bindable AuthorityManageBean, whose name and description ItemAuthorityManageBindingImpl
 * displays. The static inflate and bind factories all resolve R.layout.item_authority_manage
 * through the data binding library, using the default component unless one is passed in.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.settint.AuthorityManageBean;

public abstract class ItemAuthorityManageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the bean last passed to setBean, or null; the subclass reads it on each rebind.
     */
    @androidx.databinding.Bindable
    protected AuthorityManageBean mBean;
    /**
     * With no view fields declared, the subclass keeps its own view references.
     */
    protected ItemAuthorityManageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@androidx.annotation.Nullable AuthorityManageBean Bean);
    public AuthorityManageBean getBean() {
        return mBean;
    }
    /**
     * Uses the default component; with attachToRoot false, the root only supplies layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static ItemAuthorityManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAuthorityManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAuthorityManageBinding>inflateInternal(inflater, R.layout.item_authority_manage, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @androidx.annotation.NonNull
    public static ItemAuthorityManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemAuthorityManageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAuthorityManageBinding>inflateInternal(inflater, R.layout.item_authority_manage, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_authority_manage, using the default component.
     */
    public static ItemAuthorityManageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAuthorityManageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ItemAuthorityManageBinding)bind(component, view, R.layout.item_authority_manage);
    }
}
