/*
 * Wires ProductHeadListAdapter.ViewHolder to its layout. The constructor looks up mTitleTextView
 * in the source view and fails if that view is missing or of the wrong type, and unbind clears the
 * field.
 */
package com.brilalio.erp.adapter.productcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class ProductHeadListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductHeadListAdapter.ViewHolder target;

    public ProductHeadListAdapter$ViewHolder_ViewBinding(ProductHeadListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductHeadListAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
    }
}
