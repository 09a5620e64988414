/*
 * Applies the two title-bar listeners, stored through setOnImgLeftClick and setOnImgRightClick, to
 * llLeft and llRight. Each setter records a bit in mDirtyFlags, notifies observers with its
 * variable id and requests a rebind. executeBindings then snapshots and resets the flags, and sets
 * a listener only when its own bit or the full-refresh bit is present. title and tv_right are
 * mapped but never written here.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.include_title_databinding: title bar; the left and right areas take the listeners the screen passes in.
public class IncludeTitleDatabindingBindingImpl extends IncludeTitleDatabindingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the two TextViews. Slots 1 and 2, the containers, are found through
        // their binding tags instead.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    private long mDirtyFlags = -1L;

    public IncludeTitleDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitleDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Both tags are cleared once mapBindings has used them to fill the array, so no binding
        // markers stay on the views.
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 appears in both masks of executeBindings, so this single value forces both
            // listeners to be applied.
            mDirtyFlags = 0x4L;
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
        // Ids 24 and 25 are the ones the setters below pass to notifyPropertyChanged; any other id
        // returns false.
        if (24 == variableId) {
            setOnImgLeftClick((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnImgRightClick((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnImgLeftClick(@Nullable View.OnClickListener onImgLeftClick) {
        this.mOnImgLeftClick = onImgLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // A rebind is requested on every call, even when the same listener is set again.
        super.requestRebind();
    }

    @Override
    public void setOnImgRightClick(@Nullable View.OnClickListener onImgRightClick) {
        this.mOnImgRightClick = onImgRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onImgLeftClick = mOnImgLeftClick;
        View.OnClickListener onImgRightClick = mOnImgRightClick;
        // Worked case: after invalidateAll the flags are 0x4. Both 0x4 & 0x5 and 0x4 & 0x6 are
        // non-zero, so both containers get their listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llLeft.setOnClickListener(onImgLeftClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llRight.setOnClickListener(onImgRightClick);
        }
    }
}
