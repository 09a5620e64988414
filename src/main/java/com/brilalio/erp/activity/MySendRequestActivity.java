/*
 * Shows a paged list of workflow requests the current user started, filtered by audit status and
 * by workflow codes chosen in a screening dialog. Every reload goes through
 * mPresenter.getListMyInitiatedWorkflowUser with only the joined workflow code as its argument.
 * The page number, the status and the page size of 10 are handed out through the contract getters
 * instead, so the page and status fields must be set before each call. Pull-to-refresh, filter
 * changes and status changes reset page to 1, and load-more increments it.
 * GetListMyInitiatedWorkflowUserSuccess then replaces or appends adapter rows depending on that
 * page, and an event on EVENTBUS_KEY later removes the row last tapped.
 */
package com.brilalio.erp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.MyAuditAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.dialong.datacenter.MyApprovalDialog;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.mvvp.contract.MySendRequestContract;
import com.brilalio.erp.mvvp.presenter.MySendRequestPersenter;
import com.brilalio.erp.views.ActionSheet;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MySendRequestActivity extends BaseActivity<MySendRequestPersenter> implements MySendRequestContract.View{


    /**
     * The filter dialog is rebuilt on each opening, and the previous one is dismissed first so two
     * never stack.
     */
    private MyApprovalDialog shopScreenConditionDialog;

    @BindView(R.id.tv_request_authorize)
    TextView tvRequestAuthorize;

    /**
     * Audit status reported with list requests: "0" by default, set from the status action sheet,
     * with an empty string meaning all statuses.
     */
    private String status = "0";

    /**
     * One-based page number; reset to 1 for any fresh query and rolled back when a later page
     * comes back empty.
     */
    private int page = 1;

    /**
     * Request code matched in onActivityResult to trigger an automatic refresh.
     */
    private int adjust_stock_key =1;

    /**
     * Position of the last tapped row, remembered so the EVENTBUS_KEY event can remove that row;
     * stays -1 until a row is tapped.
     */
    private int select_position = -1;

    /**
     * Passed unchanged to the detail screen on each row tap.
     */
    private String getStatus = "0";

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    /**
     * Comma-joined order types from the filter dialog; empty when no filter is active.
     */
    private String currentSelectWorkflowCode="";

    private MyAuditAdapter mySendRequestAdapter;

    private ActionSheet mActionSheetPay;

    /**
     * Last confirmed dialog selection, handed to the dialog the next time it opens.
     */
    private List<SalesAndTimeScreenBean> selectItemList= new ArrayList<>();


    @Override
    protected MySendRequestPersenter createPresenter() {
        return new MySendRequestPersenter();
    }

    @Override
    protected void initWidget() {
        mTitleView.setText("我发起的");
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mySendRequestAdapter = new MyAuditAdapter(this,R.layout.item_my_audit);
        mRecyclerView.setAdapter(mySendRequestAdapter);
        mySendRequestAdapter.notifyDataSetChanged();
        page=1;
        mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);

        // A refresh always restarts from the first page and keeps the current workflow filter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (null != mSmartRefreshLayout) {
                page = 1;
                mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (null != mSmartRefreshLayout) {
                // Incremented before the request so getPage reports the next page;
                // GetListMyInitiatedWorkflowUserSuccess undoes this if nothing comes back.
                page++;
                mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
            }
        });


        mySendRequestAdapter.setOnItemClickListener((itemView, position) -> {
            WorkflowTaskBaseBean item = mySendRequestAdapter.getItemData(position);
            select_position = position;
            // The revoke flag is stored as the text "true" or "false", and it is "true" only for a
            // row whose status is "0".
            if ("0".equals(item.getStatus())) {
                sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(true));//是否显示撤销审核按钮
            } else {
                sharePreferenceUtil.setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", String.valueOf(false));//是否显示撤销审核按钮
            }

            // getStatus here is the field, not the getStatus() method; the field is never
            // reassigned in this class, so the detail screen always receives "0".
            AuditIntentDetailHelper.auditIntentDetail(this,item.getWorkflowCode(),item.getProjectId(),getStatus,"CanAudit",item);
        });



        // Removes the last tapped row when a Boolean is posted on EVENTBUS_KEY; the posted value
        // itself is ignored. Observing with this activity ties the subscription to its lifecycle.
        LiveEventBus.get().with("EVENTBUS_KEY", Boolean.class).observe(this, aBoolean -> {
            WorkflowTaskBaseBean item = mySendRequestAdapter.getItemData(select_position);
            if(item!=null){
                mySendRequestAdapter.removeData(item);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_request_authorize, R.id.ll_left,R.id.ll_right})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            case R.id.tv_request_authorize:
                showDialog();
                break;
            case R.id.ll_left://返回事件
                finish();
                break;
        }

        // Reports the click to analytics after it has been handled, for every bound view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showChooseTimeWindow() {
        if (null != shopScreenConditionDialog) {
            shopScreenConditionDialog.dismiss();
        }
        shopScreenConditionDialog = new MyApprovalDialog(mContext,selectItemList).builder()
                .setGravity(Gravity.TOP | Gravity.END)
                .setCancelable(true);

        shopScreenConditionDialog.setOnItemViewClickListener(new MyApprovalDialog.OnItemViewClickListener() {
            @Override
            public void onClickReset(View v) {
                // Reset swaps in a new empty list and clears the code, then reloads from page 1
                // without any workflow filter.
                selectItemList=new ArrayList<>();
                shopScreenConditionDialog.dismiss();
                page = 1;
                currentSelectWorkflowCode = "";
                mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
            }

            @Override
            public void onClickSure(View v, List<SalesAndTimeScreenBean> selectedData) {
                selectItemList=selectedData;
                shopScreenConditionDialog.dismiss();
                //多个字符串拼接成一个字符串
                String joinedString = selectedData.stream()
                        .map(SalesAndTimeScreenBean::getOrderType)
                        .collect(Collectors.joining(","));


                page = 1;
                currentSelectWorkflowCode = joinedString;
                mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
            }
        });

        shopScreenConditionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful result for request code 1 refreshes; autoRefresh fires the refresh
            // listener, which reloads page 1.
            if (requestCode == adjust_stock_key) {
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 筛选弹窗
     */
    private void showDialog() {
        if (null != mActionSheetPay && mActionSheetPay.isShowing()) {
            mActionSheetPay.dismiss();
            mActionSheetPay = null;
        }

        mActionSheetPay = new ActionSheet(this);
        mActionSheetPay.addMenuItem("待审核").addMenuItem("审核通过").addMenuItem("审核驳回").addMenuItem("全部");
        mActionSheetPay.setTitle("请选择审核状态");
        mActionSheetPay.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // The trigger view shows the chosen menu text as its label.
                tvRequestAuthorize.setText(item);
                // Menu positions map to status codes out of order: 0 gives "0", 1 gives "2", 2
                // gives "1", and 3 gives "" for all. Each case restarts at page 1 and keeps the
                // workflow filter.
                switch (position) {
                    case 0:
                        status = "0";
                        page = 1;
                        mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
                        break;
                    case 1:
                        status = "2";
                        page = 1;
                        mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
                        break;
                    case 2:
                        status = "1";
                        page = 1;
                        mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
                        break;
                    case 3:
                        status = "";
                        page = 1;
                        mPresenter.getListMyInitiatedWorkflowUser(currentSelectWorkflowCode);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });

        mActionSheetPay.show();
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mysend_request;
    }

    @Override
    public int getPage() {
        return page;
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
            // Closes the load-more indicator after a 200 ms delay.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void GetListMyInitiatedWorkflowUserSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        // Page 1 replaces the adapter contents; a null result becomes an empty list so that old
        // rows are cleared.
        if(page==1){
            if(stockLackBeans==null){
                stockLackBeans = new ArrayList<>();
            }
            mySendRequestAdapter.setData(stockLackBeans);
        }else if(page>1){
            if(null!=stockLackBeans&&stockLackBeans.size()>=1){
                mySendRequestAdapter.addData(stockLackBeans);
            }else{
                // A null or empty later page steps page back, for example from 3 to 2, so the next
                // pull-up asks for page 3 again; a toast says there is no more data.
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    public int getLimit() {
        // Fixed page size reported through the contract.
        return 10;
    }
}
