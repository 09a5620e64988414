/*
 * Binds SalesVolumeDialogFragment's annotated fields to views found under a given root view, and
 * routes pop_cancle clicks to the fragment's onClick. The constructor looks up every id as
 * required, so a missing view fails at bind time rather than later. unbind nulls the fields,
 * detaches the click listener and can run only once.
 */
package com.brilalio.erp.dialong.datacenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class SalesVolumeDialogFragment_ViewBinding implements Unbinder {
  private SalesVolumeDialogFragment target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View popCancelView;

  public SalesVolumeDialogFragment_ViewBinding(final SalesVolumeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRecentSevenSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_recentSevenSalesAmount, "field 'tvRecentSevenSalesAmount'", TextView.class);
    target.tvRecentMonthSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_recentMonthSalesAmount, "field 'tvRecentMonthSalesAmount'", TextView.class);
    target.tvRecommendPurchaseSales = Utils.findRequiredViewAsType(source, R.id.tv_recommend_purchase_sales, "field 'tvRecommendPurchaseSales'", TextView.class);
    target.llRecentSevenSalesList = Utils.findRequiredViewAsType(source, R.id.ll_recentSevenSalesList, "field 'llRecentSevenSalesList'", LinearLayout.class);
    target.llRecentMonthSalesList = Utils.findRequiredViewAsType(source, R.id.ll_recentMonthSalesList, "field 'llRecentMonthSalesList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_cancle, "method 'onClick'");
    popCancelView = view;
    // A DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // cannot dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesVolumeDialogFragment target = this.target;
    // A second call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecentSevenSalesAmount = null;
    target.tvRecentMonthSalesAmount = null;
    target.tvRecommendPurchaseSales = null;
    target.llRecentSevenSalesList = null;
    target.llRecentMonthSalesList = null;

    popCancelView.setOnClickListener(null);
    popCancelView = null;
  }
}
