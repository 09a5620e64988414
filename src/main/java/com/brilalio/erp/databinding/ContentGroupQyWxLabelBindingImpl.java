/*
 * Fills one inflated merchant-tag audit view tree from a QyWxLabelAuditBean. The constructor
 * resolves 13 views via mapBindings, hands the card and two id-mapped texts to the base class,
 * keeps nine bound text views privately and calls invalidateAll. setBean records the bean and sets
 * dirty bit 0x1. When the rebind runs, executeBindings takes and clears the bits under lock and
 * writes nine labelled lines from the bean, while the id-mapped views keep whatever the screen put
 * in them.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.content_group_qy_wx_label: merchant-tag audit content filled from the bean; the screen sets the last order time.
public class ContentGroupQyWxLabelBindingImpl extends ContentGroupQyWxLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included inside this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 10 to 12, after the root at 0 and the nine bound text views
        // at 1 to 9.
        sViewsWithIds.put(R.id.cardView_content, 10);
        sViewsWithIds.put(R.id.tv_query_telephone, 11);
        sViewsWithIds.put(R.id.tv_last_time, 12);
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
    /**
     * All bits are set at first. The constructor then replaces them with 0x2, and setBean adds
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentGroupQyWxLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, nine bound texts and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentGroupQyWxLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the content card from slot 10, the
        // last-time text from 12 and the telephone text from 11. These slots are not in order, so
        // keep them matched to sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view has its lookup tag cleared once mapBindings has placed it.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 0x3 test in executeBindings, forcing all nine lines to be
            // written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 1, cast to the bean type, and refuses any other id with false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.QyWxLabelAuditBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.QyWxLabelAuditBean bean) {
        // Saved before the bean is marked dirty, so the scheduled pass sees this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so it must be replaced through setBean to refresh
        // the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and resets under the lock, so a setBean racing with this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.QyWxLabelAuditBean bean = mBean;
        // For example, setBean alone leaves 0x1, and 0x1 & 0x3 = 1, so all lines are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is a label followed by the value, empty when the value is null. With no
            // bean, the text itself becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, bean == null ? null : "商户：" + java.util.Objects.toString(bean.getMerchantName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "电话：" + java.util.Objects.toString(bean.getTelephone(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "收货人：" + java.util.Objects.toString(bean.getConsigneeName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "收货地址：" + java.util.Objects.toString(bean.getConsigneeAddress(), ""));
            // The order amounts are printed as Objects.toString renders them, with no number
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, bean == null ? null : "累计下单金额：" + java.util.Objects.toString(bean.getOrderTotalAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, bean == null ? null : "近30天下单金额：" + java.util.Objects.toString(bean.getThirtyDayOrderAmount(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, bean == null ? null : "活跃状态：" + java.util.Objects.toString(bean.getMerchantActivityStatus(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, bean == null ? null : "标签：" + java.util.Objects.toString(bean.getTagName(), ""));
            // The application time passes through TimeUtils.timestampDate1 before the same
            // null-to-empty conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, bean == null ? null : "申请时间：" + java.util.Objects.toString(com.brilalio.erp.utils.TimeUtils.timestampDate1(bean.getCreateTime()), ""));
        }
    }
}
