/*
 * Binds the supplier payment audit screen, whose views are collected into an 18-slot array by
 * mapBindings. The root layout is at index 0 and the pass, reject and revoke buttons are at 1 to
 * 3. The included title binding is at 4, and views found by id fill 5 to 17. setMyClick stores the
 * handler, marks bit 0x2 and requests a rebind. executeBindings then installs one shared wrapper
 * as the listener on the three buttons and on the title's left image.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivitySupplierPaymentAuditBindingImpl extends ActivitySupplierPaymentAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes include_title_databinding, and its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {4},
            new int[] {R.layout.include_title_databinding});
        // Views with ids but no binding expressions fill indices 5 to 17 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_purchase_stock_audit, 5);
        sViewsWithIds.put(R.id.ll_content_details, 6);
        sViewsWithIds.put(R.id.mRecyclerViewtextView6, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.car_img_upload, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.ll_audit_comment, 12);
        sViewsWithIds.put(R.id.cet_comment, 13);
        sViewsWithIds.put(R.id.cet_audit_comment, 14);
        sViewsWithIds.put(R.id.ll_purchase_stock_audit, 15);
        sViewsWithIds.put(R.id.card_revoke, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
    }
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivitySupplierPaymentAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots must match the highest index used here, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierPaymentAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for includeTitle, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.brilalio.erp.views.ClearEditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[4]
            , (com.brilalio.erp.views.KeyboardLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Tags used by mapBindings to find the three buttons are cleared once the buttons are held
        // in fields.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        this.btRevoke.setTag(null);
        // Ties the included title's lifecycle and pending-binding checks to this binding.
        setContainedBinding(this.includeTitle);
        this.kbllPurchaseStockAuditRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which is inside mask 0xa, so the first
        // pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        // The included title is also invalidated, so both bindings rebind on the next pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 goes to setMyClick and id 7 goes to setIsHasSpecificationItem; any other
        // id returns false.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setIsHasSpecificationItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so the next executeBindings rewires all four click
            // targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setIsHasSpecificationItem(@Nullable java.lang.Boolean IsHasSpecificationItem) {
        // The value is stored without setting a dirty bit, notifying or requesting a rebind.
        this.mIsHasSpecificationItem = IsHasSpecificationItem;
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
        // Only field id 0, a change to the include as a whole, marks bit 0x1; other ids return
        // false.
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
        // Reading and clearing the flags under the lock means a setter call made during binding
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl myClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myClick = mMyClick;

        // 0xa is 0x2 combined with 0x8, so the branch runs after setMyClick or after a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                // When the handler is null, the local listener stays null and all four targets are
                // cleared.
                if (myClick != null) {
                    // read myClick::onClick
                    if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        // One wrapper is created lazily and reused; later passes only replace its
                        // target handler.
                        this.mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    myClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btPass.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.btReject.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.btRevoke.setOnClickListener(myClickAndroidViewViewOnClickListener);
            // The title's left image gets the same wrapper through the included binding's setter.
            this.includeTitle.setOnImgLeftClick(myClickAndroidViewViewOnClickListener);
        }
        // The included title's bindings run after this binding sets the listener on it.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null handler returns null, so no wrapper is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The screen's handler runs before the click is reported to the imported auto-track
            // helper.
            this.value.onClick(arg0);
              SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): isHasSpecificationItem
        flag 3 (0x8L): null
    flag mapping end*/
}
