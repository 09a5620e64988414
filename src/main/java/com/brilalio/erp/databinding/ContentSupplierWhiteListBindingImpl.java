/*
 * Fills the supplier white-list audit card from a SupplierWhiteListBean: an image card toggled by
 * the bean's image URLs, and five labelled lines for supplier, buyer, reason, latest purchase and
 * request time. setBean ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites all six views when
 * either bit is set. Only replacing the bean triggers a refresh.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_supplier_white_list: supplier white-list audit content filled from the bean.
public class ContentSupplierWhiteListBindingImpl extends ContentSupplierWhiteListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id views come after the six tagged views, at 7 and 8, so mapBindings is given 9
        // slots.
        sViewsWithIds.put(R.id.mFlowTabLayout, 7);
        sViewsWithIds.put(R.id.cardView_content, 8);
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
    /**
     * 0x1 marks a replaced bean and 0x2 a full refresh. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentSupplierWhiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 6 are the tagged views, 7 is the flow tab layout and 8 is the
        // content card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentSupplierWhiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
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
        setRootTag(root);
        // The first pass runs with no bean, so the texts become null and the image card is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1, which is harmless because 0x2 alone passes the 0x3
            // check.
            mDirtyFlags = 0x2L;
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
        // Only id 1 maps to setBean; any other id returns false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.SupplierWhiteListBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.SupplierWhiteListBean bean) {
        // Stored before the bit is set under the lock, so the pass that sees the bit reads this
        // bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the bean are never picked up here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared together, so a setBean arriving during the pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.SupplierWhiteListBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // VISIBLE only with a bean whose image URL list passes ObjectUtils.isNotEmpty;
            // otherwise GONE.
            mboundView1.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getImageURLs()) ? View.VISIBLE : View.GONE);
            // A null bean gives null text. A null field gives only the label, through the empty
            // default of Objects.toString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "供应商：" + java.util.Objects.toString(bean.getSupplierName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "采购员：" + java.util.Objects.toString(bean.getSupplierPurchaseName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "申请原因：" + java.util.Objects.toString(bean.getApplyReason(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "最近采购：" + java.util.Objects.toString(bean.getLatestPurchase(), ""));
            // The create time goes through TimeUtils.timestampDate1 before display. If that
            // returns null, the line shows only the label 申请时间：.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "申请时间：" + java.util.Objects.toString(com.brilalio.erp.utils.TimeUtils.timestampDate1(bean.getCreateTime()), ""));
        }
    }
}
