/*
 * Finds the views of a CheckStockTaskActivity layout by resource id, stores them in the activity's
 * fields, and sends taps on ly_create_task, ll_left and ll_right to the activity's onClick through
 * debouncing listeners. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set. Views that get a listener are also kept here so
 * unbind can detach them. unbind may run once; a second call throws IllegalStateException.
 */
package com.brilalio.erp.activity.checkstock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckStockTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call fail.
   */
  private CheckStockTaskActivity target;

  /**
   * These three fields each keep one view that has a click listener, so unbind can remove the
   * listener, which holds a reference to the activity.
   */
  private View view7f0902aa;

  private View view7f090359;

  private View view7f090301;

  public CheckStockTaskActivity_ViewBinding(CheckStockTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockTaskActivity_ViewBinding(final CheckStockTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view is not of the given class, so a layout change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_data_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sales_data_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_in_stock_root, "field 'llRoot'", LinearLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.ll_empty_data = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'll_empty_data'", LinearLayout.class);
    target.ly_caption = Utils.findRequiredViewAsType(source, R.id.ly_caption, "field 'ly_caption'", LinearLayout.class);
    // ly_create_task is both a field and a click source, so it is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ly_create_task, "field 'ly_create_task' and method 'onClick'");
    target.ly_create_task = Utils.castView(view, R.id.ly_create_task, "field 'ly_create_task'", LinearLayout.class);
    view7f090359 = view;
    // The debouncing listener ignores a tap that follows another before it re-enables itself, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.mFlexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    // ll_left and ll_right get only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckStockTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llRoot = null;
    target.llTopRight = null;
    target.ll_empty_data = null;
    target.ly_caption = null;
    target.ly_create_task = null;
    target.mFlexboxLayout = null;

    // Detaching the listeners drops their references to the activity.
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
