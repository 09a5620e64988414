/*
 * Base type of the common-list layout's binding. It exposes the RecyclerView and the XRefreshView
 * as final fields set once by the constructor, and keeps the bindable click listener that
 * setMyClick stores. The static inflate and bind methods go through the default binding component
 * and this layout's resource id, and they return whichever concrete binding that lookup produces.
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

// View references and variables of R.layout.activity_common_list.
public abstract class ActivityCommonListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView swipeRefreshLayout;
    /**
     * Read through getMyClick; only subclasses write it.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            XRefreshView swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout params to the inflated view.
        return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root stays detached and its layout_ attributes are
        // not applied.
        return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ActivityCommonListBinding bind(@NonNull View view) {
        return (ActivityCommonListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_list);
    }
}
