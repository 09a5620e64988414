/*
 * Holds typed references to the search field, the left container and the result list of the
 * activity_keyword_search layout, plus the myClick listener variable. It also offers static
 * inflate and bind entry points. The subclass fills the final fields in its constructor and
 * implements the setter, while the getter reads the shared mMyClick field.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.activity_keyword_search.
public abstract class ActivityKeywordSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText goodsSearchEt;
    /**
     * The only view here that receives myClick when bindings run.
     */
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final RecyclerView rvSearchData;
    /**
     * Null until set, and applied to llLeft only on a later binding pass.
     */
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityKeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText goodsSearchEt,
            LinearLayout llLeft,
            RecyclerView rvSearchData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsSearchEt = goodsSearchEt;
        this.llLeft = llLeft;
        this.rvSearchData = rvSearchData;
    }

    /**
     * Implementations mark the listener dirty and request a rebind.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; attachToRoot decides whether the result is added
        // to root.
        return ViewDataBinding.<ActivityKeywordSearchBinding>inflateInternal(inflater, R.layout.activity_keyword_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityKeywordSearchBinding>inflateInternal(inflater, R.layout.activity_keyword_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKeywordSearchBinding bind(@NonNull View view) {
        // Binds an existing activity_keyword_search view instead of inflating one.
        return (ActivityKeywordSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_keyword_search);
    }
}
