/*
 * Connects the annotated fields of CheckStockTaskFragmentDialog to the views of an inflated layout
 * and routes both button clicks to its onClick. The constructor looks up every view and fails if
 * one is missing. unbind clears the fields and listeners and may run only once.
 */
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.widget.DropDownMenu;

public class CheckStockTaskFragmentDialog_ViewBinding implements Unbinder {
  private CheckStockTaskFragmentDialog target;

  /**
   * Kept so unbind can detach the click listener set on the cancel button.
   */
  private View view7f0905f8;

  /**
   * Kept for the same reason, for the confirm button.
   */
  private View view7f090606;

  public CheckStockTaskFragmentDialog_ViewBinding(final CheckStockTaskFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f0905f8 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field and the drop-down are only assigned to fields and get no click handling.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.menu_warehouse = Utils.findRequiredViewAsType(source, R.id.menu_warehouse, "field 'menu_warehouse'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    CheckStockTaskFragmentDialog target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.et_title = null;
    target.menu_warehouse = null;

    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
  }
}
