/*
 * Binds this screen's views to one click listener variable and to an embedded title bar binding.
 * The constructor maps the inflated tree into an indexed array and passes the typed views to the
 * parent. It then registers the title binding as a child and forces a full first pass. setMyClick
 * and changes in the child set bits in a shared dirty mask. executeBindings reads and clears that
 * mask. When the listener bit or the full-refresh bit is set, it installs one reused wrapper on
 * the clickable views, then runs the child's own pass.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityAddMerchantCodPayRuleBindingImpl extends ActivityAddMerchantCodPayRuleBinding  {

    /**
     * The view in slot 0 hosts an included title layout, which is placed in slot 4 of the ten-slot
     * binding array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expressions are found by id only and placed in slots 5 through
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bits of pending work: 0x1 means the title binding changed, 0x2 the listener changed and 0x4
     * a full refresh. Starting at -1 keeps every bit dirty until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {4},
            new int[] {com.brilalio.erp.R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilalio.erp.R.id.ll_telephone, 5);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_phone, 6);
        sViewsWithIds.put(com.brilalio.erp.R.id.tv_city, 7);
        sViewsWithIds.put(com.brilalio.erp.R.id.et_totalAmountOwedMax, 8);
        sViewsWithIds.put(com.brilalio.erp.R.id.et_periodOfArrearsMax, 9);
    }

    /**
     * Walks the root view tree once into a ten-element array laid out by sIncludes and
     * sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityAddMerchantCodPayRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddMerchantCodPayRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that one field is the title binding,
        // reported to onFieldChange as field 0. Slot 4 holds the included title and slots 5 to 9
        // hold the id-mapped views.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already used the binding tags on these views to place them, so the tags
        // are cleared here.
        this.llCity.setTag(null);
        this.llPhone.setTag(null);
        // Registers the title as a child, so its changes reach onFieldChange and its bindings run
        // inside this binding's passes.
        setContainedBinding(this.managerAddTop);
        this.settingAll.setTag(null);
        this.tvSubmit.setTag(null);
        // Ties this binding to the root view so lookups by view return this instance.
        setRootTag(root);
        // Schedules the first pass; without it the listener and the title stay unbound until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone makes executeBindings redo
                // everything.
                mDirtyFlags = 0x4L;
        }
        // Carries the full refresh into the title binding as well.
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first and asks the child only when nothing here is dirty.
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
        // 21 is the only variable id this binding accepts; any other id returns false, so callers
        // can tell the value was not applied.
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
        // The included binding does not get the owner by itself, so it is passed down.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding ManagerAddTop, int fieldId) {
        // Sets 0x1, which lies outside the 0x6 mask in executeBindings, so a title change alone
        // never rewires the listeners.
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
            // Snapshots and clears under the lock. A setter that runs concurrently sets its bit
            // after the clear and gets another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.erp.databinding.ActivityAddMerchantCodPayRuleBindingImpl.OnClickListenerImpl myClickOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a listener change (0x2) or a full refresh (0x4). After setMyClick the mask is
        // 0x2, and 0x2 & 0x6 is nonzero, so the listeners are reinstalled. After only a title
        // change the mask is 0x1, 0x1 & 0x6 is 0, and this block is skipped.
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
            this.llCity.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.llPhone.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.managerAddTop.setOnImgLeftClick(myClickOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Runs whatever the mask holds, so the title's own pending work happens in the same pass.
        executeBindingsOn(managerAddTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null delegate so callers install no listener; this file only calls it
         * with a non-null listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click first, then reports it to the Sensors Data auto-track helper.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
