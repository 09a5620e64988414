/*
 * Binds the refund-audit screen to four variables: a refund order bean, a shared click listener,
 * and two Boolean flags that show or hide the pick-up card and the assign-deliveryman text. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the object lock and updates only the views whose mask
 * matches. The title include is registered as a contained binding, so invalidation, pending
 * checks, the lifecycle owner and rebinding all pass through to it. Every click goes through one
 * cached OnClickListenerImpl, which forwards it to the given listener and then reports it to the
 * analytics tracker.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.erp.R;
import com.brilalio.erp.dict.OrderType;
import com.brilalio.erp.dict.audit.RefundOrderHandleMethod;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityRefundAuditBindingImpl extends ActivityRefundAuditBinding  {

    /**
     * Describes the single included layout. Slot 0, the root, contains
     * include_refund_title_databinding, and that layout's binding lands at index 30 of the 60-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 31 to 59 of the bindings
     * array, so mapBindings can place them by id. The constructor reads these same indices back,
     * so both must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0, 
            new String[] {"include_refund_title_databinding"},
            new int[] {30},
            new int[] {R.layout.include_refund_title_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_refund_audit, 31);
        sViewsWithIds.put(R.id.ll_refund_audit_content, 32);
        sViewsWithIds.put(R.id.horizon_list_view, 33);
        sViewsWithIds.put(R.id.table, 34);
        sViewsWithIds.put(R.id.rv_refund_audit, 35);
        sViewsWithIds.put(R.id.card_weigh_records, 36);
        sViewsWithIds.put(R.id.rv_weigh_records, 37);
        sViewsWithIds.put(R.id.tv_allWeigh, 38);
        sViewsWithIds.put(R.id.ll_refund_image, 39);
        sViewsWithIds.put(R.id.cv_inventory_adjustmentLabel, 40);
        sViewsWithIds.put(R.id.tv_inventory_adjustmentLabel, 41);
        sViewsWithIds.put(R.id.rv_inventory_adjustment, 42);
        sViewsWithIds.put(R.id.tv_time, 43);
        sViewsWithIds.put(R.id.tv_return_shipping_price, 44);
        sViewsWithIds.put(R.id.tv_paymethod, 45);
        sViewsWithIds.put(R.id.tv_return_cause, 46);
        sViewsWithIds.put(R.id.tv_isDesignated, 47);
        sViewsWithIds.put(R.id.ll_purchaseUserName, 48);
        sViewsWithIds.put(R.id.tv_refundOrderDeliverymanTaskRemark, 49);
        sViewsWithIds.put(R.id.ll_refund_pickup_image, 50);
        sViewsWithIds.put(R.id.mRecyclerView, 51);
        sViewsWithIds.put(R.id.tv_audit_history, 52);
        sViewsWithIds.put(R.id.car_img_upload, 53);
        sViewsWithIds.put(R.id.recycler_view, 54);
        sViewsWithIds.put(R.id.ll_audit_comment, 55);
        sViewsWithIds.put(R.id.cet_audit_comment, 56);
        sViewsWithIds.put(R.id.ll_refund_audit, 57);
        sViewsWithIds.put(R.id.card_revoke, 58);
        sViewsWithIds.put(R.id.ll_bottom_refund_audit, 59);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Bound views with no id of their own are kept privately as mboundViewN, where N is their slot
     * in the bindings array. They are filled in by the constructor and written only in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * The only bound view driven by the 0x22 mask: its visibility follows isShowPickUpInfo.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    /**
     * Lets mapBindings walk the inflated tree once and collect all 60 slots, using sIncludes and
     * sViewsWithIds to place the include and the id-only views. It then hands the array to the
     * private constructor.
     */
    public ActivityRefundAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and passes the public views to the superclass in the order its
     * constructor declares. It also declares one observed local field, the title include. A wrong
     * index or cast type here fails at inflation with a ClassCastException.
     */
    private ActivityRefundAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.brilalio.erp.views.ClearEditText) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (com.brilalio.erp.databinding.IncludeRefundTitleDatabindingBinding) bindings[30]
            , (com.brilalio.erp.views.KeyboardLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[32]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[39]
            , (com.brilalio.erp.views.FlowTabLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[43]
            );
        // Clearing the tags removes the markers used to locate each bound view during mapping,
        // leaving the tag free for other use.
        this.btPass.setTag(null);
        this.btReject.setTag(null);
        this.btRevoke.setTag(null);
        // Registers the include as observed local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.kbllRefundAuditRoot.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.cardview.widget.CardView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAssignDeliveryman.setTag(null);
        this.tvComment.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvMerchantTelephone.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPoundageAmount.setTag(null);
        this.tvPurchaseStockAuditOwnedWarehouse.setTag(null);
        this.tvQueryTelephone.setTag(null);
        this.tvRefundAmount.setTag(null);
        this.tvRefundMethodStr.setTag(null);
        this.tvRefundOrderNo.setTag(null);
        this.tvSubmitUser.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay unfilled until some
        // variable was set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, yet every mask tested in executeBindings (0x22, 0x24, 0x28, 0x30)
     * contains it, so one pass rewrites every view. The include is invalidated too, so it rebinds
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the title include still has unapplied
     * changes of its own. The flags are read under the same lock the setters use when they update
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 17 is the pick-up flag, 21 the click listener, 15 the assign flag
     * and 1 the bean. Unknown ids return false so the caller can tell the variable is not part of
     * this layout. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIsShowPickUpInfo((Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setIsShowAssignByRefundOrderNo((Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.RefundOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, mark its own bit (0x2, 0x4, 0x8 or
     * 0x10) under the lock, notify observers of its id, then request a rebind. Several setters
     * called in a row can therefore be applied in one executeBindings pass.
     */
    @Override
    public void setIsShowPickUpInfo(@Nullable Boolean IsShowPickUpInfo) {
        this.mIsShowPickUpInfo = IsShowPickUpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShowAssignByRefundOrderNo(@Nullable Boolean IsShowAssignByRefundOrderNo) {
        this.mIsShowAssignByRefundOrderNo = IsShowAssignByRefundOrderNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.RefundOrderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so the title binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; changes reported for any other local field id are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.erp.databinding.IncludeRefundTitleDatabindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed. It sets bit 0x1, which hasPendingBindings sees;
     * any other field id returns false.
     */
    private boolean onChangeIncludeTitle(com.brilalio.erp.databinding.IncludeRefundTitleDatabindingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then works only from that copy and from local
     * snapshots of the four variables. A setter that runs mid-pass therefore sets fresh bits for
     * the next pass instead of being lost. Each block runs when its variable's bit or the
     * full-invalidate bit 0x20 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowPickUpInfo = mIsShowPickUpInfo;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isShowAssignByRefundOrderNo = mIsShowAssignByRefundOrderNo;
        com.brilalio.erp.bean.RefundOrderBean bean = mBean;
        int isShowPickUpInfoViewVISIBLEViewGONE = 0;
        int isShowAssignByRefundOrderNoViewVISIBLEViewGONE = 0;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        java.lang.String amount = null;
        java.lang.String handleMethodName = null;
        java.lang.String orderType = null;
        java.lang.String refundMethodStr = null;
        java.lang.String consigneeName = null;
        java.lang.String consigneeAddress = null;
        java.lang.String orderNo = null;
        java.lang.String refundOrderSubmiter = null;
        com.brilalio.erp.bean.audit.OrderRefundAuditAttributeBean orderRefundAuditAttribute = null;
        java.lang.String warehouseName = null;
        java.lang.String poundageAmount = null;
        java.lang.String merchantTelephone = null;
        int pullBackStrVisibility = 0;
        int orderRefundAuditAttributeVisibility = 0;
        java.lang.String deliveryNo = null;
        java.lang.String refundOrderNo = null;
        java.lang.String relationSalesman = null;
        java.lang.String consigneeMerchantName = null;
        java.lang.String lineName = null;
        java.lang.String pullBackStr = null;
        java.lang.String description = null;
        java.lang.String refundOrderDeliverymanTaskFetchTime = null;
        java.lang.String refundOrderDeliverymanTaskDeliverymanNameX = null;
        com.brilalio.erp.bean.RefundOrderBean.RefundOrderDeliverymanTaskBean refundOrderDeliverymanTask = null;
        java.lang.String purchaseUserName = null;
        java.lang.String handleMethod = null;
        java.lang.String beanOrderTypeStrGetBeanOrderType = null;

        // Mask 0x22 is the pick-up flag or a full invalidate. safeUnbox turns a null Boolean into
        // false, so an unset flag hides the card: null gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read ViewDataBinding.safeUnbox(isShowPickUpInfo)
                boolean isShowPickUpInfoUnboxed = ViewDataBinding.safeUnbox(isShowPickUpInfo);
            if((dirtyFlags & 0x22L) != 0) {
                if(isShowPickUpInfoUnboxed) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isShowPickUpInfo ? View.VISIBLE : View.GONE
                isShowPickUpInfoViewVISIBLEViewGONE = isShowPickUpInfoUnboxed ? View.VISIBLE : View.GONE;
        }
        // Mask 0x24 is the listener. The wrapper is created once and reused. When myClick is null
        // the local stays null, so every clickable view below gets a null listener and stops
        // responding.
        if ((dirtyFlags & 0x24L) != 0) {

                if (myClick != null) {
                    // read myClick::onClick
                    androidViewViewOnClickListener = (((mMyClickOnClickAndroidViewViewOnClickListener == null) ? (mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyClickOnClickAndroidViewViewOnClickListener).setValue(myClick));
                }
        }
        // Same scheme as the pick-up flag, using mask 0x28, for the assign-deliveryman text.
        if ((dirtyFlags & 0x28L) != 0) {

                // read ViewDataBinding.safeUnbox(isShowAssignByRefundOrderNo)
                boolean isShowAssignByRefundOrderNoUnboxed = ViewDataBinding.safeUnbox(isShowAssignByRefundOrderNo);
            if((dirtyFlags & 0x28L) != 0) {
                if(isShowAssignByRefundOrderNoUnboxed) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read isShowAssignByRefundOrderNo ? View.VISIBLE : View.GONE
                isShowAssignByRefundOrderNoViewVISIBLEViewGONE = isShowAssignByRefundOrderNoUnboxed ? View.VISIBLE : View.GONE;
        }
        // Mask 0x30 is the bean. With a null bean every string read here stays null, as do the
        // nested audit attribute and deliveryman task. Most text views below then receive null
        // instead of keeping the previous order's values.
        if ((dirtyFlags & 0x30L) != 0) {


                if (bean != null) {
                    // read bean.orderRefundAuditAttribute
                    orderRefundAuditAttribute = bean.getOrderRefundAuditAttribute();
                    // read bean.orderNo
                    orderNo = bean.getOrderNo();
                    // read bean.refundMethodStr
                    refundMethodStr = bean.getRefundMethodStr();
                    // read bean.warehouseName
                    warehouseName = bean.getWarehouseName();
                    // read bean.deliveryNo
                    deliveryNo = bean.getDeliveryNo();
                    // read bean.consigneeAddress
                    consigneeAddress = bean.getConsigneeAddress();
                    // read bean.poundageAmount
                    poundageAmount = bean.getPoundageAmount();
                    // read bean.refundOrderSubmiter
                    refundOrderSubmiter = bean.getRefundOrderSubmiter();
                    // read bean.amount
                    amount = bean.getAmount();
                    // read bean.refundOrderDeliverymanTask
                    refundOrderDeliverymanTask = bean.getRefundOrderDeliverymanTask();
                    // read bean.pullBackStr
                    pullBackStr = bean.getPullBackStr();
                    // read bean.lineName
                    lineName = bean.getLineName();
                    // read bean.description
                    description = bean.getDescription();
                    // read bean.orderType
                    orderType = bean.getOrderType();
                    // read bean.consigneeMerchantName
                    consigneeMerchantName = bean.getConsigneeMerchantName();
                    // read bean.relationSalesman
                    relationSalesman = bean.getRelationSalesman();
                    // read bean.refundOrderNo
                    refundOrderNo = bean.getRefundOrderNo();
                    // read bean.consigneeName
                    consigneeName = bean.getConsigneeName();
                    // read bean.purchaseUserName
                    purchaseUserName = bean.getPurchaseUserName();
                    // read bean.merchantTelephone
                    merchantTelephone = bean.getMerchantTelephone();
                }


                // read ObjectUtils.isNotEmpty(bean.orderRefundAuditAttribute)
                boolean beanOrderRefundAuditAttributeNotnull = ObjectUtils.isNotEmpty(orderRefundAuditAttribute);
                // read ObjectUtils.isNotEmpty(bean.pullBackStr)
                boolean beanPullBackStrNotnull = ObjectUtils.isNotEmpty(pullBackStr);
                // read OrderType.get(bean.orderType)
                beanOrderTypeStrGetBeanOrderType = OrderType.get(orderType);
            if((dirtyFlags & 0x30L) != 0) {
                if(beanOrderRefundAuditAttributeNotnull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(beanPullBackStrNotnull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read bean.orderRefundAuditAttribute.handleMethod
                handleMethod = orderRefundAuditAttribute != null ? orderRefundAuditAttribute.getHandleMethod() : null;

                // Fetch time and deliveryman name are read only when the bean has a deliveryman
                // task; otherwise those two views get null.
                if (refundOrderDeliverymanTask != null) {
                    // read bean.refundOrderDeliverymanTask.fetchTime
                    refundOrderDeliverymanTaskFetchTime = refundOrderDeliverymanTask.getFetchTime();
                    // read bean.refundOrderDeliverymanTask.deliverymanNameX
                    refundOrderDeliverymanTaskDeliverymanNameX = refundOrderDeliverymanTask.getDeliverymanNameX();
                }
            // The pull-back row and the audit-attribute row are visible only when isNotEmpty holds
            // for their source value. For example, a bean with no audit attribute gets GONE for
            // mboundView19.
            orderRefundAuditAttributeVisibility = (beanOrderRefundAuditAttributeNotnull) ? View.VISIBLE : View.GONE;
            pullBackStrVisibility = (beanPullBackStrNotnull) ? View.VISIBLE : View.GONE;
                // read RefundOrderHandleMethod.get(bean.orderRefundAuditAttribute.handleMethod)
                handleMethodName = RefundOrderHandleMethod.get(handleMethod);
        }

        // The same wrapper goes to the three audit buttons, both title images and two text views.
        // The listener receives all of these clicks and can tell them apart only by the view
        // passed to it.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btPass.setOnClickListener(androidViewViewOnClickListener);
            this.btReject.setOnClickListener(androidViewViewOnClickListener);
            this.btRevoke.setOnClickListener(androidViewViewOnClickListener);
            this.includeTitle.setOnImgLeftClick(androidViewViewOnClickListener);
            this.includeTitle.setOnImgRightClick(androidViewViewOnClickListener);
            this.tvAssignDeliveryman.setOnClickListener(androidViewViewOnClickListener);
            this.tvQueryTelephone.setOnClickListener(androidViewViewOnClickListener);
        }
        // All bean-derived text and the two row visibilities are written together whenever the
        // bean changes or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, consigneeName);
            TextViewBindingAdapter.setText(this.mboundView12, deliveryNo);
            TextViewBindingAdapter.setText(this.mboundView15, relationSalesman);
            TextViewBindingAdapter.setText(this.mboundView16, lineName);
            this.mboundView17.setVisibility(pullBackStrVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, pullBackStr);
            this.mboundView19.setVisibility(orderRefundAuditAttributeVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, handleMethodName);
            TextViewBindingAdapter.setText(this.mboundView22, refundOrderDeliverymanTaskDeliverymanNameX);
            TextViewBindingAdapter.setText(this.mboundView24, purchaseUserName);
            TextViewBindingAdapter.setText(this.mboundView26, refundOrderDeliverymanTaskFetchTime);
            TextViewBindingAdapter.setText(this.mboundView3, beanOrderTypeStrGetBeanOrderType);
            TextViewBindingAdapter.setText(this.tvAddress, consigneeAddress);
            TextViewBindingAdapter.setText(this.tvComment, description);
            TextViewBindingAdapter.setText(this.tvMerchantName, consigneeMerchantName);
            TextViewBindingAdapter.setText(this.tvMerchantTelephone, merchantTelephone);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.tvPoundageAmount, poundageAmount);
            TextViewBindingAdapter.setText(this.tvPurchaseStockAuditOwnedWarehouse, warehouseName);
            TextViewBindingAdapter.setText(this.tvRefundAmount, amount);
            TextViewBindingAdapter.setText(this.tvRefundMethodStr, refundMethodStr);
            TextViewBindingAdapter.setText(this.tvRefundOrderNo, refundOrderNo);
            TextViewBindingAdapter.setText(this.tvSubmitUser, refundOrderSubmiter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView25.setVisibility(isShowPickUpInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvAssignDeliveryman.setVisibility(isShowAssignByRefundOrderNoViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings in this same pass, after its title click listeners
        // were set above, so they apply without waiting for a separate rebind.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener supplied through myClick. The binding keeps one instance and replaces
         * this value on each rebind that has a non-null listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this when a listener is given, or null for null. The caller can then clear the
         * views' listener instead of installing a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isShowPickUpInfo
        flag 2 (0x4L): myClick
        flag 3 (0x8L): isShowAssignByRefundOrderNo
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): ObjectUtils.isNotEmpty(bean.pullBackStr) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ObjectUtils.isNotEmpty(bean.pullBackStr) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isShowPickUpInfo ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShowPickUpInfo ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShowAssignByRefundOrderNo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isShowAssignByRefundOrderNo ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ObjectUtils.isNotEmpty(bean.orderRefundAuditAttribute) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ObjectUtils.isNotEmpty(bean.orderRefundAuditAttribute) ? View.VISIBLE : View.GONE
    flag mapping end*/

}
