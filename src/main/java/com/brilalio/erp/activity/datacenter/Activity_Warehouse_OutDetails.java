/*
 * Shows a paged list of warehouse outbound details for one line and time range, and opens the code
 * scanner for the same line. The line id, title and start/end times come from the launching
 * intent's extras. Each fetch passes them with a page number to the presenter; its list LiveData
 * feeds the adapter and its load-finish LiveData stops the refresh animations. The page counter
 * and the two mode flags are shared state: dropDownRefreshNet sets them before each request, and
 * the list observer reads them when the response arrives to choose between replacing and
 * appending.
 */
package com.brilalio.erp.activity.datacenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.WarehouseOutCodeDetailsAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.WarehouseOutDetailsBean;
import com.brilalio.erp.databinding.ActivityWarehouseOutDetailsBinding;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseOutDetailsPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.refreshview.adapter.NoMoreDataFooterView;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.util.ArrayList;

public class Activity_Warehouse_OutDetails extends BaseActivity<WarehouseOutDetailsPresenter, ActivityWarehouseOutDetailsBinding> {

    /**
     * These four values come from the intent extras and stay at their defaults (0 and null) when
     * the intent carries no extras.
     */
    private int lineId;
    private String titleName;
    private String assignStartTime;
    private String assignEndTime;
    private WarehouseOutCodeDetailsAdapter adapter;
    private ArrayList<WarehouseOutDetailsBean> warehouseOutDetailsBeans;
    /**
     * Next page to request. It is set to 1 on a refresh and incremented by the list observer after
     * each accepted response, so it holds 2 once the first page is shown.
     */
    private int page;
    /** 下拉刷新 */
    private boolean dropDownRefresh;
    /** 上拉加载 */
    private boolean pullUpLoading;


    @Override
    protected WarehouseOutDetailsPresenter createPresenter() {
        return new WarehouseOutDetailsPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_out_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        warehouseOutDetailsBeans = new ArrayList<>();
        // Extras must be read before the title is set and before the first request, which needs
        // the time range and line id.
        getPreviousParameter();
        mBinding.title.setText(titleName);
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Both gestures wait 500 ms before requesting. The null check skips the request if
                // the refresh view is no longer bound by then.
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout == null) {
                        return;
                    }
                    dropDownRefreshNet(true);
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout == null) {
                        return;
                    }
                    // Load more reuses dropDownRefreshNet with false, which keeps the current page
                    // number instead of resetting it to 1.
                    dropDownRefreshNet(false);
                }, 500);
            }
        });
        initRecyclerView();
        showLoading();
        // Initial load requests page 1 in refresh mode, so the observer replaces the list.
        dropDownRefreshNet(true);
        mBinding.setMyClick(this);
    }

    private void getPreviousParameter() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            lineId = extras.getInt("lineId");
            titleName = extras.getString("titleName");
            assignStartTime = extras.getString("assignStartTime");
            assignEndTime = extras.getString("assignEndTime");
        }
    }

    @Override
    protected void initLiveData() {
        mPresenter.getLoadFinishLive().observe(this, aBoolean -> loadFinish());
        mPresenter.getCodeOutStockDetailsListLive().observe(this,warehouseOutDetailsBeans ->{
            // Append only when the pending request came from load more. Example: after the first
            // page, page is 2; a non-empty page-2 response is appended and page becomes 3. An
            // empty one shows the toast and returns before page++, so the next load more asks for
            // page 2 again.
            if(pullUpLoading && !dropDownRefresh){
                if (page > 1) {
                    if (warehouseOutDetailsBeans == null || warehouseOutDetailsBeans.size() < 1) {
                        showToast("没有更多数据了！");
                        return;
                    }
                    this.warehouseOutDetailsBeans.addAll(warehouseOutDetailsBeans);
                }
            }else {
                page = 1;
                // A refresh replaces the list with the delivered one and resets page, so the
                // increment below leaves it at 2.
                this.warehouseOutDetailsBeans = warehouseOutDetailsBeans;
            }
            page++;
            // Both the replace and append paths hand the adapter the field's list, not the lambda
            // parameter that shadows it.
            adapter.setListData(this.warehouseOutDetailsBeans);
        });
    }

    /**
     * Sets the mode flags the list observer reads, then sends the request. A pull-down forces page
     * back to 1; a load more sends whatever page the observer last left.
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        mPresenter.getCodeOutStockDetailsList(assignStartTime,assignEndTime,lineId,page);
    }

    /**
     * Stops both the refresh and the load-more animation, because this one finish event serves
     * both kinds of request.
     */
    private void loadFinish(){
        if (mBinding.swipeRefreshLayout != null){
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }
    /**
     * 初始化回收视图
     */
    private void initRecyclerView() {
        adapter = new WarehouseOutCodeDetailsAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);

        /*下拉刷新*/
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_scan:
                // The scan screen opens only after storage permission is granted, and denial does
                // nothing. It receives the same extras bundle this screen was started with, so it
                // works on the same line and time range.
                StoragePermissionUtils.requirePermission(Activity_Warehouse_OutDetails.this, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        Bundle bundle = getIntent().getExtras();
                        IntentDispose.startActivity(Activity_Warehouse_OutDetails.this, Activity_Warehouse_Scan.class,bundle);
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }
                }, true);
                break;
        }
        // Each click is passed to the analytics auto-track helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
