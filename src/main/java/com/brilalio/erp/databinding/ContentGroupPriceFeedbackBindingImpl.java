/*
 * Applies a ProductPriceFeedbackBean to one inflated price-feedback view tree. The constructor
 * takes every view from the mapBindings array, passes the id-mapped ones to the base class and
 * keeps the nine bound views as fields, then invalidateAll schedules a first pass. setBean or
 * setVariable stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes the bits under lock and writes eight labelled text lines plus the image card's visibility.
 * The recycler view and tab layout are left entirely to the screen.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_group_price_feedback: price-feedback audit content filled from the bean.
public class ContentGroupPriceFeedbackBindingImpl extends ContentGroupPriceFeedbackBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 15 hold views reached by id only. Slots 0 to 9 are the root and the views
        // whose text or visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlowTabLayout, 10);
        sViewsWithIds.put(R.id.cardView_content, 11);
        sViewsWithIds.put(R.id.ll_product_name, 12);
        sViewsWithIds.put(R.id.tv_query_telephone, 13);
        sViewsWithIds.put(R.id.card_specification_price_info, 14);
        sViewsWithIds.put(R.id.mRecyclerView, 15);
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts at -1 so every bit reads as pending. Bit 0x1 means the bean changed and 0x2 means
     * redraw everything.
     */
    private long mDirtyFlags = -1L;

    public ContentGroupPriceFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 through 15, the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts feed the base class's public fields in its parameter order. Zero local fields are
     * passed because nothing in this layout is observed.
     */
    private ContentGroupPriceFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Releases the tag mapBindings used to locate this view. Every bound view below gets the
        // same treatment.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so the texts and card visibility are set before first use,
        // even when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x2 alone makes executeBindings rewrite every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains for executeBindings to consume.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this layout has. A mismatched object type throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.ProductPriceFeedbackBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.ProductPriceFeedbackBean bean) {
        // The field is written first so the pass scheduled below reads the new bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 at once. The view update waits until requestRebind runs
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered. Edits inside a bean that is
        // already set do not reach the views until setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and zeroes the flags together under the lock, so a concurrent setBean cannot
            // be lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.ProductPriceFeedbackBean bean = mBean;
        // Either bit passes the 0x3 mask. For example, after the constructor the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image card is VISIBLE only for a non-null bean whose image URLs pass
            // ObjectUtils.isNotEmpty.
            mboundView1.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getImageUrls()) ? View.VISIBLE : View.GONE);
            // A label is prefixed to each value, and Objects.toString supplies an empty string for
            // a null value. A null bean sets the whole text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "反馈编号：" + java.util.Objects.toString(bean.getFeedbackNo(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "商品：" + java.util.Objects.toString(bean.getProductName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "客户：" + java.util.Objects.toString(bean.getConsigneeMerchantName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "商家：" + java.util.Objects.toString(bean.getShopName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "其他渠道：" + java.util.Objects.toString(bean.getOthersChannels(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "其他价格：" + java.util.Objects.toString(bean.getOtherPrice(), ""));
            // The feedback time is formatted by TimeUtils.timestampDate1. A null result still
            // prints the label alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "反馈时间：" + java.util.Objects.toString(com.brilalio.erp.utils.TimeUtils.timestampDate1(bean.getCreateTime()), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "备注：" + java.util.Objects.toString(bean.getRemark(), ""));
        }
    }
}
