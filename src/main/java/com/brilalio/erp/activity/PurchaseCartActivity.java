/*
 * Shows the purchase cart: the presenter loads cart rows for the chosen tab (mine, others', all),
 * and the activity merges them with earlier tick state, re-applies the chosen sort and keeps the
 * header totals for selected count, quantity, tonnage and estimated cost in step. Row taps change
 * quantities, delete rows or open product detail. The presenter reads the tapped row back through
 * getSelectedItemData, getProductId and getSpecificationId, so selectedItemData must be set before
 * each such request. Selected rows can become an internal plan (split into batches by a configured
 * limit), an external plan, a warehouse transfer or a supplier inquiry. Tick state survives
 * refreshes, tab switches and restarts through a copy kept in shared preferences.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_WarehouseTransfer;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalProcurementPlan;
import com.brilalio.erp.adapter.ShopCartAdapter;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.ShopCartMethodAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.PurchaseShopRelation;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.productcenter.ShopCartMethodBean;
import com.brilalio.erp.bean.requestbean.SubmitWarehouseTransferInfoVO;
import com.brilalio.erp.bean.temquery.TemShopCartUpdateNumBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivityPurchaseCartBinding;
import com.brilalio.erp.dialong.datacenter.plan.MineSingleChoiceDialog;
import com.brilalio.erp.dialong.goods.SubmitWarehouseTransferDialog;
import com.brilalio.erp.dialong.goods.SupplierInquiryDialogFragment;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.contract.PurchaseCartContract;
import com.brilalio.erp.mvvp.presenter.PurchaseCartPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.erp.views.MyToastWindow;
import com.brilalio.zdkworklib.helper.CopyLinkTextHelper;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 采购车
 */
public class PurchaseCartActivity extends BaseActivity<PurchaseCartPresenter, ActivityPurchaseCartBinding> implements PurchaseCartContract.View {

    /**
     * Picker of supplier shops for an internal plan; it is built only when more than one relation
     * exists. While it is showing, the internal-plan button in showPalyWindow does nothing.
     */
    private OptionsPickerView pvOptions;

    /**
     * Request code used when opening the specification detail screen from a row tap.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 10001;

    private ShopCartAdapter adapter;
    private ShopCartMethodAdapter shopCartMethodAdapter;

    /**
     * Adapter index of the last tapped row, used to redraw just that row when a quantity change
     * arrives through the event bus.
     */
    private int mSelectPosition;

    private InputNumWindow inputNumWindow;

    /**
     * Mirrors whether every row is ticked. It drives the select-all icon and is recomputed after
     * each list load or single-row toggle.
     */
    private boolean allSelected = false;
    /**
     * Last tapped row. The presenter reads it back through the getters below, so the quantity,
     * delete and detail requests all act on this row.
     */
    private ShopCartBean selectedItemData;

    private SupplierInquiryDialogFragment supplierInquiryDialogFragment;

    //采购计划订单备注限制数量
    int purchasePlanNoteLimit;
    // 购物车商品列表
    private ArrayList<ShopCartBean> data;
    /**
     * Last list loaded while the "me" or "all" tab was active. Draft editing checks the saved
     * draft ids against it.
     */
    private ArrayList<ShopCartBean> meShopCartData;
    /**
     * Draft rows of an external plan read from preferences on each resume; when non-empty the
     * screen shows the draft-editing controls.
     */
    private ArrayList<ShopCartBean> addExternalPlanPurchaseCartList;
    // 排序
    private String sortChoiceType = "-1";
    // 是否切换重新拉取数据
    private boolean isSwitchMethod;

    /**
     * Kept in a field so the confirm callback can dismiss the same instance and a fresh dialog can
     * replace it on the next open.
     */
    SubmitWarehouseTransferDialog submitWarehouseTransferDialog;

    @Override
    protected PurchaseCartPresenter createPresenter() {
        // Called by the base activity to create mPresenter, which the rest of the class uses for
        // every server call.
        return new PurchaseCartPresenter();
    }

    // 采购关系门店
    private ArrayList<PurchaseShopRelation> purchaseShopRelations;

    @Override
    protected void initWidget() {
        purchaseShopRelations = new ArrayList<>();
        // Builds both adapters first, because addListener attaches callbacks to them and would
        // fail on a null adapter.
        initRecyclerView();
        // Starts the first load; the result arrives in onGetShopCartListSuccess, where tick state
        // is restored from preferences because data is still null.
        mPresenter.getShopCartProductList();
        mBinding.setMyClick(this);
        mBinding.setLastPurchaseSupplierIdSort(true);

        addListener();
    }

    private void addListener() {
        // One listener serves every clickable view in a row; the view id picks the action, and any
        // other id counts as a tap on the row itself.
        adapter.setOnItemClickListener((view, position) -> {
            mSelectPosition = position;
            // Stored before any request so the presenter callbacks and the getters return this
            // row.
            selectedItemData = adapter.getItemData(position);
            // 编辑采购量
            if (view.getId() == R.id.et_stock_lack_item_purchase_num) {
                // Opens the quantity dialog; a confirmed value of zero leads to the removal prompt
                // instead of an update.
                showEditInput(selectedItemData);
            }
            // 采购减1
            else if (view.getId() == R.id.tv_purchase_numReduce) {
                // 采购量 减1
                String subtract = DecimalUtil.subtract(selectedItemData.getAmount(), "1");
                // The decremented value is trimmed to 2 decimals. When it reads "0" (for example 1
                // → 0) or is negative, a removal prompt is shown instead of sending the amount. An
                // amount of 1.5 becomes 0.5 and is sent normally.
                if (!"0".equals(DataHepler.subZeroAndDot(subtract, 2)) && new BigDecimal(subtract).compareTo(BigDecimal.ZERO) > 0) {
                    mPresenter.updateShopCartProductNum(
                            new BigDecimal(subtract));
                } else {
                    // 采购量 不 大于0 ，提示是否删除该商品
                    showMessageWindow(selectedItemData);
                }
            }
            // 采购加1
            else if (view.getId() == R.id.tv_purchase_numAdd) {
                // 采购量 加1
                BigDecimal add = new BigDecimal(selectedItemData.getAmount()).add(new BigDecimal(1));
                // 更新采购量
                mPresenter.updateShopCartProductNum(add);
            }
            // 勾选
            else if (view.getId() == R.id.iv_stock_lack_item_select) {
                boolean isSelect = selectedItemData.isSelect();
                selectedItemData.setSelect(!isSelect);
                adapter.notifyDataSetChanged();

                // After a single toggle the select-all flag is derived again from all rows, so
                // unticking one row of three clears it.
                allSelected = isAllSelected();
                updateAllSelectImg();
                setSelectedAmount();
            }

            // 点击 删除商品
            else if (view.getId() == R.id.iv_delete) {
                showMessageWindow(selectedItemData);
            }

            // 点击了 item
            else {
                // 点击 商品进入商品详情
                mPresenter.getProductInfo();
            }
        });
        // 下拉刷新，保留当前勾选状态
        mBinding.srlPurchaseCartRefresh.setOnRefreshListener(refresh->{
            // A refresh keeps the current tab, so preventResettingCheckStatus copies ticks from
            // the rows on screen by id.
            isSwitchMethod = false;
            mPresenter.getShopCartProductList();
        });
        shopCartMethodAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Marks the tab and flags the switch, so the next load takes tick state from the
                // preferences copy saved on the next line rather than from the rows on screen.
                shopCartMethodAdapter.singleChoose(position);
                isSwitchMethod = true;
                sharePreferenceUtil.setPurchaseCartSelectStateList(data);
                mPresenter.getShopCartProductList();
                // The clear-all action is offered only on the first tab, which holds the user's
                // own rows.
                mBinding.tvCleanAll.setVisibility(position == 0?View.VISIBLE:View.GONE);
            }
        });
        mBinding.llWarehouseTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSubmitWarehouseTransferDialog(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void showSubmitWarehouseTransferDialog(FragmentManager fragmentManager) {
        // Only ticked rows are sent; a null list is treated as empty so the toast below covers it.
        List<ShopCartBean> collect = data == null ? new ArrayList<>()
                : data.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(collect)) {
            showToast("请先勾选商品");
            return;
        }

        // Ids are captured now as a comma-joined string, so the deletion on confirm covers exactly
        // the rows passed to the dialog, even if ticks change meanwhile.
        String idS = collect.stream().map(ShopCartBean::getId).collect(Collectors.joining(","));

        submitWarehouseTransferDialog = new SubmitWarehouseTransferDialog(this, collect);
        submitWarehouseTransferDialog.setOnDialogClickListener(new SubmitWarehouseTransferDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {
                submitWarehouseTransferDialog.dismiss();
            }

            @Override
            public void onConfirm(SubmitWarehouseTransferInfoVO request) {
                //清理购物车列表中的产品
                mPresenter.deleteShopCartProductNum(idS,true);
                //跳转调拨页
                IntentDispose.startActivity(PurchaseCartActivity.this, Activity_WarehouseTransfer.class);
            }
        });
        // Removes an instance that is still attached before showing it again, since showing an
        // already added fragment would fail.
        if (submitWarehouseTransferDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(submitWarehouseTransferDialog).commitAllowingStateLoss();
        }

        submitWarehouseTransferDialog.show(fragmentManager, "");
    }

    /**
     * 初始化 recycleview
     */
    private void initRecyclerView() {
        // Main cart list; rows use the item_purchase_cart layout, and taps arrive through the
        // listener set in addListener.
        adapter = new ShopCartAdapter(this, R.layout.item_purchase_cart);
        mBinding.rvPurchaseCart.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPurchaseCart.setAdapter(adapter);

        //购物车类型 recyclerView
        shopCartMethodAdapter = new ShopCartMethodAdapter(mContext);
        mBinding.rvOrderPaymethod.setHasFixedSize(true);//列表尺寸固定
        mBinding.rvOrderPaymethod.setNestedScrollingEnabled(false);//禁止嵌套滑动
        mBinding.rvOrderPaymethod.setFocusable(false);//禁止获取焦点
        mBinding.rvOrderPaymethod.setAdapter(shopCartMethodAdapter);
        //创建布局器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvOrderPaymethod.setLayoutManager(linearLayoutManager);
        // Fills the tab strip and selects the first tab, so getShopCartMethod returns "me" for the
        // first load.
        initShopCartMethodTestData();
    }

    private void initShopCartMethodTestData() {
        List<ShopCartMethodBean> shopCartMethodBeans = new ArrayList<>();
        // Tab order matters: index 0 is "me", 1 "other", 2 "all", and the clear-all visibility
        // check relies on "me" being first.
        ShopCartMethodBean shopCartMethodBean1 = new ShopCartMethodBean("我加购的","me");
        shopCartMethodBeans.add(shopCartMethodBean1);
        ShopCartMethodBean shopCartMethodBean2 = new ShopCartMethodBean("其他人加购的","other");
        shopCartMethodBeans.add(shopCartMethodBean2);
        ShopCartMethodBean shopCartMethodBean3 = new ShopCartMethodBean("全部","all");
        shopCartMethodBeans.add(shopCartMethodBean3);
        shopCartMethodAdapter.setData(shopCartMethodBeans);
        shopCartMethodAdapter.singleChoose(0);
        //当前为我加购的默认列表，有清空功能
        mBinding.tvCleanAll.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each time the presenter publishes configuration, the note limit is read from the cached
        // config list. Only the first matching value is used, and the limit stays 0 when the key
        // is missing, which turns batching off.
        mPresenter.getConfigListLive().observe(this, b -> {
            List<String> myConfig = sharePreferenceUtil.getMyConfigList().stream()
                    .filter(it -> "SHOP_PURCHASE_PLAN_NOTE_LIMIT".equals(it.getKey()))
                    .map(ConfigBean::getValue)
                    .collect(Collectors.toList());
            if (ObjectUtils.isNotEmpty(myConfig)) {
                purchasePlanNoteLimit = Integer.parseInt(myConfig.get(0));
            }
        });

        // 外部采购计划生成成功之后
        LiveEventBus.get().with("ExternalPurchasePlanSuccess", Boolean.class).observe(this, b -> {
            // After an external plan is created elsewhere, the list is reloaded so converted rows
            // disappear.
            mPresenter.getShopCartProductList();
        });

        // 销库复盘点击购物车支持更新数据
        LiveEventBus.get().with("SHOP_CART_PRODUCT_LIST_UPDATE_LIVE", TemShopCartUpdateNumBean.class).observe(this, eventData -> {
            // Applies an outside quantity change only while the "me" tab is shown and only when
            // the event's specification id matches the last tapped row. The row is redrawn at its
            // remembered position without a server call.
            if (ObjectUtils.isNotEmpty(eventData) && ObjectUtils.isNotEmpty(selectedItemData) && "me".equals(getShopCartMethod()) && selectedItemData.getProductSpecificationId().equals(eventData.getSpecificationId())) {
                selectedItemData.setAmount(eventData.getNum());
                adapter.notifyItemChanged(mSelectPosition);
            }
        });

        // 获取 询问价格
        mPresenter.getInquiryLogicLive().observe(this, text -> {
            // Reacts only when the inquiry dialog exists and the returned code is non-empty. The
            // dialog is then closed and a link built from the code is copied.
            if (ObjectUtils.isNotEmpty(supplierInquiryDialogFragment) && BaseUtil.isNotEmpty(text)) {
                supplierInquiryDialogFragment.dismiss();
                // The base address depends on the build's debug flag; the code returned by the
                // server is appended as the query value.
                String serverUrl = BaseConfig.ISDEBUG ? "http://local-test.example:20003/" : "https://shop-service.example/";
                String inquiryPriceUrl =  serverUrl.concat("app-webview/app-supplier-inquiry/index.html?code=").concat(text);
                // 复制询价链接
                CopyLinkTextHelper.getInstance(this).CopyText(inquiryPriceUrl);
                showToast("询价链接已生成，快去粘贴吧");
            }
        });
    }

    /**
     * Counts ticked rows, not quantities; used in the title and as the batch size check for
     * internal plans.
     */
    private int getSelectedProductCount() {
        if (ObjectUtils.isEmpty(data)) {
            return 0;
        }
        List<ShopCartBean> collect = data.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());
        return collect.size();
    }

    /**
     * Sums the quantities of ticked rows, for example ticked rows of 2 and 3.5 give 5.5; zero when
     * nothing is ticked.
     */
    private BigDecimal getSelectedProductAmount() {
        if (ObjectUtils.isEmpty(data)) {
            return BigDecimal.ZERO;
        }
        return data.stream()
                .filter(ShopCartBean::isSelect)
                .map(shopCartBean -> new BigDecimal(shopCartBean.getAmount()))
                .reduce(BigDecimal::add)
                .orElse(BigDecimal.ZERO);
    }

    /**
     * Sums quantity times per-unit tons over ticked rows, for example 2 × 0.5 + 3 × 0.2 = 1.6.
     */
    private BigDecimal getSelectedTonnage() {
        if (ObjectUtils.isEmpty(data)) {
            return BigDecimal.ZERO;
        }
        return data.stream()
                .filter(ShopCartBean::isSelect)
                .map(it -> new BigDecimal(it.getAmount()).multiply(it.getWeighTon()))
                .reduce(BigDecimal::add)
                .orElse(BigDecimal.ZERO);
    }

    /**
     * Sums estimated unit cost times quantity over ticked rows, for example 10 × 2 + 4 × 3 = 32.
     */
    private BigDecimal getSelectedEstimateCost() {
        if (ObjectUtils.isEmpty(data)) {
            return BigDecimal.ZERO;
        }
        return data.stream()
                .filter(ShopCartBean::isSelect)
                .map(it -> new BigDecimal(it.getEstimateCost()).multiply(new BigDecimal(it.getAmount())))
                .reduce(BigDecimal::add)
                .orElse(BigDecimal.ZERO);
    }

    /**
     * 设置选中数量
     */
    private void setSelectedAmount() {
        // 获得采购量 总和
        mBinding.tvPurchasePlanTotal.setText(String.format("已选：%s",DataHepler.subZeroAndDot(getSelectedProductAmount().doubleValue(),2)));
        // Tonnage and cost are shown with up to 6 decimals through the trailing-zero trimming
        // helper, while the quantity above uses 2.
        mBinding.tvPlanTotalTonnage.setText(String.format("吨数: %s", DataHepler.subZeroAndDot(getSelectedTonnage().doubleValue(), 6)));
        mBinding.tvEstimateCost.setText(String.format("预估价: ¥%s", DataHepler.subZeroAndDot(getSelectedEstimateCost().doubleValue(), 6)));

        //  显示剩余商品数量
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (data != null) {
            for (ShopCartBean item : data) {
                bigDecimal = bigDecimal.add(new BigDecimal(item.getAmount()));
            }
            if (data.size() > 0) {
                // The title shows ticked row count over total row count, for example "(2/5)"; an
                // empty list shows "(0/0)".
                mBinding.title.setText(String.format("购物车(%s/%s)", getSelectedProductCount(), data.size()));
            } else {
                mBinding.title.setText(String.format("购物车(0/%s)", "0"));
            }
        }
    }

    @Override
    protected void initData() {
        // Placeholder title until the first load replaces it with counts in setSelectedAmount.
        mBinding.title.setText("购物车");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // 判断是否处于采购流程
        addExternalPlanPurchaseCartList = sharePreferenceUtil.getAddExternalPlanPurchaseCartList();
        if (ObjectUtils.isNotEmpty(addExternalPlanPurchaseCartList) && addExternalPlanPurchaseCartList.size() > 0) {
            // A non-empty draft switches the layout into draft mode, which offers to continue
            // editing it through ll_lastData.
            mBinding.setCancelOperate(true);
        } else {
            mBinding.setCancelOperate(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 全选
            case R.id.iv_purchase_cart_select:
                // Select-all flips the flag and applies it to every row; with an empty list it
                // only resets the icon to unselected.
                if (data != null && data.size() >= 1) {
                    allSelected = !allSelected;
                    for (ShopCartBean item : data) {
                        item.setSelect(allSelected);
                    }
                    adapter.notifyDataSetChanged();
                    updateAllSelectImg();
                    setSelectedAmount();
                } else {
                    allSelected = false;
                    mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
                }
                break;
            case R.id.tv_purchase_plan_submit:
                // This case returns instead of breaking, so it records the click itself before
                // leaving.
                if (data == null || data.size() < 1) {
                    showToast("购物车没有商品，可以去添加");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                BigDecimal selectedProductAmount = getSelectedProductAmount();
                // Submitting requires the ticked quantities to sum above zero; a list of ticked
                // rows that all have quantity 0 gets the "choose goods" toast.
                if (!ObjectUtils.isEmpty(selectedProductAmount) && selectedProductAmount.compareTo(new BigDecimal(0)) > 0) {
                    showPalyWindow();

                }else {
                    showToast("请选择商品");
                }
                break;
            case R.id.ll_lastData:
                lastDataEditClick();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_sort_tip:
                showWindowToast("根据商品的最后一次采购供应商做升序");
                break;
            case R.id.iv_sort:
                showSortChoiceDialog();
                break;
            // Starts the supplier-inquiry flow, which asks the server for a link code.
            case R.id.tv_right:
                //询价逻辑
                inquiryLogicHandle();
                break;
            // Copies plain product text for ticked rows to the clipboard without a server call.
            case R.id.tv_inquiry:
                //询价点击拷贝
                inquiryClick();
                break;
            case R.id.tv_cleanAll:
                //清空自己购物车
                showCleanAllMyCart();
                break;
            default:
                break;
        }
        // Every handled case except the empty-submit return reaches this tracking call once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 排序规则弹窗
     */
    private void showSortChoiceDialog() {
        List<PurchasingPersonMulBean> personMulBeans = new ArrayList<>();
        // The second value of each option is the sort code stored in sortChoiceType and read by
        // shopCartSort: "-1" default, "0"/"1" last supplier ascending/descending, "2"/"3"
        // remaining sellable days ascending/descending.
        personMulBeans.add(new PurchasingPersonMulBean("默认排序","-1"));
        personMulBeans.add(new PurchasingPersonMulBean("最近供应商(从小到大)","0"));
        personMulBeans.add(new PurchasingPersonMulBean("最近供应商(从大到小)","1"));
        personMulBeans.add(new PurchasingPersonMulBean("剩余可卖天数(从小到大)","2"));
        personMulBeans.add(new PurchasingPersonMulBean("剩余可卖天数(从大到小)","3"));
        MineSingleChoiceDialog choiceDialog = new MineSingleChoiceDialog(this, personMulBeans, sortChoiceType, "排序")
                .setCancelable(true)
                .builder();
        choiceDialog.setOnDialogItemClickListener(bean -> {
            // 滚动至顶部
            if (mBinding.rvPurchaseCart.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) mBinding.rvPurchaseCart.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            // Stored before sorting so shopCartSort and the presenter (through getSortChoiceType)
            // see the new choice.
            sortChoiceType = bean.getProjectId();
            List<ShopCartBean> shopCartAdapterData = adapter.getData();
            //避免点击默认排序之后初始选中被排序列表状态影响
            if ("-1".equals(sortChoiceType)) {
                // For default order, current ticks are saved first, then the list as last received
                // from the server is read back from preferences. Ticks are copied onto it by id
                // before it is shown, so un-sorting does not lose selection.
                sharePreferenceUtil.setPurchaseCartSelectStateList(this.data);
                ArrayList<ShopCartBean> list = (ArrayList<ShopCartBean>) sharePreferenceUtil.<ShopCartBean>getList(MyApplication.getContext(), "SHOPPING_CART_PRODUCT_LIST_CURRENT_SELECTED");
                preventResettingCheckStatus(list);
                adapter.setData(this.data);
            } else {
                // Sorts the rows currently in the adapter, so later sorts start from whatever
                // order is on screen.
                shopCartSort(shopCartAdapterData);
            }
        });
        choiceDialog.show();
    }

    /**
     * 购物车排序
     */
    private void shopCartSort(List<ShopCartBean> shopCartAdapterData) {
        ArrayList<ShopCartBean> shopCartBeans = new ArrayList<>();
        // Leaves the list as it is for default order or an empty list; the caller handles
        // restoring default order.
        if (BaseUtil.isEmpty(sortChoiceType) || CollectionUtils.isEmpty(shopCartAdapterData) || "-1".equals(sortChoiceType)) {
            return;
        }

        // Codes "0" and "2" sort ascending, "1" and "3" descending; codes "0" and "1" use the last
        // supplier id, "2" and "3" the remaining sellable days.
        String sort = "0".equals(sortChoiceType) || "2".equals(sortChoiceType) ? "asc":"desc";
        String orderBy = "0".equals(sortChoiceType) || "1".equals(sortChoiceType) ? "lastPurchaseSupplierId":"remainingSellableDays";


        boolean descending = "desc".equalsIgnoreCase(sort);
        if ("lastPurchaseSupplierId".equals(orderBy)) {
            // 按lastPurchaseSupplierId排序
            Comparator<ShopCartBean> orderByComparing = Comparator.comparing(ShopCartBean::getLastPurchaseSupplierId, Comparator.nullsLast(Integer::compareTo))
                    .thenComparing(ShopCartBean::getProductId)
                    .thenComparing(ShopCartBean::getProductSpecificationId)
                    .thenComparing(ShopCartBean::getId);
            if (descending) {
                // reversed() flips the whole comparator, tie breaks and null placement included,
                // so in descending order rows without a supplier id come first.
                orderByComparing = orderByComparing.reversed();
            }
            shopCartBeans = shopCartAdapterData.stream()
                    .sorted(orderByComparing)
                    .collect(Collectors.toCollection(ArrayList::new));
            // The sorted copy replaces data, so later totals, ticks and submissions follow the
            // on-screen order.
            data = shopCartBeans;
            adapter.setData(shopCartBeans);
        } else {
            // 按剩余可卖天数排序
            Comparator<ShopCartBean> defaultComparing = Comparator.comparing(ShopCartBean::getRemainingSellableDays, Comparator.nullsLast(Integer::compareTo))
                    .thenComparing(ShopCartBean::getProductId)
                    .thenComparing(ShopCartBean::getProductSpecificationId)
                    .thenComparing(ShopCartBean::getId);
            if (descending) {
                defaultComparing = defaultComparing.reversed();
            }
            shopCartBeans = shopCartAdapterData.stream()
                    .sorted(defaultComparing)
                    .collect(Collectors.toCollection(ArrayList::new));
            data = shopCartBeans;
            adapter.setData(shopCartBeans);
        }
    }

    /**
     * 询价链接
     * 点击复制当前页面勾选商品到剪切板
     */
    private void inquiryClick() {
        if (CollectionUtils.isEmpty(data)) {
            showToast("购物车没有商品，可以去添加");
            return;
        }
        List<ShopCartBean> collect = data.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(collect)) {
            showToast("请勾选商品");
            return;
        }
        // Each ticked row becomes one line of product name and specification name joined by "、",
        // and a request-for-quote header line goes first.
        String result = collect.stream().map(it -> it.getProductName().concat("、").concat(it.getProductSpecificationName())).collect(Collectors.joining("\n"));
        result = "请您报价："+"\n"+result;
        CopyLinkTextHelper.getInstance(this).CopyText(result);
        showToast("勾选的商品信息已复制，快去粘贴吧");
    }

    /**
     * 询问供应商价格
     */
    private void inquiryLogicHandle() {
        if (CollectionUtils.isEmpty(data)) {
            showToast("购物车没有商品，可以去添加");
            return;
        }
        List<ShopCartBean> collect = data.stream().filter(ShopCartBean::isSelect).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(collect)) {
            showToast("请勾选商品");
            return;
        }
        // Duplicate specifications among ticked rows are sent only once.
        List<String> specificationIds = collect.stream().map(ShopCartBean::getProductSpecificationId).distinct().collect(Collectors.toList());
        // 关闭供应商询价对话框
        if (ObjectUtils.isNotEmpty(supplierInquiryDialogFragment)) {
            // Closes any earlier dialog before a new one replaces the field, so only the latest
            // dialog receives the server reply.
            supplierInquiryDialogFragment.dismiss();
        }
        supplierInquiryDialogFragment = new SupplierInquiryDialogFragment(this, new SupplierInquiryDialogFragment.OnSupplierSelectedListener() {
            @Override
            public void onSupplierSelected(String supplierId) {
                // 请求生成询价链接
                mPresenter.inquiryLogic(specificationIds, supplierId);
            }
        });
        // 获取FragmentManager并显示对话框
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (supplierInquiryDialogFragment.isAdded()) {
            fragmentManager.beginTransaction().remove(supplierInquiryDialogFragment).commitAllowingStateLoss();
        }
        supplierInquiryDialogFragment.show(fragmentManager, "SupplierInquiryDialog");
    }

    private void toastWindowClickListener() {
        // Both buttons of the notice discard the saved draft and its supplier, then leave draft
        // mode, because the draft no longer matches the cart.
        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onCancelClick(View v) {
                sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(null);
                sharePreferenceUtil.saveAddExternalPlanSupplier(null);
                mBinding.setCancelOperate(false);
            }

            @Override
            public void onSureClick(View v) {
                sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(null);
                sharePreferenceUtil.saveAddExternalPlanSupplier(null);
                mBinding.setCancelOperate(false);
            }
        });
    }

    private void lastDataEditClick() {
        // With no rows from the "me" or "all" tab loaded, no draft row can match, so the draft is
        // offered for discarding.
        if (ObjectUtils.isEmpty(meShopCartData) || meShopCartData.size() == 0){
            showWindowToast("草稿中的商品在购物车不存在，请重新生成");
            toastWindowClickListener();
            return;
        }
        List<ShopCartBean> validProductList = new ArrayList<>();
        List<String> shopCartIdList = meShopCartData.stream().map(ShopCartBean::getId).collect(Collectors.toList());
        // Keeps the draft rows whose cart id is still present in the last own-cart list.
        for (ShopCartBean shopCartBean : addExternalPlanPurchaseCartList) {
            if (shopCartIdList.contains(shopCartBean.getId())) {
                validProductList.add(shopCartBean);
            }
        }
        //购物车有此商品
        if (!ObjectUtils.isEmpty(validProductList) && validProductList.size() > 0) {
            for (ShopCartBean shopCartBean : addExternalPlanPurchaseCartList) {
                //草稿中有购物车不存在的商品 提示用户
                if (!shopCartIdList.contains(shopCartBean.getId())) {
                    confirmTip();
                    return;
                }
            }
            gotoAddExternalPlan();
        } else {
            showWindowToast("草稿中的商品在购物车不存在，请重新生成");
            toastWindowClickListener();
        }
    }

    private void confirmTip(){
        AlertView confirmInquiry = new AlertView("温馨提示", "有部分商品在购物车中不存在，是否清掉这些商品继续编辑",
                "删除草稿", new String[]{"继续编辑"},
                null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position -1 is handled as the "delete draft" button and clears the saved draft;
                // position 0 continues with only the rows that still exist.
                if (position == -1) {
                    sharePreferenceUtil.saveAddExternalPlanPurchaseCartList(null);
                    sharePreferenceUtil.saveAddExternalPlanSupplier(null);
                    mBinding.setCancelOperate(false);
                }
                //继续编辑逻辑
                else if(position == 0){
                    gotoAddExternalPlan();
                }
            }
        });
        confirmInquiry.show();
    }

    private void gotoAddExternalPlan() {
        ProductSimpleBean addExternalPlanSupplier = sharePreferenceUtil.getAddExternalPlanSupplier();
        List<ShopCartBean> validProductList = new ArrayList<>();
        // The draft is filtered again against the cart, so rows removed since saving are not
        // passed to the editor.
        List<String> shopCartIdList = meShopCartData.stream().map(ShopCartBean::getId).collect(Collectors.toList());
        for (ShopCartBean shopCartBean : addExternalPlanPurchaseCartList) {
            if (shopCartIdList.contains(shopCartBean.getId())) {
                validProductList.add(shopCartBean);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopCartBeans", (Serializable) validProductList);
        bundle.putSerializable("supplierBean",addExternalPlanSupplier);
        IntentDispose.startActivity(this, Activity_AddExternalProcurementPlan.class, bundle);
    }

    private boolean verificationPurchasePlanNoteLimit(BigDecimal selectedAmount) {
        // True, meaning no batching, when the value is missing, when no positive limit is
        // configured, or when the value is at most the limit; for example a limit of 3 and 4
        // ticked rows gives false.
        return !ObjectUtils.isNotEmpty(selectedAmount) || purchasePlanNoteLimit <= 0 || selectedAmount.compareTo(new BigDecimal(purchasePlanNoteLimit)) <= 0;
    }

    /**
     * 判断是否全选
     */
    private boolean isAllSelected() {
        // An empty or null list counts as not all selected, so the select-all icon stays off.
        boolean isAllSelect = false;
        if (data != null && data.size() >= 1) {
            for (ShopCartBean item : data) {
                if (!item.isSelect()) {
                    return isAllSelect;
                }
            }
            return true;
        }
        return isAllSelect;
    }

    /**
     * 更新全选状态
     */
    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    /**
     * 购物车商品编辑 输入window
     */
    public void showEditInput(ShopCartBean shopCartBean) {
        // The current quantity string is prefilled in the input dialog.
        String txt = shopCartBean.getAmount();
        // Only one input dialog is kept; an open one is closed before the new instance replaces
        // the field.
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        // 购物车采购量 输入最大值为int最大值
        inputNumWindow = new InputNumWindow(this, "商品数量", txt, "取消", "确认", true, 2,Integer.MAX_VALUE);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        inputNumWindow.setOnItemViewClickListener(new InputNumWindow.OnItemViewClickListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard after a 100 ms delay, once the dialog has finished closing.
                new Handler().postDelayed(() -> {
                    //强制隐藏软键盘
                    View view = mBinding.getRoot();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }, 100);
            }
        });
        inputNumWindow.setOnClickListener(v -> {
            switch (v.getId()) {
                // 取消
                case R.id.input_num_cancel:
                    // 关闭 输入window
                    inputNumWindow.dismiss();
                    break;
                // 确认
                case R.id.input_num_sure:
                    // The dialog hands back the entered text through the button's tag.
                    String result =  v.getTag().toString();
                    inputNumWindow.dismiss();
                    // 采购量 为 0 ，提示是否删除该商品
                    if (BaseUtil.isNotEmpty(result) && new BigDecimal(result).compareTo(BigDecimal.ZERO) == 0) {
                        showMessageWindow(shopCartBean);
                    } else {
                        // 更新采购量
                        mPresenter.updateShopCartProductNum(new BigDecimal(result));
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 温馨提示对话框
     */
    private void showMessageWindow(final ShopCartBean bean) {
        // Position 0 is the confirm button; cancelling leaves the row untouched.
        AlertView alertView = new AlertView("温馨提示", "是否将: " + bean.getProductName() + " 从购物车移除", "取消", new String[]{ "确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // 确定删除
                if (position == 0) {
                    mPresenter.deleteShopCartProductNum(bean.getId(),false);
                }
            }
        });
        alertView.show();
    }

    /**
     * 清空购物车所有商品
     */
    private void showCleanAllMyCart() {
        if (data == null || data.size() < 1) {
            showToast("购物车没有商品，可以去添加");
            return;
        }
        // Collects every id in the current list, which is shown only on the "me" tab, and deletes
        // them in one request after confirmation.
        String idS = data.stream().map(ShopCartBean::getId).collect(Collectors.joining(","));

        AlertView alertView = new AlertView("温馨提示", "是否清空你加入购物车的所有商品？", "取消", new String[]{"确定"},
                null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // 清空购物车所有商品
                if (position == 0) {
                    mPresenter.deleteShopCartProductNum(idS,true);
                }
            }
        });
        alertView.show();
    }

    /**
     * 选择采购类型弹窗
     */
    private void showPalyWindow() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("请选择采购类型").setCancelable(true)
                .setNegativeButton("生成内部采购", (di, i) -> {
                    // Ignores the internal choice while the shop picker is already open, so a
                    // second picker is not started.
                    if (pvOptions != null && pvOptions.isShowing()) {
                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                        return;
                    }
                    // Fetches supplier shops for the current shop; onGetSupplierShops then chooses
                    // between picking a shop, creating the plan directly and showing a toast.
                    mPresenter.getSupplierShops(sharePreferenceUtil.getCurrentShopId());
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .setPositiveButton("生成外部采购", (di, i) -> {
                    // External plans need no supplier shop here, so the shop fields are passed as
                    // placeholders and only the ticked rows are handed to the next screen.
                    setShopCarBean("1","0","0");
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                }).create();
        dialog.show();
    }

    /**
     * 初始化采购关系门店选择器
     */
    private void initOptionPicker() {//条件选择器初始化
        ArrayList<String> purchaseShopRelationList = new ArrayList<>();
        // Picker labels follow the same order as purchaseShopRelations, so the chosen index maps
        // back to the right relation.
        for (int i = 0; i < purchaseShopRelations.size(); i++) {
            purchaseShopRelationList.add(purchaseShopRelations.get(i).getSupplierShopName());
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            PurchaseShopRelation purchaseShopRelation = purchaseShopRelations.get(options1);
            String supplierShopId = purchaseShopRelation.getSupplierShopId();
            // Method "0" is an internal plan for the chosen supplier shop.
            setShopCarBean("0",purchaseShopRelation.getSupplierShopName(),supplierShopId);
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                    //返回的分别是三个级别的选中位置
                })
                .setDecorView(getWindow().getDecorView().findViewById(R.id.ll_my_center_fragment_root))
                .build();
        // 添加选项数据
        pvOptions.setPicker(purchaseShopRelationList);
        pvOptions.show();
    }

    private void setShopCarBean(String method,String supplierShopName, String supplierShopId) {
        if (data == null || data.size() < 1) {
            showToast("购物车没有商品，可以去添加");
            return;
        }

        // Both plan types use only ticked rows, in the order currently shown.
        ArrayList<ShopCartBean> collect = new ArrayList<>();
        for (ShopCartBean shopCartBean : data) {
            if (shopCartBean.isSelect()) {
                collect.add(shopCartBean);
            }
        }
        //内部采购
        if (method.equals("0")) {
            //超过备注限制数量则分批调用创建计划单
            if (!verificationPurchasePlanNoteLimit(new BigDecimal(getSelectedProductCount()))) {
                // Splits the ticked rows into batches of at most the limit. With 7 rows and a
                // limit of 3 there are 3 batches: [0,3), [3,6), and [6,9) clipped to [6,7).
                int rs1 = (int) Math.ceil((double) collect.size() / purchasePlanNoteLimit);
                int start = 0;
                List<ArrayList<ShopCartBean>> myList = new ArrayList<>();
                for (int i = 0; i < rs1; i++) {
                    int end = (i + 1) * purchasePlanNoteLimit;
                    if (start < collect.size() && end > collect.size()) {
                        end = collect.size();
                    }
                    // start is set after end is clipped, so each batch begins at i × limit, and
                    // Math.min keeps the last end within the list size.
                    start = i * purchasePlanNoteLimit;
                    myList.add(new ArrayList<ShopCartBean>(collect.subList(start, Math.min(end, collect.size()))));//list的substring方法,[)左闭右开的特性(包含左边不包含右边)
                }
                for (ArrayList<ShopCartBean> subList : myList) {
                    // Each batch is sent as its own plan request, so 7 rows with a limit of 3 give
                    // 3 plans.
                    mPresenter.createStockPlan(subList,supplierShopName,supplierShopId);
                }
            } else {
                mPresenter.createStockPlan(collect,supplierShopName,supplierShopId);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shopCartBeans", collect);
            IntentDispose.startActivity(this, Activity_AddExternalProcurementPlan.class, bundle);
        }
    }

    /**
     * 获取购物车商品列表成功回调
     * @param shopCartBeans 返回商品列表数据
     */
    @Override
    public void onGetShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeans) {
        // A null reply is treated as an empty cart, so the code below runs with an empty list.
        if (shopCartBeans == null) {
            shopCartBeans = new ArrayList<>();
            showToast("暂无数据");
        }
        //防止刷新后重置初始选中的状态
        preventResettingCheckStatus(shopCartBeans);
        adapter.setData(data);
        //初始化全选按钮状态
        allSelected = isAllSelected();
        updateAllSelectImg();

        // 设置选中数量
        setSelectedAmount();

        //用于记录当前展示采购车的列表
        if ("me".equals(getShopCartMethod()) || "all".equals(getShopCartMethod())) {
            // Remembers the list for draft checks only on tabs that contain the user's own rows.
            meShopCartData = data;
        }
        // Keeps the list as received, before sorting, so choosing default order later can restore
        // it.
        sharePreferenceUtil.putList(mContext, "SHOPPING_CART_PRODUCT_LIST_CURRENT_SELECTED", shopCartBeans);
        //判断购物车的供应商是默认顺序还是升序排列
        shopCartSort(data);
    }

    //防止刷新再次重置初始选中状态
    private void preventResettingCheckStatus(ArrayList<ShopCartBean> initBeans) {
        // On refresh with rows already shown, ticks are copied by cart id from the old rows; if
        // ids repeat, the first row's state wins. Rows not seen before start unticked.
        if (!ObjectUtils.isEmpty(data) && !isSwitchMethod) {
            Map<String, Boolean> map = data.stream().collect(Collectors.toMap(ShopCartBean::getId, ShopCartBean::isSelect, (k1, k2) -> k1));
            data = initBeans;
            for (ShopCartBean bean : initBeans) {
                bean.setSelect(ObjectUtils.isNotEmpty(map.get(bean.getId())) ? map.get(bean.getId()) : false);
            }
        } else {
            // After a tab switch or on the first load, ticks come from the preferences copy saved
            // at the switch or in onDestroy. Ids missing there start unticked, and nothing is
            // changed when no copy exists.
            data = initBeans;
            List<ShopCartBean> shopCartBeans = sharePreferenceUtil.getPurchaseCartSelectStateList();
            if (ObjectUtils.isNotEmpty(shopCartBeans)) {
                Map<String, Boolean> bakShopCartSelectStateMap = shopCartBeans.stream().collect(Collectors.toMap(ShopCartBean::getId, ShopCartBean::isSelect, (k1, k2) -> k1));
                for (ShopCartBean bean : data) {
                    bean.setSelect(ObjectUtils.isNotEmpty(bakShopCartSelectStateMap.get(bean.getId())) ? bakShopCartSelectStateMap.get(bean.getId()) : false);
                }
            }
        }
    }

    /**
     * 更新购物车商品数量成功回调
     */
    @Override
    public void onUpdateShopCartNumSuccess() {
        // Redraws just the tapped row by id, or the whole list when no row was tapped, then
        // recomputes the totals.
        if (ObjectUtils.isNotEmpty(selectedItemData)) {
            adapter.notifyItemChangedById(selectedItemData.getId());
        } else {
            adapter.notifyDataSetChanged();
        }
        setSelectedAmount();
    }

    /**
     * 获取商品信息
     * @param bean 返回商品实体类数据
     */
    @Override
    public void onGetProductInfoSuccess(ProductBean bean) {
        // A product without specifications cannot open the detail screen, so only a toast is
        // shown.
        if (bean == null || bean.getSpecifications() == null || bean.getSpecifications().size() < 1) {
            showToast("获取的商品信息为空");
            return;
        }
        String productImgUrls;
        String imgUrls = bean.getProductDescriptionImageURLs();
        // Falls back to the preview image when no description images are present.
        if (BaseUtil.isEmpty(imgUrls)) {
            productImgUrls = bean.getProductPreviewImageURL();
        } else {
            productImgUrls = imgUrls;
        }
        // Only the first specification is shown, prefilled with the tapped row's cart quantity.
        bean.getSpecifications().get(0).setAddCartNum(new BigDecimal(selectedItemData.getAmount()));
        // 跳转至商品详情
        Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
        intent.putExtra("specificationBean", bean.getSpecifications().get(0));
        intent.putExtra("productImgUrls", productImgUrls);
        intent.putExtra("needQuestShopCart", true);
        startActivityForResult(intent, GO_TO_SPEICIFICATION_DETAIL_REQUEST);
    }

    /**
     * 获取当前点击的购物车商品数据
     * @return 返回点击的item的数据
     */
    @Override
    public ShopCartBean getSelectedItemData() {
        return selectedItemData;
    }

    /**
     * 获取当前点击的商品ID
     * @return 返回点击的item的商品ID
     */
    @Override
    public String getProductId() {
        return selectedItemData.getProductId();
    }

    /**
     * 获取购物车类型
     */
    @Override
    public String getShopCartMethod() {
        // Falls back to "me" when no tab is marked or the index is out of range.
        int lastClickPosition = shopCartMethodAdapter.getLastClickPosition();
        String method = "me";
        if (lastClickPosition != -1 && lastClickPosition < shopCartMethodAdapter.getData().size()) method = shopCartMethodAdapter.getData().get(lastClickPosition).getMethod();
        return method;
    }

    /**
     * 获取排序规则
     */
    @Override
    public String getSortChoiceType() {
        return sortChoiceType;
    }

    @Override
    public String getSpecificationId() {
        return selectedItemData.getProductSpecificationId();
    }

    @Override
    public void onDeleteSuccess(String id) {
        // Works on the adapter's list, so the current sort order is kept after removal.
        List<ShopCartBean> shopCartAdapterData = adapter.getData();
        if (CollectionUtils.isEmpty(shopCartAdapterData)) {
            return;
        }
        // Removes rows whose id equals the given id and replaces data with the remaining rows.
        this.data = shopCartAdapterData.stream().filter(it -> !id.equals(it.getId())).collect(Collectors.toCollection(ArrayList::new));
        if (CollectionUtils.isNotEmpty(this.data)) {
            //  显示剩余商品数量
            mBinding.title.setText(String.format("购物车(%s/%s)", getSelectedProductCount(), this.data.size()));
        } else {
            mBinding.title.setText(String.format("购物车(0/%s)", "0"));
        }
        adapter.setData(this.data);
        setSelectedAmount();
    }

    @Override
    public void hideRefresh() {
        // Stops the pull-to-refresh spinner once the presenter finishes loading.
        if (mBinding.srlPurchaseCartRefresh != null) {
            mBinding.srlPurchaseCartRefresh.finishRefresh();
        }
    }

    /**
     * 获取采购关系门店响应体
     */
    @Override
    public void onGetSupplierShops(ArrayList<PurchaseShopRelation> purchaseShopRelations) {
        this.purchaseShopRelations.clear();
        // More than one shop opens the picker; exactly one creates the internal plan straight
        // away; none shows a toast.
        if (purchaseShopRelations.size() > 1) {
            this.purchaseShopRelations.addAll(purchaseShopRelations);
            initOptionPicker();
        } else if (purchaseShopRelations.size() == 1) {
            PurchaseShopRelation purchaseShopRelation = purchaseShopRelations.get(0);
            setShopCarBean("0",purchaseShopRelation.getSupplierShopName(),purchaseShopRelation.getSupplierShopId());
        } else {
            CustomToast.show(mContext, "当前门店没有设置采购关系店铺", 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Saves tick state before teardown so the next open restores it on the first load.
        sharePreferenceUtil.setPurchaseCartSelectStateList(data);
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_cart;
    }
}
