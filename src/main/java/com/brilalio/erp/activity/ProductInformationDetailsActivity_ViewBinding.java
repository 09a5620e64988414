// Generated code from Butter Knife. Do not modify!
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a ProductInformationDetailsActivity screen: six display views (name, brand, area, preview
 * image, refresh layout and list) go into activity fields, and five views send their clicks to the
 * activity's one onClick. Three of the clickable views (deleteProduct, iv_available_status,
 * iv_add_specification) are also stored as ImageView fields, while iv_edit and ll_left are only
 * listened to. The constructor throws IllegalStateException at the first missing or mistyped id,
 * leaving the fields bound before it already set. unbind nulls every activity field, detaches all
 * five listeners, and throws if called twice.
 */
public class ProductInformationDetailsActivity_ViewBinding implements Unbinder {
  private ProductInformationDetailsActivity target;

  /**
   * The deleteProduct view; this and the four view fields below are kept only so unbind can remove
   * each listener through its own reference.
   */
  private View view7f090685;

  private View view7f090683;

  private View view7f090686;

  private View view7f090684;

  private View view7f090519;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must have run before this
   * constructor.
   */
  public ProductInformationDetailsActivity_ViewBinding(ProductInformationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductInformationDetailsActivity_ViewBinding(final ProductInformationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'areaName'", TextView.class);
    // Despite its name this field holds an ImageView, and the cast throws if the view under that
    // id is of any other type.
    target.productPreviewImageURL = Utils.findRequiredViewAsType(source, R.id.productPreviewImageURL, "field 'productPreviewImageURL'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched untyped and then cast so that the field and the click listener share one instance;
    // the description names both, and it appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.deleteProduct, "field 'ivDeleteProduct' and method 'onClick'");
    target.ivDeleteProduct = Utils.castView(view, R.id.deleteProduct, "field 'ivDeleteProduct'", ImageView.class);
    view7f090685 = view;
    // Every listener here forwards to the same onClick with the clicked view, and the debouncing
    // drops a second click that follows too closely, so a double tap on delete reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_available_status, "field 'ivAvailble' and method 'onClick'");
    target.ivAvailble = Utils.castView(view, R.id.iv_available_status, "field 'ivAvailble'", ImageView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_specification, "field 'ivAddSpecification' and method 'onClick'");
    target.ivAddSpecification = Utils.castView(view, R.id.iv_add_specification, "field 'ivAddSpecification'", ImageView.class);
    view7f090686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_edit and ll_left have no activity field, so the private view field is the only reference
    // through which their listeners can later be removed.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInformationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the other steps makes any later unbind call throw at the check
    // above.
    this.target = null;

    // Clearing the activity's fields lets it stop holding the views once the binding is released.
    target.name = null;
    target.brandName = null;
    target.areaName = null;
    target.productPreviewImageURL = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ivDeleteProduct = null;
    target.ivAvailble = null;
    target.ivAddSpecification = null;

    // Each listener is detached through its private reference, since the activity fields were
    // cleared above and two of the views never had one.
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090686.setOnClickListener(null);
    view7f090686 = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
