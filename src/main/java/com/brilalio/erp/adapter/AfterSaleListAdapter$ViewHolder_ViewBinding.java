/*
 * Binds each view field of the after-sale list ViewHolder to its view in the inflated row, and
 * clears those fields again. The constructor looks up every id in the source view and casts the
 * result to the field's widget type. unbind nulls the same fields and may run only once per
 * binding instance.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class AfterSaleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AfterSaleListAdapter.ViewHolder target;

  public AfterSaleListAdapter$ViewHolder_ViewBinding(AfterSaleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so the layout and the holder fields must stay in step. This field is filled
    // from the tv_time id.
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_endtime'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvQueryTelephone = Utils.findRequiredViewAsType(source, R.id.tv_query_telephone, "field 'tvQueryTelephone'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    target.tvIsHandle = Utils.findRequiredViewAsType(source, R.id.tv_is_handle, "field 'tvIsHandle'", TextView.class);
    target.tvGradeType = Utils.findRequiredViewAsType(source, R.id.tv_grade_type1, "field 'tvGradeType'", TextView.class);
    target.ivUserPhone = Utils.findRequiredViewAsType(source, R.id.iv_user_phone, "field 'ivUserPhone'", ImageView.class);
    target.rlShowPopuwindow = Utils.findRequiredViewAsType(source, R.id.rl_show_popuwindow, "field 'rlShowPopuwindow'", RelativeLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llSalesman = Utils.findRequiredViewAsType(source, R.id.ll_salesman, "field 'llSalesman'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleListAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of quietly nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views alive.
    target.tv_endtime = null;
    target.tvUserPhone = null;
    target.tvQueryTelephone = null;
    target.tvMerchantName = null;
    target.tvTicketNo = null;
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvHandle = null;
    target.tvIsHandle = null;
    target.tvGradeType = null;
    target.ivUserPhone = null;
    target.rlShowPopuwindow = null;
    target.llStatus = null;
    target.llSalesman = null;
  }
}
