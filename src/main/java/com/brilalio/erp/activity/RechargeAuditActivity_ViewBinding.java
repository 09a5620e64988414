// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.FlowTabLayout;

/**
 * Binds the RechargeAuditActivity layout: twenty-five views go into activity fields (text rows,
 * layouts, a scroll view, two cards, a list, a flow layout and a comment editor), and five views,
 * ll_left, bt_reject, bt_pass, tv_query_telephone and bt_revoke, send their clicks to the
 * activity's one onClick. None of the five clickable views is stored on the activity, so the
 * private view fields are the only references unbind has for detaching them. Lookups run top to
 * bottom and stop at the first missing or mistyped id with an IllegalStateException. unbind nulls
 * all twenty-five fields and the five listeners, and a second call throws.
 */
public class RechargeAuditActivity_ViewBinding implements Unbinder {
  private RechargeAuditActivity target;

  /**
   * The ll_left view; this and the four view fields after it are held only so unbind can clear
   * their listeners.
   */
  private View view7f090519;

  private View view7f09052a;

  private View view7f09052b;

  private View view7f0905df;

  private View view7f090577;

  /**
   * Looks views up under the window's decor view, so the content view must be set first or the
   * first lookup throws.
   */
  public RechargeAuditActivity_ViewBinding(RechargeAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeAuditActivity_ViewBinding(final RechargeAuditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks both that the id exists and that the view is of the stated
    // class, and its message names the field so a failure points to the broken binding.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantTelephone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_telephone, "field 'tvMerchantTelephone'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.tvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'tvGiftAmount'", TextView.class);
    target.tvRechargeOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_order_no, "field 'tvRechargeOrderNo'", TextView.class);
    target.tvRechargeMethod = Utils.findRequiredViewAsType(source, R.id.tv_recharge_method, "field 'tvRechargeMethod'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvAuditHistory = Utils.findRequiredViewAsType(source, R.id.tv_audit_history, "field 'tvAuditHistory'", TextView.class);
    target.tvSubmitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'tvSubmitUser'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // The field name and the id differ here: mFlowTabLayout is looked up under ll_refund_image,
    // and the view there must be a FlowTabLayout or the cast fails.
    target.mFlowTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_refund_image, "field 'mFlowTabLayout'", FlowTabLayout.class);
    // auditComment comes from cet_audit_comment and must be a ClearEditText, not a plain TextView.
    target.auditComment = Utils.findRequiredViewAsType(source, R.id.cet_audit_comment, "field 'auditComment'", ClearEditText.class);
    target.ll_refund_audit = Utils.findRequiredViewAsType(source, R.id.ll_refund_audit, "field 'll_refund_audit'", LinearLayout.class);
    // The field ll_audit_comment is looked up under R.id.ll__audit_comment; only the id spelling
    // decides which view is found.
    target.ll_audit_comment = Utils.findRequiredViewAsType(source, R.id.ll__audit_comment, "field 'll_audit_comment'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_recharge_audit, "field 'llBottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_recharge_audit, "field 'scrollView'", NestedScrollView.class);
    // mRecyclerViewtextView6 is bound as a CardView, so the view under that id must be a CardView
    // whatever the field name suggests.
    target.mRecyclerViewtextView6 = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtextView6, "field 'mRecyclerViewtextView6'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llRechargeMethod = Utils.findRequiredViewAsType(source, R.id.ll_recharge_method, "field 'llRechargeMethod'", LinearLayout.class);
    target.llGiftAmount = Utils.findRequiredViewAsType(source, R.id.ll_gift_amount, "field 'llGiftAmount'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    // cardRevoke is a field of its own, separate from the bt_revoke click source bound further
    // down.
    target.cardRevoke = Utils.findRequiredViewAsType(source, R.id.card_revoke, "field 'cardRevoke'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // From here on the views are only click sources; the local view variable is reused for each,
    // and its value is copied into a private field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bt_reject and bt_pass both call the same onClick, which receives the clicked view and must
    // tell them apart from it; debouncing stops a rapid double tap from reaching onClick twice.
    view = Utils.findRequiredView(source, R.id.bt_reject, "method 'onClick'");
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onClick'");
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_query_telephone is a separate view from tv_merchant_telephone above; only this one has a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_query_telephone, "method 'onClick'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup, so a missing bt_revoke throws only after every field above has already been
    // assigned.
    view = Utils.findRequiredView(source, R.id.bt_revoke, "method 'onClick'");
    view7f090577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeAuditActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on private
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the guard above trips on any repeat call.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity no
    // longer keeps the views.
    target.tvMerchantName = null;
    target.tvMerchantTelephone = null;
    target.tvRechargeAmount = null;
    target.tvGiftAmount = null;
    target.tvRechargeOrderNo = null;
    target.tvRechargeMethod = null;
    target.tvPayMethod = null;
    target.tvComment = null;
    target.tvAuditHistory = null;
    target.tvSubmitUser = null;
    target.tvSubmitTime = null;
    target.tvPayTime = null;
    target.mFlowTabLayout = null;
    target.auditComment = null;
    target.ll_refund_audit = null;
    target.ll_audit_comment = null;
    target.llBottom = null;
    target.scrollView = null;
    target.mRecyclerViewtextView6 = null;
    target.mRecyclerView = null;
    target.llRechargeMethod = null;
    target.llGiftAmount = null;
    target.llPayTime = null;
    target.cardRevoke = null;
    target.title = null;

    // Listeners go through the private references because none of these five views has an activity
    // field.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
  }
}
