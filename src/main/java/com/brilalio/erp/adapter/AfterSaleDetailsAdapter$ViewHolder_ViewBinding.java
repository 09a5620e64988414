/*
 * Binds and releases the views of an AfterSaleDetailsAdapter.ViewHolder for ButterKnife. The
 * constructor finds each view by id in the row's source view and stores it in the matching holder
 * field. unbind clears those fields so the holder no longer refers to the row's views. A binding
 * can be released only once; a second unbind throws.
 */
package com.brilalio.erp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.NineGridView;

public class AfterSaleDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private AfterSaleDetailsAdapter.ViewHolder target;

    /**
     * ButterKnife.bind in the ViewHolder constructor runs this once for each holder.
     */
    public AfterSaleDetailsAdapter$ViewHolder_ViewBinding(AfterSaleDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message if the id is missing
        // from the source view or the view has another type. The row layout must therefore contain
        // every id looked up here, with the matching view class.
        target.nineGridView = Utils.findRequiredViewAsType(source, R.id.nine_grid_view, "field 'nineGridView'", NineGridView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
        target.tvGradeType1 = Utils.findRequiredViewAsType(source, R.id.tv_grade_type1, "field 'tvGradeType1'", TextView.class);
        target.tvGradeType2 = Utils.findRequiredViewAsType(source, R.id.tv_grade_type2, "field 'tvGradeType2'", TextView.class);
        target.tvGradeType3 = Utils.findRequiredViewAsType(source, R.id.tv_grade_type3, "field 'tvGradeType3'", TextView.class);
        target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tvSpecificationName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvImageItem = Utils.findRequiredViewAsType(source, R.id.tv_image_item, "field 'tvImageItem'", TextView.class);
        target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticketnum, "field 'tvTicketNum'", TextView.class);
        target.llShowPopuwindow = Utils.findRequiredViewAsType(source, R.id.ll_show_popuwindow, "field 'llShowPopuwindow'", LinearLayout.class);
        target.llShowPopuwindow1 = Utils.findRequiredViewAsType(source, R.id.ll_show_popuwindow1, "field 'llShowPopuwindow1'", LinearLayout.class);
        target.llShowPopuwindow2 = Utils.findRequiredViewAsType(source, R.id.ll_show_popuwindow2, "field 'llShowPopuwindow2'", LinearLayout.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.llTypeid = Utils.findRequiredViewAsType(source, R.id.ll_typeid, "field 'llTypeid'", LinearLayout.class);
        target.llSubtypeid = Utils.findRequiredViewAsType(source, R.id.ll_subtypeid, "field 'llSubtypeid'", LinearLayout.class);
        target.llGrandtypeid = Utils.findRequiredViewAsType(source, R.id.ll_grandtypeid, "field 'llGrandtypeid'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the holder into a local first so the field can be nulled before the holder's own
        // view fields are cleared.
        AfterSaleDetailsAdapter.ViewHolder target = this.target;
        // A second call fails loudly rather than doing nothing, because the target was already set
        // to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set back to null here, which drops the holder's
        // references to the row's views.
        target.nineGridView = null;
        target.mEditText = null;
        target.tvGradeType1 = null;
        target.tvGradeType2 = null;
        target.tvGradeType3 = null;
        target.tvSpecificationName = null;
        target.tvProductName = null;
        target.tvStatus = null;
        target.tvImageItem = null;
        target.tvTicketNum = null;
        target.llShowPopuwindow = null;
        target.llShowPopuwindow1 = null;
        target.llShowPopuwindow2 = null;
        target.llStatus = null;
        target.llTypeid = null;
        target.llSubtypeid = null;
        target.llGrandtypeid = null;
        target.llDetails = null;
    }
}
