/*
 * Shows a paged list of warehouse inbound-code records, filtered by a date range, a 制单人 (creator),
 * a print status and a warehouse, and opens a detail screen for a tapped row. Search clicks and
 * the refresh view's pull and load-more gestures go through dropDownRefreshNet, which asks
 * WarehouseInCodePresenter for one page. The presenter answers through LiveData that initLiveData
 * observes: a reply either replaces or extends the adapter's list, and a finish signal stops the
 * spinners. The pop-up dialogs and the two date TextViews only store filter values, which are read
 * when the next request is built. User and warehouse choices arrive from the presenter
 * asynchronously, and their observers open the matching dialog.
 */
package com.brilalio.erp.fragment.datacenter;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_InDetails;
import com.brilalio.erp.adapter.datacenter.WarehouseInCodeAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseInCodeBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.databinding.FragmentWarehouseIncodeBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.MyPopupDialogHelper;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseInCodePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.poplist.MyTdataListener;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.adapter.NoMoreDataFooterView;
import com.brilalio.zdkworklib.utils.MyDateTimeUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Fragment_Warehouse_InCode extends BaseFragment<WarehouseInCodePresenter, FragmentWarehouseIncodeBinding> {

    private WarehouseInCodeAdapter adapter;

    /**
     * Together with pullUpLoading, tells the list observer which request is in flight. After any
     * dropDownRefreshNet call exactly one of them is true, and the observer appends only when the
     * request was a load-more.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    /**
     * Next page to request. Every refresh resets it to 1. Every refresh reply and every non-empty
     * load-more reply advance it, so it is 2 once the first page is shown, and a value of 1 means
     * no first page has arrived yet.
     */
    private int page;
    private List<WarehouseInCodeBean> warehouseInCodeBeans;
    private TimePickerView pvTime;
    /**
     * Choices for the 制单人 wheel, with a "全部" entry of empty id at index 0. An empty list means
     * nothing has been fetched yet, so tv_userName asks the presenter instead of opening the
     * wheel.
     */
    private ArrayList<ListUserForKeywordBean> ListUserForKeywordBeans;
    /**
     * Label order drives printStatus: index 0 sends an empty filter and index n sends n-1.
     */
    private List<String> printStatusList;
    private String printStatus = "";
    private String wareHouseID = "";
    private List<WarehouseBean> warehouseBeanList;
    /**
     * Stays null until a user is picked in the wheel, and is passed to the request as is.
     */
    private String userId;
    /**
     * Passed back to the wheel so that it reopens on the last choice.
     */
    private int selectCityIdIndex; // 选中制单人的下标

    @Override
    protected WarehouseInCodePresenter createPresenter() {
        return new WarehouseInCodePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_warehouse_incode;
    }

    @Override
    protected void initWidget() {
        // columnWheelDialog is a static field on the helper, shared by every caller, so it is
        // reset here and again in onDestroy.
        MyPopupDialogHelper.columnWheelDialog = null;
        warehouseInCodeBeans = new ArrayList<>();
        ListUserForKeywordBeans=new ArrayList<>();
        warehouseBeanList=new ArrayList<>();
        page=1;
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean dropDown) {
                // Refresh and load-more both wait 200 ms before sending, and check the view again
                // before the request goes out.
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout != null) {
                        dropDownRefreshNet(true);
                    }
                }, 200);//刷新
            }

            @Override
            public void onLoadMore(boolean b) {
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout != null) {
                        dropDownRefreshNet(false);
                    }
                }, 200);//加载
            }
        });
        initRecyclerView();
        printStatusList=new ArrayList<>();
        printStatusList.add("全部");
        printStatusList.add("未打印");
        printStatusList.add("已打印");
        // The first page is loaded as soon as the widgets exist, with all filters empty.
        showLoading();
        dropDownRefreshNet(true);
        // Routes the layout's bound click handlers to onClick below.
        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        // Any finish signal stops both the refresh header and the load-more footer.
        mPresenter.getLoadFinishLive().observe(this, loadFinishLive -> {
            loadFinish();
        });
        mPresenter.getGetWarehouseInCodeListLive().observe(this, warehouseInCodeListLive -> {
            // Appends only for a load-more reply. The very first reply arrives with both flags set
            // by a refresh, so it takes the replace branch.
            if (pullUpLoading && !dropDownRefresh){
                // Load-more is not sent while page is still 1, so page is above 1 here.
                if (page>1){
                    if (warehouseInCodeListLive == null || warehouseInCodeListLive.size() < 1) {
                        // Returning here leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        showToast("没有更多数据了！");
                        return;
                    }
                    warehouseInCodeBeans.addAll(warehouseInCodeListLive);
                }
            }else {
                // A refresh reply replaces the list, and page then ends at 2. Example: a refresh
                // gives 20 rows and page 2; a load-more of 15 rows makes 35 rows and page 3; an
                // empty load-more keeps page at 3.
                page=1;
                warehouseInCodeBeans = warehouseInCodeListLive;
            }
            page++;
            adapter.setListData(warehouseInCodeBeans);

        });
        mPresenter.getGetListUserLive().observe(this, listUserForKeywordBeansLive -> {
            if (listUserForKeywordBeansLive==null){
                listUserForKeywordBeansLive = new ArrayList<>();
            }
            // Prepends a "全部" entry with empty id, so choosing it clears the user filter.
            ListUserForKeywordBean listUserForKeywordBean=new ListUserForKeywordBean();
            listUserForKeywordBean.setNickname("全部");
            listUserForKeywordBean.setId("");
            listUserForKeywordBeansLive.add(0,listUserForKeywordBean);
            this.ListUserForKeywordBeans=listUserForKeywordBeansLive;
            // Only a tv_userName click fetches this list, so the reply opens the wheel straight
            // away.
            showListUserForKeywordPopDialog();
        });
        mPresenter.getWarehouseListLive().observe(this, warehouseListLive -> {

            if (warehouseListLive==null){
                warehouseListLive = new ArrayList<>();
            }
            // Prepends a "全部" entry with empty id, so choosing it clears the warehouse filter.
            WarehouseBean warehouseBean=new WarehouseBean();
            warehouseBean.setName("全部");
            warehouseBean.setId("");
            warehouseListLive.add(0,warehouseBean);
            this.warehouseBeanList=warehouseListLive;
            // The warehouse list is fetched again on every click, and each reply opens the pop-up.
            showWarehouseListDialog();
        });
    }

    private void dropDownRefreshNet(boolean dropDown) {
        // Load-more waits until the first page has arrived; that reply's loadFinish ends it.
        if (!dropDown && page == 1) {
            return;
        }
        if (dropDown) {
            page=1;
            dropDownRefresh=true;
            pullUpLoading = false;
        } else {
            dropDownRefresh=false;
            pullUpLoading = true;
        }
         // Dates come from the TextViews as yyyy-MM-dd text, or empty when not chosen, and the
         // other filters come from the fields the dialogs set.
         mPresenter.getWarehouseInCodeList(mBinding.tvPopStartTime.getText().toString(), mBinding.tvPopEndTime.getText().toString(),userId, printStatus,wareHouseID,page);
    }

    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            // Both are stopped because the finish signal does not say which request ended.
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        adapter = new WarehouseInCodeAdapter(mContext);

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//滑动方向，垂直
        mBinding.recyclerView.setLayoutManager(layoutManager);

        mBinding.recyclerView.setAdapter(adapter);

        //刷新控件的头部样式
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));


        mBinding.swipeRefreshLayout.setPinnedTime(1000);//设置刷新头一直显示的时间
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);//是否支持横向移动。
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);//是否开启加载功能。
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);//自动加载更多
        // The footer shown below the list while loading more comes from this adapter view.
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        //当加载完成数据，原本满屏是感觉没有满数据的样子。也会触发一次加载更多
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);


        adapter.setOnItemClickListener(new WarehouseInCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
               // Only the tv_print view inside a row is handled. It opens the detail screen with
               // the row's purchaseNo under the key "purchaseNo".
               WarehouseInCodeBean levelBeen = adapter.getItemData(position);
                switch (view.getId()) {
                    case R.id.tv_print:
                        Bundle bundle = new Bundle();
                        bundle.putString("purchaseNo", levelBeen.getPurchaseNo());
                        IntentDispose.startActivity(getActivity(), Activity_Warehouse_InDetails.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 设置listen
     *
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search:
                // Searching is a refresh from page 1 with the current filters.
                showLoading();
                dropDownRefreshNet(true);
                break;
            case R.id.tv_printStatus:
                showPrintStatusPopDialog();
                break;
            case R.id.tv_userName:
                // A cached list is reused; otherwise the wheel opens from the presenter's reply in
                // initLiveData.
                if (ListUserForKeywordBeans!=null && ListUserForKeywordBeans.size()!=0){
                    showListUserForKeywordPopDialog();
                }else {
                    showLoading();
                    mPresenter.getWarehouseInCodeUserForKeywordList();
                }
                break;
            case R.id.tv_pop_start_time:
                // The picker starts at today's date when no start date is set, otherwise at the
                // shown date.
                if (BaseUtil.isEmpty(mBinding.tvPopStartTime.getText().toString())){
                    initTimePicker(MyDateTimeUtils.strToCalendar(DateUtil.getCurrentDate()), mBinding.tvPopStartTime);
                }else {
                    initTimePicker(MyDateTimeUtils.strToCalendar(mBinding.tvPopStartTime.getText().toString()), mBinding.tvPopStartTime);
                }
                // pvTime is rebuilt on each click, so the picker writes into the TextView that was
                // tapped.
                pvTime.show();
                break;
            case R.id.tv_pop_end_time:
                if (BaseUtil.isEmpty(mBinding.tvPopEndTime.getText().toString())){
                    initTimePicker(MyDateTimeUtils.strToCalendar(DateUtil.getCurrentDate()), mBinding.tvPopEndTime);
                }else {
                    initTimePicker(MyDateTimeUtils.strToCalendar(mBinding.tvPopEndTime.getText().toString()), mBinding.tvPopEndTime);
                }
                pvTime.show();
                break;
            case R.id.et_warehouse_name:
                showLoading();
                mPresenter.getWarehouseList();
                break;
            case R.id.ll_left:
                getActivity().finish();
                break;
        }
        // Every click is reported to the Sensors Data analytics helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showWarehouseListDialog(){
        MyPopupDialogHelper.showPopuWindow(getActivity(), R.layout.ppw_list_title, mBinding.etWarehouseName.getWidth(), warehouseBeanList.size(), mBinding.etWarehouseName, new MyTdataListener() {
            @Override
            public void initPupoData(List<PopuBean> popuBeanList) {
                // Titles follow warehouseBeanList order, so a pop-up position is the index of the
                // chosen warehouse.
                for (int i = 0; i < warehouseBeanList.size(); i++) {
                    PopuBean bean = new PopuBean();
                    bean.setTitle(warehouseBeanList.get(i).getName());
                    bean.setId(i + 1);
                    popuBeanList.add(bean);
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                // The name is shown and its id is stored. Position 0 stores the "全部" entry's empty
                // id.
                if (position < warehouseBeanList.size()) {
                    mBinding.etWarehouseName.setText(warehouseBeanList.get(position).getName());
                    wareHouseID=warehouseBeanList.get(position).getId();
                }
            }

            @Override
            public void popWindowOnDismissListener() {
            }
        });
    }

    /**
     * 打印状态弹框
     *
     */
    private void showPrintStatusPopDialog() {

        MyPopupDialogHelper.showPopuWindow(getActivity(), R.layout.ppw_list_title, mBinding.tvPrintStatus.getWidth(), printStatusList.size(), mBinding.tvPrintStatus, new MyTdataListener() {
            @Override
            public void initPupoData(List<PopuBean> popuBeanList) {
                // The titles keep the order of printStatusList, so a position maps straight back
                // to its label.
                for (int i = 0; i < printStatusList.size(); i++) {
                    PopuBean bean = new PopuBean();
                    bean.setTitle(printStatusList.get(i));
                    bean.setId(i);
                    popuBeanList.add(bean);
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                if (position < printStatusList.size()) {
                    mBinding.tvPrintStatus.setText(printStatusList.get(position));
                }

                // Example: "全部" at position 0 sends an empty filter, "未打印" at 1 sends "0", and
                // "已打印" at 2 sends "1".
                if (position==0){
                    printStatus="";
                }else {
                    printStatus= String.valueOf(position-1);
                }

            }

            @Override
            public void popWindowOnDismissListener() {
            }
        });
    }

    private void showListUserForKeywordPopDialog(){
        List<String> strings = new ArrayList<>();
        // Names keep list order, so a wheel position indexes ListUserForKeywordBeans directly.
        for (ListUserForKeywordBean listUserForKeywordBean : ListUserForKeywordBeans) {
            strings.add(listUserForKeywordBean.getNickname());
        }
        MyPopupDialogHelper.showColumnWheelDialog(getActivity(), strings, selectCityIdIndex, "制单人", (text, position) -> {
            // The id and the index are stored only for a position within the list, but the shown
            // text is updated in every case.
            if (ListUserForKeywordBeans.size()>0){
                if (position<ListUserForKeywordBeans.size()){
                    userId=ListUserForKeywordBeans.get(position).getId();
                    selectCityIdIndex=position;
                }
            }
            mBinding.tvUserName.setText(text);
        });
    }

    private void initTimePicker(Calendar calendar, TextView textView) {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            // The chosen date is written as yyyy-MM-dd, the same text the request and the next
            // picker read back.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String time = dateFormat.format(date);
            textView.setText(time);
        }).setDate(calendar).setTimeSelectChangeListener(date -> {
            Log.i("pvTime", "onTimeSelectChanged");
        }).isDialog(true) //以Dialog模式显示
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();

        // The picker opens as a full-width dialog anchored to the bottom of the screen, with a
        // slide animation and light dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static dialog reference when the fragment is destroyed.
        MyPopupDialogHelper.columnWheelDialog=null;
    }
}
