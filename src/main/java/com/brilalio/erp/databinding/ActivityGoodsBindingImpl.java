/*
 * Maps the inflated activity_goods views into six slots, tracks changes as bits, and on each
 * binding pass gives the myClick listener to both the left and the right image clicks of the title
 * include. Bits 0x1 and 0x2 belong to the two observable local fields, 0x4 to myClick and 0x8 to a
 * full invalidate. Both includes, the title and the bottom button, are invalidated, checked for
 * pending work, given the lifecycle owner and rebound along with this binding.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_goods: slots, variables and listeners of the layout.
public class ActivityGoodsBindingImpl extends ActivityGoodsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 0 contains the title include in slot 3's neighbour slot 2, and slot 1, a
        // RelativeLayout, contains the bottom include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {2}, new int[] {R.layout.include_title_databinding});
        sIncludes.setIncludes(1, new String[] {"shop_car_suspension_button"}, new int[] {3}, new int[] {R.layout.shop_car_suspension_button});
        // The two lists come by id, tab2_main_lv into slot 4 and tab2_main_gv into slot 5, and the
        // constructor's casts follow that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab2_main_lv, 4);
        sViewsWithIds.put(R.id.tab2_main_gv, 5);
    }
    /**
     * Held privately; the only use shown is clearing its tag in the constructor.
     */
    private final RelativeLayout mboundView1;
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Every bit is set until the constructor's invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, so onFieldChange accepts ids 0 and 1.
        // includeBottom comes from slot 3, includeTitleLeft from slot 2, tab2MainGv from slot 5
        // and tab2MainLv from slot 4.
        super(bindingComponent, root, 2
            , (ShopCarSuspensionButtonBinding) bindings[3]
            , (IncludeTitleDatabindingBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Both includes are linked to this binding as their container.
        setContainedBinding(this.includeTitleLeft);
        setContainedBinding(this.includeBottom);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies within the 0xc mask that executeBindings tests, so the first pass sets the
            // title's click handlers.
            mDirtyFlags = 0x8L;
        }
        includeTitleLeft.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending work too.
        if (includeTitleLeft.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id for myClick; any other id returns false.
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
            // 0x4 marks myClick; the title's handlers change only on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleLeft.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts field id 0 on local fields 0 and 1 only; local field 1 sets 1L << 1 = 0x2.
        // Neither 0x1 nor 0x2 is in 0xc, so such changes never reset the listeners.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0xc = 0x4 | 0x8. A null myClick leaves myClickListener null, which clears both title
        // handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // Both image clicks receive the same wrapper, so myClick must tell them apart by the
            // view it is given.
            this.includeTitleLeft.setOnImgLeftClick(myClickListener);
            this.includeTitleLeft.setOnImgRightClick(myClickListener);
        }
        // Both includes are flushed on every pass, title first, whatever bits were set.
        executeBindingsOn(includeTitleLeft);
        executeBindingsOn(includeBottom);
    }

    /**
     * Forwards the click to the current myClick, then passes the view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null value yields null, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
