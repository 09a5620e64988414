/*
 * Paged, filterable list of management records. The presenter pulls every query parameter through
 * this View's getters: page, limit, status string, keyword, date ranges and the current shop id.
 * It hands results back through onGetSuccess, where the page number decides whether to replace or
 * append. A pop-up filter window edits status flags and two date ranges, and each date field opens
 * a freshly built time picker that checks start/end order before writing the text. Confirming
 * copies the pop-up's dates into the committed fields, updates the title button and triggers a
 * refresh. That refresh goes through the refresh listener, which resets page to 1.
 */
package com.brilalio.erp.activity.management;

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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.ManaGementDetailActivity;
import com.brilalio.erp.adapter.ManagementAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.bean.ManagementBaen;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.erp.views.ManagementListPopu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 管理列表
 *
 */

public class ManagementListActivity extends BaseActivity<ManagementListPreserter> implements ManagementListContract.View {
    @BindView(R.id.ll_sales_center)
    LinearLayout llSalesSenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_add_exiting_product_name)
    ClearEditText consigneeTelephone;
    @BindView(R.id.srl_order_list_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView recyclerView;

    /**
     * Rebuilt on every tap of the date button, seeded with the committed values; onClickSure reads
     * the chosen dates back from it.
     */
    private ManagementListPopu popWindow;


    /**
     * Rebuilt by initTimePicker for every date tap, so its initial date always matches the field
     * that was tapped.
     */
    private TimePickerView pvTime;
    /**
     * Committed filter values sent to the presenter. startTime/endTime default in initWidget to
     * DateUtil.getMonth() and the current date, and the purchase range defaults to empty.
     */
    private String startTime = "";
    private String endTime = "";
    private String startPurchaseTime = "";
    private String endPurchaseTime = "";

    /**
     * Picker-side choices used only to validate start/end order while the pop-up is open; they are
     * never sent to the presenter.
     */
    private String startSelectTime = "";
    private String endSelectTime = "";
    private String startSelectPurchaseTime = "";
    private String endSelectPurchaseTime = "";
    /**
     * 1-based page. Refresh and search reset it to 1, load-more increments it before the request,
     * and onGetSuccess steps it back when a later page comes back empty.
     */
    private int page = 1;
    private int limit = 10;
    private ManagementAdapter adapter;
    private ArrayList<ManagementBaen> data = new ArrayList<>();

    /**
     * Status flags joined by getStatus. The defaults give "2,1"; returnString replaces them from
     * the pop-up.
     */
    private String transport = "2";
    private String arrived = "";
    private String draft = "1";


    @Override
    protected ManagementListPreserter createPresenter() {
        return new ManagementListPreserter();
    }

    @Override
    protected void initWidget() {
        startTime = DateUtil.getMonth();
        endTime = DateUtil.getCurrentDate();
        startPurchaseTime = "";
        endPurchaseTime = "";
        startSelectTime = "";
        endSelectTime = "";
        startSelectPurchaseTime = "";
        endSelectPurchaseTime = "";

        consigneeTelephone.setHint("请输入商品名称，规格或供应单位");
        adapter = new ManagementAdapter(mContext, R.layout.item_manegement);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ManagementBaen baen = adapter.getItemData(position);
                Intent intent = new Intent(mContext, ManaGementDetailActivity.class);
                intent.putExtra("itemData", baen);
                startActivity(intent);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onGetSuccess replace the list instead of appending to it.
                page = 1;
                mPresenter.getManagementList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because the presenter reads the page through
                // getPage.
                page++;
                mPresenter.getManagementList();
            }
        });
    }

    @Override
    protected void initData() {
        tvRight.setText("选择日期");
        String strTitle = startTime + " 至 " + endTime;
        tvRight.setText(strTitle);
        tvRight.setTextSize(15);
        // First load runs with page 1 and the default date range shown in the title.
        mPresenter.getManagementList();
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
            case R.id.tv_search:
                // A new keyword must start from the first page, otherwise results would be
                // appended to the old list.
                page = 1;
                mPresenter.getManagementList();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_management_list;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String getSelectedCurrentShopId() {
        // Read on each request, so a shop change stored in preferences takes effect on the next
        // query.
        SharePreferenceUtil util = new SharePreferenceUtil(this);
        String id = util.getCurrentShopId();
        return id;
    }


    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getStatus() {
        // Joins the non-empty flags in transport, arrived, draft order. With the defaults "2", ""
        // and "1" it returns "2,1"; if draft is empty the string ends with a comma.
        StringBuilder sb = new StringBuilder();
        if (transport.length() > 0) {
            sb.append(transport + ",");
        }
        if (arrived.length() > 0) {
            sb.append(arrived + ",");
        }
        if (draft.length() > 0) {
            sb.append(draft);
        }
        return sb.toString();
    }

    @Override
    public int getOffset() {
        // Always 0; paging is expressed through getPage and getLimit instead.
        return 0;
    }

    @Override
    public String getKeyword() {
        return consigneeTelephone.getText().toString();
    }

    @Override
    public String getStartPurchaseTime() {
        return startPurchaseTime;
    }

    @Override
    public String getEndPurchaseTime() {
        return endPurchaseTime;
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
    public void hideRefresh() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null)
            refreshLayout.finishLoadMore(200);
    }

    @Override
    public void onGetSuccess(ArrayList<ManagementBaen> orderInfoBeans) {
        // On page 1 a null result becomes an empty list, so the adapter is cleared rather than
        // left showing old rows.
        if (page == 1) {
            if (orderInfoBeans == null) {
                orderInfoBeans = new ArrayList<>();
            }
            adapter.setData(orderInfoBeans);
        } else if (page > 1) {
            // An empty later page undoes the earlier page++, so the next load-more asks for the
            // same page number again.
            if (orderInfoBeans == null || orderInfoBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else
                adapter.addData(orderInfoBeans);
        }
    }

    private void showChooseTimeWindow() {
        // Seeded with the committed dates and status flags, so reopening the pop-up shows the
        // current filter.
        popWindow = new ManagementListPopu(ManagementListActivity.this, startTime, endTime, startPurchaseTime, endPurchaseTime, transport, arrived, draft);
        popWindow.setOnItemViewClickListener(new ManagementListPopu.OnItemViewClickListener() {

            @Override
            public void onClickStartTime(View view) {
                // The tapped field's own text, or today when it is empty, becomes the picker's
                // start date. Passing the view to show lets onTimeSelect receive it back as v.
                TextView tv = (TextView) view;
                String timeStr = tv.getText().toString();
                if (BaseUtil.isEmpty(timeStr)) {
                    timeStr = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(timeStr));
                pvTime.show(view);
            }

            @Override
            public void onClickEndTime(View view) {
                TextView tv = (TextView) view;
                String timeStr = tv.getText().toString();
                if (BaseUtil.isEmpty(timeStr)) {
                    timeStr = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(timeStr));
                pvTime.show(view);
            }

            @Override
            public void onClickStartPurchaseTime(View view) {
                TextView tv = (TextView) view;
                String timeStr = tv.getText().toString();
                if (BaseUtil.isEmpty(timeStr)) {
                    timeStr = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(timeStr));
                pvTime.show(view);
            }

            @Override
            public void onClickEndPurchaseTime(View view) {
                TextView tv = (TextView) view;
                String timeStr = tv.getText().toString();
                if (BaseUtil.isEmpty(timeStr)) {
                    timeStr = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(timeStr));
                pvTime.show(view);
            }

            @Override
            public void onClickReset(View view) {
                // Clears only the validation state; the committed dates stay as they are until
                // onClickSure copies new ones from the pop-up.
                startSelectTime = "";
                endSelectTime = "";
                startSelectPurchaseTime = "";
                endSelectPurchaseTime = "";
            }

            @Override
            public void onClickSure(View view) {
                // Values come from the pop-up's getters, not from the *Select* fields used for
                // validation.
                startTime = popWindow.getStartTime();
                endTime = popWindow.getEndTime();
                startPurchaseTime = popWindow.getStartPurchaseTime();
                endPurchaseTime = popWindow.getEndPurchaseTime();

                // Later checks overwrite earlier ones. Start only gives the start date, and end
                // only gives the end date. With both set, the third check shows "start 至 end".
                // With neither, the first two set an empty title and the fourth replaces it with
                // "筛选".
                if (startTime.length() > 0 || endTime.length() == 0) {
                    tvRight.setText(startTime);
                }
                if (startTime.length() == 0 || endTime.length() > 0) {
                    tvRight.setText(endTime);
                }
                if (startTime.length() > 0 && endTime.length() > 0) {
                    String strTitle = startTime + " 至 " + endTime;
                    tvRight.setText(strTitle);
                }
                if (startTime.length() == 0 && endTime.length() == 0) {
                    tvRight.setText("筛选");
                }
                // autoRefresh fires the refresh listener, which sets page to 1 and reloads with
                // the new filter.
                refreshLayout.autoRefresh();
                popWindow.dismiss();
            }

            @Override
            public void returnString(String statusTransport, String statusArrived, String statusDraft) {
                // Called by the pop-up with its status choices; they are only used by getStatus on
                // the next request.
                transport = statusTransport;
                arrived = statusArrived;
                draft = statusDraft;
            }
        });
        // Anchored at the top of the layout's ll_sales_center view.
        popWindow.showAtLocation((View) findViewById(R.id.ll_sales_center), Gravity.TOP, 0, 0);
    }

    /**
     * Parses yyyy-MM-dd, for example "2023-05-01". If parsing fails it returns the Calendar left
     * at the current moment, so the picker opens on today.
     */
    private Calendar strToCalendar(String timeStr) {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        String time = timeStr;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            selectedDate.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return selectedDate;
    }


    private void initTimePicker(Calendar selectedDate) {
        // Branches on the tapped field's id. The order check runs only when the opposite field of
        // the same range has a value and differs from the chosen day, so an equal start and end
        // are accepted. A rejected choice shows a toast and returns before the text or the
        // *Select* field is updated.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                TextView tv = (TextView) v;
                if (tv.getId() == R.id.tv_pop_start_time) {
                    if (!format.format(date).equals(endSelectTime) && endSelectTime.length() > 0) {
                        if (DateUtil.compareTime(date, DateUtil.stringToDate(endSelectTime))) {
                            Toast.makeText(ManagementListActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    startSelectTime = format.format(date);
                }
                if (tv.getId() == R.id.tv_pop_end_time) {
                    if (!format.format(date).equals(startSelectTime) && startSelectTime.length() > 0) {
                        if (!DateUtil.compareTime(date, DateUtil.stringToDate(startSelectTime))) {
                            Toast.makeText(ManagementListActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    endSelectTime = format.format(date);
                }

                if (tv.getId() == R.id.tv_pop_start_purchase_time) {
                    if (!format.format(date).equals(endSelectPurchaseTime) && endSelectPurchaseTime.length() > 0) {
                        if (DateUtil.compareTime(date, DateUtil.stringToDate(endSelectPurchaseTime))) {
                            Toast.makeText(ManagementListActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    startSelectPurchaseTime = format.format(date);
                }
                if (tv.getId() == R.id.tv_pop_end_purchase_time) {
                    if (!format.format(date).equals(startSelectPurchaseTime) && startSelectPurchaseTime.length() > 0) {
                        if (!DateUtil.compareTime(date, DateUtil.stringToDate(startSelectPurchaseTime))) {
                            Toast.makeText(ManagementListActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    endSelectPurchaseTime = format.format(date);
                }
                // Reached only when the choice passed the checks, so the field's text and the
                // matching *Select* value stay in step.
                tv.setText((format.format(date)));

            }
        })
                .setDate(selectedDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();

        // The dialog exists because isDialog(true) was set. The picker container is stretched to
        // full width at the bottom, so it reads as a bottom sheet.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A low dim amount keeps the list behind the picker mostly visible.
                dialogWindow.setDimAmount(0.1f);//此值会使背景透明显示
            }
        }
    }

}
