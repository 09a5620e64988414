/*
 * Fills a card layout from one ExceedingCreditLimitBean: shop name, order number, formatted order
 * time, payable price, arrears amount and credit line go into six text views, and the image card
 * is shown only when the bean's image URL string is not empty. Both amounts go through
 * DataHepler.subZeroAndDot with precision 2 and then into the app_money_mark format string.
 * setBean stores the bean, sets dirty bit 0x1 and requests a rebind; executeBindings takes and
 * clears the bits and, when any is set, reads every bean field once and rewrites all seven bound
 * views. The flow tab layout and content card are located by id only.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ContentGroupExceedingCreditLimitBindingImpl extends ContentGroupExceedingCreditLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 follow the eight bound views at 0 to 7, so mapBindings needs the 10 slots
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFlowTabLayout, 8);
        sViewsWithIds.put(R.id.cardView_content, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ContentGroupExceedingCreditLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentGroupExceedingCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the two id-only views in the base constructor's order,
        // content card from slot 9 first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // located.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything changed and bit 0x1 means the bean changed; the single
                // 0x3 mask in executeBindings treats them alike.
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
        // Only id 1 is accepted; any other id returns false without touching the bean.
        boolean variableSet = true;
        // 1: bean
        if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.ExceedingCreditLimitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.ExceedingCreditLimitBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the same bean again still marks it dirty, so calling setBean after changing
            // the bean's contents pushes the new values to the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean show up only after setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBean during this pass schedules another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.bean.audit.ExceedingCreditLimitBean bean = mBean;

        double beanArrearsAmount = 0;
        double beanPayablePrice = 0;
        java.lang.String shopName = null;
        java.lang.String orderNo = null;
        long beanOrderTime = 0;
        java.lang.String beanCreditLine = null;
        java.lang.String stringFormatBeanArrearsAmount2 = null;
        java.lang.String stringFormatBeanPayablePrice2 = null;
        java.lang.String timestampDateBeanOrderTime = null;
        java.lang.String mboundView6ResourcesGetStringAppMoneyMarkStringFormatBeanArrearsAmount2 = null;
        java.lang.String mboundView5ResourcesGetStringAppMoneyMarkStringFormatBeanPayablePrice2 = null;
        boolean beanImageUrlsIsNotEmptyJavaLangObject = false;
        int beanImageUrlsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE = 0;
        java.lang.String beanImageUrls = null;

        // Example: after setBean the bits are 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // recomputed; there is no per-view granularity in this layout.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the strings null and the numbers 0, and those defaults are
                // still formatted, so the amount views get the money-mark text around whatever
                // subZeroAndDot returns for 0.
                if (bean != null) {
                    // read bean.arrearsAmount
                    beanArrearsAmount = bean.getArrearsAmount();
                    // read bean.payablePrice
                    beanPayablePrice = bean.getPayablePrice();
                    // read bean.shopName
                    shopName = bean.getShopName();
                    // read bean.orderNo
                    orderNo = bean.getOrderNo();
                    // read bean.creditLine
                    beanCreditLine = bean.getCreditLine();
                    // read bean.orderTime
                    beanOrderTime = bean.getOrderTime();
                    // read bean.imageUrls
                    beanImageUrls = bean.getImageUrls();
                }


                // read DataHepler.subZeroAndDot(bean.arrearsAmount, 2)
                stringFormatBeanArrearsAmount2 = DataHepler.subZeroAndDot(beanArrearsAmount, 2);
                // read DataHepler.subZeroAndDot(bean.payablePrice, 2)
                stringFormatBeanPayablePrice2 = DataHepler.subZeroAndDot(beanPayablePrice, 2);
                // read TimeUtils.timestampDate1(bean.orderTime)
                timestampDateBeanOrderTime = TimeUtils.timestampDate1(beanOrderTime);
                // read ObjectUtils.isNotEmpty(bean.imageUrls)
                beanImageUrlsIsNotEmptyJavaLangObject = ObjectUtils.isNotEmpty(beanImageUrls);
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 record the visibility branch on the local copy only; nothing later
                // tests them.
                if(beanImageUrlsIsNotEmptyJavaLangObject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mboundView6.getResources().getString(R.string.app_money_mark, DataHepler.subZeroAndDot(bean.arrearsAmount, 2))
                mboundView6ResourcesGetStringAppMoneyMarkStringFormatBeanArrearsAmount2 = mboundView6.getResources().getString(R.string.app_money_mark, stringFormatBeanArrearsAmount2);
                // read mboundView5.getResources().getString(R.string.app_money_mark, DataHepler.subZeroAndDot(bean.payablePrice, 2))
                mboundView5ResourcesGetStringAppMoneyMarkStringFormatBeanPayablePrice2 = mboundView5.getResources().getString(R.string.app_money_mark, stringFormatBeanPayablePrice2);


                // read ObjectUtils.isNotEmpty(bean.imageUrls) ? View.VISIBLE : View.GONE
                beanImageUrlsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE = ((beanImageUrlsIsNotEmptyJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same 0x3 test as above, so views are written only in a pass that computed their
        // values; a pass with no bits leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(beanImageUrlsIsNotEmptyJavaLangObjectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timestampDateBeanOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringAppMoneyMarkStringFormatBeanPayablePrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringAppMoneyMarkStringFormatBeanArrearsAmount2);
            // The credit line is already a string in the bean and reaches the view without
            // formatting, unlike the two amounts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanCreditLine);
        }
    }
}
