/*
 * Connects InStockDataCenterActivity to its layout: each annotated field is looked up by id under
 * a root view, and three views get click listeners that forward to the activity's onClick. Those
 * views are kept so unbind can detach their listeners; unbind also nulls every bound field and
 * refuses a second call. The one-argument constructor uses the activity's window decor view as
 * root, so it needs the content view to be set already.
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
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InStockDataCenterActivity_ViewBinding implements Unbinder {
  private InStockDataCenterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, as with the other two view fields.
   */
  private View view7f0902aa;

  private View view7f090301;

  private View view7f090776;

  public InStockDataCenterActivity_ViewBinding(InStockDataCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InStockDataCenterActivity_ViewBinding(final InStockDataCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_data_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_sales_data_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_add_exiting_product_name, "field 'etProductName'", ClearEditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_in_stock_root, "field 'llRoot'", LinearLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick, which
    // tells the three views apart by id.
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f090776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InStockDataCenterActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etProductName = null;
    target.llRoot = null;
    target.llTopRight = null;

    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090776.setOnClickListener(null);
    view7f090776 = null;
  }
}
