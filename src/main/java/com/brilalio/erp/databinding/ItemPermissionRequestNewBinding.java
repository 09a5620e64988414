/*
 * Declares the select icon, the scope text and the role bean variable of the permission row. The
 * subclass implements setBean, which dirties the binding and requests a rebind; getBean returns
 * the stored field. inflate and bind give callers an instance tied to item_permission_request_new
 * through the default binding component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.RoelBean;

// View references and variables of R.layout.item_permission_request_new.
public abstract class ItemPermissionRequestNewBinding extends ViewDataBinding {
    /**
     * Both views are public so callers can change them directly; the binding itself writes
     * neither.
     */
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvApplicationScope;
    @Bindable
    protected RoelBean mBean;

    protected ItemPermissionRequestNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelect,
            TextView tvApplicationScope) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvApplicationScope = tvApplicationScope;
    }

    /**
     * Abstract so that setting the bean also schedules a rebind of the row's text.
     */
    public abstract void setBean(@Nullable RoelBean bean);

    @Nullable
    public RoelBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemPermissionRequestNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemPermissionRequestNewBinding>inflateInternal(inflater, R.layout.item_permission_request_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPermissionRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so layout parameters wait until the caller adds the view.
        return ViewDataBinding.<ItemPermissionRequestNewBinding>inflateInternal(inflater, R.layout.item_permission_request_new, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPermissionRequestNewBinding bind(@NonNull View view) {
        // Valid only for views inflated from item_permission_request_new, since the result is
        // cast.
        return (ItemPermissionRequestNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_permission_request_new);
    }
}
