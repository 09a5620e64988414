/*
 * Pushes the two bindable variables of the warehouse transfer binding onto the inflated views and
 * keeps the included no-content binding as a child. Each setter ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears those bits, derives
 * the visibilities and the click wrapper, and writes only the parts whose bits are set before
 * running the child's bindings. The constructor calls invalidateAll, so the first pass writes
 * every bound view.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityWarehouseTransferBindingImpl extends ActivityWarehouseTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. Slot 3, the RelativeLayout, receives the common_no_content
        // include, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"common_no_content"},
            new int[] {5},
            new int[] {R.layout.common_no_content});
        // Views found by id go to slots 6 to 9. Slots 0 to 4 are located by tag during
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.rv_stock_lack, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * A reused wrapper around mMyClick, so rebinds do not allocate a new listener. It is created
     * lazily for the first non-null listener.
     */
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityWarehouseTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, index 0, which setContainedBinding below assigns to
        // noContent. Each cast must match the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilalio.erp.databinding.CommonNoContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noContent);
        this.settingAll.setTag(null);
        this.srlStockLackRefresh.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: 0x8 alone stands for everything, and both masks in
                // executeBindings (0xa and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        // The child's views are not covered by this binding's flags, so the child is invalidated
        // separately.
        noContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged: 21 for the listener
        // and 6 for the flag. Any other id returns false, and a value of the wrong type fails the
        // cast.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setIsHasContent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        // Sets the bit under the lock so it cannot be lost to the read-and-clear in
        // executeBindings on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsHasContent(@Nullable Boolean IsHasContent) {
        this.mIsHasContent = IsHasContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoContent((com.brilalio.erp.databinding.CommonNoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoContent(com.brilalio.erp.databinding.CommonNoContentBinding NoContent, int fieldId) {
        // Field id 0 means the child itself changed, and returning true reports the change as
        // relevant. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step. A setter that runs after this point
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isHasContentViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isHasContent = mIsHasContent;
        int isHasContentViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsHasContent = false;
        boolean notIsHasContent = false;
        OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xa is 0x2 | 0x8, meaning a new listener or a full invalidate. A null listener
        // leaves the local wrapper null, so both tap areas have their listeners cleared below.
        if ((dirtyFlags & 0xaL) != 0) {
            if(myClick != null) {
                if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                    mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null flag into false, so null behaves like no content. For
            // example, true gives VISIBLE to srlStockLackRefresh and GONE to noContent's root, and
            // false gives the reverse.
            safeUnboxIsHasContent = ViewDataBinding.safeUnbox(isHasContent);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsHasContent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !isHasContent
            notIsHasContent = !safeUnboxIsHasContent;
            // read isHasContent ? android.view.View.VISIBLE : android.view.View.GONE
            isHasContentViewVISIBLEViewGONE = (safeUnboxIsHasContent) ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xcL) != 0) {
                if(notIsHasContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isHasContent ? android.view.View.GONE : android.view.View.VISIBLE
            isHasContentViewGONEViewVISIBLE = (notIsHasContent) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llLeft.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llRight.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The two values are always opposite, so exactly one of the empty-state view and the
            // refresh container is shown.
            this.noContent.getRoot().setVisibility(isHasContentViewGONEViewVISIBLE);
            this.srlStockLackRefresh.setVisibility(isHasContentViewVISIBLEViewGONE);
        }
        // Runs on every pass, after this binding's own views are written.
        executeBindingsOn(noContent);
    }
    /**
     * Forwards each click to the stored listener, then reports the clicked view to
     * SensorsDataAutoTrackHelper.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(@Nullable android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener so a view gets no listener instead of a wrapper
            // around null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noContent
        0x2L: myClick
        0x4L: isHasContent
        0x8L: invalidate all
        0x10L / 0x20L: isHasContent false / true
        0x40L / 0x80L: !isHasContent false / true
    flag mapping end*/
}
