/*
 * Drives the goods filter dialog from four nullable Boolean variables. Each setter stores its
 * value, sets its own dirty bit and schedules a rebind; executeBindings then updates only the
 * views tied to the bits that changed. Views 1 to 6 are reached through layout tags and the rest
 * through the id table, all in one mapBindings pass at construction. The dirty bits are the only
 * state shared between the setters and the binding pass, and every access to them is synchronized
 * on the binding.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.dialog_goods_screen: goods filter sheet; the four flags show or hide its sections.
public class DialogGoodsScreenBindingImpl extends DialogGoodsScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 7 to 21. Slots 1 to 6 are absent because those views are found by their
        // binding tags, and slot 0 is the root, which gives an array of 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.tv_ground_label, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.recycler_view3, 10);
        sViewsWithIds.put(R.id.rl_pifa_display, 11);
        sViewsWithIds.put(R.id.tv_pifa_display, 12);
        sViewsWithIds.put(R.id.rv_pifa_display, 13);
        sViewsWithIds.put(R.id.rl_ka_display, 14);
        sViewsWithIds.put(R.id.tv_ka_display, 15);
        sViewsWithIds.put(R.id.rv_ka_display, 16);
        sViewsWithIds.put(R.id.rv_mark_purchase, 17);
        sViewsWithIds.put(R.id.tv_pop_start_time, 18);
        sViewsWithIds.put(R.id.tv_pop_end_time, 19);
        sViewsWithIds.put(R.id.tv_reset, 20);
        sViewsWithIds.put(R.id.tv_determine, 21);
    }
    /**
     * Bound views with no id, held privately so executeBindings can set their visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    private long mDirtyFlags = -1L;

    public DialogGoodsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogGoodsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags on the root and on each tag-found view, so no view keeps a
        // leftover tag once it has been located.
        this.tvGroundLabe2.setTag(null);
        this.recyclerView2.setTag(null);
        this.rlRv.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSpecifications.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit above the four variable bits 0x1 to 0x8. Every mask in
            // executeBindings includes it, so a full invalidation refreshes all six visibility
            // targets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. An id not listed returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (19 == variableId) {
            setIsShowSpecificationType((Boolean) variable);
        }
        else if (9 == variableId) {
            setIsHideInStock((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsHideProductList((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsShowAppointDay((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsShowSpecificationType(@Nullable Boolean isShowSpecificationType) {
        this.mIsShowSpecificationType = isShowSpecificationType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it now, so several setters called in a row are
        // applied in one pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsHideInStock(@Nullable Boolean isHideInStock) {
        this.mIsHideInStock = isHideInStock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsHideProductList(@Nullable Boolean isHideProductList) {
        this.mIsHideProductList = isHideProductList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsShowAppointDay(@Nullable Boolean isShowAppointDay) {
        this.mIsShowAppointDay = isShowAppointDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setter that runs after this point
            // sets its bit again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowSpecificationType = mIsShowSpecificationType;
        Boolean isHideInStock = mIsHideInStock;
        Boolean isHideProductList = mIsHideProductList;
        Boolean isShowAppointDay = mIsShowAppointDay;
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false, so an unset show flag hides both the specification
            // label and the list.
            mboundView4.setVisibility(ViewDataBinding.safeUnbox(isShowSpecificationType) ? View.VISIBLE : View.GONE);
            this.rvSpecifications.setVisibility(ViewDataBinding.safeUnbox(isShowSpecificationType) ? View.VISIBLE : View.GONE);
        }
        // Example: setIsHideInStock(true) on its own leaves 0x2. Since 0x2 & 0x12 is non-zero,
        // these two views become GONE, while 0x2 masked with 0x11, 0x14 and 0x18 gives zero, so
        // the other views keep their visibility.
        if ((dirtyFlags & 0x12L) != 0) {
            // Hide flags work the other way round from the show flags: null or false leaves these
            // views VISIBLE.
            this.tvGroundLabe2.setVisibility(ViewDataBinding.safeUnbox(isHideInStock) ? View.GONE : View.VISIBLE);
            this.recyclerView2.setVisibility(ViewDataBinding.safeUnbox(isHideInStock) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rlRv.setVisibility(ViewDataBinding.safeUnbox(isHideProductList) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView6.setVisibility(ViewDataBinding.safeUnbox(isShowAppointDay) ? View.VISIBLE : View.GONE);
        }
    }
}
