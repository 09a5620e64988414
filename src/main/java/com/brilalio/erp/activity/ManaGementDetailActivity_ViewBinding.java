/*
 * Binds and releases the ButterKnife views of ManaGementDetailActivity. The constructor looks up
 * each required view by id inside a source view and stores it in the matching activity field.
 * unbind sets those fields back to null and may run only once.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class ManaGementDetailActivity_ViewBinding implements Unbinder {
    private ManaGementDetailActivity target;

    /**
     * Uses the window's decor view as the source, so the content view must already be set when
     * this runs.
     */
    public ManaGementDetailActivity_ViewBinding(ManaGementDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManaGementDetailActivity_ViewBinding(ManaGementDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks a view up by id and casts it to the given class. The quoted
        // field name is used in the error message if the view is missing.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.supplierName, "field 'tvSupplierName'", TextView.class);
        target.merchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'merchantName'", TextView.class);
        target.consingneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'consingneeName'", TextView.class);
        // The driver-phone field is bound to the tv_start_time id.
        target.tvDriverTelephone = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvDriverTelephone'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'endTime'", TextView.class);
        target.tvSealnum = Utils.findRequiredViewAsType(source, R.id.tv_sealnum, "field 'tvSealnum'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);

    }

    @Override
    public void unbind() {
        ManaGementDetailActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references stops the activity from holding its views after unbinding.
        target.mRecyclerView = null;
        target.title = null;
        target.tvQuantity = null;
        target.tvAllMoney = null;
        target.ll_left = null;
        target.tvSupplierName = null;
        target.merchantName = null;
        target.consingneeName = null;
        target.tvDriverTelephone = null;
        target.endTime = null;
        target.tvSealnum = null;
        target.tvPayMethod = null;
    }
}
