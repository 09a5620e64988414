/*
 * Shows a paged list of refund and return orders and lets the user filter it by a date range, a
 * consignee telephone and a consignee merchant name. The activity is the view side of
 * RefundListPresenter. The presenter reads the current page, page size and filters through the
 * getters, and results come back through onGetSuccess, setReturnCause, hideRefresh and
 * hideLoadMore. Pull to refresh, load more, and the filter dialog's reset and confirm each update
 * the page or filter fields first and then call getRefundList again. Tapping a row opens
 * RefundOrderDetailActivity with that row's data.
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
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.RefundListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.dialong.RefundAndEndTimeDialog;
import com.brilalio.erp.mvvp.contract.RefundListContract;
import com.brilalio.erp.mvvp.presenter.RefundListPresenter;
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
import java.util.Map;

public  class RefundListActivity extends BaseActivity<RefundListPresenter> implements RefundListContract.View{


    @BindView(R.id.srl_refund_list_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_refund_list)
    RecyclerView  recyclerView;
    /**
     * Created in initWidget; setReturnCause and onGetSuccess dereference it, so those callbacks
     * must not arrive before initWidget has run.
     */
    private RefundListAdapter adapter;

    @BindView(R.id.title)
    TextView title;
    //选择日期的popwindow/
    private RefundAndEndTimeDialog popWindow;
    //日历类
    private TimePickerView pvTime;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    /**
     * Both dates start as today in initData and on reset; strToCalendar reads them back in
     * yyyy-MM-dd form.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * 1-based page number sent to the presenter: refresh and every filter change reset it to 1,
     * load more adds one, and an empty later page rolls it back.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Empty strings are the unfiltered state that reset restores; they are replaced only when the
     * filter dialog is confirmed.
     */
    private String consigneeTelephone = "";
    private String consigneeMerchantName = "";


    @Override
    protected RefundListPresenter createPresenter() {
        return new RefundListPresenter();
    }

    @Override
    public void setReturnCause(Map<String, String> returnCauseMap) {
        adapter.setReturnCase(returnCauseMap);
    }

    @Override
    protected void initWidget() {
        // Sizes the top-right area using the status bar height, so the header lines up under a
        // translucent status bar.
        MyStatusBarUtil.setViewLayoutParams(llTopRight, 300, MyStatusBarUtil.getStatusBarHeight(this));
        adapter  = new RefundListAdapter( this,R.layout.item_refund_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The clicked row's bean is passed as a Serializable extra under the key "itemData", which
        // the detail screen must read with the same key.
        adapter.setOnItemClickListener(((view, position) -> {
            RefundOrderInfoBean infoBean =  adapter.getItemData(position);
            Intent intent = new Intent(mContext,RefundOrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemData", infoBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }));
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to the first page; onGetSuccess then replaces the adapter data
            // instead of appending to it.
            page = 1;
            mPresenter.getRefundList();
        });

        refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // The page is advanced before the request because the presenter reads it through
            // getPage; onGetSuccess undoes the increment if nothing comes back.
            page += 1;
            mPresenter.getRefundList();
        }));
    }

    @Override
    protected void initData() {
        title.setText("退换货列表");
        startTime = DateUtil.getCurrentDate();
        endTime = DateUtil.getCurrentDate();
        // Return causes and the first page are requested together; neither call waits for the
        // other.
        mPresenter.returnCause();
        mPresenter.getRefundList();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    @OnClick({R.id.ll_left,R.id.ll_right})
    public void onClick(View v) {
        // Base handling runs first, then the two bound ids are handled here, and the click is
        // reported to analytics for every view.
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showChooseTimeWindow();
                break;
        }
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
        // The null check matters because unbinding nulls refreshLayout, and a presenter callback
        // can arrive after the screen's views are released.
        if (refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (refreshLayout != null){
            // Ends the load-more animation after a 200 ms delay, not immediately.
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onGetSuccess(ArrayList<RefundOrderInfoBean> orderInfoBeans) {

        // Page 1 replaces the whole list, and a null result becomes an empty list, which clears
        // rows left over from an earlier filter.
        if (page == 1){
            if ( orderInfoBeans == null){
                orderInfoBeans = new ArrayList<>();
            }
            adapter.setData(orderInfoBeans);
        }else if (page > 1){
            // Later pages are appended only when non-empty. For example, a load more that moves
            // page from 3 to 4 and gets no rows sets page back to 3 and shows a toast, so the next
            // load more asks for page 4 again.
            if (orderInfoBeans != null && orderInfoBeans.size() >= 1 ){
                adapter.addData(orderInfoBeans);
            }else {
                page -= 1;
                showToast("没有更多数据了！");
            }
        }
    }


    private void showChooseTimeWindow(){
        // A new dialog is built on every open, seeded with the current filters and anchored to the
        // top end, so edits made in a dismissed dialog are not kept.
        popWindow = new RefundAndEndTimeDialog(this,startTime,endTime,consigneeTelephone,consigneeMerchantName).builder().setGravity(Gravity.TOP | Gravity.END);
        popWindow.setOnItemViewClickListener(new RefundAndEndTimeDialog.OnItemViewClickListener() {
            @Override
            public void onClickStartTime(View view) {
                // The picker starts from the date already shown in the clicked field, or today
                // when the field is empty.
                String time = ((TextView)view).getText().toString();
                if (BaseUtil.isEmpty(time)){
                    time = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(time));
                // Passing the field to show makes the picker's selection callback receive that
                // same view, which is how the chosen date lands in the start or end field.
                pvTime.show(view);

            }

            @Override
            public void onClickEndTime(View view) {
                String time = ((TextView)view).getText().toString();
                if (BaseUtil.isEmpty(time)){
                    time = DateUtil.getCurrentDate();
                }
                initTimePicker(strToCalendar(time));
                pvTime.show(view);
            }

            @Override
            public void onClickReset(View view) {
                // Reset restores the defaults and reloads immediately, without waiting for
                // confirm.
                page = 1;
                consigneeTelephone = "";
                consigneeMerchantName = "";
                startTime = DateUtil.getCurrentDate();
                endTime = DateUtil.getCurrentDate();
                mPresenter.getRefundList();
                popWindow.dismiss();

            }

            @Override
            public void onClickSure(View view, String telephone, String consigneeMerchantName) {
                page = 1;

                RefundListActivity.this.consigneeTelephone = telephone;
                RefundListActivity.this.consigneeMerchantName = consigneeMerchantName;
                // The dates come from the dialog, not from the activity's fields, so picker
                // choices take effect only here, on confirm.
                startTime = popWindow.getStartTime();
                endTime = popWindow.getEndTime();
                mPresenter.getRefundList();
                popWindow.dismiss();
            }
        });
        popWindow.show();
    }

    private Calendar strToCalendar(String time){
        // On a parse failure the stack trace is printed and the calendar keeps its initial value
        // of now, so the picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null ;
        try {
            date = dateFormat.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 时间选择器
     */
    private void initTimePicker(Calendar calendar) {//Dialog 模式下，在底部弹出

         // A new picker is built for each field tap and replaces pvTime; on selection it writes
         // the date back as yyyy-MM-dd into the view it was shown for.
         pvTime = new TimePickerBuilder(RefundListActivity.this, (date, v) -> {//选中事件回调

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            //使用TextView显示日期
            ((TextView) v).setText(dateFormat.format(date));


        }).setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();

        // getDialog returns a dialog only because isDialog(true) was set; the layout changes below
        // apply just in that mode.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width at the bottom of the dialog so it
            // appears as a bottom sheet.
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
                // A dim of 0.1 only lightly darkens the screen behind the picker.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

}
