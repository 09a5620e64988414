/*
 * Pages through the product specifications stored in one warehouse, with a keyword filter. The
 * warehouse comes from the ScoktBean "StockData" extra, and without it no request is ever sent.
 * The page field is shared by the pull-to-refresh, load-more and search handlers. Each of these
 * calls warehouseProductSpecificationPages with the current keyword, the page number and a page
 * size of 10. warehouseProductSpecificationPagesSuccess uses the same field to decide between
 * replacing and appending, and tapping a row opens StockManagementActivity2 with that row's
 * StockManagementBean.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.StockManagementAdapter1;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract1;
import com.brilalio.erp.mvvp.presenter.StockManagementPresenter1;
import com.brilalio.erp.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class StockManagementActivity1 extends BaseActivity<StockManagementPresenter1> implements StockManagementContract1.View {
    @BindView(R.id.tv_search_warning_product)
    TextView tcSearch;
    @BindView(R.id.cet_warning_product_key)
    ClearEditText mClearEditText;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_scokt)
    SmartRefreshLayout mSmartRefreshLayout;
    private StockManagementAdapter1 stockManagementAdapter;
    private ScoktBean stockData;
    private InputMethodManager inputMethodManager;
    /**
     * 1-based number of the last requested page. Refresh and search reset it to 1, load-more
     * increments it before asking, and an empty later page rolls it back.
     */
    private int  page  = 1;
    @Override
    protected StockManagementPresenter1 createPresenter() {
        return new StockManagementPresenter1();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_stock_management1;
    }

    @Override
    protected void initWidget() {
        inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        stockData = (ScoktBean) getIntent().getSerializableExtra("StockData");
        if (stockData != null) {
            // The first page is requested with whatever the search box holds at this point.
            mPresenter.warehouseProductSpecificationPages(stockData.getWarehouseId(), mClearEditText.getText().toString(),String.valueOf(page),"10");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockManagementAdapter = new StockManagementAdapter1(new ArrayList<>());
        mRecyclerView.setAdapter(stockManagementAdapter);
        stockManagementAdapter.notifyDataSetChanged();

        mSmartRefreshLayout.setEnableLoadMore(true);//是否启用加载
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (stockData != null) {
                mPresenter.warehouseProductSpecificationPages(stockData.getWarehouseId(), mClearEditText.getText().toString(),String.valueOf(page),"10");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so the success callback sees the page being loaded;
            // e.g. after page 2 the next load asks for "3".
            page++;
            if (stockData != null) {
                mPresenter.warehouseProductSpecificationPages(stockData.getWarehouseId(), mClearEditText.getText().toString(),String.valueOf(page),"10");
            }
        });
        stockManagementAdapter.setOnItemClickListener((adapter, view, i) -> {
            StockManagementBean stockManagementBean = stockManagementAdapter.getItem(i);
            Intent intent = new Intent(this, StockManagementActivity2.class);
            intent.putExtra("StockManagementBean", stockManagementBean);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_left_warning_product, R.id.tv_search_warning_product})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left_warning_product:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
                finish();
                break;
            case R.id.tv_search_warning_product://搜索
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
                if (stockData != null) {
                    // Search restarts at page 1 so the result replaces the list instead of being
                    // appended to it.
                    page = 1;
                    mPresenter.warehouseProductSpecificationPages(stockData.getWarehouseId(), mClearEditText.getText().toString(),String.valueOf(page),"10");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(inputMethodManager != null) {
            inputMethodManager = null;
        }
    }

    @Override
    public void hideRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mSmartRefreshLayout != null) {
            // SmartRefreshLayout's finishLoadMore takes a delay in milliseconds, so the footer
            // closes 200 ms later.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void warehouseProductSpecificationPagesSuccess(ArrayList<StockManagementBean> scoktBeanList) {
        // Page 1 replaces the list, with null treated as empty so a search with no hits clears it;
        // later pages are appended. If page 3 comes back null or empty, page drops back to 2 and a
        // toast is shown, so the next load-more asks for page 3 again.
        if (page == 1) {//刷新，数据为空时显示空列表
            if (scoktBeanList == null) {
                scoktBeanList = new ArrayList<>();
            }
            stockManagementAdapter.setNewData(scoktBeanList);
        } else if (page > 1) {
            if (scoktBeanList != null && scoktBeanList.size() >= 1) {
                stockManagementAdapter.addData(scoktBeanList);
            } else {
                page--;
                showToast("没有更多数据了！");
            }
        }
    }
}
