/*
 * Declares the purchase screen's views and one bindable click listener. The views are an included
 * shop-car button binding, left and right containers, a right-side tab container, a pager and five
 * tab labels. The subclass's setMyClick attaches the listener to all eight clickable views on the
 * next rebind. The pager and the included binding are left for callers to configure directly.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.views.NoScrollViewPager;

// View references and variables of R.layout.activity_purchase1.
public abstract class ActivityPurchase1Binding extends ViewDataBinding {
    @NonNull
    public final ShopCarSuspensionButtonBinding includeBottom;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llTabRight;
    @NonNull
    public final NoScrollViewPager mainViewpager;
    @NonNull
    public final TextView tvRadioButton0;
    @NonNull
    public final TextView tvRadioButton1;
    @NonNull
    public final TextView tvRadioButton2;
    @NonNull
    public final TextView tvRadioButton3;
    @NonNull
    public final TextView tvRadioButton4;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityPurchase1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ShopCarSuspensionButtonBinding includeBottom,
            LinearLayout llLeft,
            LinearLayout llRight,
            LinearLayout llTabRight,
            NoScrollViewPager mainViewpager,
            TextView tvRadioButton0,
            TextView tvRadioButton1,
            TextView tvRadioButton2,
            TextView tvRadioButton3,
            TextView tvRadioButton4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottom = includeBottom;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llTabRight = llTabRight;
        this.mainViewpager = mainViewpager;
        this.tvRadioButton0 = tvRadioButton0;
        this.tvRadioButton1 = tvRadioButton1;
        this.tvRadioButton2 = tvRadioButton2;
        this.tvRadioButton3 = tvRadioButton3;
        this.tvRadioButton4 = tvRadioButton4;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. The views are updated
     * later, not inside this call.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityPurchase1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root that parent's layout parameters
        // without adding it to the parent.
        return ViewDataBinding.<ActivityPurchase1Binding>inflateInternal(inflater, R.layout.activity_purchase1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchase1Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPurchase1Binding>inflateInternal(inflater, R.layout.activity_purchase1, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchase1Binding bind(@NonNull View view) {
        // The view must be the root of an activity_purchase1 inflation, because the result is cast
        // to this binding type.
        return (ActivityPurchase1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_purchase1);
    }
}
