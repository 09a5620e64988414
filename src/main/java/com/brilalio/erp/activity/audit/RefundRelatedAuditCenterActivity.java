/*
 * Shows the refund-related audit center as a four-column grid of workflow entries, seeded from
 * UserHelper's default list. The presenter's countAuditWorkflowTask fetches pending counts, and
 * onGetDataSuccess maps each count field to a workflow code and updates the matching grid cells in
 * place. Counts are requested on first load, on every resume and on pull-to-refresh. The
 * presenter's load-finish live data closes the refresh indicator. Tapping a cell opens
 * AuditListActivity for that workflow, and the header buttons open the approval and request
 * screens.
 */
package com.brilalio.erp.activity.audit;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AuditListActivity;
import com.brilalio.erp.activity.MySendRequestActivity;
import com.brilalio.erp.activity.datacenter.Activity_MyApproval;
import com.brilalio.erp.activity.datacenter.MyRecrivedRequestActivity;
import com.brilalio.erp.adapter.audit.AuditWorkFlowCodeAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskAuditNumBean;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;
import com.brilalio.erp.bean.audit.WorkflowAuditNumToCodeBean;
import com.brilalio.erp.databinding.ActivityRefundRelatedAuditCenterBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.contract.AuditCenterContract;
import com.brilalio.erp.mvvp.presenter.audit.RefundRelatedAuditPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货相关审核
 *
 */
public class RefundRelatedAuditCenterActivity extends BaseActivity<RefundRelatedAuditPresenter, ActivityRefundRelatedAuditCenterBinding> implements AuditCenterContract.View {

    /**
     * The adapter is created in initRecyclerView. initTestData uses it, so initRecyclerView must
     * run first, as initWidget orders them.
     */
    private AuditWorkFlowCodeAdapter adapter;
    /**
     * onGetDataSuccess updates the entries in this list and calls notifyItemChanged with this
     * list's indexes, so the list's order is the grid's order.
     */
    private List<AuditWorkflowCodeBean> auditWorkflowCodeBeans;

    @Override
    protected RefundRelatedAuditPresenter createPresenter() {
        return new RefundRelatedAuditPresenter();
    }

    @Override
    protected void initWidget() {
        // The list must exist before initTestData calls clear on it.
        auditWorkflowCodeBeans = new ArrayList<>();
        initSwipeRefresh();
        initRecyclerView();
        initTestData();
        mBinding.setMyClick(this);
    }

    /**
     * 初始化xRefreshView
     */
    private void initSwipeRefresh() {
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        // Only pull-down refresh is enabled. Loading more and auto refresh are off, and the header
        // stays pinned for 1000 ms after a refresh.
        mBinding.swipeRefreshLayout.setAutoRefresh(false);
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                //刷新的回调
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.countAuditWorkflowTask();
                    }
                }, 500);

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load more is disabled, so if it fires anyway this only closes both indicators.
                loadFinish();
            }
        });
    }

    /**
     * 关闭刷新与加载更多
     */
    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }


    // 默认需要在RecyclerView中显示的数据
    private void initTestData() {
        auditWorkflowCodeBeans.clear();
        // After clearing, the field is pointed at UserHelper's list, and that list is the one the
        // adapter and onGetDataSuccess work on from here on.
        auditWorkflowCodeBeans = UserHelper.getRefundRelatedAuditTestData();
        adapter.setListData(auditWorkflowCodeBeans);
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        adapter = new AuditWorkFlowCodeAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(adapter);
        // Four cells per row, with 16 dp horizontal spacing and no vertical spacing from the
        // decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_16)
                .setVerticalSpan(R.dimen.dp_0)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mBinding.recyclerView.addItemDecoration(gridItemDecoration);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new AuditWorkFlowCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                AuditWorkflowCodeBean auditWorkflowCodeBean = adapter.getItemData(position);
                int i = view.getId();
                // Only taps on the ll_stock_audit view inside a cell open the list, and other
                // views in the cell are ignored.
                if (i == R.id.ll_stock_audit) {
                    Intent intent = new Intent(mContext, AuditListActivity.class);
                    intent.putExtra("auditType", auditWorkflowCodeBean.getWorkflowCode());
                    // Builds the list title from the workflow name. Line breaks are dropped, every
                    // "核" becomes "批", and "列表" is appended, so "退货\n审核" becomes "退货审批列表".
                    intent.putExtra("auditTitle", auditWorkflowCodeBean.getWorkflowName().replace("\n", "").replace("核", "批") + "列表");
                    intent.putExtra("isDisplaySearch", auditWorkflowCodeBean.isDisplaySearch());
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.includeTitle.title.setText("退货相关审核");
        showLoading();
        mPresenter.countAuditWorkflowTask();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.ll_left) {
            finish();
        } else if (i == R.id.ll_work_fragment_my_audit) {
            startActivity(new Intent(mContext, Activity_MyApproval.class));
        } else if (i == R.id.ll_work_fragment_my_received_request) {
            IntentDispose.startActivity(this, MyRecrivedRequestActivity.class);
        } else if (i == R.id.ll_work_fragment_my_send_request) {
            startActivity(new Intent(this, MySendRequestActivity.class));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested again each time the screen returns, so numbers changed on other
        // screens show up here.
        mPresenter.countAuditWorkflowTask();
        sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false)); // 每次回到当前页时，默认状态为隐藏撤销按钮
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Any value emitted by the live data, true or false, stops the refresh and load-more
        // indicators.
        mPresenter.getLoadFinishLive().observe(this, aBoolean -> loadFinish());
    }

    @Override
    public void onGetDataSuccess(WorkflowTaskAuditNumBean data) {
        // Collects code and count pairs. A negative count is left out, so that cell keeps its
        // current number. When data is null, the list stays empty and no cell changes.
        List<WorkflowAuditNumToCodeBean> workflowTaskAuditNumBeans = new ArrayList<>();
        if (data != null) {
            if (data.getRefundOrder() >= 0) {
                // A single pair carries the whole comma-joined code string. It matches only an
                // entry whose workflow code equals that exact string.
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("DONG_GUANG_PRODUCE_REFUND_ORDER,DONG_GUANG_DISTRIBUTION_REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_NOPRODUCT,DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT,REFUND_ORDER", data.getRefundOrder()));
            }
            // Another EXCHANGE_ORDER pair is added below, and the inner loop applies matching
            // pairs in order, so the later one wins. For example, with exchangeOrder 5 the cell
            // ends at 5. With exchangeOrder -1 only this pair exists, and the cell is set to 0.
            workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("EXCHANGE_ORDER", 0));
            if (data.getRefundOrderProduct() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("REFUND_NOPRODUCT", data.getRefundOrderProduct()));
            }
            if (data.getRefundOrderDiff() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("REFUND_DIFF", data.getRefundOrderDiff()));
            }

            if (data.getNewRefundOrder() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("NEW_REFUND_ORDER", data.getNewRefundOrder()));
            }
            if (data.getExchangeOrder() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("EXCHANGE_ORDER", data.getExchangeOrder()));
            }
            if (data.getDriverMissedDelivery() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("DRIVER_MISSED_DELIVERY", data.getDriverMissedDelivery()));
            }
            if (data.getCustomerRequestCancel() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("CUSTOMER_REQUEST_CANCEL", data.getCustomerRequestCancel()));
            }
            if (data.getWrongDeliveryRefundDiff() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("WRONG_DELIVERY_REFUND_DIFF", data.getWrongDeliveryRefundDiff()));
            }
            if (data.getRefundOrderProductOfWholeAndBranch() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH", data.getRefundOrderProductOfWholeAndBranch()));
            }
            if (data.getRefundOrderDiffOfWholeAndBranch() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("REFUND_DIFF_OF_WHOLE_AND_BRANCH", data.getRefundOrderDiffOfWholeAndBranch()));
            }
            if (data.getRefundOrderProductOfBranchCount() >= 0) {
                workflowTaskAuditNumBeans.add(new WorkflowAuditNumToCodeBean("REFUND_ORDER_OF_BRANCH", data.getRefundOrderProductOfBranchCount()));
            }
        }
        // Every grid entry is compared with every pair. notifyItemChanged runs only when the count
        // actually differs, so unchanged cells are not redrawn.
        for (int i = 0; i < auditWorkflowCodeBeans.size(); i++) {
            AuditWorkflowCodeBean bean = auditWorkflowCodeBeans.get(i);
            for (int i1 = 0; i1 < workflowTaskAuditNumBeans.size(); i1++) {
                WorkflowAuditNumToCodeBean bean1 = workflowTaskAuditNumBeans.get(i1);
                if (bean1.getWorkflowCode().equals(bean.getWorkflowCode())) {
                    if (bean1.getAuditNum() != bean.getAuditNum()) {
                        bean.setAuditNum(bean1.getAuditNum());
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void getListMyInitiatedWorkflowUserCount(int count) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_refund_related_audit_center;
    }
}
