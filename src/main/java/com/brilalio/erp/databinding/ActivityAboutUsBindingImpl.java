/*
 * Concrete binding for activity_about_us that nests the include_title_databinding binding and
 * wires the click listener to the title's left image and to the versionInfo row. mDirtyFlags uses
 * three bits: 0x1 when the included binding reports a change, 0x2 when the listener is set and 0x4
 * on invalidateAll. Invalidation, pending-binding checks, the lifecycle owner and execution are
 * each forwarded to the included binding, so the two stay in step.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the bindings array; the include under index 0 lands in slot 2 as a child
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {2},
            new int[] {R.layout.include_title_databinding});
        // Slots 3 and 4 are found by id; slots 0 and 1 come from tagged views, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_information, 3);
        sViewsWithIds.put(R.id.record_number, 4);
    }
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilalio.erp.views.MyOneLineView) bindings[3]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[2]
            , (com.brilalio.erp.views.MyOneLineView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.erp.views.MyOneLineView) bindings[1]
            );
        // Registers managerAddTop as a child so its rebinds run through this binding.
        setContainedBinding(this.managerAddTop);
        this.settingAll.setTag(null);
        this.versionInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes a full refresh reach the included title.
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
        // Pending work in the child counts as pending here, so a flush also covers the title.
        if (managerAddTop.hasPendingBindings()) {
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

    @Override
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
        // Forwarded so the included binding observes with the same lifecycle owner.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding, the single field counted by the 1 passed in
            // the constructor.
            case 0 :
                return onChangeManagerAddTop((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding ManagerAddTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 leaves out bit 0x1: a change in the included binding alone gives flags 0x1, and
        // 0x1 & 0x6 is 0, so the listener is not reinstalled.
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper is created once and reused; a null listener yields null, which
                // clears both targets.
                if (myClick != null) {
                    // read myClick::onClick
                    myClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The included title takes the listener through its own setter rather than
            // setOnClickListener.
            this.managerAddTop.setOnImgLeftClick(myClickAndroidViewViewOnClickListener);
            this.versionInfo.setOnClickListener(myClickAndroidViewViewOnClickListener);
        }
        // Runs regardless of the flags, so the included title flushes its own pending bindings.
        executeBindingsOn(managerAddTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in, null out, so no wrapper is installed for a missing delegate.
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
}
