/*
 * Connects a RefundListActivity to its layout by finding four required views by id and storing
 * them in the activity's fields. It also attaches debounced click listeners to the left and right
 * header areas, both forwarding to the activity's onClick. unbind clears the fields and listeners
 * once and throws if called again.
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

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  private View llLeft;

  private View llRight;

  public RefundListActivity_ViewBinding(RefundListActivity target) {
    // Searches the whole window through the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refund_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refund_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRight = view;
    // Both listeners call the same onClick, which opens the filter dialog for the right header
    // area and finishes the screen for the left one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundListActivity target = this.target;
    // The target is nulled first, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTopRight = null;

    // Detaching the listeners drops the activity reference they capture through target.
    llLeft.setOnClickListener(null);
    llLeft = null;
    llRight.setOnClickListener(null);
    llRight = null;
  }
}
