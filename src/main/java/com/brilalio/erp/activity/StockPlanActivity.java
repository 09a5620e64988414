/*
 * Lists internal purchase plans in two tabs, plans sent and plans received, and each tab keeps its
 * own date range and seven status checkbox values. Every load goes through dropDownRefreshNet,
 * which moves the shared page counter and calls the presenter method for the current tab without
 * arguments; type, page, limit, dates and joined status filters are exposed through the contract
 * getters. onResume reloads page 1, so the list is fetched again on each return to the screen, and
 * onResultSuccess replaces or appends rows depending on that page. A filter popup edits the
 * current tab's dates and checkboxes, with a bottom date picker writing yyyy-MM-dd into the tapped
 * field, and tapping a row opens PlanDetailActivity.
 */
package com.brilalio.erp.activity;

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
import com.brilalio.erp.adapter.StockPlanAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.mvvp.contract.StockPlanContract;
import com.brilalio.erp.mvvp.presenter.StockPlanPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ChooseStartAndEndTimePop2;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * @des:内部采购计划
 */

public class StockPlanActivity extends BaseActivity<StockPlanPresenter> implements StockPlanContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.tv_stock_plan_shop_name)
    TextView tvStockPlanShopName;
    @BindView(R.id.v_stock_plan1)
    View line1;
    @BindView(R.id.v_stock_plan2)
    View line2;
    @BindView(R.id.rv_stock_plan)
    RecyclerView recyclerView;
    @BindView(R.id.srl_stock_plan_refresh)
    SmartRefreshLayout refreshLayout;
    private StockPlanAdapter adapter;
    private boolean dropDownRefresh;//是否是下拉刷新
    private boolean pullUpLoading;//是否为上拉加载
    private final String MY_SEND = "mySend";//我发出的
    private final String MY_RECEIVED = "myReceived";//我接收的采购计划
    /**
     * Page of the pending request: reset to 1 on refresh, raised on load-more, and lowered again
     * by onResultSuccess when a later page is empty.
     */
    private int page = 1;
    /**
     * Fixed page size, returned by getLimit.
     */
    private int limit = 20;
    @BindView(R.id.ll_stock_plan_my_send)
    LinearLayout llMySend;
    @BindView(R.id.ll_stock_plan_my_received)
    LinearLayout llMyReceived;
    /**
     * Date range of the sent tab. The received tab uses the next two fields, so switching tabs
     * keeps each range.
     */
    private String startTime = "", endTime = "";
    private String receivedStartTime = "", receivedStartEndTime = "";
    /**
     * Selects the active tab, and with it the presenter method, date pair and checkbox set in use;
     * it only ever holds MY_SEND or MY_RECEIVED.
     */
    private String type = MY_SEND;//默认显示我发出的计划
    // 记录选择的复选框的值
    private String strCheckBox="", strCheckBox1="", strCheckBox2="", strCheckBox3="", strCheckBox4="", strCheckBox5="", strCheckBox6="";
    /**
     * The received tab starts with boxes 1 and 2 holding "1" and "2", so its first request carries
     * the status list "1,2,". The sent tab starts with no status filter.
     */
    private String receivedStrCheckBox="", receivedStrCheckBox1="1", receivedStrCheckBox2="2", receivedStrCheckBox3="", receivedStrCheckBox4="", receivedStrCheckBox5="", receivedStrCheckBox6="";
    /**
     * Recreated by each showChooseTimeWindow call; its listener reads the popup's dates when
     * confirming or resetting.
     */
    private ChooseStartAndEndTimePop2 popWindow;

    @Override
    protected int setLayout() {
        return R.layout.activity_stock_plan;
    }

    @Override
    protected StockPlanPresenter createPresenter() {
        return new StockPlanPresenter();
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        title.setText("内部采购计划");
        // Both tabs start with the same range, from DateUtil.getBeforeYesterday() to
        // DateUtil.getCurrentDate().
        startTime = DateUtil.getBeforeYesterday();
        endTime = DateUtil.getCurrentDate();
        receivedStartTime = DateUtil.getBeforeYesterday();
        receivedStartEndTime = DateUtil.getCurrentDate();
        adapter = new StockPlanAdapter(mContext, R.layout.item_stock_plan);
        adapter.setType("0");   //mySend
        adapter.setRequseType("0");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Passes the tapped plan's id, purchaser shop, audit status and text, order number and the
        // current tab to the detail screen.
        adapter.setOnItemClickListener((itemView, layoutPosition) -> {
            StockPlanBean bean = adapter.getItemData(layoutPosition);
            Intent intent = new Intent(mContext, PlanDetailActivity.class);
            intent.putExtra("stockPlanId", bean.getId());
            intent.putExtra("purchaserShopId", bean.getPurchaserShopId());
            intent.putExtra("status", bean.getAuditStatus());
            intent.putExtra("status_text", bean.getAuditStatusText());
            intent.putExtra("order_no", bean.getOrderNo());
            intent.putExtra("type", type);
            startActivity(intent);
        });
        tvStockPlanShopName.setText("发货店铺");
        refreshLayout.setEnableLoadMore(true);
        // Both gestures go through dropDownRefreshNet: true restarts at page 1 and false fetches
        // the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> dropDownRefreshNet(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));
        // Underlines the sent tab, which matches the default type.
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
    }

    /**
     * Nothing loads here; the first request comes from onResume.
     */
    @Override
    protected void initData() {

    }

    /**
     * 网络下拉刷新
     *
     * @param dropDownRefresh 是否为下拉刷新
     */
    private void dropDownRefreshNet(boolean dropDownRefresh) {
        //下拉刷新
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            this.pullUpLoading = false;
        } else {
            //上拉加载
            page++;
            this.dropDownRefresh = false;
            this.pullUpLoading = true;
        }
        // Only the tab decides which call is made. The page, dates and filters are available from
        // this class's getters.
        if (type.equals(MY_SEND)) {
            mPresenter.getMySendStockPlanList();
        } else {
            mPresenter.getMyReceivedStockPlanList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example after PlanDetailActivity closes,
        // so the current tab always reloads from page 1.
        dropDownRefreshNet(true);
    }

    @OnClick({R.id.ll_left, R.id.ll_stock_plan_my_received, R.id.ll_stock_plan_my_send, R.id.ll_right})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_stock_plan_my_received:
                // The label and adapter type are set before the check, so tapping the tab that is
                // already active still applies them but does not reload.
                tvStockPlanShopName.setText("收货店铺");
                adapter.setType("1");   //myReceived
                if (MY_RECEIVED.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Switching tabs reloads page 1 with the received tab's own dates and checkbox
                // filters.
                type = MY_RECEIVED;
                adapter.setType(MY_RECEIVED);
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.VISIBLE);
                dropDownRefreshNet(true);
                break;
            case R.id.ll_stock_plan_my_send:
                tvStockPlanShopName.setText("发货店铺");
                adapter.setType("0");   //mySend
                if (MY_SEND.equals(type)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                type = MY_SEND;
                adapter.setType(MY_SEND);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                dropDownRefreshNet(true);
                // This branch tracks the click and returns itself; every path through the switch
                // records the click exactly once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getType() {
        return type;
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
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getReceivedStartTime() {
        return receivedStartTime;
    }

    @Override
    public String getReceivedEndTime() {
        return receivedStartEndTime;
    }

    @Override
    public String getRequseType() {
        // Always "0", whichever tab is active.
        return "0";
    }

    @Override
    public String getAuditStatusArr() {
        // Joins the non-empty sent-tab boxes in order, each followed by a comma except the
        // seventh. Example: box 2 = "2" and box 6 = "6" gives "2,6"; box 2 alone gives "2,";
        // nothing selected gives an empty string.
        StringBuilder mStringBuilder = new StringBuilder();
        if (strCheckBox.length() > 0) {
            mStringBuilder.append(strCheckBox + ",");
        }
        if (strCheckBox1.length() > 0) {
            mStringBuilder.append(strCheckBox1 + ",");
        }
        if (strCheckBox2.length() > 0) {
            mStringBuilder.append(strCheckBox2 + ",");
        }
        if (strCheckBox3.length() > 0) {
            mStringBuilder.append(strCheckBox3 + ",");
        }
        if (strCheckBox4.length() > 0) {
            mStringBuilder.append(strCheckBox4 + ",");
        }
        if (strCheckBox5.length() > 0) {
            mStringBuilder.append(strCheckBox5 + ",");
        }
        if (strCheckBox6.length() > 0) {
            mStringBuilder.append(strCheckBox6);
        }
        return mStringBuilder.toString();
    }

    @Override
    public String getAuditReceivedArr() {
        // Same joining for the received tab's boxes. With their initial values only boxes 1 and 2
        // are non-empty, giving "1,2,".
        StringBuilder mStringBuilder = new StringBuilder();
        if (receivedStrCheckBox.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox + ",");
        }
        if (receivedStrCheckBox1.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox1 + ",");
        }
        if (receivedStrCheckBox2.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox2 + ",");
        }
        if (receivedStrCheckBox3.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox3 + ",");
        }
        if (receivedStrCheckBox4.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox4 + ",");
        }
        if (receivedStrCheckBox5.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox5 + ",");
        }
        if (receivedStrCheckBox6.length() > 0) {
            mStringBuilder.append(receivedStrCheckBox6);
        }
        return mStringBuilder.toString();
    }

    @Override
    public void onResultSuccess(ArrayList<StockPlanBean> list) {
        if (!BaseUtil.isEmpty(startTime) && !BaseUtil.isEmpty(endTime)) {
        }

        // Page 1 replaces the adapter's rows and stores the list in data. A null result becomes an
        // empty list, which clears the screen.
        if (page == 1) {
            if(list == null){
                list = new ArrayList<>();
            }
            data = list;
            adapter.setData(list);
        } else if (page > 1) {
            // An empty later page undoes the increment from dropDownRefreshNet, so the next
            // load-more asks for the same page number again. For example, an empty page 3 sets
            // page back to 2.
            if (list == null || list.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
            adapter.addData(list);
        }
    }

    /**
     * Holds only the most recent page-1 result; later pages go to the adapter but are not added
     * here.
     */
    private ArrayList<StockPlanBean> data;

    private void showChooseTimeWindow() {
        // A new popup is built each time it opens, seeded with the active tab's dates and its
        // seven checkbox values, so the two tabs never share a filter.
        popWindow = new ChooseStartAndEndTimePop2(this,
                type.equals(MY_SEND) ? startTime : receivedStartTime //开始时间
                , type.equals(MY_SEND) ? endTime : receivedStartEndTime //结束时间
                , type.equals(MY_SEND) ? strCheckBox : receivedStrCheckBox
                , type.equals(MY_SEND) ? strCheckBox1 : receivedStrCheckBox1
                , type.equals(MY_SEND) ? strCheckBox2 : receivedStrCheckBox2
                , type.equals(MY_SEND) ? strCheckBox3 : receivedStrCheckBox3
                , type.equals(MY_SEND) ? strCheckBox4 : receivedStrCheckBox4
                , type.equals(MY_SEND) ? strCheckBox5 : receivedStrCheckBox5
                , type.equals(MY_SEND) ? strCheckBox6 : receivedStrCheckBox6);

        popWindow.setOnItemViewClickListener(new ChooseStartAndEndTimePop2.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View view) {
                // The tapped field's current text seeds the picker; an empty field starts it at
                // today's date.
                String time = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(time)) {
                    time = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(time));
                // Passing the field to show makes it the view that the picker callback writes the
                // chosen date into.
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                String time = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(time)) {
                    time = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(time));
                pvTime.show(view);
            }

            @Override
            public void returnString(String strCheckBox, String strCheckBox1, String strCheckBox2, String strCheckBox3, String strCheckBox4, String strCheckBox5, String strCheckBox6) {
                // Checkbox values go into the set of whichever tab is active when the popup
                // reports them; dates are copied separately in onClickReset and onClickSure.
                if (type.equals(MY_SEND)) {
                    StockPlanActivity.this.strCheckBox = strCheckBox;
                    StockPlanActivity.this.strCheckBox1 = strCheckBox1;
                    StockPlanActivity.this.strCheckBox2 = strCheckBox2;
                    StockPlanActivity.this.strCheckBox3 = strCheckBox3;
                    StockPlanActivity.this.strCheckBox4 = strCheckBox4;
                    StockPlanActivity.this.strCheckBox5 = strCheckBox5;
                    StockPlanActivity.this.strCheckBox6 = strCheckBox6;
                } else {
                    StockPlanActivity.this.receivedStrCheckBox = strCheckBox;
                    StockPlanActivity.this.receivedStrCheckBox1 = strCheckBox1;
                    StockPlanActivity.this.receivedStrCheckBox2 = strCheckBox2;
                    StockPlanActivity.this.receivedStrCheckBox3 = strCheckBox3;
                    StockPlanActivity.this.receivedStrCheckBox4 = strCheckBox4;
                    StockPlanActivity.this.receivedStrCheckBox5 = strCheckBox5;
                    StockPlanActivity.this.receivedStrCheckBox6 = strCheckBox6;
                }
            }

            @Override
            public void onClickReset(View view) {
                //重置
                if (type.equals(MY_SEND)) {
                    // Reset copies whatever dates the popup now holds into the active tab and
                    // reloads page 1, the same steps as confirm.
                    startTime = popWindow.getStartTime();
                    endTime = popWindow.getEndTime();
                } else {
                    receivedStartTime = popWindow.getStartTime();
                    receivedStartEndTime = popWindow.getEndTime();
                }
                if (!BaseUtil.isEmpty(startTime) && !BaseUtil.isEmpty(endTime)) {
                }
                dropDownRefreshNet(true);
                popWindow.dismiss();
            }

            @Override
            public void onClickSure(View view) {
                //确定
                if (type.equals(MY_SEND)) {
                    // Confirm stores the popup's dates for the active tab, then reloads from page
                    // 1 so the new range applies from the first page.
                    startTime = popWindow.getStartTime();
                    endTime = popWindow.getEndTime();
                } else {
                    receivedStartTime = popWindow.getStartTime();
                    receivedStartEndTime = popWindow.getEndTime();
                }
                dropDownRefreshNet(true);
                popWindow.dismiss();
            }

        });

        // 设置好参数之后再show
        popWindow.showAtLocation((View) findViewById(R.id.ll_stock_plan_root), Gravity.END | Gravity.TOP, 0, 0);
    }

    /**
     * 时间选择器
     */
    private TimePickerView pvTime;


    /**
     * Builds a new dialog-mode picker on every call, starting at the given date. The selection
     * callback casts the view given to show to a TextView and writes the date into it as
     * yyyy-MM-dd.
     */
    private void initTimePicker(Calendar calendar) {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            TextView textView = (TextView) v;
            textView.setText(sdf.format(date));
        })
                .setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();

        // When the dialog exists, its content is stretched to full width at the bottom, with a
        // slide animation and a light 0.1 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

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
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 将字符串转为Calendar
     */
    private Calendar strToCalendar(String user_time) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parses yyyy-MM-dd. On a ParseException the stack trace is printed and the calendar keeps
        // the current time, so the picker opens at now.
        try {
            cal.setTime(sdf.parse(user_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }


    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void hideRefresh() {
        // Stops the pull-to-refresh animation; the null check covers a call when the view is not
        // bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
