/*
 * Connects the product-center views to one click listener and drives one nested binding, the
 * included bottom button, through a single dirty-flag cycle. The constructor maps the inflated
 * views into a ten-slot array, passes them to the parent class, adopts includeBottom and calls
 * invalidateAll. Setters and changes in the included binding only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits, reattaches the listener
 * when needed and then rebinds includeBottom. Invalidation, pending checks and the lifecycle owner
 * are always passed on to the nested binding, so both layers move together.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.fragment_product_center: the search icons take myClick.
public class FragmentProductCenterBindingImpl extends FragmentProductCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include whose binding lands in slot 3 of the bindings array,
        // matching the cast passed to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"shop_car_suspension_button"}, new int[] {3}, new int[] {R.layout.shop_car_suspension_button});
        // Slots 4 to 9 are found by view id; slots 1 and 2, the two search icons, are not listed
        // here and are the views that receive myClick.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_bar, 4);
        sViewsWithIds.put(R.id.rl_home_fragment_top, 5);
        sViewsWithIds.put(R.id.tab2_main_lv, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.sv_gridview_paren, 8);
        sViewsWithIds.put(R.id.tab2_main_gv, 9);
    }
    @Nullable
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bit 0x1 marks a change in includeBottom, 0x2 a new myClick and 0x4 a full invalidation; the
     * -1 start value keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includeBottom is the single observed field, local field
        // 0.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.ShopCarSuspensionButtonBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilalio.erp.views.AbScrollView) bindings[8]
            , (com.brilalio.erp.views.stickygridheadersgridview.StickyGridHeadersGridView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.includeBottom);
        ((View) bindings[0]).setTag(null);
        this.ivSearch.setTag(null);
        this.ivRightSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x2 is replaced; 0x4 alone still passes the
            // 0x6 mask in executeBindings, so the listener is reapplied anyway.
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so a full refresh marks both layers.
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
        // A clean outer binding still reports pending work while its included binding has any.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21 is accepted; any other id returns false and changes nothing.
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
            // Example: on a fresh binding with 0x4 already set, this makes the flags 0x6, and
            // either bit passes the mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local field 0 with field id 0; any other pair returns false and leaves the
        // flags alone.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
            // With localFieldId 0 this ORs in 0x1, which the 0x6 mask ignores, so such a change
            // only rebinds includeBottom and leaves the listeners as they are.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter running during the rebind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            // With myClick null both icons get a null listener; otherwise the one cached wrapper
            // is pointed at the new listener and set on both icons.
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.ivSearch.setOnClickListener(myClickListener);
            this.ivRightSearch.setOnClickListener(myClickListener);
        }
        executeBindingsOn(includeBottom);
    }

    /**
     * Forwards each click to the wrapped listener and then reports the view to
     * SensorsDataAutoTrackHelper; one instance per binding is reused across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
