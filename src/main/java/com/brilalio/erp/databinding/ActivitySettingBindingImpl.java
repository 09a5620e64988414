/*
 * Connects the activity_setting views to the myClick variable through a dirty bitmask. setMyClick
 * and field changes set bits and schedule a rebind. executeBindings takes and clears the mask
 * under a lock, attaches one shared wrapper listener to the title bar's left image and the
 * about-us row, and then runs the included title binding. The constructor calls invalidateAll, so
 * the first pass binds everything.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.views.MyOneLineView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_setting: slots, variables and listeners of the layout.
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the tagged about-us row, 2 is the included title bar,
        // and 3 and 4 are rows found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {2}, new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_privacy_management, 3);
        sViewsWithIds.put(R.id.account_cancellation, 4);
    }
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bit 0 belongs to the included title binding, 0x2 to myClick and 0x4 to a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; for example, accountCancellation is slot 4
        // but comes second.
        super(bindingComponent, root, 1
            , (MyOneLineView) bindings[1]
            , (MyOneLineView) bindings[4]
            , (IncludeTitleDatabindingBinding) bindings[2]
            , (MyOneLineView) bindings[3]
            );
        setContainedBinding(this.managerAddTop);
        ((View) bindings[0]).setTag(null);
        // Clears the tag that data binding used to locate this row during mapBindings.
        this.aboutUs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own forces a full rebind, because it is part of the 0x6 mask in
            // executeBindings.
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
        // Own bits are checked under the lock first, then the included title binding.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21 is known here; any other id returns false.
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
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 is accepted, and it sets bit 0x1.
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
            // The snapshot is cleared at once, so a change made during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // For example, setMyClick sets 0x2, and 0x2 & 0x6 is nonzero, so both views get the
        // listener again.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // Only the title's left image and aboutUs are wired here; if myClick is null, both
            // receive null.
            this.managerAddTop.setOnImgLeftClick(myClickListener);
            this.aboutUs.setOnClickListener(myClickListener);
        }
        // The included binding runs after its click handler has been set.
        executeBindingsOn(managerAddTop);
    }

    /**
     * Delegates each click to the stored listener, then calls
     * SensorsDataAutoTrackHelper.trackViewOnClick with the same view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so views are cleared rather than left holding a
            // wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
