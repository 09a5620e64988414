/*
 * Shows one shop's sales statistics for one day: six header totals and an expandable list of
 * per-slave detail rows. On start it requests the slave shop list; with isFirst false, the reply
 * selects the first shop and loads its statistics, while a tap on the city label sets isFirst and
 * makes the same reply open a chooser instead. The date label doubles as the query date: the time
 * picker writes it, getSalesTimeStr reads it back for the presenter, and a chosen date that
 * DateUtil.compareTime flags against today opens a notice popup instead of a query. getShopId
 * likewise hands over the shopId set by either selection path.
 */
package com.brilalio.erp.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.MyBaseExpandableListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.bean.ShopSaleBean;
import com.brilalio.erp.mvvp.contract.AfterSaleDayContract;
import com.brilalio.erp.mvvp.presenter.AfterSaleDayPersenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.ConfirmWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AfterSaleDayActivity extends BaseActivity<AfterSaleDayPersenter> implements AfterSaleDayContract.View {
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.srl_record_list)
    SmartRefreshLayout srlRecordList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.totalQuantity)
    TextView totalQuantity;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.profit)
    TextView profit;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.totalProfit)
    TextView totalProfit;
    private MyBaseExpandableListAdapter myBaseExpandableListAdapter;//一级列表
    private ConfirmWindow confirmWindow;
    private TimePickerView pvTime;
    /**
     * False means the shop-list reply auto-selects the first shop. True means it opens the city
     * chooser. Once a city tap sets it, nothing sets it back.
     */
    private boolean isFirst;
    private ActionSheet mActionSheetPay;
    /**
     * Null until a shop is chosen, and returned as-is by getShopId.
     */
    private String shopId;


    @Override
    protected AfterSaleDayPersenter createPresenter() {
        return new AfterSaleDayPersenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_after_sale_day;
    }

    @Override
    protected void initWidget() {
        isFirst = false;
        mPresenter.getSlaveShopIds();
        // The picker starts on today's date, parsed from the same string that is written into the
        // date label.
        initTimePicker(strToCalendar(DateUtil.getCurrentDate()));
        tvRight.setText(DateUtil.getCurrentDate());
        mTitleView.setText("每日销售");
        // There is no paging here; a pull only reloads statistics for the current label date and
        // shopId.
        srlRecordList.setEnableLoadMore(false);
        srlRecordList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                if (srlRecordList != null) {
                    mPresenter.getSalesStatisticsDetail();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AfterSaleDayActivity.this));

        myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(myBaseExpandableListAdapter);

        myBaseExpandableListAdapter.setSelectToFalse(-1);
        myBaseExpandableListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            HashMap<Integer, Boolean> booleanHashMap = myBaseExpandableListAdapter.getBooleanHashMap();
            // The value is unboxed, so the map must hold an entry for every clicked position, or a
            // NullPointerException follows. A click flips that entry, and the whole list is
            // redrawn.
            boolean selectItem = booleanHashMap.get(position);
            if (selectItem) {
                booleanHashMap.put(position, false);
                myBaseExpandableListAdapter.notifyDataSetChanged();
            } else {
                booleanHashMap.put(position, true);
                myBaseExpandableListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 时间提示
     */
    private void showCallPhoneDailog() {
        // Any open popup is dismissed first so that only one is ever shown. Both buttons just
        // dismiss, and the empty string is passed as the cancel label.
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        }
        confirmWindow = new ConfirmWindow(this, null, "您所选的日期还未生成销售数据，请选择查看当前日期之前的数据记录，谢谢", "", "好的");
        confirmWindow.showAtLocation((View) findViewById(R.id.mConstraintLayout), Gravity.CENTER, 0, 0);
        confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
            }

            @Override
            public void onSure(View view) {
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 将日期字符串转换为Calendar
     *
     * @param searchDate
     * @return
     */
    private Calendar strToCalendar(String searchDate) {
        // On a parse failure the stack trace is printed and the calendar keeps the current time.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date inputDate = null;
        try {
            inputDate = simpleDateFormat.parse(searchDate);
            calendar.setTime(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private void initTimePicker(Calendar calendar) {
        // The chosen date is formatted as yyyy-MM-dd and re-parsed next to today's date, so only
        // year, month and day are compared. If compareTime returns true, the notice popup appears.
        // Otherwise the label takes the new date and the statistics are fetched for it.
        pvTime = new TimePickerBuilder(AfterSaleDayActivity.this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String format = simpleDateFormat.format(date);
            Date one = DateUtil.stringToDate(format);  //选择日期
            Date two = DateUtil.stringToDate(DateUtil.getCurrentDate());//当前日期，只是年月日
            boolean greater = DateUtil.compareTime(one, two);
            if (greater) {
                showCallPhoneDailog();
            } else {
                tvRight.setText(simpleDateFormat.format(date));
                mPresenter.getSalesStatisticsDetail();
            }
        }).setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();

        // Restyles the picker dialog as a full-width sheet at the bottom, with the slide animation
        // and a light 0.1 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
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
     * 显示城市选择列表，供查看哪个城市的数据
     *
     * @param shopSaleBeans
     */
    private void showActionSheet(List<ShopSaleBean> shopSaleBeans) {
        // The previous sheet is dismissed and dropped so repeated taps do not stack sheets.
        if (mActionSheetPay != null) {
            mActionSheetPay.dismiss();
            mActionSheetPay = null;
        }
        // Shops with empty names are filtered out first, and the menu index `which` refers to this
        // filtered list. Example: shops [A, unnamed, C] give the menu A, C, and picking index 1
        // selects C's id.
        List<ShopSaleBean> noEmptyNameCollect = shopSaleBeans.stream().
                filter((shopSaleBean -> ObjectUtils.isNotEmpty(shopSaleBean.getName()))).collect(Collectors.toList());
        mActionSheetPay = new ActionSheet(AfterSaleDayActivity.this);
        for (ShopSaleBean shopSaleBean : noEmptyNameCollect) {
            mActionSheetPay.addMenuItem(shopSaleBean.getName().trim());
        }
        mActionSheetPay.setTitle("请选择城市");
        mActionSheetPay.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int which, String item) {
                // Both the label and the id come from the filtered list, then the statistics for
                // the new shop are fetched.
                shopId = String.valueOf(noEmptyNameCollect.get(which).getId());
                tvCity.setText(item);
                mPresenter.getSalesStatisticsDetail();
            }

            @Override
            public void onCancel() {
            }

        });
        mActionSheetPay.show();
    }


    @Override
    public String getSalesTimeStr() {
        // The query date is read straight from the label, so the label must always hold a
        // yyyy-MM-dd string.
        return tvRight.getText().toString().trim();
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    @OnClick({R.id.ll_left, R.id.tv_right, R.id.tv_city})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_city:
                // Set before the request so that onGetSlaveSuccess shows the chooser instead of
                // auto-selecting.
                isFirst = true;
                mPresenter.getSlaveShopIds();
                break;
            case R.id.tv_right:
                pvTime.show();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 统一处理两位小数和空字段的情况
     *
     * @param srt
     * @return
     */
    private String getBigDecimal(String srt) {
        // An empty value counts as zero, and results are rounded half-up to two places: "12.345"
        // becomes "12.35" and "7" becomes "7.00".
        if (BaseUtil.isEmpty(srt)) {
            srt = "0";
        }
        return new BigDecimal(srt).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public void onSuccess(SalesStatisticsDetailBean salesStatisticsDetailBean) {
        // The same pattern repeats for all six fields: a non-empty value is shown with two
        // decimals, and an empty one shows a plain "0", not "0.00".
        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getQuantity())) {
            quantity.setText(getBigDecimal(salesStatisticsDetailBean.getQuantity()) + "");
        } else {
            quantity.setText(0 + "");
        }
        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getTotalQuantity())) {
            totalQuantity.setText(getBigDecimal(salesStatisticsDetailBean.getTotalQuantity()) + "");
        } else {
            totalQuantity.setText(0 + "");
        }

        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getTotalAmount())) {
            totalAmount.setText(getBigDecimal(salesStatisticsDetailBean.getTotalAmount()) + "");
        } else {
            totalAmount.setText(0 + "");
        }

        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getAmount())) {
            amount.setText(getBigDecimal(salesStatisticsDetailBean.getAmount()) + "");
        } else {
            amount.setText(0 + "");
        }

        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getProfit())) {
            profit.setText(getBigDecimal(salesStatisticsDetailBean.getProfit()) + "");
        } else {
            profit.setText(0 + "");
        }

        if (!BaseUtil.isEmpty(salesStatisticsDetailBean.getTotalProfit())) {
            totalProfit.setText(getBigDecimal(salesStatisticsDetailBean.getTotalProfit()) + "");
        } else {
            totalProfit.setText(0 + "");
        }
        if (myBaseExpandableListAdapter != null) {
            // The selection state is reset before the new rows arrive, so no stale expanded flags
            // carry over.
            myBaseExpandableListAdapter.setSelectToFalse(-1);
        }
        List<SalesStatisticsDetailBean.SlaveSalesDetailListBean> slaveSalesDetailList = salesStatisticsDetailBean.getSlaveSalesDetailList();
        // A null or empty detail list becomes a fresh empty list, so the adapter is always given a
        // non-null list.
        if (BaseUtil.isEmptyList(slaveSalesDetailList)) {
            slaveSalesDetailList = new ArrayList<>();
        }
        myBaseExpandableListAdapter.setNewData(slaveSalesDetailList);
        myBaseExpandableListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetSlaveSuccess(List<ShopSaleBean> shopSaleBeans) {
        // A null reply is treated as no shops.
        if (shopSaleBeans == null) {
            shopSaleBeans = new ArrayList<>();
        }
        if (isFirst) {
            showActionSheet(shopSaleBeans);
        } else {
            // In auto mode with no shops, nothing is loaded and shopId keeps its earlier value.
            // Otherwise the first shop is selected, its untrimmed name is shown and its statistics
            // are fetched.
            if (shopSaleBeans.size() > 0) {
                ShopSaleBean shopSaleBean = shopSaleBeans.get(0);
                shopId = String.valueOf(shopSaleBean.getId());
                tvCity.setText(shopSaleBean.getName());
                mPresenter.getSalesStatisticsDetail();
            }
        }
    }

    @Override
    public void hideRefresh() {
        if (srlRecordList != null) {
            srlRecordList.finishRefresh();
        }
    }

    /**
     * Left empty because load-more is disabled in initWidget.
     */
    @Override
    public void hideLoadMore() {

    }


}
