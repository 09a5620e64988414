/*
 * Holds typed references to the views of the activity_create_route_order layout and the myClick
 * listener variable, and offers the static inflate and bind entry points that return an instance
 * for that layout. The concrete subclass fills the final fields once in its constructor. The
 * subclass also implements the abstract setter, which marks the listener dirty and schedules a
 * rebind, while the getter reads the shared mMyClick field directly. Callers inflate or bind first
 * and then set myClick, because only the setter passes the listener on to the views.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.activity_create_route_order.
public abstract class ActivityCreateRouteOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextview;
    @NonNull
    public final AppCompatEditText evCarInformation;
    @NonNull
    public final AppCompatEditText evContainerNumber;
    @NonNull
    public final AppCompatEditText evFreight;
    @NonNull
    public final AppCompatEditText evPalyType;
    @NonNull
    public final AppCompatEditText evPurchaseTime;
    @NonNull
    public final AppCompatEditText evSealNumber;
    @NonNull
    public final AppCompatEditText evTelephone;
    /**
     * Binding of the included title layout rather than a plain view; its own variables and pending
     * work are driven through this binding.
     */
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitle;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final TextView tvSubmitProductInfo;
    /**
     * Click listener shared by the layout's clickable views; it is null until setMyClick is
     * called, and it reaches the views only on a later binding pass.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount tells the base class how many observable slots to track; each view argument
     * arrives already looked up from the inflated hierarchy and is stored as is.
     */
    protected ActivityCreateRouteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteTextview,
            AppCompatEditText evCarInformation,
            AppCompatEditText evContainerNumber,
            AppCompatEditText evFreight,
            AppCompatEditText evPalyType,
            AppCompatEditText evPurchaseTime,
            AppCompatEditText evSealNumber,
            AppCompatEditText evTelephone,
            IncludeTitleDatabindingBinding includeTitle,
            RecyclerView rvProduct,
            TextView tvPrice,
            TextView tvSelected,
            TextView tvSubmitProductInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextview = autoCompleteTextview;
        this.evCarInformation = evCarInformation;
        this.evContainerNumber = evContainerNumber;
        this.evFreight = evFreight;
        this.evPalyType = evPalyType;
        this.evPurchaseTime = evPurchaseTime;
        this.evSealNumber = evSealNumber;
        this.evTelephone = evTelephone;
        this.includeTitle = includeTitle;
        this.rvProduct = rvProduct;
        this.tvPrice = tvPrice;
        this.tvSelected = tvSelected;
        this.tvSubmitProductInfo = tvSubmitProductInfo;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the views pick it
     * up on the next binding pass rather than at once.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityCreateRouteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component; with attachToRoot false, root only lends
        // layout parameters and the result is not added to it.
        return ViewDataBinding.<ActivityCreateRouteOrderBinding>inflateInternal(inflater, R.layout.activity_create_route_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateRouteOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityCreateRouteOrderBinding>inflateInternal(inflater, R.layout.activity_create_route_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateRouteOrderBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_create_route_order instead of inflating a
        // new one.
        return (ActivityCreateRouteOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_route_order);
    }
}
