/*
 * Binds the audit center screen to one click listener and an included title bar binding, and keeps
 * the root LinearLayout privately. The constructor maps the view tree into a 17-slot array and
 * passes the typed views to ActivityAuditCenterBinding. It then registers the title as a child and
 * requests a full first pass. setMyClick and title changes set bits in a shared dirty mask.
 * executeBindings clears the mask. When the listener or full-refresh bit is set, it puts one
 * reused wrapper on the title's left image and the three request rows, then runs the title's own
 * pass.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityAuditCenterBindingImpl extends ActivityAuditCenterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single wrapper reused across passes; only its delegate changes.
     */
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the title changed, 0x2 the listener changed and 0x4 a full refresh. -1 keeps
     * everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root in slot 0 hosts the included title layout, which lands in slot 4 of the 17
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {4},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        // Slots 5 to 16 are views found by id only; they carry no expressions and get no listener
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.brilalio.erp.R.id.scrollView, 6);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_audit_num, 7);
        sViewsWithIds.put(com.brilalio.erp.R.id.mTextView, 8);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_audit, 9);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_send_request_num, 10);
        sViewsWithIds.put(com.brilalio.erp.R.id.mTextView1, 11);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_send_request, 12);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_received_request_num, 13);
        sViewsWithIds.put(com.brilalio.erp.R.id.mTextView2, 14);
        sViewsWithIds.put(com.brilalio.erp.R.id.my_received_request, 15);
        sViewsWithIds.put(com.brilalio.erp.R.id.recycler_view, 16);
    }

    public ActivityAuditCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into a 17-element array laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAuditCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order. Slot 4 is the title, 1 the my-audit row, 3 the
        // received-request row and 2 the sent-request row. Slots 5 to 16 are the id-mapped views.
        // The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.brilalio.zdkworklib.refreshview.XScrollView) bindings[6]
            , (com.brilalio.zdkworklib.refreshview.XRefreshView) bindings[5]
            );
        // Makes the title a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeTitle);
        // These rows and the root were placed through their binding tags, which are now cleared.
        this.llWorkFragmentMyAudit.setTag(null);
        this.llWorkFragmentMyReceivedRequest.setTag(null);
        this.llWorkFragmentMySendRequest.setTag(null);
        // The root exists only here, because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so lookups by view find it.
        setRootTag(root);
        // Schedules the first pass, which wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, since 0x4 alone redoes everything.
                mDirtyFlags = 0x4L;
        }
        // Carries the refresh into the title binding.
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
        // Pending work in the child counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted; any other id returns false.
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
        // The views change only in the next executeBindings.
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
        // Passes the owner down explicitly to the included binding.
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
        // Sets 0x1, which lies outside the 0x6 mask, so a title change alone never rewires the
        // click listeners.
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
            // Snapshots and clears under the lock; a concurrent setMyClick sets its bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.erp.databinding.ActivityAuditCenterBindingImpl.OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // After setMyClick the mask is 0x2, and 0x2 & 0x6 = 0x2, so the listeners are reinstalled;
        // a full refresh (0x4) does the same.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null listener the local stays null, and the four targets below lose their
            // click handlers.
            if (myClick != null) {
                if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                    mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
                else {
                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
            }
            this.includeTitle.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.llWorkFragmentMyAudit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llWorkFragmentMyReceivedRequest.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llWorkFragmentMySendRequest.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Always runs, so the title's pending work is done in this pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null signals that no listener should be set; here it is called only with a
         * non-null listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates first, then records the click through the Sensors Data auto-track helper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
