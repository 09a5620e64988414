/*
 * Reuses the audit list layout with a keyword search card, and fills rows only from keyword
 * searches through the presenter's listAuditWorkflowTaskByKeyword. The text watcher tracks the
 * typed keyword. The search button resets to page 1 and queries, while refresh and load-more
 * repeat the query with the stored keyword. While this screen is open, it sets the shared
 * first-level flag to false so the list screen's bus observer keeps its rows. onDestroy sets the
 * flag back to true. Every response replaces the whole list, whatever the page.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.MyAuditAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.databinding.ActivityAuditListBinding;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.mvvp.contract.AuditListContract;
import com.brilalio.erp.mvvp.presenter.datacenter.AuditSearchListPresenter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 审核列表(有searchView版本)
 */
public class AuditSearchListActivity extends BaseActivity<AuditSearchListPresenter, ActivityAuditListBinding> implements AuditListContract.View {
    /**
     * Taken from the auditType extra and handed to the presenter through getWorkflowCode.
     */
    private String workflowCode;
    private MyAuditAdapter adapter;

    private int select_position = -1;
    private int page = 1;
    private int limit = 20;

    private ArrayList<WorkflowTaskBaseBean> data = new ArrayList<>(); //审核列表数据
    private WorkflowTaskBaseBean itemData;

    private int adjust_stock_key = 1;

    /**
     * Empty when the box is empty or only whitespace; otherwise it holds the text untrimmed.
     */
    private String mySearchKey = "";


    @Override
    protected AuditSearchListPresenter createPresenter() {
        return new AuditSearchListPresenter();
    }

    @Override
    protected void initWidget() {
        // Set to false before the list screen's bus observer can run, so only this screen removes
        // the audited row.
        sharePreferenceUtil.setIsAuditFirstLevelPage(false);

        adapter = new MyAuditAdapter(this, R.layout.item_my_audit);
        mBinding.rvAuditList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAuditList.setAdapter(adapter);
        //进入详情
        adapter.setOnItemClickListener((view, select_position) -> {
            WorkflowTaskBaseBean itemData = adapter.getItemData(select_position);
            this.select_position = select_position;

            // Every workflow code goes through the helper, unlike the list screen, which routes
            // several codes itself.
            AuditIntentDetailHelper.auditIntentDetail(this,
                    itemData.getWorkflowCode(),
                    itemData.getProjectId(),
                    "1",
                    "CanAudit",
                    itemData);
        });

        mBinding.srlAuditListRefresh.setEnableLoadMore(true);
        //刷新 请求第一页
        mBinding.srlAuditListRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.listAuditWorkflowTaskByKeyword(mySearchKey);
        });
        //加载更多 请求下一页
        mBinding.srlAuditListRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Counts on from the current page with no rollback, and the response then replaces the
            // rows instead of appending them.
            page = page + 1;
            mPresenter.listAuditWorkflowTaskByKeyword(mySearchKey);
        });

        mBinding.setMyClick(this);
        mBinding.cardSearch.setVisibility(View.VISIBLE);
        addListener();
    }


    /**
     * 搜索框的监听
     */
    private void addListener() {
        mBinding.cetWarningProductKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trim is only used for the emptiness test. For example, "   " gives an empty
                // key, while " ab " is stored as " ab ".
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim) && !trim.equals("")) {
                    mySearchKey = s.toString();
                } else {//清空以及为空
                    mySearchKey = "";
                }
            }
        });
        mBinding.llSearch.setOnClickListener(view -> {
            // Reads the box directly, so this overwrites the watcher's value. Whitespace-only text
            // is sent as typed here, not as an empty string.
            mySearchKey = mBinding.cetWarningProductKey.getText().toString();
            showLoading();
            // Resetting to 1 makes later load-more count up from the first page of this keyword.
            page = 1;
            mPresenter.listAuditWorkflowTaskByKeyword(mySearchKey);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        LiveEventBus
                .get()
                .with("EVENTBUS_KEY", Boolean.class)
                .observe(this, aBoolean -> {
                    // No flag check is needed, because this screen itself set the flag to false
                    // and reacts to every event.
                    itemData = adapter.getItemData(select_position);
                    adapter.removeData(itemData);
                });
    }

    @Override
    protected void initData() {
        // No query is sent here; the list stays empty until the user searches or pulls to refresh.
        workflowCode = getIntent().getStringExtra("auditType");
        //标题
        String auditTitle = getIntent().getStringExtra("auditTitle");
        mBinding.includeTitle.title.setText(auditTitle);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == adjust_stock_key) {//审核后返回刷新列表
                mBinding.srlAuditListRefresh.autoRefresh();//自动刷新

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The toast only warns; the next lines still store and show the response, even when it is
        // null or empty.
        if (ObjectUtils.isEmpty(workflowTaskBaseBeans)) {
            showToast("暂无内容");
        }
        data = workflowTaskBaseBeans;
        adapter.setData(workflowTaskBaseBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the flag so the list screen reacts to bus events again once this screen is
        // gone.
        sharePreferenceUtil.setIsAuditFirstLevelPage(true);
    }
}
