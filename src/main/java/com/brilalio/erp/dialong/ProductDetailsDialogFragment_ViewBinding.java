// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * Binds the close image, the price and selected texts and the RecyclerView of
 * ProductDetailsDialogFragment, and routes taps on the close view to its onClick.
 */
public class ProductDetailsDialogFragment_ViewBinding implements Unbinder {
  private ProductDetailsDialogFragment target;

  /**
   * The close view is kept only so unbind() can clear its listener.
   */
  private View view7f0907c3;

  public ProductDetailsDialogFragment_ViewBinding(final ProductDetailsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if pop_cancle is missing from source. The same applies to tv_price, tv_selected and
    // mRecyclerView below.
    view = Utils.findRequiredView(source, R.id.pop_cancle, "field 'popCancle' and method 'onClick'");
    target.popCancle = Utils.castView(view, R.id.pop_cancle, "field 'popCancle'", ImageView.class);
    view7f0907c3 = view;
    // Rapid repeated taps on the close view produce a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsDialogFragment target = this.target;
    // Clearing target marks the bindings as gone, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popCancle = null;
    target.tvPrice = null;
    target.tvSelected = null;
    target.mRecyclerView = null;

    // Removing the listener releases the anonymous class that holds target.
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
  }
}
