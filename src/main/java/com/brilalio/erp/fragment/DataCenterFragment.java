/*
 * Shows a data-center screen of shortcut tiles and badge counts and sends each tap to a native
 * activity or to a web page built from cached config. Badge counts are refreshed in onResume and
 * whenever the fragment is shown again. Some results come through presenter callbacks or LiveData,
 * and the audit count comes from an inline Retrofit call. The permission list arrives on the
 * "listPermissionsByUserIdLive" bus. Its handler stores permission flags in sharePreferenceUtil,
 * shows or hides permission-gated tiles, then rebuilds the dashboard grid. Click handlers later
 * read those stored flags and the cached config list, so taps made before that data arrives fall
 * back to toasts or refetches.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.AfterSaleActivity;
import com.brilalio.erp.activity.AfterSaleDayActivity;
import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.activity.DltCheckActivity;
import com.brilalio.erp.activity.ExternalStockPlanActivity;
import com.brilalio.erp.activity.InStockDataCenterActivity;
import com.brilalio.erp.activity.OrderListActivity;
import com.brilalio.erp.activity.PermissionRequestActivity;
import com.brilalio.erp.activity.ProductDetailsActivity;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.activity.RefundListActivity;
import com.brilalio.erp.activity.SalesDateCenterActivity;
import com.brilalio.erp.activity.SalesDownActivity;
import com.brilalio.erp.activity.SalesPriceAuditActivity;
import com.brilalio.erp.activity.StockManagementActivity;
import com.brilalio.erp.activity.StockPlanActivity;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.activity.checkstock.CheckStockTaskActivity;
import com.brilalio.erp.activity.datacenter.Activity_AddMerchantCodPayRule;
import com.brilalio.erp.activity.datacenter.Activity_CollectList;
import com.brilalio.erp.activity.datacenter.Activity_OfflineWarehouse;
import com.brilalio.erp.activity.datacenter.Activity_PositionStocktakingAudit;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;
import com.brilalio.erp.activity.datacenter.Activity_WarehouseCode;
import com.brilalio.erp.activity.datacenter.Activity_WarehouseTransfer;
import com.brilalio.erp.activity.purchase_order.PurchaseOrderActivity;
import com.brilalio.erp.adapter.audit.DataCenterListAdapter;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.UserInfoBean;
import com.brilalio.erp.bean.WebKeyBean;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.constant.WhiteListTelephoneManagement;
import com.brilalio.erp.databinding.FragmentDataCenterBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.contract.DataCenterFragmentContract;
import com.brilalio.erp.mvvp.presenter.DataCenterFragmentPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * View side of DataCenterFragmentContract: createPresenter supplies the presenter used as
 * mPresenter, and the base class binds fragment_data_center into mBinding, which every badge
 * update writes to.
 */
public class DataCenterFragment extends BaseFragment<DataCenterFragmentPresenter, FragmentDataCenterBinding> implements DataCenterFragmentContract.View {
    /**
     * Bundle keys written by newInstance; within this class they appear only in that factory.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Last count shown on the myPrice badge; getListPriceNoteTotal keeps the previous value when
     * it receives an empty string.
     */
    private int myPriceTotal;
    /**
     * Replaced by a new sheet on every showActionSheetPay call, so it only refers to the most
     * recent sheet.
     */
    private ActionSheet mActionSheetPay;
    /**
     * Stays empty until getByKeyWebUrl gets a code-100 response; the tally tile checks for empty
     * and refetches instead of opening a page.
     */
    private String load_urlbyKey = "";
    /**
     * Holds the last successful audit-count payload from getData.
     */
    private WorkflowTaskAuditNumBean bean;

    /**
     * Rebuilt from scratch on every permission update and handed to the adapter, so its order is
     * the grid's tile order.
     */
    private List<AuditWorkflowCodeBean> testDataDashboardBeans;
    private DataCenterListAdapter dataDashboardAdapter;
    /**
     * Starts false and is set only by the permission observer, so the marketing agent tile is
     * missing until a permission list has arrived.
     */
    private boolean marketingagent;

    public DataCenterFragment() {
    }

    /**
     * Standard fragment factory: both strings go into the arguments Bundle under ARG_PARAM1 and
     * ARG_PARAM2 so they are kept with the fragment's saved state.
     */
    public static DataCenterFragment newInstance(String param1, String param2) {
        DataCenterFragment fragment = new DataCenterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts independent badge requests. The presenter calls report back through LiveData
     * observers or view callbacks, while the audit-task count is handled inline below. None of
     * them wait for one another, so badges can update in any order.
     */
    private void getData() {
        mPresenter.lockInventoryBadgeCount();
        mPresenter.bufferQuantityBadgeCount();
        getWholesalePriceRecordTotle();
        mPresenter.positionStocktakingWaitAuditNum();

        RetrofitUtil.getInstance()
                .getServer()
                .countAuditWorkflowTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WorkflowTaskAuditNumBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<WorkflowTaskAuditNumBean> baseResponse) throws Exception {
                        // Casts the response to DTO so that getCode and getData can be read; it
                        // relies on the observer delivering a DTO instance.
                        DTO<WorkflowTaskAuditNumBean> dto = (DTO<WorkflowTaskAuditNumBean>) baseResponse;
                        // A code of 99 hides the audit badge without reading any data.
                        if (dto.getCode() == 99) {
                            mBinding.myAuditNum.setVisibility(View.GONE);
                        } else {
                            bean = dto.getData();
                            // Turns the bean into a field-name-to-value map and adds every value
                            // as a BigDecimal, so the badge shows the total across all counts.
                            // Example: values 2, 0 and 3 give 5. An empty map makes reduce return
                            // nothing, so orElse gives ZERO and the badge is hidden.
                            Map<String, Object> map = ObjectUtils.objectToMap(bean);
                            BigDecimal bigDecimal = map.values().stream().map(s -> {
                                return new BigDecimal(String.valueOf(s));
                            }).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                            // Only a strictly positive sum shows the badge; zero hides it.
                            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                                mBinding.myAuditNum.setText(DataHepler.subZeroAndDot(bigDecimal.doubleValue(), 4));
                                mBinding.myAuditNum.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.myAuditNum.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On any failure the badge is hidden rather than left showing a stale
                        // number.
                        mBinding.myAuditNum.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取批发记录数
     */
    private void getWholesalePriceRecordTotle() {
        // Only starts the presenter request with the fixed arguments "0" and null; nothing is
        // returned here.
        mPresenter.countProductNote("0", null);
    }

    /**
     * Fragments switched by show or hide do not get onResume, so this refreshes the same data
     * whenever the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Layout-fullscreen plus layout-stable lets the content lay out behind the status bar
            // each time this tab is shown.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Looks up the supplier shop for the current shop id; the name comes back through
            // onGetSupplierShops.
            mPresenter.getSupplierShops(sharePreferenceUtil.getCurrentShopId());

            getData();
            mPresenter.listPermissionsByUserId();
            mPresenter.getWarehouseList();
        }
    }

    /**
     * An empty or null name is replaced by a fixed default label, so the stored main-stock name is
     * never empty after this runs.
     */
    @Override
    public void onGetSupplierShops(String name) {
        String shopName;
        if (BaseUtil.isEmpty(name)) {
            shopName = "总仓库存";
        } else {
            shopName = name;
        }
        sharePreferenceUtil.setMainStockName(shopName);
    }

    /**
     * When totle is non-empty it must be a decimal integer string for parseInt. When empty,
     * myPriceTotal keeps its earlier value and the badge is redrawn from that. A value of 0 or
     * less hides the badge.
     */
    @Override
    public void getListPriceNoteTotal(String totle) {
        if (!BaseUtil.isEmpty(totle))
            myPriceTotal = Integer.parseInt(totle);
        if (myPriceTotal > 0) {
            mBinding.myPrice.setText(myPriceTotal + "");
            mBinding.myPrice.setVisibility(View.VISIBLE);
        } else {
            mBinding.myPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the count directly, then asks the presenter for the product-note count again with
     * the same "0" and null arguments used in getWholesalePriceRecordTotle.
     */
    @Override
    public void getWholesalePriceRecordTotal(int totle) {
        myPriceTotal = totle;
        if (myPriceTotal > 0) {
            mBinding.myPrice.setText(myPriceTotal + "");
            mBinding.myPrice.setVisibility(View.VISIBLE);
        } else {
            mBinding.myPrice.setVisibility(View.GONE);
        }
        mPresenter.countProductNote("0", null);
    }

    /**
     * Shows the employee-assessment badge only for a positive total; zero or negative hides it.
     */
    @Override
    public void getEmployeeAssessmentTotalSuccess(int total) {
        if (total > 0) {
            mBinding.myEmployeeAssessment.setVisibility(View.VISIBLE);
            mBinding.myEmployeeAssessment.setText(String.valueOf(total));
        } else {
            mBinding.myEmployeeAssessment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected DataCenterFragmentPresenter createPresenter() {
        return new DataCenterFragmentPresenter();
    }

    /**
     * The adapter and its click listener are set up before the binding gets this fragment as its
     * click handler, so tile clicks and layout clicks are both wired once the widget is
     * initialised.
     */
    @Override
    protected void initWidget() {
        initDataDashboardRecyclerView();
        mBinding.setMyClick(this);
    }

    /**
     * Builds the dashboard grid with four columns. Nested scrolling is turned off so the list
     * scrolls with its parent instead of on its own. Fixed size and no focus keep the grid from
     * resizing itself or taking focus on layout. Its items come later from
     * initDataDashboardTestData.
     */
    private void initDataDashboardRecyclerView() {
        dataDashboardAdapter = new DataCenterListAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(dataDashboardAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        // 设置间距 类名: GridItemDecoration
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_16)
                .setVerticalSpan(R.dimen.dp_0)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataDashboardAdapter.setOnItemClickListener(new DataCenterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The tile's workflow code, not its position, decides what opens, so reordering
                // tiles in initDataDashboardTestData does not change the behaviour.
                AuditWorkflowCodeBean itemData = dataDashboardAdapter.getItemData(position);
                int viewId = view.getId();
                switch (viewId) {
                    // Only clicks reported with the ll_stock_audit view id are handled; any other
                    // view id falls through and does nothing.
                    case R.id.ll_stock_audit:
                        if ("dataBigScreen".equals(itemData.getWorkflowCode())) {
                            showSelectPay();
                        } else if ("workAfterSaleDay".equals(itemData.getWorkflowCode())) {
                            startActivity(new Intent(getActivity(), AfterSaleDayActivity.class));
                        } else if ("marketingIntelligenceAgent".equals(itemData.getWorkflowCode())) {
                            // Filters the cached config list by key and takes the first matching
                            // value as the page URL. If no entry exists, a toast asks for the URL
                            // to be configured and the presenter is asked for config again. Any
                            // non-empty list that arrives on configListLive replaces the cache, so
                            // a later tap can find the key.
                            List<String> list = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("AGENT_URL_MARKETING").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                            if (ObjectUtils.isNotEmpty(list)) {
                                IntentDispose.startWebActivity(getActivity(), list.get(0));
                            } else {
                                showToast("请先配置URL地址");
                                mPresenter.getConfig(0);
                            }
                        } else if ("providerDataBoard".equals(itemData.getWorkflowCode())) {
                            // Same config lookup as the marketing branch but without a toast; a
                            // missing key only triggers the config refetch.
                            List<String> list = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("PROVIDER_DATA_BOARD_URL").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                            if (ObjectUtils.isNotEmpty(list)) {
                                IntentDispose.startWebActivity(getActivity(), list.get(0));
                            } else {
                                mPresenter.getConfig(0);
                            }
                        } else if ("fullLoadAnalysis".equals(itemData.getWorkflowCode())) {
                            // Same lookup pattern, keyed on the delivery-man load-factor URL
                            // entry.
                            List<String> list = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("DELIVERYMAN_LOAD_FACTOR_URL").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                            if (ObjectUtils.isNotEmpty(list)) {
                                IntentDispose.startWebActivity(getActivity(), list.get(0));
                            } else {
                                mPresenter.getConfig(0);
                            }
                        } else if ("providerReportForms".equals(itemData.getWorkflowCode())) {
                            // The flag is written by the permission observer in initLiveData, so
                            // it reads as not granted until a permission list containing the
                            // provider-turnover path has arrived.
                            if (!sharePreferenceUtil.getKeyValuePermission("PERMISSION_PROVIDER_REPORT_FORMS")) {
                                showToast("无权限");
                                return;
                            }
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            // The relative page path carries shop id and token as query
                            // parameters; debug builds prefix it with the web-view base and
                            // release builds with baseUrl.
                            String webUrl = "app-webview/app-provider-turnover/dist/#/" + "?shopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp();
                            String url = BaseConfig.ISDEBUG ? BaseConfig.WEB_VIEW_BASE_WEB + webUrl : BaseConfig.baseUrl + webUrl;
                            intent.putExtra("load_url", url);
                            startActivity(intent);
                        } else if ("salesmanReportForms".equals(itemData.getWorkflowCode())) {
                            // Same config lookup as the other report tiles, keyed on the salesman
                            // dashboard entry.
                            List<String> list = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("DAP_SALESMAN_DASHBOARD").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                            if (ObjectUtils.isNotEmpty(list)) {
                                IntentDispose.startWebActivity(getActivity(), list.get(0));
                            } else {
                                mPresenter.getConfig(0);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void initDataDashboardTestData() {
        testDataDashboardBeans = new ArrayList<>();
        // Insertion order here is the order tiles appear in the four-column grid; the first two
        // tiles are always added.
        testDataDashboardBeans.add(new AuditWorkflowCodeBean("示例平台", "dataBigScreen", R.drawable.ic_current_store, false));
        testDataDashboardBeans.add(new AuditWorkflowCodeBean("每日销售", "workAfterSaleDay", R.drawable.ic_sale_day, false));
        // Login names on the white list do not get the salesman report tile; everyone else does.
        if (!WhiteListTelephoneManagement.getWhiteTelephoneList().contains(sharePreferenceUtil.getLoginName())) {
            testDataDashboardBeans.add(new AuditWorkflowCodeBean("业务员报表", "salesmanReportForms", R.mipmap.ic_salesman_report_forms, false));
        }
        testDataDashboardBeans.add(new AuditWorkflowCodeBean("入驻商报表", "providerReportForms", R.mipmap.ic_salesman_report_forms, false));
        testDataDashboardBeans.add(new AuditWorkflowCodeBean("入驻商看板", "providerDataBoard", R.mipmap.ic_salesman_report_forms, false));
        testDataDashboardBeans.add(new AuditWorkflowCodeBean("终端配送员满载率", "fullLoadAnalysis", R.mipmap.ic_full_load_analysis, false));
        // Depends on marketingagent having been set by the permission observer, which assigns it
        // just before calling this method.
        if (marketingagent) {
            testDataDashboardBeans.add(new AuditWorkflowCodeBean("营销智能体", "marketingIntelligenceAgent", R.mipmap.ic_marketing_intelligence_agent, false));
        }
        // Hands the whole list to the adapter, replacing whatever tiles were shown before.
        dataDashboardAdapter.setListData(testDataDashboardBeans);
    }

    /**
     * Fetches the account profile, passing the current time in milliseconds as a string argument.
     * Only a response code of 100 stores the id and nickname in preferences and shows the
     * nickname. Failures are ignored, so the previous nickname stays on screen.
     */
    private void getUserInfo() {
        RetrofitUtil.getInstance().getAccountApiServer().getUserInfo(System.currentTimeMillis() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UserInfoBean> baseResponse) throws Exception {

                        if (baseResponse.getCode() == 100) {
                            // The stored id is later appended as userId to the agent page URLs in
                            // onClick.
                            sharePreferenceUtil.setId(baseResponse.getContent().getId());
                            sharePreferenceUtil.setNickName(baseResponse.getContent().getNickname());

                            mBinding.tvNikeName.setText(baseResponse.getContent().getNickname());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });

        // Permission and warehouse loads are started right after the user-info request without
        // waiting for it; their results come back through the observers in initLiveData.
        mPresenter.listPermissionsByUserId();
        mPresenter.getWarehouseList();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Converts the permission objects to their URL strings, then records one boolean per fixed
        // endpoint path. A permission counts as granted only if its exact path is in the list. The
        // cost-price flag and LAST_PURCHASE_COST_AND_PROFIT both come from the same costAndProfit
        // path.
        LiveEventBus.get().with("listPermissionsByUserIdLive", ArrayList.class).observe(this, s -> {
            List<String> urlList = ((List<UserRolePermissionInfoPO>) s).stream().map(UserRolePermissionInfoPO::getUrl).collect(Collectors.toList());
            sharePreferenceUtil.setCostPricePermission(urlList.contains("/order/order/costAndProfit"));
            sharePreferenceUtil.setOfflineWarehousePermission(urlList.contains("/product/warehouseProductSpecification/updateBatch"));
            sharePreferenceUtil.setKeyValuePermission("ASSIGN_BY_REFUND_ORDER_NO_PERMISSION", urlList.contains("/order/RefundOrderDeliverymanTask/AssignByRefundOrderNo"));
            sharePreferenceUtil.setKeyValuePermission("NO_ORDER_NOT_REPURCHASED_PERMISSION", urlList.contains("/order/lostcustomers"));
            sharePreferenceUtil.setKeyValuePermission("LAST_PURCHASE_COST_AND_PROFIT", urlList.contains("/order/order/costAndProfit"));
            sharePreferenceUtil.setKeyValuePermission("PRODUCT_BASIC_INFO_UPDATE", urlList.contains("/product/productBasicInfo/update"));
            sharePreferenceUtil.setKeyValuePermission("DELIVERY_ORDER_PRODUCT_SNAPSHOT_PAGES", urlList.contains("/order/deliveryorderproductsnapshot/pages"));
            sharePreferenceUtil.setKeyValuePermission("PRODUCT_CLASSIFICATION_PAGE", urlList.contains("/customer/product/productCategory/listCustomizeCategory"));
            sharePreferenceUtil.setKeyValuePermission("PERMISSION_PROVIDER_REPORT_FORMS", urlList.contains("/order/deliveryorderproductsnapshot/providerTurnoverList"));
            sharePreferenceUtil.setKeyValuePermission("WAREHOUSE_LOCATION_LIST_STOCKTAKING_DIFFERENCE", urlList.contains("/warehouseLocationList/stocktakingDifference"));
            sharePreferenceUtil.setKeyValuePermission("STOCKTAKING_DIFFERENCE_PASS", urlList.contains("/stocktakingDifference/pass"));
            sharePreferenceUtil.setKeyValuePermission("STOCKTAKING_DIFFERENCE_REJECT", urlList.contains("/stocktakingDifference/reject"));
            sharePreferenceUtil.setKeyValuePermission("WAREHOUSE_LOCATION_INVENTORY_BATCH_STOCKTAKING", urlList.contains("/warehouseLocationInventory/batchStocktaking"));
            boolean purseBillPermission = urlList.contains("/payment/shopPurchaseBill/listPurchaseDetail");
            // Uses the same path as WAREHOUSE_LOCATION_LIST_STOCKTAKING_DIFFERENCE, so the audit
            // tile's visibility always matches that stored flag.
            boolean stocktakingAuditPermission = urlList.contains("/warehouseLocationList/stocktakingDifference");
            boolean deliveryAgent = urlList.contains("/dashengdata/deliveryagent");
            // Assigned to the field rather than a local because initDataDashboardTestData reads it
            // below to decide whether to add the marketing tile.
            marketingagent = urlList.contains("/dashengdata/marketingagent");
            boolean qutationagent = urlList.contains("/dashengdata/purchaseagent");
            // Tiles whose permission is missing are set to GONE, so they also leave no empty space
            // in the layout.
            mBinding.llPurseBill.setVisibility(purseBillPermission ? View.VISIBLE : View.GONE);
            mBinding.llStocktakingAudit.setVisibility(stocktakingAuditPermission ? View.VISIBLE : View.GONE);
            mBinding.llQuotation.setVisibility(qutationagent ? View.VISIBLE : View.GONE);
            mBinding.llDeliveryAgent.setVisibility(deliveryAgent ? View.VISIBLE : View.GONE);
            // Rebuilds the grid on every permission update so that marketing-tile visibility
            // follows the latest list.
            initDataDashboardTestData();
        });

        // An empty or null warehouse list is ignored, so the previously stored list survives a
        // failed or empty load.
        mPresenter.getWarehouseListLive().observe(this, list -> {
            if (ObjectUtils.isNotEmpty(list)) {
                sharePreferenceUtil.setWarehouseList(list);
            }
        });

        //获取云配置数据
        LiveEventBus.get().with("configListLive", ArrayList.class).observe(this, list -> {
            // Same rule as the warehouse list: only a non-empty config list replaces the cached
            // one that the click handlers search by key.
            if (ObjectUtils.isNotEmpty(list)) {
                sharePreferenceUtil.setMyConfigList((List<ConfigBean>) list);
            }
        });

        // A null or non-positive count hides the stocktaking-audit badge; only a positive count is
        // shown as text.
        mPresenter.getPositionStocktakingWaitAuditNumLive().observe(this, count -> {
            if (ObjectUtils.isNotEmpty(count) && count > 0) {
                mBinding.tvStocktakingAuditNum.setVisibility(View.VISIBLE);
                mBinding.tvStocktakingAuditNum.setText(String.valueOf(count));
            } else {
                mBinding.tvStocktakingAuditNum.setVisibility(View.GONE);
            }
        });

        mPresenter.getLockInventoryBadgeCountLive().observe(this, count -> {
            // The badge is hidden first, so a null count leaves it hidden. A positive count shows
            // it and a count of 0 hides it again.
            mBinding.tvLockInventoryPoint.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(count)) {
                mBinding.tvLockInventoryPoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                mBinding.tvLockInventoryPoint.setText(String.valueOf(count));
            }
        });

        // Same hide-then-show rule for the second lock-inventory badge, fed by the buffer-quantity
        // count.
        mPresenter.getInventoryBadgeCountLive().observe(this, count -> {
            mBinding.tvLockInventoryPoint2.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(count)) {
                mBinding.tvLockInventoryPoint2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                mBinding.tvLockInventoryPoint2.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Runs the one-time loads: shopping cart contents, supplier shop name and the tally page URL.
     * The badge counts are refreshed separately in onResume and onHiddenChanged.
     */
    @Override
    protected void initData() {
        mPresenter.getShopCartProductList();
        mPresenter.getSupplierShops(sharePreferenceUtil.getCurrentShopId());
        getByKeyWebUrl();
    }

    /**
     * Looks up the tally page URL by config key. Only a code-100 response stores it, and failures
     * are ignored, which leaves load_urlbyKey empty. The tally tile then retries this call on
     * click.
     */
    private void getByKeyWebUrl() {
        RequestServer.getByKeyWebUrl("ORDER_PRODUCT_CHECK_WEBVIEW_URL", new OnResponseCallback<WebKeyBean>() {
            @Override
            public void onSuccess(ResponseEntity<WebKeyBean> baseResponse) throws Exception {
                if (baseResponse.getCode() == 100) {
                    load_urlbyKey = baseResponse.getContent().getValue();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_data_center;
    }

    /**
     * Refreshes the nickname, permissions, warehouses and every badge each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getData();
    }

    @Override
    protected void lazyInitData() {
        super.lazyInitData();

    }

    /**
     * Dispatches layout clicks by view id to an activity or web page. Branches that return early
     * call the tracking helper themselves, and every other branch reaches the single call at the
     * end, so each click is tracked once.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_inside_purchase_plan://内部采购计划
                Intent myIntent = new Intent(mContext, StockPlanActivity.class);
                myIntent.putExtra("name", "内部采购计划");
                // Both purchase-plan tiles pass a display name and a string requseType, "0" here
                // and "1" for the external plan below.
                myIntent.putExtra("requseType", "0");
                startActivity(myIntent);
                break;
            case R.id.ll_external_purchase_plan://外部采购计划
                Intent myIntent1 = new Intent(mContext, ExternalStockPlanActivity.class);
                myIntent1.putExtra("name", "外部采购计划");
                myIntent1.putExtra("requseType", "1");
                startActivity(myIntent1);
                break;
            case R.id.ll_work_fragment_sub_purchase://采购单列表
                startActivity(new Intent(getActivity(), Activity_Purchase.class));
                break;
            case R.id.ll_collect_list://收藏列表
                IntentDispose.startActivity(getActivity(), Activity_CollectList.class);
                break;
            case R.id.ll_work_fragment_sales_down://下单
                startActivity(new Intent(getActivity(), SalesDownActivity.class));
                break;
            case R.id.ll_work_fragment_after_sale://退货结算单
                startActivity(new Intent(getActivity(), AfterSaleActivity.class));
                break;
            case R.id.ll_work_fragment_management://出入库中心
                // Builds the in/out-stock centre page URL with token and shop id as query
                // parameters, choosing the web-view base in debug builds and baseUrl otherwise.
                String webUrl = BaseConfig.ISDEBUG ? BaseConfig.WEB_VIEW_BASE_WEB + "app-webview/app-purchase-in-transit-center/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId() : BaseConfig.baseUrl + "app-webview/app-purchase-in-transit-center/?token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId();
                Intent mIntent = new Intent(getActivity(), WebActivity.class);
                mIntent.putExtra("load_url", webUrl);
                startActivity(mIntent);
                break;
            case R.id.ll_work_fragment_price_audit://报价单审批
                IntentDispose.startActivity(getActivity(), SalesPriceAuditActivity.class);

                break;
            case R.id.ll_work_fragment_dlt_check://冻零退
                startActivity(new Intent(getActivity(), DltCheckActivity.class));
                break;
            case R.id.ll_work_fragment_primission_audit://权限审批
                startActivity(new Intent(getActivity(), PermissionRequestActivity.class));
                break;
            case R.id.ll_work_fragment_audit://审批中心
                startActivity(new Intent(getActivity(), AuditCenterActivity.class));
                break;
            case R.id.ll_product_fragment_management://库存管理
                startActivity(new Intent(getActivity(), StockManagementActivity.class));
                break;
            case R.id.ll_sales_center://销售中心
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.ll_order_fragment_refund_list://退货列表
                startActivity(new Intent(getActivity(), RefundListActivity.class));
                break;
            case R.id.ll_order_fragment_order_list://销售单列表
                startActivity(new Intent(getActivity(), SalesDateCenterActivity.class));
                break;
            case R.id.ll_purchase_order:
                startActivity(new Intent(getActivity(), PurchaseOrderActivity.class));
                break;
            case R.id.ll_quotation://采购
                // Reads the purchase agent URL from the cached config. It appends shopId, token,
                // the stored user id and a fixed tenantId of 1. If the key is missing it only
                // refetches config, with no toast.
                List<String> agent = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("AGENT_URL_PURCHASE").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                if (ObjectUtils.isNotEmpty(agent)) {
                    String path = agent.get(0) + "?shopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp() + "&userId=" + sharePreferenceUtil.getId() + "&tenantId=1";
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("load_url", path);
                    startActivity(intent);
                    // Logs only the configured base URL, not the full URL with its query
                    // parameters.
                    MyLog.e("zdk", "url:" + agent.get(0));
                } else {
                    mPresenter.getConfig(0);
                }

                break;
            case R.id.ll_purse_bill://结算
                Intent intent4 = new Intent(mContext, WebActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The settlement page is shown only when the purchase-bill permission made this
                // tile visible in the permission observer.
                String webUrl2 = "app-webview/app-purchase-bill/dist/#/" + "?shopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp();
                String url2 = BaseConfig.ISDEBUG ? BaseConfig.WEB_VIEW_BASE_WEB + webUrl2 : BaseConfig.baseUrl + webUrl2;
                intent4.putExtra("load_url", url2);
                startActivity(intent4);
                break;
            case R.id.ll_delivery_agent:
                // Same lookup and query building as the purchase agent, keyed on the delivery
                // agent URL; here a missing key also shows a toast.
                List<String> delivery = sharePreferenceUtil.getMyConfigList().stream().filter(i -> ("AGENT_URL_DELIVERY").equals(i.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
                if (ObjectUtils.isNotEmpty(delivery)) {
                    String path = delivery.get(0) + "?shopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp() + "&userId=" + sharePreferenceUtil.getId() + "&tenantId=1";
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("load_url", path);
                    startActivity(intent);
                    MyLog.e("zdk", "url:" + delivery.get(0));
                } else {
                    showToast("请先配置URL地址");
                    mPresenter.getConfig(0);
                }

                break;
            case R.id.ll_tally_cargo://理货
                // An empty URL means getByKeyWebUrl has not succeeded yet. The click refetches,
                // tracks itself and returns without opening anything, so the user taps again once
                // the URL has arrived.
                if (BaseUtil.isEmpty(load_urlbyKey)) {
                    showToast("请重试");
                    getByKeyWebUrl();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent3 = new Intent(mContext, WebActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent3.putExtra("load_url", load_urlbyKey + "?shopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp());
                startActivity(intent3);
                break;
            case R.id.ll_product_details://商品详情
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class));
                break;

            case R.id.ll_warehouse_code:
                IntentDispose.startActivity(getActivity(), Activity_WarehouseCode.class);
                break;

            case R.id.ll_in_stock_center:
                startActivity(new Intent(getActivity(), InStockDataCenterActivity.class));
                break;

            case R.id.ll_warehousetransfer:
                IntentDispose.startActivity(getActivity(), Activity_WarehouseTransfer.class);
                break;

            case R.id.ll_offline_position:
                // The flag comes from the updateBatch permission path stored by the permission
                // observer; without it the tap shows a toast and opens nothing.
                if (!sharePreferenceUtil.getOfflineWarehousePermission()) {
                    showToast("没有权限");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                IntentDispose.startActivity(getActivity(), Activity_OfflineWarehouse.class);
                break;
            case R.id.ll_lock_inventory_goods://锁定库存
                Bundle param = new Bundle();
                // The two lock-inventory tiles open the same product list with different extras: a
                // string "1" under searchProductList here, and an int 1 under bufferProductList
                // below.
                param.putString("searchProductList", "1");
                IntentDispose.startActivity(mContext, ProductListActivity.class,param);
                break;
            case R.id.ll_lock_inventory_goods2:
                Bundle param1 = new Bundle();
                param1.putInt("bufferProductList",1);
                IntentDispose.startActivity(mContext, ProductListActivity.class,param1);
                break;
            case R.id.ll_stock_checking://库存盘点
                startActivity(new Intent(getActivity(), CheckStockTaskActivity.class));
                break;
            case R.id.ll_merchant_cod_pay_rule:
                IntentDispose.startActivity(getActivity(), Activity_AddMerchantCodPayRule.class);
                break;

            case R.id.ll_stocktaking_audit:
                IntentDispose.startActivity(getActivity(), Activity_PositionStocktakingAudit.class);
                break;
            // The page's env parameter defaults to "service". In debug builds the stored
            // netDomainName is compared with the UAT and SIT constants and picks "uat" or "sit" on
            // an exact match. Any other value keeps "service".
            case R.id.ll_work_employeeAssessment:
                Intent intent6 = new Intent(getActivity(), WebActivity.class);
                String env = "service";
                if (BaseConfig.ISDEBUG) {
                    // Defaults to an empty string when nothing is stored, so equals never runs on
                    // null.
                    String string = MyApplication.sp.getString("netDomainName", "");
                    if (string.equals(MyApplication.BASE_DEBUG_WEB_UAT)) {
                        env = "uat";
                    } else if (string.equals(MyApplication.BASE_DEBUG_WEB_SIT)) {
                        env = "sit";
                    }
                }
                intent6.putExtra("load_url",
                        "https://oah5.example/manager/kpi/tasks.html?env=" + env);
                startActivity(intent6);
                break;
        }
        // Tracks every click that did not return early, including ids that matched no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    /**
     * Stores the cart list in preferences under "shoppingCardProductList" so other screens can
     * read it without another request.
     */
    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeans) {//获取购物车数据存入到SharedPreferences
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
    }

    /**
     * Opens the returned URL with the current shop id under both currentShopId and shopId, the
     * token, and an empty filterOrderType, meaning no order-type filter is given.
     */
    @Override
    public void onGetURLSuccess(String url) {
        Intent mIntent = new Intent(getActivity(), WebActivity.class);
        mIntent.putExtra("load_url", url + "?currentShopId=" + sharePreferenceUtil.getCurrentShopId() + "&token=" + sharePreferenceUtil.getTokenApp() + "&shopId=" + sharePreferenceUtil.getCurrentShopId() + "&filterOrderType=");
        startActivity(mIntent);
    }

    @Override
    public void onGetAllURLSuccess(String url) {
        showActionSheetPay(url);
    }

    /**
     * Unlike onGetURLSuccess it adds a millisecond time parameter instead of the token, and marks
     * the web activity with activity_type "1".
     */
    @Override
    public void onDltGetURLSuccess(String url) {
        Intent mIntent = new Intent(getActivity(), WebActivity.class);
        mIntent.putExtra("load_url", url + "?currentShopId=" + sharePreferenceUtil.getCurrentShopId() + "&time=" + System.currentTimeMillis());
        mIntent.putExtra("activity_type", "1");
        startActivity(mIntent);
    }

    /**
     * Both all-shop callbacks lead to the same order-type sheet.
     */
    @Override
    public void onDltGetAllURLSuccess(String url) {
        showActionSheetPay(url);
    }

    /**
     * Builds a five-item sheet whose positions match the strText indices. Every choice opens the
     * URL with currentShopId=-1 and a millisecond time parameter. Position 0 adds no order-type
     * filter, and positions 1 to 4 add filterOrderType equal to position minus one. Example:
     * picking position 3 appends "&filterOrderType=2".
     */
    private void showActionSheetPay(String url) {
        mActionSheetPay = new ActionSheet(getActivity());
        String[] strText = new String[5];
        strText[0] = "所有订单";
        strText[1] = "配送订单";
        strText[2] = "自提订单";
        strText[3] = "批发订单";
        strText[4] = "门店订单";

        for (int i = 0; i < strText.length; i++) {
            mActionSheetPay.addMenuItem(strText[i]);
        }
        mActionSheetPay.setTitle("所有店铺");
        mActionSheetPay.setMenuListener(new ActionSheet.MenuListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(int position, String item) {

                switch (position) {
                    case 0:
                        Intent mIntent = new Intent(getActivity(), WebActivity.class);
                        mIntent.putExtra("load_url", url + "?currentShopId=-1" + "&time=" + System.currentTimeMillis());
                        startActivity(mIntent);
                        break;
                    case 1:
                        Intent mIntent1 = new Intent(getActivity(), WebActivity.class);
                        mIntent1.putExtra("load_url", url + "?currentShopId=-1&filterOrderType=0" + "&time=" + System.currentTimeMillis());
                        startActivity(mIntent1);
                        break;
                    case 2:
                        Intent mIntent2 = new Intent(getActivity(), WebActivity.class);
                        mIntent2.putExtra("load_url", url + "?currentShopId=-1&filterOrderType=1" + "&time=" + System.currentTimeMillis());
                        startActivity(mIntent2);
                        break;
                    case 3:
                        Intent mIntent3 = new Intent(getActivity(), WebActivity.class);
                        mIntent3.putExtra("load_url", url + "?currentShopId=-1&filterOrderType=2" + "&time=" + System.currentTimeMillis());
                        startActivity(mIntent3);
                        break;
                    case 4:
                        Intent mIntent4 = new Intent(getActivity(), WebActivity.class);
                        mIntent4.putExtra("load_url", url + "?currentShopId=-1&filterOrderType=3" + "&time=" + System.currentTimeMillis());
                        startActivity(mIntent4);
                        break;
                }
            }
        });
        mActionSheetPay.show();
    }

    /**
     * Only starts the dashboard URL request; the page opens from whichever presenter callback
     * delivers the URL.
     */
    private void showSelectPay() {
        mPresenter.getDapMobileURL();
    }

    private void showAllSelectPay() {
        mPresenter.getAllDapMobileURL();
    }

    private void showDltSelectPay() {
        mPresenter.getDltDapMobileURL();
    }
}
