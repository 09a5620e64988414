// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.checkstock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Fills CheckStockSheetDetailActivity's fields from the views under source, which for the
 * one-argument constructor is the window's decor view, so the content view has to be set first.
 * Field and id names don't always match: llRoot comes from ll_in_stock_root and recyclerView from
 * rv_sales_data_list, while the five header TextViews keep their own names. Every lookup is
 * required and typed, so a missing or wrongly typed view fails during binding. Only ll_left gets a
 * click, sent to target.onClick through a debouncing listener. unbind clears that listener and all
 * nine fields, and a second unbind throws IllegalStateException.
 */
public class CheckStockSheetDetailActivity_ViewBinding implements Unbinder {
  private CheckStockSheetDetailActivity target;

  private View view7f090519;

  public CheckStockSheetDetailActivity_ViewBinding(CheckStockSheetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockSheetDetailActivity_ViewBinding(final CheckStockSheetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_in_stock_root, "field 'llRoot'", LinearLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_data_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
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
    CheckStockSheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.llTopRight = null;
    target.title = null;
    target.recyclerView = null;
    target.tv_task_name = null;
    target.tv_warehouse_name = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_total_number = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
