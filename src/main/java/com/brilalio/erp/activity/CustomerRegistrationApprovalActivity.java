/*
 * Shows customer registration approval tasks in a list with pull to refresh and load more. The
 * presenter loads data and reads the paging state back through getPage and getLimit. Refresh
 * resets page to 1 and load more increments it before each request. The success callback moves
 * page back when a later page comes back empty, so paging stays in step with what actually
 * arrived.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.CustomerRegistrationApprovalContract;
import com.brilalio.erp.mvvp.presenter.CustomerRegistrationApprovalPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @detail 客户注册审核
 */
public class CustomerRegistrationApprovalActivity extends BaseActivity<CustomerRegistrationApprovalPresenter> implements CustomerRegistrationApprovalContract.View {

    @BindView(R.id.title)
    TextView mTextTitle;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * 1-based page number read by the presenter through getPage.
     */
    private int page = 1;
    private int mSelectPosition;


    @Override
    protected CustomerRegistrationApprovalPresenter createPresenter() {
        return new CustomerRegistrationApprovalPresenter();
    }

    @Override
    protected void initData() {
        mPresenter.listAuditWorkflowTask();
    }

    @Override
    protected void initWidget() {
        mTextTitle.setText("客户注册审核");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setEnableLoadMore(true);
        // Refresh always restarts from the first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.listAuditWorkflowTask();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request; an empty result moves it back in
            // onGetStockLackListSuccess.
            page++;
            mPresenter.listAuditWorkflowTask();
        });
    }

    @OnClick(R.id.ll_left)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        // Fixed page size of 10 rows per request.
        return 10;
    }

    /**
     * 隐藏刷新状态
     */
    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // Ends the load-more animation after a 200 ms delay.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetStockLackListSuccess(java.util.ArrayList<WorkflowTaskBaseBean> data) {
        // A null first page is treated as an empty list.
        if (page == 1) {
            if (data == null) {
                data = new ArrayList<>();
            }
        } else if (page > 1) {
            // An empty later page undoes the increment, e.g. page 3 empty goes back to 2, so the
            // next load more asks for page 3 again.
            if (data == null || data.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
        }

    }

    @Override
    public void onAuditdltMerchantRegisterApplySuccess() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_customer_registration_approval;
    }

}
