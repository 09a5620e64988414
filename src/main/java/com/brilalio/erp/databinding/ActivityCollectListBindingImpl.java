/*
 * Binds the collect-list layout. Setters store a variable, set its dirty bit and request a rebind;
 * executeBindings later reads the bits to decide which views to update. The click listener goes to
 * the title's left image and both search bars, and isHasContent switches between the empty-state
 * include and the refresh list. The two included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// Binds R.layout.activity_collect_list: slots, variables and listeners of the layout.
public class ActivityCollectListBindingImpl extends ActivityCollectListBinding {
    /**
     * Eleven slots: 0 is the root, 1 to 4 are tagged views in this layout, 5 and 6 are the
     * included title and empty-state bindings, and 7 to 10 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title include sits in the root (slot 0) and fills slot 5; the empty-state include
        // sits in slot 3 and fills slot 6.
        sIncludes.setIncludes(0, new String[] {"include_title_databinding"}, new int[] {5}, new int[] {R.layout.include_title_databinding});
        sIncludes.setIncludes(3, new String[] {"common_no_content"}, new int[] {6}, new int[] {R.layout.common_no_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_warning_product_key, 7);
        sViewsWithIds.put(R.id.cet_productSearch, 8);
        sViewsWithIds.put(R.id.rv_stock_lack, 9);
        sViewsWithIds.put(R.id.ll_shop_cart, 10);
    }
    private final RelativeLayout mboundView3;
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bits: 0x1 and 0x2 for the two local fields, 0x4 for myClick, 0x8 for isHasContent and 0x10
     * for a full rebind; starting all-ones means nothing is skipped before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCollectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ClearEditText) bindings[8]
            , (ClearEditText) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (IncludeTitleDatabindingBinding) bindings[5]
            , (CommonNoContentBinding) bindings[6]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[4]
            );
        setContainedBinding(this.managerAddTop);
        setContainedBinding(this.noContent);
        // Tags are cleared once mapBindings has used them to find these views.
        this.settingAll.setTag(null);
        this.llSearch.setTag(null);
        this.llProductSearch.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.srlStockLackRefresh.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, which both masks in executeBindings include, so every expression is
            // recomputed.
            mDirtyFlags = 0x10L;
        }
        managerAddTop.invalidateAll();
        noContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included layout keeps this binding pending as well.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        if (noContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 and 6 are the ids of myClick and isHasContent, and any other id returns false; a
        // value of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setIsHasContent((Boolean) variable);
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
            // Only the listener bit is set, so the next pass skips the visibility work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsHasContent(@Nullable Boolean isHasContent) {
        this.mIsHasContent = isHasContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerAddTop.setLifecycleOwner(lifecycleOwner);
        noContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of fields 0 and 1 count. Example: localFieldId 1
        // sets 0x2, which neither mask in executeBindings reads, so only the included layouts
        // rebind.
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
            // Taking and clearing the flags under the lock means a setter called during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        Boolean isHasContent = mIsHasContent;
        // 0x14 is the myClick bit or the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                // One wrapper is reused and only its target changes; because setValue returns null
                // for a null listener, the title and the search bars then get no listener.
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            this.managerAddTop.setOnImgLeftClick(myClickListener);
            this.llSearch.setOnClickListener(myClickListener);
            this.llProductSearch.setOnClickListener(myClickListener);
        }
        // 0x18 is the isHasContent bit or the full-rebind bit. safeUnbox turns null into false, so
        // a null flag shows the empty-state view and hides the refresh list.
        if ((dirtyFlags & 0x18L) != 0) {
            this.noContent.getRoot().setVisibility(ViewDataBinding.safeUnbox(isHasContent) ? View.GONE : View.VISIBLE);
            this.srlStockLackRefresh.setVisibility(ViewDataBinding.safeUnbox(isHasContent) ? View.VISIBLE : View.GONE);
        }
        // Runs the pending bindings of the included layouts after this binding's own.
        executeBindingsOn(managerAddTop);
        executeBindingsOn(noContent);
    }

    /**
     * Forwards a click to the held listener and then reports it to the analytics click tracker;
     * setValue returns null rather than this when given null, so views are never handed a wrapper
     * without a target.
     */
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
