/*
 * Connects the exchange order layout to its data by finding each view once, then copying
 * ExchangeOrderBean fields and a click listener into those views whenever they change. The setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs are dirty. The
 * included title layout is a nested binding registered as observed field 0; it is invalidated
 * along with this binding and executed at the end of every pass. Clicks go through one cached
 * OnClickListenerImpl, which forwards to the caller's listener and then reports the click to the
 * analytics helper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.DateTimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityExchangeOrderBindingImpl extends ActivityExchangeOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one include: slot 0, the root, contains the title layout, and that layout's
        // binding is placed in slot 16 of the 32-slot view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databinding"},
            new int[] {16},
            new int[] {R.layout.include_title_databinding});
        // Views that have ids but no binding expressions are mapped to slots 17 to 31; the
        // expression-bound views fill slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_refund_audit, 17);
        sViewsWithIds.put(R.id.ll_refund_audit_content, 18);
        sViewsWithIds.put(R.id.horizon_list_view, 19);
        sViewsWithIds.put(R.id.table, 20);
        sViewsWithIds.put(R.id.rv_refund_audit, 21);
        sViewsWithIds.put(R.id.ll_refund_image, 22);
        sViewsWithIds.put(R.id.mRecyclerView, 23);
        sViewsWithIds.put(R.id.tv_audit_history, 24);
        sViewsWithIds.put(R.id.car_img_upload, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(R.id.ll_audit_comment, 27);
        sViewsWithIds.put(R.id.cet_audit_comment, 28);
        sViewsWithIds.put(R.id.ll_refund_audit, 29);
        sViewsWithIds.put(R.id.card_revoke, 30);
        sViewsWithIds.put(R.id.ll_bottom_refund_audit, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slot 12 shows lineName. Together with slot 11 (relationSalesman) and slot 8 (consigneeName),
     * these views have no id, so no public field exists for them.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView8;
    // cached click listener wrapper
    private com.brilalio.erp.databinding.ActivityExchangeOrderBindingImpl.OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    public ActivityExchangeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 32 views, plus the included binding,
        // indexed by slot using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; field 0 is includeTitle, which onFieldChange
        // handles. Each argument picks the slot the layout assigned to that view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.brilalio.erp.views.ClearEditText) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) bindings[16]
            , (com.brilalio.erp.views.KeyboardLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings read to find these views.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        this.btRevoke.setTag(null);
        // Registers the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.kbllRefundAuditRoot.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddress.setTag(null);
        this.tvComment.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvMerchantTelephone.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvQueryTelephone.setTag(null);
        this.tvRefundOrderNo.setTag(null);
        this.tvSubmitUser.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits inside both masks that executeBindings tests (0xa for the listener, 0xc
                // for the bean), so this one flag forces both blocks; for example, 0x8 & 0xa =
                // 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the title still counts, because executeBindings runs the title
        // binding too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not know, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 21: myClick, 1: bean
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.audit.ExchangeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // The field is written before the flag is set, so the pass that sees 0x2 also reads the
        // new listener.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding hear of the change through property id 21 before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.audit.ExchangeOrderBean Bean) {
        // Flag 0x4 selects only the bean block; the listener block stays untouched unless 0x2 or
        // 0x8 is also set.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title binding is given the same owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; a change reported for any other
        // local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeTitleDatabindingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // For field id 0 this sets 0x1 and returns true, so the base class counts the change;
            // any other id returns false. No view update in executeBindings tests 0x1, but the
            // title binding is executed at the end of every pass anyway.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreateTimeStampToDate = null;
        // Both inputs are read once into locals, so the whole pass works from one consistent pair
        // even if a setter replaces the fields meanwhile.
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.String stringValueBeanMerchantTelephone = null;
        java.lang.String stringValueBeanConsigneeAddress = null;
        java.lang.String stringValueBeanRemark = null;
        com.brilalio.erp.bean.audit.ExchangeOrderBean bean = mBean;
        java.lang.String stringValueBeanConsigneeMerchantName = null;
        java.lang.String stringValueBeanOrderNo = null;
        java.lang.String stringValueBeanExchangeOrderNo = null;
        java.lang.String stringValueBeanConsigneeName = null;
        java.lang.String stringValueBeanRelationSalesman = null;
        java.lang.String stringValueBeanCreateUserName = null;
        java.lang.String beanCreateTime = null;
        java.lang.String stringValueBeanLineName = null;
        // This stays null unless myClick is non-null; in that case the views below are given null
        // and lose any earlier listener.
        com.brilalio.erp.databinding.ActivityExchangeOrderBindingImpl.OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (myClick != null) {
                    // read myClick::onClick
                    if (this.mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        this.mMyClickOnClickAndroidViewViewOnClickListener = new com.brilalio.erp.databinding.ActivityExchangeOrderBindingImpl.OnClickListenerImpl();
                    }
                    mMyClickOnClickAndroidViewViewOnClickListener = this.mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every string stays null, so each text view is given null, and
                // stampToDate is still called, with null.
                if (bean != null) {
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.lineName
                    stringValueBeanLineName = bean.getLineName();
                    // read bean.remark
                    stringValueBeanRemark = bean.getRemark();
                    // read bean.orderNo
                    stringValueBeanOrderNo = bean.getOrderNo();
                    // read bean.consigneeMerchantName
                    stringValueBeanConsigneeMerchantName = bean.getConsigneeMerchantName();
                    // read bean.consigneeAddress
                    stringValueBeanConsigneeAddress = bean.getConsigneeAddress();
                    // read bean.relationSalesman
                    stringValueBeanRelationSalesman = bean.getRelationSalesman();
                    // read bean.consigneeName
                    stringValueBeanConsigneeName = bean.getConsigneeName();
                    // read bean.exchangeOrderNo
                    stringValueBeanExchangeOrderNo = bean.getExchangeOrderNo();
                    // read bean.createUserName
                    stringValueBeanCreateUserName = bean.getCreateUserName();
                    // read bean.merchantTelephone
                    stringValueBeanMerchantTelephone = bean.getMerchantTelephone();
                }


                // read DateTimeUtils.stampToDate(bean.createTime)
                beanCreateTimeStampToDate = DateTimeUtils.stampToDate(beanCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Six targets share the one wrapper: the three buttons, the telephone query text, and
            // the title's left and right images.
            this.btPass.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
            this.btReject.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
            this.btRevoke.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgLeftClick(mMyClickOnClickAndroidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(mMyClickOnClickAndroidViewViewOnClickListener);
            this.tvQueryTelephone.setOnClickListener(mMyClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips unchanged values, so rebinding the same bean does not reset the views. Note
            // that tvRefundOrderNo shows exchangeOrderNo and tvTime shows the converted
            // createTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueBeanRelationSalesman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueBeanLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueBeanConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, stringValueBeanConsigneeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, stringValueBeanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, stringValueBeanConsigneeMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantTelephone, stringValueBeanMerchantTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, stringValueBeanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundOrderNo, stringValueBeanExchangeOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitUser, stringValueBeanCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTimeStampToDate);
        }
        // This runs outside both flag checks, so the title binding is executed on every pass,
        // whatever bits were set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller assigns no listener at all rather than a
         * wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The caller's listener runs first and the analytics helper records the click after
            // it; if that listener throws, the click is not recorded.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
