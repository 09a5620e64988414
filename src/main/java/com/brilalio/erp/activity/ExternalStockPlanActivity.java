/*
 * Shows a paged list of external stock plans with pull-to-refresh and load-more, filtered by a
 * created-date range, a purchase owner and a set of audit statuses. Every filter change, tab
 * switch or refresh goes through dropDownRefreshNet, which builds one query and hands it to the
 * presenter. The presenter answers through onResultSuccess for list pages and through LiveData
 * observers for delete, withdraw, in-transit note generation and the lists that feed the filter
 * dialogs. Rows other than audit status "3" can be ticked one by one or all at once. The ticked
 * ids are joined and sent to generate an in-transit note, and that reply opens the route order
 * screen.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.ExternalStockPlanAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.bean.datacenter.ExternalPlanStatusBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.temquery.ExternalPlanNotePageQueryBean;
import com.brilalio.erp.databinding.ActivityExternalStockPlanBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.dialong.datacenter.ExternalPlanConditionDialog;
import com.brilalio.erp.dialong.datacenter.PurchasingPersonMulDialog;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.datacenter.ExternalStockPlanContract;
import com.brilalio.erp.mvvp.presenter.ExternalStockPlanPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.uni.dateselectdialog.DateSelectDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ExternalStockPlanActivity extends BaseActivity<ExternalStockPlanPresenter, ActivityExternalStockPlanBinding>
        implements ExternalStockPlanContract.View {

    /**
     * Holds the rows on screen; its getData list is what selection, select-all and local removal
     * all read and change.
     */
    private ExternalStockPlanAdapter adapter;
    /**
     * Set together with dropDownRefresh by dropDownRefreshNet to record whether the request in
     * flight is a reload or a next-page load.
     */
    private boolean pullUpLoading;
    private boolean dropDownRefresh;
    /**
     * 操作的index
     */
    private int currentPosition;
    /**
     * Last first-page result; onResultSuccess copies selection from it onto a fresh page 1 by
     * matching ids.
     */
    private ArrayList<StockPlanBean> data;

    private final String MY_SEND = "mySend";
    private final String MY_RECEIVED = "myReceived";
    /**
     * One-based page of the next request; reset to 1 on reload, raised on load-more and lowered
     * again when a later page comes back empty.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Both bounds are "yyyy-MM-dd" strings; initFilterCriteria sets the start to seven days before
     * today and the end to today.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Tab state, MY_SEND or MY_RECEIVED; it decides which of the two underline views is visible
     * and whether a tab tap reloads.
     */
    private String type = MY_SEND;
    /**
     * Mirrors the select-all icon; recomputed after every page result and every single-row toggle.
     */
    private boolean allSelected = false;
    private ExternalPlanConditionDialog shopScreenConditionDialog;
    /**
     * Comma-joined status ids sent as the audit status filter; "" after init or reset, null when
     * the status dialog returns the "all" entry.
     */
    private String orderType = "";
    //采购负责人
    private String purchaseUserIds;
    // 采购单状态
    private List<PurchasingPersonMulBean> selectedWarnOrderTypeList;

    /**
     * Rebuilt by initTimePicker on every date field tap, so it always starts at that field's
     * current date.
     */
    private TimePickerView pvTime;

    @Override
    protected ExternalStockPlanPresenter createPresenter() {
        return new ExternalStockPlanPresenter();
    }

    @Override
    protected void initWidget() {
        // Sizes the top-right title area to 300 wide and the status bar's height.
        MyStatusBarUtil.setViewLayoutParams(mBinding.includeTitle.llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        mBinding.includeTitle.title.setText(getIntent().getStringExtra("name"));
        mBinding.includeTitle.llRight.setVisibility(View.GONE);
        adapter = new ExternalStockPlanAdapter(mContext, R.layout.item_external_stock_plan);
        mBinding.rvStockPlan.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockPlan.setAdapter(adapter);
        // Must run before the first request so the query already carries the default date range
        // and owner.
        initFilterCriteria();
        showLoading();
        // First load of page 1; the refresh layout's own listeners handle later loads.
        dropDownRefreshNet(true);
        mBinding.setIsExternalPlan(true);
        adapter.setOnItemClickListener((view, position) -> {
            currentPosition = position;
            StockPlanBean data = adapter.getItemData(position);
            if (view.getId() == R.id.iv_purchaseCartSelect || view.getId() == R.id.iv_noclick_select) {
                if ("3".equals(data.getAuditStatus()))// 状态为3的不可选
                    return;
                data.setSelected(!data.isSelected());
                adapter.notifyItemChanged(position, data);
                allSelected = isAllSelected();
                updateAllSelectImg();
            } else if (view.getId() == R.id.tv_delete) {
                purchasePlanNoteDelete(data.getId(), 0, data.getAuditStatus());
            } else if (view.getId() == R.id.tv_reject) {
                // Only the plan's creator may withdraw it; the stored user id is compared with the
                // row's creator id before any dialog opens.
                if (!sharePreferenceUtil.getId().equals(data.getCreateUserId())) {
                    showToast("不能撤回其他人创建的采购计划");
                    return;
                }
                purchasePlanNoteDelete(data.getId(), 1, data.getAuditStatus());
            } else {
                Intent intent = new Intent(mContext, ExternalPlanDetailActivity.class);
                intent.putExtra("stockPlanId", data.getId());
                intent.putExtra("purchaserShopId", data.getPurchaserShopId());
                intent.putExtra("status", data.getAuditStatus());
                intent.putExtra("status_text", data.getAuditStatusText());
                intent.putExtra("type", MY_RECEIVED);
                intent.putExtra("supplierName", data.getSupplierName());
                intent.putExtra("supplierId", data.getSupplierId());
                startActivity(intent);
            }
        });
        mBinding.tvStockPlanShopName.setText("供应商");
        mBinding.srlStockPlanRefresh.setEnableLoadMore(true);
        // Pull-down reloads from page 1 and pull-up asks for the next page; both end in
        // dropDownRefreshNet.
        mBinding.srlStockPlanRefresh.setOnRefreshListener((refreshLayout) -> dropDownRefreshNet(true));
        mBinding.srlStockPlanRefresh.setOnLoadMoreListener((refreshLayout) -> dropDownRefreshNet(false));
        // Underline starts on the first tab to match the initial type MY_SEND.
        mBinding.vStockPlan1.setVisibility(View.VISIBLE);
        mBinding.vStockPlan2.setVisibility(View.INVISIBLE);
        mBinding.setMyClick(this);
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeTitle.llRight.setOnClickListener(this);
    }

    /**
     * 初始化筛选条件
     */
    private void initFilterCriteria() {
        startTime = DateTimeUtils.getDateTimeByCustomDays(7L,"sub","yyyy-MM-dd");
        endTime = DateUtil.getCurrentDate();
        purchaseUserIds = sharePreferenceUtil.getId();
        mBinding.tvPurchaserName.setText(sharePreferenceUtil.getNickName());
        orderType = "";
        // Preselects the "all" entry with id "-1" so the status dialog first opens with it ticked,
        // the same id orderTypeClick treats as no status filter.
        selectedWarnOrderTypeList = new ArrayList<>();
        PurchasingPersonMulBean selectBean = new PurchasingPersonMulBean();
        selectBean.setSelected(true);
        selectBean.setProjectId("-1");
        selectBean.setUserName("全部");
        selectedWarnOrderTypeList.add(selectBean);
        mBinding.tvSalesDays.setText(startTime+"至"+endTime);
    }

    /**
     * 采购计划删除
     */
    private void purchasePlanNoteDelete(String planNoteId, int type,String auditStatus) {
        String title = "温馨提示";
        String message = type == 0 ? "是否确定删除?" : "是否撤回该采购计划?（撤回后状态变为审核驳回，可重新提交）";
        new AlertView(title, message,
                "取消", new String[]{"确定"},
                null, this, AlertView.Style.Alert, (o, position) -> {
            // Acts only on index 0, the single entry of the confirm array; any other callback
            // position does nothing.
            if (position == 0) {
                if (type == 0) {
                    mPresenter.purchasePlanNoteDelete(planNoteId);
                } else {
                    mPresenter.rejectStockPlan(planNoteId,auditStatus);
                }
            }
        })
                .show();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A batch update or a new plan created elsewhere clears the cached first page and reloads,
        // so no earlier selection is carried over.
        LiveEventBus.get().with("BatchUpdatePurchasePlanLive", Boolean.class).observe(this, aBoolean -> {
            data.clear();
            dropDownRefreshNet(true);
        });
        LiveEventBus.get().with("CreatePurchaseInsertSuccess", String.class).observe(this, aBoolean -> {
            data.clear();
            dropDownRefreshNet(true);
        });
        // Opens the route order screen only for a non-empty reply, passing the ids stored by
        // generateInTransitNote together with the returned data.
        mPresenter.getGenerateInTransitNoteLive().observe(this, it -> {
            if (ObjectUtils.isNotEmpty(it) && it.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("stockPlanId", stockPlanBeanIds);
                bundle.putSerializable("collectData", it);
                IntentDispose.startActivity(this, CreateRouteOrderActivity.class, bundle);
            }
        });
        mPresenter.getPurchasePlanNoteDeleteLive().observe(this, it -> {
            // Removes the deleted row locally instead of reloading; the index guard skips removal
            // if the list has shrunk below currentPosition.
            List<StockPlanBean> tempList = adapter.getData();
            if (ObjectUtils.isNotEmpty(tempList) && tempList.size() > 0 && currentPosition < tempList.size()) {
                tempList.remove(currentPosition);
                adapter.setData(tempList);
            }
            showToast("删除成功");
        });
        mPresenter.getRejectStockPlanLive().observe(this, it -> {
            // Unticks the withdrawn row before reloading page 1, since page 1 copies selection
            // from the previous rows by id.
            List<StockPlanBean> tempList = adapter.getData();
            if (ObjectUtils.isNotEmpty(tempList) && currentPosition < tempList.size()) {
                tempList.get(currentPosition).setSelected(false);
            }
            dropDownRefreshNet(true);
            showToast("操作成功");
        });
        mPresenter.getListPurchaseUserByNotDeleteSpeLive().observe(this, it -> {
            conversionPurchaseUserListData(it);
        });
        mPresenter.getExternalPurchasePlanNoteStatusLive().observe(this, it -> {
            conversionExternalPlanStatusListData(it);
        });
    }
    /**
     * 转化外部采购计划状态数据
     */
    private void conversionExternalPlanStatusListData(List<ExternalPlanStatusBean> externalPlanStatusBeans) {
        List<PurchasingPersonMulBean> personBeans = new ArrayList<>();
        PurchasingPersonMulBean  purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("全部");
        purchasingPersonMulBean.setProjectId("-1");
        personBeans.add(purchasingPersonMulBean);
        for (ExternalPlanStatusBean externalPlanStatusBean : externalPlanStatusBeans) {
            PurchasingPersonMulBean personMulBean = new PurchasingPersonMulBean();
            personMulBean.setUserName(externalPlanStatusBean.getStatusName());
            personMulBean.setProjectId(externalPlanStatusBean.getStatus());
            personBeans.add(personMulBean);
        }
        orderTypeClick(personBeans);
    }
    /**
     * 转化采购负责人数据
     */
    private void conversionPurchaseUserListData(List<ListUserForKeywordBean> listPurchaseUserByNotDeleteSpeBeans) {
        List<PurchasingPersonMulBean> personBeans = new ArrayList<>();
        PurchasingPersonMulBean  purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("全部");
        purchasingPersonMulBean.setProjectId("");
        personBeans.add(purchasingPersonMulBean);
        for (ListUserForKeywordBean listPurchaseUserByNotDelete : listPurchaseUserByNotDeleteSpeBeans) {
            PurchasingPersonMulBean personMulBean = new PurchasingPersonMulBean();
            personMulBean.setUserName(listPurchaseUserByNotDelete.getNickname());
            personMulBean.setProjectId(listPurchaseUserByNotDelete.getId()+"");
            personBeans.add(personMulBean);
        }
        showPurchaseManDialog(personBeans);

    }

    /**
     * 选择采购负责人
     */
    private void showPurchaseManDialog(List<PurchasingPersonMulBean> wheelItemList) {
        // An empty list opens no dialog.
        if(CollectionUtils.isEmpty(wheelItemList)){
            return;
        }
        DesignatedManDialog designatedManDialog = new DesignatedManDialog(this, wheelItemList,
                "采购负责人").setCancelable(true).builder();
        // Choosing one owner updates the label and the owner id, then reloads page 1.
        designatedManDialog.setOnDialogItemClickListener((personBean) -> {
            mBinding.tvPurchaserName.setText(personBean.getUserName());
            purchaseUserIds = personBean.getProjectId();
            dropDownRefreshNet(true);
        });
        designatedManDialog.show();
    }


    /**
     * reload true means page 1, false means the next page; every other filter and date comes from
     * the fields, so callers set those first.
     */
    private void dropDownRefreshNet(boolean reload) {
        if (reload) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            page++;
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        ExternalPlanNotePageQueryBean externalPlanNotePageQueryBean = new ExternalPlanNotePageQueryBean();
        externalPlanNotePageQueryBean.setCreateTimeStart(startTime);
        externalPlanNotePageQueryBean.setCreateTimeEnd(endTime);
        externalPlanNotePageQueryBean.setAuditStatusArr(orderType);
        // Fixed type "1" and page size 20 go into every query.
        externalPlanNotePageQueryBean.setType("1");
        externalPlanNotePageQueryBean.setLimit(20);
        externalPlanNotePageQueryBean.setPage(page);
        externalPlanNotePageQueryBean.setCreateUserId(purchaseUserIds);
        mPresenter.externalPurchaserPlanNotePages(externalPlanNotePageQueryBean);
    }

    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    /**
     * Rows with status "3" can't be ticked and are ignored here; e.g. rows with statuses 3 and 1,
     * where the 1 is ticked, count as all selected. An empty or null list counts as not all
     * selected.
     */
    private boolean isAllSelected() {
        List<StockPlanBean> data = adapter.getData();
        if (data == null || data.size() < 1)// 没有数据时要做好容错
            return false;
        for (StockPlanBean bean : data) {
            if (!bean.isSelected() && !"3".equals(bean.getAuditStatus())) { //状态为3的不计入
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_purchaseCartSelect:
                clickAllSelect();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            case R.id.ll_stock_plan_my_received:
                // Tapping the tab already active only records the click and returns, skipping a
                // reload; the return also skips the tracking call at the end of the method, hence
                // the call here.
                if (MY_RECEIVED.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                type = MY_RECEIVED;
                mBinding.vStockPlan1.setVisibility(View.INVISIBLE);
                mBinding.vStockPlan2.setVisibility(View.VISIBLE);
                dropDownRefreshNet(true);
                break;
            case R.id.ll_stock_plan_my_send://我创建的
                if (MY_SEND.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                type = MY_SEND;
                mBinding.vStockPlan1.setVisibility(View.VISIBLE);
                mBinding.vStockPlan2.setVisibility(View.INVISIBLE);
                dropDownRefreshNet(true);
                break;
            case R.id.tv_generateInTransitNote:
                generateInTransitNote();
                break;
            case R.id.rl_salesDays:
                showCreateTimeDialog();
                break;
            // Status and owner taps only start presenter requests; the dialogs open from the
            // LiveData observers once the lists arrive.
            case R.id.rl_orderType:
                mPresenter.externalPurchasePlanNoteStatus();
                break;
            case R.id.rl_purchaseMan:
                mPresenter.listPurchaseUserByNotDeleteSpe();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击选择日期
     */
    private void showCreateTimeDialog() {
        // Formats the current year with a trailing space; Double.parseDouble tolerates the
        // whitespace, and the integer year becomes the picker's upper year bound.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy ");
        String format1 = format.format(date);
        double i1 = Double.parseDouble(format1);
        int i = (int) i1;
        // Range picker from 2017 to the current year, preset with the current bounds; confirming
        // stores both dates, updates the label and reloads page 1.
        DateSelectDialog.builder(this)
                .setMinDate(2017)
                .setSelectStartDete(startTime)
                .setSelectEndDete(endTime)
                .setMaxDate(i)
                .setSingle(false)
                .setOnListener((dete1, dete2) -> {
                    startTime = dete1;
                    endTime = dete2;
                    mBinding.tvSalesDays.setText(startTime + "至" + endTime);
                    dropDownRefreshNet(true);
                })
                .build()
                .show();
    }

    /**
     * 点击采购状态
     */
    private void orderTypeClick(List<PurchasingPersonMulBean> wheelItemList) {
        // The dialog is seeded with the previous selection so earlier ticks reappear.
        PurchasingPersonMulDialog purchasingPersonMulDialog = new PurchasingPersonMulDialog(this,
                selectedWarnOrderTypeList, wheelItemList, "采购状态").setCancelable(true).builder();
        purchasingPersonMulDialog.setOnDialogItemClickListener((selectedWarnOrderTypeList) -> {
            // An empty selection changes nothing, leaving the previous status filter in place.
            if (selectedWarnOrderTypeList.size() > 0) {
                this.selectedWarnOrderTypeList = selectedWarnOrderTypeList;
                int typeIcon = R.color.black;
                // Label shows the first name plus a count of the rest; e.g. three picked give the
                // first name followed by "    +2".
                String type = selectedWarnOrderTypeList.get(0).getUserName();
                if (selectedWarnOrderTypeList.size() > 1) {
                    UserHelper.changeTextColor(mBinding.tvOrderType, type,
                            "    +" + (selectedWarnOrderTypeList.size() - 1), getResources().getColor(typeIcon));
                } else {
                    mBinding.tvOrderType.setText(type);
                }
                // If "-1" is among the picked ids the status filter becomes null; otherwise the
                // ids are joined, e.g. "1" and "2" give "1,2".
                List<String> list = selectedWarnOrderTypeList.stream().map(PurchasingPersonMulBean::getProjectId).collect(Collectors.toList());
                if (list.contains("-1")) {
                    this.orderType = null;
                } else {
                    this.orderType = list.stream().collect(Collectors.joining(","));
                }
                showLoading();
                dropDownRefreshNet(true);
            }
        });

        purchasingPersonMulDialog.show();
    }

    /**
     * Ids of the plans sent for in-transit generation, kept so the LiveData reply can pass them to
     * the route order screen.
     */
    private String stockPlanBeanIds;

    /**
     * 生成在途单
     */
    private void generateInTransitNote() {
        // Only ticked rows are used; with none ticked the user is asked to tick plans and no
        // request is sent.
        ArrayList<StockPlanBean> tempList = (ArrayList<StockPlanBean>) adapter.getData().stream().filter(StockPlanBean::isSelected).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(tempList) || tempList.size() == 0) {
            showToast("请勾选采购计划");
            return;
        }
        // Comma-joined plan ids, the same string later passed to the route order screen.
        stockPlanBeanIds = tempList.stream().map(StockPlanBean::getId).collect(Collectors.joining(","));
        mPresenter.generateInTransitNote(stockPlanBeanIds);
    }

    /**
     * Toggles every selectable row to the opposite of allSelected; rows with status "3" keep their
     * state. With no rows the icon is forced to unselected and nothing is toggled.
     */
    private void clickAllSelect() {
        List<StockPlanBean> list = adapter.getData();
        if (list == null || list.size() < 1) {
            allSelected = false;
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
            return;
        }
        allSelected = !allSelected;
        for (StockPlanBean bean : list) {
            if ("3".equals(bean.getAuditStatus())) {// 状态为3的不可选
                continue;
            }
            bean.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateAllSelectImg();
    }

    @Override
    public void onResultSuccess(ArrayList<StockPlanBean> result) {
        // Page 1 replaces the list; before that, each new row takes the selection of an old row
        // with the same id, so ticks survive a refresh. Rows with no match keep the selection they
        // arrived with.
        if (page == 1) {
            if (ObjectUtils.isNotEmpty(data) && data.size() > 0 && ObjectUtils.isNotEmpty(result)) {
                for (StockPlanBean resultBean : result) {
                    for (StockPlanBean stockPlanBean : data) {
                        if (resultBean.getId().equals(stockPlanBean.getId())) {
                            resultBean.setSelected(stockPlanBean.isSelected());
                        }
                    }
                }
            }
            // A null result shows an empty list rather than leaving the old rows.
            data = result == null ? new ArrayList<>() : result;
            adapter.setData(data);
        } else if (page > 1) {
            // An empty later page lowers page again, so the next load-more asks for the same page
            // instead of skipping one.
            if (result == null || result.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
            adapter.addData(result);
        }
        // Runs after both page 1 and appended pages, since new unticked rows can end the
        // all-selected state.
        allSelected = isAllSelected();
        updateAllSelectImg();
    }


    /**
     * 显示dialog
     */
    private void showChooseTimeWindow() {
        // Any dialog still showing is dismissed before a new one is built from the current dates
        // and status filter.
        if (shopScreenConditionDialog != null) shopScreenConditionDialog.dismiss();
        shopScreenConditionDialog = new ExternalPlanConditionDialog(mContext, startTime, endTime, orderType).builder().setGravity(Gravity.END | Gravity.TOP).setCancelable(true);
        shopScreenConditionDialog.setOnItemViewClickListener(new ExternalPlanConditionDialog.OnItemViewClickListener() {

            @Override
            public void onClickStartTime(View v) {
                String startTime = ((TextView) v).getText().toString();
                startTime = BaseUtil.isEmpty(startTime) ? DateUtil.getCurrentDate() : startTime;
                initTimePicker(strToCalendar(startTime));
                pvTime.show(v);
            }

            @Override
            public void onClickEndTime(View v) {
                String endTime = ((TextView) v).getText().toString();
                endTime = BaseUtil.isEmpty(endTime) ? DateUtil.getCurrentDate() : endTime;
                initTimePicker(strToCalendar(endTime));
                pvTime.show(v);
            }

            @Override
            public void onClickReset(View view) {
                startTime = DateUtil.getCurrentDate();
                endTime = DateUtil.getCurrentDate();
                startTime.length();
                orderType = "";
                shopScreenConditionDialog.dismiss();
                showLoading();
                dropDownRefreshNet(true);
            }

            @Override
            public void onClickSure(View view, String type, String telephone, String merName) {
                startTime = shopScreenConditionDialog.getStartTime();
                endTime = shopScreenConditionDialog.getEndTime();
                startTime.length();
                orderType = type;
                showLoading();
                dropDownRefreshNet(true);
                shopScreenConditionDialog.dismiss();
            }
        });
        shopScreenConditionDialog.show();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker(Calendar calendar) {
        // The chosen date is written as "yyyy-MM-dd" into whichever TextView the picker was shown
        // from.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            TextView textView = (TextView) v;
            textView.setText(format.format(date));
        })
                .setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        // In dialog mode the picker is stretched to full width at the bottom, slides in and dims
        // the screen only slightly.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.1f);
            }
        }
    }

    /**
     * Parses a "yyyy-MM-dd" string; on a parse failure the stack trace is printed and the calendar
     * stays at the current time.
     */
    private Calendar strToCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    @Override
    public void hideLoadMore() {
        // Ends the load-more animation after a 200 ms delay; the null check covers a binding
        // without the refresh layout.
        if (mBinding.srlStockPlanRefresh != null)
            mBinding.srlStockPlanRefresh.finishLoadMore(200);
    }

    @Override
    public void hideRefresh() {
        if (mBinding.srlStockPlanRefresh != null)
            mBinding.srlStockPlanRefresh.finishRefresh();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_external_stock_plan;
    }
}
