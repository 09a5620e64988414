/*
 * Binds the activity_specification_detail screen. It maps 85 view slots, then applies the
 * isCollect flag, the shared click listener and the SpecificationBean fields to them in
 * executeBindings. Each setter stores its value, sets its own dirty bit, notifies its property id
 * and requests a rebind. executeBindings takes a snapshot of the mask and runs only the groups
 * whose bit, or the full-refresh bit, is set: the follow toggle, about thirty clickable views, and
 * the product text and switch rows. The included title and bottom bindings are registered as
 * contained bindings and always run at the end of a pass.
 */
package com.brilalio.erp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;

// Binds R.layout.activity_specification_detail: slots, variables and listeners of the layout.
public class ActivitySpecificationDetailBindingImpl extends ActivitySpecificationDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 85 slots: 0 is the root, 1 to 47 are views tagged for binding, 48 and 49 are the title
        // and bottom layouts included in the root, and 50 to 84 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        sIncludes.setIncludes(0, new String[] {"include_title_databinding", "shop_car_suspension_button"}, new int[] {48, 49}, new int[] {R.layout.include_title_databinding, R.layout.shop_car_suspension_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_refund_list_refresh, 50);
        sViewsWithIds.put(R.id.app_bar_layout, 51);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 52);
        sViewsWithIds.put(R.id.ll, 53);
        sViewsWithIds.put(R.id.product_img_banner, 54);
        sViewsWithIds.put(R.id.ll_specification_name, 55);
        sViewsWithIds.put(R.id.tv_specification_in_label, 56);
        sViewsWithIds.put(R.id.ll_trade_price, 57);
        sViewsWithIds.put(R.id.ll_key_account_price, 58);
        sViewsWithIds.put(R.id.ll_special_offer, 59);
        sViewsWithIds.put(R.id.ll_supply_price, 60);
        sViewsWithIds.put(R.id.ll_sort_no, 61);
        sViewsWithIds.put(R.id.tv_item_expected_price, 62);
        sViewsWithIds.put(R.id.tv_item_last_purchase_info, 63);
        sViewsWithIds.put(R.id.tv_available, 64);
        sViewsWithIds.put(R.id.is_app_display, 65);
        sViewsWithIds.put(R.id.iv_item_main_stock, 66);
        sViewsWithIds.put(R.id.iv_current_stock_logo, 67);
        sViewsWithIds.put(R.id.tv_item_current_stock, 68);
        sViewsWithIds.put(R.id.name, 69);
        sViewsWithIds.put(R.id.quantity, 70);
        sViewsWithIds.put(R.id.ll_current_stock_list, 71);
        sViewsWithIds.put(R.id.rv_current_stock, 72);
        sViewsWithIds.put(R.id.ll_specification_warehouse, 73);
        sViewsWithIds.put(R.id.tv_scan_warehouse_location_name, 74);
        sViewsWithIds.put(R.id.tv_item_recommend_purchase_sales, 75);
        sViewsWithIds.put(R.id.line_chart, 76);
        sViewsWithIds.put(R.id.line_chart2, 77);
        sViewsWithIds.put(R.id.tv_line_char3_no, 78);
        sViewsWithIds.put(R.id.line_chart3, 79);
        sViewsWithIds.put(R.id.x_tablayout, 80);
        sViewsWithIds.put(R.id.nest_scrollview, 81);
        sViewsWithIds.put(R.id.ll_specification_detail_order_list, 82);
        sViewsWithIds.put(R.id.tv_no_data, 83);
        sViewsWithIds.put(R.id.rl_item_product_num, 84);
    }
    /**
     * A single wrapper is created the first time a non-null listener is bound and reused after
     * that.
     */
    private OnClickListenerImpl mMyClickOnClick;
    /**
     * Bits 0 and 1 belong to the included bindings, 0x4 to isCollect, 0x8 to myClick, 0x10 to
     * specificationBean, 0x20 to sharePreferenceUtil and 0x40 to a full refresh; the constructor
     * replaces this all-ones start.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpecificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private ActivitySpecificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so the slot
        // numbers jump around; for example, the last argument is slot 80, the XTabLayout.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[51]
            , (Button) bindings[44]
            , (Button) bindings[43]
            , (Button) bindings[42]
            , (CollapsingToolbarLayout) bindings[52]
            , (TextView) bindings[46]
            , (ShopCarSuspensionButtonBinding) bindings[49]
            , (IncludeTitleDatabindingBinding) bindings[48]
            , (TextView) bindings[65]
            , (ImageView) bindings[47]
            , (ImageView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[67]
            , (ImageView) bindings[22]
            , (ImageView) bindings[66]
            , (ImageView) bindings[24]
            , (ImageView) bindings[45]
            , (ImageView) bindings[23]
            , (LineChart) bindings[76]
            , (LineChart) bindings[77]
            , (LineChart) bindings[79]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[71]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[82]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[73]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[69]
            , (NestedScrollView) bindings[81]
            , (Banner) bindings[54]
            , (TextView) bindings[70]
            , (RelativeLayout) bindings[84]
            , (RecyclerView) bindings[72]
            , (SmartRefreshLayout) bindings[50]
            , (TextView) bindings[64]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[32]
            , (TextView) bindings[10]
            , (TextView) bindings[68]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[34]
            , (TextView) bindings[75]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[12]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[78]
            , (TextView) bindings[83]
            , (TextView) bindings[6]
            , (TextView) bindings[41]
            , (TextView) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[37]
            , (TextView) bindings[74]
            , (TextView) bindings[38]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[56]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (XTabLayout) bindings[80]
            );
        // Contained bindings rebind with this one, and they count in hasPendingBindings.
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.includeBottom);
        ((View) bindings[0]).setTag(null);
        // Each view that has a binding expression gets its locating tag cleared once mapBindings
        // has used it.
        this.tvProductName.setTag(null);
        this.llCollect.setTag(null);
        this.ivCollect.setTag(null);
        this.tvCollect.setTag(null);
        this.tvItemSpecificationName.setTag(null);
        this.tvProduceTime.setTag(null);
        this.tvPurchaserName.setTag(null);
        this.tvItemSalesPrice.setTag(null);
        this.llCostPrice.setTag(null);
        this.tvItemCostPrice.setTag(null);
        this.tvTradePrice.setTag(null);
        this.tvKeyAccountPrice.setTag(null);
        this.tvSpecialOffer.setTag(null);
        this.tvPurchaseNumLimit.setTag(null);
        this.tvSupplyPrice.setTag(null);
        this.tvSortNo.setTag(null);
        this.tvConditionProductPrice.setTag(null);
        this.llExpectedPrice.setTag(null);
        this.tvAvailableStatus.setTag(null);
        this.ivAvailableStatus.setTag(null);
        this.tvDisplayStatus.setTag(null);
        this.ivDisplayStatus.setTag(null);
        this.ivUseVipPriceFlag.setTag(null);
        this.ivPifaDisplay.setTag(null);
        this.llItemMainStock.setTag(null);
        this.tvSpecificationDetailMainStockName.setTag(null);
        this.tvItemMainStock.setTag(null);
        this.llCurrentStockNum.setTag(null);
        this.llWaitStock.setTag(null);
        this.tvPurchaseIntransitnumber.setTag(null);
        this.tvItemLockQuantity.setTag(null);
        this.tvItemBufferQuantity.setTag(null);
        this.tvItemThresholdValue.setTag(null);
        this.tvItemRecommendPurchaseCycle.setTag(null);
        this.tvItemTotalSales7Day.setTag(null);
        this.tvItemTotalSales30Day.setTag(null);
        this.tvSalesWeight.setTag(null);
        this.tvSeeSalesVolume.setTag(null);
        this.tvLast7Day.setTag(null);
        this.tvLast30Day.setTag(null);
        this.tvProductCrawler.setTag(null);
        this.btOutInventoryLoss.setTag(null);
        this.btLossReporting.setTag(null);
        this.btInInventoryProfit.setTag(null);
        this.ivSubSpecificationNum.setTag(null);
        this.etSpecificationNum.setTag(null);
        this.ivAddSpecificationNum.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set; because 0x44, 0x48 and 0x50 all include 0x40,
            // every group runs on the next pass.
            mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each included binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 21, 28 and 27 select isCollect, myClick, specificationBean and
        // sharePreferenceUtil; a value of the wrong type fails the cast with ClassCastException,
        // and an unknown id returns false.
        if (4 == variableId) {
            setIsCollect((Boolean) variable);
        }
        else if (21 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setSpecificationBean((SpecificationBean) variable);
        }
        else if (27 == variableId) {
            setSharePreferenceUtil((SharePreferenceUtil) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsCollect(@Nullable Boolean isCollect) {
        // The value is stored before the bit is set, so the pass that follows reads the new flag.
        this.mIsCollect = isCollect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMyClick(@Nullable View.OnClickListener myClick) {
        // Replacing the listener rebinds every view in the 0x48 group, even when the listener
        // object is the same.
        this.mMyClick = myClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSpecificationBean(@Nullable SpecificationBean specificationBean) {
        // Replacing the bean re-renders every row in the 0x50 group, even if only one value
        // differs.
        this.mSpecificationBean = specificationBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil) {
        this.mSharePreferenceUtil = sharePreferenceUtil;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings, so their observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts local fields 0 and 1 with fieldId 0 only, and sets the matching low bit, 0x1 or
        // 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so setters called while this pass
            // runs schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group in this pass uses one consistent
        // set of values.
        Boolean isCollect = mIsCollect;
        View.OnClickListener myClick = mMyClick;
        SpecificationBean specificationBean = mSpecificationBean;
        // 0x44 means isCollect changed or a full refresh is due; safeUnbox turns null into false,
        // so a null flag shows the unselected icon and the follow label instead of the followed
        // one.
        if ((dirtyFlags & 0x44L) != 0) {
            this.ivCollect.setSelected(ViewDataBinding.safeUnbox(isCollect));
            TextViewBindingAdapter.setText(this.tvCollect, ViewDataBinding.safeUnbox(isCollect) ? "已关注" : "关注");
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null myClick leaves this null, which clears the listener from every view below.
            OnClickListenerImpl myClickListener = null;
            if (myClick != null) {
                if (mMyClickOnClick == null) {
                    mMyClickOnClick = new OnClickListenerImpl();
                }
                myClickListener = mMyClickOnClick.setValue(myClick);
            }
            // The same wrapper goes to every view listed, so the outer listener receives each
            // click with the clicked view as its argument.
            this.includeTitle.setOnImgLeftClick(myClickListener);
            this.llCollect.setOnClickListener(myClickListener);
            this.tvItemSalesPrice.setOnClickListener(myClickListener);
            this.llCostPrice.setOnClickListener(myClickListener);
            this.tvTradePrice.setOnClickListener(myClickListener);
            this.tvKeyAccountPrice.setOnClickListener(myClickListener);
            this.tvSpecialOffer.setOnClickListener(myClickListener);
            this.tvPurchaseNumLimit.setOnClickListener(myClickListener);
            this.tvSupplyPrice.setOnClickListener(myClickListener);
            this.tvSortNo.setOnClickListener(myClickListener);
            this.tvConditionProductPrice.setOnClickListener(myClickListener);
            this.llExpectedPrice.setOnClickListener(myClickListener);
            this.ivAvailableStatus.setOnClickListener(myClickListener);
            this.ivDisplayStatus.setOnClickListener(myClickListener);
            this.ivUseVipPriceFlag.setOnClickListener(myClickListener);
            this.ivPifaDisplay.setOnClickListener(myClickListener);
            this.llItemMainStock.setOnClickListener(myClickListener);
            this.llCurrentStockNum.setOnClickListener(myClickListener);
            this.llWaitStock.setOnClickListener(myClickListener);
            this.tvItemLockQuantity.setOnClickListener(myClickListener);
            this.tvItemBufferQuantity.setOnClickListener(myClickListener);
            this.tvItemThresholdValue.setOnClickListener(myClickListener);
            this.tvSeeSalesVolume.setOnClickListener(myClickListener);
            this.tvLast7Day.setOnClickListener(myClickListener);
            this.tvLast30Day.setOnClickListener(myClickListener);
            this.tvProductCrawler.setOnClickListener(myClickListener);
            this.btOutInventoryLoss.setOnClickListener(myClickListener);
            this.btLossReporting.setOnClickListener(myClickListener);
            this.btInInventoryProfit.setOnClickListener(myClickListener);
            this.ivSubSpecificationNum.setOnClickListener(myClickListener);
            this.etSpecificationNum.setOnClickListener(myClickListener);
            this.ivAddSpecificationNum.setOnClickListener(myClickListener);
        }
        // 0x50 means the bean changed or a full refresh is due; with a null bean every text is set
        // to null, and every switch icon gets off_ico because the && check fails before any getter
        // is called.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, specificationBean == null ? null : specificationBean.getProductName());
            TextViewBindingAdapter.setText(this.tvItemSpecificationName, specificationBean == null ? null : specificationBean.getSpecificationName());
            TextViewBindingAdapter.setText(this.tvProduceTime, specificationBean == null ? null : specificationBean.getProduceTime());
            TextViewBindingAdapter.setText(this.tvPurchaserName, specificationBean == null ? null : specificationBean.getProductPurchaseUser());
            // The sales price and the purchase limit append the getter result as it is, while the
            // other price rows pass through DataHepler.subZeroAndDot first.
            TextViewBindingAdapter.setText(this.tvItemSalesPrice, specificationBean == null ? null : "销售价：" + specificationBean.getPrice());
            TextViewBindingAdapter.setText(this.tvItemCostPrice, specificationBean == null ? null : "成本价：" + DataHepler.subZeroAndDot(specificationBean.getCost()));
            TextViewBindingAdapter.setText(this.tvKeyAccountPrice, specificationBean == null ? null : "大客户价：" + DataHepler.subZeroAndDot(specificationBean.getKeyAccountPrice()));
            TextViewBindingAdapter.setText(this.tvSpecialOffer, specificationBean == null ? null : "优惠价：" + DataHepler.subZeroAndDot(specificationBean.getSpecialPrice()));
            TextViewBindingAdapter.setText(this.tvPurchaseNumLimit, specificationBean == null ? null : "限购：" + specificationBean.getPurchaseNumLimit());
            TextViewBindingAdapter.setText(this.tvSupplyPrice, specificationBean == null ? null : "供货价：" + DataHepler.subZeroAndDot(specificationBean.getSupplyPrice()));
            // A null sort number becomes an empty string after the prefix, so only the prefix
            // shows.
            TextViewBindingAdapter.setText(this.tvSortNo, specificationBean == null ? null : "优先级：" + (specificationBean.getSortNo() == null ? "" : specificationBean.getSortNo()));
            TextViewBindingAdapter.setText(this.tvConditionProductPrice, specificationBean == null ? null : "调理品同购价：" + DataHepler.subZeroAndDot(specificationBean.getCondimentSamePurchasePrice()));
            // Any positive availability counts as orderable; for example, 2 shows the first label,
            // and 0 or a negative value shows the second.
            TextViewBindingAdapter.setText(this.tvAvailableStatus, specificationBean == null ? null : specificationBean.getAvailable() > 0 ? "可订货" : "不可订货");
            // Uses the same test as the label above, so the icon and the text always agree: on_ico
            // for a positive value, off_ico otherwise.
            this.ivAvailableStatus.setImageResource(specificationBean != null && specificationBean.getAvailable() > 0 ? R.drawable.on_ico : R.drawable.off_ico);
            // The display flag must equal exactly 1; for example, 2 is shown as not displayed,
            // with off_ico.
            TextViewBindingAdapter.setText(this.tvDisplayStatus, specificationBean == null ? null : specificationBean.getIsAppDisplay() == 1 ? "展示" : "不展示");
            this.ivDisplayStatus.setImageResource(specificationBean != null && specificationBean.getIsAppDisplay() == 1 ? R.drawable.on_ico : R.drawable.off_ico);
            // The VIP-price and wholesale-display flags also compare against 1, and they switch
            // only an icon, with no text.
            this.ivUseVipPriceFlag.setImageResource(specificationBean != null && specificationBean.getUseVipPriceFlag() == 1 ? R.drawable.on_ico : R.drawable.off_ico);
            this.ivPifaDisplay.setImageResource(specificationBean != null && specificationBean.getIsPifaDisplay() == 1 ? R.drawable.on_ico : R.drawable.off_ico);
            TextViewBindingAdapter.setText(this.tvSpecificationDetailMainStockName, specificationBean == null ? null : specificationBean.getWarehouseLocationMaster());
            TextViewBindingAdapter.setText(this.tvItemMainStock, specificationBean == null ? null : DataHepler.subZeroAndDot(specificationBean.getQuantity()));
            TextViewBindingAdapter.setText(this.tvPurchaseIntransitnumber, specificationBean == null ? null : DataHepler.subZeroAndDot(specificationBean.getPurchaseInTransitNumber()));
            // A null lock quantity shows 0 and is not passed to any formatter.
            TextViewBindingAdapter.setText(this.tvItemLockQuantity, specificationBean == null ? null : "锁定库存：" + (specificationBean.getLockQuantity() == null ? "0" : specificationBean.getLockQuantity()));
            TextViewBindingAdapter.setText(this.tvItemBufferQuantity, specificationBean == null ? null : "缓冲量：" + DataHepler.subZeroAndDot(specificationBean.getBufferQuantity()));
            TextViewBindingAdapter.setText(this.tvItemThresholdValue, specificationBean == null ? null : "预警值：" + DataHepler.subZeroAndDot(specificationBean.getThresholdValue()));
            TextViewBindingAdapter.setText(this.tvItemRecommendPurchaseCycle, specificationBean == null ? null : "采购周期：" + DataHepler.subZeroAndDot(specificationBean.getPurchasingCycle()));
            TextViewBindingAdapter.setText(this.tvItemTotalSales7Day, specificationBean == null ? null : "近7日日均：" + DataHepler.subZeroAndDot(specificationBean.getRecentSevenSalesAmount()));
            TextViewBindingAdapter.setText(this.tvItemTotalSales30Day, specificationBean == null ? null : "近30日日均：" + DataHepler.subZeroAndDot(specificationBean.getRecentMonthSalesAmount()));
            // The total-sales row has a binding only for its text; it is not in the click group.
            TextViewBindingAdapter.setText(this.tvSalesWeight, specificationBean == null ? null : "总销量：" + DataHepler.subZeroAndDot(specificationBean.getSalesNum()));
        }
        // The included bindings run last, after the title's click handler has been set in this
        // pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottom);
    }

    /**
     * Forwards each click to the stored listener, then calls
     * SensorsDataAutoTrackHelper.trackViewOnClick with the same view; it is attached only while
     * its value is non-null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings hand the result straight to
            // views, clearing them.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
