/*
 * Connects CheckStockSheetActivity to its layout through Butterknife. The constructor finds each
 * required view by id under the source view and stores it in the matching activity field. It also
 * attaches click listeners on ll_left, ll_right and ly_create_sheet that forward to the activity's
 * onClick. unbind later clears those fields and listeners.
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

public class CheckStockSheetActivity_ViewBinding implements Unbinder {
  private CheckStockSheetActivity target;

  private View viewLlRight;

  private View viewLlLeft;

  private View viewLyCreateSheet;

  public CheckStockSheetActivity_ViewBinding(CheckStockSheetActivity target) {
    // With no explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockSheetActivity_ViewBinding(final CheckStockSheetActivity target, View source) {
    this.target = target;

    View view;
    // If a required id is absent or its view has another type, this throws; the message names the
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_data_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sales_data_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_in_stock_root, "field 'llRoot'", LinearLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.ll_empty_data = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'll_empty_data'", LinearLayout.class);
    target.ly_caption = Utils.findRequiredViewAsType(source, R.id.ly_caption, "field 'ly_caption'", LinearLayout.class);
    // ly_create_sheet is both stored in a field and wired to onClick, so it is fetched once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.ly_create_sheet, "field 'ly_create_sheet' and method 'onClick'");
    target.ly_create_sheet = Utils.castView(view, R.id.ly_create_sheet, "field 'ly_create_sheet'", LinearLayout.class);
    viewLyCreateSheet = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so a quick
    // double tap does not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.mFlexboxLayout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckStockSheetActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llRoot = null;
    target.llTopRight = null;
    target.ll_empty_data = null;
    target.ly_caption = null;
    target.ly_create_sheet = null;
    target.tv_task_name = null;
    target.tv_warehouse_name = null;
    target.mFlexboxLayout = null;

    // The three click listeners are removed so these views stop calling into the unbound activity.
    viewLyCreateSheet.setOnClickListener(null);
    viewLyCreateSheet = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
  }
}
