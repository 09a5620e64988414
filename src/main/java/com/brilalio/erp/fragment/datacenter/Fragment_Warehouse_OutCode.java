/*
 * Shows a list of distribution lines for a chosen date range and opens a detail screen when a line
 * is tapped. Two date text views hold the range as strings. The presenter is asked for the list
 * when the page first becomes visible, on pull-down refresh, and after a date is picked, each time
 * with the current text of both views. Results come back through the presenter's LiveData: the
 * list observer appends an extra row and hands the list to the adapter, and the finish observer
 * stops the refresh animations.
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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_Warehouse_OutDetails;
import com.brilalio.erp.adapter.datacenter.WarehouseOutCodeAdapter;
import com.brilalio.erp.base.databing.BaseFragment;
import com.brilalio.erp.bean.datacenter.WarehouseOutCodeBean;
import com.brilalio.erp.databinding.FragmentWarehouseOutcodeBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseOutCodePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.MyDateTimeUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Fragment_Warehouse_OutCode extends BaseFragment<WarehouseOutCodePresenter, FragmentWarehouseOutcodeBinding> {

    private WarehouseOutCodeAdapter adapter;
    private TimePickerView pvTime;
    /**
     * Set on the first visible call, so the first request is sent once. The shown code never
     * resets it, so later visibility changes do not reload.
     */
    private boolean isLoading; //是否加载过

    @Override
    protected WarehouseOutCodePresenter createPresenter() {
        return new WarehouseOutCodePresenter();
    }

    @Override
    protected void initWidget() {
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                /**请求接口，获取数据集合*/
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 500 ms after the pull. The dates are read at that moment, so a
                        // range changed during the delay is the one sent.
                        if (mBinding.swipeRefreshLayout != null) {
                            mPresenter.getDistributionLineList(mBinding.tvPopStartTime.getText().toString(), mBinding.tvPopEndTime.getText().toString());
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean silence) {
                // Pull-up loading is disabled in initRecyclerView, so this only stops any
                // animation that has started.
                loadFinish();
            }
        });
        initRecyclerView();
        // Both ends start at today's date, so the first request covers a single day.
        mBinding.tvPopStartTime.setText(DateUtil.getCurrentDate());
        mBinding.tvPopEndTime.setText(DateUtil.getCurrentDate());
        mBinding.setMyClick(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only the first time the page becomes visible: it shows the loading view, marks the
        // page as loaded, and requests the list with the two date texts.
        if (isVisibleToUser && !isLoading) {
            showLoading();
            isLoading = true;
            /**请求接口，获取数据集合*/
            mPresenter.getDistributionLineList(mBinding.tvPopStartTime.getText().toString(), mBinding.tvPopEndTime.getText().toString());
        }
    }

    @Override
    protected void refreshData() {

    }
    @Override
    protected void initLiveData() {
        // Every finish signal stops both animations; the success value is ignored.
        mPresenter.getLoadFinishLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                loadFinish();
            }
        });
        mPresenter.getDistributionLineListLive().observe(this, new Observer<ArrayList<WarehouseOutCodeBean>>() {
            @Override
            public void onChanged(ArrayList<WarehouseOutCodeBean> warehouseOutCodeBeans) {
                // Extra row with id 0 and the label "未分配". It is appended after the presenter's
                // rows, so it is always last: two returned lines give three rows, and none gives
                // one.
                WarehouseOutCodeBean beanWeiFenPei = new WarehouseOutCodeBean();
                beanWeiFenPei.setLineName("未分配");
                beanWeiFenPei.setId(0);
                ArrayList<WarehouseOutCodeBean> lists = warehouseOutCodeBeans;
                // A null result is treated as an empty list, so the previous rows are cleared rather
                // than kept.
                if (lists == null) {
                    lists = new ArrayList<>();
                }
                // Copying keeps the LiveData's own list unchanged. Without the copy, a second
                // delivery of the same list instance would append another extra row.
                lists = new ArrayList<>(lists);
                lists.add(beanWeiFenPei);
                adapter.setListData(lists);
            }
        });
    }

    /**
     * 加载完成,关闭加载动画和刷新动画等
     */
    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_warehouse_outcode;
    }

    /**
     * init RecyclerView
     */
    private void initRecyclerView() {

        adapter = new WarehouseOutCodeAdapter(mContext);

        //设置固定大小
        mBinding.recyclerView.setHasFixedSize(true);
        // Scrolling is left to the RecyclerView itself, and it does not take focus away from other
        // views.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        //创建线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //垂直方向 ，默认VERTICAL(垂直)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //给RecyclerView设置布局管理器
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        //给RecyclerView设置适配器
        mBinding.recyclerView.setAdapter(adapter);

        //xRefreshView
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        //设置是否自动刷新
        mBinding.swipeRefreshLayout.setAutoRefresh(false);
        //设置是否可以下拉刷新
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);
        //设置是否可以上拉加载
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        //设置刷新完成后头部停留时间
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        // Together with setPullLoadEnable(false), this means only pull-down refresh can trigger a
        // reload from the list view.
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);

        //itemClickListener
        adapter.setOnItemClickListener(new WarehouseOutCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // pos indexes the adapter's list, so tapping the last row sends lineId 0 for the
                // extra row.
                WarehouseOutCodeBean beanClick = adapter.getItemData(pos);
                Bundle bundle = new Bundle();
                bundle.putInt("lineId", beanClick.getId());
                // A line named "East" gives the title "East-线路订单".
                bundle.putString("titleName", beanClick.getLineName() + "-" + "线路订单");
                // The dates are passed exactly as shown, so the detail screen queries the same
                // range as this list.
                bundle.putString("assignStartTime", mBinding.tvPopStartTime.getText().toString());
                bundle.putString("assignEndTime", mBinding.tvPopEndTime.getText().toString());
                IntentDispose.startActivity(getActivity(), Activity_Warehouse_OutDetails.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The left header button closes the host activity.
        if (id == R.id.ll_left) {
            getActivity().finish();
        } else if (id == R.id.tv_pop_start_time) {
            // An empty text opens the picker at today's date. Otherwise the picker opens at the
            // shown date, parsed by strToCalendar.
            if (BaseUtil.isEmpty(mBinding.tvPopStartTime.getText().toString())) {
                initTimePicker(MyDateTimeUtils.strToCalendar(DateUtil.getCurrentDate()), mBinding.tvPopStartTime);
            } else {
                initTimePicker(MyDateTimeUtils.strToCalendar(mBinding.tvPopStartTime.getText().toString()), mBinding.tvPopStartTime);
            }
            // A new picker is built on every tap and replaces pvTime, so the picker shown is bound
            // to the view that was tapped.
            pvTime.show();
        } else if (id == R.id.tv_pop_end_time) {
            if (BaseUtil.isEmpty(mBinding.tvPopEndTime.getText().toString())) {
                initTimePicker(MyDateTimeUtils.strToCalendar(DateUtil.getCurrentDate()), mBinding.tvPopEndTime);
            } else {
                initTimePicker(MyDateTimeUtils.strToCalendar(mBinding.tvPopEndTime.getText().toString()), mBinding.tvPopEndTime);
            }
            pvTime.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * init TimePicker
     */
    private void initTimePicker(Calendar selectedDate, final TextView dateTv) {
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the tapped view takes the picked date, in the same yyyy-MM-dd form used for
                // the request. Both texts are then sent, so the other end of the range keeps its
                // earlier value.
                dateTv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                showLoading();
                /**请求接口，获取数据集合*/
                mPresenter.getDistributionLineList(mBinding.tvPopStartTime.getText().toString(), mBinding.tvPopEndTime.getText().toString());
            }
        })
                .setDate(selectedDate)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Scrolling the wheels only logs; nothing is sent until the date is
                        // confirmed.
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling leaves both dates and the list unchanged.
                        Log.i("pvTime", "onCancelClickListener");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();
        // The layout changes below apply only when the picker has a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The picker container fills the full width and sits at the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window slides in at the bottom and dims the screen behind it only slightly
                // (0.1).
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
