/*
 * Shows a paged list of audit-progress entries with pull-to-refresh and load-more. The presenter
 * reads the page, limit and user id through this view's getters, so the page field must be set
 * before each request: refresh resets it to 1, load-more adds 1. onGetSuccess uses the page value
 * to replace or append rows and steps the page back when a later page comes back empty.
 * hideRefresh and hideLoadMore end the layout's animations.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.RequestStepViewAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.CaseRoleAuditBean;
import com.brilalio.erp.mvvp.contract.RequestStepContract;
import com.brilalio.erp.mvvp.presenter.RequestStepViewPrersenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RequestStepViewActivity extends BaseActivity<RequestStepViewPrersenter> implements RequestStepContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RequestStepViewAdapter requestStepViewAdapter;

    /**
     * 1-based page number; getPage returns it as a string.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_request_step_view;
    }

    @Override
    protected RequestStepViewPrersenter createPresenter() {
        return new RequestStepViewPrersenter();
    }

    @Override
    protected void initWidget() {
        mTitle.setText("审核进度");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by onGetSuccess.
        requestStepViewAdapter = new RequestStepViewAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(requestStepViewAdapter);
        requestStepViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // The first load runs with page 1 before the listeners are attached.
        mPresenter.listSumSalesDataCenter();
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.listSumSalesDataCenter();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.listSumSalesDataCenter();
        });
    }

    @Override
    @OnClick({R.id.ll_left})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getUserId_2() {
        return sharePreferenceUtil.getId();
    }

    @Override
    public String getLimit() {
        // Fixed page size of 10 rows.
        return "10";
    }

    @Override
    public String getPage() {
        return page + "";
    }

    @Override
    public void hideRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mSmartRefreshLayout != null) {
            // Ends the load-more animation after a 200 ms delay.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetSuccess(ArrayList<CaseRoleAuditBean> orderInfoBeans) {
        // Page 1 replaces all rows; a null result becomes an empty list, so a refresh that returns
        // nothing clears the screen.
        if (page == 1) {
            if (orderInfoBeans == null) orderInfoBeans = new ArrayList<>();
            requestStepViewAdapter.setNewData(orderInfoBeans);
        } else if (page > 1) {
            // An empty later page undoes the increment: if page 3 is empty, page returns to 2 and
            // the next load-more asks for page 3 again.
            if (orderInfoBeans == null || orderInfoBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                requestStepViewAdapter.addData(orderInfoBeans);
            }
        }
    }
}
