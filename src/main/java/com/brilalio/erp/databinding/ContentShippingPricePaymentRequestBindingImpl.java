/*
 * Fills the shipping-fee payment audit card from one ShippingPricePaymentRequestAuditBean. It
 * shows an image card toggled by the bean's image URLs and eighteen labelled text lines: record,
 * parties, settlement, amounts, payee bank details, driver compensation, status and remark. The
 * state lives in mDirtyFlags: setBean ORs in 0x1, invalidateAll sets 0x2, and each then requests a
 * rebind. executeBindings takes and clears those bits under the lock and, if either is set,
 * rewrites all nineteen bound views from a single read of mBean. Changes made inside the bean are
 * not observed, so the caller must pass the bean again to refresh.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_shipping_price_payment_request: shipping-fee payment audit content filled from the bean; the screen sets the request time.
public class ContentShippingPricePaymentRequestBindingImpl extends ContentShippingPricePaymentRequestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids follow the nineteen tagged views: 20 is the flow tab layout, 21 the
        // content card, 22 the request-time text and 23 the list. mapBindings therefore needs 24
        // slots.
        sViewsWithIds.put(R.id.mFlowTabLayout, 20);
        sViewsWithIds.put(R.id.cardView_content, 21);
        sViewsWithIds.put(R.id.tv_request_time, 22);
        sViewsWithIds.put(R.id.mRecyclerView, 23);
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
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Bit 0x1 marks a replaced bean and bit 0x2 a full refresh. The initial all-ones value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContentShippingPricePaymentRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24-element array holds the root at index 0, the tagged bound views at 1 to 19 and
        // the id views at 20 to 23. The casts below must match those indices, or a
        // ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContentShippingPricePaymentRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the id views in its own parameter order (card, tabs, list, request
        // time), which differs from their order in the array.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // Each tagged view's binding tag is cleared once the view is stored, because the tag
        // served only to locate the view during mapping.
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
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Queues the first binding pass with the full-refresh bit. Every text line is set, to null
        // while no bean exists, and the image card starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending 0x1 is dropped without loss, because 0x2 alone
            // satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either dirty bit is still set, which means a requested pass has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted and routed to setBean; other ids return false. A non-null
        // value that is not a ShippingPricePaymentRequestAuditBean makes the cast throw.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean bean) {
        // The bean is stored before the bit is set under the lock, so a pass that sees the bit
        // also sees this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 1 that setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this always returns false
        // without scheduling a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setBean arriving
            // mid-pass sets a new bit and causes another pass rather than being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read, so all nineteen views are filled from the same bean.
        com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean bean = mBean;
        // The 0x3 mask covers both bits, so a bean change and a full refresh take the same path
        // and rewrite every view; no view is ever updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // VISIBLE only with a bean whose image URL list passes ObjectUtils.isNotEmpty;
            // otherwise GONE, which also removes the card from the layout.
            mboundView1.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getImageURLs()) ? View.VISIBLE : View.GONE);
            // The pattern for every line: a null bean gives null text; otherwise the label is
            // joined with Objects.toString of the field, defaulting to an empty string. For
            // example, a bean whose payment number is null shows just 付款记录编号：.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "付款记录编号：" + java.util.Objects.toString(bean.getShippingPricePaymentNo(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "申请人：" + java.util.Objects.toString(bean.getUserName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "类型：" + java.util.Objects.toString(bean.getTypeStr(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "卸货商家：" + java.util.Objects.toString(bean.getUnloadCompanyName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "付款公司：" + java.util.Objects.toString(bean.getPayCompanyName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "结算方式：" + java.util.Objects.toString(bean.getSettlementMethodStr(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "付款方式：" + java.util.Objects.toString(bean.getPaymentMethodStr(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "对账方式：" + java.util.Objects.toString(bean.getReconciliationMethodStr(), ""));
            // Amounts are shown through Objects.toString with no formatting, so the payable and
            // paid values appear exactly as their toString renders them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, bean == null ? null : "应付金额：" + java.util.Objects.toString(bean.getPayablePrice(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, bean == null ? null : "本次支付金额：" + java.util.Objects.toString(bean.getAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView12, bean == null ? null : "户名：" + java.util.Objects.toString(bean.getPayeeName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView13, bean == null ? null : "银行账户：" + java.util.Objects.toString(bean.getBankAccount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView14, bean == null ? null : "开户行：" + java.util.Objects.toString(bean.getOpeningBank(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView15, bean == null ? null : "开户支行：" + java.util.Objects.toString(bean.getOpeningBranch(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView16, bean == null ? null : "司机补偿金额：" + java.util.Objects.toString(bean.getDriverIndemnificationAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView17, bean == null ? null : "补偿备注：" + java.util.Objects.toString(bean.getIndemnificationRemark(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView18, bean == null ? null : "状态：" + java.util.Objects.toString(bean.getStatusStr(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView19, bean == null ? null : "备注：" + java.util.Objects.toString(bean.getRemark(), ""));
        }
    }
}
