/*
 * Binds an add-product-specification screen to its layout. The constructor finds each required
 * view under the given root and stores it in the activity's fields. It also routes taps on the
 * left header area and on the confirm button to the activity's single onClick method. unbind
 * reverses this once, clearing every field and both listeners so the activity no longer holds
 * these views.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.InstantAutoComplete;

public class AddProductSpecificationActivity_ViewBinding implements Unbinder {
    private AddProductSpecificationActivity target;

    /**
     * Kept so unbind can detach their listeners; the activity has no field for the confirm button
     * at all.
     */
    private View llLeftView;
    private View tvConfirmView;

    /**
     * Searches from the window's decor view, so it can only find views after the activity's
     * content view has been set.
     */
    public AddProductSpecificationActivity_ViewBinding(AddProductSpecificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddProductSpecificationActivity_ViewBinding(final AddProductSpecificationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is absent from the layout. A renamed id therefore fails at bind time rather than later
        // as a null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
        // The one view found above both fills the field and gets the listener; castView throws if
        // it is not a LinearLayout.
        target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        llLeftView = view;
        // The debouncing listener filters rapid repeated taps, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ev_sortNo = Utils.findRequiredViewAsType(source, R.id.sortNo, "field 'ev_sortNo'", AppCompatEditText.class);
        target.ev_productSpecificationNo = Utils.findRequiredViewAsType(source, R.id.productSpecificationNo, "field 'ev_productSpecificationNo'", AppCompatEditText.class);
        target.ev_specificationName = Utils.findRequiredViewAsType(source, R.id.specificationName, "field 'ev_specificationName'", AppCompatEditText.class);
        target.ev_weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'ev_weight'", AppCompatEditText.class);
        target.brandAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.brandAutoCompleteTextView, "field 'brandAutoCompleteTextView'", InstantAutoComplete.class);
        target.ev_subUnit = Utils.findRequiredViewAsType(source, R.id.subUnit, "field 'ev_subUnit'", AppCompatEditText.class);
        target.ev_subUnitCoefficient = Utils.findRequiredViewAsType(source, R.id.subUnitCoefficient, "field 'ev_subUnitCoefficient'", AppCompatEditText.class);
        target.specificationRelationNum = Utils.findRequiredViewAsType(source, R.id.specificationRelationNum, "field 'specificationRelationNum'", AppCompatEditText.class);
        target.ll_unpack = Utils.findRequiredViewAsType(source, R.id.ll_unpack, "field 'll_unpack'", LinearLayout.class);
        // Bound for its click only, so onClick tells it apart from the left header area by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddProductSpecificationActivity target = this.target;
        // Because the first call nulls target, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ll_left = null;
        target.ev_sortNo = null;
        target.ev_productSpecificationNo = null;
        target.ev_specificationName = null;
        target.ev_weight = null;
        target.brandAutoCompleteTextView = null;
        target.ev_subUnit = null;
        target.ev_subUnitCoefficient = null;
        target.specificationRelationNum = null;
        target.ll_unpack = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity
        // held by these views.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
