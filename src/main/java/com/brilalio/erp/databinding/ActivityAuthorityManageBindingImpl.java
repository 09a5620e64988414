/*
 * Binds the authority-management layout and routes one click listener to two places: the included
 * title bar's left image and the manage-authority text view. The constructor maps four view slots,
 * registers the included title binding as local field 0, clears the tags of the root and the text
 * view, and calls invalidateAll so that the first pass runs. setMyClick, or setVariable with id
 * 21, stores the listener under a dirty bit. executeBindings wraps it in OnClickListenerImpl,
 * which forwards the click and then reports it to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityAuthorityManageBindingImpl extends ActivityAuthorityManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the text view, 2 the included title layout and 3 the
        // RecyclerView, which is the only one located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {2},
            new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityAuthorityManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorityManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so settingAll and the root view are the same LinearLayout.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (IncludeTitleDatabindingBinding) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.managerAddTop);
        // Clears each tag once mapBindings has used it to place the view in its slot.
        this.settingAll.setTag(null);
        this.tvManageAuthority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything as stale; it falls inside the 0x6 mask checked in
                // executeBindings, so the listeners are set on the first pass.
                mDirtyFlags = 0x4L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(IncludeTitleDatabindingBinding ManagerAddTop, int fieldId) {
        // A change to field id 0 of the title binding sets 0x1, which schedules a pass that only
        // reruns the title binding, because the listener code tests 0x6.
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
        // Flags are copied and zeroed under the lock, so a setMyClick made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;

        long myClickDirty = (dirtyFlags & 0x6L);
        // Example: setMyClick(l) sets 0x2, 0x2 & 0x6 is nonzero, and the cached wrapper now
        // delegates to l; with a null listener the wrapper is skipped and both views get null.
        if (myClickDirty != 0) {
            if (myClick != null) {
                // read myClick::onClick
                myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.managerAddTop.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            // The text view and the title's left image share one wrapper, so a new listener
            // replaces both at once.
            this.tvManageAuthority.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Executes any pending work of the title binding within this pass.
        executeBindingsOn(managerAddTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so the views are cleared instead of being given a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.ManagerAddTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
