/*
 * Gives typed access to the warehouse in-code screen's views and holds one bindable click
 * listener, plus static helpers that inflate or bind R.layout.fragment_warehouse_incode with the
 * default component. Views are set once through the protected constructor. The listener is stored
 * by the subclass's setMyClick and read back by getMyClick.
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

// View references and variables of R.layout.fragment_warehouse_incode.
public abstract class FragmentWarehouseIncodeBinding extends ViewDataBinding {
    /**
     * Declared as a TextView despite its prefix; the concrete binding attaches myClick to it.
     */
    @NonNull
    public final TextView etWarehouseName;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as XRefreshView; the concrete binding finds it by view id rather than by tag.
     */
    @NonNull
    public final XRefreshView swipeRefreshLayout;
    @NonNull
    public final TextView tvPopEndTime;
    @NonNull
    public final TextView tvPopStartTime;
    @NonNull
    public final TextView tvPrintStatus;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvUserName;
    /**
     * The listener the subclass attaches to six text views; it stays null until setMyClick is
     * called.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected FragmentWarehouseIncodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView etWarehouseName,
            RecyclerView recyclerView,
            XRefreshView swipeRefreshLayout,
            TextView tvPopEndTime,
            TextView tvPopStartTime,
            TextView tvPrintStatus,
            TextView tvSearch,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWarehouseName = etWarehouseName;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvPopEndTime = tvPopEndTime;
        this.tvPopStartTime = tvPopStartTime;
        this.tvPrintStatus = tvPrintStatus;
        this.tvSearch = tvSearch;
        this.tvUserName = tvUserName;
    }

    /**
     * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static FragmentWarehouseIncodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent and attaches the tree to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentWarehouseIncodeBinding>inflateInternal(inflater, R.layout.fragment_warehouse_incode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWarehouseIncodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWarehouseIncodeBinding>inflateInternal(inflater, R.layout.fragment_warehouse_incode, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWarehouseIncodeBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from R.layout.fragment_warehouse_incode and returns
        // it typed as this class.
        return (FragmentWarehouseIncodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_warehouse_incode);
    }
}
