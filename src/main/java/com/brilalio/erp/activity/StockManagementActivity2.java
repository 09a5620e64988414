/*
 * Shows a paged list of stock change records for one warehouse and product specification, both
 * taken from the StockManagementBean passed in the launching intent. The first page is requested
 * in initData. Pull-to-refresh restarts at page 1 and load-more asks for the next page, 20 rows at
 * a time through the presenter. The shared page counter tells stockRecordPagersSuccess whether
 * results replace or extend the adapter's list. hideRefresh and hideLoadMore stop the matching
 * animations.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.StockManagementAdapter2;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.StockChangeBean;
import com.brilalio.erp.bean.StockManagementBean;
import com.brilalio.erp.mvvp.contract.StockManagementContract2;
import com.brilalio.erp.mvvp.presenter.StockManagementPresenter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

//库存变动
public class StockManagementActivity2 extends BaseActivity<StockManagementPresenter2> implements StockManagementContract2.View {

    private StockManagementBean stockManagementBean;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_scokt)
    SmartRefreshLayout mSmartRefreshLayout;
    private StockManagementAdapter2 stockManagementAdapter;
    @BindView(R.id.title)
    TextView mTitle;
    private InputMethodManager inputMethodManager;
    /**
     * Current page, starting at 1. It is written by the refresh and load-more listeners and read
     * back by stockRecordPagersSuccess, so it has to match the request in flight.
     */
    private int page = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_stock_management2;
    }

    @Override
    protected StockManagementPresenter2 createPresenter() {
        return new StockManagementPresenter2();
    }

    @Override
    protected void initWidget() {
        // Null when the extra is absent; every request in this class is skipped then, leaving the
        // list empty.
        stockManagementBean = (StockManagementBean) getIntent().getSerializableExtra("StockManagementBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        stockManagementAdapter = new StockManagementAdapter2(new ArrayList<>());
        mRecyclerView.setAdapter(stockManagementAdapter);
        stockManagementAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            if (stockManagementBean != null){
                mPresenter.stockRecordPagers(stockManagementBean.getWarehouseId(),
                        stockManagementBean.getProductBasicSpecificationId(),
                        String.valueOf(page),
                        "20");
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Advanced before the request; stockRecordPagersSuccess rolls it back when that page
            // comes back empty.
            page = page + 1;
            if (stockManagementBean != null){
                mPresenter.stockRecordPagers(stockManagementBean.getWarehouseId(),
                        stockManagementBean.getProductBasicSpecificationId(),
                        String.valueOf(page),
                        "20");
            }
        });
    }

    @Override
    protected void initData() {
        mTitle.setText("库存变动");
        // Uses the bean read in initWidget; if it is still null, nothing is requested.
        if (stockManagementBean != null){
            mPresenter.stockRecordPagers(stockManagementBean.getWarehouseId(),
                    stockManagementBean.getProductBasicSpecificationId(),
                    String.valueOf(page),
                    "20");
        }

    }

    @OnClick({R.id.ll_left
            })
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
        if (mSmartRefreshLayout != null){
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mSmartRefreshLayout != null){
            // Ends the load-more animation after a 200 ms delay.
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void stockRecordPagersSuccess(List<StockChangeBean> StockManagementBeans) {
        // Page 1 (first load or refresh) replaces the whole list, and a null result clears it.
        if (page == 1){
            if (StockManagementBeans == null){
                StockManagementBeans = new ArrayList<>();
            }
            stockManagementAdapter.setNewData(StockManagementBeans);
        }else if (page > 1){
            // Example: pages 1 to 3 are shown, load-more sets page 4 and gets nothing back. page
            // drops back to 3, so the next load-more asks for page 4 again, and nothing is
            // appended.
            if (StockManagementBeans == null || StockManagementBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
                return;
            }
            stockManagementAdapter.addData(StockManagementBeans);
        }
    }
}
