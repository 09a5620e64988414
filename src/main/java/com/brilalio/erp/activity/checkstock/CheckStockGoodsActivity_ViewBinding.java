// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity.checkstock;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.stickygridheadersgridview.StickyGridHeadersGridView;

/**
 * Wires CheckStockGoodsActivity to the views under its window. The one-argument constructor uses
 * the decor view as the search root, so it can only run once the content view is set. Each
 * required view is found by id and cast to its field's type: title and tv_right as TextViews,
 * tab2_main_lv as a ListView and tab2_main_gv as a StickyGridHeadersGridView. A missing or
 * mistyped view fails at once. Taps on ll_left and ll_right both reach target.onClick through a
 * debouncing listener, so the passed view is what tells them apart. unbind detaches both
 * listeners, nulls the fields and throws if called twice.
 */
public class CheckStockGoodsActivity_ViewBinding implements Unbinder {
  private CheckStockGoodsActivity target;

  private View view7f090519;

  private View view7f09051d;

  public CheckStockGoodsActivity_ViewBinding(CheckStockGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockGoodsActivity_ViewBinding(final CheckStockGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tab2MainLv = Utils.findRequiredViewAsType(source, R.id.tab2_main_lv, "field 'tab2MainLv'", ListView.class);
    target.tab2MainGv = Utils.findRequiredViewAsType(source, R.id.tab2_main_gv, "field 'tab2MainGv'", StickyGridHeadersGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckStockGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRight = null;
    target.tab2MainLv = null;
    target.tab2MainGv = null;

    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
  }
}
