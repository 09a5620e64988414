/*
 * Concrete binding for the product-information editing layout, which embeds
 * include_title_databinding as a nested binding. The constructor maps views into a 12-slot array,
 * registers the nested binding and then marks everything dirty. In mDirtyFlags, setMyClick sets
 * bit 0x4, invalidateAll sets 0x8, and a change reported by the title sets 0x1. executeBindings
 * copies and clears the flags under the lock. When 0x4 or 0x8 is set, it gives both title images a
 * reused OnClickListenerImpl, and it always ends by running the title's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the title.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ActivityEditProductInfoBindingImpl extends ActivityEditProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the bindings array. setIncludes records that the root, index 0,
        // contains include_title_databinding, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {1},
            new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv_productName, 4);
        sViewsWithIds.put(R.id.et_description, 5);
        sViewsWithIds.put(R.id.tv_productUrlLabel, 6);
        sViewsWithIds.put(R.id.tu_pian, 7);
        sViewsWithIds.put(R.id.waveProgressbar, 8);
        sViewsWithIds.put(R.id.delete_iv, 9);
        sViewsWithIds.put(R.id.tv_productDetailUrlLabel, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityEditProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12 slots: 0 for the root, 1 for the title binding, and 2 to 11
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the title binding be observed as local field 0, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.brilalio.zdkworklib.refreshview.XScrollView) bindings[3]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[2]
            , (com.brilalio.erp.widget.CustomRoundAngleImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.brilalio.erp.views.WaveProgressView) bindings[8]
            );
        // Makes this binding the container of includeTitle, so the title's rebind requests go
        // through this binding.
        setContainedBinding(this.includeTitle);
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which lies inside the 0xc mask, so the next pass
                // reapplies the click handler. The title is invalidated separately on the next
                // line.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, because executeBindings runs the
        // title's pass as its last step.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects isHasWareHouseData and id 21 selects myClick. Any other id changes nothing
        // and returns false.
        if (8 == variableId) {
            setIsHasWareHouseData((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHasWareHouseData(@Nullable java.lang.Boolean IsHasWareHouseData) {
        this.mIsHasWareHouseData = IsHasWareHouseData;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // 0x4 marks myClick as changed; together with 0x8 it forms the 0xc mask tested in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title binding uses the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle, the single field declared through the count of 1.
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property of the title changed, so bit 0x1 is raised. Returning
            // true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x8, and 0x8 & 0xc = 0x8, so the wrapper is
        // rebuilt. A change only in the title leaves 0x1 & 0xc = 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (myClick != null) {
                    // read myClick::onClick
                    myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both title images get the same wrapper, so a handler that must tell them apart has
            // to inspect the View it receives.
            this.includeTitle.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title's pending bindings after its click setters were updated, so the title
        // applies the new handlers in this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the title images get no wrapper instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the delegate first and then reports the clicked view to the analytics
            // auto-track helper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
