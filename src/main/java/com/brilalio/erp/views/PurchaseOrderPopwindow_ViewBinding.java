/*
 * Wires PurchaseOrderPopwindow's annotated fields to views in its inflated layout and sends reset
 * clicks through a debouncing listener to the popup's onClick. Each lookup throws if its id is
 * missing from the layout or has the wrong view type. unbind drops every reference and the reset
 * listener, and it may run only once.
 */
package com.brilalio.erp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class PurchaseOrderPopwindow_ViewBinding implements Unbinder {
  private PurchaseOrderPopwindow target;

  /**
   * Kept separately so unbind can detach the click listener it sets.
   */
  private View tvResetView;

  public PurchaseOrderPopwindow_ViewBinding(final PurchaseOrderPopwindow target, View source) {
    this.target = target;

    View view;
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStartPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_start_purchase_time, "field 'tvStartPurchaseTime'", TextView.class);
    target.tvEndPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_end_purchase_time, "field 'tvEndPurchaseTime'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_pop_cancel, "field 'tvCancel'", TextView.class);
    // The reset view is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_pop_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_pop_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps triggers only one reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_pop_sure, "field 'tvSure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'tv_cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderPopwindow target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStartPurchaseTime = null;
    target.tvEndPurchaseTime = null;
    target.tvCancel = null;
    target.tvReset = null;
    target.tvSure = null;
    target.tv_cancel = null;

    // Removing the listener stops later taps from reaching a popup whose fields are now null.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
