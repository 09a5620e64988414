/*
 * Connects the audit-detail layout to its views and to a single click-listener variable. The
 * constructor fills 41 view slots through mapBindings, wires two included layouts (a title bar and
 * an audit item) as nested bindings, and ends with invalidateAll so that a first bind is
 * scheduled. setMyClick and the two include-change callbacks only set bits in mDirtyFlags under a
 * lock on this object and request a rebind. executeBindings later copies those bits, clears them,
 * and pushes the listener onto five views through one reused OnClickListenerImpl before it runs
 * the included bindings.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LayoutAuditDetalisBindingImpl extends LayoutAuditDetalisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 41 matches the slot count handed to mapBindings, so every include and
        // every id-mapped view has an index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 0, the root LinearLayout, holds the title include, whose binding lands in slot 6;
        // the layout name, slot and layout resource must stay paired index by index across the
        // three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {6},
            new int[] {R.layout.include_title_databinding});
        // Slot 1 holds the audit item include, whose binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_detalis_audit_layout"},
            new int[] {7},
            new int[] {R.layout.item_detalis_audit_layout});
        // Views found by id alone take slots 8 to 40, leaving slots 0 to 7 for the root, the
        // tagged views and the two includes; a new id needs a free index below 41, or both sizes
        // must grow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.horizon_list_view, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
        sViewsWithIds.put(R.id.car_applicationLocation, 11);
        sViewsWithIds.put(R.id.bannerContainer, 12);
        sViewsWithIds.put(R.id.extract_order_mapview, 13);
        sViewsWithIds.put(R.id.geocooding, 14);
        sViewsWithIds.put(R.id.ll_bda, 15);
        sViewsWithIds.put(R.id.ll_bdB, 16);
        sViewsWithIds.put(R.id.ll_bdC, 17);
        sViewsWithIds.put(R.id.tv_updateLocationName, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.car_information, 20);
        sViewsWithIds.put(R.id.mFlowTabLayout, 21);
        sViewsWithIds.put(R.id.ll_vipLevelPhone, 22);
        sViewsWithIds.put(R.id.tv_vipPhone, 23);
        sViewsWithIds.put(R.id.mTextView, 24);
        sViewsWithIds.put(R.id.ll_expected_price, 25);
        sViewsWithIds.put(R.id.tv_expected_price, 26);
        sViewsWithIds.put(R.id.mTextViewLast, 27);
        sViewsWithIds.put(R.id.ll_telephone, 28);
        sViewsWithIds.put(R.id.tv_text5, 29);
        sViewsWithIds.put(R.id.tv_query_telephone, 30);
        sViewsWithIds.put(R.id.mRecyclerViewtextView6, 31);
        sViewsWithIds.put(R.id.textView6, 32);
        sViewsWithIds.put(R.id.mRecyclerView2, 33);
        sViewsWithIds.put(R.id.car_img_upload, 34);
        sViewsWithIds.put(R.id.recycler_img_upload, 35);
        sViewsWithIds.put(R.id.mCardView, 36);
        sViewsWithIds.put(R.id.ll__audit_comment, 37);
        sViewsWithIds.put(R.id.cet_audit_comment, 38);
        sViewsWithIds.put(R.id.ll_refund_audit, 39);
        sViewsWithIds.put(R.id.card_revoke, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public LayoutAuditDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by slot; the
        // private constructor below only casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private LayoutAuditDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings that
        // onFieldChange knows as ids 0 and 1; the casts must follow the parameter order of the
        // base constructor.
        super(bindingComponent, root, 2
            , (com.brilalio.erp.views.baidumap.BaiduMapContainer) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (com.baidu.mapapi.map.TextureMapView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.brilalio.erp.databinding.ItemDetalisAuditLayoutBinding) bindings[7]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.brilalio.erp.views.PatchedTextView) bindings[24]
            , (com.brilalio.erp.views.PatchedTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.brilalio.erp.views.baidumap.MyScrollview) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        // The tags on these views served only to find their slots during mapBindings, so they are
        // cleared once the views are held in fields.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        this.btRevoke.setTag(null);
        // Registers each include as contained in this binding, so that its changes report back
        // here through onFieldChange.
        setContainedBinding(this.includeItemDetalisAudit);
        setContainedBinding(this.includeTitleLeft);
        this.llView.setTag(null);
        // The root has no field in the base class, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVipDetail.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no listener would be set until setMyClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-rebind bit, and it overwrites the flags rather than adding to them.
        // Because 0x8 falls inside the 0xc mask in executeBindings, the click listeners are
        // reapplied even if myClick was never set. The flags field starts as all ones, so any bit
        // test is true before this point.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        includeTitleLeft.invalidateAll();
        includeItemDetalisAudit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work as pending when this binding or either include still has dirty bits; the
        // includes are asked only after the local flags are found clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLeft.hasPendingBindings()) {
            return true;
        }
        if (includeItemDetalisAudit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of myClick, the same id sent by notifyPropertyChanged below; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener and marks bit 0x4; the views get it on the next executeBindings,
     * and a null value removes the listener from all five views.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is also handed to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLeft.setLifecycleOwner(lifecycleOwner);
        includeItemDetalisAudit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and local field 1 is the audit item include; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLeft((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeItemDetalisAudit((com.brilalio.erp.databinding.ItemDetalisAuditLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLeft(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitleLeft, int fieldId) {
        // Only fieldId 0 marks the title include dirty with bit 0x1; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemDetalisAudit(com.brilalio.erp.databinding.ItemDetalisAuditLayoutBinding IncludeItemDetalisAudit, int fieldId) {
        // The same rule applies to the audit item include, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits and schedules another pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener MyClick = mMyClick;
        OnClickListenerImpl MyClickOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers myClick (0x4) and the full-rebind bit (0x8). Example: after setMyClick alone
        // the flags are 0x4, and 0x4 & 0xc is 4, so the listeners are reapplied. After only an
        // include change the flags are 0x2, and 0x2 & 0xc is 0, so only the include bindings run.
        if ((dirtyFlags & 0xcL) != 0) {
                // When myClick is null, the local variable stays null, so the views below get a
                // null listener.
                if (MyClick != null) {
                    // reuse the cached wrapper around myClick
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same wrapper for a non-null listener, so one instance
                    // is kept across rebinds and only its target changes.
                    MyClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(MyClick);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btPass.setOnClickListener(MyClickOnClickAndroidViewViewOnClickListener);
            this.btReject.setOnClickListener(MyClickOnClickAndroidViewViewOnClickListener);
            this.btRevoke.setOnClickListener(MyClickOnClickAndroidViewViewOnClickListener);
            // The title include takes the listener through its own setter, so the listener reaches
            // its view when executeBindingsOn runs for that include.
            this.includeTitleLeft.setOnImgLeftClick(MyClickOnClickAndroidViewViewOnClickListener);
            this.tvVipDetail.setOnClickListener(MyClickOnClickAndroidViewViewOnClickListener);
        }
        // The includes run after this binding, so a listener handed to the title include in this
        // pass is bound in the same pass.
        executeBindingsOn(includeTitleLeft);
        executeBindingsOn(includeItemDetalisAudit);
    }
 /**
  * Wraps a click listener so that each click first reaches that listener and then
  * SensorsDataAutoTrackHelper.trackViewOnClick with the same view; if the wrapped listener throws,
  * the tracking call is not reached.
  */
 public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null instead of the wrapper, so the caller installs no
            // listener rather than a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
value.onClick(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLeft
        flag 1 (0x2L): includeItemDetalisAudit
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
