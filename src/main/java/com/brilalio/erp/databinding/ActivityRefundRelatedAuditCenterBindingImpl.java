/*
 * Binds the refund audit-center layout, where the only view given a listener is the left image of
 * the included title. The constructor maps the tree into five slots, then queues a first pass: the
 * title binding sits in slot 1, and the refresh view, scroll view and list in slots 2 to 4.
 * setMyClick marks bit 0x2 and invalidateAll assigns 0x4. executeBindings reacts to either by
 * handing the title one forwarding listener, then always runs the title's own pending bindings.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.XScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_refund_related_audit_center: slots, variables and listeners of the layout.
public class ActivityRefundRelatedAuditCenterBindingImpl extends ActivityRefundRelatedAuditCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and, at 1, the binding of the title layout included in it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {1}, new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        // The refresh view, scroll view and recycler view carry no expression, so they are located
        // by id only.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public ActivityRefundRelatedAuditCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefundRelatedAuditCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeTitleDatabindingBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (XScrollView) bindings[3]
            , (XRefreshView) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        // Only the root's binding tag was cleared above, since no other view here is found by tag.
        // The root is then tagged with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // After this call mDirtyFlags is 0x4 rather than the initial -1.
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
        // A pending change inside the title counts as pending here too, even when mDirtyFlags is
        // 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 == variableId) {
            // The cast throws ClassCastException for a value of another type. Ids other than 21
            // return false without touching any state.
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
        // Forwarded so the included title uses the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 is recorded; every other pair returns false.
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
        // Mask 0x6 covers the handler bit and the full-refresh bit. Example: invalidateAll
        // followed by a field change gives 0x5, and 0x5 & 0x6 = 0x4, so the listener is
        // reinstalled.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // Receives null when no handler is set, because setValue yields null for a null
            // handler.
            this.includeTitle.setOnImgLeftClick(myClickListener);
        }
        executeBindingsOn(includeTitle);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards first, then reports the clicked view to SensorsDataAutoTrackHelper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
