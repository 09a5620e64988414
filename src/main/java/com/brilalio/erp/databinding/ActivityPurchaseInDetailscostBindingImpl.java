/*
 * Binds the purchase-in cost detail screen: it maps a five-slot view array from the inflated
 * layout, keeps one click listener variable and passes it to an included title binding through
 * setOnImgLeftClick. A setter or invalidateAll sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the object's lock, then reapplies only
 * what they select. Changes inside the included title binding are observed as local field 0 and
 * also mark this binding dirty.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPurchaseInDetailscostBindingImpl extends ActivityPurchaseInDetailscostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and holds one include whose binding lands in slot 1; the id map below
        // fills slots 2 to 4, which accounts for all five slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {1},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.brilalio.erp.R.id.scrollView, 3);
        sViewsWithIds.put(com.brilalio.erp.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityPurchaseInDetailscostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseInDetailscostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only includeTitle uses it, as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilalio.zdkworklib.refreshview.XScrollView) bindings[3]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[2]
            );
        // Registers the included binding as a child so its field changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x4 passes the 0x6 mask in executeBindings, so the first pass runs even before
        // setMyClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The binding counts as pending while the included title still has work, even when this
        // binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a setMyClick arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;

        // Worked case: after setMyClick only, flags are 0x2 and 0x2 & 0x6 = 0x2, so the listener
        // is rebuilt; after a title change only, flags are 0x1 and 0x1 & 0x6 = 0, so this block
        // and the setter below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null MyClick leaves the local listener null, so null is passed to
                // setOnImgLeftClick; otherwise one cached OnClickListenerImpl is reused and
                // pointed at the new listener.
                if (myClick != null) {
                    // read MyClick::onClick
                    myClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setOnImgLeftClick(myClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending bindings after the listener has been handed to it,
        // so it applies in the same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps an empty wrapper from being handed to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);

    // After the wrapped listener handles the click, the click is reported to
    // SensorsDataAutoTrackHelper.
    com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): MyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
