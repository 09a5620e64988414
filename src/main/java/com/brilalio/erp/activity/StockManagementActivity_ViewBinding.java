// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Binds a StockManagementActivity layout: the title TextView and a RecyclerView go into activity
 * fields, and ll_left clicks are passed, debounced, to the activity's onClick. unbind nulls both
 * fields, detaches the listener, and throws if it runs twice.
 */
public class StockManagementActivity_ViewBinding implements Unbinder {
  private StockManagementActivity target;

  /**
   * The ll_left view, held only so unbind can detach its listener.
   */
  private View view7f090519;

  public StockManagementActivity_ViewBinding(StockManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockManagementActivity_ViewBinding(final StockManagementActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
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
    StockManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind fails at the null check above.
    this.target = null;

    target.title = null;
    target.mRecyclerView = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
