/*
 * Maps the inflated activity_set_position views into a slot array, then tracks what changed in a
 * bitmask and applies it in executeBindings. Setters and field changes set bits and request a
 * rebind. executeBindings takes and clears the mask under a lock, wraps the shared click listener,
 * gives it to the title bar images and the add-reserve text, and then runs the two included
 * bindings. The constructor calls invalidateAll, so the first pass binds everything.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.InstantAutoComplete;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_set_position: slots, variables and listeners of the layout.
public class ActivitySetPositionBindingImpl extends ActivitySetPositionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 are tagged views, 3 and 4 are the layouts included in
        // slots 0 and 1, and 5 to 9 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {3}, new int[] {R.layout.include_title_databinding});
        sIncludes.setIncludes(1, new String[] {"include_set_position_et"}, new int[] {4}, new int[] {R.layout.include_set_position_et});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_specification_name, 6);
        sViewsWithIds.put(R.id.tv_warehouselocation_master, 7);
        sViewsWithIds.put(R.id.mInstantAutoComplete, 8);
        sViewsWithIds.put(R.id.rv_set_position_add_reserve, 9);
    }
    private final LinearLayout mboundView1;
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bits 0 and 1 belong to the included bindings, 0x4 to myClick and 0x8 to a full refresh; the
     * all-ones start is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, tvAddReserve is
        // slot 2 but comes fifth.
        super(bindingComponent, root, 2
            , (IncludeSetPositionEtBinding) bindings[4]
            , (IncludeTitleDatabindingBinding) bindings[3]
            , (InstantAutoComplete) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Registering the includes makes them rebind with this binding and report pending work
        // through hasPendingBindings.
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.includeSetPositionEt);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddReserve.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 on its own means rebind everything, because each mask tested in executeBindings
            // contains it.
            mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeSetPositionEt.invalidateAll();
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
        if (includeSetPositionEt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id that setMyClick reports; any other id returns false, so the caller knows
        // the variable is not part of this layout.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeSetPositionEt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of local fields 0 and 1 count; for example,
        // localFieldId 1 sets bit 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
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
            // The mask is copied and cleared under the lock, so bits set while this pass runs
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0xc covers myClick (0x4) and a full refresh (0x8); after invalidateAll, 0x8 & 0xc is
        // nonzero, so the listeners are bound on the first pass.
        if ((dirtyFlags & 0xcL) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                // One wrapper is created lazily and reused, and setValue swaps its target.
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // When myClick is null these views receive null, which clears any earlier listener.
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.includeTitle.setOnImgRightClick(myClickListener);
            this.tvAddReserve.setOnClickListener(myClickListener);
        }
        // The included bindings run after their click handlers are set, within the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeSetPositionEt);
    }

    /**
     * Forwards each click to the stored listener, then passes the same view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers hand the result straight to views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
