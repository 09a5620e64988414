/*
 * Connects the activity's view fields and click handler to a view tree, and disconnects them
 * again. The constructor finds each field's view by id in the source view and stores it on the
 * target. It also gives each of the five clickable views a debouncing listener that forwards to
 * target.onClick. unbind nulls those fields, removes the listeners, and may run only once.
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

public class SalesmanAlterPriceAuditDatelisActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SalesmanAlterPriceAuditDatelisActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View llLeftView;

  private View btPassView;

  private View btRejectView;

  private View tvQueryTelephoneView;

  private View btRevokeView;

  /**
   * Binds against the activity's window decor view, so every id must be present in the activity's
   * content.
   */
  public SalesmanAlterPriceAuditDatelisActivity_ViewBinding(
      SalesmanAlterPriceAuditDatelisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanAlterPriceAuditDatelisActivity_ViewBinding(
      final SalesmanAlterPriceAuditDatelisActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type.
    // The quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.salesmanName = Utils.findRequiredViewAsType(source, R.id.salesmanName, "field 'salesmanName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'tvOrderNo'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.orderRemark = Utils.findRequiredViewAsType(source, R.id.orderRemark, "field 'orderRemark'", TextView.class);
    target.assignNo = Utils.findRequiredViewAsType(source, R.id.assignNo, "field 'assignNo'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchantName, "field 'merchantName'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consigneeAddress, "field 'consigneeAddress'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.tvSumGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_sumGrossProfit, "field 'tvSumGrossProfit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.auditComment = Utils.findRequiredViewAsType(source, R.id.cet_audit_comment, "field 'auditComment'", ClearEditText.class);
    target.ll_refund_audit = Utils.findRequiredViewAsType(source, R.id.ll_refund_audit, "field 'll_refund_audit'", LinearLayout.class);
    target.mRecyclerViewtextView6 = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtextView6, "field 'mRecyclerViewtextView6'", CardView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.cardRevoke = Utils.findRequiredViewAsType(source, R.id.card_revoke, "field 'cardRevoke'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The clickable views are looked up as plain View because only a listener is attached to them.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    // Repeat taps that arrive in quick succession are dropped, so a fast double tap on pass or
    // reject reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onClick'");
    btPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reject, "method 'onClick'");
    btRejectView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_revoke, "method 'onClick'");
    btRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanAlterPriceAuditDatelisActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity holds no views after unbinding.
    target.mTitle = null;
    target.salesmanName = null;
    target.tvOrderNo = null;
    target.orderTime = null;
    target.orderRemark = null;
    target.assignNo = null;
    target.telephone = null;
    target.merchantName = null;
    target.orderStatus = null;
    target.consigneeAddress = null;
    target.remark = null;
    target.shopName = null;
    target.tvSumGrossProfit = null;
    target.mRecyclerView = null;
    target.auditComment = null;
    target.ll_refund_audit = null;
    target.mRecyclerViewtextView6 = null;
    target.mRecyclerView2 = null;
    target.cardRevoke = null;
    target.nestedScrollView = null;

    // Each listener is removed before its reference is cleared, because the reference is needed to
    // reach the view.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btPassView.setOnClickListener(null);
    btPassView = null;
    btRejectView.setOnClickListener(null);
    btRejectView = null;
    tvQueryTelephoneView.setOnClickListener(null);
    tvQueryTelephoneView = null;
    btRevokeView.setOnClickListener(null);
    btRevokeView = null;
  }
}
