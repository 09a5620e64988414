/*
 * Binds one adjust-stock audit row by turning an AdjustStockNoteDetailInfoBean, a
 * SharePreferenceUtil and a click listener into the texts and click handlers of the row's views.
 * Each setter stores its value, ORs a dirty bit (0x1 util, 0x2 listener, 0x4 bean) and requests a
 * rebind, and invalidateAll sets the full-refresh bit 0x8. executeBindings takes and clears the
 * bits under the instance lock and derives strings from the bean and resources. It adds branch
 * bits that decide which price and cost strings get formatted, then writes only the view groups
 * whose masks match. Clicks pass through OnClickListenerImpl, which forwards to the supplied
 * listener and then reports the click to the auto-track helper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.dict.audit.AdjustStockType;
import com.brilalio.erp.helper.DataHepler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ItemAuditAdjustStockBindingImpl extends ItemAuditAdjustStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 14 to 21, while slots 0 to 13 hold
        // the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 14);
        sViewsWithIds.put(R.id.horizon_list_view, 15);
        sViewsWithIds.put(R.id.ll_type, 16);
        sViewsWithIds.put(R.id.ll_num, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.ll_price, 19);
        sViewsWithIds.put(R.id.ll_cost, 20);
        sViewsWithIds.put(R.id.tv_designatedDepartment, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field is the bound TextView in slot N that has no public field of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private com.brilalio.erp.databinding.ItemAuditAdjustStockBindingImpl.OnClickListenerImpl mMyClickListener;

    public ItemAuditAdjustStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, and the highest index, 21, is tv_designatedDepartment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAuditAdjustStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only the setters and
        // invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Views with expressions have their tags cleared once mapBindings has located them.
        this.llAvailable.setTag(null);
        this.llItemPurchaseAuditRoot.setTag(null);
        this.llShowSpec.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // The first pass starts with the full-refresh bit, so every group is written even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every write mask: 0xd (util, bean, refresh), 0xa (listener,
                // refresh) and 0xc (bean, refresh).
                mDirtyFlags = 0x8L;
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
        // Variable IDs 27, 21 and 1 route to the util, listener and bean setters; any other ID
        // returns false.
        if (27 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else if (21 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.erp.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0xd, so a new util recomputes the permission-dependent
            // price and cost texts but leaves the bean texts and the click listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xa, so a new listener rebinds just the two click
            // targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 appears in both 0xd and 0xc, so a new bean redoes the bean texts and also
            // the price and cost texts.
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.erp.utils.SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        boolean sharePreferenceUtilGetCostPricePermission = false;
        android.view.View.OnClickListener myClick = mMyClick;
        OnClickListenerImpl myClickListener = null;
        com.brilalio.erp.bean.AdjustStockNoteDetailInfoBean bean = mBean;
        java.lang.Integer beanGetIsAppDisplay = null;
        java.lang.String beanGetComment = null;
        java.lang.String beanGetProviderName = null;
        java.lang.String beanGetType = null;
        java.lang.String beanGetDesignatedUserName = null;
        java.lang.String beanGetSpecificationName = null;
        java.lang.String beanGetDesignatedRemarks = null;
        java.lang.String beanGetProductName = null;
        java.lang.Integer beanGetAvailable = null;
        java.lang.String beanGetProviderMark = null;
        java.lang.String typeGetAdjustStockType = null;
        java.lang.String beanAppDisplayText = null;
        java.lang.String beanAvailableText = null;
        java.lang.String beanPriceText = null;
        java.lang.String beanCostText = null;
        java.lang.String shownPriceText = null;
        java.lang.String shownCostText = null;

        // The permission is re-read whenever the util bit, bean bit or refresh bit is set, because
        // the price and cost texts depend on both the util and the bean. A null util counts as no
        // permission.
        if ((dirtyFlags & 0xdL) != 0) {



                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.costPricePermission
                    sharePreferenceUtilGetCostPricePermission = sharePreferenceUtil.getCostPricePermission();
                }
                // These branch bits go into the local snapshot only. With permission, 0x800 and
                // 0x200 enable the price and cost formatting below. Without it, 0x400 and 0x100
                // are set but never tested, so both formatting steps are skipped.
                if(sharePreferenceUtilGetCostPricePermission) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes, re-pointed
                // each time at the current listener. A null listener leaves myClickListener null,
                // which removes the click handlers.
                if (myClick != null) {
                    // read myClick::onClick
                    myClickListener = (((mMyClickListener == null) ? (mMyClickListener = new OnClickListenerImpl()) : mMyClickListener).setValue(myClick));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every field stays null, and safeUnbox turns the null Integers
                // into 0. The row then shows the hide and off-shelf texts, the provider mark is
                // formatted with a null name, and AdjustStockType.get receives null.
                if (bean != null) {
                    // read bean.isAppDisplay
                    beanGetIsAppDisplay = bean.getIsAppDisplay();
                    // read bean.comment
                    beanGetComment = bean.getComment();
                    // read bean.providerName
                    beanGetProviderName = bean.getProviderName();
                    // read bean.type
                    beanGetType = bean.getType();
                    // read bean.designatedUserName
                    beanGetDesignatedUserName = bean.getDesignatedUserName();
                    // read bean.specificationName
                    beanGetSpecificationName = bean.getSpecificationName();
                    // read bean.designatedRemarks
                    beanGetDesignatedRemarks = bean.getDesignatedRemarks();
                    // read bean.productName
                    beanGetProductName = bean.getProductName();
                    // read bean.available
                    beanGetAvailable = bean.getAvailable();
                }


                // read safeUnbox(bean.isAppDisplay)
                int beanGetIsAppDisplayValue = ViewDataBinding.safeUnbox(beanGetIsAppDisplay);


                // read @string/app_parcel_mark
                beanGetProviderMark = mboundView3.getResources().getString(R.string.app_parcel_mark, beanGetProviderName);


                // read AdjustStockType.get(bean.type)
                typeGetAdjustStockType = AdjustStockType.get(beanGetType);


                // read safeUnbox(bean.available)
                int beanGetAvailableValue = ViewDataBinding.safeUnbox(beanGetAvailable);


                // read bean.isAppDisplay == 1
                boolean beanGetIsAppDisplayBoolean = beanGetIsAppDisplayValue == 1;
                // read bean.available == 1
                boolean beanGetAvailableBoolean = beanGetAvailableValue == 1;
                // Example: an isAppDisplay of 1 unboxes to 1, sets 0x20 and picks app_show, while
                // a null unboxes to 0 and a 2 stays 2, both setting 0x10 and picking app_hide. The
                // same rule maps available to the up-shelf or off-shelf text. Bits 0x10 to 0x80
                // are not tested anywhere later in this method.
                if (beanGetIsAppDisplayBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (beanGetAvailableBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read bean.isAppDisplay == 1 ? @string/app_show : @string/app_hide
                beanAppDisplayText = ((beanGetIsAppDisplayBoolean) ? (mboundView10.getResources().getString(R.string.app_show)) : (mboundView10.getResources().getString(R.string.app_hide)));
                // read bean.available == 1 ? @string/app_up_shelf : @string/app_off_shelf
                beanAvailableText = ((beanGetAvailableBoolean) ? (mboundView8.getResources().getString(R.string.app_up_shelf)) : (mboundView8.getResources().getString(R.string.app_off_shelf)));
        }
        // This step runs only when the permission was true (0x800). The bean is null-checked again
        // because this block is not nested in the bean block. subZeroAndDot receives the price and
        // 4, and its result fills app_money_mark.
        if ((dirtyFlags & 0x800L) != 0) {


                // read @string/app_money_mark with DataHepler.subZeroAndDot(bean.price, 4)
                beanPriceText = mboundView5.getResources().getString(R.string.app_money_mark, DataHepler.subZeroAndDot(bean != null ? bean.getPrice() : null, 4));
        }
        // Same as the price step, but for the cost and gated by 0x200.
        if ((dirtyFlags & 0x200L) != 0) {


                // read @string/app_money_mark with DataHepler.subZeroAndDot(bean.cost, 4)
                beanCostText = mboundView6.getResources().getString(R.string.app_money_mark, DataHepler.subZeroAndDot(bean != null ? bean.getCost() : null, 4));
        }
        // Example: a util that grants permission and a bean with price 12.5 show app_money_mark
        // filled with subZeroAndDot(12.5, 4). Without permission, the same bean shows
        // app_not_price in both the price and the cost view.
        if ((dirtyFlags & 0xdL) != 0) {


                // read sharePreferenceUtil.costPricePermission ? price : @string/app_not_price
                shownPriceText = ((sharePreferenceUtilGetCostPricePermission) ? (beanPriceText) : (mboundView5.getResources().getString(R.string.app_not_price)));
                // read sharePreferenceUtil.costPricePermission ? cost : @string/app_not_price
                shownCostText = ((sharePreferenceUtilGetCostPricePermission) ? (beanCostText) : (mboundView6.getResources().getString(R.string.app_not_price)));
        }
        // The price and cost texts are written under the same 0xd mask that computed them, so a
        // listener-only change leaves them as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shownPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shownCostText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share one listener, so a handler that needs to know which one was tapped
            // must use the View passed to onClick.
            this.llAvailable.setOnClickListener(myClickListener);
            this.llShowSpec.setOnClickListener(myClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All nine bean-derived texts are written together whenever the bean bit or refresh
            // bit is set, and null values go straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanAppDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanGetDesignatedUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanGetDesignatedRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetProviderMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanAvailableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, typeGetAdjustStockType);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The caller's listener, which receives the forwarded clicks; setValue swaps it on each
         * pass.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so setOnClickListener receives null and the handler is
         * removed; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click first and then reports it to the auto-track helper, so if the
            // forwarded handler throws, the tracking call is not reached.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePreferenceUtil
        flag 1 (0x2L): myClick
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.isAppDisplay == 1 is false
        flag 5 (0x20L): bean.isAppDisplay == 1 is true
        flag 6 (0x40L): bean.available == 1 is false
        flag 7 (0x80L): bean.available == 1 is true
        flag 8 (0x100L): sharePreferenceUtil.costPricePermission is false (cost)
        flag 9 (0x200L): sharePreferenceUtil.costPricePermission is true (cost)
        flag 10 (0x400L): sharePreferenceUtil.costPricePermission is false (price)
        flag 11 (0x800L): sharePreferenceUtil.costPricePermission is true (price)
    flag mapping end*/
}
