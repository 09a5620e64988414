// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a MySendRequestActivity's authorize text, title, refresh layout, list and back area.
 * Clicks on the authorize text, the back area and the right-hand area all go to the activity's
 * single onClick, which must tell them apart by view id. unbind clears every field and listener
 * and may run only once.
 */
public class MySendRequestActivity_ViewBinding implements Unbinder {
  private MySendRequestActivity target;

  private View view7f09063c;

  private View view7f090519;

  private View view7f09051d;

  public MySendRequestActivity_ViewBinding(MySendRequestActivity target) {
    // Searches the window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MySendRequestActivity_ViewBinding(final MySendRequestActivity target, View source) {
    this.target = target;

    View view;
    // The authorize text is looked up once and used both as the tvRequestAuthorize field and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_request_authorize, "field 'tvRequestAuthorize' and method 'onClick'");
    target.tvRequestAuthorize = Utils.castView(view, R.id.tv_request_authorize, "field 'tvRequestAuthorize'", TextView.class);
    view7f09063c = view;
    // Debounced, so a quick second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right-hand area has no field. view7f09051d holds it only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySendRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the exception above.
    this.target = null;

    target.tvRequestAuthorize = null;
    target.mTitleView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ll_left = null;

    // All three listeners are removed so none of these views keeps the activity reachable.
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
