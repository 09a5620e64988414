/*
 * Binds the activity's annotated fields by looking up each required view in a root view and
 * writing it into the field. It also attaches debounced click listeners to two views, and both
 * listeners forward to the activity's onClick. unbind reverses this by clearing every field and
 * listener, and a second call throws. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set when it runs.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class RefundOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the null value set there marks the bindings as cleared.
   */
  private RefundOrderDetailActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View llLeftView;

  private View tvQueryTelephoneView;

  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Searches the whole window, so every bound id must be in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderDetailActivity_ViewBinding(final RefundOrderDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_refund_order_no = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_no, "field 'tv_refund_order_no'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_consignee_name = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tv_consignee_name'", TextView.class);
    target.tv_consignee_telephone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_telephone, "field 'tv_consignee_telephone'", TextView.class);
    target.tv_consignee_address = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tv_consignee_address'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_poundage_price = Utils.findRequiredViewAsType(source, R.id.tv_poundage_price, "field 'tv_poundage_price'", TextView.class);
    target.tv_shipping_price = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tv_shipping_price'", TextView.class);
    target.tv_package_price = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tv_package_price'", TextView.class);
    target.tv_integral_price = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tv_integral_price'", TextView.class);
    target.tvReturnMethod = Utils.findRequiredViewAsType(source, R.id.tv_return_method, "field 'tvReturnMethod'", TextView.class);
    target.ll_refund_image = Utils.findRequiredViewAsType(source, R.id.ll_refund_image, "field 'll_refund_image'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refund_order_snapshot_detail, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Required like the fields; the description names the click method in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_telephone, "method 'onClick'");
    tvQueryTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state counts as unbound from this point even if a later step fails.
    this.target = null;

    target.title = null;
    target.tv_order_no = null;
    target.tv_refund_order_no = null;
    target.tv_status = null;
    target.tv_merchant_name = null;
    target.tv_consignee_name = null;
    target.tv_consignee_telephone = null;
    target.tv_consignee_address = null;
    target.tv_amount = null;
    target.tv_poundage_price = null;
    target.tv_shipping_price = null;
    target.tv_package_price = null;
    target.tv_integral_price = null;
    target.tvReturnMethod = null;
    target.ll_refund_image = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvQueryTelephoneView.setOnClickListener(null);
    tvQueryTelephoneView = null;
  }
}
