// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a StockManagementActivity1 layout: tv_search_warning_product is stored as tcSearch and
 * also forwards clicks, next to an edit field, a list and a refresh layout, while
 * ll_left_warning_product only forwards clicks. Both listeners are debounced and pass the clicked
 * view to the activity's onClick. unbind clears the four fields and both listeners, and can run
 * only once.
 */
public class StockManagementActivity1_ViewBinding implements Unbinder {
  private StockManagementActivity1 target;

  /**
   * The tv_search_warning_product view, kept alongside target.tcSearch so its listener can still
   * be removed after that field is nulled.
   */
  private View view7f090592;

  private View view7f090599;

  public StockManagementActivity1_ViewBinding(StockManagementActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockManagementActivity1_ViewBinding(final StockManagementActivity1 target, View source) {
    this.target = target;

    View view;
    // Fetched untyped and then cast, so the field and the listener use one instance; the message
    // names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_search_warning_product, "field 'tcSearch' and method 'onClick'");
    target.tcSearch = Utils.castView(view, R.id.tv_search_warning_product, "field 'tcSearch'", TextView.class);
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.cet_warning_product_key, "field 'mClearEditText'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is found under rl_scokt rather than mSmartRefreshLayout, and must be a
    // SmartRefreshLayout there.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_scokt, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This screen's back view uses ll_left_warning_product, not the ll_left id the other screens
    // use.
    view = Utils.findRequiredView(source, R.id.ll_left_warning_product, "method 'onClick'");
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockManagementActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcSearch = null;
    target.mClearEditText = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed through the private fields, since tcSearch is already null and the
    // back view never had a field.
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
  }
}
