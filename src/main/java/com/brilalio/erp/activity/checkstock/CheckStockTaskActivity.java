/*
 * Lists stock-check tasks page by page, filtered by a date range and a keyword, and lets the user
 * open a task's sheets, create a task, or change the filter. The presenter pulls the query through
 * the contract getters (page, limit, day-bounded start and end times, keyword, user and shop ids)
 * and returns rows to onGetSuccess. onGetSuccess replaces or appends the rows, toggles the empty
 * view, and redraws the filter chips once after a filter change. Creating a task takes two steps:
 * the button first fetches warehouses, and the create dialog opens only when that list arrives.
 * Its confirm fills in shop and user data and sends the task to the presenter.
 */
package com.brilalio.erp.activity.checkstock;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.CheckStockTaskDataAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.dialong.CheckStockScreenFragmentDialog;
import com.brilalio.erp.dialong.CheckStockTaskFragmentDialog;
import com.brilalio.erp.mvvp.contract.CheckStockTaskContract;
import com.brilalio.erp.mvvp.presenter.CheckStockTaskPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述：历史盘点任务
 */
public class CheckStockTaskActivity extends BaseActivity<CheckStockTaskPresenter> implements CheckStockTaskContract.View {

    @BindView(R.id.ll_in_stock_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_sales_data_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;
    @BindView(R.id.ly_caption)
    LinearLayout ly_caption;
    @BindView(R.id.ll_empty_data)
    LinearLayout ll_empty_data;
    @BindView(R.id.ly_create_task)
    LinearLayout ly_create_task;

    private CheckStockTaskDataAdapter adapter;
    private InputMethodManager imm;
    /**
     * Filter state read by the presenter through getters. The dates are day strings; the getters
     * add times of day, so the range covers whole days.
     */
    private String startTime = "";
    private String endTime = "";
    private String keyword = "";

    /**
     * page is 1-based. Refresh resets it to 1, load-more asks for the one after the last page
     * loaded, and onGetSuccess steps it back when a later page is empty.
     */
    private int page = 1, loadedPage = 1, limit = 20;
    /**
     * Set by the filter dialog's confirm. The next onGetSuccess that gets past the
     * empty-later-page check rebuilds the chips and clears it.
     */
    private boolean isScreen = false;
    /**
     * Rebuilt each time a date field is tapped, so it opens on that field's current date.
     */
    private TimePickerView pvTime;

    @BindView(R.id.mFlexboxLayout)
    FlexboxLayout mFlexboxLayout;

    @Override
    protected int setLayout() {
        return R.layout.activity_history_check_stock_task;
    }

    @Override
    protected CheckStockTaskPresenter createPresenter() {
        return new CheckStockTaskPresenter();
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        adapter = new CheckStockTaskDataAdapter(mContext, R.layout.item_history_check_stock_task_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Opens the sheet list for the tapped task, passing the task item as the
        // "stockCheckTaskPO" extra.
        adapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(mContext, CheckStockSheetActivity.class);
            intent.putExtra("stockCheckTaskPO", adapter.getItemData(i));
            startActivity(intent);
        });


        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh starts again from page 1 with the current filter.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.pageStockCheckTask();
        });
        // Asks for the page after the last one that returned data. For example, with pages 1 and 2
        // loaded, this asks for 3; if 3 is empty, onGetSuccess sets page and loadedPage back to 2,
        // so the next attempt asks for 3 again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = loadedPage + 1;
            mPresenter.pageStockCheckTask();
        });

        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        title.setText("历史盘点任务");
        // Both ends start at DateUtil.getCurrentDate, which gives a one-day range for the first
        // load.
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
        mPresenter.pageStockCheckTask();

    }

    /**
     * Reloads from page 1 and keeps the current filter and keyword.
     */
    public void refreshData() {
        page = 1;
        mPresenter.pageStockCheckTask();
    }


    @OnClick({R.id.ll_left, R.id.ll_right, R.id.ly_create_task})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The create button doesn't open its dialog here. It fetches warehouses first, and
        // OnGetWarehouseListSuccess opens the dialog. The right-hand item opens the filter dialog.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_search:
                mPresenter.pageStockCheckTask();
            case R.id.ly_create_task:
                mPresenter.getWarehouseList();
                break;
            case R.id.ll_right:
                showCheckStockScreenFragmentDialog(getSupportFragmentManager());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private List<WarehouseBean> warehouseList = new ArrayList<>();

    @Override
    public void OnGetWarehouseListSuccess(List<WarehouseBean> warehouseBeans) {
        // A null or empty result becomes a new empty list, so the create dialog always gets a
        // non-null list.
        warehouseList = BaseUtil.isEmptyList(warehouseBeans) ? new ArrayList<>() : warehouseBeans;
        createCheckStockTaskFragmentDialog(getSupportFragmentManager(), warehouseList);
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getUserId_2() {
        return sharePreferenceUtil.getId();
    }

    @Override
    public String getNickName() {
        return sharePreferenceUtil.getNickName();
    }

    @Override
    public String getShopId() {
        return sharePreferenceUtil.getCurrentShopId();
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
        // For example, a startTime of D is sent as "D 00:00:00", and getEndTime turns the same D
        // into "D 23:59:59".
        return startTime + " 00:00:00";
    }

    @Override
    public String getEndTime() {
        return endTime + " 23:59:59";
    }

    @Override
    public void hideRefresh() {
        // Guarded because the presenter's callback can arrive when the refresh view is not bound.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        // Ends the load-more animation with a 200 ms delay.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(200);
    }

    @Override
    public void onGetSuccess(ArrayList<StockCheckTaskPO> infoBeans) {
        // Starts by assuming there is data; the branches below switch back to the empty view when
        // there isn't.
        ly_caption.setVisibility(View.VISIBLE);
        ll_empty_data.setVisibility(View.GONE);
        // Page 1 replaces the list, and an empty first page shows the empty view. A later page
        // that comes back null or empty rolls page and loadedPage back, keeps the current list and
        // returns early, so the chips and isScreen stay as they are.
        if (page == 1) {
            if (infoBeans == null)
                infoBeans = new ArrayList<>();
            if (infoBeans != null && infoBeans.size() == 0) {
                ll_empty_data.setVisibility(View.VISIBLE);
                ly_caption.setVisibility(View.GONE);
            }
            adapter.setData(infoBeans);
        } else if (page > 1) {
            if (infoBeans == null || infoBeans.size() < 1) {
                page--;
                loadedPage = page;
                showToast("没有更多数据了！");
                if (adapter.getItemCount() == 0) {
                    ll_empty_data.setVisibility(View.VISIBLE);
                    ly_caption.setVisibility(View.GONE);
                }
                return;
            }
            adapter.addData(infoBeans);
        }
        // Records the page that actually delivered rows, so the next load-more asks for the one
        // after it.
        loadedPage = page;
        // The chips are redrawn only once after a filter confirm: one for the date range if a
        // start date is set, and one for the keyword if it is non-empty. Since confirm resets page
        // to 1, and the page-1 branch never returns early, the chips update on that reply.
        if (isScreen) {
            mFlexboxLayout.removeAllViews();
            if (!StringUtils.isNullOrEmpty(startTime)) {
                View itemView = View.inflate(this, R.layout.layout_search_view, null);
                TextView tvProductName = itemView.findViewById(R.id.tv_search_name);
                tvProductName.setText(startTime + " 至 " + endTime);
                mFlexboxLayout.addView(itemView);
            }
            if (!StringUtils.isNullOrEmpty(keyword)) {
                View itemView = View.inflate(this, R.layout.layout_search_view, null);
                TextView tvProductName = itemView.findViewById(R.id.tv_search_name);
                tvProductName.setText("" + keyword + "");
                mFlexboxLayout.addView(itemView);
            }
            isScreen = false;
        }
    }

    /**
     * Parses a yyyy-MM-dd string. If parsing fails, the stack trace is printed and the Calendar
     * keeps the current time from getInstance.
     */
    private Calendar strToCalendar(String startTime) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(df.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * The select callback formats the picked date as yyyy-MM-dd and writes it into the view passed
     * to pvTime.show, so that view must be a TextView.
     */
    private void initTimePicker(Calendar calendar) {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(CheckStockTaskActivity.this, (date, v) -> {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView) v).setText(df.format(date));
        }).setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();

        // In dialog mode, pins the picker container to the bottom at full width and gives its
        // window a slide animation and bottom gravity.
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
                dialogWindow.setDimAmount(0.5F);
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }


    /**
     * Kept in a field so the confirm listener can read the task the dialog built.
     */
    private CheckStockTaskFragmentDialog checkStockTaskFragmentDialog;

    /**
     * 显示弹窗
     */
    public void createCheckStockTaskFragmentDialog(FragmentManager fragmentManager, List<WarehouseBean> warehouseList) {
        checkStockTaskFragmentDialog = new CheckStockTaskFragmentDialog(warehouseList);
        checkStockTaskFragmentDialog.setOnCheckStockTaskDialogClickListener(new CheckStockTaskFragmentDialog.OnCheckStockTaskDialogClickListener() {
            @Override
            public void onConfirm(View view) {
                // The shop and user ids come from preferences as strings, and Long.valueOf throws
                // NumberFormatException if either is not numeric.
                StockCheckTaskPO stockCheckTaskPO = checkStockTaskFragmentDialog.getStockCheckTaskPO();
                stockCheckTaskPO.setShopId(Long.valueOf(getShopId()));
                stockCheckTaskPO.setUserId(Long.valueOf(getUserId_2()));
                stockCheckTaskPO.setUserName(getNickName());
                mPresenter.createStockCheckTask(stockCheckTaskPO);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        if (checkStockTaskFragmentDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(checkStockTaskFragmentDialog).commitAllowingStateLoss();
        }
        checkStockTaskFragmentDialog.show(fragmentManager, "");
    }

    private CheckStockScreenFragmentDialog checkStockScreenFragmentDialog;

    /**
     * 显示弹窗
     */
    public void showCheckStockScreenFragmentDialog(FragmentManager fragmentManager) {
        // Seeded with the current filter, so reopening the dialog shows the values last applied.
        checkStockScreenFragmentDialog = new CheckStockScreenFragmentDialog(startTime, endTime, keyword);
        checkStockScreenFragmentDialog.setOnDialogClickListener(new CheckStockScreenFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickStartTime(View startDateView) {
                // An empty field falls back to DateUtil.getCurrentDate so the picker always opens
                // on a parseable date.
                String startDate = ((TextView) startDateView).getText().toString();
                if (BaseUtil.isEmpty(startDate)) {
                    startDate = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(startDate));
                pvTime.show(startDateView);
            }

            @Override
            public void onClickEndTime(View endDateView) {
                String endDate = ((TextView) endDateView).getText().toString();
                if (BaseUtil.isEmpty(endDate)) {
                    endDate = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(endDate));
                pvTime.show(endDateView);
            }

            @Override
            public void onClickConfirm(View view) {
                // Date.compareTo returns 1 only when the start is after the end, so equal days
                // pass. On rejection the dialog stays open and the filter is unchanged.
                if (DateUtil.stringToDate(checkStockScreenFragmentDialog.getStartTime()).compareTo(DateUtil.stringToDate(checkStockScreenFragmentDialog.getEndTime())) == 1) {
                    CustomToast.show(mContext, "开始时间不能大于结束时间!", 1500);
                    return;
                }
                // The fields are updated before pageStockCheckTask because the presenter reads
                // them through the getters. isScreen makes the reply redraw the chips, and page 1
                // makes it replace the list.
                startTime = checkStockScreenFragmentDialog.getStartTime();
                endTime = checkStockScreenFragmentDialog.getEndTime();
                isScreen = true;
                page = 1;
                keyword = checkStockScreenFragmentDialog.getKeyword();

                mPresenter.pageStockCheckTask();
                checkStockScreenFragmentDialog.dismiss();
            }

        });
        if (checkStockScreenFragmentDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(checkStockScreenFragmentDialog).commitAllowingStateLoss();
        }
        checkStockScreenFragmentDialog.show(fragmentManager, "");
    }


}
