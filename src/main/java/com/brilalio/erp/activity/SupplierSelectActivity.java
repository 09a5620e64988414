/*
 * Shows a searchable list of suppliers for one purchase plan item and lets the user change that
 * item's supplier by tapping a row. initWidget reads the item from the intent, shows its current
 * supplier and connects row taps to the presenter's update call. initData and the search button
 * both ask the presenter for page 1 of 20 suppliers matching the trimmed search text. The
 * presenter answers through onSupplierListSucess, which fills the list, and
 * onUpdatePlanNoteDetailSucess, which posts an event and closes the screen.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.SupplierSelectAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.mvvp.contract.SupplierSelectContract;
import com.brilalio.erp.mvvp.presenter.SupplierSelectPresener;
import com.brilalio.erp.views.ClearEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择供应商页面
 */
public class SupplierSelectActivity extends BaseActivity<SupplierSelectPresener> implements SupplierSelectContract.View {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.cet_warning_product_key)
    ClearEditText mClearEditText;
    @BindView(R.id.supplierName)
    TextView supplierName;

    /**
     * Set to 1 on every search; no code here raises it above 1.
     */
    private int page = 1;

    private SupplierSelectAdapter supplierSelectAdapter;

    private PlanDetailBean selectItemData;

    @Override
    protected SupplierSelectPresener createPresenter() {
        return new SupplierSelectPresener();
    }

    @Override
    protected void initWidget() {
        mTitle.setText("选择供应商");
        // Null when the caller sent no "SELECT_ITEM_DATA" extra; then no current supplier is shown
        // and row taps do nothing.
        selectItemData = (PlanDetailBean) getIntent().getSerializableExtra("SELECT_ITEM_DATA");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        supplierSelectAdapter = new SupplierSelectAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(supplierSelectAdapter);

        if (selectItemData != null) {
            supplierName.setText("当前选择：" + selectItemData.getSupplierName());
        }

        supplierSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectItemData != null) {
                SupplierBean item = (SupplierBean) adapter.getItem(position);
                // Sends the plan item id and the tapped supplier id, with empty strings for the
                // other three arguments.
                this.mPresenter.updatePlanNoteDetail(selectItemData.getId(), "", item.getId(), "", "");
            }
        });

    }

    @Override
    protected void initData() {
        // The first load asks for page 1 with 20 rows, filtered by whatever the search box holds,
        // trimmed.
        mPresenter.getSupplierList(mClearEditText.getText().toString().trim(), "", "", "", String.valueOf(1), String.valueOf(20));
    }

    @Override
    @OnClick({R.id.ll_left, R.id.tv_search_warning_product})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_search_warning_product:
                // Resetting to page 1 makes a new search start from the first page of results.
                page = 1;
                mPresenter.getSupplierList(mClearEditText.getText().toString().trim(), "", "", "", String.valueOf(page), String.valueOf(20));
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
    public void onSupplierListSucess(List<SupplierBean> supplierBeanList) {
        // setNewData replaces the whole list, so each search result replaces the previous one.
        supplierSelectAdapter.setNewData(supplierBeanList);
    }

    @Override
    public void onUpdatePlanNoteDetailSucess() {
        // Observers of the "PurchaseInsertSuccess" key are told about the change, with an empty
        // string as payload, before this screen closes.
        LiveEventBus.get().with("PurchaseInsertSuccess").post("");
        finish();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_supplier_select;
    }
}
