/*
 * Binds the edit dialog's views to its fields and routes taps on cancel and confirm to its
 * onClick. The constructor looks up each required id in the given root view and casts it to the
 * field's type, failing if the id is missing or the type differs. unbind clears those fields again
 * and removes the two click listeners.
 */
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class CheckStockEditProductInfoFragmentDialog_ViewBinding implements Unbinder {
    private CheckStockEditProductInfoFragmentDialog target;

    /**
     * Kept only so that unbind can detach the click listeners from these views.
     */
    private View cancelView;
    private View confirmView;


    public CheckStockEditProductInfoFragmentDialog_ViewBinding(final CheckStockEditProductInfoFragmentDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener forwards the tap to onClick through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_specification_name = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tv_specification_name'", TextView.class);
        target.et_checkQuantity = Utils.findRequiredViewAsType(source, R.id.et_checkQuantity, "field 'et_checkQuantity'", EditText.class);
        target.et_breakageQuantity = Utils.findRequiredViewAsType(source, R.id.et_breakageQuantity, "field 'et_breakageQuantity'", EditText.class);
    }

    @Override
    public void unbind() {
        CheckStockEditProductInfoFragmentDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to views from a layout that may no
        // longer be shown.
        target.tv_cancel = null;
        target.tv_confirm = null;
        target.tv_product_name = null;
        target.tv_specification_name = null;
        target.et_checkQuantity = null;
        target.et_breakageQuantity = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
