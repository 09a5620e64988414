/*
 * Connects SalesDownActivity to its views: the constructor looks up the three view fields by id
 * and routes clicks on the back and search views to the activity's onClick. unbind clears the
 * fields and listeners again and may run only once.
 */
package com.brilalio.erp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesDownActivity_ViewBinding implements Unbinder {
  private SalesDownActivity target;

  private View llLeftWarningProductView;

  private View tvSearchWarningProductView;

  public SalesDownActivity_ViewBinding(SalesDownActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SalesDownActivity_ViewBinding(final SalesDownActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing or its view is of a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_warning_product_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_warning_product, "field 'recyclerView'", RecyclerView.class);
    target.searchKey = Utils.findRequiredViewAsType(source, R.id.cet_warning_product_key, "field 'searchKey'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_left_warning_product, "method 'onClick'");
    llLeftWarningProductView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_warning_product, "method 'onClick'");
    tvSearchWarningProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesDownActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchKey = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    llLeftWarningProductView.setOnClickListener(null);
    llLeftWarningProductView = null;
    tvSearchWarningProductView.setOnClickListener(null);
    tvSearchWarningProductView = null;
  }
}
