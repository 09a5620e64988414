package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.audit.RefundRelatedAuditCenterActivity;
import com.brilalio.erp.activity.datacenter.Activity_MyApproval;
import com.brilalio.erp.activity.datacenter.MyRecrivedRequestActivity;
import com.brilalio.erp.adapter.audit.AuditWorkFlowCodeAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;
import com.brilalio.erp.bean.audit.WorkflowAuditNumToCodeBean;
import com.brilalio.erp.databinding.ActivityAuditCenterBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.AuditCenterContract;
import com.brilalio.erp.mvvp.presenter.AuditCenterPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AuditCenterActivity
 * @Description: 审核中心
 */
public class AuditCenterActivity extends BaseActivity<AuditCenterPresenter, ActivityAuditCenterBinding> implements
        AuditCenterContract.View {

    // 所有审核工作流模拟数据
    private List<AuditWorkflowCodeBean> auditWorkflowCodeBeans;
    /**
     * Created in initRecyclerView, filled in initTestData and notified item by item in
     * onGetDataSuccess; it shares the auditWorkflowCodeBeans list as its data.
     */
    private AuditWorkFlowCodeAdapter adapter;
    /**
     * Workflow code of the synthetic refund-related entry: it is that item's code, the key for the
     * summed refund count, and the value that sends a click to RefundRelatedAuditCenterActivity.
     */
    private String refundRelatedAuditStr = "refundRelatedAudit";

    @Override
    protected AuditCenterPresenter createPresenter() {
        return new AuditCenterPresenter();
    }

    @Override
    protected void initWidget() {
        // The list must exist before initTestData clears and fills it.
        auditWorkflowCodeBeans = new ArrayList<>();
        initSwipeRefresh();
        initRecyclerView();
        initTestData();
        // Binds this activity as the layout's click handler, so the fixed entries reach onClick.
        mBinding.setMyClick(this);
    }


    /*初始化下拉刷新*/
    private void initSwipeRefresh() {
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setAutoRefresh(false);//是否自动刷新
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);//下拉刷新
        //是否可以上拉加载
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        //释放后保持时长
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        //是否自动加载更多
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);
        // Pulling down re-requests the counts after a 500 ms delay; the spinner stops when the
        // presenter's load-finish LiveData fires.
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    // The runnable runs later, so the view is checked again before the request is
                    // made.
                    if (mBinding.swipeRefreshLayout != null) {
                        mPresenter.countAuditWorkflowTask();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more is disabled above, so any load that still fires is simply ended.
                loadFinish();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more animation; called from the LiveData observer and
     * from onLoadMore.
     */
    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }


    /*造数据*/
    private void initTestData() {
        // Clearing first keeps repeated calls from duplicating entries; adding the refund entry
        // first puts it at position 0.
        auditWorkflowCodeBeans.clear();
        auditWorkflowCodeBeans.add(new AuditWorkflowCodeBean("退货相关", refundRelatedAuditStr, R.drawable.purchase_workflow_ico, false));
        auditWorkflowCodeBeans.addAll(UserHelper.getAllAuditWorkflowCodeTestData());
        adapter.setListData(auditWorkflowCodeBeans);
    }

    /*初始化recyclerview*/
    public void initRecyclerView() {
        adapter = new AuditWorkFlowCodeAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
        // Four columns, with a 16dp horizontal gap and no vertical gap drawn in white.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_16)
                .setVerticalSpan(R.dimen.dp_0)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mBinding.recyclerView.addItemDecoration(decoration);
        mBinding.recyclerView.setLayoutManager(manager);
        // Only clicks on the view with id ll_stock_audit are handled. The refund entry opens its
        // own screen, and every other entry opens AuditListActivity with its workflow code, a
        // title and its search flag.
        adapter.setOnItemClickListener((view, position) -> {
            AuditWorkflowCodeBean itemData = adapter.getItemData(position);
            int viewId = view.getId();
            if (viewId == R.id.ll_stock_audit) {
                if (refundRelatedAuditStr.equals(itemData.getWorkflowCode())) {
                    IntentDispose.startActivity(AuditCenterActivity.this, RefundRelatedAuditCenterActivity.class);
                } else {
                    Intent intent = new Intent(mContext, AuditListActivity.class);
                    intent.putExtra("auditType", itemData.getWorkflowCode());
                    // The title drops newlines, turns every 核 into 批 and appends 列表, so "调拨\n审核"
                    // becomes "调拨审批列表".
                    intent.putExtra("auditTitle", itemData.getWorkflowName().replace("\n", "").replace("核", "批")
                            + "列表");
                    intent.putExtra("isDisplaySearch", itemData.isDisplaySearch());
                    startActivity(intent);
                    // Both the enter and the exit animation use anim_no.
                    overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
                }
            }
        });
    }


    @Override
    protected void initData() {
        /*改变Toolbar 标题*/
        mBinding.includeTitle.title.setText("审核中心");
        showLoading();
        // onResume requests the counts as well.
        mPresenter.countAuditWorkflowTask();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Unknown ids fall through to default and are only tracked.
        switch (v.getId()) {
            /*返回*/
            case R.id.ll_left:
                finish();
                break;
            /*我的审核*/
            case R.id.ll_work_fragment_my_audit:
                /*我的审核查看*/
                startActivity(new Intent(mContext, Activity_MyApproval.class));
                break;
            /*我发起的*/
            case R.id.ll_work_fragment_my_send_request:
                startActivity(new Intent(this, MySendRequestActivity.class));
                break;
            /*我收到的*/
            case R.id.ll_work_fragment_my_received_request:
                IntentDispose.startActivity(AuditCenterActivity.this, MyRecrivedRequestActivity.class);
                break;
            default:
                break;
        }
        // Reports the click to Sensors analytics after handling it, including the back button that
        // finishes the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests counts every time the screen becomes visible, so changes made in screens
        // opened from here show up on return.
        mPresenter.countAuditWorkflowTask();
        // Writes the string "false" under this key on every resume.
        sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_audit_center;
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The emitted value is ignored, and the refresh stops whatever the request's outcome.
        mPresenter.getLoadFinishLive().observe(this, b -> loadFinish());
    }

    @Override
    public void onGetDataSuccess(WorkflowTaskAuditNumBean bean) {
        // Holds pairs of workflow code and count. If bean is null it stays empty, no item changes,
        // and the total below is rebuilt from the counts already held.
        List<WorkflowAuditNumToCodeBean> auditNumToCodeBeanList = new ArrayList<>();
        if (bean != null) {
            // Sums eleven refund-related counters into one count for the synthetic entry. For
            // example, 2 refund orders plus 1 exchange order with all others 0 gives 3. This pair
            // is added even when some counters are negative.
            int refundTotal = bean.getRefundOrder() + bean.getRefundOrderProduct() + bean.getRefundOrderDiff() + bean.getNewRefundOrder() + bean.getDriverMissedDelivery()
                    + bean.getCustomerRequestCancel() + bean.getRefundOrderProductOfWholeAndBranch() + bean.getRefundOrderDiffOfWholeAndBranch()
                    + bean.getRefundOrderProductOfBranchCount() + bean.getWrongDeliveryRefundDiff() + bean.getExchangeOrder();
            auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean(refundRelatedAuditStr, refundTotal));
            // Each counter is added only when it is zero or more, so a negative value leaves that
            // item's previous count in place. Several codes differ from their getter names
            // (getCostPrice to ADJUST_COST_PRICE, getBranchOrderCreditNote to
            // SHOP_CREDIT_OVERLIMIT), and matching uses these strings.
            if (bean.getPurchase() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("PURCHASE", bean.getPurchase()));
            if (bean.getAdjustStock() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("ADJUST_STOCK", bean.getAdjustStock()));
            if (bean.getManagerRecharge() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("MANAGER_RECHARGE", bean.getManagerRecharge()));
            if (bean.getManagerShopYueRecharge() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("MANAGER_SHOP_WALLET_RECHARGE", bean.getManagerShopYueRecharge()));
            if (bean.getWarehouseLocation() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("WAREHOUSE_LOCATION", bean.getWarehouseLocation()));
            if (bean.getRedPacketSend() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("RED_PACKET_SEND", bean.getRedPacketSend()));
            if (bean.getApplyRole() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("APPLY_ROLE", bean.getApplyRole()));
            if (bean.getCostPrice() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("ADJUST_COST_PRICE", bean.getCostPrice()));
            if (bean.getSalesmanePrice() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SALESMAN_CHANGE_PRICE", bean.getSalesmanePrice()));
            if (bean.getVipLevelModify() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("VIP_LEVEL_MODIFY", bean.getVipLevelModify()));
            if (bean.getRedPacketBatchSend() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("RED_PACKET_BATCH_SEND", bean.getRedPacketBatchSend()));
            if (bean.getPurchaseRefund() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("PURCHASE_REFUND", bean.getPurchaseRefund()));
            if (bean.getProductModifyNote() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("PRODUCT_MODIFY_NOTE", bean.getProductModifyNote()));
            if (bean.getDeliveryUpdateLocation() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("DELIVERY_UPDATE_LOCATION", bean.getDeliveryUpdateLocation()));
            if (bean.getAdjustPrice() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("ADJUST_PRICE", bean.getAdjustPrice()));
            if (bean.getUpdateMerchantCodPayRule() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("UPDATE_MERCHANT_COD_PAY_RULE", bean.getUpdateMerchantCodPayRule()));
            if (bean.getSupplierPaymentRequest() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SUPPLIER_PAYMENT_REQUEST", bean.getSupplierPaymentRequest()));
            if (bean.getSupplierBankAccountInfo() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SUPPLIER_BANK_ACCOUNT_INFO", bean.getSupplierBankAccountInfo()));
            if (bean.getMerchantExclusivePrice() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SALESMAN_ADJUST_EXCLUSIVE_PRICE", bean.getMerchantExclusivePrice()));
            if (bean.getSalesmanTagMerchant() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SALESMAN_TAG_MERCHANT", bean.getSalesmanTagMerchant()));
            if (bean.getProductPriceFeedback() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("PRODUCT_PRICE_FEEDBACK", bean.getProductPriceFeedback()));
            if (bean.getBranchOrderCreditNote() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SHOP_CREDIT_OVERLIMIT", bean.getBranchOrderCreditNote()));
            if (bean.getSupplierReconciliationAccount() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("ADD_SUPPLIER_RECONCILIATION_ACCOUNT", bean.getSupplierReconciliationAccount()));
            if (bean.getExternalPurchasePlan() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("EXTERNAL_PURCHASE_PLAN", bean.getExternalPurchasePlan()));
            if (bean.getSupplierWhiteList() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SUPPLIER_WHITE_LIST", bean.getSupplierWhiteList()));
            if (bean.getMerchantType() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("MERCHANT_TYPE", bean.getMerchantType()));
            if (bean.getUserRegister() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("ERP_MERCHANT_REGISTER_APPLY", bean.getUserRegister()));
            if (bean.getShippingPricePaymentRequest() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("SHIPPING_PRICE_PAYMENT_REQUEST", bean.getShippingPricePaymentRequest()));
            if (bean.getBlackApproveCount() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("BLACK_APPROVE", bean.getBlackApproveCount()));
            if (bean.getMerchantFilingCount() >= 0)
                auditNumToCodeBeanList.add(new WorkflowAuditNumToCodeBean("MERCHANT_FILING", bean.getMerchantFilingCount()));
        }
        // Matches every list item against every pair by workflow code. Only a changed count
        // updates the item and calls notifyItemChanged for that position, which avoids redrawing
        // the whole grid; items without a matching code keep their old count.
        for (int i = 0; i < auditWorkflowCodeBeans.size(); i++) {
            AuditWorkflowCodeBean auditWorkflowCodeBean = auditWorkflowCodeBeans.get(i);
            for (int a = 0; a < auditNumToCodeBeanList.size(); a++) {
                WorkflowAuditNumToCodeBean auditNumToCodeBean = auditNumToCodeBeanList.get(a);
                if (auditNumToCodeBean.getWorkflowCode().equals(auditWorkflowCodeBean.getWorkflowCode())) {
                    if (auditNumToCodeBean.getAuditNum() != auditWorkflowCodeBean.getAuditNum()) {
                        auditWorkflowCodeBean.setAuditNum(auditNumToCodeBean.getAuditNum());
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(auditWorkflowCodeBeans)) {
            // Sums every item's count, including items that got no new value; counts 3, 0 and 5
            // give 8. The total is formatted by subZeroAndDot with 2 and shown followed by 条新通知.
            // The badge stays visible even when the total is 0.
            BigDecimal totalNum = auditWorkflowCodeBeans.stream().map(m -> new BigDecimal(m.getAuditNum())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            mBinding.mTextView.setText(DataHepler.subZeroAndDot(totalNum.doubleValue(), 2) + "条新通知");
            mBinding.myAuditNum.setVisibility(View.VISIBLE);
        } else {
            // Reached only when the list itself is empty.
            mBinding.myAuditNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListMyInitiatedWorkflowUserCount(int count) {
        // A positive count shows the number and the badge; zero or a negative count shows 暂无通知 and
        // hides the badge.
        if (count > 0) {
            mBinding.mTextView1.setText(count + "条新通知");
            mBinding.mySendRequestNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.mTextView1.setText("暂无通知");
            mBinding.mySendRequestNum.setVisibility(View.GONE);
        }
    }
}
