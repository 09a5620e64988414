/*
 * Connects the dialog's layout to the fragment. The constructor finds each view by id in the
 * inflated root, casts it and stores it in the fragment's fields. Clicks on the close icon are
 * sent to the fragment's onClick. unbind undoes all of this, and calling it a second time throws.
 */
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class WaitStockDialogFragment_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind; a null value here means unbind has already run.
     */
    private WaitStockDialogFragment target;

    /**
     * The close icon is kept so that unbind can remove its click listener.
     */
    private View popCancleView;

    public WaitStockDialogFragment_ViewBinding(final WaitStockDialogFragment target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, this fails with a message naming the field and the
        // method that need it.
        view = Utils.findRequiredView(source, R.id.pop_cancle, "field 'popCancle' and method 'onClick'");
        target.popCancle = Utils.castView(view, R.id.pop_cancle, "field 'popCancle'", ImageView.class);
        popCancleView = view;
        // The debouncing listener suppresses rapid repeated clicks, so one quick double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.itemProductImg = Utils.findRequiredViewAsType(source, R.id.item_product_img, "field 'itemProductImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.specificationName, "field 'tvSpecificationName'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'tvQuantity'", TextView.class);
        target.tvNnOutStockQuantity = Utils.findRequiredViewAsType(source, R.id.unOutStockQuantity, "field 'tvNnOutStockQuantity'", TextView.class);
        target.tvWaitingSubmit = Utils.findRequiredViewAsType(source, R.id.tv_waitingSubmit, "field 'tvWaitingSubmit'", TextView.class);
        target.tvWaitingPrint = Utils.findRequiredViewAsType(source, R.id.tv_waitingPrint, "field 'tvWaitingPrint'", TextView.class);
        target.tvWaitingAssign = Utils.findRequiredViewAsType(source, R.id.tv_waitingAssign, "field 'tvWaitingAssign'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitStockDialogFragment target = this.target;
        // A second unbind throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.popCancle = null;
        target.itemProductImg = null;
        target.tvName = null;
        target.tvSpecificationName = null;
        target.tvQuantity = null;
        target.tvNnOutStockQuantity = null;
        target.tvWaitingSubmit = null;
        target.tvWaitingPrint = null;
        target.tvWaitingAssign = null;
        // Removing the listener means the view no longer holds a reference back to the fragment
        // once the bindings are cleared.
        popCancleView.setOnClickListener(null);
        popCancleView = null;
    }
}
