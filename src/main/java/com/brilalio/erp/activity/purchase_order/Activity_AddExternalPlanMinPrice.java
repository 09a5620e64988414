/*
 * Lists recent purchase in-stock records for one city specification, fetched page by page through
 * the presenter and shown in a vertical list. dropDownRefreshNet builds the query and flags
 * whether it is a refresh or a load-more. The LiveData observer reads those flags to replace or
 * append the results and to advance the page counter. The screen reuses the confirm screen's
 * layout with its button bar hidden, and it starts a first refresh as soon as the widgets are set
 * up.
 */
package com.brilalio.erp.activity.purchase_order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.AddExternalPlanMinPriceAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;
import com.brilalio.erp.databinding.ActivityAddExternalPlanConfirmBinding;
import com.brilalio.erp.mvvp.presenter.purchaseplan.AddExternalPlanMinPricePresenter;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 近期采购明细
 */
public class Activity_AddExternalPlanMinPrice extends BaseActivity<AddExternalPlanMinPricePresenter, ActivityAddExternalPlanConfirmBinding> {
	
	private AddExternalPlanMinPriceAdapter adapter;
	private List<InStockDataBean> inStockDataList;
	//刷新与分页
	private int page;
	private boolean pullUpLoading;// 是否为上拉加载
	private boolean dropDownRefresh;// 判断是否执行下拉刷新
	
	
	/**
	 * Specification passed in by the previous screen, used as the item filter in every query.
	 */
	private String citySpecificationId;

	@Override
	protected AddExternalPlanMinPricePresenter createPresenter() {
		return new AddExternalPlanMinPricePresenter();
	}

	@Override
	protected void initWidget() {
		inStockDataList = new ArrayList<>();
		getPreviousParameter();
		initSwipeRefresh(); //初始化刷新控件
		initRecyclerView(); //初始化recyclerView
		
		// Hides the button bar of the shared layout, since this screen only displays data.
		mBinding.llRefundAudit.setVisibility(View.GONE);
		mBinding.setMyClick(this);

		showLoading();
		// Initial load: requests page 1 in refresh mode.
		dropDownRefreshNet(true);
	}
	
	
	private void getPreviousParameter() {

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			citySpecificationId = extras.getString("citySpecificationId");

		}
	}
	
	
	/** 初始化刷新控件 */
	private void initSwipeRefresh() {
		mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
		mBinding.swipeRefreshLayout.setPinnedTime(1000);
		mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
		mBinding.swipeRefreshLayout.setPullLoadEnable(true);
		mBinding.swipeRefreshLayout.setAutoLoadMore(true);
		mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
		mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
		mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);
		mBinding.swipeRefreshLayout.setXRefreshViewListener(
				new XRefreshView.SimpleXRefreshListener() {
					@Override
					public void onRefresh(boolean isPullDown) {
						mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
							@Override
							public void run() {
								dropDownRefreshNet(true);
							}
						}, 100);
					}
					
					@Override
					public void onLoadMore(boolean isSilence) {
						mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
							@Override
							public void run() {
								// Load-more sends the current page unchanged, because the observer
								// has already moved it past the last loaded page.
								dropDownRefreshNet(false);
							}
						}, 100);
					}
				});
	}
	
	private void loadFinish(){
		mBinding.swipeRefreshLayout.stopRefresh();
		mBinding.swipeRefreshLayout.stopLoadMore();
	}
	
	/** 初始化recyclerView */
	public void initRecyclerView() {
		adapter = new AddExternalPlanMinPriceAdapter(this);
		mBinding.recyclerView.setHasFixedSize(true);
		mBinding.recyclerView.setNestedScrollingEnabled(false);
		mBinding.recyclerView.setFocusable(false);
		mBinding.recyclerView.setAdapter(adapter);
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mBinding.recyclerView.setLayoutManager(manager);

	}

	private void dropDownRefreshNet(boolean isPullDown){
		// A refresh resets the page to 1, while load-more keeps the page set by the last result.
		// The two flags are read back when the response arrives.
		if (isPullDown){
			page = 1;
			dropDownRefresh = true;
			pullUpLoading = false;
		}else {
			dropDownRefresh = false;
			pullUpLoading = true;
		}

		// Both bounds are formatted as yyyy-MM-dd HH:mm:ss; the start is shifted by -3 months from
		// the current date.
		String timeDesc = DateTimeUtils.monthAddNum(new Date(), -3, "yyyy-MM-dd HH:mm:ss");
		String auditStartTime = timeDesc;
		String auditEndTime = DateTimeUtils.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
		//查询条件
		PurchaseStockNoteDetailInfoParamVO paramVO = new PurchaseStockNoteDetailInfoParamVO();
		paramVO.setPage(page);
		paramVO.setLimit(15);
		//审核时间：近三个月
		paramVO.setAuditStartTime(auditStartTime);
		paramVO.setAuditEndTime(auditEndTime);
		paramVO.setCitySpecificationId(citySpecificationId);
		// Cheapest purchase price first, 15 rows per page, only status "4" records, and no
		// supplier set.
		paramVO.setSortBy("purchasePrice");
		paramVO.setDirection("asc");
		paramVO.setSupplierId(null);
		paramVO.setStatusArray(new String[]{"4"});
		mPresenter.listInStockData(paramVO);
	}

	
	@Override
	protected void initData() {
		mBinding.includeTitle.title.setText("近期采购明细");
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_add_external_plan_confirm;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()){
			case R.id.ll_left:
			{
				finish();
				break;
			}

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void initLiveData() {
		super.initLiveData();
		mPresenter.getInStockDataLive().observe(this, new Observer<List<InStockDataBean>>() {
			@Override
			public void onChanged(@Nullable List<InStockDataBean> dataList) {

				// For a load-more result, an empty or null page shows a toast and returns before
				// the counter moves, so the next load-more asks for the same page again; otherwise
				// the rows are appended.
				if (pullUpLoading && !dropDownRefresh){
					if (page > 1) {
						if (dataList == null || dataList.size() < 1) {
							showToast("没有更多数据了！");
							return;
						}

						inStockDataList.addAll(dataList);
					}

				}else {
					// A refresh result replaces the whole list and restarts counting from page 1.
					page = 1;
					inStockDataList = dataList;
				}

				// For example, a refresh leaves page at 2, and a successful load of page 2 appends
				// its rows and sets page to 3.
				page = page + 1;
				adapter.setData(inStockDataList);
			}
		});
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Ends both the refresh and load-more animations whenever the loading indicator is hidden.
		loadFinish();
	}
}
