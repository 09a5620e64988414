// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;

/**
 * Connects SupplierSelectActivity to its layout. The one-argument constructor searches the
 * window's decor view, so it has to run after the content view is set. The two-argument
 * constructor looks up the title, list, search box and supplier name views by id and writes them
 * into the activity's fields, failing at once if one is missing or of another type. Clicks on
 * ll_left and tv_search_warning_product both go to target.onClick through
 * DebouncingOnClickListener, which ignores a click that follows another too quickly. Those two
 * views are kept so unbind can detach their listeners; unbind nulls every field and throws
 * IllegalStateException on a second call.
 */
public class SupplierSelectActivity_ViewBinding implements Unbinder {
  private SupplierSelectActivity target;

  private View view7f090519;

  private View view7f090592;

  public SupplierSelectActivity_ViewBinding(SupplierSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierSelectActivity_ViewBinding(final SupplierSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.cet_warning_product_key, "field 'mClearEditText'", ClearEditText.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplierName, "field 'supplierName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_warning_product, "method 'onClick'");
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mClearEditText = null;
    target.supplierName = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
  }
}
