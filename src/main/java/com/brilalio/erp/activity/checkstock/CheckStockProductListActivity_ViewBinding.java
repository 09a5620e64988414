/*
 * Binds CheckStockProductListActivity's annotated view fields and its two click targets to views
 * found by id under a root view, and undoes all of it in unbind. Both click targets route to the
 * activity's single onClick, which switches on the view id.
 */
package com.brilalio.erp.activity.checkstock;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife.
 */
public class CheckStockProductListActivity_ViewBinding implements Unbinder {
  private CheckStockProductListActivity target;

  private View viewLeftWarningProduct;

  private View viewSearchWarningProduct;

  public CheckStockProductListActivity_ViewBinding(CheckStockProductListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockProductListActivity_ViewBinding(final CheckStockProductListActivity target, View source) {
    this.target = target;

    // A missing id throws, and the quoted text names the field or method in that error.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.searchaKey = Utils.findRequiredViewAsType(source, R.id.cet_warning_product_key, "field 'searchaKey'", ClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_product_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty_data = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'll_empty_data'", LinearLayout.class);
    viewLeftWarningProduct = Utils.findRequiredView(source, R.id.ll_left_warning_product, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    viewLeftWarningProduct.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSearchWarningProduct = Utils.findRequiredView(source, R.id.tv_search_warning_product, "method 'onClick'");
    viewSearchWarningProduct.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckStockProductListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields and removing the listeners stops the activity and the views from keeping
    // references to each other after unbinding.
    this.target = null;

    target.viewBar = null;
    target.searchaKey = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_empty_data = null;

    viewLeftWarningProduct.setOnClickListener(null);
    viewLeftWarningProduct = null;
    viewSearchWarningProduct.setOnClickListener(null);
    viewSearchWarningProduct = null;
  }
}
