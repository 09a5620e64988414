/*
 * Connects DltMyApprovalActivity to its layout for ButterKnife. It finds the title, refresh
 * layout, list and the two underline views. It finds the two tab rows and the back area, stores
 * the rows in the activity's fields, and gives all three a debouncing listener that forwards to
 * the activity's onClick. unbind reverses this, nulling each field it set and detaching the three
 * listeners.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DltMyApprovalActivity_ViewBinding implements Unbinder {
  private DltMyApprovalActivity target;

  private View view7f0902b5;

  private View view7f0902b6;

  private View view7f0902aa;

  public DltMyApprovalActivity_ViewBinding(DltMyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DltMyApprovalActivity_ViewBinding(final DltMyApprovalActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_my_audit_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_audit, "field 'mRecyclerView'", RecyclerView.class);
    // The underlines are bound as plain Views through findRequiredView, so only the presence of
    // the id is checked, not a view type.
    target.line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.v_line2, "field 'line2'");
    View view;
    // Each tab row is looked up once and used both for the field, after castView checks that it is
    // a LinearLayout, and for the click listener, so the field and the handler share one view.
    view = Utils.findRequiredView(source, R.id.ll_my_audit, "field 'llMyAudit' and method 'onClick'");
    target.llMyAudit = Utils.castView(view, R.id.ll_my_audit, "field 'llMyAudit'", LinearLayout.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_audited, "field 'llMyAudited' and method 'onClick'");
    target.llMyAudited = Utils.castView(view, R.id.ll_my_audited, "field 'llMyAudited'", LinearLayout.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DltMyApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.line1 = null;
    target.line2 = null;
    target.llMyAudit = null;
    target.llMyAudited = null;

    // Clearing each listener also drops the anonymous listener objects, which hold the activity
    // through the captured target.
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
