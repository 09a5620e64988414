/*
 * Fills a row from one bean and leaves two id-mapped views to the screen. setVariable routes id 1
 * to setBean, which stores the bean, raises bit 0x1 and requests a rebind. invalidateAll raises
 * bit 0x2, and the constructor calls it so the first pass runs. executeBindings clears the flags
 * under a lock and, if either bit is set, writes merchant name, address and telephone texts into
 * views held only by this class.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.item_not_repurchased: one lost-customer row filled from the bean; the screen sets the last order time.
public class ItemNotRepurchasedBindingImpl extends ItemNotRepurchasedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The telephone view takes slot 4 and the last-time view slot 5; slots 1 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.tv_query_telephone, 4);
        sViewsWithIds.put(R.id.tv_last_time, 5);
    }
    /**
     * These text views have no id, so this class keeps private references for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemNotRepurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotRepurchasedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the last-time view first, so slot 5 is passed ahead of slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, kept apart from the bean bit 0x1.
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
        // Only id 1 is recognised; any other id returns false so the caller knows the variable
        // does not belong here.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean bean) {
        // Stored before the flag is raised, so a pass that sees bit 0x1 reads this bean.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.brilalio.erp.bean.productcenter.OrderNotRepurchasedBean bean = mBean;
        // Mask 0x3 covers both bits; for example, invalidateAll alone gives 0x2, and 0x2 & 0x3 is
        // nonzero, so the texts are written even if the bean is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean empties all three views. A null field gives an empty string after any
            // label prefix, because of the Objects.toString default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, bean == null ? null : java.util.Objects.toString(bean.getConsigneeMerchantName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "收货地址：" + java.util.Objects.toString(bean.getConsigneeAddress(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "电话：" + java.util.Objects.toString(bean.getMerchantTelephone(), ""));
        }
    }
}
