/*
 * Holds the typed views and the one bindable click listener for a details layout, plus static
 * factories that inflate or bind it. The subclass supplies the views in its constructor and
 * decides which of them receive the listener.
 */
package com.brilalio.erp.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

// View references and variables of R.layout.activity_warehouse_out_details.
public abstract class ActivityWarehouseOutDetailsBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so these references stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView swipeRefreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvScan;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityWarehouseOutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLeft,
            RecyclerView recyclerView,
            XRefreshView swipeRefreshLayout,
            TextView title,
            TextView tvScan) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.tvScan = tvScan;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind rather than touching
     * views at once.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        // Returns the last value set, which may be null and may not yet be applied to any view.
        return mMyClick;
    }

    @NonNull
    public static ActivityWarehouseOutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityWarehouseOutDetailsBinding>inflateInternal(inflater, R.layout.activity_warehouse_out_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWarehouseOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view stays detached.
        return ViewDataBinding.<ActivityWarehouseOutDetailsBinding>inflateInternal(inflater, R.layout.activity_warehouse_out_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWarehouseOutDetailsBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout; the cast assumes the
        // view came from it.
        return (ActivityWarehouseOutDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_warehouse_out_details);
    }
}
