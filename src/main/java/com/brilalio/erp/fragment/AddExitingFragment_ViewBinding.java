/*
 * Connects an already inflated layout to an AddExitingFragment through Butter Knife. The
 * constructor looks up each view by id in the source tree, stores it in a field of the fragment,
 * and sends clicks on five views to the fragment's single onClick method. The binder keeps the
 * fragment and those five clickable views so that unbind can later clear the fragment's fields and
 * detach every listener. Construct it once, after the layout exists; unbind may be called only
 * once.
 */
package com.brilalio.erp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.InstantAutoComplete;

/**
 * Unbinder for one fragment instance; between construction and unbind, target is non-null and all
 * listed fields are set.
 */
public class AddExitingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddExitingFragment target;

  /**
   * This field and the next four are held only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewSpecificationName;

  private View viewSubmit;

  private View viewNewSpecification;

  private View viewExitingProduct;

  private View viewNewProduct;

  /**
   * Every id looked up here must exist in source, or Butter Knife throws IllegalStateException
   * using the quoted description; a view of the wrong class also fails in the cast step.
   */
  public AddExitingFragment_ViewBinding(final AddExitingFragment target, View source) {
    this.target = target;

    View view;
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_add_exiting_product_name, "field 'etProductName'", ClearEditText.class);
    // This view is looked up once and used twice, as a fragment field and as a click source, so
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_exiting_specification_name, "field 'tvSpecificationName' and method 'onClick'");
    target.tvSpecificationName = Utils.castView(view, R.id.tv_add_exiting_specification_name, "field 'tvSpecificationName'", ClearEditText.class);
    viewSpecificationName = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_add_exiting_product_num, "field 'etProductNum'", ClearEditText.class);
    target.etProductRemark = Utils.findRequiredViewAsType(source, R.id.et_add_exiting_product_remark, "field 'etProductRemark'", ClearEditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_add_exiting_fragment_root, "field 'llRoot'", LinearLayout.class);

    //一级分类
    target.llClassifyOne = Utils.findRequiredViewAsType(source, R.id.ll_classify_one, "field 'llClassifyOne'", LinearLayout.class);

    //二级分类
    target.llClassifyTwo = Utils.findRequiredViewAsType(source, R.id.ll_classify_two, "field 'llClassifyTwo'", LinearLayout.class);

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout1, "field 'mLinearLayout1'", LinearLayout.class);
    // These three views are stored as plain View with no cast, so any view type with these ids is
    // accepted.
    target.vPlan1 = Utils.findRequiredView(source, R.id.v_stock_plan1, "field 'vPlan1'");
    target.vPlan2 = Utils.findRequiredView(source, R.id.v_stock_plan2, "field 'vPlan2'");
    target.viewIsWeigh = Utils.findRequiredView(source, R.id.view_isWeigh, "field 'viewIsWeigh'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radio_btn1, "field 'radioBtn1'", RadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radio_btn2, "field 'radioBtn2'", RadioButton.class);
    target.llIsWeigh = Utils.findRequiredViewAsType(source, R.id.ll_isWeigh, "field 'llIsWeigh'", LinearLayout.class);

    target.productCategoryAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.productCategoryAutoCompleteTextView, "field 'productCategoryAutoCompleteTextView'", InstantAutoComplete.class);
    target.productCategorySecondaryClassification = Utils.findRequiredViewAsType(source, R.id.productCategorySecondaryClassificationAutoCompleteTextView, "field 'productCategorySecondaryClassification'", InstantAutoComplete.class);

    // This view and the next three set no fragment field; they exist here only to forward clicks,
    // and onClick tells them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.bt_add_exiting_product_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_exiting_new_specification, "method 'onClick'");
    viewNewSpecification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exiting_product, "method 'onClick'");
    viewExitingProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_product, "method 'onClick'");
    viewNewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second call sees null and
    // throws instead of nulling fields twice.
    AddExitingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductName = null;
    target.tvSpecificationName = null;
    target.etProductNum = null;
    target.etProductRemark = null;
    target.llRoot = null;
    target.llClassifyOne = null;
    target.llClassifyTwo = null;
    target.mLinearLayout = null;
    target.mLinearLayout1 = null;
    target.vPlan1 = null;
    target.vPlan2 = null;
    target.viewIsWeigh = null;
    target.radioGroup = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.llIsWeigh = null;

    target.productCategoryAutoCompleteTextView = null;
    target.productCategorySecondaryClassification = null;

    // Each listener captures the fragment; clearing it lets the fragment be released even if these
    // views live on.
    viewSpecificationName.setOnClickListener(null);
    viewSpecificationName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewNewSpecification.setOnClickListener(null);
    viewNewSpecification = null;
    viewExitingProduct.setOnClickListener(null);
    viewExitingProduct = null;
    viewNewProduct.setOnClickListener(null);
    viewNewProduct = null;
  }
}
