/*
 * Shows a paged list of workflow tasks, either those waiting for the user's approval or those
 * already handled, chosen by the "workType" argument. Pull-to-refresh, load-more, the filter
 * event, initData and onResume all ask MyApprovalPresenter for the list using
 * currentSelectWorkflowCode. The presenter reads the paging through getPage and getLimit and hands
 * results back to onGetStockLackListSuccess. Tapping a row stores its position and opens a detail
 * screen picked by workflow code; when an "EVENTBUS_KEY" event arrives while this fragment is
 * visible, the row at that stored position is removed. The page counter and the stored position
 * are the state shared across these paths.
 */
package com.brilalio.erp.fragment.datacenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AdjustStockAuditActivity;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.RedPacketAuditActivity;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.activity.SalesmanAlterPriceAuditDatelisActivity;
import com.brilalio.erp.activity.WarehouseLocationAuditActivity;
import com.brilalio.erp.adapter.MyAuditAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.databinding.FragmentMyApprovalBinding;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.mvvp.contract.MyAuditContract;
import com.brilalio.erp.mvvp.presenter.datacenter.MyApprovalPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class Fragment_MyApproval extends BaseFragment<MyApprovalPresenter, FragmentMyApprovalBinding> implements MyAuditContract.View {
    /**
     * MY_AUDIT selects the pending-task request and the status "1"; any other workType, including
     * MY_AUDITED or a missing argument, selects the handled-task request and "0".
     */
    public static final String MY_AUDIT = "my_audit";
    public static final String MY_AUDITED = "my_audited";
    /**
     * 1-based page sent to the presenter; reset to 1 on refresh or filter change, raised by
     * load-more and lowered again when a later page comes back empty.
     */
    private int page = 1;
    private int limit = 10;
    private String categoryId = "";
    private String workType;
    private MyAuditAdapter adapter;
    /**
     * Mirrors setUserVisibleHint, so that of several instances only the one reported visible
     * reacts to the approval-finished event.
     */
    private boolean refreshTag;
    /**
     * Workflow code filter taken from the filter event; null until the first such event, and
     * passed as-is to every list request.
     */
    private String currentSelectWorkflowCode;
    private ArrayList<WorkflowTaskBaseBean> data = new ArrayList<>();
    /**
     * Builds an instance carrying workType in its arguments; getPreviousParameter reads it back in
     * initWidget, so a fragment made without this factory has a null workType and behaves as the
     * handled list.
     */
    public static Fragment newInstance(String workType) {
        Fragment fragment = new Fragment_MyApproval();
        Bundle bundle = new Bundle();
        bundle.putString("workType", workType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected MyApprovalPresenter createPresenter() {
        return new MyApprovalPresenter();
    }

    /**
     * 需要获取待审核/已审核的状态 0, "已审核：1, "未审核"
     */
    private String getStatus="0";
    /**
     * Reads arguments first because the listeners below branch on workType; the adapter must exist
     * before addlistener attaches the row click handler.
     */
    @Override
    protected void initWidget() {
        getPreviousParameter();
        showLoading();
        initRecyclerView();
        mBinding.srlStockLackRefresh.setEnableLoadMore(true);
        // Refresh restarts at page 1 so onGetStockLackListSuccess replaces the list instead of
        // appending to it.
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (MY_AUDIT.equals(workType)) {
                mPresenter.listAuditWorkflowTask(currentSelectWorkflowCode);
            }else {
                mPresenter.listAuditedWorkflowTask(currentSelectWorkflowCode);
            }

        });
        // Load-more raises the page before the request; the presenter picks it up through getPage.
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (MY_AUDIT.equals(workType)) {
                mPresenter.listAuditWorkflowTask(currentSelectWorkflowCode);
            }else {
                mPresenter.listAuditedWorkflowTask(currentSelectWorkflowCode);
            }
        });
        addlistener();
    }

    private void initRecyclerView() {
        adapter = new MyAuditAdapter(getActivity(),R.layout.item_my_audit);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.refreshTag = isVisibleToUser;
    }

    @Override
    protected void  initLiveData() {
        super.initLiveData();
        //审核成功后，将当前内容删除
        LiveEventBus.get().with("EVENTBUS_KEY", Boolean.class).observe(this,  value   ->     {
            if (refreshTag) {
                itemData = adapter.getItemData(select_position);
                adapter.removeData(itemData);
            }
        });
        //监听筛选改变请求网络
        LiveEventBus.get().with("MyApprovalFilterCriteriaChangeLive", String.class).observe(this,  (workflowCode   ) ->     {
            if (workflowCode!=null) {
                showLoading();
                currentSelectWorkflowCode = workflowCode;
                page = 1;
                if (MY_AUDIT.equals(workType)) {
                    mPresenter.listAuditWorkflowTask(currentSelectWorkflowCode);
                }else {
                    mPresenter.listAuditedWorkflowTask(currentSelectWorkflowCode);
                }
            }
        });
    }

    private void addlistener() {
        //点击后根据当前workflowCode打开对应的审核详情界面
        adapter.setOnItemClickListener((view, select_position)  -> {
            WorkflowTaskBaseBean itemData = adapter.getItemData(select_position);
            this.select_position = select_position;
            // Three refund workflow codes share one refund detail screen.
            if (itemData.getWorkflowCode().equals("REFUND_DIFF") || itemData.getWorkflowCode().equals("REFUND_NOPRODUCT") || itemData.getWorkflowCode().equals("REFUND_ORDER")) {
                Intent intent = new Intent(mContext, RefundAuditActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("WORKFLOW_CODE", itemData.getWorkflowCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("refundId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            }else if(itemData.getWorkflowCode().equals("PURCHASE")){
                Intent intent = new Intent(mContext, PurchaseStockAuditActivity.class);
                intent.putExtra("purchaseId", itemData.getProjectId());
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("ITEM_DATA", itemData);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }else if (itemData.getWorkflowCode().equals("APPLY_ROLE")){
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("adjustId",itemData.getProjectId());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("APPLY_ROLE_KEY", "APPLY_ROLE");
                intent.putExtra("getStatus", getStatus);
                startActivity(intent);
            }else if (itemData.getWorkflowCode().equals("ADJUST_COST_PRICE")){
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("APPLY_ROLE_KEY", "ADJUST_COST_PRICE");
                intent.putExtra("getStatus", getStatus);
                startActivity(intent);
            }else if (itemData.getWorkflowCode().equals("RED_PACKET_SEND")){
                Intent intent = new Intent(mContext, RedPacketAuditActivity.class);
                intent.putExtra("redPacketId",itemData.getProjectId());
                intent.putExtra("getStatus", getStatus);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            }else if (itemData.getWorkflowCode().equals("WAREHOUSE_LOCATION")){
                Intent intent = new Intent(mContext, WarehouseLocationAuditActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("warehouseLocationId",itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("SALESMAN_CHANGE_PRICE")){
                //业务员改价审核
                Intent intent = new Intent(mContext, SalesmanAlterPriceAuditDatelisActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("projectId",itemData.getProjectId());
                intent.putExtra("item",itemData);
                startActivity(intent);
            }else {
                // Codes not matched above go to AuditIntentDetailHelper with the fixed mode
                // "CanAudit".
                AuditIntentDetailHelper.auditIntentDetail(getActivity(),itemData.getWorkflowCode(),itemData.getProjectId(),getStatus,"CanAudit",itemData);
            }
        });
    }

    private void getPreviousParameter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            workType = arguments.getString("workType");
        }
    }

    @Override
    protected void initData() {
        // Sets getStatus, which every detail screen receives: "1" for the pending list, "0"
        // otherwise; before this runs the field holds "0".
        if (MY_AUDIT.equals(workType)) {
            getStatus="1";
            mPresenter.listAuditWorkflowTask(currentSelectWorkflowCode);
        }else {
            getStatus="0";
            mPresenter.listAuditedWorkflowTask(currentSelectWorkflowCode);
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void hideRefresh() {
        if (mBinding.srlStockLackRefresh != null) {
            mBinding.srlStockLackRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlStockLackRefresh != null) {
            mBinding.srlStockLackRefresh.finishLoadMore(200);
        }
    }

    @Override
    public void onGetStockLackListSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        // Page 1 replaces the adapter content, with null treated as an empty list so the old rows
        // are cleared.
        if (page == 1) {
            if (stockLackBeans == null) {
                stockLackBeans = new ArrayList<WorkflowTaskBaseBean>();
            }
            data = stockLackBeans;
            adapter.setData(stockLackBeans);
        } else if (page > 1) {
            // An empty later page undoes the increment from load-more, e.g. an empty page 3 drops
            // page back to 2 so the next load-more asks for page 3 again.
            if (stockLackBeans == null || stockLackBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(stockLackBeans);
            }
        }
    }
    /**
     * Saved by the row click and read by the approval-finished observer; select_position stays -1
     * until a row is tapped.
     */
    private WorkflowTaskBaseBean itemData;
    private int select_position = -1;

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_approval;
    }


    @Override
    public void onResume() {
        super.onResume();
            // Reloads only while still on the first page, so returning from a detail screen after
            // paging further keeps the appended rows and their positions.
            if (page<=1){
                if (MY_AUDIT.equals(workType)) {
                    mPresenter.listAuditWorkflowTask(currentSelectWorkflowCode);
                }else {
                    mPresenter.listAuditedWorkflowTask(currentSelectWorkflowCode);
                }
        }
    }
}
