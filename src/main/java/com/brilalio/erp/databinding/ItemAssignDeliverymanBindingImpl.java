/*
 * Shows an AssignDeliverymanBean's name and telephone, each inserted into its own string resource
 * (app_username and app_telephone). setBean sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under synchronized(this), then formats and sets both
 * texts.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

public class ItemAssignDeliverymanBindingImpl extends ItemAssignDeliverymanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings gets null and every slot comes from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ItemAssignDeliverymanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tvName at 1 and tvTelephone at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAssignDeliverymanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvTelephone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it is covered by the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.AssignDeliverymanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.AssignDeliverymanBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 falls in the 0x3 mask, so both texts are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setBean made during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.AssignDeliverymanBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String tvTelephoneTextViewAndroidStringAppTelephoneBeanTelephone = null;
        java.lang.String tvNameTextViewAndroidStringAppUsernameBeanName = null;
        java.lang.String beanTelephone = null;

        // Both texts are rebuilt whenever bit 0x1 or 0x2 is set. A null bean leaves the name and
        // telephone null, and they are still passed as format arguments.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.telephone
                    beanTelephone = bean.getTelephone();
                }


                // read @string/app_username
                tvNameTextViewAndroidStringAppUsernameBeanName = tvName.getResources().getString(R.string.app_username, beanName);
                // read @string/app_telephone
                tvTelephoneTextViewAndroidStringAppTelephoneBeanTelephone = tvTelephone.getResources().getString(R.string.app_telephone, beanTelephone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameTextViewAndroidStringAppUsernameBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelephone, tvTelephoneTextViewAndroidStringAppTelephoneBeanTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
