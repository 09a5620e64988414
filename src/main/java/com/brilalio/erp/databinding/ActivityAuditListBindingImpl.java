/*
 * Connects the audit-list layout to its views and passes one click listener into the included
 * title bar. The constructor maps eight view slots from the inflated tree, registers the included
 * title binding as local field 0, and calls invalidateAll so that the first executeBindings pass
 * runs. setMyClick, or setVariable with id 21, stores the listener and sets a dirty bit.
 * executeBindings then wraps the listener in OnClickListenerImpl, which forwards each click and
 * then reports it to SensorsDataAutoTrackHelper, and hands that wrapper to the title bar's left
 * and right image handlers. mDirtyFlags is read and written under the instance lock.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityAuditListBindingImpl extends ActivityAuditListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; slot 0, the root, includes the title-bar layout, which is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_refund_title_databinding"},
            new int[] {1},
            new int[] {R.layout.include_refund_title_databinding});
        // Views with ids take slots 2 to 7, and each slot index matches a cast in the private
        // constructor; for example, slot 7 becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_search, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.tv_search_warning_product, 4);
        sViewsWithIds.put(R.id.cet_warning_product_key, 5);
        sViewsWithIds.put(R.id.srl_audit_list_refresh, 6);
        sViewsWithIds.put(R.id.rv_audit_list, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A single wrapper reused across rebinds, created lazily the first time a non-null listener is
     * bound.
     */
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityAuditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the included title binding, which is watched as
        // local field 0 through onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[2]
            , (ClearEditText) bindings[5]
            , (IncludeRefundTitleDatabindingBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, which still falls inside the 0x6
        // mask, so the first executeBindings pushes the listener, or null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included title so that its own bindings rerun on the next pass.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for myClick; any other id is rejected with false, and a value of
        // the wrong type fails the cast.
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
            // Bit 0x2 marks the listener as changed; notifyPropertyChanged informs observers
            // before a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeRefundTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeRefundTitleDatabindingBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1; that bit lies outside the 0x6 mask,
        // so it causes a rebind pass without reassigning listeners.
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
        // Snapshots and clears the flags in one locked step, so changes made during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;

        long myClickDirty = (dirtyFlags & 0x6L);
        if (myClickDirty != 0) {
            // Example: setMyClick(null) sets 0x2, this branch is skipped, and both title handlers
            // receive null, which clears them.
            if (myClick != null) {
                // read myClick::onClick
                myClickOnClickAndroidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title binding's pending work after its listeners are set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null for a null delegate, so callers never get a wrapper that has nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The delegate runs first; if it throws, the tracking call is not reached.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.IncludeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
