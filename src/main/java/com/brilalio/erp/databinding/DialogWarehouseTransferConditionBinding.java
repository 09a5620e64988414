/*
 * Holds typed references to the warehouse transfer filter layout. These are a root LinearLayout,
 * four row containers with their value texts named for supply warehouse, receive warehouse, sales
 * days and statues, and delete, reset and confirm controls. Its one variable is a click listener,
 * set through the abstract setMyClick and read back by getMyClick. The constructor only stores the
 * views passed in. The static inflate and bind methods return instances that use the default
 * DataBindingComponent.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_warehouse_transfer_condition.
public abstract class DialogWarehouseTransferConditionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout rlReceiveWarehouse;
    @NonNull
    public final LinearLayout rlSalesDays;
    @NonNull
    public final LinearLayout rlStatues;
    @NonNull
    public final LinearLayout rlSupplyWarehouse;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReceiveWarehouse;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSalesDays;
    @NonNull
    public final TextView tvStatues;
    @NonNull
    public final TextView tvSupplyWarehouse;
    /**
     * Null until setMyClick is called. The getter returns whatever was stored, null included.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Twelve views arrive in a fixed order and are kept in final fields. Several share a type, so
     * a reordered argument would still compile but bind the wrong view.
     */
    protected DialogWarehouseTransferConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            LinearLayout llRoot,
            LinearLayout rlReceiveWarehouse,
            LinearLayout rlSalesDays,
            LinearLayout rlStatues,
            LinearLayout rlSupplyWarehouse,
            TextView tvConfirm,
            TextView tvReceiveWarehouse,
            TextView tvReset,
            TextView tvSalesDays,
            TextView tvStatues,
            TextView tvSupplyWarehouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.llRoot = llRoot;
        this.rlReceiveWarehouse = rlReceiveWarehouse;
        this.rlSalesDays = rlSalesDays;
        this.rlStatues = rlStatues;
        this.rlSupplyWarehouse = rlSupplyWarehouse;
        this.tvConfirm = tvConfirm;
        this.tvReceiveWarehouse = tvReceiveWarehouse;
        this.tvReset = tvReset;
        this.tvSalesDays = tvSalesDays;
        this.tvStatues = tvStatues;
        this.tvSupplyWarehouse = tvSupplyWarehouse;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Inflates through inflateInternal with the default component. attachToRoot decides whether
     * root receives the new tree or only supplies layout parameters.
     */
    @NonNull
    public static DialogWarehouseTransferConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogWarehouseTransferConditionBinding>inflateInternal(inflater, R.layout.dialog_warehouse_transfer_condition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the returned root is not added to any hierarchy.
     */
    @NonNull
    public static DialogWarehouseTransferConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogWarehouseTransferConditionBinding>inflateInternal(inflater, R.layout.dialog_warehouse_transfer_condition, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from this layout, cast to this type.
     */
    public static DialogWarehouseTransferConditionBinding bind(@NonNull View view) {
        return (DialogWarehouseTransferConditionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_warehouse_transfer_condition);
    }
}
