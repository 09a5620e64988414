/*
 * Shows a paged list of orders and a filter dialog, and opens a detail screen for the tapped row.
 * The presenter pulls every query parameter through this view's getters: page, limit, start and
 * end dates, telephone and merchant name. Only orderType is passed as an argument. Pull-to-refresh
 * and filter changes restart at page 1. Load-more increments the page before asking for data.
 * onGetSuccess either replaces or appends the rows and rolls the page back when a later page comes
 * back empty. The date fields in the filter dialog are edited through a bottom-anchored picker,
 * which writes the chosen date back into the tapped text view.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.OrderListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.dialong.SalesAndEndTime1Dialog;
import com.brilalio.erp.mvvp.contract.OrderListContract;
import com.brilalio.erp.mvvp.presenter.OrderListPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 订单列表
 */

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View {

    /**
     * Rebuilt on every tap of a date field, so it always starts from the date currently shown in
     * that field.
     */
    private TimePickerView pvTime;

    /**
     * Empty until initData sets both to the current date. Afterwards the filter dialog supplies
     * them, and the picker writes them in yyyy-MM-dd form.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page index read by the presenter via getPage(). Refresh and filter changes set it
     * to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter; nothing in this class changes it.
     */
    private int limit = 20;
    @BindView(R.id.rv_order_list)
    RecyclerView recyclerView;
    private OrderListAdapter adapter;
    @BindView(R.id.srl_order_list_refresh)
    SmartRefreshLayout refreshLayout;
    private SalesAndEndTime1Dialog shopScreenConditionDialog;
    /**
     * Filter values carried into each new dialog and replaced only by its confirm or reset
     * buttons.
     */
    private String orderType = "";
    private String consigneeTelephone = "";
    private String consigneeMerchantName = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        adapter = new OrderListAdapter(this,R.layout.item_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Passes the tapped row's OrderInfoBean to OrderDetailActivity as a serializable extra
        // under the key itemData.
        adapter.setOnItemClickListener((v, position) -> {
            OrderInfoBean itemData = adapter.getItemData(position);
            Intent intent = new Intent(mContext,OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemData",itemData);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        refreshLayout.setEnableLoadMore(true);
        // Resetting to page 1 makes onGetSuccess replace the list rather than append to it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mPresenter.getOrderList(orderType);
        });
        // Incremented before the request. If that page comes back empty, onGetSuccess decrements
        // it. For example, an empty page 3 leaves page at 2, so the next load-more asks for page 3
        // again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getOrderList(orderType);
        });
    }

    @Override
    protected void initData() {
        title.setText("订单列表");
        // Both bounds default to the current date, the same default that the dialog's reset button
        // restores.
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
        mPresenter.getOrderList(orderType);
    }

    @Override
    @OnClick({R.id.ll_right, R.id.ll_left})
    public void onClick(View v) {
        // The base class handles the click first; this class then dispatches on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            default:
                break;
        }
        // Reports the click for analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
    public String getTelephone() {
        return consigneeTelephone;
    }

    @Override
    public String conSigneeShop() {
        return consigneeMerchantName;
    }


    @Override
    public void hideRefresh() {
        // The null check covers calls that arrive while the view fields are unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null) {
            // Closes the load-more footer after a 200 ms delay.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetSuccess(ArrayList<OrderInfoBean> beans) {
        // On page 1 the rows are replaced, and a null result becomes an empty list that clears
        // them. Later pages append. An empty later page decrements page so the same page is
        // requested again next time. A page value below 1 changes nothing.
        if (page == 1) {
            if (beans == null) {
                beans = new ArrayList<>();
            }
            adapter.setData(beans);
        }else if (page > 1) {
            if (beans == null || beans.size() < 1) {
                page--;
            } else {
                adapter.addData(beans);
            }
        }
    }

    private void showChooseTimeWindow() {
        // Any open dialog is closed first. The new one is prefilled with the current filters, so
        // the filters it shows stay in step with the last query.
        if (shopScreenConditionDialog != null) {
            shopScreenConditionDialog.dismiss();
        }
        shopScreenConditionDialog = new SalesAndEndTime1Dialog(mContext, startTime, endTime, orderType, consigneeTelephone, consigneeMerchantName).builder()
                .setGravity(Gravity.END | Gravity.TOP)
                .setCancelable(true);
        shopScreenConditionDialog.setOnItemViewClickListener(new SalesAndEndTime1Dialog.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View v) {
                // v is the dialog's date text view. An empty value falls back to the current date,
                // and the picker later writes the chosen date back into this same view.
                String dateStr = ((TextView)v).getText().toString();
                if (BaseUtil.isEmpty(dateStr)){
                    dateStr = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(dateStr));
                pvTime.show(v);
            }

            @Override
            public void onClickEndTime(View v) {
                String dateStr = ((TextView)v).getText().toString();
                if (BaseUtil.isEmpty(dateStr)) {
                    dateStr = DateUtil.getCurrentDate();
                }

                initTimePicker(strToCalendar(dateStr));
                pvTime.show(v);
            }

            @Override
            public void onClickReset(View v) {
                // Restores every filter to its default, reloads from page 1 and then closes the
                // dialog.
                consigneeTelephone = "";
                consigneeMerchantName = "";
                page = 1;
                startTime = DateUtil.getCurrentDate();
                endTime = DateUtil.getCurrentDate();
                startTime.length();
                orderType = "";
                mPresenter.getOrderList(orderType);
                shopScreenConditionDialog.dismiss();
            }

            @Override
            public void onClickSure(View v, String type, String telephone, String merName) {
                // The telephone and name come from the callback arguments, and the dates are read
                // back from the dialog. Page 1 makes the new results replace the old list.
                consigneeTelephone = telephone;
                consigneeMerchantName = merName;

                page = 1;
                startTime = shopScreenConditionDialog.getStartTime();
                endTime = shopScreenConditionDialog.getEndTime();
                startTime.length();
                recyclerView.scrollTo(0,0);
                orderType = type;
                mPresenter.getOrderList(orderType);
                shopScreenConditionDialog.dismiss();
            }
        });
        shopScreenConditionDialog.show();
    }

    /**
     * If parsing fails, the exception is printed and the calendar keeps the current time. The
     * formatter is lenient by default, so out-of-range fields roll over instead of failing.
     */
    private Calendar strToCalendar(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private void initTimePicker(Calendar calendar) {

        // The library passes back the view given to show(v), so the formatted yyyy-MM-dd date
        // lands in the tapped dialog field.
        pvTime = new TimePickerBuilder(OrderListActivity.this, (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView)v).setText(sdf.format(date));
        }).setDate(calendar)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();
        // The dialog exists because isDialog(true) was set. Its container is stretched to full
        // width and anchored to the bottom without side margins.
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
                // Keeps the background only lightly dimmed behind the picker.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
