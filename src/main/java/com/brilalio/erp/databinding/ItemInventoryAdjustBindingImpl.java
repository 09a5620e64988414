/*
 * Fills one stock-adjust row from a single bean variable. setVariable routes id 1 to setBean,
 * which stores the bean, raises bit 0x1 and asks for a rebind. invalidateAll raises a separate
 * bit, 0x2, and the constructor calls it so the first pass always runs. executeBindings snapshots
 * and clears the flags under a lock. If either bit is set, it writes four labelled texts from the
 * bean's getters, one to the name view and three to text views held only by this class.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// Binds R.layout.item_inventory_adjust: one stock-adjust row filled from the bean.
public class ItemInventoryAdjustBindingImpl extends ItemInventoryAdjustBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is mapped by id, into slot 5; slots 1 to 4 are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.iv_url, 5);
    }
    /**
     * These three text views have no id, so this class keeps its own references for
     * executeBindings to write into.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ItemInventoryAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInventoryAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes image, root and name, so slots 5, 0 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot.setTag(null);
        // Binding tags are cleared once mapBindings has located each view, leaving the tags free
        // for other use.
        this.tvName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and is kept apart from the bean bit 0x1; the constructor's
            // call replaces the starting value of all ones with this.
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
        // Id 1 is the same id that setBean reports through notifyPropertyChanged. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.OrderAdjustStockBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.OrderAdjustStockBean bean) {
        // The field is set before the flag is raised, so a pass triggered by the flag reads the
        // new bean.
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
        com.brilalio.erp.bean.audit.OrderAdjustStockBean bean = mBean;
        // Mask 0x3 accepts either bit; for example, after only setBean the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so all four texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean gives null text for every view, which empties it. A bean with a null
            // field still shows its label prefix, because Objects.toString turns null into an
            // empty string. A field value of 5 shows as the prefix followed by "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? null : "商品：" + java.util.Objects.toString(bean.getProductName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, bean == null ? null : "规格：" + java.util.Objects.toString(bean.getSpecificationName(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, bean == null ? null : "类型：" + java.util.Objects.toString(bean.getType(), ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, bean == null ? null : "数量：" + java.util.Objects.toString(bean.getNum(), ""));
        }
    }
}
