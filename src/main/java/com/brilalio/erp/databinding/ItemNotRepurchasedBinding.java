/*
 * Declares the two id-mapped views and the bean variable of the not-repurchased row. The subclass
 * implements setBean, marking the bean dirty and requesting a rebind; getBean returns the stored
 * field. Callers obtain an instance through inflate or bind, which resolve the layout with the
 * default binding component.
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
import com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean;

// View references and variables of R.layout.item_not_repurchased.
public abstract class ItemNotRepurchasedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvQueryTelephone;
    @Bindable
    protected OrderNotRepurchasedBean mBean;

    /**
     * The two views are handed in already cast by the subclass constructor; this class only stores
     * them.
     */
    protected ItemNotRepurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLastTime,
            TextView tvQueryTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLastTime = tvLastTime;
        this.tvQueryTelephone = tvQueryTelephone;
    }

    /**
     * Abstract so that storing the bean also dirties the binding and schedules a rebind.
     */
    public abstract void setBean(@Nullable OrderNotRepurchasedBean bean);

    @Nullable
    public OrderNotRepurchasedBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemNotRepurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once or only given
        // its layout parameters.
        return ViewDataBinding.<ItemNotRepurchasedBinding>inflateInternal(inflater, R.layout.item_not_repurchased, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNotRepurchasedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters are applied only when the caller adds
        // the view.
        return ViewDataBinding.<ItemNotRepurchasedBinding>inflateInternal(inflater, R.layout.item_not_repurchased, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNotRepurchasedBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from item_not_repurchased.
        return (ItemNotRepurchasedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_not_repurchased);
    }
}
