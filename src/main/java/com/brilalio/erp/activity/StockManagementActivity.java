/*
 * Lists stock per warehouse and opens a warehouse's detail list on tap. initData asks the
 * presenter for the summary with three "0" arguments. getWarehouseProductInfoSuccess then puts the
 * returned ScoktBean list into the adapter that initWidget created. Tapping a row passes that
 * ScoktBean to StockManagementActivity1 under the "StockData" extra, which that screen reads to
 * page through the warehouse's products. The refresh callbacks and the other two result callbacks
 * do nothing here.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.StockManagementAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.ScoktBean;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract;
import com.brilalio.erp.mvvp.presenter.StockManagementPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存管理页面
 */
public class StockManagementActivity extends BaseActivity<StockManagementPresenter> implements StockManagementContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private StockManagementAdapter stockManagementAdapter;

    @Override
    protected StockManagementPresenter createPresenter() {
        return new StockManagementPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_stock_management;
    }

    @Override
    protected void initWidget() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockManagementAdapter = new StockManagementAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(stockManagementAdapter);
        stockManagementAdapter.notifyDataSetChanged();
        // The item at the tapped position is the one passed on; the adapter starts with an empty
        // list until the presenter's result arrives.
        stockManagementAdapter.setOnItemClickListener((adapter1, view, i) -> {
            ScoktBean item = stockManagementAdapter.getItem(i);
            Intent intent = new Intent(StockManagementActivity.this, StockManagementActivity1.class);
            intent.putExtra("StockData",item);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        title.setText("库存管理");
        mPresenter.statWarehouseProductInfo("0","0","0");
    }

    /**
     * Butter Knife wires the back button to this handler; any other view id reaches only the
     * analytics call.
     */
    @OnClick(R.id.ll_left)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideRefresh() {

    }

    @Override
    public void hideLoadMore() {

    }

    @Override
    public void getWarehouseProductInfoSuccess(List<ScoktBean> scoktBeanList) {
        // A null or empty result leaves the current list unchanged instead of clearing it.
        if (!BaseUtil.isEmptyList(scoktBeanList)){
            stockManagementAdapter.setNewData(scoktBeanList);
        }
    }

    @Override
    public void warehouseProductSpecificationPagesSuccess(ArrayList<StockManagementBean> scoktBeanList) {

    }

    @Override
    public void stockRecordPagersSuccess(List<StockChangeBean> scoktBeanList) {

    }
}
