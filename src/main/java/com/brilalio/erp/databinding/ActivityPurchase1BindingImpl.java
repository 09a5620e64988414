/*
 * Binds the purchase layout. Its bottom layout is included inside an id-less container at slot 9
 * and stored as a nested binding at slot 10. setMyClick marks bit 0x2 and requests a rebind, while
 * invalidateAll marks 0x4 and invalidates the nested binding. executeBindings takes a snapshot of
 * the flags and clears them under the instance lock, reapplies the click listener when either bit
 * is set, then runs the nested binding's updates.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.views.NoScrollViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_purchase1: slots, variables and listeners of the layout.
public class ActivityPurchase1BindingImpl extends ActivityPurchase1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 9, and its binding fills slot 10 of the 12-slot
        // array. The pager is the only view found by id, at slot 11.
        sIncludes.setIncludes(9, new String[] {"shop_car_suspension_button"}, new int[] {10}, new int[] {R.layout.shop_car_suspension_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 11);
    }
    /**
     * Held only so its tag can be cleared. No binding step here reads it.
     */
    private final RelativeLayout mboundView9;
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPurchase1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPurchase1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 hold the tagged views passed to the parent. llTabRight comes from slot 8,
        // after the five labels at slots 3 to 7.
        super(bindingComponent, root, 1
            , (ShopCarSuspensionButtonBinding) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (NoScrollViewPager) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Links the nested binding to this one before the first invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.includeBottom);
        ((View) bindings[0]).setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.tvRadioButton0.setTag(null);
        this.tvRadioButton1.setTag(null);
        this.tvRadioButton2.setTag(null);
        this.tvRadioButton3.setTag(null);
        this.tvRadioButton4.setTag(null);
        this.llTabRight.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included bottom binding has pending work.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 21 is accepted. Other ids return false without changing any state.
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        this.mMyClick = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bottom binding observes the same lifecycle.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is accepted, and it sets bit 0x1. Every other change
        // is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0x6 is the setter bit 0x2 plus the full-refresh bit 0x4. For example, right after
        // construction dirtyFlags is 0x4, and 0x4 & 0x6 = 4, so all eight listeners are set.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // The single wrapper is created on first use and retargeted on later rebinds. A
                // null myClick leaves myClickListener null, which clears click handling on all
                // eight views.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.llLeft.setOnClickListener(myClickListener);
            this.llRight.setOnClickListener(myClickListener);
            this.tvRadioButton0.setOnClickListener(myClickListener);
            this.tvRadioButton1.setOnClickListener(myClickListener);
            this.tvRadioButton2.setOnClickListener(myClickListener);
            this.tvRadioButton3.setOnClickListener(myClickListener);
            this.tvRadioButton4.setOnClickListener(myClickListener);
            this.llTabRight.setOnClickListener(myClickListener);
        }
        // Runs after this binding's own changes, so the nested binding's views update in the same
        // pass.
        executeBindingsOn(includeBottom);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            // Tracking runs only after the wrapped listener returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
