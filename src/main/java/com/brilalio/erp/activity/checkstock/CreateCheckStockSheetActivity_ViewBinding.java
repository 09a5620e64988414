/*
 * Finds the views of a CreateCheckStockSheetActivity layout by resource id, stores them in the
 * activity's fields, and sends taps on ly_add_product, ll_submit and ll_left to its onClick. That
 * method tells the three apart by view id. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. The clicked views are also kept here so
 * unbind can detach their listeners. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.brilalio.erp.activity.checkstock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreateCheckStockSheetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a repeated unbind fail.
   */
  private CreateCheckStockSheetActivity target;

  /**
   * Each of these three fields keeps a view with a click listener so unbind can remove it.
   */
  private View view7f090356;

  private View view7f090322;

  private View view7f0902aa;

  public CreateCheckStockSheetActivity_ViewBinding(CreateCheckStockSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCheckStockSheetActivity_ViewBinding(final CreateCheckStockSheetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sales_data_list, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_in_stock_root, "field 'llRoot'", LinearLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    target.ll_empty_data = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'll_empty_data'", LinearLayout.class);
    target.ly_caption = Utils.findRequiredViewAsType(source, R.id.ly_caption, "field 'ly_caption'", LinearLayout.class);
    // ly_add_product and ll_submit are found once as plain views, cast for their fields and reused
    // for their listeners.
    view = Utils.findRequiredView(source, R.id.ly_add_product, "field 'ly_add_product' and method 'onClick'");
    target.ly_add_product = Utils.castView(view, R.id.ly_add_product, "field 'ly_add_product'", LinearLayout.class);
    view7f090356 = view;
    // Debouncing keeps a quick double tap from calling onClick twice, which for ll_submit would
    // open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onClick'");
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_left has a handler but no field; onClick finishes the activity for it.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCheckStockSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.llTopRight = null;
    target.ll_empty_data = null;
    target.ly_caption = null;
    target.ly_add_product = null;
    target.ll_submit = null;

    // Detaching the listeners drops their references to the activity.
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}
