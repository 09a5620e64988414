/*
 * ButterKnife binding for GoodsGridHeadersAdapter.ViewHolder: fills its image and text fields from
 * a row view and clears them on unbind. A second unbind throws IllegalStateException.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class GoodsGridHeadersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsGridHeadersAdapter.ViewHolder target;

  public GoodsGridHeadersAdapter$ViewHolder_ViewBinding(GoodsGridHeadersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or has another type, and the
    // quoted field name appears in that error.
    target.itemGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'itemGoodsImg'", ImageView.class);
    target.itemGoodsTv = Utils.findRequiredViewAsType(source, R.id.item_goods_tv, "field 'itemGoodsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsGridHeadersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodsImg = null;
    target.itemGoodsTv = null;
  }
}
