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
 * Binds the title, refresh layout and list of a CustomerRegistrationApprovalActivity and forwards
 * back-area clicks to its onClick. unbind clears them and throws if repeated.
 */
public class CustomerRegistrationApprovalActivity_ViewBinding implements Unbinder {
  private CustomerRegistrationApprovalActivity target;

  private View view7f090519;

  public CustomerRegistrationApprovalActivity_ViewBinding(CustomerRegistrationApprovalActivity target) {
    // The window's decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerRegistrationApprovalActivity_ViewBinding(final CustomerRegistrationApprovalActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", TextView.class);
    // The refreshLayout field is filled from the view with id mSmartRefreshLayout, so the layout
    // must contain that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    // Taps that follow each other too quickly are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerRegistrationApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mTextTitle = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listener stops the view from referencing the activity.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
