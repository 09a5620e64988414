/*
 * Binds the views of AddProductDetailsActivity's layout onto its fields and routes clicks on two
 * of them to its onClick, and unbind reverses all of it. Building from the activity alone searches
 * its window decor view, so the content view must already be set. Every lookup is required, so a
 * missing id or wrong view class fails while binding rather than later. unbind clears the fields
 * and detaches both listeners, and it works only once.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.erp.views.InstantAutoComplete;

public class AddProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is the marker that the bindings
   * are already cleared.
   */
  private AddProductDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View view7f0902aa;

  private View view7f09076f;

  public AddProductDetailsActivity_ViewBinding(AddProductDetailsActivity target) {
    // Uses the decor view as root so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductDetailsActivity_ViewBinding(final AddProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each call throws if the id is absent from the source tree or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mFlowTabLayout = Utils.findRequiredViewAsType(source, R.id.mFlowTabLayout, "field 'mFlowTabLayout'", FlowTabLayout.class);
    target.evBrandName = Utils.findRequiredViewAsType(source, R.id.ev_brandName, "field 'evBrandName'", AppCompatEditText.class);
    target.evFactoryName = Utils.findRequiredViewAsType(source, R.id.ev_factoryName, "field 'evFactoryName'", AppCompatEditText.class);
    target.evaveSMethod = Utils.findRequiredViewAsType(source, R.id.ev_saveMethod, "field 'evaveSMethod'", AppCompatEditText.class);
    target.evQualityGuaranteePeriod = Utils.findRequiredViewAsType(source, R.id.ev_qualityGuaranteePeriod, "field 'evQualityGuaranteePeriod'", AppCompatEditText.class);
    target.evDescription = Utils.findRequiredViewAsType(source, R.id.ev_description, "field 'evDescription'", AppCompatEditText.class);
    target.evRemark = Utils.findRequiredViewAsType(source, R.id.ev_remark, "field 'evRemark'", AppCompatEditText.class);
    target.evSerch = Utils.findRequiredViewAsType(source, R.id.ev_serch, "field 'evSerch'", AppCompatEditText.class);
    target.ev_Length = Utils.findRequiredViewAsType(source, R.id.length, "field 'ev_Length'", AppCompatEditText.class);
    target.ev_Width = Utils.findRequiredViewAsType(source, R.id.width, "field 'ev_Width'", AppCompatEditText.class);
    target.ev_Height = Utils.findRequiredViewAsType(source, R.id.height, "field 'ev_Height'", AppCompatEditText.class);
    target.brandAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.brandAutoCompleteTextView, "field 'brandAutoCompleteTextView'", InstantAutoComplete.class);
    target.areaAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.areaAutoCompleteTextView, "field 'areaAutoCompleteTextView'", InstantAutoComplete.class);
    target.productCategoryAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.productCategoryAutoCompleteTextView, "field 'productCategoryAutoCompleteTextView'", InstantAutoComplete.class);
    target.productCategorySecondaryClassification = Utils.findRequiredViewAsType(source, R.id.productCategorySecondaryClassificationAutoCompleteTextView, "field 'productCategorySecondaryClassification'", InstantAutoComplete.class);
    target.productMerchantTypeInstantAutoComplete = Utils.findRequiredViewAsType(source, R.id.productMerchantTypeInstantAutoComplete, "field 'productMerchantTypeInstantAutoComplete'", InstantAutoComplete.class);
    // The back row and the save button both forward to the same target.onClick, which must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    view7f0902aa = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_product, "method 'onClick'");
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductDetailsActivity target = this.target;
    // A second unbind throws here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mFlowTabLayout = null;
    target.evBrandName = null;
    target.evFactoryName = null;
    target.evaveSMethod = null;
    target.evQualityGuaranteePeriod = null;
    target.evDescription = null;
    target.evRemark = null;
    target.evSerch = null;
    target.ev_Length = null;
    target.ev_Width = null;
    target.ev_Height = null;
    target.brandAutoCompleteTextView = null;
    target.areaAutoCompleteTextView = null;
    target.productCategoryAutoCompleteTextView = null;
    target.productCategorySecondaryClassification = null;
    target.productMerchantTypeInstantAutoComplete = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it reachable after unbind.
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
  }
}
