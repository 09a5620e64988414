/*
 * Binds one product specification row. It holds the row's views, accepts variables through
 * setVariable or typed setters, and turns them into text, visibility and click listeners. The
 * specification, preference and click setters each store their value, set one bit in mDirtyFlags
 * under a lock and request a rebind. executeBindings then reads and clears those flags and
 * rewrites only the view groups whose mask overlaps them. Specification data fills the price,
 * stock and sales texts, and the preference object decides whether a cost is shown and supplies
 * the main stock name. The click listener is wrapped in one reused OnClickListenerImpl that also
 * reports each click to SensorsDataAutoTrackHelper.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The super constructor receives most views and exposes them as named fields; only the root layout
 * and the provider label are kept as private fields here, because super does not take them.
 */
public class ItemProductListSubLayoutBindingImpl extends ItemProductListSubLayoutBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to fixed slots 27 to 69 of the bindings
        // array. Slots 0 to 26 hold the views that do carry expressions. The super constructor's
        // casts depend on these slot numbers, so changing one here means changing the matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line2, 27);
        sViewsWithIds.put(R.id.rl_item_specification_root, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.ll_specificationName, 30);
        sViewsWithIds.put(R.id.tv_specification_name, 31);
        sViewsWithIds.put(R.id.tv_specification_unit, 32);
        sViewsWithIds.put(R.id.linear, 33);
        sViewsWithIds.put(R.id.tv_specification_price_pre_jin, 34);
        sViewsWithIds.put(R.id.rl_rv, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.rl, 37);
        sViewsWithIds.put(R.id.ll, 38);
        sViewsWithIds.put(R.id.tv_money, 39);
        sViewsWithIds.put(R.id.tv_specification_vip_price, 40);
        sViewsWithIds.put(R.id.tv_moneyUnit, 41);
        sViewsWithIds.put(R.id.tv_specification_old_price, 42);
        sViewsWithIds.put(R.id.rl_1, 43);
        sViewsWithIds.put(R.id.mRelativeLayout, 44);
        sViewsWithIds.put(R.id.et_specification_num, 45);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 46);
        sViewsWithIds.put(R.id.rl_add, 47);
        sViewsWithIds.put(R.id.iv_add_specification_num, 48);
        sViewsWithIds.put(R.id.card_unLogin, 49);
        sViewsWithIds.put(R.id.tv_unLogin, 50);
        sViewsWithIds.put(R.id.mLinearLayout, 51);
        sViewsWithIds.put(R.id.tv_arrival_reminder, 52);
        sViewsWithIds.put(R.id.tv_find_similar, 53);
        sViewsWithIds.put(R.id.tv_item_current_stock, 54);
        sViewsWithIds.put(R.id.iv_current_stock_logo, 55);
        sViewsWithIds.put(R.id.name, 56);
        sViewsWithIds.put(R.id.iv_item_main_stock, 57);
        sViewsWithIds.put(R.id.ll_expected_price, 58);
        sViewsWithIds.put(R.id.ll_special_offer, 59);
        sViewsWithIds.put(R.id.ll_supplyPrice, 60);
        sViewsWithIds.put(R.id.ll_trade_price, 61);
        sViewsWithIds.put(R.id.ll_keyAccount_price, 62);
        sViewsWithIds.put(R.id.tv_item_recommend_purchase_sales, 63);
        sViewsWithIds.put(R.id.tv_see_sales_volume, 64);
        sViewsWithIds.put(R.id.tv_stock_num, 65);
        sViewsWithIds.put(R.id.tv_specification_slave_num, 66);
        sViewsWithIds.put(R.id.tvSpecialPriceProduct, 67);
        sViewsWithIds.put(R.id.ll_sort_no, 68);
        sViewsWithIds.put(R.id.tv_sort_no, 69);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Provider label at slot 2; its text and visibility both come from the provider name in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created on the first pass that has a non-null click listener, then reused; later passes only
     * swap the listener it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mMyClickOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree once through mapBindings and hands the filled array to the private
     * constructor.
     */
    public ItemProductListSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 is the size of the bindings array, one slot for each index from 0 to 69. It must stay
        // larger than the highest slot used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts below must match the parameter order of the super constructor. A slot
     * holding a view of another type throws ClassCastException while the binding is built.
     */
    private ItemProductListSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            );
        // Clears the tags that mapBindings used to find the views carrying expressions, so those
        // tags no longer hold layout markers.
        this.llCostPrice.setTag(null);
        this.llCurrentStockNum.setTag(null);
        this.llItemMainStock.setTag(null);
        this.llWaitStock.setTag(null);
        // Slot 0 is the root LinearLayout and slot 2 the provider label, matching the two private
        // fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.quantity.setTag(null);
        this.tvConditionProductPrice.setTag(null);
        this.tvItemBufferQuantity.setTag(null);
        this.tvItemCostPrice.setTag(null);
        this.tvItemExpectedPrice.setTag(null);
        this.tvItemLockQuantity.setTag(null);
        this.tvItemMainStock.setTag(null);
        this.tvItemRecommendPurchaseCycle.setTag(null);
        this.tvItemSalesPrice.setTag(null);
        this.tvItemThresholdValue.setTag(null);
        this.tvItemTotalSales30Day.setTag(null);
        this.tvItemTotalSales7Day.setTag(null);
        this.tvKeyAccountPrice.setTag(null);
        this.tvProduceTime.setTag(null);
        this.tvProductCrawler.setTag(null);
        this.tvPurchaseIntransitnumber.setTag(null);
        this.tvSpecialOffer.setTag(null);
        this.tvSpecificationDetailMainStockName.setTag(null);
        this.tvSpecificationInLabel.setTag(null);
        this.tvSupplyPrice.setTag(null);
        this.tvTradePrice.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come last: it sets the flag that makes the first executeBindings pass write every
        // view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x10 is inside every mask executeBindings tests
                // (0x11, 0x12, 0x13, 0x18), so the next pass rewrites all views whatever bits were
                // set before.
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use, so a bit set by a setter
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching any state. A value of the wrong type for a
        // known id throws ClassCastException from the cast, while null passes the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setSpecificationBean((com.brilalio.erp.bean.SpecificationBean) variable);
        }
        else if (26 == variableId) {
            setSharePreferenceUtil((com.brilalio.erp.utils.SharePreferenceUtil) variable);
        }
        else if (25 == variableId) {
            setProductInfo((com.brilalio.erp.bean.datacenter.ProductInfo) variable);
        }
        else if (20 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1. The next pass recomputes every specification text and the cost text, because
     * 0x1 is in both masks 0x11 and 0x13.
     */
    public void setSpecificationBean(@Nullable com.brilalio.erp.bean.SpecificationBean SpecificationBean) {
        this.mSpecificationBean = SpecificationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear about variable id 27 before the rebind request is
        // made.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is in masks 0x12 and 0x13, so the cost text and the main stock name are
     * refreshed. For example, with only 0x2 set, 0x11 and 0x18 miss and the specification texts
     * and listeners stay as they were.
     */
    public void setSharePreferenceUtil(@Nullable com.brilalio.erp.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setProductInfo(@Nullable com.brilalio.erp.bean.datacenter.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
    }
    /**
     * Sets bit 0x8, which only mask 0x18 contains, so the next pass rewires the click listeners
     * and leaves all texts alone.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs after this
            // point leaves its bit in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once so the whole pass works on the same objects,
        // even if a setter replaces a field meanwhile.
        SpecificationBean specificationBean = mSpecificationBean;
        SharePreferenceUtil sharePreferenceUtil = mSharePreferenceUtil;
        View.OnClickListener myClick = mMyClick;
        // Nonzero when the specification changed (0x1) or after invalidateAll (0x10). For example,
        // flags 0x1 give 0x1 and flags 0x8 give 0, which skips the whole block below.
        long specificationDirty = dirtyFlags & 0x11L;
        // 0 equals View.VISIBLE, so the in-label stays visible unless the checks further down
        // switch it to GONE.
        int inLabelVisibility = 0;
        double defaultCost = 0.0;
        String defaultCostText = null;
        Integer isInStock;
        boolean isInStockNotEmpty;
        String unOutStockQuantityText;
        String specialOfferText;
        String recommendationText;
        String bufferQuantityText;
        int providerVisibility;
        String providerText;
        String condimentPriceText;
        String estimateCostText;
        String purchaseInTransitText;
        String supplierShopQuantityText;
        String supplyPriceText;
        String lockQuantityText;
        String priceText;
        String tradePriceText;
        String recentMonthSalesText;
        String produceTimeText;
        String keyAccountPriceText;
        String thresholdValueText;
        String recentSevenSalesText;
        if (specificationDirty != 0) {
            String providerName;
            String lockQuantity;
            SpecificationWarehouseListBean warehouseSpecificationQuantityInfo;
            String produceTime;
            double recommendation;
            double supplyPrice;
            String price;
            double recentMonthSalesAmount;
            double thresholdValue;
            String supplierShopQuantity;
            double specialPrice;
            double condimentSamePurchasePrice;
            int purchaseNumLimit;
            double purchaseInTransitNumber;
            double keyAccountPrice;
            double estimateCost;
            double wholesalePrice;
            double minimumPurchase;
            double bufferQuantity;
            double recentSevenSalesAmount;
            // With a null bean every number falls back to 0 or 0.0 and every object to null, so
            // the texts below are still built from those defaults rather than left unset.
            if (specificationBean != null) {
                recommendation = specificationBean.getRecommendation();
                supplyPrice = specificationBean.getSupplyPrice();
                price = specificationBean.getPrice();
                recentMonthSalesAmount = specificationBean.getRecentMonthSalesAmount();
                bufferQuantity = specificationBean.getBufferQuantity();
                recentSevenSalesAmount = specificationBean.getRecentSevenSalesAmount();
                minimumPurchase = specificationBean.getMinimumPurchase();
                providerName = specificationBean.getProviderName();
                lockQuantity = specificationBean.getLockQuantity();
                thresholdValue = specificationBean.getThresholdValue();
                supplierShopQuantity = specificationBean.getSupplierShopQuantity();
                warehouseSpecificationQuantityInfo = specificationBean.getWarehouseSpecificationQuantityInfo();
                specialPrice = specificationBean.getSpecialPrice();
                condimentSamePurchasePrice = specificationBean.getCondimentSamePurchasePrice();
                isInStock = specificationBean.getIsInStock();
                purchaseNumLimit = specificationBean.getPurchaseNumLimit();
                purchaseInTransitNumber = specificationBean.getPurchaseInTransitNumber();
                keyAccountPrice = specificationBean.getKeyAccountPrice();
                produceTime = specificationBean.getProduceTime();
                estimateCost = specificationBean.getEstimateCost();
                wholesalePrice = specificationBean.getWholesalePrice();
            } else {
                purchaseNumLimit = 0;
                minimumPurchase = 0.0;
                recentSevenSalesAmount = 0.0;
                supplyPrice = 0.0;
                bufferQuantity = 0.0;
                recentMonthSalesAmount = 0.0;
                recommendation = 0.0;
                thresholdValue = 0.0;
                specialPrice = 0.0;
                condimentSamePurchasePrice = 0.0;
                purchaseInTransitNumber = 0.0;
                keyAccountPrice = 0.0;
                estimateCost = 0.0;
                wholesalePrice = 0.0;
                price = null;
                providerName = null;
                lockQuantity = null;
                warehouseSpecificationQuantityInfo = null;
                isInStock = null;
                produceTime = null;
                supplierShopQuantity = null;
            }
            // The second argument passed to DataHepler.subZeroAndDot differs by field. It is 4 for
            // the supply, buffer, supplier shop quantity, special, condiment, key account and
            // wholesale values, and 2 for the rest.
            recommendationText = DataHepler.subZeroAndDot(recommendation, 2);
            supplyPriceText = DataHepler.subZeroAndDot(supplyPrice, 4);
            priceText = DataHepler.subZeroAndDot(price, 2);
            recentMonthSalesText = DataHepler.subZeroAndDot(recentMonthSalesAmount, 2);
            bufferQuantityText = DataHepler.subZeroAndDot(bufferQuantity, 4);
            recentSevenSalesText = DataHepler.subZeroAndDot(recentSevenSalesAmount, 2);
            String minimumPurchaseText = DataHepler.subZeroAndDot(minimumPurchase, 2);
            // Decides the provider label's visibility a few steps down. The label text is built
            // whether or not the name is empty.
            boolean providerNotEmpty = ObjectUtils.isNotEmpty(providerName);
            providerText = mboundView2.getResources().getString(R.string.app_provider_label, providerName);
            lockQuantityText = DataHepler.subZeroAndDot(lockQuantity);
            thresholdValueText = DataHepler.subZeroAndDot(thresholdValue, 2);
            supplierShopQuantityText = DataHepler.subZeroAndDot(supplierShopQuantity, 4);
            String specialPriceText = DataHepler.subZeroAndDot(specialPrice, 4);
            condimentPriceText = DataHepler.subZeroAndDot(condimentSamePurchasePrice, 4);
            // The result selects between bits 0x1000 and 0x800. Only 0x1000 allows the in-label
            // test further down to succeed.
            isInStockNotEmpty = ObjectUtils.isNotEmpty(isInStock);
            String purchaseNumLimitText = DataHepler.subZeroAndDot(purchaseNumLimit, 2);
            purchaseInTransitText = DataHepler.subZeroAndDot(purchaseInTransitNumber, 2);
            keyAccountPriceText = DataHepler.subZeroAndDot(keyAccountPrice, 4);
            produceTimeText = tvProduceTime.getResources().getString(R.string.app_produceTime, produceTime);
            estimateCostText = DataHepler.subZeroAndDot(estimateCost, 2);
            String wholesalePriceText = DataHepler.subZeroAndDot(wholesalePrice, 4);
            // The provider branch is recorded in the local flags only: 0x40 for a non-empty name,
            // 0x20 otherwise. mDirtyFlags was already cleared, so these bits last for this pass
            // alone.
            if (specificationDirty != 0) {
                dirtyFlags |= providerNotEmpty ? 0x40L : 0x20L;
            }
            // The same kind of pass-local marking: 0x1000 means isInStock passed isNotEmpty, 0x800
            // that it did not.
            if ((dirtyFlags & 0x11L) != 0) {
                if (isInStockNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            double unOutStockQuantity;
            // The not-yet-shipped quantity comes from the nested warehouse info and falls back to
            // 0.0 when that object is null.
            if (warehouseSpecificationQuantityInfo != null) {
                unOutStockQuantity = warehouseSpecificationQuantityInfo.getUnOutStockQuantity();
            } else {
                unOutStockQuantity = 0.0;
            }
            providerVisibility = providerNotEmpty ? View.VISIBLE : View.GONE;
            // The special-offer text and the trade-price text each combine two formatted values in
            // the app_union_value string. Special offer pairs the special price with the purchase
            // limit; trade price pairs the wholesale price with the minimum purchase.
            specialOfferText = tvSpecialOffer.getResources().getString(R.string.app_union_value, specialPriceText, purchaseNumLimitText);
            tradePriceText = tvTradePrice.getResources().getString(R.string.app_union_value, wholesalePriceText, minimumPurchaseText);
            unOutStockQuantityText = DataHepler.subZeroAndDot(unOutStockQuantity, 4);
        } else {
            providerVisibility = 0;
            isInStockNotEmpty = false;
            recentMonthSalesText = null;
            unOutStockQuantityText = null;
            recentSevenSalesText = null;
            recommendationText = null;
            produceTimeText = null;
            condimentPriceText = null;
            supplierShopQuantityText = null;
            priceText = null;
            bufferQuantityText = null;
            providerText = null;
            estimateCostText = null;
            lockQuantityText = null;
            keyAccountPriceText = null;
            thresholdValueText = null;
            tradePriceText = null;
            supplyPriceText = null;
            specialOfferText = null;
            purchaseInTransitText = null;
            isInStock = null;
        }
        // The mask includes the bean bit as well as the preference bit, because the cost text
        // reads specificationBean.getCost() as well as the permission.
        long preferenceDirty = dirtyFlags & 0x13L;
        boolean costPricePermission;
        String mainStockName;
        if (preferenceDirty != 0) {
            if (sharePreferenceUtil != null) {
                // A null preference object counts as no permission, which leads to the
                // app_not_price text.
                costPricePermission = sharePreferenceUtil.getCostPricePermission();
            } else {
                costPricePermission = false;
            }
            if (preferenceDirty != 0) {
                // 0x100 marks the permitted path that formats the real cost at the next cost
                // check. 0x80 marks the denied path.
                if (costPricePermission) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The main stock name is read only when the preference changed or after invalidateAll.
            // A bean-only change (0x1) leaves it null, but its view is then not updated either.
            if ((dirtyFlags & 0x12L) != 0 && sharePreferenceUtil != null) {
                mainStockName = sharePreferenceUtil.getMainStockName();
            } else {
                mainStockName = null;
            }
        } else {
            costPricePermission = false;
            mainStockName = null;
        }
        OnClickListenerImpl clickListener;
        // When myClick is null or unchanged, clickListener stays null. If 0x18 is still set (for
        // example after invalidateAll with no listener), the views get a null listener.
        if ((dirtyFlags & 0x18L) != 0 && myClick != null) {
            OnClickListenerImpl listenerImpl = mMyClickOnClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mMyClickOnClickAndroidViewViewOnClickListener = listenerImpl;
            }
            clickListener = listenerImpl.setValue(myClick);
        } else {
            clickListener = null;
        }
        // the "in" label is shown only when isInStock is present and equals 0
        int showInLabel;
        // 0x1000 is set only when isInStock passed isNotEmpty, so this compares a present value.
        // Trace: isInStock 0 gives showInLabel 1, and isInStock 3 gives 0.
        if ((dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(isInStock) == 0) {
            showInLabel = 1;
        } else {
            showInLabel = 0;
        }
        String costText;
        // Runs only on the permitted path. With a null bean, the 0.0 default is formatted instead
        // of a cost.
        if ((dirtyFlags & 0x100L) != 0) {
            costText = DataHepler.subZeroAndDot(specificationBean != null ? specificationBean.getCost() : defaultCost, 2);
        } else {
            costText = null;
        }
        // With the permission the formatted cost is shown; without it, the app_not_price string.
        // Outside mask 0x13 the null default is picked, but the view is not written in that case.
        String costPriceText = (dirtyFlags & 0x13L) != 0
                ? !costPricePermission ? tvItemCostPrice.getResources().getString(R.string.app_not_price) : costText : defaultCostText;
        long inLabelDirty = dirtyFlags & 0x11L;
        if (inLabelDirty != 0) {
            // Forces the label off when isInStock was empty, whatever showInLabel held before.
            if (!isInStockNotEmpty) {
                showInLabel = 0;
            }
            if (inLabelDirty != 0) {
                // Marks the label branch for this pass only: 0x400 when shown, 0x200 when hidden.
                dirtyFlags |= showInLabel != 0 ? 0x400L : 0x200L;
            }
            // Trace: isInStock null or 5 gives GONE, and isInStock 0 keeps the VISIBLE default of
            // 0.
            if (showInLabel == 0) {
                inLabelVisibility = View.GONE;
            }
        }
        // The same listener, or null, goes to all fourteen clickable views in one step, so they
        // are either all wired or all cleared together.
        if ((dirtyFlags & 0x18L) != 0) {
            llCostPrice.setOnClickListener(clickListener);
            llCurrentStockNum.setOnClickListener(clickListener);
            llItemMainStock.setOnClickListener(clickListener);
            llWaitStock.setOnClickListener(clickListener);
            tvConditionProductPrice.setOnClickListener(clickListener);
            tvItemBufferQuantity.setOnClickListener(clickListener);
            tvItemLockQuantity.setOnClickListener(clickListener);
            tvItemSalesPrice.setOnClickListener(clickListener);
            tvItemThresholdValue.setOnClickListener(clickListener);
            tvKeyAccountPrice.setOnClickListener(clickListener);
            tvProductCrawler.setOnClickListener(clickListener);
            tvSpecialOffer.setOnClickListener(clickListener);
            tvSupplyPrice.setOnClickListener(clickListener);
            tvTradePrice.setOnClickListener(clickListener);
        }
        // All specification texts, the provider label's visibility and the in-label's visibility
        // are written together, only when the bean changed or after invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, providerText);
            mboundView2.setVisibility(providerVisibility);
            TextViewBindingAdapter.setText(quantity, unOutStockQuantityText);
            TextViewBindingAdapter.setText(tvConditionProductPrice, condimentPriceText);
            TextViewBindingAdapter.setText(tvItemBufferQuantity, bufferQuantityText);
            TextViewBindingAdapter.setText(tvItemExpectedPrice, estimateCostText);
            TextViewBindingAdapter.setText(tvItemLockQuantity, lockQuantityText);
            TextViewBindingAdapter.setText(tvItemMainStock, supplierShopQuantityText);
            TextViewBindingAdapter.setText(tvItemRecommendPurchaseCycle, recommendationText);
            TextViewBindingAdapter.setText(tvItemSalesPrice, priceText);
            TextViewBindingAdapter.setText(tvItemThresholdValue, thresholdValueText);
            TextViewBindingAdapter.setText(tvItemTotalSales30Day, recentMonthSalesText);
            TextViewBindingAdapter.setText(tvItemTotalSales7Day, recentSevenSalesText);
            TextViewBindingAdapter.setText(tvKeyAccountPrice, keyAccountPriceText);
            TextViewBindingAdapter.setText(tvProduceTime, produceTimeText);
            TextViewBindingAdapter.setText(tvPurchaseIntransitnumber, purchaseInTransitText);
            TextViewBindingAdapter.setText(tvSpecialOffer, specialOfferText);
            tvSpecificationInLabel.setVisibility(inLabelVisibility);
            TextViewBindingAdapter.setText(tvSupplyPrice, supplyPriceText);
            TextViewBindingAdapter.setText(tvTradePrice, tradePriceText);
        }
        // The cost text depends on both the bean and the preference, so either change rewrites it.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(tvItemCostPrice, costPriceText);
        }
        // Updated only for preference changes or invalidateAll, matching the condition under which
        // mainStockName was read.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(tvSpecificationDetailMainStockName, mainStockName);
        }
    }

    /**
     * The binding observes no fields: super was given 0 as the field count, so every change notice
     * is declined here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Holds the current user listener so one instance can stay attached to the views while the
     * listener behind it is swapped on later passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        /**
         * Returns null for a null listener, so a view is never given a wrapper with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The user listener runs first, then the same view is passed to
            // SensorsDataAutoTrackHelper.trackViewOnClick. If the user listener throws, that
            // tracking call is skipped.
            this.value.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
