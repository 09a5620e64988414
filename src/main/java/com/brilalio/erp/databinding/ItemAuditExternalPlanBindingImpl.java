/*
 * Fills one item_audit_external_plan row from an AuditExternalPlanList bean, and shows prices only
 * when a SharePreferenceUtil grants cost price permission. setSharePreferenceUtil, setBean and
 * invalidateAll mark bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views that depend
 * on them. Quantities, names and the thirty-day average price follow the bean alone. Five price
 * views follow both variables: with permission they show the bean value wrapped in app_money_mark,
 * and without it they show app_not_price. A null bean leaves numbers at 0.0 and names null, and a
 * null util counts as no permission.
 */
package com.brilalio.erp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;

/**
 * Keeps all rebind bookkeeping in one long of dirty bits, so several setter calls before a pass
 * collapse into a single executeBindings run.
 */
public class ItemAuditExternalPlanBindingImpl extends ItemAuditExternalPlanBinding  {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 17 to 20 of the bindings
     * array; mapBindings locates the other slots, 0 to 16, itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_product, 17);
        sViewsWithIds.put(R.id.horizon_list_view, 18);
        sViewsWithIds.put(R.id.lastThirtyDaysRateTerminal, 19);
        sViewsWithIds.put(R.id.forecastProfitRate, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, which shows the product specification name; like slots 1, 5 and 9, it has no public
     * field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5, which shows the purchase price including giveaways; its text follows the cost price
     * permission, like the other four price views.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 9, which shows the current quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Resolves all 21 view slots (indices 0 to 20) in one pass over the inflated tree, then hands
     * the array to the private constructor.
     */
    public ItemAuditExternalPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast and position must match the base constructor's parameter order. For example, slot
     * 0 is the root LinearLayout passed as llItemPurchaseAuditRoot, and slot 20 is
     * forecastProfitRate. A local field count of 0 means no observable fields are watched.
     */
    private ItemAuditExternalPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on every view that takes an expression; the id-found views in slots 17 to
        // 20 are not touched.
        this.forecastTurnoverDays.setTag(null);
        this.lastThirtyDaysAveragePriceTerminal.setTag(null);
        this.lastThirtyDaysQuantityFranchiseHeadshop.setTag(null);
        this.lastThirtyDaysQuantityNoHeadShop.setTag(null);
        this.llItemPurchaseAuditRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAmount.setTag(null);
        this.tvGiveawayNum.setTag(null);
        this.tvHighLightReason.setTag(null);
        this.tvLastPurchasePrice.setTag(null);
        this.tvLastSevenDaysQuantityNoHeadShop.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecificationCost.setTag(null);
        this.tvSpecificationPrice.setTag(null);
        // Records this binding on the root view so bind can find it again, then invalidateAll
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in. Because both the 0x6 and 0x7 tests include this bit, it
     * still refreshes every bound view from the stored variables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 27 to the util and id 1 to the bean. Any other id returns false, telling
     * the caller this layout does not use that variable. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setSharePreferenceUtil((SharePreferenceUtil) variable);
        }
        else if (1 == variableId) {
            setBean((AuditExternalPlanList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the util and marks bit 0x1. With only this bit dirty, executeBindings rewrites just
     * the five price views and leaves quantities and names alone.
     */
    @Override
    public void setSharePreferenceUtil(@Nullable SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores the bean and marks bit 0x2, which falls inside both the 0x6 and 0x7 tests, so every
     * bound view is rewritten.
     */
    @Override
    public void setBean(@Nullable AuditExternalPlanList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this returns false for any id and never causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    /**
     * Works in three stages: derive values for the dirty inputs, choose between real and
     * placeholder price text, then write only to the views guarded by the same bit tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass uses one pair even if a setter
        // replaces a field meanwhile.
        SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        AuditExternalPlanList bean = mBean;
        boolean sharePreferenceUtilGetCostPricePermission = false;
        boolean beanIsMarkHighLight = false;
        int beanIsMarkHighLightViewVISIBLEViewGONE = 0;
        double beanLastSevenDaysQuantityNoHeadShop = 0.0;
        double beanForecastTurnoverDays = 0.0;
        double beanLastThirtyDaysAveragePriceTerminal = 0.0;
        double beanLastThirtyDaysQuantityFranchiseHeadshop = 0.0;
        double beanGiveawayNum = 0.0;
        double beanLastThirtyDaysQuantityNoHeadShop = 0.0;
        double beanAmount = 0.0;
        double beanCurrentQuantity = 0.0;
        double beanPrice = 0.0;
        double beanContainGiveawayPurchasePrice = 0.0;
        double beanSpecificationCost = 0.0;
        double beanLastPurchasePrice = 0.0;
        double beanSpecificationPrice = 0.0;
        java.lang.String beanProductName = null;
        java.lang.String beanProductSpecificationName = null;
        java.lang.String beanLastSevenDaysQuantityNoHeadShopJavaLangStringMark = null;
        java.lang.String beanForecastTurnoverDaysJavaLangStringMark = null;
        java.lang.String beanLastThirtyDaysAveragePriceTerminalJavaLangStringMark = null;
        java.lang.String lastThirtyDaysAveragePriceTerminalAndroidStringAppMoneyMarkBeanLastThirtyDaysAveragePriceTerminalJavaLangStringMark = null;
        java.lang.String beanLastThirtyDaysQuantityFranchiseHeadshopJavaLangStringMark = null;
        java.lang.String beanGiveawayNumJavaLangStringMark = null;
        java.lang.String beanLastThirtyDaysQuantityNoHeadShopJavaLangStringMark = null;
        java.lang.String beanAmountJavaLangStringMark = null;
        java.lang.String beanCurrentQuantityJavaLangStringMark = null;
        java.lang.String beanPriceJavaLangStringMark = null;
        java.lang.String tvPriceAndroidStringAppMoneyMarkBeanPriceJavaLangStringMark = null;
        java.lang.String beanContainGiveawayPurchasePriceJavaLangStringMark = null;
        java.lang.String tvContainGiveawayPurchasePriceAndroidStringAppMoneyMarkBeanContainGiveawayPurchasePriceJavaLangStringMark = null;
        java.lang.String beanSpecificationCostJavaLangStringMark = null;
        java.lang.String tvSpecificationCostAndroidStringAppMoneyMarkBeanSpecificationCostJavaLangStringMark = null;
        java.lang.String beanLastPurchasePriceJavaLangStringMark = null;
        java.lang.String tvLastPurchasePriceAndroidStringAppMoneyMarkBeanLastPurchasePriceJavaLangStringMark = null;
        java.lang.String beanSpecificationPriceJavaLangStringMark = null;
        java.lang.String tvSpecificationPriceAndroidStringAppMoneyMarkBeanSpecificationPriceJavaLangStringMark = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null util leaves permission false, so all five price views fall back to
                // app_not_price.
                if (sharePreferenceUtil != null) {
                    // read sharePreferenceUtil.costPricePermission
                    sharePreferenceUtilGetCostPricePermission = sharePreferenceUtil.getCostPricePermission();
                }
            // Adds derived bits that record the branch taken. True sets 0x10, 0x40, 0x400, 0x1000
            // and 0x4000, whose OR is the 0x5450 mask tested below. False sets the other five
            // bits, so that block is skipped and no price getter on the bean is called.
            if ((dirtyFlags & 0x7L) != 0) {
                if (sharePreferenceUtilGetCostPricePermission) {
                        dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L;
                }
            }
        }

        // Recomputes the bean-driven strings whenever the bean changed or everything was
        // invalidated. With a null bean, formatting still runs on the 0.0 defaults.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    beanLastSevenDaysQuantityNoHeadShop = bean.getLastSevenDaysQuantityNoHeadShop();
                    beanForecastTurnoverDays = bean.getForecastTurnoverDays();
                    beanProductSpecificationName = bean.getProductSpecificationName();
                    beanLastThirtyDaysAveragePriceTerminal = bean.getLastThirtyDaysAveragePriceTerminal();
                    beanLastThirtyDaysQuantityFranchiseHeadshop = bean.getLastThirtyDaysQuantityFranchiseHeadshop();
                    beanGiveawayNum = bean.getGiveawayNum();
                    beanLastThirtyDaysQuantityNoHeadShop = bean.getLastThirtyDaysQuantityNoHeadShop();
                    beanAmount = bean.getAmount();
                    beanCurrentQuantity = bean.getCurrentQuantity();
                    beanProductName = bean.getProductName();
                    // read bean.markHighLight
                    beanIsMarkHighLight = bean.isMarkHighLight();
                }
            // Bits 0x100 and 0x80 record which highlight branch was taken; the visibility value
            // itself is computed straight from beanIsMarkHighLight.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsMarkHighLight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Each number passes through DataHepler.subZeroAndDot with 4 as its second
                // argument. The thirty-day average price is then wrapped in app_money_mark whether
                // or not cost price permission is granted.
                beanLastSevenDaysQuantityNoHeadShopJavaLangStringMark = DataHepler.subZeroAndDot(beanLastSevenDaysQuantityNoHeadShop ,4);
                beanForecastTurnoverDaysJavaLangStringMark = DataHepler.subZeroAndDot(beanForecastTurnoverDays ,4);
                beanLastThirtyDaysAveragePriceTerminalJavaLangStringMark = DataHepler.subZeroAndDot(beanLastThirtyDaysAveragePriceTerminal ,4);
                beanLastThirtyDaysQuantityFranchiseHeadshopJavaLangStringMark = DataHepler.subZeroAndDot(beanLastThirtyDaysQuantityFranchiseHeadshop ,4);
                beanGiveawayNumJavaLangStringMark = DataHepler.subZeroAndDot(beanGiveawayNum ,4);
                beanLastThirtyDaysQuantityNoHeadShopJavaLangStringMark = DataHepler.subZeroAndDot(beanLastThirtyDaysQuantityNoHeadShop ,4);
                beanAmountJavaLangStringMark = DataHepler.subZeroAndDot(beanAmount ,4);
                beanCurrentQuantityJavaLangStringMark = DataHepler.subZeroAndDot(beanCurrentQuantity ,4);

                // read bean.markHighLight ? View.VISIBLE : View.GONE
                beanIsMarkHighLightViewVISIBLEViewGONE = beanIsMarkHighLight ? android.view.View.VISIBLE : android.view.View.GONE;

                // read @string/app_money_mark( DataHepler.subZeroAndDot(bean.lastThirtyDaysAveragePriceTerminal,4) )
                lastThirtyDaysAveragePriceTerminalAndroidStringAppMoneyMarkBeanLastThirtyDaysAveragePriceTerminalJavaLangStringMark = lastThirtyDaysAveragePriceTerminal.getResources().getString(R.string.app_money_mark, beanLastThirtyDaysAveragePriceTerminalJavaLangStringMark);
        }

        // Reached only when permission is true, because 0x5450 is exactly the OR of that branch's
        // five bits. Each inner test then reads and formats one price. Example: permission true
        // sets 0x10, so tvPrice gets app_money_mark around the formatted bean price.
        if ((dirtyFlags & 0x5450L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {

                    // A null bean leaves beanPrice at 0.0, which is still formatted and shown when
                    // permission is granted.
                    if (bean != null) {
                        // read bean.price
                        beanPrice = bean.getPrice();
                    }

                    beanPriceJavaLangStringMark = DataHepler.subZeroAndDot(beanPrice ,4);
                    tvPriceAndroidStringAppMoneyMarkBeanPriceJavaLangStringMark = tvPrice.getResources().getString(R.string.app_money_mark, beanPriceJavaLangStringMark);
            }
            // This price is formatted with mboundView5's resources and later written to
            // mboundView5.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (bean != null) {
                        // read bean.containGiveawayPurchasePrice
                        beanContainGiveawayPurchasePrice = bean.getContainGiveawayPurchasePrice();
                    }

                    beanContainGiveawayPurchasePriceJavaLangStringMark = DataHepler.subZeroAndDot(beanContainGiveawayPurchasePrice ,4);
                    tvContainGiveawayPurchasePriceAndroidStringAppMoneyMarkBeanContainGiveawayPurchasePriceJavaLangStringMark = mboundView5.getResources().getString(R.string.app_money_mark, beanContainGiveawayPurchasePriceJavaLangStringMark);
            }
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (bean != null) {
                        // read bean.specificationCost
                        beanSpecificationCost = bean.getSpecificationCost();
                    }

                    beanSpecificationCostJavaLangStringMark = DataHepler.subZeroAndDot(beanSpecificationCost ,4);
                    tvSpecificationCostAndroidStringAppMoneyMarkBeanSpecificationCostJavaLangStringMark = tvSpecificationCost.getResources().getString(R.string.app_money_mark, beanSpecificationCostJavaLangStringMark);
            }
            if ((dirtyFlags & 0x40L) != 0) {

                    if (bean != null) {
                        // read bean.lastPurchasePrice
                        beanLastPurchasePrice = bean.getLastPurchasePrice();
                    }

                    beanLastPurchasePriceJavaLangStringMark = DataHepler.subZeroAndDot(beanLastPurchasePrice ,4);
                    tvLastPurchasePriceAndroidStringAppMoneyMarkBeanLastPurchasePriceJavaLangStringMark = tvLastPurchasePrice.getResources().getString(R.string.app_money_mark, beanLastPurchasePriceJavaLangStringMark);
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    if (bean != null) {
                        // read bean.specificationPrice
                        beanSpecificationPrice = bean.getSpecificationPrice();
                    }

                    beanSpecificationPriceJavaLangStringMark = DataHepler.subZeroAndDot(beanSpecificationPrice ,4);
                    tvSpecificationPriceAndroidStringAppMoneyMarkBeanSpecificationPriceJavaLangStringMark = tvSpecificationPrice.getResources().getString(R.string.app_money_mark, beanSpecificationPriceJavaLangStringMark);
            }
        }

        // Substitutes app_not_price for each of the five price strings when permission is false,
        // and keeps the strings built above when it is true. Example: a bean with a null util
        // gives permission false, skips the 0x5450 block, and all five views read app_not_price.
        if ((dirtyFlags & 0x7L) != 0) {

                // without cost price permission the prices are replaced by @string/app_not_price
                tvPriceAndroidStringAppMoneyMarkBeanPriceJavaLangStringMark = sharePreferenceUtilGetCostPricePermission ? tvPriceAndroidStringAppMoneyMarkBeanPriceJavaLangStringMark : tvPrice.getResources().getString(R.string.app_not_price);
                tvLastPurchasePriceAndroidStringAppMoneyMarkBeanLastPurchasePriceJavaLangStringMark = sharePreferenceUtilGetCostPricePermission ? tvLastPurchasePriceAndroidStringAppMoneyMarkBeanLastPurchasePriceJavaLangStringMark : tvLastPurchasePrice.getResources().getString(R.string.app_not_price);
                tvSpecificationPriceAndroidStringAppMoneyMarkBeanSpecificationPriceJavaLangStringMark = sharePreferenceUtilGetCostPricePermission ? tvSpecificationPriceAndroidStringAppMoneyMarkBeanSpecificationPriceJavaLangStringMark : tvSpecificationPrice.getResources().getString(R.string.app_not_price);
                tvContainGiveawayPurchasePriceAndroidStringAppMoneyMarkBeanContainGiveawayPurchasePriceJavaLangStringMark = sharePreferenceUtilGetCostPricePermission ? tvContainGiveawayPurchasePriceAndroidStringAppMoneyMarkBeanContainGiveawayPurchasePriceJavaLangStringMark : mboundView5.getResources().getString(R.string.app_not_price);
                tvSpecificationCostAndroidStringAppMoneyMarkBeanSpecificationCostJavaLangStringMark = sharePreferenceUtilGetCostPricePermission ? tvSpecificationCostAndroidStringAppMoneyMarkBeanSpecificationCostJavaLangStringMark : tvSpecificationCost.getResources().getString(R.string.app_not_price);
        }

        // Runs only for bits 0x2 or 0x4, so a permission change alone leaves these views as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastTurnoverDays, beanForecastTurnoverDaysJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastThirtyDaysAveragePriceTerminal, lastThirtyDaysAveragePriceTerminalAndroidStringAppMoneyMarkBeanLastThirtyDaysAveragePriceTerminalJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastThirtyDaysQuantityFranchiseHeadshop, beanLastThirtyDaysQuantityFranchiseHeadshopJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastThirtyDaysQuantityNoHeadShop, beanLastThirtyDaysQuantityNoHeadShopJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanProductSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanCurrentQuantityJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanAmountJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiveawayNum, beanGiveawayNumJavaLangStringMark);
            // The highlight reason is VISIBLE only when bean.isMarkHighLight() is true; a null
            // bean sets it to GONE, which also removes its space from the layout.
            this.tvHighLightReason.setVisibility(beanIsMarkHighLightViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSevenDaysQuantityNoHeadShop, beanLastSevenDaysQuantityNoHeadShopJavaLangStringMark);
        }
        // Price views refresh for any of the three input bits, so a change to permission alone
        // (0x1) still updates them.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvContainGiveawayPurchasePriceAndroidStringAppMoneyMarkBeanContainGiveawayPurchasePriceJavaLangStringMark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastPurchasePrice, tvLastPurchasePriceAndroidStringAppMoneyMarkBeanLastPurchasePriceJavaLangStringMark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringAppMoneyMarkBeanPriceJavaLangStringMark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationCost, tvSpecificationCostAndroidStringAppMoneyMarkBeanSpecificationCostJavaLangStringMark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationPrice, tvSpecificationPriceAndroidStringAppMoneyMarkBeanSpecificationPriceJavaLangStringMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePreferenceUtil
        flag 1 (0x2L): bean
        flag 2 (0x3L): null
        flag 3 (0x8L): costPricePermission ? price : @string/app_not_price
        flag 4 (0x10L): costPricePermission ? price : @string/app_not_price
        flag 5 (0x20L): costPricePermission ? lastPurchasePrice : @string/app_not_price
        flag 6 (0x40L): costPricePermission ? lastPurchasePrice : @string/app_not_price
        flag 7 (0x80L): bean.markHighLight ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.markHighLight ? View.VISIBLE : View.GONE
        flag 9 (0x200L): costPricePermission ? specificationPrice : @string/app_not_price
        flag 10 (0x400L): costPricePermission ? specificationPrice : @string/app_not_price
        flag 11 (0x800L): costPricePermission ? containGiveawayPurchasePrice : @string/app_not_price
        flag 12 (0x1000L): costPricePermission ? containGiveawayPurchasePrice : @string/app_not_price
        flag 13 (0x2000L): costPricePermission ? specificationCost : @string/app_not_price
        flag 14 (0x4000L): costPricePermission ? specificationCost : @string/app_not_price
    flag mapping end*/
}
