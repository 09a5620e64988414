/*
 * Fills the supplier payment-request layout from two variables: a SupplierPaymentRequestBean and a
 * Boolean flag for the horizontal detail list. The constructor maps the views into a bindings
 * array and calls invalidateAll. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set, so a setter called during a pass just marks a new pending
 * pass. No observable fields are tracked, so changes made inside the bean show only after setBean
 * is called again.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_group_supplier_pay_request: supplier payment-request audit content; the detail table shows when isHasSpecificationItem.
public class ContentGroupSupplierPayRequestBindingImpl extends ContentGroupSupplierPayRequestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlowTabLayout, 14);
        sViewsWithIds.put(R.id.tv_seek, 15);
        sViewsWithIds.put(R.id.cardView_content, 16);
        sViewsWithIds.put(R.id.table, 17);
        sViewsWithIds.put(R.id.mRecyclerView, 18);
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Bit 0x1 marks the flag, 0x2 the bean and 0x4 a full refresh. The starting -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContentGroupSupplierPayRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentGroupSupplierPayRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-only views and the bound horizonListView at slot 13 in the parent
        // constructor's parameter order; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Each bound view's tag is cleared after lookup, because the tag was only used to locate
        // the view while mapping.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.horizonListView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass so every view is filled even before any variable is set. With a
        // null bean the texts are cleared, and with a null flag the card and the list are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags rather than ORing into them. 0x4 alone matches
            // both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so every
            // view refreshes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 7 goes to the flag and id 1 goes to the bean. Any other id returns false, so
        // the caller knows this layout lacks it, and a value of the wrong type fails with
        // ClassCastException.
        if (7 == variableId) {
            setIsHasSpecificationItem((Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.SupplierPaymentRequestBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsHasSpecificationItem(@Nullable Boolean isHasSpecificationItem) {
        this.mIsHasSpecificationItem = isHasSpecificationItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass update horizonListView only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind queues executeBindings rather than running it at once, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.SupplierPaymentRequestBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass update the image card and the eleven text views, but not
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change made inside a variable ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock keeps a setter on another thread from
        // losing its bit between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works from one snapshot.
        Boolean isHasSpecificationItem = mIsHasSpecificationItem;
        com.brilalio.erp.bean.audit.SupplierPaymentRequestBean bean = mBean;
        // Mask 0x5 is the flag bit plus the full-refresh bit. For example, after setBean alone the
        // flags are 0x2, and since 0x2 & 0x5 is 0, the list keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides the list.
            this.horizonListView.setVisibility(ViewDataBinding.safeUnbox(isHasSpecificationItem) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image card shows only when there is a bean and ObjectUtils.isNotEmpty accepts
            // its image urls.
            mboundView1.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getImageUrls()) ? View.VISIBLE : View.GONE);
            // Each line is a fixed label plus a field. Objects.toString maps a null field to "",
            // so the label still shows, while a null bean clears the text entirely.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "付款单号：" + java.util.Objects.toString(bean.getSupplierPaymentOrderNo(), ""));
            // The request time goes through TimeUtils.timestampDate1 before it is appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "申请时间：" + java.util.Objects.toString(com.brilalio.erp.utils.TimeUtils.timestampDate1(bean.getRequestTime()), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "采购公司：" + java.util.Objects.toString(bean.getPurchaseCompanyName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "付款公司：" + java.util.Objects.toString(bean.getPayCompanyName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "付款方式：" + java.util.Objects.toString(bean.getPaymentMethod(), ""));
            // The amount is appended through toString, so it appears in whatever form the bean's
            // amount value prints.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "支付金额：" + java.util.Objects.toString(bean.getAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "收款方：" + java.util.Objects.toString(bean.getPayeeName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "银行账户：" + java.util.Objects.toString(bean.getBankAccount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, bean == null ? null : "开户银行：" + java.util.Objects.toString(bean.getOpeningBank(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, bean == null ? null : "开户支行：" + java.util.Objects.toString(bean.getOpeningBranch(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, bean == null ? null : "备注：" + java.util.Objects.toString(bean.getRemark(), ""));
        }
    }
}
