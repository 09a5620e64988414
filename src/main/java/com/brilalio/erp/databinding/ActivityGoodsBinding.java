/*
 * Holds typed references to the views of the activity_goods layout, two of them bindings of
 * included layouts and two of them RecyclerViews, plus the myClick listener variable. It also
 * offers static inflate and bind entry points. The subclass fills the final fields once in its
 * constructor and implements the setter that marks myClick dirty, while the getter reads mMyClick
 * directly.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.activity_goods.
public abstract class ActivityGoodsBinding extends ViewDataBinding {
    /**
     * Binding of the included shop_car_suspension_button layout rather than a plain view.
     */
    @NonNull
    public final ShopCarSuspensionButtonBinding includeBottom;
    @NonNull
    public final IncludeTitleDatabindingBinding includeTitleLeft;
    @NonNull
    public final RecyclerView tab2MainGv;
    @NonNull
    public final RecyclerView tab2MainLv;
    /**
     * Null until setMyClick is called; the title include sees it only after the next binding pass.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShopCarSuspensionButtonBinding includeBottom,
            IncludeTitleDatabindingBinding includeTitleLeft,
            RecyclerView tab2MainGv,
            RecyclerView tab2MainLv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        this.includeTitleLeft = includeTitleLeft;
        this.tab2MainGv = tab2MainGv;
        this.tab2MainLv = tab2MainLv;
    }

    /**
     * Implementations mark the listener dirty and request a rebind rather than applying it at
     * once.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsBinding bind(@NonNull View view) {
        // Binds an existing activity_goods view instead of inflating one.
        return (ActivityGoodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods);
    }
}
