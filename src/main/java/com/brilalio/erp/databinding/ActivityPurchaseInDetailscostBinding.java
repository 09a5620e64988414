/*
 * Declares the typed view holder for the purchase-in details cost layout. Inflate and bind methods
 * produce a concrete binding for R.layout.activity_purchase_in_detailscost. The constructor stores
 * the nested title binding and the list, scroll and refresh views, and one bindable MyClick
 * listener is exposed through an abstract setter and a plain getter, with the implementing
 * subclass deciding which views receive it.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.XScrollView;

public abstract class ActivityPurchaseInDetailscostBinding extends ViewDataBinding {

    /**
     * Null until setMyClick runs; getMyClick returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * includeTitle is the binding of an included layout rather than a plain view, so its own views
     * are reached through it; the subclass must pass arguments in this order.
     */
    protected ActivityPurchaseInDetailscostBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleDatabindingBinding includeTitle
        , RecyclerView recyclerView, XScrollView scrollView, XRefreshView swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XScrollView scrollView;
    @NonNull
    public final XRefreshView swipeRefreshLayout;

    /**
     * Uses the default binding component; the overload below taking an explicit component is
     * deprecated.
     */
    @NonNull
    public static ActivityPurchaseInDetailscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseInDetailscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchaseInDetailscostBinding>inflateInternal(inflater, R.layout.activity_purchase_in_detailscost, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
     */
    @NonNull
    public static ActivityPurchaseInDetailscostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchaseInDetailscostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPurchaseInDetailscostBinding>inflateInternal(inflater, R.layout.activity_purchase_in_detailscost, null, false, component);
    }

    /**
     * Binds an existing view tree, which the cast assumes was inflated from
     * activity_purchase_in_detailscost.
     */
    public static ActivityPurchaseInDetailscostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPurchaseInDetailscostBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPurchaseInDetailscostBinding)bind(component, view, R.layout.activity_purchase_in_detailscost);
    }
}
