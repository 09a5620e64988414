/*
 * Binds and releases the image view of UpdateLocationAdapter's view holder. The constructor looks
 * up iv_url in the row view and stores it in the holder's field, and unbind clears that field
 * again.
 */
package com.brilalio.erp.adapter.audit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.erp.R;

public class UpdateLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private UpdateLocationAdapter.MyViewHolder target;

    public UpdateLocationAdapter$MyViewHolder_ViewBinding(UpdateLocationAdapter.MyViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the view is missing or
        // is not an ImageView.
        target.ivUrll = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'ivUrll'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpdateLocationAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivUrll = null;
    }
}
