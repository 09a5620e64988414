/*
 * Declares the typed view handles and the click-listener variable for the activity_set_position
 * layout, and offers the static entry points that create a binding for it. inflate builds the
 * layout, and bind wraps a view that is already inflated; both go through DataBindingUtil's
 * default component. The concrete subclass chosen by the data-binding runtime maps the view slots
 * and wires the listener, so callers work only with this type.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.InstantAutoComplete;

// View references and variables of R.layout.activity_set_position.
public abstract class ActivitySetPositionBinding extends ViewDataBinding {
    /**
     * Binding of the included set-position layout; the subclass registers it as a contained
     * binding, so its rebinds and lifecycle owner follow this one.
     */
    @NonNull
    public final IncludeSetPositionEtBinding includeSetPositionEt;
    /**
     * Binding of the included title bar; the subclass gives its left and right image clicks the
     * same listener as tvAddReserve.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final InstantAutoComplete mInstantAutoComplete;
    @NonNull
    public final RecyclerView rvSetPositionAddReserve;
    @NonNull
    public final TextView tvAddReserve;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSpecificationName;
    @NonNull
    public final TextView tvWarehouselocationMaster;
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount is the number of observed local fields, and the subclass passes 2, one per
     * included binding; each view arrives already resolved from the slot array.
     */
    protected ActivitySetPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeSetPositionEtBinding includeSetPositionEt,
            IncludeTitleDatabindingBinding includeTitle,
            InstantAutoComplete mInstantAutoComplete,
            RecyclerView rvSetPositionAddReserve,
            TextView tvAddReserve,
            TextView tvProductName,
            TextView tvSpecificationName,
            TextView tvWarehouselocationMaster) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSetPositionEt = includeSetPositionEt;
        this.includeTitle = includeTitle;
        this.mInstantAutoComplete = mInstantAutoComplete;
        this.rvSetPositionAddReserve = rvSetPositionAddReserve;
        this.tvAddReserve = tvAddReserve;
        this.tvProductName = tvProductName;
        this.tvSpecificationName = tvSpecificationName;
        this.tvWarehouselocationMaster = tvWarehouselocationMaster;
    }

    /**
     * Abstract because storing the listener must also set a dirty bit and request a rebind, which
     * the subclass does.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySetPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySetPositionBinding>inflateInternal(inflater, R.layout.activity_set_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySetPositionBinding>inflateInternal(inflater, R.layout.activity_set_position, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_set_position; the cast assumes the layout matches.
     */
    public static ActivitySetPositionBinding bind(@NonNull View view) {
        return (ActivitySetPositionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_position);
    }
}
