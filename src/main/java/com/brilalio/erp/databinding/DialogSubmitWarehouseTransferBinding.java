/*
 * Holds typed references to the views of the warehouse transfer submission layout, including two
 * DropDownMenu widgets and a description EditText, plus one click-listener variable. The
 * constructor only stores views that the subclass located. setMyClick is abstract, so the subclass
 * can mark it dirty and rebind. getMyClick returns the last stored listener. The static inflate
 * and bind methods return instances that use the default DataBindingComponent.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.widget.DropDownMenu;

// View references and variables of R.layout.dialog_submit_warehouse_transfer.
public abstract class DialogSubmitWarehouseTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final DropDownMenu menuReceiveWarehouse;
    @NonNull
    public final DropDownMenu menuSupplyWarehouse;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReceiveWarehouse;
    @NonNull
    public final TextView tvSupplyWarehouse;
    /**
     * Null until setMyClick is called. While it is null, the subclass attaches no click handler to
     * the cancel and confirm views.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Stores each view once in a final field. Several parameters share a type, so their order must
     * match exactly what the subclass passes; a swap would still compile.
     */
    protected DialogSubmitWarehouseTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDescription,
            DropDownMenu menuReceiveWarehouse,
            DropDownMenu menuSupplyWarehouse,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvReceiveWarehouse,
            TextView tvSupplyWarehouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.menuReceiveWarehouse = menuReceiveWarehouse;
        this.menuSupplyWarehouse = menuSupplyWarehouse;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvReceiveWarehouse = tvReceiveWarehouse;
        this.tvSupplyWarehouse = tvSupplyWarehouse;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Inflates with the default DataBindingComponent. When attachToRoot is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static DialogSubmitWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSubmitWarehouseTransferBinding>inflateInternal(inflater, R.layout.dialog_submit_warehouse_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubmitWarehouseTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogSubmitWarehouseTransferBinding>inflateInternal(inflater, R.layout.dialog_submit_warehouse_transfer, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for an already inflated view of this layout.
     */
    public static DialogSubmitWarehouseTransferBinding bind(@NonNull View view) {
        return (DialogSubmitWarehouseTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_submit_warehouse_transfer);
    }
}
