// Generated code from Butter Knife. Do not modify!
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

/**
 * Binds an OrderListActivity's list, refresh layout, title, right-hand text and that text's
 * container. Clicks on the right and back areas go to the one onClick. The required lookups fail
 * at bind time if the layout lacks an id.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View view7f09051d;

  private View view7f090519;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The list is found by rv_order_list and the refresh layout by srl_order_list_refresh, not by
    // names matching the fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    // ll_right and ll_left have no fields; the two view fields exist only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.title = null;
    target.tvRight = null;
    target.llTopRight = null;

    // Removing both listeners drops the views' references to the activity.
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
