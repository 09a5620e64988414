/*
 * Binds the views of the offline-warehouse add dialog and detaches them again. The constructor
 * looks up each view by its id in the given root view and stores it in a field of the target
 * dialog. It routes clicks on the cancel and confirm views to the dialog's onClick. It also keeps
 * those two views so unbind can later remove their listeners and null every field it set.
 */
package com.brilalio.erp.dialong.datacenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.widget.DropDownMenu;

public class OfflineWarehouseAddFragmentDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; a null value here means the bindings are already
     * cleared, which unbind relies on.
     */
    private OfflineWarehouseAddFragmentDialog target;
    /**
     * Kept only so unbind can remove the click listener from the cancel view; the confirm view is
     * held the same way.
     */
    private View tvCancelView;
    private View tvConfirmView;

    /**
     * The view must be the dialog's root, holding every id below; each lookup throws if an id is
     * absent or the view has another type, and the quoted text names the field in that error.
     */
    public OfflineWarehouseAddFragmentDialog_ViewBinding(final OfflineWarehouseAddFragmentDialog editWarehouseFragmentDialog, View view) {
        this.target = editWarehouseFragmentDialog;
        editWarehouseFragmentDialog.tvSetPositionRemove = Utils.findRequiredViewAsType(view, R.id.tv_set_position_remove, "field 'tvSetPositionRemove'", TextView.class);
        editWarehouseFragmentDialog.tvAddReserve = Utils.findRequiredViewAsType(view, R.id.tv_add_reserve, "field 'tvAddReserve'", TextView.class);
        editWarehouseFragmentDialog.tvWarehouseName = Utils.findRequiredViewAsType(view, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
        // Found untyped first because this one view both fills the tv_cancel field and receives a
        // listener, so the lookup message names both the field and onClick.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        editWarehouseFragmentDialog.tv_cancel = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        this.tvCancelView = findRequiredView;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a fast double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // Cancel and confirm both call the same onClick, so the dialog has to tell them
                // apart by the clicked view's id.
                editWarehouseFragmentDialog.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        editWarehouseFragmentDialog.tv_confirm = Utils.castView(findRequiredView2, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        this.tvConfirmView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                editWarehouseFragmentDialog.onClick(view);
            }
        });
        // Bound as a TextView, so the dialog can only use the TextView API on this field.
        editWarehouseFragmentDialog.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", TextView.class);
        editWarehouseFragmentDialog.rvSetPositionAddReserve = Utils.findRequiredViewAsType(view, R.id.rv_set_position_add_reserve, "field 'rvSetPositionAddReserve'", RecyclerView.class);
        editWarehouseFragmentDialog.menu_warehouse = Utils.findRequiredViewAsType(view, R.id.menu_warehouse, "field 'menu_warehouse'", DropDownMenu.class);
        editWarehouseFragmentDialog.cetWarningProductKey = Utils.findRequiredViewAsType(view, R.id.cet_warning_product_key, "field 'cetWarningProductKey'", EditText.class);
        editWarehouseFragmentDialog.cetWarningProductKeyB = Utils.findRequiredViewAsType(view, R.id.cet_warning_product_key_b, "field 'cetWarningProductKeyB'", EditText.class);
        editWarehouseFragmentDialog.cetWarningProductKeyC = Utils.findRequiredViewAsType(view, R.id.cet_warning_product_key_c, "field 'cetWarningProductKeyC'", EditText.class);
        editWarehouseFragmentDialog.cetWarningProductKeyD = Utils.findRequiredViewAsType(view, R.id.cet_warning_product_key_d, "field 'cetWarningProductKeyD'", EditText.class);
        editWarehouseFragmentDialog.tvWarehouselocationMasterLabel = Utils.findRequiredViewAsType(view, R.id.tv_warehouselocation_master_label, "field 'tvWarehouselocationMasterLabel'", TextView.class);
        editWarehouseFragmentDialog.tvWarehouseLocationSlaveLabel = Utils.findRequiredViewAsType(view, R.id.tv_warehouseLocationSlave_label, "field 'tvWarehouseLocationSlaveLabel'", TextView.class);
        editWarehouseFragmentDialog.tvProviderSelect = Utils.findRequiredViewAsType(view, R.id.tv_provider_select, "field 'tvProviderSelect'", TextView.class);
        editWarehouseFragmentDialog.llProviderSelect = Utils.findRequiredViewAsType(view, R.id.ll_provider_select, "field 'llProviderSelect'", LinearLayout.class);
        editWarehouseFragmentDialog.llProviderNameLabel = Utils.findRequiredViewAsType(view, R.id.ll_providerNameLabel, "field 'llProviderNameLabel'", LinearLayout.class);
    }

    public void unbind() {
        // Can run only once: a second call finds target null and falls through to the exception.
        OfflineWarehouseAddFragmentDialog editWarehouseFragmentDialog = this.target;
        if (editWarehouseFragmentDialog != null) {
            // Target is cleared first, so any later call to unbind takes the throwing path.
            this.target = null;
            editWarehouseFragmentDialog.tvSetPositionRemove = null;
            editWarehouseFragmentDialog.tvAddReserve = null;
            editWarehouseFragmentDialog.tvWarehouseName = null;
            editWarehouseFragmentDialog.tv_cancel = null;
            editWarehouseFragmentDialog.tv_confirm = null;
            editWarehouseFragmentDialog.et_title = null;
            editWarehouseFragmentDialog.rvSetPositionAddReserve = null;
            editWarehouseFragmentDialog.menu_warehouse = null;
            editWarehouseFragmentDialog.cetWarningProductKey = null;
            editWarehouseFragmentDialog.cetWarningProductKeyB = null;
            editWarehouseFragmentDialog.cetWarningProductKeyC = null;
            editWarehouseFragmentDialog.cetWarningProductKeyD = null;
            editWarehouseFragmentDialog.tvWarehouselocationMasterLabel = null;
            editWarehouseFragmentDialog.tvWarehouseLocationSlaveLabel = null;
            editWarehouseFragmentDialog.tvProviderSelect = null;
            editWarehouseFragmentDialog.llProviderSelect = null;
            editWarehouseFragmentDialog.llProviderNameLabel = null;
            // Removing the listeners stops the views from holding the anonymous listeners, which
            // reference the dialog.
            this.tvCancelView.setOnClickListener((View.OnClickListener) null);
            this.tvCancelView = null;
            this.tvConfirmView.setOnClickListener((View.OnClickListener) null);
            this.tvConfirmView = null;
            return;
        }
        // Reached when unbind runs after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
