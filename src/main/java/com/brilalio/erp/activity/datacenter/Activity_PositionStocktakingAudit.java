/*
 * Shows a paged list of stocktaking difference records that can be filtered by date range,
 * warehouse location, audit status and product name, and lets the user pass or reject one record
 * or a batch of selected ones. Filters live in fields; dropDownRefreshNet turns them into a
 * request for mPresenter.pages, and the page observer in initLiveData replaces or appends the
 * shown list and refreshes the selection header. A batch audit starts in verifyBatchSelectData, is
 * confirmed in auditConfirmDialog, and is then driven by the batch observers, which resend the
 * remaining ids and advance the progress bar until the list comes back empty. Failures come back
 * through error LiveData, which reopens auditConfirmDialog with a negative type and the server
 * message.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.PositionStocktakingAuditAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.bean.datacenter.WarehouseLocationNewPagesRespVO;
import com.brilalio.erp.bean.temquery.StocktakingDifferencePagesReqVO;
import com.brilalio.erp.databinding.ActivityPositionStocktakingAuditBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.dialong.datacenter.ExternalPlanConditionDialog;
import com.brilalio.erp.dialong.other.CustomSecondEnsureDialog;
import com.brilalio.erp.mvvp.presenter.datacenter.PositionStocktakingAuditPresenter;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.uni.dateselectdialog.DateSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 新仓位盘点审核列表
 */
public class Activity_PositionStocktakingAudit extends BaseActivity<PositionStocktakingAuditPresenter, ActivityPositionStocktakingAuditBinding> {

    private PositionStocktakingAuditAdapter adapter;
    /**
     * Current page number: dropDownRefreshNet sets it to 1 on a refresh and adds 1 for each
     * load-more, and the page observer sets it back to 1 when results replace the list.
     */
    private int page = 1;
    /**
     * Set by dropDownRefreshNet to the opposite of pullUpLoading; the page observer reads both
     * flags to choose between replacing and appending.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    /**
     * Start and end of the date filter as yyyy-MM-dd strings; the time of day is added only when
     * the request is built.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Rows currently shown, assigned by the page observer. Stays null until the first page
     * arrives, is replaced on a refresh and is appended to on load-more.
     */
    private ArrayList<StocktakingDifferencePagesRespVO> data;
    /**
     * Server error text. It is shown by auditConfirmDialog for any type other than 0 to 3, so it
     * must be set before the dialog is opened with -1 or -2.
     */
    private String errorMessageReject = "";
    /**
     * Only one confirm dialog is kept; auditConfirmDialog dismisses the old one before building a
     * new one.
     */
    private CustomSecondEnsureDialog passStockPlanDialog;
    /**
     * 1.warehouseLocationInventoryBatchStocktaking:有批量审核权限，展示审核按钮
     */
    private boolean warehouseLocationInventoryBatchStocktaking;
    /**
     * Location filter sent with every request; the "全部" entry sets it back to "".
     */
    private String warehouseLocationId = "";


    /**
     * True when every row in the adapter is selected; it drives the header select icon.
     */
    private boolean allSelected = false;
    /**
     * Number of rows selected when a batch starts; progress is this count minus the ids still
     * remaining.
     */
    private int initSelectCount = 0;
    /**
     * Audit status filter, "0" by default, which matches the "待审核" option in
     * showAuditStatusDialog.
     */
    private String auditStatus = "0";
    private List<PurchasingPersonMulBean> selectedWarnOrderTypeList;
    private ExternalPlanConditionDialog shopScreenConditionDialog;
    /**
     * Location picker entries cached after the first successful fetch, so later taps reuse them
     * instead of calling warehouseLocationNewPages again.
     */
    List<PurchasingPersonMulBean> locationWheelItemList;

    @Override
    protected int setLayout() {
        return R.layout.activity_position_stocktaking_audit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected PositionStocktakingAuditPresenter createPresenter() {
        return new PositionStocktakingAuditPresenter();
    }

    @Override
    protected void initWidget() {
        // This permission flag is checked again in updateAllSelectImg and decides whether the
        // batch audit bar can appear.
        warehouseLocationInventoryBatchStocktaking = sharePreferenceUtil.getKeyValuePermission("WAREHOUSE_LOCATION_INVENTORY_BATCH_STOCKTAKING");

        // Content is hidden until the first page result reports rows.
        mBinding.setIsHasContent(false);
        mBinding.includeTitle.title.setText("新仓位盘点审核列表");
        mBinding.includeTitle.llRight.setVisibility(View.GONE);


        adapter = new PositionStocktakingAuditAdapter(this);
        mBinding.rvStockPlan.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockPlan.setAdapter(adapter);
        // The filters must be seeded before the first request, so that request carries the default
        // date range.
        initFilterCriteria();
        showLoading();
        dropDownRefreshNet(true);

        mBinding.setIsExternalPlan(true);
        adapter.setOnItemClickListener((view, position) -> {
            StocktakingDifferencePagesRespVO itemData = adapter.getItemData(position);
            switch (view.getId()) {
                // Single pass uses type 0 and single reject uses type 1; both pass the row's own
                // id to auditConfirmDialog.
                case R.id.bt_itemPass:
                    auditConfirmDialog(itemData.getId(), 0);
                    break;
                case R.id.bt_itemReject:
                    auditConfirmDialog(itemData.getId(), 1);
                    break;
                case R.id.iv_select:
                    // Toggles one row, then rebuilds allSelected from the adapter data so the
                    // header icon and the selected count stay in step.
                    itemData.setSelected(!itemData.isSelected());
                    adapter.notifyItemChanged(position, itemData);
                    allSelected = isAllSelected();
                    updateAllSelectImg();
                    break;
            }
        });

        mBinding.srlStockPlanRefresh.setEnableLoadMore(true);
        // A pull-down refresh requests page 1; load-more requests the next page.
        mBinding.srlStockPlanRefresh.setOnRefreshListener(refreshLayout -> dropDownRefreshNet(true));
        mBinding.srlStockPlanRefresh.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));

        // Title bar and layout clicks all go to onClick below.
        mBinding.setMyClick(this);
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeTitle.llRight.setOnClickListener(this);
    }

    /**
     * Type codes: 0 single pass, 1 single reject, 2 batch pass, 3 batch reject, -1 single-pass
     * error, -2 batch error. ids holds one id or several joined with commas.
     */
    private void auditConfirmDialog(String ids, int type) {

        String message = "";
        if (type == 0) {
            message = "确定要审核通过吗?";
        } else if (type == 1) {
            message = "确定要审核驳回吗?";
        } else if (type == 2) {
            message = "确定要批量审核通过选中的记录吗?";
        } else if (type == 3) {
            message = "确定要批量审核驳回选中的记录吗?";
        } else {
            // The negative types show the server message in place of a fixed prompt.
            message = errorMessageReject;
        }
        // Closes any dialog still open so that two prompts never stack.
        if (ObjectUtils.isNotEmpty(passStockPlanDialog)) {
            passStockPlanDialog.dismiss();
        }
        passStockPlanDialog = new CustomSecondEnsureDialog(mContext, false)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(message, getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", v -> {
                    passStockPlanDialog.dismiss();
                    passStockPlanDialog.dismiss();
                    // Cancelling a -1 error only reloads the list. Cancelling a -2 error carries
                    // on with the presenter's waiting ids, or hides the progress panel and reloads
                    // when none are left.
                    if (type == -1) {
                        dropDownRefreshNet(true);
                    } else if (type == -2) {
                        List<String> waitIdList = mPresenter.getWaitIdList();
                        if (CollectionUtils.isNotEmpty(waitIdList)) {
                            mPresenter.stocktakingDifferenceBatchPass(waitIdList);
                        } else {
                            mBinding.llApprovalProgress.setVisibility(View.GONE);
                            dropDownRefreshNet(true);
                        }
                    }
                })
                .setPositiveButton("确认", v -> {
                    passStockPlanDialog.dismiss();
                    if (type == 0) {
                        mPresenter.stocktakingDifferencePass(ids);
                    } else if (type == 1 || type == -1) {
                        mPresenter.stocktakingDifferenceReject(ids, false);
                    } else if (type == 2) {
                        // The progress panel is shown before the first batch request, and the
                        // batch observers then move the bar.
                        mBinding.llApprovalProgress.setVisibility(View.VISIBLE);
                        // Splits the comma-joined ids back into a list, so "a,b,c" becomes [a, b,
                        // c].
                        List<String> stringList = Arrays.asList(ids.split(","));
                        mPresenter.stocktakingDifferenceBatchPass(stringList);
                    } else if (type == 3) {
                        mBinding.llApprovalProgress.setVisibility(View.VISIBLE);
                        List<String> stringList = Arrays.asList(ids.split(","));
                        mPresenter.stocktakingDifferenceBatchReject(stringList);
                    } else if (type == -2) {
                        mPresenter.stocktakingDifferenceReject(ids, true);
                    }
                });
        passStockPlanDialog.show();
    }

    /**
     * Seeds the default filters. The end date is DateUtil's current date, the start date comes
     * from DateTimeUtils with 7 and "sub" in yyyy-MM-dd, and one preselected "全部" entry with id
     * "-1" is added.
     */
    private void initFilterCriteria() {
        startTime = DateTimeUtils.getDateTimeByCustomDays(7, "sub", "yyyy-MM-dd");
        endTime = DateUtil.getCurrentDate();
        selectedWarnOrderTypeList = new ArrayList<>();
        PurchasingPersonMulBean purchasingPersonMul = new PurchasingPersonMulBean();
        purchasingPersonMul.setSelected(true);
        purchasingPersonMul.setProjectId("-1");
        purchasingPersonMul.setUserName("全部");
        selectedWarnOrderTypeList.add(purchasingPersonMul);
        mBinding.tvSalesDays.setText(startTime + "至" + endTime);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Events posted elsewhere through LiveEventBus clear the list and reload page 1.
        LiveEventBus.get().with("BatchUpdatePurchasePlanLive", Boolean.class).observe(this, aBoolean -> {
            data.clear();
            dropDownRefreshNet(true);
        });
        LiveEventBus.get().with("CreatePurchaseInsertSuccess", String.class).observe(this, aBoolean -> {
            data.clear();
            dropDownRefreshNet(true);
        });
        // After a refresh, the result replaces the list. On load-more, an empty result shows a
        // toast and returns before the adapter is touched; otherwise the rows are appended. For
        // example, page 1 gives 20 rows, then page 2 adds 20 more for 40.
        mPresenter.getPagesLive().observe(this, dataList -> {
            if (!pullUpLoading || dropDownRefresh) {
                page = 1;
                data = dataList;
            } else {
                if (page > 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        showToast("没有更多数据了！");
                        return;
                    } else {
                        data.addAll(dataList);
                    }
                }
            }
            // The list is re-rendered, and then the empty state and the select header are
            // recomputed from the new rows.
            adapter.setData(data);
            mBinding.setIsHasContent(CollectionUtils.isNotEmpty(data));
            allSelected = isAllSelected();
            updateAllSelectImg();
        });

        // A fetched location list is turned into picker entries, and the picker opens at once.
        mPresenter.getWarehouseLocationNewPagesLive().observe(this, list -> locationConversionPurchaseUserListData(list));

        // After a single pass or reject succeeds, the list reloads and the progress panel is
        // hidden.
        mPresenter.getStocktakingDifferencePassLive().observe(this, isSuccess -> {
            dropDownRefreshNet(true);
            mBinding.llApprovalProgress.setVisibility(View.GONE);
        });
        // If a single pass fails, the server message is shown with type -1, and confirming it
        // rejects that id.
        mPresenter.getStocktakingPassErrorMagLive().observe(this, lossRespVO -> {
            if (ObjectUtils.isNotEmpty(lossRespVO)) {
                errorMessageReject = lossRespVO.getErrorMsg();
                auditConfirmDialog(lossRespVO.getId(), -1);
            }
        });

        // The observer receives the ids still waiting. An empty list ends the batch; otherwise the
        // progress is updated and the rest is resent. For example, with 5 selected and 3 left, the
        // bar shows 2.
        mPresenter.getBatchPassSuccessLive().observe(this, list -> {
            if (CollectionUtils.isEmpty(list)) {
                dropDownRefreshNet(true);
                mBinding.llApprovalProgress.setVisibility(View.GONE);
            } else {
                mBinding.npb.setProgress(initSelectCount - list.size());
                mPresenter.stocktakingDifferenceBatchPass(list);
            }
        });

        // Works the same way as the batch pass loop, but resends through the reject call.
        mPresenter.getBatchRejectSuccessLive().observe(this, list -> {
            if (CollectionUtils.isEmpty(list)) {
                dropDownRefreshNet(true);
                mBinding.llApprovalProgress.setVisibility(View.GONE);
            } else {
                mBinding.npb.setProgress(initSelectCount - list.size());
                mPresenter.stocktakingDifferenceBatchReject(list);
            }
        });

        // A batch item failure opens a type -2 dialog for that id. Confirming it rejects the id
        // with true; cancelling resumes the waiting ids.
        mPresenter.getBatchFailureMsg().observe(this, errorSubmitPlanVO -> {
            if (ObjectUtils.isNotEmpty(errorSubmitPlanVO)) {
                errorMessageReject = errorSubmitPlanVO.getErrorMsg();
                auditConfirmDialog(errorSubmitPlanVO.getId(), -2);
            }
        });
    }

    /**
     * Builds the location picker. The first entry is "全部" with id "", which clears the filter, and
     * each location id is turned into a string by concatenation. An empty result shows a toast and
     * leaves the cache unset, so the next tap fetches again.
     */
    private void locationConversionPurchaseUserListData(List<WarehouseLocationNewPagesRespVO> arrayList) {

        if (CollectionUtils.isEmpty(arrayList)) {
            showToast("查询仓位失败");
            return;
        }

        List<PurchasingPersonMulBean> personInfoList = new ArrayList<>();
        PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("全部");
        purchasingPersonMulBean.setProjectId("");
        personInfoList.add(purchasingPersonMulBean);
        for (WarehouseLocationNewPagesRespVO user : arrayList) {
            PurchasingPersonMulBean wheelBean = new PurchasingPersonMulBean();
            wheelBean.setUserName(user.getName());
            wheelBean.setProjectId( user.getId() +"");
            personInfoList.add(wheelBean);
        }
        locationWheelItemList = personInfoList;
        showPurchaseManDialog(personInfoList, 0);
    }

    /**
     * The audit status options send "" for all, and "0", "1" and "2" for the three statuses as
     * labelled.
     */
    private void showAuditStatusDialog() {

        List<PurchasingPersonMulBean> personInfoList = new ArrayList<>();
        PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("全部");
        purchasingPersonMulBean.setProjectId("");
        personInfoList.add(purchasingPersonMulBean);
        purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("待审核");
        purchasingPersonMulBean.setProjectId("0");
        personInfoList.add(purchasingPersonMulBean);
        purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("审核通过");
        purchasingPersonMulBean.setProjectId("1");
        personInfoList.add(purchasingPersonMulBean);
        purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("审核驳回");
        purchasingPersonMulBean.setProjectId("2");
        personInfoList.add(purchasingPersonMulBean);

        showPurchaseManDialog(personInfoList, 1);
    }

    /**
     * Type 0 edits the location filter and any other type edits the audit status filter. A choice
     * updates the label and the filter field, scrolls to the top and reloads page 1. An empty list
     * opens nothing.
     */
    private void showPurchaseManDialog(List<PurchasingPersonMulBean> personInfoList, int type) {

        if (CollectionUtils.isEmpty(personInfoList)) {
            return;
        }
        DesignatedManDialog shopScreenDialog = new DesignatedManDialog(this, personInfoList, type == 0 ? "仓位" : "审核状态");
        shopScreenDialog.setCancelable(true);
        shopScreenDialog = shopScreenDialog.builder();
        shopScreenDialog.setOnDialogItemClickListener(shopCondition -> {
            if (type == 0) {
                mBinding.tvPurchaserName.setText(shopCondition.getUserName());
                warehouseLocationId = shopCondition.getProjectId();
            } else {
                mBinding.tvAuditStatus.setText(shopCondition.getUserName());
                auditStatus = shopCondition.getProjectId();
            }
            scrollToPositionTop();
            dropDownRefreshNet(true);
        });
        shopScreenDialog.show();
    }


    /**
     * 让RecyclerView滚动到顶部
     */
    public void scrollToPositionTop() {
        ((LinearLayoutManager) mBinding.rvStockPlan.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Builds the request from the current filters. The start date gets " 00:00:00" and the end
     * date gets " 23:59:59", so a range S to E covers every hour of both days. Pages hold 20 rows,
     * and the product name is read from the search box on each call.
     */
    private void dropDownRefreshNet(boolean dropDownRefresh) {
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            page += 1;
            this.dropDownRefresh = false;
            pullUpLoading = true;
        }
        StocktakingDifferencePagesReqVO reqVO = new StocktakingDifferencePagesReqVO();
        reqVO.setCreateTimeBegin(startTime + " 00:00:00");
        reqVO.setCreateTimeEnd(endTime + " 23:59:59");
        reqVO.setAuditStatus(auditStatus);
        reqVO.setLimit("20");
        reqVO.setPage(String.valueOf(page));
        reqVO.setWarehouseLocationId(warehouseLocationId);
        reqVO.setProductName(mBinding.cetProductSearch.getText().toString());
        mPresenter.pages(reqVO);
    }

    /**
     * The label shows selected rows over loaded rows, for example "(3/20)". The batch bar needs
     * both the permission and at least one selected row. The counts come from data, while the icon
     * follows allSelected.
     */
    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
        List<StocktakingDifferencePagesRespVO> collect = data.stream().filter(StocktakingDifferencePagesRespVO::isSelected).collect(Collectors.toList());
        mBinding.tvSelectTotal.setText(String.format("(%s/%s)", String.valueOf(collect.size()), String.valueOf(data.size())));
        mBinding.llAudit.setVisibility(warehouseLocationInventoryBatchStocktaking && CollectionUtils.isNotEmpty(collect) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false for a null or empty list, and true only when every row is selected.
     */
    private boolean isAllSelected() {
        List<StocktakingDifferencePagesRespVO> listData = adapter.getData();
        if (null == listData || listData.size() < 1) {
            return false;
        }

        for (StocktakingDifferencePagesRespVO purchasePlanPage : listData) {
            if (!purchasePlanPage.isSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_batchPass:
                verifyBatchSelectData(2);
                break;
            // Closing the progress panel only hides it here.
            case R.id.iv_close:
                mBinding.llApprovalProgress.setVisibility(View.GONE);
                break;
            case R.id.rl_auditStatus:
                showAuditStatusDialog();
                break;
            case R.id.bt_batchReject:
                verifyBatchSelectData(3);
                break;
            case R.id.iv_purchaseCartSelect:
                clickAllSelect();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_salesDays:
                showCreateTimeDialog();
                break;
            // Search reloads page 1 with whatever text is in the box.
            case R.id.ll_productSearch:
                showLoading();
                dropDownRefreshNet(true);
                break;
            // Locations are fetched only while the cache is empty; after that the cached entries
            // are reused.
            case R.id.rl_chooseLocation:
                if (CollectionUtils.isEmpty(locationWheelItemList)) {
                    mPresenter.warehouseLocationNewPages();
                } else {
                    showPurchaseManDialog(locationWheelItemList, 0);
                }
                break;

        }
        // Every click is passed to the Sensors Data tracker after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 选择时间范围
     */
    private void showCreateTimeDialog() {
        // Gets the current year for the picker's upper bound. The pattern has a trailing space,
        // which Double.parseDouble trims before parsing, and the result is cast to int.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        int dateString = (int) Double.parseDouble(formatter.format(date));
        DateSelectDialog dateSelectDialog = DateSelectDialog.builder(this)
                .setMinDate(2017)
                .setSelectStartDete(startTime)
                .setSelectEndDete(endTime)
                .setMaxDate(dateString)      // 设置最大年份
                .setSingle(false)           // 设置是否单选
                .setOnListener((startTime, endTime) -> {
                    this.startTime = startTime;
                    this.endTime = endTime;
                    mBinding.tvSalesDays.setText(this.startTime + "至" + this.endTime);
                    dropDownRefreshNet(true);
                }).build();
        dateSelectDialog.show();
    }

    /**
     * The argument is 2 or 3 and is passed on unchanged as the dialog type. With no row selected
     * only a toast is shown. Otherwise the progress bar is reset to 0 of the count, and the ids
     * are joined with commas, so ids a and b become "a,b".
     */
    private void verifyBatchSelectData(int lossInventory) {

        List<StocktakingDifferencePagesRespVO> collect = adapter.getData();
        ArrayList<StocktakingDifferencePagesRespVO> collectEdit = (ArrayList<StocktakingDifferencePagesRespVO>) collect.stream().filter(StocktakingDifferencePagesRespVO::isSelected).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(collectEdit)) {
            showToast("请勾选新仓位盘点单");
            return;
        }
        this.initSelectCount = collectEdit.size();
        mBinding.npb.setProgress(0);
        mBinding.npb.setMax(initSelectCount);
        String roomNumList = collectEdit.stream().map(StocktakingDifferencePagesRespVO::getId).collect(Collectors.joining(","));
        auditConfirmDialog(roomNumList, lossInventory);
    }

    /**
     * On an empty list, the flag and icon are reset. Otherwise the flag is toggled, and only rows
     * whose audit status is "0" take the new value, so rows with other statuses keep their
     * selection.
     */
    private void clickAllSelect() {
        List<StocktakingDifferencePagesRespVO> listData = adapter.getData();
        if (null == listData || listData.size() < 1) {
            allSelected = false;
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
            return;
        }

        allSelected = !allSelected;
        for (StocktakingDifferencePagesRespVO purchasePlanPage : listData) {
            if ("0".equals(purchasePlanPage.getAuditStatus())) {
                purchasePlanPage.setSelected(allSelected);
            }
        }
        adapter.notifyDataSetChanged();
        updateAllSelectImg();
    }

    /**
     * Ending any loading state also stops the refresh and load-more animations.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinish();
    }

    private void loadFinish() {
        mBinding.srlStockPlanRefresh.finishRefresh();
        // The load-more footer closes after a 200 ms delay.
        mBinding.srlStockPlanRefresh.finishLoadMore(200);
    }


}
