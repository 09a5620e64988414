// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a RequestStepViewActivity layout: the title TextView (stored as mTitle), a RecyclerView
 * and a SmartRefreshLayout go into activity fields, and taps on ll_left are passed, debounced, to
 * the activity's onClick. unbind clears the three fields and the ll_left listener, and throws if
 * called a second time.
 */
public class RequestStepViewActivity_ViewBinding implements Unbinder {
  private RequestStepViewActivity target;

  /**
   * The ll_left view has no activity field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view7f090519;

  public RequestStepViewActivity_ViewBinding(RequestStepViewActivity target) {
    // Needs the content view already set, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RequestStepViewActivity_ViewBinding(final RequestStepViewActivity target, View source) {
    this.target = target;

    View view;
    // The field mTitle is filled from R.id.title; a missing or non-TextView view there throws
    // IllegalStateException.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    RequestStepViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null first turns any later unbind into an IllegalStateException from the
    // check above.
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
