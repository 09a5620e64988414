/*
 * Connects ProductDialogFragment's view fields to the views in an inflated layout, and later
 * disconnects them. The constructor looks up each required view by id, casts it to the field's
 * type and writes it into the fragment's package-visible field. It also routes close-icon clicks
 * to the fragment's onClick. unbind reverses every assignment and removes the click listener, so
 * it may be called only once per binding.
 */
package com.brilalio.erp.dialong;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

/**
 * The fields it assigns are written directly from this class, so they cannot be private in the
 * fragment.
 */
public class ProductDialogFragment_ViewBinding implements Unbinder {
  private ProductDialogFragment target;

  /**
   * Kept separately from the fragment field so unbind can still detach the listener after the
   * fragment's reference is cleared.
   */
  private View popCancleView;

  /**
   * Must run on the UI thread after inflation; a missing id or a wrong view type fails at once,
   * and the message string names the field.
   */
  @UiThread
  public ProductDialogFragment_ViewBinding(final ProductDialogFragment target, View source) {
    this.target = target;

    View view;
    // This one view serves as both a field and a click source, so it is looked up once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.pop_cancle, "field 'popCancle' and method 'onClick'");
    target.popCancle = Utils.castView(view, R.id.pop_cancle, "field 'popCancle'", ImageView.class);
    popCancleView = view;
    // The debouncing listener drops quick repeat taps before forwarding the click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining field needs only a lookup and cast, since no other annotated click handlers
    // exist.
    target.itemProductImg = Utils.findRequiredViewAsType(source, R.id.item_product_img, "field 'itemProductImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.specificationName, "field 'tvSpecificationName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'tvQuantity'", TextView.class);
    target.tvToBeSubmitted = Utils.findRequiredViewAsType(source, R.id.tv_to_be_submitted, "field 'tvToBeSubmitted'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.tvNnOutStockQuantity = Utils.findRequiredViewAsType(source, R.id.unOutStockQuantity, "field 'tvNnOutStockQuantity'", TextView.class);
    target.tvLockQuantity = Utils.findRequiredViewAsType(source, R.id.tv_lockQuantity, "field 'tvLockQuantity'", TextView.class);
    target.tvTransferNumber = Utils.findRequiredViewAsType(source, R.id.tv_transferNumber, "field 'tvTransferNumber'", TextView.class);
    target.tvWarehouseProductSpecificationQuantity = Utils.findRequiredViewAsType(source, R.id.tv_warehouseProductSpecificationQuantity, "field 'tvWarehouseProductSpecificationQuantity'", TextView.class);
    target.tvUnOutStockDetailResponse = Utils.findRequiredViewAsType(source, R.id.tv_unOutStockDetailResponse, "field 'tvUnOutStockDetailResponse'", TextView.class);
    target.tvWarehouseInventory = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_inventory, "field 'tvWarehouseInventory'", TextView.class);
    target.tvTransferList = Utils.findRequiredViewAsType(source, R.id.tv_transferList, "field 'tvTransferList'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btInInventoryProfit = Utils.findRequiredViewAsType(source, R.id.bt_in_inventory_profit, "field 'btInInventoryProfit'", Button.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.runProgressImg = Utils.findRequiredViewAsType(source, R.id.run_progress_img, "field 'runProgressImg'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields and listener are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDialogFragment target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a call that fails partway still counts as unbound.
    this.target = null;

    target.popCancle = null;
    target.itemProductImg = null;
    target.tvName = null;
    target.tvSpecificationName = null;
    target.tvQuantity = null;
    target.tvToBeSubmitted = null;
    target.tvRefundNum = null;
    target.tvInventoryNum = null;
    target.tvNnOutStockQuantity = null;
    target.tvLockQuantity = null;
    target.tvTransferNumber = null;
    target.tvWarehouseProductSpecificationQuantity = null;
    target.tvUnOutStockDetailResponse = null;
    target.tvWarehouseInventory = null;
    target.tvTransferList = null;
    target.mRecyclerView = null;
    target.btInInventoryProfit = null;
    target.llProgress = null;
    target.runProgressImg = null;

    // Removing the listener stops the retained close view from keeping a path back to the fragment
    // through the anonymous listener.
    popCancleView.setOnClickListener(null);
    popCancleView = null;
  }
}
