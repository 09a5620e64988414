/*
 * Exposes every view of the keyword product-list row as a final public field, so an adapter can
 * set images, prices, visibility and nested lists directly. The only bindable variable is the
 * click listener. Just setMyClick is left to the subclass; the getter and the static inflate and
 * bind helpers are fixed here. Because the views are handed in once through the constructor and
 * never reassigned, a binding always refers to the tree it was inflated with.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.item_product_list_by_key.
public abstract class ItemProductListByKeyBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardEditProduct;
    @NonNull
    public final CardView cardMultiSpecification;
    @NonNull
    public final TextView itemProductDescription;
    @NonNull
    public final ImageView ivProductListCollect;
    @NonNull
    public final ImageView ivProductListImg;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llStockIng;
    /**
     * This nested list is separate from recyclerView below. Each one needs its own adapter and
     * layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView multiSpecificationRecyclerView;
    /**
     * The subclass passes the view with id recycler_view here and the view with id
     * multi_specification_recycler_view above, so the two must not be swapped when either is set
     * up.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlMultiSpecification2;
    @NonNull
    public final RelativeLayout rlMultiSpecificationRecyclerView;
    @NonNull
    public final TextView tvAway;
    @NonNull
    public final TextView tvItemProductCollectVipPrice1;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvMultiSpecificationPrice;
    @NonNull
    public final TextView tvProductListName;
    @NonNull
    public final TextView tvProductListPrice;
    @NonNull
    public final TextView tvSelected;
    /**
     * The one variable of this layout. It is null until setMyClick runs, and this class never
     * applies it to a view itself.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass each
     * view in the matching position, and a swap between two views of the same type compiles
     * without error and mixes up the views. For example, tvMoney, tvMoney1 and tvMoney2 are all
     * TextViews.
     */
    protected ItemProductListByKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardEditProduct,
            CardView cardMultiSpecification,
            TextView itemProductDescription,
            ImageView ivProductListCollect,
            ImageView ivProductListImg,
            LinearLayout llPrice,
            LinearLayout llStockIng,
            RecyclerView multiSpecificationRecyclerView,
            RecyclerView recyclerView,
            RelativeLayout rlMultiSpecification2,
            RelativeLayout rlMultiSpecificationRecyclerView,
            TextView tvAway,
            TextView tvItemProductCollectVipPrice1,
            TextView tvMoney,
            TextView tvMoney1,
            TextView tvMoney2,
            TextView tvMultiSpecificationPrice,
            TextView tvProductListName,
            TextView tvProductListPrice,
            TextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardEditProduct = cardEditProduct;
        this.cardMultiSpecification = cardMultiSpecification;
        this.itemProductDescription = itemProductDescription;
        this.ivProductListCollect = ivProductListCollect;
        this.ivProductListImg = ivProductListImg;
        this.llPrice = llPrice;
        this.llStockIng = llStockIng;
        this.multiSpecificationRecyclerView = multiSpecificationRecyclerView;
        this.recyclerView = recyclerView;
        this.rlMultiSpecification2 = rlMultiSpecification2;
        this.rlMultiSpecificationRecyclerView = rlMultiSpecificationRecyclerView;
        this.tvAway = tvAway;
        this.tvItemProductCollectVipPrice1 = tvItemProductCollectVipPrice1;
        this.tvMoney = tvMoney;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvMultiSpecificationPrice = tvMultiSpecificationPrice;
        this.tvProductListName = tvProductListName;
        this.tvProductListPrice = tvProductListPrice;
        this.tvSelected = tvSelected;
    }

    /**
     * getMyClick reads mMyClick, so an implementation keeps the listener in that field.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false still uses root for layout parameters, which is how list rows keep
        // their XML sizes.
        return ViewDataBinding.<ItemProductListByKeyBinding>inflateInternal(inflater, R.layout.item_product_list_by_key, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductListByKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ sizes cannot be resolved against a container.
        return ViewDataBinding.<ItemProductListByKeyBinding>inflateInternal(inflater, R.layout.item_product_list_by_key, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductListByKeyBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, such as one held by a view
        // holder.
        return (ItemProductListByKeyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_list_by_key);
    }
}
