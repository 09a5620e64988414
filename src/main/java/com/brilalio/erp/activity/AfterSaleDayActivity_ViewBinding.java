/*
 * Binds the views of an after-sale day screen into fields of an AfterSaleDayActivity and sends
 * clicks on three of them to the activity's onClick. The constructor looks up each view by
 * resource id with required lookups and casts it to the field's type. For each clickable view it
 * also keeps the View in a field of its own, so that unbind can later detach its listener. unbind
 * may be called only once: it nulls the activity's fields, removes the three listeners and drops
 * every reference it held.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterSaleDayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how it detects a
   * second call.
   */
  private AfterSaleDayActivity target;

  /**
   * Kept only so unbind can clear the click listener set on this view. The same holds for the two
   * fields below.
   */
  private View view7f0902aa;

  private View view7f09076a;

  private View view7f0905fe;

  public AfterSaleDayActivity_ViewBinding(AfterSaleDayActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDayActivity_ViewBinding(final AfterSaleDayActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f0902aa = view;
    // The debouncing listener drops a click that comes too soon after another one. It then passes
    // the view to the activity's single onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f09076a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.totalQuantity = Utils.findRequiredViewAsType(source, R.id.totalQuantity, "field 'totalQuantity'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    target.totalProfit = Utils.findRequiredViewAsType(source, R.id.totalProfit, "field 'totalProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the activity's views are nulled.
    AfterSaleDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srlRecordList = null;
    target.ll_left = null;
    target.mTitleView = null;
    target.tvRight = null;
    target.tvCity = null;
    target.quantity = null;
    target.totalQuantity = null;
    target.amount = null;
    target.totalAmount = null;
    target.profit = null;
    target.totalProfit = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures the activity.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f09076a.setOnClickListener(null);
    view7f09076a = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
  }
}
