/*
 * Declares the views and variables that the warning-product row exposes to callers. The concrete
 * subclass supplies setBean and setMyClick; both raise dirty bits there and request a rebind. The
 * getters here simply return the stored fields. Callers create an instance through inflate or
 * bind, which resolve the layout to the matching subclass and attach the default binding
 * component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;

// View references and variables of R.layout.item_mine_warn_product.
public abstract class ItemMineWarnProductBinding extends ViewDataBinding {
    /**
     * Public view fields are final and set once by the constructor from the slots mapBindings
     * found.
     */
    @NonNull
    public final TextView etSpecificationNum;
    @NonNull
    public final ImageView ivAddSpecificationNum;
    @NonNull
    public final ImageView ivSubSpecificationNum;
    @NonNull
    public final LinearLayout llOtherShopStock;
    @NonNull
    public final LinearLayout llQuantity;
    @NonNull
    public final TextView tvOrderType;
    @Bindable
    protected MineWarnProductBean mBean;
    /**
     * One listener is shared by several parts of the row; the subclass attaches the same instance
     * to each of them.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ItemMineWarnProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView etSpecificationNum,
            ImageView ivAddSpecificationNum,
            ImageView ivSubSpecificationNum,
            LinearLayout llOtherShopStock,
            LinearLayout llQuantity,
            TextView tvOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSpecificationNum = etSpecificationNum;
        this.ivAddSpecificationNum = ivAddSpecificationNum;
        this.ivSubSpecificationNum = ivSubSpecificationNum;
        this.llOtherShopStock = llOtherShopStock;
        this.llQuantity = llQuantity;
        this.tvOrderType = tvOrderType;
    }

    /**
     * Abstract so that the subclass can mark the bean dirty and schedule a rebind along with
     * storing it.
     */
    public abstract void setBean(@Nullable MineWarnProductBean bean);

    @Nullable
    public MineWarnProductBean getBean() {
        // Returns whatever was last stored, including null, without triggering a rebind.
        return mBean;
    }

    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ItemMineWarnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemMineWarnProductBinding>inflateInternal(inflater, R.layout.item_mine_warn_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineWarnProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ItemMineWarnProductBinding>inflateInternal(inflater, R.layout.item_mine_warn_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineWarnProductBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view must come from item_mine_warn_product
        // for the cast to hold.
        return (ItemMineWarnProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_warn_product);
    }
}
