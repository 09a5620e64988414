/*
 * Shows a paged list of workflow audit tasks for one workflow code taken from the launching
 * intent, and opens a detail screen picked by each task's workflow code. The presenter reads the
 * page, limit and workflow code back through the getters, and answers through
 * onGetAuditListSuccess, hideRefresh and hideLoadMore. Pull-to-refresh asks for page 1, and
 * load-more asks for the page after loadedPage. The success callback then replaces or appends rows
 * and records the page it handled. A bus event removes the last tapped row, but only while the
 * shared preference flag marks this list as the first-level page.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.MyAuditAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.databinding.ActivityAuditListBinding;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.mvvp.contract.AuditListContract;
import com.brilalio.erp.mvvp.presenter.AuditListPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

//审核列表
public class AuditListActivity extends BaseActivity<AuditListPresenter, ActivityAuditListBinding> implements AuditListContract.View {

    private String workflowCode; //审核工作类型code

    private MyAuditAdapter adapter;

    /**
     * Position of the last tapped row, -1 until a row is tapped; the bus observer uses it to find
     * the row to drop.
     */
    private int select_position = -1;
    private int page = 1;
    /**
     * Last page whose response was handled. Load-more builds on this rather than on page, so a
     * load-more that never reaches the success callback is retried with the same page number.
     */
    private int loadedPage = 1;
    private int limit = 20;

    private ArrayList<WorkflowTaskBaseBean> data = new ArrayList<>(); //审核列表数据
    private WorkflowTaskBaseBean itemData;

    /**
     * Request code for the role-application and cost-price screens; only results for this code
     * with RESULT_OK refresh the list.
     */
    private int adjust_stock_key = 1;

    private boolean isDisplaySearch; //是否显示搜索图标

    /**
     * Copied from shared preferences on each bus event rather than fixed at start.
     */
    private boolean isFirstLevelPage = true; // 是否是列表界面


    @Override
    protected AuditListPresenter createPresenter() {
        return new AuditListPresenter();
    }

    @Override
    protected void initWidget() {
        // Marks this list as the first-level audit page. AuditSearchListActivity sets the flag to
        // false while it is open and back to true in onDestroy, and the bus observer below reads
        // it.
        sharePreferenceUtil.setIsAuditFirstLevelPage(true);

        adapter = new MyAuditAdapter(this, R.layout.item_my_audit);
        mBinding.rvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAuditList.setAdapter(adapter);
        //进入详情
        adapter.setOnItemClickListener((view, select_position) -> {
            WorkflowTaskBaseBean itemData = adapter.getItemData(select_position);
            // The lambda parameter shadows the field, so it is copied here explicitly for the bus
            // observer to use later.
            this.select_position = select_position;
            // Branches are tried in order, and the seven refund codes share one screen. Every
            // screen gets the task as ITEM_DATA and getStatus "1", but the extra key that carries
            // the project id differs per screen.
            if (itemData.getWorkflowCode().equals("REFUND_DIFF") || itemData.getWorkflowCode().equals("REFUND_NOPRODUCT") ||
                    itemData.getWorkflowCode().equals("REFUND_ORDER") || "DONG_GUANG_PRODUCE_REFUND_ORDER".equals(itemData.getWorkflowCode()) ||
                    "DONG_GUANG_DISTRIBUTION_REFUND_ORDER".equals(itemData.getWorkflowCode()) || "DONG_GUANG_PRODUCE_REFUND_NOPRODUCT".equals(itemData.getWorkflowCode()) ||
                    "DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT".equals(itemData.getWorkflowCode())
            ) { //退货商品审核
                Intent intent = new Intent(mContext, RefundAuditActivity.class);
                intent.putExtra("WORKFLOW_CODE", itemData.getWorkflowCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("refundId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("getStatus", "1"); // 可审核
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("PURCHASE")) { //采购入库
                Intent intent = new Intent(mContext, PurchaseStockAuditActivity.class);
                intent.putExtra("purchaseId", itemData.getProjectId());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("getStatus", "1"); // 可审核
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("APPLY_ROLE")) { //角色申请
                // APPLY_ROLE and ADJUST_COST_PRICE both open AdjustStockAuditActivity, told apart
                // by APPLY_ROLE_KEY, and are started for a result so that an OK return refreshes
                // the list.
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("adjustId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("getStatus", "1"); // 可审核
                intent.putExtra("APPLY_ROLE_KEY", "APPLY_ROLE");

                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, adjust_stock_key);
            } else if (itemData.getWorkflowCode().equals("ADJUST_COST_PRICE")) { //成本价调整
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("adjustId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("getStatus", "1"); // 可审核
                intent.putExtra("APPLY_ROLE_KEY", "ADJUST_COST_PRICE");

                startActivityForResult(intent, adjust_stock_key);
            } else if (itemData.getWorkflowCode().equals("RED_PACKET_SEND")) { //红包发放
                Intent intent = new Intent(mContext, RedPacketAuditActivity.class);
                intent.putExtra("redPacketId", itemData.getProjectId());
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("getStatus", "1"); // 可审核
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("WAREHOUSE_LOCATION")) { //仓位定价
                Intent intent = new Intent(mContext, WarehouseLocationAuditActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("getStatus", "1"); // 可审核
                // The workflowCode extra is fixed to ADJUST_PRICE rather than taken from the task.
                intent.putExtra("workflowCode", "ADJUST_PRICE"); //ADJUST_PRICE  仓位定价
                intent.putExtra("warehouseLocationId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            } else {
                // Any code not matched above goes to the shared helper with status "1" and
                // "CanAudit".
                AuditIntentDetailHelper.auditIntentDetail(this,
                        itemData.getWorkflowCode(),
                        itemData.getProjectId(),
                        "1",
                        "CanAudit",
                        itemData);
            }
        });

        mBinding.srlAuditListRefresh.setEnableLoadMore(true);
        //刷新 请求第一页
        mBinding.srlAuditListRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting page makes onGetAuditListSuccess replace the list rather than append to
            // it.
            page = 1;
            mPresenter.getAuditList();
        });
        //加载更多 请求下一页
        mBinding.srlAuditListRefresh.setOnLoadMoreListener(refreshLayout -> {
            // For example, with loadedPage 2 this asks for page 3; if page 3 comes back empty,
            // page drops back to 2 and loadedPage stays 2.
            page = loadedPage + 1;
            mPresenter.getAuditList();
        });

        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        LiveEventBus
                .get()
                .with("EVENTBUS_KEY", Boolean.class)
                .observe(this, aBoolean -> {
                    // The flag is re-read here, so a bus event sent while the search screen is
                    // open leaves this list untouched.
                    isFirstLevelPage = sharePreferenceUtil.isAuditFirstLevelPage();
                    if (isFirstLevelPage) {
                        // Uses the position saved at the last tap; the adapter's handling of -1 is
                        // not checked here.
                        itemData = adapter.getItemData(select_position);
                        adapter.removeData(itemData);
                    }
                });
    }

    @Override
    protected void initData() {
        // This extra becomes the workflow code the presenter reads through getWorkflowCode.
        workflowCode = getIntent().getStringExtra("auditType");
        //标题
        String auditTitle = getIntent().getStringExtra("auditTitle");
        isDisplaySearch = getIntent().getBooleanExtra("isDisplaySearch", false);

        mBinding.includeTitle.title.setText(auditTitle);

        //右侧文字
        mBinding.includeTitle.tvRight.setText(isDisplaySearch ? "搜索" : "");

        // The first load runs with page still at its initial value 1, so the response fills the
        // list.
        mPresenter.getAuditList();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                if (isDisplaySearch) {
                    Intent intent = new Intent(mContext, AuditSearchListActivity.class);
                    // Passes on both the workflow code and the title shown here, so the search
                    // screen shows the same heading.
                    intent.putExtra("auditType", workflowCode);
                    intent.putExtra("auditTitle", mBinding.includeTitle.title.getText().toString());
                    startActivity(intent);
                }
                break;
        }

        // Runs after the switch, so every click reaches analytics, including the ones that finish
        // the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Screens opened with plain startActivity return no result here, so only the two
            // adjust-type screens trigger this refresh.
            if (requestCode == adjust_stock_key) {//审核后返回刷新列表
                mBinding.srlAuditListRefresh.autoRefresh();//自动刷新

            }
        }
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
    public String getWorkflowCode() {
        return workflowCode;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_audit_list;
    }

    @Override
    public void hideRefresh() {
        //结束刷新
        if (mBinding.srlAuditListRefresh != null) {
            mBinding.srlAuditListRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlAuditListRefresh != null) {
            mBinding.srlAuditListRefresh.finishLoadMore(200);
        }
    }

    @Override
    public void onGetAuditListSuccess(ArrayList<WorkflowTaskBaseBean> workflowTaskBaseBeans) {

        // Page 1 replaces the whole list, and a null response becomes an empty list so the adapter
        // always gets a list.
        if (page == 1) { //加载第一页 清空 之前加载的数据

            data = workflowTaskBaseBeans == null ? new ArrayList<>() : workflowTaskBaseBeans;
            adapter.setData(data);

        } else if (page > 1) {
            // An empty later page undoes the increment. For example, page 4 empty makes page 3,
            // and loadedPage then becomes 3.
            if (workflowTaskBaseBeans == null || workflowTaskBaseBeans.size() < 1) {
                //没有更多 则 page-1 避免page持续增加
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(workflowTaskBaseBeans);
            }
        }
        // Runs on every path, including after the decrement, so load-more next time starts from
        // the last page that actually had rows.
        loadedPage = page;
    }
}
