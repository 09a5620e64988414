/*
 * Shows the detail lines of one external purchase plan and lets the user select them, edit them,
 * remove them, change the supplier, share the plan, or go on to create a route order from the
 * selected lines. The intent extras (plan id, status, supplier) are read once in initWidget, and
 * the status string decides which controls appear and which actions are allowed. Every load and
 * edit goes through the presenter. The presenter pulls its inputs back through the View getters
 * (plan id, search text, page, tapped row) and reports through the callbacks below. Each
 * successful line update reloads page 1, and getDetailSuccess copies the previous checkbox state
 * onto the new list by id so selections survive the reload.
 */
package com.brilalio.erp.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.brilalio.erp.R;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.adapter.ExternalPlanDetailAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.requestbean.BatchUpdatePurchasePlanRequestVO;
import com.brilalio.erp.databinding.ActivityExternalPlanDetailBinding;
import com.brilalio.erp.dialong.datacenter.SupplierSearchDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.datacenter.WeworkChatHelper;
import com.brilalio.erp.mvvp.contract.datacenter.ExternalPlanDetailContract;
import com.brilalio.erp.mvvp.presenter.ExternalPlanDetailPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.erp.views.UpdateProgressbarWindow;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.helper.CopyLinkTextHelper;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * Implements the presenter's View contract. The presenter never receives arguments for loading; it
 * reads stockPlanId, getSearchString, getPage and selectItemData from this activity at call time,
 * so those fields must be set before a presenter call is made.
 */
public class ExternalPlanDetailActivity extends BaseActivity<ExternalPlanDetailPresenter, ActivityExternalPlanDetailBinding> implements ExternalPlanDetailContract.View {
    // 编辑类型：采购单价 / 赠品数量 / 采购数量
    private static final int REPARES_PRICE = 0;
    private static final int GIFT_NUMBER = 1;
    private static final int REPARES_NUMBER = 2;

    /**
     * Renders the list held in data. It is given the same list instance, so selection flags set on
     * data show after a notify call.
     */
    private ExternalPlanDetailAdapter adapter;
    private InputNumWindow inputNumWindow;
    /**
     * Row most recently tapped in the list. The click listener sets it before any branch runs, and
     * the delete dialog, the edit popup and the presenter (through getSelectItemData,
     * getProductId, getSpecificationId) all act on it. It is null until the first tap.
     */
    private PlanDetailBean selectItemData;
    private String supplierName;
    /**
     * Request code used when opening SpecificationDetailActivity for a result. onActivityResult
     * refreshes the list only for this code.
     */
    private final int GO_TO_SPEICIFICATION_DETAIL_REQUEST = 0x2711;
    private String stockPlanId;
    /**
     * Every reload path sets this to 1 first. getDetailSuccess stores the returned list only when
     * it is 1.
     */
    private int page = 1;
    /**
     * True when every row whose createReason is not "3" is checked. It chooses the select-all icon
     * and whether the next select-all tap checks or clears.
     */
    private boolean allSelected = false;
    /**
     * Limits decimal input to two places. It checks only for a dot and the length after it.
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
            String temp = s.toString().trim();
            //得到小数点的位置
            int posDot = temp.indexOf(".");
            //没有小数点，直接返回
            if (posDot < 0) {
                return;
            }
            //大于两位小数，截取两位
            if (temp.length() - posDot - 1 > 2) {
                // Removes the first extra digit. For "1.234", the dot is at 1 and 5-1-1 = 3 > 2,
                // so the character at index 4 is deleted, leaving "1.23". Each keystroke fires the
                // watcher again, so typing never gets past two places.
                s.delete(posDot + 3, posDot + 4);
            }
        }
    };
    /**
     * Raw status code from the intent, compared only against string literals. "3" enables adding,
     * resubmitting, supplier changes and row deletion. The codes checked in initWidget enable
     * checkboxes.
     */
    private String status;
    /**
     * When false, getDetailSuccess marks every row selected, so the bottom totals cover the whole
     * plan.
     */
    private boolean isShowSelectButton;
    /**
     * Current page-1 list, shared with the adapter. Replaced on every page-1 load and never null
     * after initWidget.
     */
    private ArrayList<PlanDetailBean> data;
    /**
     * Overwritten by the id returned from DownloadManager.enqueue. DownloadChangeObserver filters
     * its progress query by this id.
     */
    private long lastDownloadId =112233L;
    private UpdateProgressbarWindow progressbarWindow;
    /**
     * Export endpoint, built from BaseConfig.baseUrl once when the activity is created.
     */
    private String downLoadUrl=BaseConfig.baseUrl+"admin/stock/shopPurchasePlanNoteDetail/export";
    private DownloadChangeObserver downloadObserver;
    private ExecutorService cachedThreadPool;
    private String supplierId;
    /**
     * Downloads provider URI that DownLoadTask registers DownloadChangeObserver on, so progress
     * changes call onChange.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * Permission pair checked by lacksPermissions. It reports true if either one is denied.
     */
    public static final String[] permissionsRead = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected ExternalPlanDetailPresenter createPresenter() {
        return new ExternalPlanDetailPresenter();
    }

    /**
     * Reads the plan id, status and supplier from the intent and sets default visibility. It then
     * widens the UI by status, builds the adapter with that status and checkbox flag, and wires
     * row clicks and pull-to-refresh. The adapter gets status and isShowSelectButton only at
     * construction, so both must be final before this point.
     */
    @Override
    protected void initWidget() {
        data = new ArrayList<>();
        stockPlanId = getIntent().getStringExtra("stockPlanId");
        status = getIntent().getStringExtra("status");
        supplierName = getIntent().getStringExtra("supplierName");
        supplierId = getIntent().getStringExtra("supplierId");
        isShowSelectButton = false;
        mBinding.tvRefundSubmit.setVisibility(View.GONE);
        mBinding.llPlanDetailSubmit.setVisibility(View.VISIBLE);
        mBinding.tvSupplierSelect.setText(supplierName);
        mBinding.includeTitle.tvRight.setVisibility(View.GONE);

        // Only status "3" shows the add button, the resubmit button and the tappable supplier
        // selector.
        if ("3".equals(status)) {
            mBinding.includeTitle.tvRight.setVisibility(View.VISIBLE);
            mBinding.tvRefundSubmit.setVisibility(View.VISIBLE);
            mBinding.llSupplierSelect.setBackgroundResource(R.drawable.rect_3_black_fragme);
            mBinding.ivSupplierName.setVisibility(View.VISIBLE);
        }

        // Statuses "0", "1", "2", "8", "9" and "10" show per-row checkboxes. Any other status
        // hides them, and every row is treated as selected.
        if ("1".equals(status) || "2".equals(status) || "8".equals(status) || "9".equals(status) || "10".equals(status) || "0".equals(status)) {
            isShowSelectButton = true;
        }
        mBinding.setIsShowSelectButton(isShowSelectButton);
        adapter = new ExternalPlanDetailAdapter(mContext, R.layout.item_external_plan_detail, status, isShowSelectButton);
        mBinding.rvPlanDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPlanDetail.setAdapter(adapter);
        // selectItemData is assigned before branching on the clicked child view, so every handler
        // and any later presenter callback refer to the tapped row.
        adapter.setOnItemClickListener((view, position) -> {
            selectItemData = adapter.getItemData(position);
            if (view.getId() == R.id.ll_plan_num) {//采购数量
                // isEnableEdit returns false for every status, so this guard and the ones on
                // price, gift and last-price taps never stop the edit.
                if (isEnableEdit()) {
                    return;
                }
                editPrice(selectItemData, REPARES_NUMBER);
            } else if (view.getId() == R.id.ll_product) {
                Intent intent = new Intent(this, SpecificationDetailActivity.class);
                SpecificationBean specificationBean = new SpecificationBean();
                specificationBean.setProductId(selectItemData.getProductId());
                specificationBean.setSpecificationId(selectItemData.getProductSpecificationId());
                intent.putExtra("specificationBean", specificationBean);
                startActivity(intent);
            } else if (view.getId() == R.id.iv_plan_detail_delete) {//删除
                // show() is true for every status except "3", so deleting a row and changing its
                // supplier are only possible in status "3".
                if (show()) {
                    return;
                }
                showDeleteMessag();
            } else if (view.getId() == R.id.tv_supplier) {//选择供应商
                if (show()) {
                    return;
                }
                Intent intent = new Intent(this, SupplierSelectActivity.class);
                intent.putExtra("SELECT_ITEM_DATA", selectItemData);
                startActivity(intent);
            } else if (view.getId() == R.id.ll_plan_price) {//采购单价
                if (isEnableEdit()) {
                    return;
                }
                editPrice(selectItemData, REPARES_PRICE);
            } else if (view.getId() == R.id.ll_plan_gitNum) {//赠品数量
                if (isEnableEdit()) {
                    return;
                }
                editPrice(selectItemData, GIFT_NUMBER);
            } else if (view.getId() == R.id.tv_lastPurchasePrice) {//上次采购単价
                // Rows whose last purchase price formats to "0" are skipped. For example,
                // "0.00000000" trimmed at 8 places becomes "0", so tapping never copies a zero
                // price.
                if ("0".equals(DataHepler.subZeroAndDot(selectItemData.getLastPurchasePrice(), 8))) {
                    return;
                }
                if (isEnableEdit()) {
                    return;
                }
                // The price is copied into the row and redrawn right away. The server call
                // follows, and its success reloads the list through onUpdatePlanNoteDetailSucess.
                selectItemData.setPrice(DataHepler.subZeroAndDot(selectItemData.getLastPurchasePrice(), 8));
                adapter.notifyItemChanged(position, selectItemData);
                // Only the fourth argument (price) is filled. Elsewhere the second carries
                // quantity, the fifth carries "3" for removal and the sixth carries gift quantity.
                mPresenter.updatePlanNoteDetail(selectItemData.getId(), "", "", selectItemData.getPrice(), "", "");
            } else if (view.getId() == R.id.iv_selecte) {//选中
                // Rows with createReason "3" can never be checked by hand. isAllSelected and
                // clickAllSelect skip them by the same rule.
                if ("3".equals(selectItemData.getCreateReason())) {
                    showToast("已删除的不能勾选");
                    return;
                }
                boolean b = selectItemData.isSelected();
                selectItemData.setSelected(!b);
                adapter.notifyItemChanged(position, selectItemData);
                // After a single toggle, the select-all state is recomputed from the whole list so
                // the header icon and totals stay consistent.
                allSelected = isAllSelected();
                updateAllSelectImg();
                setSelectedAmount();
            }
        });
        // Pull-to-refresh resets to page 1 so getDetailSuccess replaces the list instead of
        // ignoring it.
        mBinding.srlPlanDetailRefresh.setOnRefreshListener((refreshlayout) -> {
            page = 1;
            mPresenter.getPlanDetail();
        });
        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // After the presenter confirms a supplier change, the header text and supplierId are
        // updated. The submit button requires supplierId and batchUpdatePurchasePlan sends it.
        mPresenter.getUpdateSupplierLive().observe(this, pcRefundRequestVO -> {
            supplierName = pcRefundRequestVO.getSupplierName();
            mBinding.tvSupplierSelect.setText(supplierName);
            supplierId = pcRefundRequestVO.getSupplierId();
            showToast("修改成功");
        });

        // The presenter returns a share link. It is copied to the clipboard and then handed to the
        // chat app with the given package name.
        mPresenter.getShareExternalPlanLive().observe(this, s -> {
            // 复制链接并分享到企业微信
            CopyLinkTextHelper.getInstance(mContext).CopyText(s);
            ToastUtils.show("链接已复制，快去粘贴吧");
            WeworkChatHelper.shareToWeworkChat(this, "com.tencent.wework", s);
        });
    }

    /**
     * Returns true when every row not marked createReason "3" is checked. An empty or null list
     * gives false. A list made only of "3" rows gives true because nothing is checked.
     */
    private boolean isAllSelected() {
        if (data != null && data.size() >= 1) {
            for (PlanDetailBean data : data) {
                if (!"3".equals(data.getCreateReason())) {
                    if (!data.isSelected()) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    /**
     * Refreshes the four bottom labels from the selected rows. Count is trimmed to 2 places;
     * price, quantity and tonnage to 6.
     */
    private void setSelectedAmount() {
        mBinding.tvSelectCount.setText(String.format("已选：%s", DataHepler.subZeroAndDot(getSelectedProductCount(), 2)));
        mBinding.tvPrice.setText(String.format("总价：%s", DataHepler.subZeroAndDot(getSelectedProductPrice(), 6)));
        mBinding.tvPlanDetailTotalBottom.setText(String.format("总数：%s", DataHepler.subZeroAndDot(getSelectedProductNum().doubleValue(), 6)));
        mBinding.tvPlanTotalTonnage.setText(String.format("吨数: %s", DataHepler.subZeroAndDot(getSelectedTonnage().doubleValue(), 6)));
    }

    // 获取选中商品的数量
    private int getSelectedProductCount() {
        if (ObjectUtils.isEmpty(data)) {
            return 0;
        } else {
            // Counts checked rows of any createReason. When checkboxes are hidden, every row, "3"
            // rows included, is counted.
            return data.stream().filter(PlanDetailBean::isSelected).collect(Collectors.toList()).size();
        }
    }

    // 获取选中商品的总价
    private double getSelectedProductPrice() {
        if (ObjectUtils.isEmpty(data)) {
            return 0;
        } else {
            // Sum of amount × price over checked rows. Both strings are parsed by BigDecimal, so
            // each must be numeric. For example, amounts 2 and 1 with prices 3.5 and 4 give 7 + 4
            // = 11. The sum is converted to double only at the end.
            return data.stream().filter(PlanDetailBean::isSelected).map(item -> (new BigDecimal(item.getAmount()).multiply(new BigDecimal(item.getPrice())))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO).doubleValue();
        }
    }

    // 获取选中商品的总件数
    private BigDecimal getSelectedProductNum() {
        if (ObjectUtils.isEmpty(data)) {
            return BigDecimal.ZERO;
        } else {
            // Adds the amount strings of checked rows. It is also returned to the presenter
            // through getTotalNum.
            return data.stream().filter(PlanDetailBean::isSelected).map(item -> (new BigDecimal(item.getAmount()))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        }
    }

    // 获取选中商品的吨数
    private BigDecimal getSelectedTonnage() {
        if (ObjectUtils.isEmpty(data)) {
            return BigDecimal.ZERO;
        } else {
            // weighTon is a double turned into BigDecimal with valueOf, so amount 10 and weight
            // 0.5 add 5 to the total.
            return data.stream().filter(PlanDetailBean::isSelected).map(item -> new BigDecimal(item.getAmount()).multiply(BigDecimal.valueOf(item.getWeighTon()))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        }
    }

    /**
     * Opens the supplier search only in status "3". The OK callback sends the plan id plus the
     * chosen supplier's id and name. The header changes only when getUpdateSupplierLive fires.
     */
    private void showSupplierSelectDialog() {
        if (show()) {
            return;
        }
        SupplierSearchDialog dialog = new SupplierSearchDialog(mContext);
        dialog.show();
        dialog.setOKButton((view, data) -> {
            BatchUpdatePurchasePlanRequestVO stock = new BatchUpdatePurchasePlanRequestVO();
            stock.setId(stockPlanId);
            stock.setSupplierId(data.getId());
            stock.setSupplierName(data.getName());
            mPresenter.updateSupplier(stock);
            dialog.dismiss();
            return false;
        });
    }

    /**
     * Every branch returns false, so callers that return when this is true always continue to the
     * edit.
     */
    private boolean isEnableEdit() {
        if ("3".equals(status)) {
            return false;
        } else if ("0".equals(status)) {
            return false;
        } else if ("7".equals(status)) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * True for every status except "3". Callers return early when it is true.
     */
    private boolean show() {
        return !"3".equals(status);
    }


    @Override
    protected void initData() {
        // A product added on another screen reloads page 1 with a loading indicator. A route order
        // created from this plan closes this screen.
        LiveEventBus.get().with("PurchaseInsertSuccess", String.class).observe(this, (str) -> {
            page = 1;
            showLoading();
            mPresenter.getPlanDetail();
        });
        LiveEventBus.get().with("CreatePurchaseInsertSuccess", String.class).observe(this, (str) -> {
            finish();
        });

        mBinding.includeTitle.title.setText("外部计划详情");
        mBinding.includeTitle.tvRight.setText("新增");

        page = 1;
        showLoading();
        mPresenter.getPlanDetail();
        cachedThreadPool= Executors.newCachedThreadPool();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the title bar, header and bottom bar buttons bound through setMyClick in initWidget.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_purchaseCartSelect://全选
                clickAllSelect();
                break;
            case R.id.iv_share:
                mPresenter.shareExternalPlan(stockPlanId);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // Adding products is refused while the loaded list is empty.
                if (data.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                Intent intent = new Intent(mContext, AddStockProductActivity.class);
                intent.putExtra("stockPlanId", stockPlanId);
                intent.putExtra("PLAN_TYPE", "1");
                intent.putExtra("show", "1");
                intent.putExtra("onlyShowOwn", true);
                startActivity(intent);
                break;
            case R.id.ll_supplier_select://供应商选择
                showSupplierSelectDialog();
                break;
            case R.id.tv_search:
                // Search reloads with the current keyword from getSearchString without resetting
                // page, so results are stored only when page is already 1.
                mPresenter.getPlanDetail();
                break;
            case R.id.tv_refund_submit:
                batchUpdatePurchasePlan();
                break;
            case R.id.tv_plan_detail_submit: {
                // Only checked rows go to CreateRouteOrderActivity. They are put in a Bundle as
                // Serializable, which needs the ArrayList type.
                ArrayList<PlanDetailBean> collectData = (ArrayList<PlanDetailBean>) data.stream().filter(PlanDetailBean::isSelected).collect(Collectors.toList());
                if (ObjectUtils.isEmpty(collectData) || collectData.size() == 0) {
                    showToast("请勾选商品");
                    return;
                }
                if (data.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                if (BaseUtil.isEmpty(supplierId)) {
                    showToast("请选择供应商！");
                    return;
                }
                // A single checked row priced at or below zero, such as "0" or "0.00", stops the
                // whole submit before navigation.
                for (PlanDetailBean planDetailBean : collectData) {
                    if (new BigDecimal(planDetailBean.getPrice()).compareTo(BigDecimal.ZERO) <= 0) {
                        showToast("价格不能为0！");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("stockPlanId", stockPlanId);
                bundle.putSerializable("collectData", collectData);
                IntentDispose.startActivity(this, CreateRouteOrderActivity.class, bundle);
            }
            break;
            default:
        }
    }

    /**
     * Uses allSelected to decide the direction. When not all eligible rows are checked, it checks
     * them all; when they are, it clears them. Rows with createReason "3" are left untouched
     * either way. With an empty list it only resets the flag and icon.
     */
    private void clickAllSelect() {
        if (data != null && data.size() >= 1) {
            if (!allSelected) {
                for (int i=0; i<data.size();i++) {
                    PlanDetailBean data1 = data.get(i);
                    if (!"3".equals(data1.getCreateReason())) {
                        data1.setSelected(true);
                    }
                }
                adapter.notifyDataSetChanged();
                setSelectedAmount();
                allSelected = true;
                updateAllSelectImg();
            } else {
                // allSelected is true in this branch, so the toggle makes it false and the loop
                // clears every eligible row.
                allSelected = !allSelected;
                for (PlanDetailBean data : data) {
                    if (!"3".equals(data.getCreateReason())) {
                        data.setSelected(allSelected);
                    }
                }
                adapter.notifyDataSetChanged();
                updateAllSelectImg();
                setSelectedAmount();
            }
        } else {
            allSelected = false;
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    /**
     * Sends the whole list, not just checked rows, together with the plan id and current
     * supplierId.
     */
    private void batchUpdatePurchasePlan() {
        BatchUpdatePurchasePlanRequestVO vo = new BatchUpdatePurchasePlanRequestVO();
        vo.setId(stockPlanId);
        vo.setSupplierId(supplierId);
        vo.setDetailList(data);
        mPresenter.batchUpdatePurchasePlan(vo);
    }

    /**
     * A result from the specification screen with extra "result_ok" triggers autoRefresh. That
     * fires the refresh listener, which reloads page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == GO_TO_SPEICIFICATION_DETAIL_REQUEST) {
            String result = data.getStringExtra("result_ok");
            if (result != null && result.equals("result_ok")) {
                mBinding.srlPlanDetailRefresh.autoRefresh();
            }
        }
    }

    @Override
    public String getStockPlanId() {
        return stockPlanId;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_external_plan_detail;
    }

    /**
     * Read by the presenter when it loads details, so the keyword applies to every reload,
     * including pull-to-refresh.
     */
    @Override
    public String getSearchString() {
        return mBinding.keywordClearEditText.getText().toString().trim();
    }

    @Override
    public PlanDetailBean getSelectItemData() {
        return selectItemData;
    }

    /**
     * Handles a loaded page. On page 1 it copies each old row's checkbox onto the new row with the
     * same id, then replaces data and the adapter list; a null result becomes an empty list. Lists
     * for any other page are not stored. Afterwards, hidden checkboxes force every row selected,
     * otherwise allSelected is recomputed, and the icon and totals are redrawn.
     */
    @Override
    public void getDetailSuccess(ArrayList<PlanDetailBean> data) {
        if (page == 1) {
            if (this.data != null && ObjectUtils.isNotEmpty(data)) {
                for (PlanDetailBean detailBean : data) {
                    for (PlanDetailBean detailBean1 : this.data) {
                        // Matching is by id across both lists, n × m comparisons. New rows with no
                        // match keep the selection the server sent.
                        if (detailBean.getId().equals(detailBean1.getId())) {
                            detailBean.setSelected(detailBean1.isSelected());
                        }
                    }
                }
            }
            if (data == null) {
                data = new ArrayList<>();
            }
            this.data = data;
            adapter.setData(this.data);
        }
        if (!isShowSelectButton) {
            allSelected = true;
            for (PlanDetailBean data1 : this.data) {
                data1.setSelected(allSelected);
            }
        } else {
            allSelected = isAllSelected();
        }
        updateAllSelectImg();
        setSelectedAmount();
    }

    /**
     * Only redraws the current rows. It does not reload.
     */
    @Override
    public void onUpdateNumSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateSalesSuccess() {
        finish();
    }

    /**
     * Uses only the first specification of the product. Its cart quantity is taken from the stored
     * "shoppingCardProductList" entry with the same specification id. Description images are
     * preferred, with the preview image as fallback. The detail screen is opened for a result so a
     * change there refreshes this list.
     */
    @Override
    public void onGetProductInfoSuccess(ProductBean product) {
        if (product != null && product.getSpecifications() != null && product.getSpecifications().size() >= 1) {
            ArrayList<ShopCartBean> productList = (ArrayList<ShopCartBean>) sharePreferenceUtil.<ShopCartBean>getList(mContext, "shoppingCardProductList");
            if (productList != null) {
                for (ShopCartBean shopCartBean : productList) {
                    if (shopCartBean.getProductSpecificationId().equals(product.getSpecifications().get(0).getSpecificationId())) {
                        product.getSpecifications().get(0).setAddCartNum(new BigDecimal(shopCartBean.getAmount()));
                        break;
                    }
                }
            }
            String showImage = product.getProductDescriptionImageURLs();
            if (BaseUtil.isEmpty(showImage)) {
                showImage = product.getProductPreviewImageURL();
            }
            Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("specificationBean", product.getSpecifications().get(0));
            intent.putExtra("productImgUrls", showImage);
            startActivityForResult(intent, GO_TO_SPEICIFICATION_DETAIL_REQUEST);
        } else {
            showToast("获取的商品信息为空");
        }
    }

    /**
     * Reads from selectItemData, so it is valid only after a row has been tapped.
     */
    @Override
    public String getProductId() {
        return selectItemData.getProductId();
    }

    @Override
    public String getSpecificationId() {
        return selectItemData.getProductSpecificationId();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void showDeleteMessage() {
        showDeleteMessag();
    }

    /**
     * The null checks cover the binding view; both methods end the indicator started by
     * pull-to-refresh or load-more.
     */
    @Override
    public void hideRefresh() {
        if (mBinding.srlPlanDetailRefresh != null) {
            mBinding.srlPlanDetailRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlPlanDetailRefresh != null) {
            mBinding.srlPlanDetailRefresh.finishLoadMore(200);
        }
    }

    /**
     * Confirms removal of selectItemData. position 0 is the only entry in the others array ("确定").
     * Confirming sends "3" in the fifth argument, and the success reload then shows the row as
     * createReason "3".
     */
    private void showDeleteMessag() {
        new AlertView("温馨提示", "是否将: " + selectItemData.getProductName() + " 从采购计划中移除", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    if (selectItemData.getSupplierId() != null && selectItemData.getSupplierId().equals("0")) {
                    }
                    mPresenter.updatePlanNoteDetail(selectItemData.getId(), "", "", "", "3", "");
                }
            }
        }).show();
    }

    /**
     * Opens the numeric popup for one field of a row. The flag chooses the current value
     * (formatted to 4 places), the title, the popup's content type code and its size limit:
     * Integer.MAX_VALUE for price and quantity, 100000 for gifts. On confirm, the entered text
     * goes to updatePlanNoteDetail in the argument slot for that field.
     */
    public void editPrice(final PlanDetailBean data, int intentFlag) {
        String contentVale;
        String title;
        int contentType;
        int sizeLimit;
        if (intentFlag == REPARES_PRICE) {   //显示单价
            contentVale = DataHepler.subZeroAndDot(data.getPrice(), 4);
            title = "采购单价";
            contentType = 4;
            sizeLimit = 2147483647;
        } else if (intentFlag == GIFT_NUMBER) {
            contentVale = DataHepler.subZeroAndDot(data.getGiveawayNum(), 4);
            title = "赠品数量";
            contentType = 2;
            sizeLimit = 100000;
        } else {
            contentVale = DataHepler.subZeroAndDot(data.getAmount(), 4);
            title = "数量";
            contentType = 2;
            sizeLimit = 2147483647;
        }
        //防止弹出多个弹窗
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        inputNumWindow = new InputNumWindow(ExternalPlanDetailActivity.this, title, contentVale, "取消", "确认", true, contentType, sizeLimit);
        inputNumWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //弹窗消失，如果软键盘没收起来 把软件盘关闭
        inputNumWindow.setOnItemViewClickListener(new InputNumWindow.OnItemViewClickListener() {
            @Override
            public void onDismiss() {
                // Waits 100 ms after dismissal before checking the input method, then toggles the
                // keyboard if isSoftShowing reports it active.
                new Handler().postDelayed(() -> {
                    //如果没有关闭则关闭
                    if (isSoftShowing()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    }
                }, 100);
            }
        });
        inputNumWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_num_cancel:
                        inputNumWindow.dismiss();
                        break;
                    // The popup puts the entered text in the confirm button's tag. Price and
                    // quantity must not equal zero; compareTo ignores scale, so "0.00" is rejected
                    // too. Gift quantity may be zero.
                    case R.id.input_num_sure:
                        String tag = v.getTag().toString();
                        if (intentFlag != GIFT_NUMBER) {
                            if (new BigDecimal(tag).compareTo(new BigDecimal(0)) == 0) {
                                showToast(title + "必须大于0");
                                return;
                            }
                        }
                        if (intentFlag == REPARES_PRICE) {
                            mPresenter.updatePlanNoteDetail(data.getId(), "", "", tag, "", "");
                        } else if (intentFlag == GIFT_NUMBER) {
                            mPresenter.updatePlanNoteDetail(data.getId(), "", "", "", "", tag);
                        } else {
                            mPresenter.updatePlanNoteDetail(data.getId(), tag, "", "", "", "");
                        }
                        inputNumWindow.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 判断软键盘是否在显示
     */
    private boolean isSoftShowing() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    /**
     * Builds a dialog with a decimal field filtered by CashierInputFilter(2). Confirming sends the
     * text as the quantity argument, with an empty entry sent as "0". It skips the zero check done
     * in editPrice.
     */
    private void showEditInput(final PlanDetailBean orderGoodItem) {
        final EditText et = new EditText(this);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter f1 = new CashierInputFilter(2);
        InputFilter a[] = {f1};
        et.setFilters(a);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String num = et.getText().toString();
            if (BaseUtil.isEmpty(num)) {
                num = "0";
            }
            mPresenter.updatePlanNoteDetail(orderGoodItem.getId(), num, "", "", "", "");
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    /**
     * Gives the presenter the summed amount of checked rows, the same figure shown as 总数.
     */
    @Override
    public BigDecimal getTotalNum() {

        return getSelectedProductNum();
    }

    /**
     * Any successful line update reloads page 1. getDetailSuccess keeps the checkbox state by id,
     * so the user's selection survives.
     */
    @Override
    public void onUpdatePlanNoteDetailSucess() {
        page = 1;
        mPresenter.getPlanDetail();
    }

    /**
     * 判断如果没有文件读取权限 则申请
     */
    public static boolean lacksPermissions(Context mContexts,String[] permissionsRead) {
        for (String permission : permissionsRead) {
            if (lacksPermission(mContexts,permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Context mContexts,String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Runnable that starts the export download. It enqueues a DownloadManager request carrying the
     * stored token as a cookie header and saves into the app's external Downloads directory. It
     * records the returned id in lastDownloadId and preferences, and registers
     * DownloadChangeObserver on CONTENT_URI so progressBar follows the download.
     */
    public class  DownLoadTask implements Runnable{
        private NumberProgressBar progressBar;
        private String planId;

        public DownLoadTask(NumberProgressBar progressBar, String planId) {
            this.progressBar = progressBar;
            this.planId=planId;
        }

        @Override
        public void run() {
            downLoadFile();
        }

        private void downLoadFile() {
            DownloadManager downloadManager=(DownloadManager)getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request=new DownloadManager.Request(Uri.parse(downLoadUrl));
            // 添加请求头 cookie
            request.addRequestHeader("cookie", sharePreferenceUtil.getToken());
            request.setDestinationInExternalFilesDir(ExternalPlanDetailActivity.this,
                    Environment.DIRECTORY_DOWNLOADS, "planexport_"+".excel");
            request.setTitle("导出中....");
            request.setMimeType("application/vnd.android.package-archive");
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            lastDownloadId =downloadManager.enqueue(request);
            sharePreferenceUtil.setDownloadId(lastDownloadId);
            downloadObserver=new DownloadChangeObserver(null,progressBar);
            getContentResolver().registerContentObserver(CONTENT_URI, true, downloadObserver);//针对文件下载过程中进度条的动态显示
        }
    }
    /**
     * Observes the downloads provider. Each change re-queries the row for lastDownloadId and
     * pushes a percentage to progressBar. Built with a null handler, so onChange is not on the
     * main thread, which is why the UI update is posted with runOnUiThread.
     */
    public  class DownloadChangeObserver extends ContentObserver {

        private NumberProgressBar progressBar;
        public DownloadChangeObserver(Handler handler,NumberProgressBar progressBar) {
            super(handler);

            this.progressBar=progressBar;

        }
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(lastDownloadId);//设置过滤条件-文件ID
            DownloadManager mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor cur = mDownloadManager.query(query);
            if (cur != null && cur.moveToFirst()) {//指针移到第一行，如果cur.moveToFirst()不为空，说明查询结果不为空
                int columnTotalIndex = cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);//#文件总字节数
                int columnCurrentIndex = cur.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);//#已经下载字节数
                int currentTotalSize = cur.getInt(columnTotalIndex);
                int currentCurrentSize = cur.getInt(columnCurrentIndex);
                // The percentage is bytes so far over total bytes, rounded. For example, 512 of
                // 2048 gives round(25.0) = 25.
                final  int progress=Math.round((float)currentCurrentSize / (float)currentTotalSize * 100);
                // 更新界面的操作在主线程中进行
                ExternalPlanDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress( progress);
                        // Reaching 100 closes the progress window if one is showing.
                        if(progress==100){
                            if(progressbarWindow!=null){
                                if(progressbarWindow.isShowing()){
                                    progressbarWindow.dismiss();
                                }
                            }
                        }
                    }});
            }
        }
    }

    /**
     * On ACTION_DOWN, hides the keyboard when the focused view is an EditText and the touch falls
     * outside it, then passes the event on normally. Other actions go straight to the window, and
     * to onTouchEvent if no view consumes them.
     */
    @Override
    public  boolean dispatchTouchEvent(MotionEvent ev) {
            // 触摸屏幕时，如果当前焦点在EditText，获取当前View，判断触摸区域是不是在View外，不是则关闭软键盘
            if(ev.getAction() == MotionEvent.ACTION_DOWN){
                View v = getCurrentFocus();
                if(isShouldHideInput(v,ev)){
                    InputMethodManager imm=(InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm!=null){
                        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            //必不可少，否则所有的组件都不会有TouchEvent了
            if(getWindow().superDispatchTouchEvent(ev)){
                return true;
            }
            return  onTouchEvent(ev);
        }


    /**
     * Compares the raw touch point with the view's window rectangle using strict bounds. With a
     * field at left 100, top 200, width 300 and height 50, a touch at (150, 220) keeps the
     * keyboard open and one at (150, 260) hides it. A touch exactly on an edge counts as outside.
     * A null or non-EditText focus never hides the keyboard.
     */
    public boolean isShouldHideInput(View v,MotionEvent event) {
            if ((v != null) && (v instanceof EditText)) {
                int [] location=new int[]{0,0};
                v.getLocationInWindow(location);
                int left = location[0],top = location[1],bottom = top+v.getHeight(),right = left+v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击在输入框内，不收起键盘
                    return false;
                }else{
                    return true;
                }
            }
            return  false;
        }
}
