/*
 * Wires a ProductListActivity to its layout. It finds seven views and stores them in the
 * activity's fields. It attaches a click listener to four more views, each forwarding the click to
 * the activity's single onClick method. Those four views are also kept here so unbind can detach
 * their listeners and drop every reference when the screen is done.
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

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View view7f0902ac;

  private View view7f090778;

  private View view7f0904a6;

  private View view7f090499;

  /**
   * Searches from the activity window's decor view, so the lookups below fail unless the
   * activity's layout is already set.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the field name in the message if the id is absent, rather
    // than leaving a null field.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_grade_type1, "field 'mTextView'", TextView.class);
    target.tvProviderType = Utils.findRequiredViewAsType(source, R.id.tv_providerType, "field 'tvProviderType'", TextView.class);
    target.searchaKey = Utils.findRequiredViewAsType(source, R.id.cet_warning_product_key, "field 'searchaKey'", ClearEditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_product_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_product, "field 'recyclerView'", RecyclerView.class);
    target.llShopCart = Utils.findRequiredViewAsType(source, R.id.ll_shopCart, "field 'llShopCart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left_warning_product, "method 'onClick'");
    view7f0902ac = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_warning_product, "method 'onClick'");
    view7f090778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_popuwindow, "method 'onClick'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_providerType, "method 'onClick'");
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Removing the listeners drops the views'
   * references back to the activity through the anonymous classes.
   */
  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.mTextView = null;
    target.tvProviderType = null;
    target.searchaKey = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llShopCart = null;

    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f090778.setOnClickListener(null);
    view7f090778 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
  }
}
