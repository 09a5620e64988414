/*
 * Shows the workflow requests the signed-in user has received as a paged list filtered by a start
 * date, and opens the matching audit screen when a row is tapped. The presenter is asked for a
 * page by getListMyInitiatedWorkflowUser and reads its query back through the view getters (date,
 * receiver id, page, limit of 10). It then delivers rows to GetListMyInitiatedWorkflowUserSuccess.
 * Pull-to-refresh resets page to 1, load-more increments it, and the date popup changes startTime
 * before reloading from page 1. A LiveEventBus event removes the last tapped row.
 */
package com.brilalio.erp.activity.datacenter;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.AdjustStockAuditActivity;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.activity.SalesmanAlterPriceAuditDatelisActivity;
import com.brilalio.erp.activity.WarehouseLocationAuditActivity;
import com.brilalio.erp.adapter.MyAuditAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.dialong.ChooseTimePop;
import com.brilalio.erp.helper.AuditIntentDetailHelper;
import com.brilalio.erp.mvvp.contract.datacenter.MyReceivedRequestContract;
import com.brilalio.erp.mvvp.presenter.datacenter.MyReceivedRequestPersenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the MVP view for MyReceivedRequestPersenter; BaseActivity creates the presenter through
 * createPresenter and drives setLayout, initWidget and initData.
 */
public class MyRecrivedRequestActivity extends BaseActivity<MyReceivedRequestPersenter> implements MyReceivedRequestContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title)
    TextView mTitleView;
    private MyAuditAdapter mySendRequestAdapter;
    private ActionSheet mActionSheetPay;

    private String receiverId="";
    /**
     * One-based page index shared by the refresh, load-more and date-filter paths; the presenter
     * reads it through getPage.
     */
    private int page = 1;

    private ChooseTimePop popWindow;
    //调整库存 requestcode
    private int adjust_stock_key = 0x0001;
    /**
     * Index of the last tapped row, kept so the event bus observer can remove that row once its
     * audit screen signals completion; -1 until a row is tapped.
     */
    private int select_position = -1;
    /**
     * Passed unchanged as the "getStatus" extra to every audit screen this list opens.
     */
    private String getStatus = "0";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the top when a screen started with request code adjust_stock_key (1)
        // returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == adjust_stock_key) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_myreceived_request;
    }

    @Override
    public void GetListMyInitiatedWorkflowUserSuccess(ArrayList<WorkflowTaskBaseBean> stockLackBeans) {
        // Page 1 replaces the list, and a null result becomes an empty list so the adapter is
        // cleared rather than left stale.
        if (page == 1) {
            if (stockLackBeans == null) {
                stockLackBeans = new ArrayList<>();
            }
            mySendRequestAdapter.setData(stockLackBeans);
        } else if (page > 1) {
            if (stockLackBeans != null && stockLackBeans.size() >= 1) {
                mySendRequestAdapter.addData(stockLackBeans);
            } else {
                // An empty later page undoes the increment made by load-more, so after an empty
                // page 3 the next load-more asks for page 3 again instead of 4.
                page--;
                showToast("没有更多数据了！");
            }
        }
    }

    @Override
    protected MyReceivedRequestPersenter createPresenter() {
        return new MyReceivedRequestPersenter();
    }

    @Override
    protected void initWidget() {

        // Sizes the right-hand title area to a width of 300 and to the status bar height.
        MyStatusBarUtil.setViewLayoutParams(llTopRight,300,MyStatusBarUtil.getStatusBarHeight(this));
        mTitleView.setText("我收到的");

    }

    /**
     * Start-date filter sent as getCreateDateTimeStr; it defaults to today in initData and is
     * changed only by the popup's reset and confirm actions.
     */
    private String startTime = "";
    @Override
    protected void initData() {

        startTime = DateUtil.getCurrentDate();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mySendRequestAdapter = new MyAuditAdapter(this, R.layout.item_my_audit);
        mRecyclerView.setAdapter(mySendRequestAdapter);
        mySendRequestAdapter.notifyDataSetChanged();
        page = 1;
        // First load happens here, after the adapter is attached, so the success callback always
        // has an adapter to fill.
        mPresenter.getListMyInitiatedWorkflowUser("");
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The null check keeps a late callback from touching the layout once it is no longer
            // bound.
            if (mSmartRefreshLayout != null) {
                page = 1;
                mPresenter.getListMyInitiatedWorkflowUser("");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mSmartRefreshLayout != null) {
                page += 1;
                mPresenter.getListMyInitiatedWorkflowUser("");
            }
        });
        mySendRequestAdapter.setOnItemClickListener((view, position) -> {
            WorkflowTaskBaseBean itemData = mySendRequestAdapter.getItemData(position);
            // Remembered before navigating, because the detail screen reports back only through
            // the event bus, not with the position.
            select_position = position;


            // Each branch sends the project id under the key its target screen expects; the three
            // refund codes share one screen and are told apart by the WORKFLOW_CODE extra.
            if (itemData.getWorkflowCode().equals("REFUND_DIFF") || itemData.getWorkflowCode().equals("REFUND_NOPRODUCT") || itemData.getWorkflowCode().equals("REFUND_ORDER")) {//退货详情
                Intent intent = new Intent(mContext, RefundAuditActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("WORKFLOW_CODE", itemData.getWorkflowCode());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("refundId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("PURCHASE")) {//入库
                Intent intent = new Intent(mContext, PurchaseStockAuditActivity.class);
                intent.putExtra("purchaseId", itemData.getProjectId());
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("ITEM_DATA", itemData);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("APPLY_ROLE")) {
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("adjustId", itemData.getProjectId());//projectId
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("APPLY_ROLE_KEY", "APPLY_ROLE");
                intent.putExtra("getStatus", getStatus);
                startActivity(intent);
            } else if (itemData.getWorkflowCode().equals("ADJUST_COST_PRICE")) {//采购价调价
                Intent intent = new Intent(mContext, AdjustStockAuditActivity.class);
                intent.putExtra("ITEM_DATA", itemData);
                intent.putExtra("APPLY_ROLE_KEY", "ADJUST_COST_PRICE");
                intent.putExtra("getStatus", getStatus);
                startActivity(intent);

            } else if (itemData.getWorkflowCode().equals("WAREHOUSE_LOCATION")) {
                Intent intent = new Intent(mContext, WarehouseLocationAuditActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("warehouseLocationId", itemData.getProjectId());
                intent.putExtra("ITEM_DATA", itemData);
                startActivity(intent);

            } else if (itemData.getWorkflowCode().equals("SALESMAN_CHANGE_PRICE")) {//业务员改价
                Intent intent = new Intent(mContext, SalesmanAlterPriceAuditDatelisActivity.class);
                intent.putExtra("getStatus", getStatus);
                intent.putExtra("projectId", itemData.getProjectId());//projectId
                intent.putExtra("item", itemData);
                startActivity(intent);
            } else { // 其余跳转 统一管理
                // Any code not matched above is handed to the helper, together with the "CanAudit"
                // marker.
                AuditIntentDetailHelper.auditIntentDetail(this, itemData.getWorkflowCode(), itemData.getProjectId(), getStatus, "CanAudit", itemData);
            }
        });

        // Observing with this activity as lifecycle owner ties the subscription to the screen's
        // lifetime.
        LiveEventBus
                .get()
                .with("EVENTBUS_KEY", Boolean.class)
                .observe(this, event -> {
                    // Removes whichever row select_position points at when the event arrives; the
                    // event's Boolean value is not examined.
                    WorkflowTaskBaseBean itemData = mySendRequestAdapter.getItemData(select_position);
                    if (itemData != null) {
                        mySendRequestAdapter.removeData(itemData);
                    }
                });

    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    @Override
    public void onClick(View view) {
        // The base class also gets the click before the back and filter actions are handled.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
        }
    }
    /**
     * 展示弹框
     */
    private void showChooseTimeWindow() {

        // A new popup is built on each open, seeded with the current startTime and anchored to the
        // title's right area.
        popWindow = new ChooseTimePop(this,startTime, llTopRight);
        popWindow.setOnItemViewClickListener(new ChooseTimePop.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View view) {

                TextView textView = (TextView) view;
                String s = textView.getText().toString();
                // An empty start-time field falls back to today so the picker always opens on a
                // parseable date.
                if (BaseUtil.isEmpty(s)){
                    s = DateUtil.getCurrentDate();
                }
                Calendar calendar = strToCalendar(s);

                initTimePicker(calendar);

                // The picker is shown for the tapped text view, which is where the confirm
                // callback writes the chosen date.
                pvTime.show(view);
            }

            @Override
            public void onClickReset(View view) {
                // Reset restores today's date, clears the list and reloads page 1 without reading
                // the popup's field.
                startTime = DateUtil.getCurrentDate();
                popWindow.dismiss();
                mySendRequestAdapter.setData(null);
                page = 1;
                mPresenter.getListMyInitiatedWorkflowUser("");
            }

            @Override
            public void onClickSure(View view) {
                // Confirm takes the popup's chosen date as the new filter; the list is cleared
                // first so old rows do not linger while page 1 loads.
                startTime = popWindow.getStartTime();
                popWindow.dismiss();
                mySendRequestAdapter.setData(null);
                page = 1;
                mPresenter.getListMyInitiatedWorkflowUser("");
            }
        });

        popWindow.showAtLocation(llTopRight, Gravity.END, 0, 0);
    }

    private Calendar strToCalendar(String defaultDate) {

        // If parsing fails, the stack trace is printed and the calendar keeps the current time, so
        // the picker opens on now.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            calendar.setTime(simpleDateFormat.parse(defaultDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private TimePickerView pvTime;
    private void initTimePicker(Calendar selectedDate) {//Dialog 模式下，在底部弹出


        // Rebuilt on every open so that it starts at selectedDate; the chosen date is written back
        // in the same yyyy-MM-dd form that strToCalendar parses.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView) v).setText(simpleDateFormat.format(date));
        })
                .setDate(selectedDate)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .build();


        // The dialog and its window are adjusted only when the builder produced dialog mode, which
        // isDialog(true) requests.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Makes the picker content span the full width and sit at the bottom of the dialog
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim of 0.1 keeps the list behind the bottom sheet mostly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    @Override
    public String getCreateDateTimeStr() {
        return startTime;
    }

    @Override
    public String getReceiverId() {
        // The receiver is the stored user id from shared preferences, not the receiverId field.
        return sharePreferenceUtil.getId();
    }

    @Override
    public int getLimit() {
        // Fixed page size of 10 rows per request.
        return 10;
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
            // The 200 argument delays closing the load-more footer by 200 milliseconds.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }
}
