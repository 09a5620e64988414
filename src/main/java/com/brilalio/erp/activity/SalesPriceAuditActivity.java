/*
 * Shows a paged list of sales price notes waiting for audit, and a second tab of wholesale
 * price-change reminders, both in one RecyclerView whose adapter is swapped when the tab changes.
 * selectType picks which presenter query dropDownRefreshNet issues, and the matching callback
 * (onGetSuccess or getWholesalePriceRecordList) fills or extends that adapter depending on page.
 * The filter values available, isAppDisplay and auditStatus are loaded from shared preferences,
 * changed through the side dialog, and saved back after each change. Typing in either search box
 * restarts a countdown whose finish reloads page 1. Confirmation dialogs send audit or reminder
 * updates, and their success callbacks reload the list.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ChangePriceRemindAdapter;
import com.brilalio.erp.adapter.PriceNoteAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.PriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordPO;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.temquery.PriceNoteQueryBean;
import com.brilalio.erp.databinding.ActivitySalesPriceAuditBinding;
import com.brilalio.erp.dialong.EstimateNextDialog;
import com.brilalio.erp.dialong.datacenter.SalesPriceAuditConditionDialog;
import com.brilalio.erp.mvvp.contract.SalesPriceAuditContract;
import com.brilalio.erp.mvvp.presenter.SalesPriceAuditPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.listener.MyTimeCount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @describe 价格审核列表
 */
public class SalesPriceAuditActivity extends BaseActivity<SalesPriceAuditPresenter, ActivitySalesPriceAuditBinding> implements SalesPriceAuditContract.View {
    /**
     * Current 1-based page; pull-up increments it before the request and the result callbacks step
     * it back when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Page size for price-note queries only; the reminder tab always asks for 10 per page.
     */
    private int limit = 15;
    /**
     * Both dates are set to the current date in initData and only exposed through the view
     * getters, not put into the query built here.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Audit status filter; "0" also turns on the removal of pending entries without audit
     * permission in onGetSuccess.
     */
    private String auditStatus;
    /**
     * Price note last tapped in the audit list, exposed to the presenter through getSelectedData.
     */
    private PriceNoteBean selectedData;
    private PriceNoteAdapter adapter;
    private ChangePriceRemindAdapter changePriceRemindAdapter;
    /**
     * Reminder record last tapped; the ignore action and addWholesalePriceRecord both read its id,
     * so it must be set before either runs.
     */
    private WholesalePriceRecordBean itemData;
    private String selectType = "0";// 切换界面，0 审核价格列表，1 改价提醒
    private SalesPriceAuditConditionDialog shopScreenConditionDialog;
    private String available;//可用标识
    private String isAppDisplay;//app是否显示
    private MyTimeCount myTimeCount;
    private String productSpecificationId;//商品规格ID
    private String titleText;
    private ActionSheet mActionSheetPay;
    private boolean pullUpLoading;
    private boolean dropDownRefresh;

    @Override
    protected SalesPriceAuditPresenter createPresenter() {
        return new SalesPriceAuditPresenter();
    }

    @Override
    protected void initWidget() {
        getPreviousParameter();
        setPriceNoteAdapter();
        // Debounce timer for the search boxes, restarted on every edit in addListener.
        myTimeCount = new MyTimeCount(10, 1000);
        mBinding.srlSalesPriceAuditRefresh.setEnableLoadMore(true);
        mBinding.srlSalesPriceAuditRefresh.setOnRefreshListener(refreshLayout -> dropDownRefreshNet(true));
        mBinding.srlSalesPriceAuditRefresh.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));
        mBinding.setMyClick(this);

        // Restores the filters saved by setFilterCriteriaConstant; the status defaults to "0"
        // while the other two default to empty, which leaves them unconstrained.
        available = sharePreferenceUtil.getSPByKey("sales_price_audit_available", "");
        isAppDisplay = sharePreferenceUtil.getSPByKey("sales_price_audit_is_app_display", "");
        auditStatus = sharePreferenceUtil.getSPByKey("sales_price_audit_status", "0");
        addListener();
    }

    private void getPreviousParameter() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // When present, the query built in dropDownRefreshNet limits the list to this
            // specification.
            productSpecificationId = bundle.getString("productSpecificationId");
        }
    }

    private void addListener() {
        editTextChangedListener(mBinding.cetOperatorNameSearch);
        editTextChangedListener(mBinding.cetProductSearch);
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onFinish() {
                // The countdown completed with no further typing, so page 1 is reloaded once with
                // the current search text instead of once per keystroke.
                myTimeCount.cancel();
                dropDownRefreshNet(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        });
    }

    /**
     * 给EditText添加addTextChangedListener函数，检测输入框内容变化
     *
     * @param editText
     */
    private void editTextChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancel before start so each keystroke pushes the reload back to a full countdown
                // again.
                myTimeCount.cancel();
                myTimeCount.start();
            }
        });
    }

    /**
     * true resets to page 1 (refresh), false advances one page (load more); the two flags record
     * which gesture is pending.
     */
    private void dropDownRefreshNet(boolean dropDownRefresh) {
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            this.pullUpLoading = false;
        } else {
            ++page;
            this.dropDownRefresh = false;
            this.pullUpLoading = true;
        }

        // Tab "0" builds a full price-note query from the filters and search boxes; any other tab
        // only needs the page number.
        if (selectType.equals("0")) {
            PriceNoteQueryBean queryBean = new PriceNoteQueryBean();
            queryBean.setPage(page);
            queryBean.setLimit(limit);
            queryBean.setAvailable(available);
            queryBean.setIsAppDisplay(isAppDisplay);
            queryBean.setStatus(auditStatus);

            String operatorNameSearch = mBinding.cetOperatorNameSearch.getText().toString();//发布人
            String productSearch = mBinding.cetProductSearch.getText().toString();//商品名称
            // Empty search boxes leave the names unset so the query is not narrowed by a blank
            // value.
            if (BaseUtil.isNotEmpty(operatorNameSearch)) {
                queryBean.setOperatorName(operatorNameSearch);
            }
            if (BaseUtil.isNotEmpty(productSearch)) {
                queryBean.setProductName(productSearch);
            }

            queryBean.setProductSpecificationId(productSpecificationId);

            mPresenter.listPriceNote(queryBean);
        } else {
            // Reminder tab uses a fixed page size of 10, independent of limit.
            mPresenter.getWholesalePriceRecordList(0, page, 10);
        }
    }

    private void setChangePriceRemindAdapter() {
        changePriceRemindAdapter = new ChangePriceRemindAdapter(mContext, R.layout.item_change_price_remind);
        mBinding.rvSalesPriceAudit.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSalesPriceAudit.setAdapter(changePriceRemindAdapter);

        changePriceRemindAdapter.setOnItemClickListener((view, position) -> {
            itemData = changePriceRemindAdapter.getItemData(position);
            // Only reminders with status "0" accept actions; taps on handled records do nothing.
            if (!"0".equals(itemData.getStatus())) return;
            switch (view.getId()) {
                case R.id.tv_item_price_note_pass:
                    // Accepting a reminder first asks for the new price; ignoring goes straight to
                    // a confirmation with code "3".
                    showEditSalesPrice(itemData);
                    break;
                case R.id.tv_item_price_note_reject:
                    showTip("3");
                    break;
            }
        });
    }

    private void showEditSalesPrice(WholesalePriceRecordBean recordBean) {
        final EditText editText = new EditText(this);
        // DigitsKeyListener below overrides the keyboard filter so only digits and a dot can be
        // typed, at most 12 characters, with two decimals enforced by textWatcher.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // 总长度12
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        editText.addTextChangedListener(textWatcher);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("修改售价").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    String newPrice = editText.getText().toString();
                    // The dialog has already closed when this check fails, so the user must reopen
                    // it to try again.
                    if (BaseUtil.isEmpty(newPrice)) {
                        showToast("请填写新售价");
                        return;
                    }
                    PriceRecordBean priceRecordBean = new PriceRecordBean();
                    PriceRecordBean.PriceRecordItemBean priceRecordItemBean = new PriceRecordBean.PriceRecordItemBean();
                    priceRecordItemBean.setNewPrice(newPrice);
                    // Old price comes from the reminder record, so the saved change pairs the new
                    // price with the wholesale price it replaces.
                    priceRecordItemBean.setOldPrice(recordBean.getOldWholesalePrice());
                    priceRecordItemBean.setProductSpecificationId(recordBean.getSpecificationId());
                    List<PriceRecordBean.PriceRecordItemBean> listItems = new ArrayList<>();
                    listItems.add(priceRecordItemBean);
                    priceRecordBean.setProductList(listItems);

                    // On success the presenter calls addWholesalePriceRecord, which then marks
                    // this reminder as handled.
                    mPresenter.addWholesalePriceRecord(priceRecordBean);
                }).show();
    }

    /**
     * 限制EditText只能输入两位小数
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //通过s.toString()转成字符串
            String S = s.toString().trim();
            // 找到小数点
            int posDot = S.indexOf(".");
            // 没有输入小数点
            if (posDot < 0) {
                // Whole numbers need no trimming.
                return;
            }
            // 只允许输入两位小数
            if (S.length() - posDot - 1 > 2) {
                // Deletes the third decimal digit; for "12.345" the dot is at 2 and 6-2-1 = 3 > 2,
                // so index 5 is removed giving "12.34". Editing s re-runs this watcher, so a
                // longer paste is trimmed one digit per pass until two decimals remain.
                s.delete(posDot + 3, posDot + 4);
            }
        }
    };

    /**
     * 销售价格list
     */
    private void setPriceNoteAdapter() {
        // Recreates the adapter each time the audit tab is shown, so the list starts empty until
        // the refresh fills it.
        adapter = new PriceNoteAdapter(mContext, R.layout.item_price_note);
        mBinding.rvSalesPriceAudit.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSalesPriceAudit.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            selectedData = adapter.getItemData(position);
            // Only pending notes (status "0") respond to the pass, reject or estimate buttons.
            if (!"0".equals(selectedData.getStatus())) return;
            switch (view.getId()) {
                case R.id.tv_item_price_note_pass:
                    showTip("1");
                    break;
                case R.id.ll_expected_price:
                    // The estimate breakdown opens only when there are at least two shop
                    // estimates; with one or none the tap is ignored.
                    if (selectedData.getSlaveShopEstimateCostList() != null
                            && selectedData.getSlaveShopEstimateCostList().size() > 1) {
                        showEstimateNextDialog3(selectedData.getSlaveShopEstimateCostList());
                    }
                    break;
                case R.id.tv_item_price_note_reject:
                    showTip("2");
                    break;
            }
        });
    }

    private void showEstimateNextDialog3(List<SlaveShopEstimateCostBean> list) {
        //居中弹出框
        EstimateNextDialog dialogIOSBuilder3 = new EstimateNextDialog(mContext).builder().setGravity(Gravity.CENTER);
        //控制是否点击Dialog外部消失
        dialogIOSBuilder3.setCancelable(true).show();
        //数据设置
        dialogIOSBuilder3.setList(list);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_sales_price_audit;
    }

    @Override
    protected void initData() {
        titleText = "价格审核列表";
        mBinding.title.setText(titleText);
        // Start and end both default to today.
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
        // Loads page 1 of the audit tab, which is the selectType set by default.
        showLoading();
        dropDownRefreshNet(true);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getAuditStatus() {
        return auditStatus;
    }

    @Override
    public PriceNoteBean getSelectedData() {
        return selectedData;
    }

    @Override
    public void onGetSuccess(ArrayList<PriceNoteBean> listBean) {
        // Page 1 replaces the adapter data, treating a null result as an empty list.
        if (page == 1) {
            if (listBean == null) {
                listBean = new ArrayList<>();
            }
            Iterator<PriceNoteBean> iterator = listBean.iterator();
            while (iterator.hasNext()) {
                PriceNoteBean noteBean = iterator.next();
                // With the status filter at "0", pending notes whose audit flag is false are
                // dropped; for example after a filter reset auditStatus is "" and nothing is
                // removed.
                if (!noteBean.isAuditFlag() && noteBean.getStatus().equals("0") && auditStatus.equals("0")) {
                    iterator.remove();
                }
            }
            adapter.setData(listBean);
        } else if (page > 1) {
            // A later page with items is appended after the same filtering; note that the check
            // uses the size before removal, so a page whose items are all filtered out still
            // appends nothing without a toast.
            if (listBean != null && listBean.size() >= 1) {
                Iterator<PriceNoteBean> iterator = listBean.iterator();
                while (iterator.hasNext()) {
                    PriceNoteBean noteBean = iterator.next();
                    if (!noteBean.isAuditFlag() && noteBean.getStatus().equals("0") && auditStatus.equals("0")) {
                        iterator.remove();
                    }
                }
                adapter.addData(listBean);
            } else {
                // An empty later page undoes the increment from dropDownRefreshNet so the next
                // pull-up asks for the same page again.
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    public void onAuditSuccess() {
        showLoading();
        // Any audit result reloads the first page so the changed note shows its new status.
        dropDownRefreshNet(true);
    }

    /**
     * 关闭刷新
     */
    @Override
    public void hideRefresh() {
        if (mBinding.srlSalesPriceAuditRefresh != null) {
            mBinding.srlSalesPriceAuditRefresh.finishRefresh();
        }
    }

    /**
     * 关闭加载更多
     */
    @Override
    public void hideLoadMore() {
        if (mBinding.srlSalesPriceAuditRefresh != null) {
            // Waits 200 before closing the load-more footer.
            mBinding.srlSalesPriceAuditRefresh.finishLoadMore(200);
        }
    }

    @Override
    public void getWholesalePriceRecordList(ArrayList<WholesalePriceRecordBean> objects) {
        // Same page handling as onGetSuccess, without any filtering of reminder records.
        if (page == 1) {
            if (objects == null) {
                objects = new ArrayList<>();
            }
            changePriceRemindAdapter.setData(objects);
        } else if (page > 1) {
            if (objects != null && objects.size() >= 1) {
                changePriceRemindAdapter.addData(objects);
            } else {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    public void updateWholesalePriceRecord() {
        // After a reminder update, the reminder tab restarts at page 1 with a direct query,
        // bypassing the refresh flags.
        page = 1;
        mPresenter.getWholesalePriceRecordList(0, page, 10);
    }

    @Override
    public void addWholesalePriceRecord() {
        WholesalePriceRecordPO po = new WholesalePriceRecordPO();
        // Marks the tapped reminder as handled with status 1 once its new price has been saved.
        po.setId(Integer.parseInt(itemData.getId()));
        po.setStatus(1);
        mPresenter.updateWholesalePriceRecord(po);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_autit_price_list:
                // The underline of the active tab is shown, and the filter button appears only on
                // the audit tab.
                mBinding.tvAutitPriceList.setVisibility(View.VISIBLE);
                mBinding.tvChangePriceRemind.setVisibility(View.INVISIBLE);
                mBinding.llTabRight.setVisibility(View.VISIBLE);

                selectType = "0";
                setPriceNoteAdapter();
                dropDownRefreshNet(true);
                break;
            case R.id.ll_change_price_remind:
                mBinding.tvAutitPriceList.setVisibility(View.INVISIBLE);
                mBinding.tvChangePriceRemind.setVisibility(View.VISIBLE);
                mBinding.llTabRight.setVisibility(View.GONE);

                selectType = "1";
                page = 1;
                setChangePriceRemindAdapter();
                // Switching to reminders resets the page and queries directly instead of going
                // through dropDownRefreshNet.
                mPresenter.getWholesalePriceRecordList(0, page, 10);
                break;
            case R.id.ll_tabRight:
                showScreenTypeDialog();
                break;
        }
    }

    /**
     * 显示筛选类型的dialog
     */
    private void showScreenTypeDialog() {
        // Dismisses any earlier dialog so only one filter panel is open at a time.
        if (shopScreenConditionDialog != null) {
            shopScreenConditionDialog.dismiss();
        }
        // The dialog starts from the current filter values so it shows the active selection.
        shopScreenConditionDialog = new SalesPriceAuditConditionDialog(SalesPriceAuditActivity.this, available, isAppDisplay, auditStatus)
                .builder()
                .setGravity(Gravity.END);
        shopScreenConditionDialog.determineOnClickListener(new SalesPriceAuditConditionDialog.ShopScreenOnItemClickCallBack() {
            @Override
            public void determineClickCallBack(String filterOrderType, String isDisplay, String specificationType) {
                shopScreenConditionDialog.dismiss();
                // The confirmed selection replaces all three filters, the list reloads from page
                // 1, and the values are persisted for the next launch.
                available = filterOrderType;
                isAppDisplay = isDisplay;
                auditStatus = specificationType;
                showLoading();
                dropDownRefreshNet(true);
                setFilterCriteriaConstant();
            }

            @Override
            public void resetClickCallBack() {
                shopScreenConditionDialog.dismiss();
                // Reset clears all three filters to empty, including the status, which also
                // disables the pending-entry removal in onGetSuccess.
                available = "";
                isAppDisplay = "";
                auditStatus = "";
                showLoading();
                dropDownRefreshNet(true);
                setFilterCriteriaConstant();
            }
        }).show();
    }

    /**
     * 设置实时变化的筛选项常量
     */
    private void setFilterCriteriaConstant() {
        sharePreferenceUtil.setSPByKey("sales_price_audit_available", available);
        sharePreferenceUtil.setSPByKey("sales_price_audit_is_app_display", isAppDisplay);
        sharePreferenceUtil.setSPByKey("sales_price_audit_status", auditStatus);
    }

    /**
     * Codes "1" and "2" pass or reject the selected price note; "3" ignores the selected reminder.
     * Any other code leaves the message empty.
     */
    private void showTip(String status) {
        String tip = "";
        switch (status) {
            case "1":
                tip = "确定通过此价格调整？";
                break;
            case "2":
                tip = "确定拒绝此价格调整？";
                break;
            case "3":
                tip = "确定忽略此改价提醒？";
                break;
        }

        new AlertView("温馨提示", tip, "取消",
                new String[]{"确定"},
                null, SalesPriceAuditActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single confirm button from the button array; cancel leaves
                // state untouched.
                if (position == 0) {
                    if (!status.equals("3")) {
                        // The presenter receives only the status code; the note it acts on is read
                        // back through getSelectedData.
                        mPresenter.audit(status);
                    } else {
                        // Ignoring uses the same update as a completed price change, setting the
                        // reminder's status to 1.
                        WholesalePriceRecordPO po = new WholesalePriceRecordPO();
                        po.setId(Integer.parseInt(itemData.getId()));
                        po.setStatus(1);
                        mPresenter.updateWholesalePriceRecord(po);
                    }
                }
            }
        }).show();
    }
}
