/*
 * Fills the merchant-filing layout from one MerchantFilingBean. The constructor locates the views
 * into a bindings array, clears their layout tags and schedules a first pass. setBean stores the
 * bean, sets one dirty bit and requests another pass. executeBindings takes and clears the dirty
 * bits under the lock, then rewrites nine text lines and toggles three image cards from the bean.
 * The ID-card images and FlowTabLayout groups are only exposed as fields, and nothing here puts
 * content into them.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_merchant_filing: merchant-filing audit content; image groups show when their urls are present.
public class ContentMerchantFilingBindingImpl extends ContentMerchantFilingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_content, 13);
        sViewsWithIds.put(R.id.tv_query_telephone, 14);
        sViewsWithIds.put(R.id.iv_legal_entity_id_card_front, 15);
        sViewsWithIds.put(R.id.iv_legal_entity_id_card_behind, 16);
        sViewsWithIds.put(R.id.iv_reconciler_id_card_front, 17);
        sViewsWithIds.put(R.id.iv_reconciler_id_card_behind, 18);
        sViewsWithIds.put(R.id.certificateUrl, 19);
        sViewsWithIds.put(R.id.placeOfBusinessUrl, 20);
        sViewsWithIds.put(R.id.reconciliationAuthorizationConfirmation, 21);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    /**
     * Bit 0x1 marks the bean and 0x2 a full refresh. The constructor's invalidateAll replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContentMerchantFilingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, enough for slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ContentMerchantFilingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, the legal-entity Behind image is slot 16 but comes before the Front
        // image at slot 15.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[20]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the tag after lookup removes the layout marker that was used only to find this
        // view during mapping.
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // With no bean yet, the first pass clears all texts and hides the three cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 matches the 0x3 mask in executeBindings, so every view refreshes on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is known here. Other ids return false, and a value that is not a
        // MerchantFilingBean throws ClassCastException.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.list.MerchantFilingBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.list.MerchantFilingBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x1 also matches the 0x3 mask, so setting the bean refreshes the same views as a
            // full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // executeBindings is only scheduled here, so repeated setBean calls before the queued pass
        // runs lead to one pass with the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made inside the bean after setBean stay invisible until
        // setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under one lock keeps a concurrent setBean from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.list.MerchantFilingBean bean = mBean;
        // Both bits lead to the same work, so there is no partial refresh: every text and card is
        // rewritten on each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Objects.toString turns a null field into "", so the label still appears; a null bean
            // sets the text to null instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, bean == null ? null : "商户：" + java.util.Objects.toString(bean.getMerchantName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "电话：" + java.util.Objects.toString(bean.getTelephone(), ""));
            // The create time is appended exactly as the bean returns it, with no TimeUtils
            // conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "申请时间：" + java.util.Objects.toString(bean.getCreateTime(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "业务员：" + java.util.Objects.toString(bean.getDltSalesmanName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "法人身份证号：" + java.util.Objects.toString(bean.getLegalEntityIdNumber(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "对账人：" + java.util.Objects.toString(bean.getReconcilerName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "对账人电话：" + java.util.Objects.toString(bean.getReconcilerTelephone(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "对账人身份证号：" + java.util.Objects.toString(bean.getReconcilerIdNumber(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "备注：" + java.util.Objects.toString(bean.getRemark(), ""));
            // Each card shows only when there is a bean and ObjectUtils.isNotEmpty accepts the
            // matching field; a null bean hides all three cards.
            mboundView10.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getBusinessLicense()) ? View.VISIBLE : View.GONE);
            mboundView11.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getPlaceOfBusiness()) ? View.VISIBLE : View.GONE);
            mboundView12.setVisibility(bean != null && com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(bean.getReconciliationAuthorizationConfirmation()) ? View.VISIBLE : View.GONE);
        }
    }
}
