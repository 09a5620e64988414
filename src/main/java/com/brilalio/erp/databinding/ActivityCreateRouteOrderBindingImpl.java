/*
 * Maps the inflated activity_create_route_order views into typed slots, keeps a bit set of what
 * has changed, and on each binding pass hands the myClick listener to the title include, the
 * purchase-time field and the submit text view. Setters and invalidateAll only set bits and call
 * requestRebind; executeBindings later reads and clears those bits under the object lock and
 * applies what they mark. Bit 0x1 belongs to the one observable local field, 0x2 to myClick and
 * 0x4 to a full invalidate. The title include is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_create_route_order: slots, variables and listeners of the layout.
public class ActivityCreateRouteOrderBindingImpl extends ActivityCreateRouteOrderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all; slot 0, the root, contains the include_title_databinding include,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {3}, new int[] {R.layout.include_title_databinding});
        // Views found by id fill slots 4 to 13; slots 1 and 2 are not listed here and hold the
        // purchase-time field and the submit text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_complete_textview, 4);
        sViewsWithIds.put(R.id.ev_container_number, 5);
        sViewsWithIds.put(R.id.ev_seal_number, 6);
        sViewsWithIds.put(R.id.ev_car_information, 7);
        sViewsWithIds.put(R.id.ev_telephone, 8);
        sViewsWithIds.put(R.id.ev_paly_type, 9);
        sViewsWithIds.put(R.id.ev_freight, 10);
        sViewsWithIds.put(R.id.rv_product, 11);
        sViewsWithIds.put(R.id.tv_selected, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
    }
    /**
     * A single wrapper reused across passes, created the first time a non-null myClick is bound.
     */
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateRouteOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 14-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRouteOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is why onFieldChange accepts only
        // id 0. Each cast reads one slot, for example evPurchaseTime from slot 1 and
        // tvSubmitProductInfo from slot 2.
        super(bindingComponent, root, 1
            , (AppCompatAutoCompleteTextView) bindings[4]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (IncludeTitleDatabindingBinding) bindings[3]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        // Links the title include to this binding as its container.
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.evPurchaseTime.setTag(null);
        this.tvSubmitProductInfo.setTag(null);
        // Stores this binding on root so that a later bind or lookup on the same view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get a listener (null
        // if unset) without waiting for setMyClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, and 0x4 alone is enough because executeBindings
            // tests 0x6, which covers it.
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
        // Pending work in the title include also counts, so a caller that flushes bindings waits
        // for both.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the variable id this binding accepts for myClick; any other id returns false so
        // the caller knows nothing was applied.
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
            // 0x2 marks myClick; the listener is reapplied on the next pass, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 counts, giving bit 1L << 0 = 0x1. That bit is outside
        // the 0x6 mask, so it never resets the listeners. Returning true tells the base class that
        // the change matters.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // 0x6 = 0x2 | 0x4, so this block runs after setMyClick or invalidateAll. Example: after
        // setMyClick(null), myClickListener stays null, so the title's left image and both views
        // lose their listener.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                // setValue returns the same wrapper, so all the views share one object whose
                // target changes with each new myClick.
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.evPurchaseTime.setOnClickListener(myClickListener);
            this.tvSubmitProductInfo.setOnClickListener(myClickListener);
        }
        // Runs the include's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeTitle);
    }

    /**
     * Wrapper that forwards a click to the current myClick and then passes the clicked view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller clear a view's listener through the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The wrapped listener runs first; the tracking call follows once it returns.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
