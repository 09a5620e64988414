/*
 * Fills the content_background_user_registration views from a BackgroundUserRegistrationAuditBean.
 * setBean and invalidateAll set a bit in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits, copies shop name, nickname,
 * telephone, email and create time into five TextViews, and shows the first card only when the
 * bean's image URL string passes ObjectUtils.isNotEmpty. The constructor wires each view from the
 * array built by mapBindings and ends with invalidateAll, so the first rebind runs even before any
 * bean is set.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentBackgroundUserRegistrationBindingImpl extends ContentBackgroundUserRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag get fixed slots 7 to 9 in the bindings array;
     * this layout includes no other layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlowTabLayout, 7);
        sViewsWithIds.put(R.id.cardView_content, 8);
        sViewsWithIds.put(R.id.tv_query_telephone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card whose visibility follows the image URLs; slots 2 to 6 below are the text views for shop
     * name, nickname, telephone, email and create time.
     */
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

    public ContentBackgroundUserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 10 slots: 0 to 6 from binding tags in the layout,
        // and 7 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentBackgroundUserRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been taken from the array.
        this.mboundView0.setTag(null);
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
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with only bit 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3 and so
                // rereads everything when either the bean bit or this bit is set.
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
        // Id 1 is the bean variable, the same id that setBean passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean Bean) {
        // Stores the bean, marks bit 0x1, notifies listeners of property 1, then schedules a
        // rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setBean that runs during binding
            // sets its bit again, which causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean mBean = this.mBean;
        int mboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = 0;
        java.lang.String mBeanNickname = null;
        java.lang.String mBeanTelephone = null;
        java.lang.String mBeanEmail = null;
        java.lang.String mBeanShopName = null;
        java.lang.String mBeanCreateTime = null;
        java.lang.String mBeanImageURLs = null;

        // Example: after setBean(b) the copied flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // five strings and the visibility are read. A later pass with no new change finds 0 and
        // touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null, so the text views get null text and
                // the card's visibility depends on what isNotEmpty returns for null.
                if (mBean != null) {
                    // read bean.nickname
                    mBeanNickname = mBean.getNickname();
                    // read bean.telephone
                    mBeanTelephone = mBean.getTelephone();
                    // read bean.email
                    mBeanEmail = mBean.getEmail();
                    // read bean.shopName
                    mBeanShopName = mBean.getShopName();
                    // read bean.createTime
                    mBeanCreateTime = mBean.getCreateTime();
                    // read bean.imageURLs
                    mBeanImageURLs = mBean.getImageURLs();
                }

                // read ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
                boolean mBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone = ObjectUtils.isNotEmpty(mBeanImageURLs);
            if((dirtyFlags & 0x3L) != 0) {
                if(mBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                mboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE = mBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written together whenever either bit is set; no view is updated on
            // its own.
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEMboundView1AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBeanShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mBeanTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mBeanEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
