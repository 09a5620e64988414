/*
 * Declares the typed binding for the fragment_goods layout: view references that the fragment code
 * can read, three bindable variables with getters, and factories that inflate or bind that layout.
 * A subclass passes each view to the constructor, which assigns it once to a public final field.
 * The subclass also implements the three abstract setters and decides whether setting a value
 * triggers a rebind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind, using R.layout.fragment_goods and the default component unless one is given.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brilalio.zdkworklib.views.overscroll.OverScrollLayout;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
    /**
     * The view fields are set only in the constructor and are declared non-null.
     */
    @NonNull
    public final TextView itemCategoriedName;
    @NonNull
    public final TextView itemCategoriedName1;
    @NonNull
    public final View itemCategoriedView;
    @NonNull
    public final View itemCategoriedView1;
    @NonNull
    public final RecyclerView leftRecyclerView;
    @NonNull
    public final RelativeLayout llName;
    @NonNull
    public final RelativeLayout llName1;
    @NonNull
    public final RelativeLayout llSearch;
    @NonNull
    public final LinearLayout llShopCart;
    @NonNull
    public final RecyclerView mGoodsHeadersRecyclerView;
    @NonNull
    public final LinearLayout mLinearLayout;
    @NonNull
    public final CardView mLinearLayoutRight;
    @NonNull
    public final OverScrollLayout mOverScrollLayout;
    @NonNull
    public final RelativeLayout mRelativeLayout;
    @NonNull
    public final View mViewLine;
    @NonNull
    public final LinearLayout tab2All;
    @NonNull
    public final RecyclerView tab2MainLv;
    @NonNull
    public final LinearLayout tab3ProductListLl;
    @NonNull
    public final TextView tvFoodView;
    @NonNull
    public final TextView tvHeadView;
    @NonNull
    public final TextView tvSearchWarningProduct;
    @NonNull
    public final TextView tvStatusBarBg;
    /**
     * These fields are protected so that the subclass setters can write them; each getter simply
     * returns the stored value.
     */
    @Bindable
    protected Boolean mIsMsgPointShow;
    @Bindable
    protected Boolean mIsShowDropDownMore;
    @Bindable
    protected View.OnClickListener mMyOnclick;

    /**
     * The subclass passes views already cast to these types in this exact order; _localFieldCount
     * tells the superclass how many observable fields to track.
     */
    protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemCategoriedName, TextView itemCategoriedName1, View itemCategoriedView,
        View itemCategoriedView1, RecyclerView leftRecyclerView, RelativeLayout llName,
        RelativeLayout llName1, RelativeLayout llSearch, LinearLayout llShopCart,
        RecyclerView mGoodsHeadersRecyclerView, LinearLayout mLinearLayout,
        CardView mLinearLayoutRight, OverScrollLayout mOverScrollLayout,
        RelativeLayout mRelativeLayout, View mViewLine, LinearLayout tab2All,
        RecyclerView tab2MainLv, LinearLayout tab3ProductListLl, TextView tvFoodView,
        TextView tvHeadView, TextView tvSearchWarningProduct, TextView tvStatusBarBg) {
        // The superclass must be initialised before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCategoriedName = itemCategoriedName;
        this.itemCategoriedName1 = itemCategoriedName1;
        this.itemCategoriedView = itemCategoriedView;
        this.itemCategoriedView1 = itemCategoriedView1;
        this.leftRecyclerView = leftRecyclerView;
        this.llName = llName;
        this.llName1 = llName1;
        this.llSearch = llSearch;
        this.llShopCart = llShopCart;
        this.mGoodsHeadersRecyclerView = mGoodsHeadersRecyclerView;
        this.mLinearLayout = mLinearLayout;
        this.mLinearLayoutRight = mLinearLayoutRight;
        this.mOverScrollLayout = mOverScrollLayout;
        this.mRelativeLayout = mRelativeLayout;
        this.mViewLine = mViewLine;
        this.tab2All = tab2All;
        this.tab2MainLv = tab2MainLv;
        this.tab3ProductListLl = tab3ProductListLl;
        this.tvFoodView = tvFoodView;
        this.tvHeadView = tvHeadView;
        this.tvSearchWarningProduct = tvSearchWarningProduct;
        this.tvStatusBarBg = tvStatusBarBg;
    }

    /**
     * Abstract, so whether storing the value also schedules a rebind is left to the subclass.
     */
    public abstract void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow);

    @Nullable
    public Boolean getIsMsgPointShow() {
        // Null until a value is set.
        return mIsMsgPointShow;
    }

    public abstract void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore);

    @Nullable
    public Boolean getIsShowDropDownMore() {
        return mIsShowDropDownMore;
    }

    public abstract void setMyOnclick(@Nullable View.OnClickListener MyOnclick);

    @Nullable
    public View.OnClickListener getMyOnclick() {
        return mMyOnclick;
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_goods under root, attaching it only when
        // attachToRoot is true, and returns the binding, which is cast to this type.
        return (FragmentGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (FragmentGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
    }
    public static FragmentGoodsBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from R.layout.fragment_goods instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is a FragmentGoodsBinding.
        return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
    }
}
