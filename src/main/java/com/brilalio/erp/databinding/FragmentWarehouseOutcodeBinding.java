/*
 * Gives typed access to the warehouse out-code screen's list, refresh view and two time views, and
 * holds the bindable click listener. The protected constructor fills the final view fields once,
 * and setMyClick is left to a subclass. The static methods inflate or bind
 * R.layout.fragment_warehouse_outcode with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

// View references and variables of R.layout.fragment_warehouse_outcode.
public abstract class FragmentWarehouseOutcodeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView swipeRefreshLayout;
    /**
     * Together with tvPopStartTime, the only views the concrete binding attaches myClick to.
     */
    @NonNull
    public final TextView tvPopEndTime;
    @NonNull
    public final TextView tvPopStartTime;
    /**
     * Written only by the subclass setter; getMyClick returns null until then.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected FragmentWarehouseOutcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            XRefreshView swipeRefreshLayout,
            TextView tvPopEndTime,
            TextView tvPopStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvPopEndTime = tvPopEndTime;
        this.tvPopStartTime = tvPopStartTime;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static FragmentWarehouseOutcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentWarehouseOutcodeBinding>inflateInternal(inflater, R.layout.fragment_warehouse_outcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWarehouseOutcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWarehouseOutcodeBinding>inflateInternal(inflater, R.layout.fragment_warehouse_outcode, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWarehouseOutcodeBinding bind(@NonNull View view) {
        // For a view tree inflated from R.layout.fragment_warehouse_outcode; the result is typed
        // as this class.
        return (FragmentWarehouseOutcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_warehouse_outcode);
    }
}
