// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.imagewatcher.ImageWatcher;
import com.brilalio.erp.R;

/**
 * Fills the title, container, list, add-record root and image watcher fields of an
 * AfterSaleDetailActivity and sends back-area clicks to its onClick. Every lookup is required, so
 * a layout missing one of these ids fails at bind time rather than later.
 */
public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailActivity target;

  private View view7f090519;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlAddRecordRoot = Utils.findRequiredViewAsType(source, R.id.rl_add_record_root, "field 'rlAddRecordRoot'", RelativeLayout.class);
    // The view must be an ImageWatcher, or the typed lookup fails with the field's description in
    // its message.
    target.mImageWatcher = Utils.findRequiredViewAsType(source, R.id.image_watcher, "field 'mImageWatcher'", ImageWatcher.class);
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
    AfterSaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.mTitle = null;
    target.mConstraintLayout = null;
    target.mRecyclerView = null;
    target.rlAddRecordRoot = null;
    target.mImageWatcher = null;

    view7f090519.setOnClickListener(null);
    // view7f090519 exists only so this listener can be removed here.
    view7f090519 = null;
  }
}
