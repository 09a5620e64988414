/*
 * Binds views from the management list screen's layout to fields on the activity, and routes
 * clicks on three views to the activity's onClick. The constructor looks up each view by id. Typed
 * views go into the activity's fields, while the clickable views are kept in this binder's own
 * fields so their listeners can be removed later. unbind reverses everything and may run only
 * once, because it clears target and a second call throws.
 */
package com.brilalio.erp.activity.management;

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

public class ManagementListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ManagementListActivity target;

  /**
   * The activity has no fields for the three clickable views, so the binder keeps them itself to
   * detach their listeners in unbind.
   */
  private View llLeftView;
  private View llRightView;
  private View tvSearchView;

  public ManagementListActivity_ViewBinding(ManagementListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementListActivity_ViewBinding(final ManagementListActivity target, View source) {
    this.target = target;

    // Butterknife's Utils throws if a required id is missing or the view has another type, and the
    // description string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.consigneeTelephone = Utils.findRequiredViewAsType(source, R.id.et_add_exiting_product_name, "field 'consigneeTelephone'", ClearEditText.class);
    target.llSalesSenter = Utils.findRequiredViewAsType(source, R.id.ll_sales_center, "field 'llSalesSenter'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    // All three views share one onClick, so the activity tells them apart by view id. The
    // debouncing listener drops further clicks until its reset runs, which means a quick double
    // tap calls onClick only once.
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagementListActivity target = this.target;
    // The local copy is checked first so a repeated unbind fails before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.consigneeTelephone = null;
    target.llSalesSenter = null;

    // Removing each listener before dropping the reference stops the views from keeping a listener
    // that points at the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
