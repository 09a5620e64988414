/*
 * Connects DltCheckActivity to its layout for ButterKnife. The constructor looks up the three
 * TextViews and assigns them to the activity's fields. It then gives the three clickable views
 * debouncing click listeners that each forward to the activity's onClick. It keeps those clickable
 * views so unbind can detach the listeners and clear every reference it set.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class DltCheckActivity_ViewBinding implements Unbinder {
  private DltCheckActivity target;

  private View view7f0902aa;

  private View view7f090340;

  private View view7f0900f0;

  /**
   * The one-argument form searches the activity's whole decor view, so every bound id must be
   * present somewhere in the activity's window.
   */
  public DltCheckActivity_ViewBinding(DltCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DltCheckActivity_ViewBinding(final DltCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has another type, so the
    // layout and the field types must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.myAuditNum = Utils.findRequiredViewAsType(source, R.id.my_audit_num, "field 'myAuditNum'", TextView.class);
    target.myAfterSaleNum = Utils.findRequiredViewAsType(source, R.id.my_after_sale_day, "field 'myAfterSaleNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_fragment_after_sale_day, "method 'onClick'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_customer_registration_approval, "method 'onClick'");
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DltCheckActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.myAuditNum = null;
    target.myAfterSaleNum = null;

    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
  }
}
