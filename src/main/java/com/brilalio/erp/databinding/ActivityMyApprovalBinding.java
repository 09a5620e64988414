/*
 * Declares the views of the approval screen and one bindable click listener. The concrete subclass
 * supplies setMyClick, which pushes that listener onto the clickable views. The two left/right
 * containers, the two tab labels and the pager are public final fields set once in the
 * constructor, so callers reach them directly after inflate or bind.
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

// View references and variables of R.layout.activity_my_approval.
public abstract class ActivityMyApprovalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final NoScrollViewPager mainViewpager;
    @NonNull
    public final TextView tvRadioButton0;
    @NonNull
    public final TextView tvRadioButton1;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityMyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLeft,
            LinearLayout llRight,
            NoScrollViewPager mainViewpager,
            TextView tvRadioButton0,
            TextView tvRadioButton1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.mainViewpager = mainViewpager;
        this.tvRadioButton0 = tvRadioButton0;
        this.tvRadioButton1 = tvRadioButton1;
    }

    /**
     * Implementations must store the listener and schedule a rebind. The value reaches the views
     * only when pending bindings execute, not during this call.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMyApprovalBinding>inflateInternal(inflater, R.layout.activity_my_approval, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the returned root
        // carries no layout parameters from a container.
        return ViewDataBinding.<ActivityMyApprovalBinding>inflateInternal(inflater, R.layout.activity_my_approval, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyApprovalBinding bind(@NonNull View view) {
        return (ActivityMyApprovalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_approval);
    }
}
