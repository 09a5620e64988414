/*
 * Binds the offline warehouse layout, which includes a title binding at slot 8 and keeps two
 * id-less views privately. setMyClick marks 0x2 and setIsHasWareHouseData marks 0x4, and both
 * request a rebind. invalidateAll sets 0x8, which every branch of executeBindings treats as a full
 * refresh. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the title binding so both update in one pass.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.widget.DropDownMenu;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_offline_warehouse: slots, variables and listeners of the layout.
public class ActivityOfflineWarehouseBindingImpl extends ActivityOfflineWarehouseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title layout is included inside the view at slot 0, which is the root. Its binding
        // is stored at slot 8 of the 13-slot array.
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {8}, new int[] {R.layout.include_title_databinding});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at slots 9 to 12. The remaining slots come from the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.menu_warehouse, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.cb_all, 11);
        sViewsWithIds.put(R.id.tv_select_num, 12);
    }
    /**
     * Slots 5 and 6 have no id, so they are held only here and read only by the visibility branch.
     */
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private OnClickListenerImpl mMyClickOnClick;
    private long mDirtyFlags = -1L;

    public ActivityOfflineWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, which matches onFieldChange accepting only local field id 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[11]
            , (IncludeTitleDatabindingBinding) bindings[8]
            , (DropDownMenu) bindings[9]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (XRefreshView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        // Links the included binding to this one before the first invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.tvRadioButton0.setTag(null);
        this.tvRadioButton1.setTag(null);
        this.tvRadioButton2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Pending work in the included title also counts, so this returns true until both bindings
        // have executed.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two ids are accepted: 21 routes to the click listener and 8 to the Boolean. A value of
        // the wrong type fails with a ClassCastException at the cast.
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setIsHasWareHouseData((Boolean) variable);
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
    public void setIsHasWareHouseData(@Nullable Boolean isHasWareHouseData) {
        this.mIsHasWareHouseData = isHasWareHouseData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only field id 0 on local field 0 and ignores every other combination. The bit
        // set is 1 << 0 = 0x1, which keeps hasPendingBindings true until the next executeBindings
        // clears it.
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
        Boolean isHasWareHouseData = mIsHasWareHouseData;
        // 0xa is the listener bit 0x2 plus the full-refresh bit 0x8. For example, after
        // setIsHasWareHouseData alone, dirtyFlags is 0x4, and 0x4 & 0xa = 0, so the listeners are
        // left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // The same wrapper goes to the title's left image and to the four clickable views. A
            // null myClick clears all of them.
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.tvRadioButton0.setOnClickListener(myClickListener);
            this.tvRadioButton1.setOnClickListener(myClickListener);
            this.tvRadioButton2.setOnClickListener(myClickListener);
            this.rlAll.setOnClickListener(myClickListener);
        }
        // 0xc is the Boolean bit 0x4 plus 0x8. safeUnbox turns null into false, so with no value
        // set the list and slot 6 are hidden and slot 5 is shown. A value of true reverses all
        // three.
        if ((dirtyFlags & 0xcL) != 0) {
            this.swipeRefreshLayout.setVisibility(ViewDataBinding.safeUnbox(isHasWareHouseData) ? View.VISIBLE : View.GONE);
            mboundView5.setVisibility(ViewDataBinding.safeUnbox(isHasWareHouseData) ? View.GONE : View.VISIBLE);
            mboundView6.setVisibility(ViewDataBinding.safeUnbox(isHasWareHouseData) ? View.VISIBLE : View.GONE);
        }
        // Runs the title binding's own pending updates after this binding's updates, in the same
        // pass.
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
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
