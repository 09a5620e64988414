/*
 * Connects the approval layout's bindable click listener to its four tagged views. setMyClick
 * stores the listener, marks bit 0x1 and requests a rebind. invalidateAll instead sets the
 * full-refresh bit 0x2. executeBindings takes a snapshot of the flags and clears them under the
 * instance lock, then wraps and attaches the listener when either bit is set.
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

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.views.NoScrollViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_my_approval: slots, variables and listeners of the layout.
public class ActivityMyApprovalBindingImpl extends ActivityMyApprovalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is located by id, at slot 5. Slots 1 to 4 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.main_viewpager, 5);
    }
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Starts with every bit set. The constructor immediately narrows it to the full-refresh bit
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (NoScrollViewPager) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.tvRadioButton0.setTag(null);
        this.tvRadioButton1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 is the only variable this layout accepts. Any other id returns false, so callers
        // can tell the value was not applied.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers notified here can already read the new value through getMyClick. The views
        // change only at the next executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0x3 covers the setter bit and the full-refresh bit. For example, right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, which is non-zero, so the listeners
        // are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // One wrapper instance is reused across rebinds, and setValue only swaps its
                // target. A null myClick skips this step, leaving myClickListener null, which
                // removes click handling from all four views.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.llLeft.setOnClickListener(myClickListener);
            this.llRight.setOnClickListener(myClickListener);
            this.tvRadioButton0.setOnClickListener(myClickListener);
            this.tvRadioButton1.setOnClickListener(myClickListener);
        }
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
            // Runs after the wrapped listener returns, so an exception thrown in that listener
            // skips the tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
