// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Binds three TextViews of CheckStockAlertFragmentDialog by id and sends taps on the confirm and
 * cancel views to its onClick. unbind() undoes both steps and may run only once.
 */
public class CheckStockAlertFragmentDialog_ViewBinding implements Unbinder {
  private CheckStockAlertFragmentDialog target;

  /**
   * The confirm view is kept here so unbind() can clear its click listener.
   */
  private View view7f09055d;

  /**
   * The cancel view is kept for the same reason.
   */
  private View view7f0907b4;

  public CheckStockAlertFragmentDialog_ViewBinding(final CheckStockAlertFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so the layout must contain
    // tv_confirm, tv_cancel and tv_text.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f09055d = view;
    // DebouncingOnClickListener folds rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0907b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckStockAlertFragmentDialog target = this.target;
    // The target field also records whether the bindings are live, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_confirm = null;
    target.tv_cancel = null;
    target.tv_text = null;

    // Removing the listeners drops the anonymous classes, which still reference target.
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f0907b4.setOnClickListener(null);
    view7f0907b4 = null;
  }
}
