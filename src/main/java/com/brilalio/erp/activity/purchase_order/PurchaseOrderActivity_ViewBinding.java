/*
 * Binds the purchase-order screen's views into fields of PurchaseOrderActivity and sends taps on
 * six views to that activity's single onClick method, using ButterKnife helpers. The constructor
 * looks up each view by id under a root view and throws if a required view is absent or has the
 * wrong type. The clickable views are also kept in private fields, because unbind needs them to
 * detach their listeners. The binding must be created before the activity reads these fields, and
 * unbind may run only once: a second call throws.
 */
package com.brilalio.erp.activity.purchase_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and a null value later
   * means the bindings are already cleared.
   */
  private PurchaseOrderActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other five View fields below
   * follow the same rule.
   */
  private View statusSelectView;

  private View supplierSelectView;

  private View leftView;

  private View rightView;

  private View statusDelectView;

  private View supplierDelectView;

  public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseOrderActivity_ViewBinding(final PurchaseOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvStatusSelect = Utils.findRequiredViewAsType(source, R.id.tv_status_select, "field 'tvStatusSelect'", TextView.class);
    target.tvSupplierSelect = Utils.findRequiredViewAsType(source, R.id.tv_supplier_select, "field 'tvSupplierSelect'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    View view;
    // This view is both a field and a click source, so it is found once, then cast to
    // RelativeLayout for the field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.ll_status_select, "field 'llStatusSelect' and method 'onClick'");
    target.llStatusSelect = Utils.castView(view, R.id.ll_status_select, "field 'llStatusSelect'", RelativeLayout.class);
    statusSelectView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous tap has been
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same target.onClick, which must tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_select, "field 'llSupplierSelect' and method 'onClick'");
    target.llSupplierSelect = Utils.castView(view, R.id.ll_supplier_select, "field 'llSupplierSelect'", RelativeLayout.class);
    supplierSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTopRight = Utils.findRequiredViewAsType(source, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    // The left and right bar views and the two delect views are bound only for clicks, with no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_delect, "method 'onClick'");
    statusDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_delect, "method 'onClick'");
    supplierDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseOrderActivity target = this.target;
    // A repeated unbind fails loudly instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a later unbind call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvStatusSelect = null;
    target.tvSupplierSelect = null;
    target.tvSupplier = null;
    target.llStatusSelect = null;
    target.llSupplierSelect = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTopRight = null;

    // Each stored click view's listener is removed; the listeners capture the activity, so a view
    // that is still alive would otherwise keep the activity reachable.
    statusSelectView.setOnClickListener(null);
    statusSelectView = null;
    supplierSelectView.setOnClickListener(null);
    supplierSelectView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    statusDelectView.setOnClickListener(null);
    statusDelectView = null;
    supplierDelectView.setOnClickListener(null);
    supplierDelectView = null;
  }
}
