/*
 * Finds the views of the stock filter layout, then turns four nullable Boolean variables into the
 * visibility of six views. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings later snapshots and clears the bits, then
 * updates only the views whose own bit, or the full-refresh bit 0x10, is set. Bits 0x1, 0x2, 0x4
 * and 0x8 belong to isHideInStock, isHideProductList, isShowAppointDay and
 * isShowSpecificationType, in that order.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.dialog_stock_screen: stock filter sheet; the four flags show or hide its sections.
public class DialogStockScreenBindingImpl extends DialogStockScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.recycler_view3, 9);
        sViewsWithIds.put(R.id.rv_pifa_display, 10);
        sViewsWithIds.put(R.id.rv_mark_purchase, 11);
        sViewsWithIds.put(R.id.tv_pop_start_time, 12);
        sViewsWithIds.put(R.id.tv_pop_end_time, 13);
        sViewsWithIds.put(R.id.tv_reset, 14);
        sViewsWithIds.put(R.id.tv_determine, 15);
    }
    /**
     * Views without an id that the flags control. mboundView1 and mboundView3 are hidden by the
     * hide flags; mboundView4 and mboundView6 are shown by the show flags.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogStockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, with one slot per
        // index used by sViewsWithIds and by the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogStockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags used during lookup leaves those views' tags free once binding is set
        // up.
        this.mboundView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSpecifications.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so that bind(view) can find it again.
        setRootTag(root);
        // Forces a first full bind, so every view reflects the null defaults even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask that executeBindings checks, so a full invalidation refreshes
            // all six views. It overwrites any pending bits rather than adding to them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable ids to the matching setter. Any other id returns false, so the caller
        // knows the variable is not part of this layout. A value that is not a Boolean fails the
        // cast with ClassCastException.
        if (9 == variableId) {
            setIsHideInStock((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsHideProductList((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsShowAppointDay((Boolean) variable);
        }
        else if (19 == variableId) {
            setIsShowSpecificationType((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsHideInStock(@Nullable Boolean isHideInStock) {
        this.mIsHideInStock = isHideInStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 9 are told only after the dirty bit is set. requestRebind schedules
        // executeBindings instead of running it here, so several setter calls in a row collapse
        // into one pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsHideProductList(@Nullable Boolean isHideProductList) {
        this.mIsHideProductList = isHideProductList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsShowAppointDay(@Nullable Boolean isShowAppointDay) {
        this.mIsShowAppointDay = isShowAppointDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsShowSpecificationType(@Nullable Boolean isShowSpecificationType) {
        this.mIsShowSpecificationType = isShowSpecificationType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are used, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs after this point sets
            // its bit again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isHideInStock = mIsHideInStock;
        Boolean isHideProductList = mIsHideProductList;
        Boolean isShowAppointDay = mIsShowAppointDay;
        Boolean isShowSpecificationType = mIsShowSpecificationType;
        // Example: after only setIsHideProductList, the snapshot is 0x2. 0x2 & 0x11 is 0 and 0x2 &
        // 0x12 is 0x2, so only mboundView3 changes. safeUnbox turns null into false, so a null
        // hide flag leaves its views VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            mboundView1.setVisibility(ViewDataBinding.safeUnbox(isHideInStock) ? View.GONE : View.VISIBLE);
            this.recyclerView2.setVisibility(ViewDataBinding.safeUnbox(isHideInStock) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            mboundView3.setVisibility(ViewDataBinding.safeUnbox(isHideProductList) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The show flags invert the rule: null or false gives GONE, so these sections stay
            // hidden until their flag is set to true.
            mboundView6.setVisibility(ViewDataBinding.safeUnbox(isShowAppointDay) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView4.setVisibility(ViewDataBinding.safeUnbox(isShowSpecificationType) ? View.VISIBLE : View.GONE);
            this.rvSpecifications.setVisibility(ViewDataBinding.safeUnbox(isShowSpecificationType) ? View.VISIBLE : View.GONE);
        }
    }
}
