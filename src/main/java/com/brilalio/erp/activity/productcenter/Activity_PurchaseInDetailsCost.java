/*
 * Shows a paged, pull-to-refresh list of purchase in-stock cost records for one product
 * specification. The first rows and the specification id come from the intent extras. Each refresh
 * or load-more gesture goes through dropDownRefreshNet, which sets the page and the two mode
 * flags, then asks the presenter for 20 rows. The LiveData observer reads those flags to decide
 * whether to replace or append the rows before handing the list to the adapter. hideLoading ends
 * the refresh view's header and footer animations once a request settles.
 */
package com.brilalio.erp.activity.productcenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.PurchaseInDetailsCostAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.productcenter.InStockDataVO;
import com.brilalio.erp.databinding.ActivityPurchaseInDetailscostBinding;
import com.brilalio.erp.mvvp.presenter.productcenter.PurchaseInDetailsCostPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 采购入库单详情
 */
public class Activity_PurchaseInDetailsCost extends BaseActivity<PurchaseInDetailsCostPresenter, ActivityPurchaseInDetailscostBinding> {


    /**
     * One-based page number; it is raised before a load-more request and lowered back if that
     * request returns no rows.
     */
    private int page;
    private PurchaseInDetailsCostAdapter adapter;
    /**
     * Together with pullUpLoading, records which gesture started the pending request;
     * dropDownRefreshNet sets exactly one of them to true.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;
    private String productBasicSpecificationId;
    /**
     * Backs the adapter; the observer either appends to it or swaps in a new list, so
     * adapter.setData is called again after every response.
     */
    private ArrayList<InStockDataVO> warehouseOutDetailsBeans;

    @Override
    protected PurchaseInDetailsCostPresenter createPresenter() {
        return new PurchaseInDetailsCostPresenter();
    }

    @Override
    protected void initWidget() {
        // Created before the extras are read, so the adapter gets an empty list rather than null
        // when no "listData" extra is passed.
        warehouseOutDetailsBeans = new ArrayList<>();

        getPreviousParameter();
        this.mBinding.includeTitle.title.setText("采购入库详情");
        this.mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                dropDownRefreshNet(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                dropDownRefreshNet(false);
            }
        });

        // Must run before adapter.setData below because this is where the adapter is created.
        initRecyclerView();
        this.page = 1;
        adapter.setData(warehouseOutDetailsBeans);
        mBinding.setMyClick(this);

    }


    /*********************************************************************
     * 自定义方法
     ******************************************************************************/

    private void getPreviousParameter() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            productBasicSpecificationId = bundle.getString("productBasicSpecificationId");
            // If the extra is absent, the empty list created in initWidget is kept.
            ArrayList<InStockDataVO> listData = (ArrayList<InStockDataVO>) bundle.getSerializable("listData");
            if (listData != null) {
                warehouseOutDetailsBeans = listData;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLiveData() {
        mPresenter.getInStockDataCenterPageLive().observe(this, (warehouseOutDetailsBeans) -> {
            // Append path, taken only after a load-more. For example, with page 1 shown, load-more
            // sets page to 2; an empty or null response puts page back to 1, shows a "no more
            // data" toast and leaves the adapter untouched.
            if (pullUpLoading && !dropDownRefresh) {
                if (page > 1) {
                    if (warehouseOutDetailsBeans == null || warehouseOutDetailsBeans.size() < 1) {
                        page--;
                        showToast("没有更多数据了！");
                        return;
                    } else {
                        this.warehouseOutDetailsBeans.addAll(warehouseOutDetailsBeans);
                    }
                }
            } else {
                // Refresh path, also taken for any response that arrives before a gesture, when
                // both flags are still false; it resets the page and turns a null response into an
                // empty list.
                page = 1;
                this.warehouseOutDetailsBeans = warehouseOutDetailsBeans != null ? warehouseOutDetailsBeans : new ArrayList<>();
            }
            adapter.setData(this.warehouseOutDetailsBeans);
        });
    }


    private void dropDownRefreshNet(boolean dropDown) {
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;

        } else {
            page++;
            dropDownRefresh = false;
            pullUpLoading = true;
        }
        // Requests 20 rows per page for this specification, with the fixed type argument "4".
        mPresenter.inStockDataCenterPage(page, 20, productBasicSpecificationId, "4");
    }


    /**
     * Stops both animations regardless of which gesture started the request.
     */
    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();

        }
    }

    private void initRecyclerView() {
        adapter = new PurchaseInDetailsCostAdapter(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);


        // Shows a custom header that stays pinned for 1000 ms and auto-loads the next page when
        // the list is scrolled to the bottom.
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);

    }

    /*****************************************************************
     * 系统方法
     **********************************************************************************/
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The title bar's back view closes the screen.
        if (v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_in_detailscost;
    }

    /**
     * Hooks the base class's loading end so the pull-to-refresh state is cleared on every request
     * completion.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinish();
    }
}
