// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.datacenter;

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
 * Binds MyRecrivedRequestActivity's list, SmartRefreshLayout, title-bar containers and title
 * TextView (into mTitleView) by id. With only the activity given it uses the window's decor view
 * as the root, so it must run after the content view is set. ll_left is both a field and a click
 * target: the one view found is cast into ll_left and given a debouncing listener. ll_right is
 * bound for clicks only. Both taps end in target.onClick with the tapped view. unbind nulls the
 * six fields, removes both listeners and throws IllegalStateException if the binding was already
 * cleared.
 */
public class MyRecrivedRequestActivity_ViewBinding implements Unbinder {
  private MyRecrivedRequestActivity target;

  private View view7f090519;

  private View view7f09051d;

  public MyRecrivedRequestActivity_ViewBinding(MyRecrivedRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecrivedRequestActivity_ViewBinding(final MyRecrivedRequestActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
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
    MyRecrivedRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.ll_left = null;
    target.llTopRight = null;
    target.tvRight = null;
    target.mTitleView = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
