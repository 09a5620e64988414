/*
 * Declares the typed view handles and the click-listener variable for the business-conditions
 * fragment layout, together with static methods that inflate or bind that layout. A concrete
 * subclass locates the five views, passes them to the constructor and implements setMyClick. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those call inflateInternal or bind with
 * R.layout.fragment_business_conditions and return this type.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBusinessConditionsBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once by the constructor, so callers can read them as
     * soon as inflate or bind returns.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout rlHomeFragmentTop;
    @NonNull
    public final SmartRefreshLayout srlRefundListRefresh;
    @NonNull
    public final WebView webView;
    @NonNull
    public final XTabLayout xTablayout;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected FragmentBusinessConditionsBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, RecyclerView mRecyclerView,
                                                RelativeLayout rlHomeFragmentTop, SmartRefreshLayout srlRefundListRefresh,
                                                WebView webView, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.rlHomeFragmentTop = rlHomeFragmentTop;
        this.srlRefundListRefresh = srlRefundListRefresh;
        this.webView = webView;
        this.xTablayout = xTablayout;
    }

    /**
     * The concrete binding decides what storing the listener changes in the views and in its dirty
     * flags.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static FragmentBusinessConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through to the inflation of the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBusinessConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_conditions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBusinessConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBusinessConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return ViewDataBinding.<FragmentBusinessConditionsBinding>inflateInternal(inflater, R.layout.fragment_business_conditions, null, false, component);
    }

    public static FragmentBusinessConditionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessConditionsBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // bind looks up the binding for the view by layout id, and the result is cast down to this
        // type.
        return (FragmentBusinessConditionsBinding) bind(component, view, R.layout.fragment_business_conditions);
    }
}
