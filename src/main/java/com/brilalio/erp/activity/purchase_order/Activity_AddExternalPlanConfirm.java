/*
 * Shows the plan rows handed over by the previous screen in a read-only list and, once the user
 * confirms, submits the cart items for the chosen supplier through the presenter. initWidget reads
 * the intent extras before it builds the list, so the adapter receives the passed rows; it then
 * loads the per-note item limit from the stored config. That limit decides whether submission is
 * one presenter call or several batched calls. The refresh view is disabled, and its only job is
 * to stop its own animations, including whenever loading is hidden.
 */
package com.brilalio.erp.activity.purchase_order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.AuditExternalPlanDetailAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.databinding.ActivityAddExternalPlanConfirmBinding;
import com.brilalio.erp.mvvp.presenter.purchaseplan.AddExternalPlanConfirmPresenter;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 外部采购计划确认
 */
public class Activity_AddExternalPlanConfirm  extends BaseActivity<AddExternalPlanConfirmPresenter, ActivityAddExternalPlanConfirmBinding> {

	/**
	 * Cart items to submit; replaced by the "shopCartBeans" extra, and left as an empty list when
	 * the intent carries no extras.
	 */
	private List<ShopCartBean> externalProcurementPlanBeans;
	/**
	 * Rows shown in the list, taken from the "auditExternalPlanList" extra and handed to the
	 * adapter once in initRecyclerView.
	 */
	private List<AuditExternalPlanList> auditExternalPlanList;
	private AuditExternalPlanDetailAdapter adapter;
	private String supplierId;

	/**
	 * Maximum items per submitted plan note; stays 0 when the config has no matching entry, which
	 * turns splitting off.
	 */
	private int purchasePlanNoteLimit;

	@Override
	protected AddExternalPlanConfirmPresenter createPresenter() {
		return new AddExternalPlanConfirmPresenter();
	}

	@Override
	protected void initWidget() {
		externalProcurementPlanBeans = new ArrayList<>();
		getPreviousParameter();
		initSwipeRefresh(); //初始化刷新控件
		initRecyclerView(); //初始化recyclerView
		
		mBinding.setMyClick(this);


		//外采计划拆分 单据数上限
		List<String> collect1 = sharePreferenceUtil.getMyConfigList().stream().filter(obj -> "SHOP_PURCHASE_PLAN_NOTE_LIMIT".equals(obj.getKey())).map(ConfigBean::getValue).collect(Collectors.toList());
		// Only the first matching config entry is used, parsed as an int.
		if (ObjectUtils.isNotEmpty(collect1)){
			purchasePlanNoteLimit = Integer.parseInt(collect1.get(0));
		}
	}

	
	private void getPreviousParameter() {
		externalProcurementPlanBeans = new ArrayList<>();
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			externalProcurementPlanBeans = (List<ShopCartBean>) extras.getSerializable("shopCartBeans");
			auditExternalPlanList = (List<AuditExternalPlanList>) extras.getSerializable("auditExternalPlanList");
			supplierId = extras.getString("supplierId");
		}
	}
	
	
	/** 初始化刷新控件 */
	private void initSwipeRefresh() {
		// Pull-down refresh is disabled and there is nothing to reload, so the listener below only
		// ends a started refresh or load-more.
		mBinding.swipeRefreshLayout.setEnabled(false);
		mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
		mBinding.swipeRefreshLayout.setPinnedTime(300);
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
								loadFinish();
							}
						}, 100);
					}
					
					@Override
					public void onLoadMore(boolean isSilence) {
						loadFinish();
					}
				});
	}
	
	private void loadFinish(){
		mBinding.swipeRefreshLayout.stopRefresh();
		mBinding.swipeRefreshLayout.stopLoadMore();
	}
	
	/** 初始化recyclerView */
	public void initRecyclerView() {
		adapter = new AuditExternalPlanDetailAdapter(this);
		mBinding.recyclerView.setHasFixedSize(true);
		mBinding.recyclerView.setNestedScrollingEnabled(false);
		mBinding.recyclerView.setFocusable(false);
		mBinding.recyclerView.setAdapter(adapter);
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mBinding.recyclerView.setLayoutManager(manager);

		// Must run after getPreviousParameter so that auditExternalPlanList has already been
		// filled from the extras.
		adapter.setData(auditExternalPlanList);
	}
	
	@Override
	protected void initData() {
		mBinding.includeTitle.title.setText("外部采购计划详情");
	}

	@Override
	protected int setLayout() {
		return R.layout.activity_add_external_plan_confirm;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()){
			// Back and reject both close the screen at once, without the confirmation dialog.
			case R.id.ll_left:
			case R.id.bt_reject:
			{
				finish();
				break;
			}

			case R.id.bt_pass:{
				submitClick();
				break;
			}

		}
		// Reports the click to the analytics tracker after whichever branch ran.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	/** 确认提示框 0 返回 1 提交 */
	private void confirmTip(final int type) {
		String title = "";
		if (type == 0){
			title = "是否确认返回？";
		}else {
			title = "是否确认提交？";
		}
		AlertView alertView = new AlertView("温馨提示", title, "取消", new String[]{"确定"}, null, mContext,
				AlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				// Position 0 is the single "确定" entry of the others array; any other position is
				// ignored.
				if (position == 0) {
					if (type == 0){
						finish();
					}else {
						ArrayList<ShopCartBean> shopCartBeans = (ArrayList<ShopCartBean>)externalProcurementPlanBeans;
						// When a positive limit is exceeded, the items are cut into consecutive
						// batches of at most that size, with one presenter call each. For example,
						// 23 items with a limit of 10 give ceil(2.3) = 3 pages covering indexes
						// 0–9, 10–19 and 20–22.
						if (purchasePlanNoteLimit > 0 && shopCartBeans.size() > purchasePlanNoteLimit) {

							//指定分页数
							int pageSize = purchasePlanNoteLimit;

							int totalItems = shopCartBeans.size();
							int totalPages = (int) Math.ceil((double) totalItems / pageSize);

							List<ArrayList<ShopCartBean>> pages = new ArrayList<>();
							for (int i = 0; i < totalPages; i++) {
								int startIndex = i * pageSize;
								int endIndex = Math.min((i + 1) * pageSize, totalItems);
								// Copies each subList view into its own ArrayList, so each batch
								// is a separate list.
								ArrayList<ShopCartBean> page = new ArrayList<>(shopCartBeans.subList(startIndex, endIndex));
								pages.add(page);
							}


							for (ArrayList<ShopCartBean> page : pages) {
								// One request is issued per batch, one after another in page
								// order.
								mPresenter.externalPurchasePlan(page, supplierId);
							}


						}else {
							// At or below the limit, or with no limit, the whole list goes in a
							// single call.
							mPresenter.externalPurchasePlan(shopCartBeans, supplierId);
						}

					}
					
				}
			}
		});
		alertView.show();
	}
	
	/** 确认 */
	private void submitClick() {
		confirmTip(1);
	}
	
	@Override
	public void hideLoading() {
		super.hideLoading();
		// Stops the refresh and load-more animations every time the loading indicator is hidden.
		loadFinish();
	}
}
