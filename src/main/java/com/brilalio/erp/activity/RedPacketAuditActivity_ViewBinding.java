/*
 * Connects a RedPacketAuditActivity to its inflated layout. The constructor finds each required
 * view by resource id, casts it to the declared type and stores it in the activity's field. It
 * then attaches click listeners to five controls, and every one of them forwards to the activity's
 * single onClick. Those five views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind undoes the binding once, nulling the activity's view fields
 * and the listeners; a second call throws.
 */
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

public class RedPacketAuditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private RedPacketAuditActivity target;

  /**
   * The clickable views are held here only so unbind can remove the listeners set on them and then
   * drop the references.
   */
  private View llLeft;

  private View btReject;

  private View btPass;

  private View tvQueryTelephone;

  private View btRevoke;

  public RedPacketAuditActivity_ViewBinding(RedPacketAuditActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window; the
    // layout must already be set on the activity, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketAuditActivity_ViewBinding(final RedPacketAuditActivity target, View source) {
    // target is final because each anonymous listener below captures it and calls its onClick.
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // from source or the view is not of the requested class. A layout missing any of these ids
    // therefore fails during binding rather than at the view's first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantTelephone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_telephone, "field 'tvMerchantTelephone'", TextView.class);
    target.tvMerchantStatus = Utils.findRequiredViewAsType(source, R.id.tv_merchant_status, "field 'tvMerchantStatus'", TextView.class);
    target.tvCodPrivilage = Utils.findRequiredViewAsType(source, R.id.tv_cod_privilage, "field 'tvCodPrivilage'", TextView.class);
    target.tvBlackList = Utils.findRequiredViewAsType(source, R.id.tv_black_list, "field 'tvBlackList'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountCondition = Utils.findRequiredViewAsType(source, R.id.tv_amount_condition, "field 'tvAmountCondition'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAuditRemark = Utils.findRequiredViewAsType(source, R.id.tv_audit_remark, "field 'tvAuditRemark'", TextView.class);
    target.tvAuditHistory = Utils.findRequiredViewAsType(source, R.id.tv_audit_history, "field 'tvAuditHistory'", TextView.class);
    target.mFlowTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_refund_image, "field 'mFlowTabLayout'", FlowTabLayout.class);
    target.ll_refund_audit = Utils.findRequiredViewAsType(source, R.id.ll_refund_audit, "field 'll_refund_audit'", LinearLayout.class);
    target.auditComment = Utils.findRequiredViewAsType(source, R.id.cet_audit_comment, "field 'auditComment'", ClearEditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_red_packet_audit, "field 'llBottom'", LinearLayout.class);
    target.ll_audit_commentl = Utils.findRequiredViewAsType(source, R.id.ll__audit_comment, "field 'll_audit_commentl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_red_packet_audit, "field 'scrollView'", NestedScrollView.class);
    target.tvOrderSource = Utils.findRequiredViewAsType(source, R.id.tv_orderSource, "field 'tvOrderSource'", TextView.class);
    target.tvSpecialPriceAvailableStatus = Utils.findRequiredViewAsType(source, R.id.tv_specialPriceAvailableStatus, "field 'tvSpecialPriceAvailableStatus'", TextView.class);
    target.tvSupplierProductUseable = Utils.findRequiredViewAsType(source, R.id.tv_supplier_product_useable, "field 'tvSupplierProductUseable'", TextView.class);
    target.tvScopeApplication = Utils.findRequiredViewAsType(source, R.id.tv_scope_application, "field 'tvScopeApplication'", TextView.class);
    target.llTypeRelationText = Utils.findRequiredViewAsType(source, R.id.ll_typeRelationText, "field 'llTypeRelationText'", LinearLayout.class);
    target.tvTypeRelationText = Utils.findRequiredViewAsType(source, R.id.tv_typeRelationText, "field 'tvTypeRelationText'", TextView.class);
    target.cardRevoke = Utils.findRequiredViewAsType(source, R.id.card_revoke, "field 'cardRevoke'", CardView.class);
    target.mRecyclerViewtextView6 = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtextView6, "field 'mRecyclerViewtextView6'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description is "method 'onClick'" because this view is needed only to carry the click
    // handler; a missing id still throws here.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeft = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // re-enable it posts to the main thread has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick receives the actual control and
        // can tell the five sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reject, "method 'onClick'");
    btReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onClick'");
    btPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_telephone, "method 'onClick'");
    tvQueryTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_revoke, "method 'onClick'");
    btRevoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing anything, so a repeated
    // call hits the check below and throws instead of running twice.
    RedPacketAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads these fields after unbind sees null, not a
    // detached view.
    target.title = null;
    target.tvMerchantName = null;
    target.tvMerchantTelephone = null;
    target.tvMerchantStatus = null;
    target.tvCodPrivilage = null;
    target.tvBlackList = null;
    target.tvRegisterTime = null;
    target.tvAmount = null;
    target.tvAmountCondition = null;
    target.tvExpiryDate = null;
    target.tvCreater = null;
    target.tvCreateTime = null;
    target.tvAuditRemark = null;
    target.tvAuditHistory = null;
    target.mFlowTabLayout = null;
    target.ll_refund_audit = null;
    target.auditComment = null;
    target.llBottom = null;
    target.ll_audit_commentl = null;
    target.scrollView = null;
    target.tvOrderSource = null;
    target.tvSpecialPriceAvailableStatus = null;
    target.tvSupplierProductUseable = null;
    target.tvScopeApplication = null;
    target.llTypeRelationText = null;
    target.tvTypeRelationText = null;
    target.cardRevoke = null;
    target.mRecyclerViewtextView6 = null;
    target.mRecyclerView = null;

    // Removing each listener releases the anonymous listener, which holds the activity through its
    // captured target; nulling the stored view then lets this object drop it too.
    llLeft.setOnClickListener(null);
    llLeft = null;
    btReject.setOnClickListener(null);
    btReject = null;
    btPass.setOnClickListener(null);
    btPass = null;
    tvQueryTelephone.setOnClickListener(null);
    tvQueryTelephone = null;
    btRevoke.setOnClickListener(null);
    btRevoke = null;
  }
}
