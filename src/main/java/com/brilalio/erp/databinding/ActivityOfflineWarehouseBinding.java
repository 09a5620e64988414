/*
 * Declares the offline warehouse screen's views plus two bindable variables. The views are a
 * select-all checkbox and row, an included title binding, a drop-down menu, a refreshable list,
 * three tab labels and a selection count. The subclass implements both setters. The click listener
 * goes to the tabs, the select-all row and the title's left image, while the Boolean switches
 * which views are visible. The getters return the last value passed to a setter, which may not yet
 * be applied to the views.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.widget.DropDownMenu;
import com.brilalio.zdkworklib.refreshview.XRefreshView;

// View references and variables of R.layout.activity_offline_warehouse.
public abstract class ActivityOfflineWarehouseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAll;
    /**
     * A nested binding object rather than a view. Its views are reached through its own fields,
     * and the subclass forwards invalidation, the lifecycle owner and rebinds to it.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final DropDownMenu menuWarehouse;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAll;
    @NonNull
    public final XRefreshView swipeRefreshLayout;
    @NonNull
    public final TextView tvRadioButton0;
    @NonNull
    public final TextView tvRadioButton1;
    @NonNull
    public final TextView tvRadioButton2;
    @NonNull
    public final TextView tvSelectNum;
    @Bindable
    protected View.OnClickListener mMyClick;
    @Bindable
    protected Boolean mIsHasWareHouseData;

    protected ActivityOfflineWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbAll,
            IncludeTitleDatabindingBinding includeTitle,
            DropDownMenu menuWarehouse,
            RecyclerView recyclerView,
            RelativeLayout rlAll,
            XRefreshView swipeRefreshLayout,
            TextView tvRadioButton0,
            TextView tvRadioButton1,
            TextView tvRadioButton2,
            TextView tvSelectNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAll = cbAll;
        this.includeTitle = includeTitle;
        this.menuWarehouse = menuWarehouse;
        this.recyclerView = recyclerView;
        this.rlAll = rlAll;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvRadioButton0 = tvRadioButton0;
        this.tvRadioButton1 = tvRadioButton1;
        this.tvRadioButton2 = tvRadioButton2;
        this.tvSelectNum = tvSelectNum;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Implementations must record the value and request a rebind. The visibility changes take
     * effect only when bindings execute.
     */
    public abstract void setIsHasWareHouseData(@Nullable Boolean isHasWareHouseData);

    @Nullable
    public Boolean getIsHasWareHouseData() {
        return mIsHasWareHouseData;
    }

    @NonNull
    public static ActivityOfflineWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOfflineWarehouseBinding>inflateInternal(inflater, R.layout.activity_offline_warehouse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOfflineWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which leaves the caller to add the root
        // to a container.
        return ViewDataBinding.<ActivityOfflineWarehouseBinding>inflateInternal(inflater, R.layout.activity_offline_warehouse, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOfflineWarehouseBinding bind(@NonNull View view) {
        // The view must be the root of an activity_offline_warehouse inflation, because the result
        // is cast to this binding type.
        return (ActivityOfflineWarehouseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_offline_warehouse);
    }
}
