/*
 * Shows a paged list of the stock-check sheets that belong to one check task, and lets the user
 * filter that list by a date range and a keyword. The task arrives as a serializable Intent extra
 * in initData. Its id, and the task object itself, are then used for the query and for the detail
 * and create screens. The presenter pulls every query parameter back through the View getters and
 * reports back through onGetSuccess, hideRefresh and hideLoadMore. The fields page, startTime,
 * endTime, keyword and isScreen are shared state. Refresh, load-more, the filter dialog and
 * onStart each set them before calling pageStockCheckSheet.
 */
package com.brilalio.erp.activity.checkstock;

import android.app.Dialog;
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
import com.brilalio.erp.adapter.CheckStockSheetDataAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.dialong.CheckStockScreenFragmentDialog;
import com.brilalio.erp.dialong.CheckStockTaskFragmentDialog;
import com.brilalio.erp.mvvp.contract.CheckStockSheetContract;
import com.brilalio.erp.mvvp.presenter.CheckStockSheetPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.qiniu.android.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckStockSheetActivity extends BaseActivity<CheckStockSheetPresenter> implements CheckStockSheetContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_sales_data_list)
    RecyclerView recyclerView;
    @BindView(R.id.srl_sales_data_refresh)
    SmartRefreshLayout refreshLayout;
    private CheckStockScreenFragmentDialog checkStockScreenFragmentDialog;
    /**
     * startTime and endTime hold bare yyyy-MM-dd days; the time of day is added only in
     * getStartTime and getEndTime. keyword starts empty and is replaced only when the filter
     * dialog is confirmed.
     */
    private String startTime = "", endTime = "", keyword = "";
    /**
     * page is 1-based and decides in onGetSuccess whether results replace or extend the list;
     * limit is the page size handed to the presenter.
     */
    private int page = 1, limit = 20;
    @BindView(R.id.ll_in_stock_root)
    LinearLayout llRoot;//输入法伸缩都会使得整个容器伸缩的LinearLayout
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.ll_empty_data)
    LinearLayout ll_empty_data;
    @BindView(R.id.ly_caption)
    LinearLayout ly_caption;
    @BindView(R.id.ly_create_sheet)
    LinearLayout ly_create_sheet;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_warehouse_name)
    TextView tv_warehouse_name;
    StockCheckTaskPO stockCheckTaskPO;
    private InputMethodManager imm;
    /**
     * Set when a filter is confirmed so that the next successful load rebuilds the filter chips;
     * onGetSuccess clears it afterwards.
     */
    private boolean isScreen = false;
    @BindView(R.id.mFlexboxLayout)
    FlexboxLayout mFlexboxLayout;

    private CheckStockSheetDataAdapter adapter;

    @Override
    protected CheckStockSheetPresenter createPresenter() {
        return new CheckStockSheetPresenter();
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        adapter = new CheckStockSheetDataAdapter(mContext, R.layout.item_check_stock_task_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, CheckStockSheetDetailActivity.class);
                // The detail screen gets both the tapped sheet and its owning task, so
                // stockCheckTaskPO must already be loaded when the list is clickable.
                intent.putExtra("stockCheckSheetPO", adapter.getItemData(position));
                intent.putExtra("stockCheckTaskPO", stockCheckTaskPO);
                startActivity(intent);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Resetting to page 1 makes onGetSuccess replace the adapter data instead of appending
            // to it.
            page = 1;
            mPresenter.pageStockCheckSheet();
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // page is advanced before the request; if that page comes back empty, onGetSuccess
            // steps it back so the next load-more asks for the same page again.
            page++;
            mPresenter.pageStockCheckSheet();
        });
        // 首先设置最外层LinearLayout可获得焦点
        llRoot.setFocusableInTouchMode(true);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * 刷新列表数据
     */
    public void refreshData() {
        page = 1;
        mPresenter.pageStockCheckSheet();
    }

    @Override
    protected void initData() {
        //状态栏全屏布局及字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        title.setText("盘点单列表");
        stockCheckTaskPO = (StockCheckTaskPO) getIntent().getSerializableExtra("stockCheckTaskPO");
        tv_task_name.setText(stockCheckTaskPO.getTaskName());
        tv_warehouse_name.setText(stockCheckTaskPO.getWarehouseName());

        // The default filter range runs from the day the task was created to today, both reduced
        // to yyyy-MM-dd.
        startTime = new SimpleDateFormat("yyyy-MM-dd").format(DateUtil.stringToDate(stockCheckTaskPO.getCreateTime()));
        endTime = DateUtil.getCurrentDate();
        mPresenter.pageStockCheckSheet();
    }

    @Override
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.ly_create_sheet})
    public void onClick(View v) {
        super.onClick(v);
        // ll_left closes the screen, ll_right opens the filter dialog, and ly_create_sheet opens
        // the create screen with the current task.
        switch (v.getId()) {
            case R.id.ll_left:
                this.finish();
                break;
            case R.id.ll_right:
                showCheckStockScreenFragmentDialog(getSupportFragmentManager());
                break;
            case R.id.tv_search:
                mPresenter.pageStockCheckSheet();
            case R.id.ly_create_sheet:
                Intent intent = new Intent(mContext, CreateCheckStockSheetActivity.class);
                intent.putExtra("stockCheckTaskPO", stockCheckTaskPO);
                startActivity(intent);
                break;
            default:
                break;
        }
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
    public Long getStockCheckTaskId() {
        return stockCheckTaskPO.getId();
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
        // The start-of-day suffix and the end-of-day suffix in getEndTime make both chosen days
        // inclusive; picking the same day for both gives a range of that whole day.
        return startTime + " 00:00:00";
    }

    @Override
    public String getEndTime() {
        return endTime + " 23:59:59";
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
            // The 200 passed here is a delay in milliseconds before the load-more footer closes.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetSuccess(ArrayList<StockCheckSheetPO> stockDataBeans) {
        ly_caption.setVisibility(View.VISIBLE);
        ll_empty_data.setVisibility(View.GONE);
        // The first page always replaces the list, with a null result treated as empty. If that
        // page is empty, the placeholder is shown and the caption row is hidden.
        if (page == 1) {
            if (stockDataBeans == null) {
                stockDataBeans = new ArrayList<>();
            }
            if (stockDataBeans.size() == 0) {
                ll_empty_data.setVisibility(View.VISIBLE);
                ly_caption.setVisibility(View.GONE);
            }
            adapter.setData(stockDataBeans);
        } else if (page > 1) {
            // An empty later page leaves the existing rows untouched. For example, loading page 3
            // with no results sets page back to 2 and shows the toast. The placeholder appears
            // only if the adapter holds no rows at all.
            if (stockDataBeans == null || stockDataBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                if (adapter.getItemCount() == 0) {
                    ll_empty_data.setVisibility(View.VISIBLE);
                    ly_caption.setVisibility(View.GONE);
                }
                return;
            }
            adapter.addData(stockDataBeans);
        }
        // Chips are rebuilt only after a confirmed filter: one chip with the date range if a start
        // day is set, and one chip with the keyword if it is non-empty. Later plain refreshes keep
        // the chips as they are.
        if (isScreen) {
            mFlexboxLayout.removeAllViews();
            if (!StringUtils.isNullOrEmpty(startTime)) {
                View view = View.inflate(this, R.layout.layout_search_view, null);
                TextView tv_search_name = view.findViewById(R.id.tv_search_name);
                tv_search_name.setText(startTime + " 至 " + endTime);
                mFlexboxLayout.addView(view);
            }
            if (!StringUtils.isNullOrEmpty(keyword)) {
                View view = View.inflate(this, R.layout.layout_search_view, null);
                TextView tv_search_name = view.findViewById(R.id.tv_search_name);
                tv_search_name.setText(keyword);
                mFlexboxLayout.addView(view);
            }
            isScreen = false;
        }
    }

    //常规方式得到Calendar实例(字符串转Calendar)
    private Calendar strToCalendar(String time) {
        // Calendar.getInstance() starts at the current moment, so text that fails to parse as
        // yyyy-MM-dd leaves the picker on today.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private TimePickerView pvTime;

    private void initTimePicker(Calendar calendar) {
        // A fresh picker is built for each tap and preset to the given day. The chosen date is
        // written back as yyyy-MM-dd into the TextView that was passed to show.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView) v).setText(formatter.format(date));
        }).setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The picker content is stretched to full width and anchored to the bottom of its
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);    //设置Dialog外部的灰色区域的透明度
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//取消Dialog背后变暗
            }
        }
    }

    /**
     * Builds a task dialog from the given warehouse list and shows it with an empty tag.
     */
    public void createCheckStockTaskFragmentDialog(FragmentManager supportFragmentManager, List<WarehouseBean> list) {
        CheckStockTaskFragmentDialog mDialogFragment = new CheckStockTaskFragmentDialog(list);
        if (mDialogFragment.isAdded()) {
            supportFragmentManager.beginTransaction().remove(mDialogFragment).commitAllowingStateLoss();
        }
        mDialogFragment.show(supportFragmentManager, "");
    }

    public void showCheckStockScreenFragmentDialog(FragmentManager supportFragmentManager) {
        // A new dialog is created each time and seeded with the current filter values. Closing it
        // without confirming therefore leaves the active filter unchanged.
        checkStockScreenFragmentDialog = new CheckStockScreenFragmentDialog(startTime, endTime, keyword);
        checkStockScreenFragmentDialog.setOnDialogClickListener(new CheckStockScreenFragmentDialog.OnDialogClickListener() {
            @Override
            public void onClickStartTime(View view) {
                // An empty field falls back to today so that strToCalendar gets a parseable day.
                String mlStartTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(mlStartTime)) {
                    mlStartTime = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(mlStartTime));
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                String mlEndTime = ((TextView) view).getText().toString();
                if (BaseUtil.isEmpty(mlEndTime)) {
                    mlEndTime = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(mlEndTime));
                pvTime.show(view);
            }

            @Override
            public void onClickConfirm(View view) {
                // 这里比较的是 string 类型的日期, 需要先转换为 date 日期
                int compareTimeResult = DateUtil.stringToDate(checkStockScreenFragmentDialog.getStartTime()).compareTo(
                        DateUtil.stringToDate(checkStockScreenFragmentDialog.getEndTime()));
                // compareTo() 返回 1 表示开始时间晚于结束时间
                if (compareTimeResult == 1) {
                    CustomToast.show(mContext, "开始时间不能大于结束时间!", 1500);
                } else {
                    // The filter fields change only after the range check passes. Equal start and
                    // end days pass, because compareTo returns 0. page is reset so the filtered
                    // result replaces the list, and isScreen makes that load redraw the chips.
                    startTime = checkStockScreenFragmentDialog.getStartTime();
                    endTime = checkStockScreenFragmentDialog.getEndTime();
                    isScreen = true;
                    page = 1;
                    keyword = checkStockScreenFragmentDialog.getKeyword();

                    mPresenter.pageStockCheckSheet();

                    // The dialog is dismissed only on a valid range, so the user can correct the
                    // days after the toast.
                    checkStockScreenFragmentDialog.dismiss();
                }
            }
        });
        if (checkStockScreenFragmentDialog.isAdded()) {
            supportFragmentManager.beginTransaction().remove(checkStockScreenFragmentDialog).commitAllowingStateLoss();
        }
        checkStockScreenFragmentDialog.show(supportFragmentManager, "");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the first page every time the screen becomes visible, for example when returning
        // from the detail or create screens, so the list reflects their changes.
        page = 1;
        mPresenter.pageStockCheckSheet();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_check_stock_task_detail;
    }
}
