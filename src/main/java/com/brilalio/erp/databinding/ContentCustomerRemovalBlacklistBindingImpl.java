/*
 * Fills the content_customer_removal_blacklist views from a CustomerRemovalFromBlacklistBean.
 * setBean or invalidateAll sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings then copies and clears the bits and reads the bean's telephone,
 * timestamps, address, activity fields, remark and three URL strings. It formats the register and
 * create timestamps with TimeUtils.timestampDate1 and writes eleven TextViews. Three cards are
 * shown or hidden, each following whether ObjectUtils.isNotEmpty accepts one of the image,
 * merchant and certificate URL strings. Because the constructor ends with invalidateAll, the views
 * are bound once even before any bean arrives.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentCustomerRemovalBlacklistBindingImpl extends ContentCustomerRemovalBlacklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Four views found by id get the fixed slots 15 to 18; slots 0 to 14 come from binding tags,
     * and this layout includes no other layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlowTabLayout, 15);
        sViewsWithIds.put(R.id.cardView_content, 16);
        sViewsWithIds.put(R.id.merchantUrl, 17);
        sViewsWithIds.put(R.id.certificateUrl, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card for images; its visibility follows imageURLs.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Slots 10, 11 and 12 show the previous type sum, recent open and remark.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Card shown only when MerchantUrl passes isNotEmpty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    /**
     * Card shown only when CertificateUrl passes isNotEmpty.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    /**
     * Slots 2 to 9 show telephone, register time, create time, shipping address, recent search,
     * recent click, previous favorites list sum and previous search sum.
     */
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

    public ContentCustomerRemovalBlacklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots, one for each view index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentCustomerRemovalBlacklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 16, 18, 15 and 17 go to the card, certificateUrl, mFlowTabLayout and merchantUrl,
        // matching the base constructor's parameter order; swapping any two would attach the wrong
        // view to a public field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[18]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[15]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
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
        // Attaches this binding to the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Sets the flags to 0x2 instead of their all-ones starting value and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a new bean or an invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean, matching notifyPropertyChanged(1) in setBean; other ids return false,
        // and a variable of another type makes the cast throw.
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean Bean) {
        // Stores the bean, sets bit 0x1, notifies listeners of property 1, then schedules a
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
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setBean made during binding sets
        // its bit afresh and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPreviousSearchSum = null;
        // Holds the formatted register time shown in slot 3.
        java.lang.String androidRegisterTimetimestampDate11 = null;
        int mboundView13AndroidVisibilityVISIBLEMboundView13AndroidVisibilityGONE = 0;
        // Holds TimeUtils.timestampDate1 of createTime, which is shown in slot 4.
        java.lang.String androidRegisterTimetimestampDate12 = null;
        int mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityGONE = 0;
        com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean mBean = this.mBean;
        java.lang.String beanImageURLs = null;
        java.lang.String beanRemark = null;
        java.lang.String beanTelephone = null;
        int androidVisibilityVISIBLEAndroidVisibilityGONEBeanImageURLsBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone = 0;
        // Both timestamps stay 0 when the bean is null, and 0 is still passed to
        // TimeUtils.timestampDate1, so slots 3 and 4 show whatever it returns for 0.
        long beanCreateTime1 = 0;
        long beanRegisterTime = 0;
        java.lang.String beanRecentClick = null;
        java.lang.String beanRecentSearch = null;
        java.lang.String beanShippingAddress = null;
        java.lang.String beanMerchantUrl = null;
        java.lang.String beanRecentOpen = null;
        java.lang.String beanCertificateUrl = null;
        java.lang.String beanPreviousTypeSum = null;
        java.lang.String beanPreviousFavoritesListSum = null;

        // Either the bean bit 0x1 or the invalidate bit 0x2 triggers a full read. Example: if
        // isNotEmpty is true for MerchantUrl and false for CertificateUrl, card 13 becomes VISIBLE
        // and card 14 GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null, so the text views receive null text
                // and each card depends on isNotEmpty of null.
                if (mBean != null) {
                    // read bean.RecentSearch
                    beanRecentSearch = mBean.getRecentSearch();
                    // read bean.RecentOpen
                    beanRecentOpen = mBean.getRecentOpen();
                    // read bean.ShippingAddress
                    beanShippingAddress = mBean.getShippingAddress();
                    // read bean.registerTime
                    beanRegisterTime = mBean.getRegisterTime();
                    // read bean.PreviousTypeSum
                    beanPreviousTypeSum = mBean.getPreviousTypeSum();
                    // read bean.remark
                    beanRemark = mBean.getRemark();
                    // read bean.PreviousFavoritesListSum
                    beanPreviousFavoritesListSum = mBean.getPreviousFavoritesListSum();
                    // read bean.imageURLs
                    beanImageURLs = mBean.getImageURLs();
                    // read bean.PreviousSearchSum
                    beanPreviousSearchSum = mBean.getPreviousSearchSum();
                    // read bean.createTime
                    beanCreateTime1 = mBean.getCreateTime();
                    // read bean.RecentClick
                    beanRecentClick = mBean.getRecentClick();
                    // read bean.telephone
                    beanTelephone = mBean.getTelephone();
                    // read bean.MerchantUrl
                    beanMerchantUrl = mBean.getMerchantUrl();
                    // read bean.CertificateUrl
                    beanCertificateUrl = mBean.getCertificateUrl();
                }

                // read TimeUtils.timestampDate1(bean.registerTime)
                androidRegisterTimetimestampDate11 = TimeUtils.timestampDate1(beanRegisterTime);
                // Each check gates one card: imageURLs gates card 1, MerchantUrl gates card 13,
                // and CertificateUrl gates card 14.
                boolean beanImageURLsNotEmpty = ObjectUtils.isNotEmpty(beanImageURLs);
                // read TimeUtils.timestampDate1(bean.createTime)
                androidRegisterTimetimestampDate12 = TimeUtils.timestampDate1(beanCreateTime1);
                boolean beanMerchantUrlNotEmpty = ObjectUtils.isNotEmpty(beanMerchantUrl);
                boolean beanCertificateUrlNotEmpty = ObjectUtils.isNotEmpty(beanCertificateUrl);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanImageURLsNotEmpty ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanMerchantUrlNotEmpty ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanCertificateUrlNotEmpty ? 0x8L : 0x4L;
            }

                // read ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
                androidVisibilityVISIBLEAndroidVisibilityGONEBeanImageURLsBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone = beanImageURLsNotEmpty ? View.VISIBLE : View.GONE;
                // read ObjectUtils.isNotEmpty(bean.MerchantUrl) ? View.VISIBLE : View.GONE
                mboundView13AndroidVisibilityVISIBLEMboundView13AndroidVisibilityGONE = beanMerchantUrlNotEmpty ? View.VISIBLE : View.GONE;
                // read ObjectUtils.isNotEmpty(bean.CertificateUrl) ? View.VISIBLE : View.GONE
                mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityGONE = beanCertificateUrlNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Every view is rewritten together whenever either bit is set; no single field is
        // refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONEBeanImageURLsBeanImageURLsNotEmptyMboundView1AndroidVisibilityGoneAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanPreviousTypeSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanRecentOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanRemark);
            // GONE makes cards 13 and 14 take no layout space when their URL fails the check.
            this.mboundView13.setVisibility(mboundView13AndroidVisibilityVISIBLEMboundView13AndroidVisibilityGONE);
            this.mboundView14.setVisibility(mboundView14AndroidVisibilityVISIBLEMboundView14AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTelephone);
            // Slots 3 and 4 get the formatted strings, not the raw long values from the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidRegisterTimetimestampDate11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidRegisterTimetimestampDate12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanRecentSearch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanRecentClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPreviousFavoritesListSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanPreviousSearchSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): ObjectUtils.isNotEmpty(bean.CertificateUrl) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ObjectUtils.isNotEmpty(bean.CertificateUrl) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ObjectUtils.isNotEmpty(bean.MerchantUrl) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ObjectUtils.isNotEmpty(bean.MerchantUrl) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ObjectUtils.isNotEmpty(bean.imageURLs) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
