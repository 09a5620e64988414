/*
 * Stock-check goods picker that fills a left category list and a sticky-header grid of sub-items,
 * then opens CheckStockProductListActivity for the tapped grid item with the stock-check task, the
 * item id and a section type. initData starts three requests: merchant types, brands and server
 * categories. The left list's backing list holds the server categories first, then a merchant-type
 * placeholder and a brand placeholder. The two placeholders are added before their requests may
 * finish and get their groups filled in place when the responses arrive. The selection state set
 * by list clicks and by loadTypes decides what the grid shows and which type a grid tap sends on.
 */
package com.brilalio.erp.activity.checkstock;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.GoodsGridHeadersAdapter;
import com.brilalio.erp.adapter.OldCategoriseAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.GoodGroups;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.bean.GoodsBrandBean;
import com.brilalio.erp.bean.GoodsList;
import com.brilalio.erp.bean.GoodsMerchantTypeBean;
import com.brilalio.erp.bean.checkstock.StockCheckTaskPO;
import com.brilalio.erp.mvvp.presenter.GoodsPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.stickygridheadersgridview.StickyGridHeadersGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckStockGoodsActivity extends BaseActivity<GoodsPresenter>{
	private View content;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tab2_main_lv)
	ListView tab2MainLv;
	@BindView(R.id.tab2_main_gv)
	StickyGridHeadersGridView tab2MainGv;
	private GoodsGridHeadersAdapter goodsGridHeadersAdapter;
	private OldCategoriseAdapter categoriseAdapter;
	/**
	 * Id of the chosen category, overwritten by the tapped grid item's id; sent as the
	 * "productCategoryId" extra.
	 */
	private String ResId;
	/**
	 * One of the three type constants below; sent as the "type" extra so the next screen knows how
	 * to read the id.
	 */
	private String selectedType;
	private String rootCategoriesId;

	@Override
	protected GoodsPresenter createPresenter() {
		return new GoodsPresenter();
	}

	/**
	 * Set to the most recently created activity in initWidget.
	 */
	public static CheckStockGoodsActivity instance;

	/**
	 * Left-list id to preselect after categories load; cleared once used.
	 */
	private String typeID;
	/**
	 * Backing list for the left list: server categories, then the merchant-type placeholder at
	 * size-2, then the brand placeholder at size-1.
	 */
	private ArrayList<GoodsList> data = new ArrayList<>();
	private ArrayList<Goods> goods_data = new ArrayList<>();
	/**
	 * Id of the last left entry whose groups were shown; loadTypes copies it into typeID unless it
	 * equals "goods", so a reload reselects it. Before any click it is null, so typeID becomes
	 * null.
	 */
	private String mMessage;
	private int sreendW;
	/**
	 * The server-category slice of data, kept so a reload can remove exactly these entries and put
	 * fresh ones at the front.
	 */
	private ArrayList<GoodsList> categoriesGoodsList;
	//品牌专区
	private ArrayList<GoodGroups> bandsGroups = new ArrayList<>();
	//菜系专区
	private ArrayList<GoodGroups> merchantTypeGroups = new ArrayList<>();

	StockCheckTaskPO stockCheckTaskPO;

	private static final String MERCHANT_TYPE = "merchantType";

	private static final String BANDS_TYPE = "bands";

	private static final String CATEGORIES_TYPE = "category";

	/**
	 * Single-element lists around the placeholder GoodsList objects; the same objects end up in
	 * data, so filling their groups later updates the left list without re-adding them.
	 */
	private ArrayList<GoodsList> merchantTypeData;
	private GoodsList merchantTypeList;
	private ArrayList<GoodsList> bandsData;
	private GoodsList bandsGoodsList;

	@Override
	protected void initWidget() {
		instance = this;
		sreendW = getWindowManager().getDefaultDisplay().getWidth();
		// 分类
		categoriseAdapter = new OldCategoriseAdapter(mContext);
		tab2MainLv.setAdapter(categoriseAdapter);
		// 点击分类
		tab2MainLv.setOnItemClickListener((parent, view, position, id) -> {
			// Posted so the recentring scroll runs after the click has been handled.
			tab2MainLv.post(() -> {
				changeTextLocation(position);
			});
			GoodsList goodsList = data.get(position);
			categoriseAdapter.setSelect(position);
			ArrayList<GoodGroups> groups = goodsList.getGroups();
			// With 5 server categories data has 7 entries: 0-4 are categories, 5 merchant types, 6
			// brands. A section whose groups are still null leaves selectedType unchanged.
			if (position==data.size()-1 && groups!=null){
				//品牌专区
				selectedType=BANDS_TYPE;
			}
			if (position==data.size()-2 && groups!=null){
				//菜系专区
				selectedType=MERCHANT_TYPE;
			}
			// Any index before the two sections is a server category, whose own id becomes ResId.
			if (position<data.size()-2){
				//分类
				selectedType=CATEGORIES_TYPE;
				ResId = categoriseAdapter.getItem(position).getId();
				rootCategoriesId=categoriseAdapter.getItem(position).getId();
			}
			// When groups are null the grid keeps its previous content.
			if (groups!=null){
				ArrayList<Goods> goodsArrayList = GoodsGroupToGoodsList(groups);
				mMessage=goodsList.getId();
				goodsGridHeadersAdapter.setData(goodsArrayList);
				setGridViewHeight(goodsArrayList);
			}
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		goodsGridHeadersAdapter = new GoodsGridHeadersAdapter(mContext, tab2MainGv, sreendW);
		tab2MainGv.setAdapter(goodsGridHeadersAdapter);
		tab2MainGv.setOnItemClickListener((parent, view, position, id) -> {
			// The grid tap overwrites ResId, so the product list receives the sub-item id paired
			// with the type chosen by the last list click or by loadTypes.
			ResId = goodsGridHeadersAdapter.getItem(position).getId();

			Intent intent=new Intent(mContext,CheckStockProductListActivity.class);
			intent.putExtra("stockCheckTaskPO",stockCheckTaskPO);
			intent.putExtra( "productCategoryId",ResId);
			intent.putExtra("type",selectedType);
			startActivity(intent);
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
		});

		content = getWindow().findViewById(android.R.id.content);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// The listener stays registered and returns true so every frame still draws; only the
		// first pass records the measured content height.
		content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				if (!hasMeasured) {
					screenHeight = content.getMeasuredHeight();
					hasMeasured = true;
				}
				return true;
			}
		});
	}

	@Override
	protected void initData() {
		title.setText("商品");
		tvRight.setText("搜索");

		// Passed on to every product-list launch from this screen.
		stockCheckTaskPO= (StockCheckTaskPO) getIntent().getSerializableExtra("stockCheckTaskPO");

		// Placeholders are created before the requests start so each callback has an object to
		// fill.
		merchantTypeData = new ArrayList<>();
		merchantTypeList = new GoodsList();
		merchantTypeData.add(merchantTypeList);
		bandsData = new ArrayList<>();
		bandsGoodsList = new GoodsList();
		bandsData.add(bandsGoodsList);

		//菜系专区
		initMerchantType();
		//品牌专区
		initBands();
		//分类界面
		loadTypes();
	}

	/**
	 * Loads brand groups for the current shop and tags every sub-brand with fatherId "-2".
	 */
	private void initBands() {
		RetrofitUtil.getInstance().getProductApiServer()
				.getProductBrandList(sharePreferenceUtil.getCurrentShopId(), null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ArrayList<GoodsBrandBean>>() {
					@Override
					protected void onSuccess(ResponseEntity<ArrayList<GoodsBrandBean>> response) throws Exception {
						// 100 is the success code checked by all three loaders here.
						if (response.getCode() == 100) {
							ArrayList<GoodsBrandBean> content = response.getContent();
							if (content != null && content.size() > 0) {
								bandsGroups = new ArrayList<>();
								for (int i = 0; i < content.size(); i++) {
									ArrayList<Goods> subBrandList = content.get(i).getSubBrandList();
									GoodGroups goodGroups = new GoodGroups();
									goodGroups.setGroupName(content.get(i).getGroupName());
									for (Goods goods : subBrandList) {
										goods.setFatherId("-2");
									}
									goodGroups.setSubCategoryList(subBrandList);
									bandsGroups.add(goodGroups);
								}
							}
						}
						// Runs whatever the code; bandsGroups starts as an empty list, so the
						// brand placeholder always gets a group list and id "-2" once the request
						// returns.
						if (bandsGroups != null) {
							bandsGoodsList.setGroups(bandsGroups);
							bandsGoodsList.setId("-2");
						}

					}

					@Override
					protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
						showToast(e.getMessage());
					}
				});
	}

	/**
	 * Same shape as initBands for merchant types, tagged "-1", but the groups and id are attached
	 * only on code 100.
	 */
	private void initMerchantType() {
		RetrofitUtil.getInstance().getProductApiServer()
				.getMerchantTypesList(sharePreferenceUtil.getCurrentShopId(), null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ArrayList<GoodsMerchantTypeBean>>() {
					@Override
					protected void onSuccess(ResponseEntity<ArrayList<GoodsMerchantTypeBean>> response) throws Exception {
						//将数据 变为分类 供展示
						if (response.getCode() == 100) {
							ArrayList<GoodsMerchantTypeBean> content = response.getContent();
							if (content != null && content.size() > 0) {
								merchantTypeGroups = new ArrayList<>();
								for (int i = 0; i < content.size(); i++) {
									ArrayList<Goods> subMerchantTypeList = content.get(i).getSubMerchantTypeList();
									GoodGroups goodGroups = new GoodGroups();
									goodGroups.setGroupName(content.get(i).getGroupName());
									for (Goods goods : subMerchantTypeList) {
										goods.setFatherId("-1");
									}
									goodGroups.setSubCategoryList(subMerchantTypeList);
									merchantTypeGroups.add(goodGroups);
								}
							}
							if (merchantTypeGroups != null) {
								merchantTypeList.setGroups(merchantTypeGroups);
								merchantTypeList.setId("-1");
							}
						}
					}

					@Override
					protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
						showToast(e.getMessage());
					}
				});
	}

	/**
	 * 类目选择
	 */
	private void loadTypes() {
		// The loading indicator is hidden in both the success and failure callbacks.
		showLoading();
		RetrofitUtil.getInstance().getProductApiServer()
				.getProductCategoryList(sharePreferenceUtil.getCurrentShopId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<ArrayList<GoodsList>>() {
					@Override
					protected void onSuccess(ResponseEntity<ArrayList<GoodsList>> response) throws Exception {
						hideLoading();
						if (response.getCode() == 100) {
							// Reload path: swap the old category slice for the new one at index 0,
							// keeping the two sections at the end.
							if (CheckStockGoodsActivity.this.categoriesGoodsList != null
									&& CheckStockGoodsActivity.this.categoriesGoodsList.size() >= 1) {
								data.removeAll(CheckStockGoodsActivity.this.categoriesGoodsList);
								CheckStockGoodsActivity.this.categoriesGoodsList = response.getContent();
								data.addAll(0, CheckStockGoodsActivity.this.categoriesGoodsList);
							} else {
								// First load: name the sections and build data as categories,
								// merchant types, brands.
								merchantTypeList.setName("菜系专区");
								bandsGoodsList.setName("品牌专区");
								categoriseAdapter.addData(merchantTypeData);
								categoriseAdapter.addData(bandsData);
								CheckStockGoodsActivity.this.categoriesGoodsList = response.getContent();
								data.addAll(CheckStockGoodsActivity.this.categoriesGoodsList);
								data.addAll(merchantTypeData);
								data.addAll(bandsData);
							}
							categoriseAdapter.setData(data);

							if (!"goods".equals(mMessage)) {
								typeID = mMessage;
							}
							if (!BaseUtil.isEmpty(typeID)) {
								// Falls back to index 0 when no entry has this id.
								int index = getIndexByTypeId(typeID);
								// For the "-1" and "-2" sections selectedType and ResId keep their
								// values.
								if (!"-1".equals(CheckStockGoodsActivity.this.typeID) && !"-2".equals(CheckStockGoodsActivity.this.typeID)){
									selectedType=CATEGORIES_TYPE;
									ResId = categoriseAdapter.getItem(index).getId();
									rootCategoriesId=categoriseAdapter.getItem(index).getId();
								}
								categoriseAdapter.setSelect(index);
								ArrayList<Goods> goodsList;
								// A null group list yields an empty list, and setGridViewHeight
								// then leaves the height alone.
								goodsList = GoodsGroupToGoodsList(data.get(index).getGroups());
								goodsGridHeadersAdapter.setData(goodsList);
								setGridViewHeight(goodsList);
								// Looks the list up again if binding left it null, and stops with
								// a toast if it still cannot be found.
								if(tab2MainLv == null){
									if(CheckStockGoodsActivity.this != null && CheckStockGoodsActivity.this.findViewById(R.id.tab2_main_lv) != null ){
										tab2MainLv = CheckStockGoodsActivity.this.findViewById(R.id.tab2_main_lv);
									}
									if(CheckStockGoodsActivity.this == null || CheckStockGoodsActivity.this.findViewById(R.id.tab2_main_lv) == null){
										showToast("初始化失败，请刷新页面，或重新启动");
										return;
									}
								}
								tab2MainLv.setSelection(index);
								// Cleared so the next reload is driven only by mMessage.
								typeID = null;
							} else {
								//没有则默认加载第一个
								selectedType=CATEGORIES_TYPE;
								// With no server categories, index 0 is the merchant-type
								// placeholder.
								ResId = categoriseAdapter.getItem(0).getId();
								rootCategoriesId=categoriseAdapter.getItem(0).getId();
								categoriseAdapter.setSelect(0);
								ArrayList<Goods> goodsList;

								goodsList = GoodsGroupToGoodsList(data.get(0).getGroups());
								goodsGridHeadersAdapter.setData(goodsList);
								setGridViewHeight(goodsList);
							}
						}
					}

					@Override
					protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
						hideLoading();
						showToast(e.getMessage());
					}
				});
	}



	@Override
	@OnClick({R.id.ll_left,R.id.ll_right})
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.ll_left:
				finish();
				break;
			case R.id.ll_right:
				// The search button opens the product list with only the task, without a category
				// or type.
				Intent intent=new Intent(mContext,CheckStockProductListActivity.class);
				intent.putExtra("stockCheckTaskPO",stockCheckTaskPO);
				startActivity(intent);
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private boolean hasMeasured = false;
	private int scrollViewMiddle = 0;
	private int scrllViewWidth = 0;
	private int screenHeight;
	private int screenWidth;

	/**
	 * 设置gridView高度
	 *
	 * @param goodsList
	 */
	private void setGridViewHeight(ArrayList<Goods> goodsList) {
		if (goodsList == null || goodsList.size() <= 0) {
			return;
		}
		View mitem = goodsGridHeadersAdapter.getView(0, null, tab2MainGv);
		View mheaderitem = goodsGridHeadersAdapter.getHeaderView(0, null, tab2MainGv);
		mitem.measure(0, 0);
		mheaderitem.measure(0, 0);
		List<Integer> groupIds = new ArrayList<>();
		List<Integer> lengthList = new ArrayList<>();
		int length = 1;
		for (Goods goods : goodsList) {
			// Group ids must parse as integers; Integer.valueOf throws NumberFormatException
			// otherwise.
			groupIds.add(Integer.valueOf(goods.getGroupId()));
		}
		Collections.sort(groupIds);
		for (int i = 0; i < groupIds.size(); i++) {
			// A single item forms one run of 1.
			if (groupIds.size() == 1) {
				lengthList.add(1);
				break;
			}
			// Indexes before the second-to-last extend or close the current run; the last pair is
			// settled in the next branch, so index size-1 adds nothing.
			if (i < groupIds.size() - 2) {
				if (groupIds.get(i).equals(groupIds.get(i + 1))) {
					length++;
				} else {
					lengthList.add(length);
					length = 1;
				}
			}
			if (i == groupIds.size() - 2) {
				if (groupIds.get(i).equals(groupIds.get(i + 1))) {
					length++;
					lengthList.add(length);
				} else {
					lengthList.add(length);
					// The last item differs from its predecessor, so it forms its own run of 1.
					lengthList.add(1);
				}
			}
		}
		int totalGridViewHeight = 0;
		for (Integer len : lengthList) {
			// Scale 0 with RoundingMode.UP is a ceiling: 4/3 gives 2 rows, 1/3 gives 1.
			int count = new BigDecimal(len).divide(new BigDecimal(3), 0, RoundingMode.UP).intValue();
			totalGridViewHeight = totalGridViewHeight + count * mitem.getMeasuredHeight();
		}
		totalGridViewHeight = totalGridViewHeight + mheaderitem.getMeasuredHeight() * lengthList.size();
		tab2MainGv.setHeight(totalGridViewHeight);
	}

	/**
	 * gridView 数据转换(处理头部)
	 *
	 * @param groups
	 * @return
	 */
	private ArrayList<Goods> GoodsGroupToGoodsList(ArrayList<GoodGroups> groups) {
		ArrayList<Goods> goods = new ArrayList<>();
		if (groups != null) {
			for (GoodGroups goodsGroup : groups) {
				ArrayList<Goods> subCategoryList = goodsGroup.getSubCategoryList();
				for (Goods goods1 : subCategoryList) {
					goods1.setGroupName(goodsGroup.getGroupName());
				}
				goods.addAll(subCategoryList);
			}
		}
		return goods;
	}

	/**
	 * Returns the position of the first entry with this id, or 0 when none matches.
	 */
	private int getIndexByTypeId(String typeId) {
		for (GoodsList goodsList : data) {
			if (typeId.equals(goodsList.getId())) {
				return data.indexOf(goodsList);
			}
		}
		return 0;
	}

	/**
	 * 改变文字位置
	 *
	 * @param ssPosition 选择的position
	 */
	private void changeTextLocation(int ssPosition) {
		if (tab2MainLv == null) {
			return;
		}
		int visiblePosition = tab2MainLv.getFirstVisiblePosition();
		int offset = tab2MainLv.getLastVisiblePosition();
		int mPosition;
		if (ssPosition <= (offset + visiblePosition) / 2) {
			mPosition = ssPosition - getScrollViewMiddle();
		} else {
			mPosition = ssPosition + getScrollViewMiddle();
		}
		tab2MainLv.smoothScrollToPosition(mPosition);
	}

	/**
	 * Integer half of the visible span, also stored in scrollViewMiddle.
	 */
	private int getScrollViewMiddle() {
		scrollViewMiddle = getScrollViewheight() / 2;
		return scrollViewMiddle;
	}

	/**
	 * 得到ListView可见条目数
	 *
	 * @return 返回ListView可见条目数，用于移动ListView
	 */
	private int getScrollViewheight() {
		int lastVisiblePosition = tab2MainLv.getLastVisiblePosition();
		int firstVisiblePosition = tab2MainLv.getFirstVisiblePosition();
		scrllViewWidth = lastVisiblePosition - firstVisiblePosition;
		return scrllViewWidth;

	}

	@Override
	protected int setLayout() {
		return R.layout.activity_check_stock_goods;
	}
}
