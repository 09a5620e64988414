/*
 * Connects OrderDetailActivity's view fields to the views in its layout and sets up its two
 * clickable views. It uses ButterKnife's Utils helpers. The constructor looks up every view by id,
 * casts it and stores it on the target. It also attaches debounced click listeners that forward to
 * target.onClick. The view and listener references kept here let unbind() later null the target's
 * fields and remove those listeners. unbind() may run only once per constructor call.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a second unbind() can be detected.
   */
  private OrderDetailActivity target;

  /**
   * The telephone view is kept only so unbind() can detach its listener; the target's own field is
   * nulled separately.
   */
  private View viewTvQueryTelephone;

  /**
   * ll_left has no field on the target, so this reference is the only way unbind() can reach it.
   */
  private View viewLlLeft;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found; the content view must already be set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // The quoted field name is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_consignee_name = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tv_consignee_name'", TextView.class);
    target.tv_consignee_telephone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_telephone, "field 'tv_consignee_telephone'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_promotion_price = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tv_promotion_price'", TextView.class);
    target.tv_shipping_price = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tv_shipping_price'", TextView.class);
    target.tv_payable_price = Utils.findRequiredViewAsType(source, R.id.tv_payable_price, "field 'tv_payable_price'", TextView.class);
    target.tv_red_packet_price = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_price, "field 'tv_red_packet_price'", TextView.class);
    target.tv_point_price = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tv_point_price'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_assign_time = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tv_assign_time'", TextView.class);
    target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
    target.tv_appoint_time_start = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time_start, "field 'tv_appoint_time_start'", TextView.class);
    target.tv_appoint_time_end = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time_end, "field 'tv_appoint_time_end'", TextView.class);
    target.tv_deliveryed_time = Utils.findRequiredViewAsType(source, R.id.tv_deliveryed_time, "field 'tv_deliveryed_time'", TextView.class);
    target.tv_relation_salesman_name = Utils.findRequiredViewAsType(source, R.id.tv_relation_salesman_name, "field 'tv_relation_salesman_name'", TextView.class);
    target.tv_pay_time_out = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tv_pay_time_out'", TextView.class);
    target.tv_deliveryman = Utils.findRequiredViewAsType(source, R.id.tv_deliveryman, "field 'tv_deliveryman'", TextView.class);
    target.tv_deliveryman_telephone = Utils.findRequiredViewAsType(source, R.id.tv_deliveryman_telephone, "field 'tv_deliveryman_telephone'", TextView.class);
    target.tv_order_source = Utils.findRequiredViewAsType(source, R.id.tv_order_source, "field 'tv_order_source'", TextView.class);
    target.tv_order_comment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tv_order_comment'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    // Here the layout id (tv_orderType) and the field name (tvOrderType) differ, so renaming
    // either one must keep this pairing.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_orderType, "field 'tvOrderType'", TextView.class);
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_paymentMode, "field 'tvPaymentMode'", TextView.class);
    target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receivingAddress, "field 'tvReceivingAddress'", TextView.class);
    // The view is looked up once and then used both as a field and as a click source, which is why
    // the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_query_telephone, "field 'tvQueryTelephone' and method 'onClick'");
    target.tvQueryTelephone = Utils.castView(view, R.id.tv_query_telephone, "field 'tvQueryTelephone'", TextView.class);
    viewTvQueryTelephone = view;
    // The debouncing base class ignores clicks that arrive before its re-enable is posted back.
    // Rapid taps therefore do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same target.onClick, so the activity must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_snapshot_detail, "field 'recyclerView'", RecyclerView.class);
    // Only a click listener is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled below.
    OrderDetailActivity target = this.target;
    // A second call fails here instead of hitting a null target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_order_no = null;
    target.tv_order_status = null;
    target.tv_merchant_name = null;
    target.tv_consignee_name = null;
    target.tv_consignee_telephone = null;
    target.tv_total_price = null;
    target.tv_promotion_price = null;
    target.tv_shipping_price = null;
    target.tv_payable_price = null;
    target.tv_red_packet_price = null;
    target.tv_point_price = null;
    target.tv_order_time = null;
    target.tv_assign_time = null;
    target.tv_delivery_time = null;
    target.tv_appoint_time_start = null;
    target.tv_appoint_time_end = null;
    target.tv_deliveryed_time = null;
    target.tv_relation_salesman_name = null;
    target.tv_pay_time_out = null;
    target.tv_deliveryman = null;
    target.tv_deliveryman_telephone = null;
    target.tv_order_source = null;
    target.tv_order_comment = null;
    target.tv_pay_time = null;
    target.tvOrderType = null;
    target.tvPaymentMode = null;
    target.tvReceivingAddress = null;
    target.tvQueryTelephone = null;
    target.recyclerView = null;

    // The anonymous listeners capture the target, so clearing them stops the views from holding
    // the activity after unbind.
    viewTvQueryTelephone.setOnClickListener(null);
    viewTvQueryTelephone = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
