/*
 * Applies a PurchaseBean and an isHasSpecificationItem flag to one inflated purchase-refund view
 * tree. The constructor pulls the views from the mapBindings array, passes the id-mapped ones up
 * and keeps the bound ones as fields, then invalidateAll schedules the first pass. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots the
 * bits and updates only the views whose inputs changed, using one mask for the bean-driven texts
 * and another for the flag-driven table visibility.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_group_purchase_refund: purchase-refund audit content; the product table shows when isHasSpecificationItem.
public class ContentGroupPurchaseRefundBindingImpl extends ContentGroupPurchaseRefundBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are reached only by id. Slots 1 to 7 are the bound views, with the root at
        // 0.
        sViewsWithIds.put(R.id.mFlowTabLayout, 8);
        sViewsWithIds.put(R.id.cardView_content, 9);
        sViewsWithIds.put(R.id.tv_scanQuantity, 10);
        sViewsWithIds.put(R.id.mRecyclerView, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView7;
    /**
     * Uses three bits: 0x1 for the bean, 0x2 for isHasSpecificationItem and 0x4 for a full rebind.
     * The start value of -1 sets them all until invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1L;

    public ContentGroupPurchaseRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentGroupPurchaseRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters: content card, tab layout,
        // recycler view, then the scan-quantity text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Clears the tag that mapBindings used to locate the view, as is done for each bound view
        // below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.HorizontalScrollView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 appears in both masks in executeBindings, so it alone rewrites the texts and
            // the table visibility.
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
        // Id 1 takes the bean and id 7 takes the Boolean. A wrong object type throws
        // ClassCastException, and unknown ids return false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.PurchaseBean) variable);
        }
        else if (7 == variableId) {
            setIsHasSpecificationItem((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.PurchaseBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass redoes the card and texts but leaves the table's
            // visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsHasSpecificationItem(@Nullable Boolean isHasSpecificationItem) {
        this.mIsHasSpecificationItem = isHasSpecificationItem;
        synchronized(this) {
            // Sets only bit 0x2, so the bean texts are left as they are on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so the views update only through the two setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears in one locked block, so a bit set by a concurrent setter is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.PurchaseBean bean = mBean;
        Boolean isHasSpecificationItem = mIsHasSpecificationItem;
        // The 0x5 mask is the bean bit plus the full-rebind bit. For example, flags 0x2 from the
        // Boolean setter give 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The image card shows only for a non-null bean whose image URLs pass
            // ObjectUtils.isNotEmpty.
            mboundView1.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getImageUrls()) ? View.VISIBLE : View.GONE);
            // Each line is a label plus the value, with an empty string for a null value and null
            // text for a null bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "仓库：" + java.util.Objects.toString(bean.getWarehouseName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "操作人：" + java.util.Objects.toString(bean.getOperatorName(), ""));
            // The refund time is shown as Objects.toString renders getPurchaserDate, with no
            // further formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "退货时间：" + java.util.Objects.toString(bean.getPurchaserDate(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "金额：" + java.util.Objects.toString(bean.getAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "说明：" + java.util.Objects.toString(bean.getAuditDescription(), ""));
        }
        // The 0x6 mask is the Boolean bit plus the full-rebind bit. For example, flags 0x2 give
        // 0x2 & 0x6 = 2, so only the table visibility is redone.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so the table stays GONE until the flag is
            // set to true.
            mboundView7.setVisibility(ViewDataBinding.safeUnbox(isHasSpecificationItem) ? View.VISIBLE : View.GONE);
        }
    }
}
