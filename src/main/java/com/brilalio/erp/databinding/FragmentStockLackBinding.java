/*
 * Gives typed access to the stock-lack screen's views and holds its one bindable click listener,
 * with three static entry points that inflate or bind R.layout.fragment_stock_lack. The view
 * fields are final and filled once by the constructor from a subclass. mMyClick is written only by
 * the subclass's setMyClick, and getMyClick reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// View references and variables of R.layout.fragment_stock_lack.
public abstract class FragmentStockLackBinding extends ViewDataBinding {
    /**
     * Final and non-null: each reference is fixed when the subclass passes the mapped view in and
     * is never swapped later.
     */
    @NonNull
    public final ClearEditText cetWarningProductKey;
    @NonNull
    public final LinearLayout llMarkPurchase;
    @NonNull
    public final LinearLayout llPurchaseBottom;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout rlPurchaseBottom;
    @NonNull
    public final RecyclerView rvStockLack;
    @NonNull
    public final SmartRefreshLayout srlStockLackRefresh;
    /**
     * The view the concrete binding attaches myClick to.
     */
    @NonNull
    public final TextView tvSearchWarningProduct;
    /**
     * Bindable, so the subclass setter can announce a change through notifyPropertyChanged.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected FragmentStockLackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText cetWarningProductKey,
            LinearLayout llMarkPurchase,
            LinearLayout llPurchaseBottom,
            LinearLayout llSearch,
            RelativeLayout rlPurchaseBottom,
            RecyclerView rvStockLack,
            SmartRefreshLayout srlStockLackRefresh,
            TextView tvSearchWarningProduct) {
        // The local field count is passed through unchanged; the concrete binding passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cetWarningProductKey = cetWarningProductKey;
        this.llMarkPurchase = llMarkPurchase;
        this.llPurchaseBottom = llPurchaseBottom;
        this.llSearch = llSearch;
        this.rlPurchaseBottom = rlPurchaseBottom;
        this.rvStockLack = rvStockLack;
        this.srlStockLackRefresh = srlStockLackRefresh;
        this.tvSearchWarningProduct = tvSearchWarningProduct;
    }

    /**
     * Abstract so the layout's subclass can store the value, mark its own dirty bit and request a
     * rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static FragmentStockLackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; when attachToRoot is false the root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentStockLackBinding>inflateInternal(inflater, R.layout.fragment_stock_lack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockLackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return ViewDataBinding.<FragmentStockLackBinding>inflateInternal(inflater, R.layout.fragment_stock_lack, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from R.layout.fragment_stock_lack and returns it typed as
     * this class.
     */
    public static FragmentStockLackBinding bind(@NonNull View view) {
        return (FragmentStockLackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_lack);
    }
}
