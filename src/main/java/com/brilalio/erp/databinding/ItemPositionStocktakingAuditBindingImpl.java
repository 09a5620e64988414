/*
 * Binds one stocktaking difference record to the audit item. It fills product, specification,
 * location, three quantities, the counting user, remark, audit status and audit user, and sets
 * whether the audit time and audit user lines are shown. Setters store the value, OR a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock, rebuilds every
 * bean-derived string when 0x2 or 0x4 is set, and rewires the click listener when 0x1 or 0x4 is
 * set. Most texts go through getResources().getString with a string resource, and quantities first
 * pass through DataHepler.subZeroAndDot with 8.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemPositionStocktakingAuditBindingImpl extends ItemPositionStocktakingAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no bound values, so they take slots 15 to 20 of the
        // bindings array, after the bound views in slots 0 to 14; these slot numbers decide which
        // casts in the constructor pick them up.
        sViewsWithIds.put(R.id.iv_noclick_select, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_createTime, 17);
        sViewsWithIds.put(R.id.ll_audit, 18);
        sViewsWithIds.put(R.id.card_auditPass, 19);
        sViewsWithIds.put(R.id.card_auditReject, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    // variables
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;
    /**
     * Every bit is set at construction, then the constructor's invalidateAll replaces them with
     * 0x4. Only 0x1, 0x2 and 0x4 are ever stored here; 0x8 to 0x40 are set only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // View Binding Constructor
    public ItemPositionStocktakingAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots is the highest index used below (20) plus one; mapBindings fills the bound
        // views by layout tag and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPositionStocktakingAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: for example
        // ivSelect is slot 1 and llRoot is slot 0, and the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Layout tags are cleared only on views with bound values; the id-only views in slots 15
        // to 20 are left alone.
        this.btItemPass.setTag(null);
        this.btItemReject.setTag(null);
        this.ivSelect.setTag(null);
        this.llRoot.setTag(null);
        // Bound views with no id are kept only as these private fields: slots 2, 3, 5 to 10 and
        // 12.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.tvAuditStatusStr.setTag(null);
        this.tvAuditTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 passes both the 0x5 and the 0x6
                // masks, so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Ids 21 and 1 are the ones sent by notifyPropertyChanged in setMyClick and setBean; for
        // any other id nothing is stored and false is returned.
        if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // ORing under the lock keeps bits set by other setters, and requestRebind leaves the
            // view writes to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setBean(@Nullable com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field change callbacks
        // never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs after this
            // point raises new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetDifferenceQuantity_8StringSubZeroAndDotBeanGetDifferenceQuantity_8 = null;
        java.lang.String beanGetAuditUserName = null;
        double beanGetOriginalLocationQuantity = 0.0;
        java.lang.String beanGetAuditUserNameMboundView12AndroidStringAppAuditUserNameMboundView12AndroidStringAppAuditUserNameGetResourcesGetStringR_string_appAuditUserNameBeanGetAuditUserNameTrimNullBeanGetAuditUserName = null;
        java.lang.String beanGetSpecificationName = null;
        java.lang.String beanGetRemark = null;
        java.lang.String beanGetAuditStatusStr = null;
        java.lang.String beanGetStocktakingLocationQuantity_8 = null;
        java.lang.String beanGetStocktakingLocationQuantity_8StringSubZeroAndDotBeanGetStocktakingLocationQuantity_8 = null;
        int boundView12ViewGONEBeanGetAuditUserNameIsNotEmptyVISIBLEBoundView12ViewGONE = 0;
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO bean = mBean;
        long beanGetAuditTime = 0;
        java.lang.String beanGetDifferenceQuantity_8 = null;
        java.lang.String beanGetStocktakingUserName = null;
        java.lang.String stringUtilsTrimNullBeanGetRemark = null;
        java.lang.String beanGetRemarkMboundView10AndroidStringAppRemarkMboundView10AndroidStringAppRemarkGetResourcesGetStringR_string_appRemarkBeanGetRemarkTrimNullBeanGetRemark = null;
        java.lang.String beanGetProductName = null;
        android.view.View.OnClickListener myClickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String beanGetStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameGetResourcesGetStringR_string_appStocktakingUserNameBeanGetStocktakingUserName = null;
        int tvAuditTimeViewGONEBeanGetAuditTimeBoolean0IsZeroVISIBLETvAuditTimeViewGONE = 0;
        double beanGetStocktakingLocationQuantity = 0.0;
        java.lang.String beanGetAuditUserName_1 = null;
        java.lang.String stringUtilsTrimNullBeanGetAuditUserName = null;
        java.lang.String beanGetOriginalLocationQuantity_8StringSubZeroAndDotBeanGetOriginalLocationQuantity_8 = null;
        double beanGetDifferenceQuantity = 0.0;
        java.lang.String beanGetOriginalLocationQuantity_8 = null;
        java.lang.String beanGetWarehouseLocationNewName = null;

        // Example: setMyClick alone leaves 0x1, which passes 0x5 but fails 0x6, so only the three
        // click listeners are reset and no text is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

                // When myClick is null this block is skipped and the local stays null, so the
                // three views lose their listener below; otherwise a single OnClickListenerImpl is
                // created once and only its target is replaced.
                if (myClick != null) {
                    // read myClick::onClick
                    if (mMyClickOnClickAndroidViewViewOnClickListener == null) {
                        mMyClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    myClickOnClickAndroidViewViewOnClickListener = mMyClickOnClickAndroidViewViewOnClickListener.setValue(myClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the locals at their defaults (null strings, 0.0 quantities,
                // auditTime 0L), and they are still formatted and written, so the item never keeps
                // values from an earlier bean; with auditTime 0 the audit time line is hidden.
                if (bean != null) {
                    // read bean.originalLocationQuantity
                    beanGetOriginalLocationQuantity = bean.getOriginalLocationQuantity();
                    // read bean.stocktakingLocationQuantity
                    beanGetStocktakingLocationQuantity = bean.getStocktakingLocationQuantity();
                    // read bean.auditStatusStr
                    beanGetAuditStatusStr = bean.getAuditStatusStr();
                    // read bean.stocktakingUserName
                    beanGetStocktakingUserName = bean.getStocktakingUserName();
                    // read bean.remark
                    beanGetRemark = bean.getRemark();
                    // read bean.auditTime
                    beanGetAuditTime = bean.getAuditTime();
                    // read bean.differenceQuantity
                    beanGetDifferenceQuantity = bean.getDifferenceQuantity();
                    // read bean.auditUserName
                    beanGetAuditUserName_1 = bean.getAuditUserName();
                    // read bean.specificationName
                    beanGetSpecificationName = bean.getSpecificationName();
                    // read bean.warehouseLocationNewName
                    beanGetWarehouseLocationNewName = bean.getWarehouseLocationNewName();
                    // read bean.productName
                    beanGetProductName = bean.getProductName();
                }


                // read DataHepler.subZeroAndDot(bean.originalLocationQuantity,8)
                beanGetOriginalLocationQuantity_8 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetOriginalLocationQuantity, 8);
                // read DataHepler.subZeroAndDot(bean.stocktakingLocationQuantity,8)
                beanGetStocktakingLocationQuantity_8 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetStocktakingLocationQuantity, 8);
                // read @{bean.stocktakingUserName}
                beanGetStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameGetResourcesGetStringR_string_appStocktakingUserNameBeanGetStocktakingUserName = mboundView9.getResources().getString(R.string.app_stocktakingUserName, beanGetStocktakingUserName);
                // read StringUtils.trimNull(bean.remark)
                stringUtilsTrimNullBeanGetRemark = com.brilalio.erp.utils.StringUtils.trimNull(beanGetRemark);
                // read bean.auditTime == 0
                boolean beanGetAuditTimeIsZeroBoolean0 = (beanGetAuditTime) == (0L);
                // read bean.auditUserName
                beanGetAuditUserName = beanGetAuditUserName_1;
                // The audit-time test is computed once and reused for the visibility below; this
                // branch records the result in the local flags, 0x40 for zero and 0x20 otherwise,
                // as the flag mapping lists.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanGetAuditTimeIsZeroBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read DataHepler.subZeroAndDot(bean.differenceQuantity,8)
                beanGetDifferenceQuantity_8 = com.brilalio.erp.helper.DataHepler.subZeroAndDot(beanGetDifferenceQuantity, 8);
                // read StringUtils.trimNull(bean.auditUserName)
                stringUtilsTrimNullBeanGetAuditUserName = com.brilalio.erp.utils.StringUtils.trimNull(beanGetAuditUserName);
                // read ObjectUtils.isNotEmpty(bean.auditUserName)
                boolean beanGetAuditUserNameIsNotEmpty = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(beanGetAuditUserName);
                // read @{bean.specificationName}
                beanGetSpecificationName = mboundView3.getResources().getString(R.string.app_specification, beanGetSpecificationName);
                // read @{bean.warehouseLocationNewName}
                beanGetWarehouseLocationNewName = mboundView5.getResources().getString(R.string.app_warehouseLocationNewName, beanGetWarehouseLocationNewName);
                // read @{bean.productName}
                beanGetProductName = mboundView2.getResources().getString(R.string.app_product, beanGetProductName);
                // isNotEmpty is applied to the raw auditUserName, while the shown text uses
                // StringUtils.trimNull of the same value; bit 0x10 records the non-empty case and
                // 0x8 the empty one.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanGetAuditUserNameIsNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read @{DataHepler.subZeroAndDot(bean.originalLocationQuantity,8)}
                beanGetOriginalLocationQuantity_8StringSubZeroAndDotBeanGetOriginalLocationQuantity_8 = mboundView6.getResources().getString(R.string.app_originalLocationQuantity, beanGetOriginalLocationQuantity_8);
                // read @{DataHepler.subZeroAndDot(bean.stocktakingLocationQuantity,8)}
                beanGetStocktakingLocationQuantity_8StringSubZeroAndDotBeanGetStocktakingLocationQuantity_8 = mboundView7.getResources().getString(R.string.app_stocktakingLocationQuantity, beanGetStocktakingLocationQuantity_8);
                // read @{StringUtils.trimNull(bean.remark)}
                beanGetRemarkMboundView10AndroidStringAppRemarkMboundView10AndroidStringAppRemarkGetResourcesGetStringR_string_appRemarkBeanGetRemarkTrimNullBeanGetRemark = mboundView10.getResources().getString(R.string.app_remark, stringUtilsTrimNullBeanGetRemark);
                // read bean.auditTime == 0 ? View.GONE : View.VISIBLE
                tvAuditTimeViewGONEBeanGetAuditTimeBoolean0IsZeroVISIBLETvAuditTimeViewGONE = ((beanGetAuditTimeIsZeroBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @{DataHepler.subZeroAndDot(bean.differenceQuantity,8)}
                beanGetDifferenceQuantity_8StringSubZeroAndDotBeanGetDifferenceQuantity_8 = mboundView8.getResources().getString(R.string.app_differenceQuantity, beanGetDifferenceQuantity_8);
                // read @{StringUtils.trimNull(bean.auditUserName)}
                beanGetAuditUserNameMboundView12AndroidStringAppAuditUserNameMboundView12AndroidStringAppAuditUserNameGetResourcesGetStringR_string_appAuditUserNameBeanGetAuditUserNameTrimNullBeanGetAuditUserName = mboundView12.getResources().getString(R.string.app_auditUserName, stringUtilsTrimNullBeanGetAuditUserName);
                // read ObjectUtils.isNotEmpty(bean.auditUserName) ? View.VISIBLE : View.GONE
                boundView12ViewGONEBeanGetAuditUserNameIsNotEmptyVISIBLEBoundView12ViewGONE = ((beanGetAuditUserNameIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views share one listener, so the handler must tell pass, reject and select
            // apart by the view passed to onClick.
            this.btItemPass.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.btItemReject.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
            this.ivSelect.setOnClickListener(myClickOnClickAndroidViewViewOnClickListener);
        }
        // Runs only on a bean change or full invalidation; here tvAuditTime gets only its
        // visibility, and this binding never writes to tvType or tvCreateTime.
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView10 shows the remark after StringUtils.trimNull, inside app_remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanGetRemarkMboundView10AndroidStringAppRemarkMboundView10AndroidStringAppRemarkGetResourcesGetStringR_string_appRemarkBeanGetRemarkTrimNullBeanGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanGetAuditUserNameMboundView12AndroidStringAppAuditUserNameMboundView12AndroidStringAppAuditUserNameGetResourcesGetStringR_string_appAuditUserNameBeanGetAuditUserNameTrimNullBeanGetAuditUserName);
            // When ObjectUtils.isNotEmpty rejects auditUserName the line is GONE and takes no
            // space; otherwise it is VISIBLE with the app_auditUserName text.
            this.mboundView12.setVisibility(boundView12ViewGONEBeanGetAuditUserNameIsNotEmptyVISIBLEBoundView12ViewGONE);
            // mboundView2, 3 and 5 receive the product, specification and location strings, whose
            // locals were overwritten above with their resource-formatted versions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetWarehouseLocationNewName);
            // mboundView6, 7 and 8 show the original, counted and difference quantities, each
            // passed through DataHepler.subZeroAndDot with 8 and then placed in its own string
            // resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetOriginalLocationQuantity_8StringSubZeroAndDotBeanGetOriginalLocationQuantity_8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGetStocktakingLocationQuantity_8StringSubZeroAndDotBeanGetStocktakingLocationQuantity_8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanGetDifferenceQuantity_8StringSubZeroAndDotBeanGetDifferenceQuantity_8);
            // mboundView9 formats the stocktaking user name with app_stocktakingUserName, while
            // tvAuditStatusStr gets auditStatusStr unchanged, with no resource around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanGetStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameMboundView9AndroidStringAppStocktakingUserNameGetResourcesGetStringR_string_appStocktakingUserNameBeanGetStocktakingUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditStatusStr, beanGetAuditStatusStr);
            // Example: auditTime 0 gives GONE, and any other value, such as 1, gives VISIBLE.
            this.tvAuditTime.setVisibility(tvAuditTimeViewGONEBeanGetAuditTimeBoolean0IsZeroVISIBLETvAuditTimeViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * A null target yields a null listener, so a view never gets a wrapper with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs the bound listener, then passes the same view to the analytics auto-track
            // helper.
            this.value.onClick(arg0);
   SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

       }
    }
    /* flag mapping
        flag 0 (0x1L): myClick
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): ObjectUtils.isNotEmpty(bean.auditUserName)?View.VISIBLE:View.GONE
        flag 4 (0x10L): ObjectUtils.isNotEmpty(bean.auditUserName)?View.VISIBLE:View.GONE
        flag 5 (0x20L): bean.auditTime == 0?View.GONE:View.VISIBLE
        flag 6 (0x40L): bean.auditTime == 0?View.GONE:View.VISIBLE
    flag mapping end*/
}
