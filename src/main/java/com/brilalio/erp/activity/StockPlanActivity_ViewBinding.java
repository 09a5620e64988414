/*
 * Wires the stock plan screen's views into the fields of a StockPlanActivity and routes clicks on
 * four containers to its onClick. The constructor must run after the activity's content view is
 * set, because each lookup is required and fails when the id is absent from the view tree. The
 * four clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once per binding.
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

public class StockPlanActivity_ViewBinding implements Unbinder {
  private StockPlanActivity target;

  private View llMyReceivedView;
  private View llMySendView;
  private View llLeftView;
  private View llRightView;

  public StockPlanActivity_ViewBinding(StockPlanActivity target) {
    // Binds against the whole window's decor view, so the layout has to be inflated before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public StockPlanActivity_ViewBinding(final StockPlanActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_stock_plan_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_stock_plan, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.v_stock_plan2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.v_stock_plan1, "field 'line1'");
    View view;
    // The quoted description names both the field and the click method; it goes into the error
    // message when this id is missing.
    view = Utils.findRequiredView(source, R.id.ll_stock_plan_my_received, "field 'llMyReceived' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before it is stored in the activity.
    target.llMyReceived = Utils.castView(view, R.id.ll_stock_plan_my_received, "field 'llMyReceived'", LinearLayout.class);
    llMyReceivedView = view;
    // The debouncing listener drops a rapid repeat click before doClick runs, so onClick is not
    // entered twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_plan_my_send, "field 'llMySend' and method 'onClick'");
    target.llMySend = Utils.castView(view, R.id.ll_stock_plan_my_send, "field 'llMySend'", LinearLayout.class);
    llMySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStockPlanShopName = Utils.findRequiredViewAsType(source, R.id.tv_stock_plan_shop_name, "field 'tvStockPlanShopName'", TextView.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    // ll_left has no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockPlanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.title = null;
    target.line2 = null;
    target.line1 = null;
    target.llMyReceived = null;
    target.llMySend = null;
    target.tvStockPlanShopName = null;
    target.llTopRight = null;

    // Clearing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    llMyReceivedView.setOnClickListener(null);
    llMyReceivedView = null;
    llMySendView.setOnClickListener(null);
    llMySendView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
