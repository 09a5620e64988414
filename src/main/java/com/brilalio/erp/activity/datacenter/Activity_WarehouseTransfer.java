/*
 * Shows a paged list of warehouse transfer orders, filtered by a shared request object that
 * defaults to a submit-time range of today. Pull-to-refresh and load-more both go through
 * dropDownRefreshNet, which sets the page number and two mode flags before asking the presenter
 * for that page. The LiveData observer reads those flags to decide whether to replace or extend
 * the list, then advances the page. Expanding a row fetches its details on first use. Cancel, ship
 * and stock-in actions go through a confirm dialog, and the presenter's result is applied to the
 * matching row. The filter dialog can replace or reset the request, and either choice reloads from
 * page 1.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.WarehouseTransferAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.requestbean.WarehouseTransferRequest;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferVO;
import com.brilalio.erp.databinding.ActivityWarehouseTransferBinding;
import com.brilalio.erp.dialong.datacenter.WarehouseTransferConditionDialog;
import com.brilalio.erp.dialong.other.CustomSecondEnsureDialog;
import com.brilalio.erp.mvvp.presenter.datacenter.WarehouseTransferPresenter;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class Activity_WarehouseTransfer extends BaseActivity<WarehouseTransferPresenter, ActivityWarehouseTransferBinding> {

    private WarehouseTransferAdapter stockOutProductAdapter;
    WarehouseTransferConditionDialog warehouseTransferDialog;
    /**
     * The current filter; it is passed to every request, handed to the filter dialog, and replaced
     * by that dialog's reset and confirm handlers.
     */
    private WarehouseTransferRequest warehouseTransferRequest;
    private CustomSecondEnsureDialog customSecondEnsureDialog;
    /**
     * Rows shown so far; a refresh replaces it with the delivered list, and a load-more appends to
     * it.
     */
    private List<WarehouseTransferVO> mineWarnProductList;
    /**
     * The next page to request; it is set to 1 on refresh and increased only after the observer
     * accepts a result.
     */
    private int page = 1;
    /**
     * dropDownRefreshNet sets exactly one of these two flags, and the page observer reads them to
     * pick append or replace.
     */
    private boolean pullUpLoading;
    private boolean dropDownRefresh;

    @Override
    protected WarehouseTransferPresenter createPresenter() {
        return new WarehouseTransferPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_warehouse_transfer;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        // The empty-content state holds until the first page arrives.
        mBinding.setIsHasContent(false);
        mineWarnProductList = new ArrayList<>();
        warehouseTransferRequest = new WarehouseTransferRequest();
        // Start and end are both today's date, so the first load covers only today's submissions.
        warehouseTransferRequest.setSubmitTimeStart(DateUtil.getCurrentDate());
        warehouseTransferRequest.setSubmitTimeEnd(DateUtil.getCurrentDate());

        initRecyclerView();
        showLoading();
        // The initial load is a refresh, so it starts at page 1 with the replace path.
        dropDownRefreshNet(true);

        mBinding.srlStockLackRefresh.setEnableLoadMore(true);
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshLayout -> {
            dropDownRefreshNet(true);
        });
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshLayout -> {

            dropDownRefreshNet(false);
        });

        mBinding.setMyClick(this);
        addListener();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();


        // Trace: a refresh sends page 1, the list is replaced and page becomes 2. A load-more then
        // sends page 2; a non-empty result is appended and page becomes 3. An empty result shows
        // the no-more-data toast and returns before page++, so the next load-more asks for page 2
        // again. A load-more result that arrives while page is still 1 is neither appended nor
        // stored, but page still advances.
        mPresenter.getWarehouseTransferPagesLive().observe(this, mineWarnProductList -> {
            if (pullUpLoading && !dropDownRefresh) {
                if (page > 1) {
                    if (mineWarnProductList == null || mineWarnProductList.size() < 1) {
                        showToast("没有更多数据了！");
                        return;
                    }
                    this.mineWarnProductList.addAll(mineWarnProductList);
                }
            } else {
                page = 1;
                // The field now points at the list delivered by LiveData, so later load-more
                // appends go into that same list object.
                this.mineWarnProductList = mineWarnProductList;
            }
            page++;
            stockOutProductAdapter.setData(this.mineWarnProductList);
            // A null or empty list turns on the empty-content state.
            mBinding.setIsHasContent(CollectionUtils.isNotEmpty(this.mineWarnProductList));
        });
        // The first detail's transferId picks the row that receives the whole list; an empty or
        // null result is ignored.
        mPresenter.getDetailLive().observe(this, list -> {
            if(CollectionUtils.isNotEmpty(list)){
                WarehouseTransferDetailInfoVO warehouseTransferDetailInfoVO = list.get(0);
                stockOutProductAdapter.setItemDataById(warehouseTransferDetailInfoVO.getTransferId(), list);

            }

        });
        // The row is found by operation type and id; the current status filter array is passed
        // along with them.
        mPresenter.getWarehouseTransferOperationLive().observe(this, warehouseTransferOperationBean -> {
            if(ObjectUtils.isNotEmpty(warehouseTransferOperationBean)){
                stockOutProductAdapter.setItemDataByTypeAndId(warehouseTransferOperationBean.getType(),warehouseTransferOperationBean.getId(),warehouseTransferRequest.getStatusArray());

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * 上下拉刷新网络请求
     *
     * @param dropDown true 下拉刷新
     */
    private void dropDownRefreshNet(boolean dropDown) {
        // A refresh always restarts from page 1; a load-more keeps the page value the observer
        // left after the last accepted result.
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }

        mPresenter.warehouseTransferPages(page,warehouseTransferRequest);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinish();
    }

    private void loadFinish() {
        mBinding.srlStockLackRefresh.finishRefresh();
        mBinding.srlStockLackRefresh.finishLoadMore(200);
    }


    private void initRecyclerView() {
        stockOutProductAdapter = new WarehouseTransferAdapter(this);
        mBinding.rvStockLack.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvStockLack.setAdapter(stockOutProductAdapter);
        // One listener serves all rows; the id of the tapped child view picks the action.
        stockOutProductAdapter.setOnItemClickListener((view, i) -> {
            WarehouseTransferVO warehouseTransferVO = stockOutProductAdapter.getItemData(i);
            switch (view.getId()) {
                case R.id.card_cancel:
                    showSecondDialog(0,warehouseTransferVO.getId());
                    break;

                case R.id.card_delivery:
                    // Orders with status "1" get the stock-in confirmation (type 2), and all other
                    // statuses get the shipping confirmation (type 1).
                    if("1".equals(warehouseTransferVO.getStatus())){
                        showSecondDialog(2, warehouseTransferVO.getId());
                    }else {
                        showSecondDialog(1, warehouseTransferVO.getId());

                    }



                    break;
                case R.id.card_flexible:

                    // The flag is flipped in place before the redraw. Details are fetched only
                    // when a row is being expanded and has none cached, so collapsing never
                    // triggers a request and a second expand reuses the loaded details.
                    boolean visibleExtentsion = warehouseTransferVO.isVisibleExtentsion();
                    warehouseTransferVO.setVisibleExtentsion(!visibleExtentsion);
                    stockOutProductAdapter.notifyDataSetChanged();
                    if(!visibleExtentsion && CollectionUtils.isEmpty(warehouseTransferVO.getWarehouseTransferDetailInfoVOList())){
                        mPresenter.getDetail(warehouseTransferVO.getId());
                    }

                    break;
            }
        });

    }
    /**
     * Type 1 asks to confirm shipping and type 2 to confirm stock-in; any other value, including
     * 0, uses the cancel wording. Only the positive button sends the type and id to the presenter.
     * The dialog is kept in a field so both button handlers can dismiss it.
     */
    private void showSecondDialog(int type, Integer id) {
        String title;
        if (type == 1) {
            title = "是否确认发货？";
        } else if (type == 2) {
            title = "是否确认入库？";
        } else {
            title = "是否确认取消？";
        }

        customSecondEnsureDialog = new CustomSecondEnsureDialog(mContext, false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(title, getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", view -> {
                    customSecondEnsureDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                })
                .setPositiveButton("确认", view -> {
                    customSecondEnsureDialog.dismiss();

                    mPresenter.warehouseTransferOperation(type, id);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        customSecondEnsureDialog.show();
    }
    @Override
    public void onClick(View v) {
        // Both search ids reload from page 1 with the current filter, and the loading state is
        // shown first.
        switch (v.getId()) {
            case R.id.ll_right:
                showWarehouseTransferDialog(getSupportFragmentManager());
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_productSearch:
            case R.id.ll_search:

                showLoading();
                dropDownRefreshNet(true);

                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void showWarehouseTransferDialog(FragmentManager fragmentManager) {

        // A new dialog is built on each open and given the current request, so it starts from the
        // active filter.
        warehouseTransferDialog = new WarehouseTransferConditionDialog(this, warehouseTransferRequest);

        warehouseTransferDialog.setOnDialogClickListener(new WarehouseTransferConditionDialog.OnDialogClickListener() {

            @Override
            public void onReset(View view) {
                // Reset rebuilds the same today-only default that initWidget uses, then reloads
                // from page 1.
                warehouseTransferRequest = new WarehouseTransferRequest();
                warehouseTransferRequest.setSubmitTimeStart(DateUtil.getCurrentDate());
                warehouseTransferRequest.setSubmitTimeEnd(DateUtil.getCurrentDate());
                warehouseTransferDialog.dismiss();
                showLoading();
                // The list is scrolled back to the top so the reloaded first page is what the user
                // sees.
                mBinding.rvStockLack.scrollToPosition(0);
                dropDownRefreshNet(true);
            }

            @Override
            public void onConfirm(WarehouseTransferRequest warehouseTransferRequest) {
                // The field is qualified because the parameter has the same name; the confirmed
                // request becomes the filter for this and every later load.
                Activity_WarehouseTransfer.this.warehouseTransferRequest = warehouseTransferRequest;
                warehouseTransferDialog.dismiss();

                showLoading();
                mBinding.rvStockLack.scrollToPosition(0);

                dropDownRefreshNet(true);

            }


        });
        if (warehouseTransferDialog.isAdded()) {
            fragmentManager.beginTransaction().remove(warehouseTransferDialog).commitAllowingStateLoss();
        }
        warehouseTransferDialog.show(fragmentManager, "");

    }

    private void addListener() {

    }

}
