/*
 * Connects ManagementListPopu's annotated view fields to views found by id in the inflated popup
 * layout, and routes clicks on the Reset view to the popup's onClick. The constructor makes every
 * lookup at once, and unbind clears the fields and the listener, after which this binding cannot
 * be used again.
 */
package com.brilalio.erp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class ManagementListPopu_ViewBinding implements Unbinder {
    private ManagementListPopu target;

    /**
     * Kept so unbind can take the click listener off the Reset view.
     */
    private View view7f090704;

    public ManagementListPopu_ViewBinding(final ManagementListPopu target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view is not a
        // TextView.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_end_time, "field 'tvEndTime'", TextView.class);
        target.tvStartPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_start_purchase_time, "field 'tvStartPurchaseTime'", TextView.class);
        target.tvEndPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_end_purchase_time, "field 'tvEndPurchaseTime'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_pop_cancel, "field 'tvCancel'", TextView.class);
        // The Reset view is bound as a field and also gets the click handler, so it is looked up
        // once and cast separately.
        view = Utils.findRequiredView(source, R.id.tv_pop_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tv_pop_reset, "field 'tvReset'", TextView.class);
        view7f090704 = view;
        // The debounced listener ignores clicks that follow another too quickly, then hands the
        // view to the popup's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_pop_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagementListPopu target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvStartPurchaseTime = null;
        target.tvEndPurchaseTime = null;
        target.tvCancel = null;
        target.tvReset = null;
        target.tvSure = null;

        view7f090704.setOnClickListener(null);
        view7f090704 = null;
    }
}
