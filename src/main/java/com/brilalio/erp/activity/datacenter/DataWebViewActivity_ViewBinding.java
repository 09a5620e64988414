// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.datacenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.views.NoScrollViewPager;

/**
 * Binds DataWebViewActivity's views, searching the window's decor view when only the activity is
 * given. ll_left and ll_right serve both as fields and as click targets: each is found once and
 * cast to LinearLayout into its field, and that same view gets a debouncing listener that calls
 * target.onClick. onClick receives the tapped view to tell the two apart. title and the
 * NoScrollViewPager main_viewpager are plain required lookups that fail if missing or mistyped.
 * unbind nulls the four fields, then detaches the two listeners through the views it kept, and
 * throws IllegalStateException on a second call.
 */
public class DataWebViewActivity_ViewBinding implements Unbinder {
  private DataWebViewActivity target;

  private View view7f090519;

  private View view7f09051d;

  public DataWebViewActivity_ViewBinding(DataWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataWebViewActivity_ViewBinding(final DataWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    DataWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.llRight = null;
    target.mainViewpager = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
