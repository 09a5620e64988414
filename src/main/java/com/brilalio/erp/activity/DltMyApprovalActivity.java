/*
 * Lists the user's approval workflow tasks in two tabs, pending and already audited, and pages
 * them through a pull-to-refresh layout. Whether the underline line1 is visible is the only record
 * of the active tab. Tab clicks switch the underlines, reset the page to 1 and request the
 * matching list, and refresh and load-more reuse that state through loadCurrentTab. The presenter
 * reads page and page size back through getPage and getLimit and reports to the two success
 * callbacks, which undo a page increment when a later page comes back empty.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.DltApprovalContact;
import com.brilalio.erp.mvvp.presenter.DltMyApprovalPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DltMyApprovalActivity extends BaseActivity<DltMyApprovalPresenter> implements DltApprovalContact.View {


    @BindView(R.id.title)
    TextView title;//标题

    @BindView(R.id.ll_my_audit)
    LinearLayout llMyAudit;//待审核按钮

    @BindView(R.id.v_line1)
    View line1;

    @BindView(R.id.ll_my_audited)
    LinearLayout llMyAudited;//已审核按钮

    @BindView(R.id.v_line2)
    View line2;

    @BindView(R.id.rv_my_audit)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_my_audit_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number read by the presenter; tab changes and refresh reset it to 1, and
     * load-more raises it by one.
     */
    private int page = 1;

    private int mSelectPosition;


    @Override
    protected DltMyApprovalPresenter createPresenter() {
        return new DltMyApprovalPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_dlt_approval;
    }

    @Override
    protected void initWidget() {
        title.setText("我的审批");
    }

    @OnClick({R.id.ll_left, R.id.ll_my_audit, R.id.ll_my_audited})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left: {
                finish();
                break;
            }

            case R.id.ll_my_audit: {
                page = 1;
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                mPresenter.listAuditWorkflowTask();
                break;
            }

            case R.id.ll_my_audited: {
                page = 1;
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                mPresenter.listAuditedWorkflowTask();
                break;
            }

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initData() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Refresh restarts at page 1, while load-more advances the page before asking for the
        // current tab, so the presenter reads the new value.
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadCurrentTab();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadCurrentTab();
        });

        // The first load always requests the pending list at page 1.
        mPresenter.listAuditWorkflowTask();
    }

    private void loadCurrentTab() {
        // Any visibility other than VISIBLE, including the INVISIBLE set by the audited tab,
        // selects the audited list.
        if (line1.getVisibility() == View.VISIBLE) {
            mPresenter.listAuditWorkflowTask();
        } else {
            mPresenter.listAuditedWorkflowTask();
        }
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        // Fixed page size, read by the presenter together with getPage.
        return 10;
    }

    @Override
    public void onAuditdltMerchantRegisterApplySuccess() {

    }

    @Override
    public void hideRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // The 200 passed to finishLoadMore is a delay in milliseconds before the load-more
            // footer closes.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetlistAuditWorkflowTaskSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        // On page 1 a null result is replaced by an empty list; on a later page a null or empty
        // result rolls the page back, so if page 3 comes back empty the next load-more asks for
        // page 3 again.
        if (page == 1) {
            ArrayList<WorkflowTaskBaseBean> mStockLackBeans = (ArrayList<WorkflowTaskBaseBean>) ((stockLackBeans != null) ? stockLackBeans : new ArrayList<>());

        } else if (page > 1) {
            if (stockLackBeans == null || stockLackBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    public void onGetlistAuditedWorkflowTaskSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        if (page == 1) {
            ArrayList<WorkflowTaskBaseBean> mStockLackBeans = (ArrayList<WorkflowTaskBaseBean>) ((stockLackBeans != null) ? stockLackBeans : new ArrayList<>());

        } else if (page > 1) {
            if (stockLackBeans == null || stockLackBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }
}
