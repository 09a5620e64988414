/*
 * Shows a product catalogue in three levels and lets the user edit product prices, stock values
 * and cart quantities. A horizontal strip of root categories, a strip of groups under the chosen
 * root, and a pinned-header expandable list of product sections each have their own horizontal
 * chip strip. Two fields, selectPositionF (root index) and selectPositionT (group index), hold the
 * selection. Taps, the category popup, and pulling past the top or bottom of the list change these
 * fields. Each change asks GoodsCenterPresenter for data, and results return through LiveData,
 * LiveEventBus events and goodsFragmentProductListAdapterSetData, which redraws the strips and the
 * list. initWidget must run initFilterCriteria and create the adapters before any load starts,
 * because queries read stockScreenBean and the listeners attach to the adapters. A draggable cart
 * button opens the purchase cart only when it was tapped, not dragged.
 */
package com.brilalio.erp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.activity.PurchaseCartActivity;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.productcenter.Activity_EditProductInfo;
import com.brilalio.erp.activity.productcenter.DiningAreaAcitivity;
import com.brilalio.erp.adapter.productcenter.Categorise1Adapter;
import com.brilalio.erp.adapter.productcenter.CategoriseAdapter;
import com.brilalio.erp.adapter.productcenter.GoodsGridHeadersOptAdapter;
import com.brilalio.erp.adapter.productcenter.GoodsHeadersAdapter;
import com.brilalio.erp.adapter.productcenter.ProductHeadListAdapter;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.bean.datacenter.Product;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;
import com.brilalio.erp.bean.productcenter.CategorySortInfoListBean;
import com.brilalio.erp.bean.productcenter.ProductHeadBean;
import com.brilalio.erp.bean.productcenter.ProductSortHeadBean;
import com.brilalio.erp.bean.temquery.GoodsClassQueryBean;
import com.brilalio.erp.databinding.FragmentOptGoodsBinding;
import com.brilalio.erp.dialong.datacenter.SalesVolumeDialogFragment;
import com.brilalio.erp.dialong.goods.GoodsFragmentConditionDialog;
import com.brilalio.erp.dialong.goods.TablePoPuWindow;
import com.brilalio.erp.fragment.databing.SpecificationManageBaseFragment;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.helper.datacenter.PurchaseInDetailsHelper;
import com.brilalio.erp.mvvp.contract.productcenter.GoodsCenterContract;
import com.brilalio.erp.mvvp.presenter.productcenter.GoodsCenterPresenter;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.Util;
import com.brilalio.erp.views.CenterLayoutManager;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.zdkworklib.listener.OnRecyclerItemClickListener;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.PinnedHeaderExpandableListView;
import com.brilalio.zdkworklib.views.overscroll.OnOverScrollListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * View for GoodsCenterPresenter and pinned-header provider for the product expandable list; the
 * base class supplies mBinding, mPresenter, mContext, sharePreferenceUtil and the inherited
 * spec-editing dialogs used below.
 */
public class GoodsOptFragment extends SpecificationManageBaseFragment<GoodsCenterPresenter, FragmentOptGoodsBinding> implements GoodsCenterContract.View, PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    /**
     * Bounds that the dragged cart button is clamped to; screenHeight is replaced once, on the
     * first pre-draw, by the usable content height.
     */
    private int screenWidth, screenHeight;
    private View content;
    /**
     * Keeps the pre-draw height computation to a single run, since the pre-draw listener stays
     * registered and fires before every frame.
     */
    private boolean hasMeasured = false;
    private CategoriseAdapter categoriseAdapter;
    private GoodsHeadersAdapter goodsHeadersAdapter;
    /**
     * selectPosition is the last first-visible group the pinned header synced the chip strip to,
     * and -1 forces a resync; selectPositionF indexes the root strip, selectPositionT the group
     * strip; dimension is the dp_42 offset in pixels used when scrolling the list.
     */
    private int selectPosition = -1,selectPositionF = 0, selectPositionT = 0,dimension;
    /**
     * Id of the root at selectPositionF; it is pushed to the presenter with setMMessage and sent
     * as the root in every group query.
     */
    public String rootCategoryId = "";
    private CenterLayoutManager layoutManagerCategorise, goodsHeadersCenterLayoutManager, centerLayoutManager;
    private GoodsGridHeadersOptAdapter leftGoodsGridHeadersAdapter;
    private ProductHeadListAdapter productHeadListAdapter;
    /**
     * Records what started the pending load: "1" for a root change, "2" for a group change;
     * goodsFragmentProductListAdapterSetData uses it to pick which strip to re-highlight, and the
     * initial "-1" re-highlights neither.
     */
    private String clikeItem = "-1";
    /**
     * Gates so one overscroll gesture starts at most one load; each is cleared when a load starts
     * and set back to true when results or the no-data event arrive.
     */
    private boolean isTopOver = true, isBottomOver = true;
    /**
     * Prefixes joined with a neighbouring root or group name for the top and bottom hint views;
     * noo is shown when there is no neighbour in that direction.
     */
    private String head = "上拉查看", foo = "下拉查看", noo = "已加载全部数据";
    /**
     * Views taken from the latest header passed to updatePinnedHeader; both stay null until the
     * list first calls it.
     */
    private TextView textView;
    private View vHeader;
    /**
     * Set by a chip-strip tap so the next pinned-header update selects the tapped chip
     * (positionHeaders) instead of the one matched from the first visible group.
     */
    private boolean aHeaders = false;
    private int positionHeaders = 0;
    private CategoriesByGroupBean item;
    private Categorise1Adapter tablePoPuWindowTableAdapter;
    private List<CategorySortInfoListBean.CategorySortInfoBean> sortInfoBeans;
    private TablePoPuWindow tablePoPuWindow;
    private InputNumWindow inputNumWindow;
    /**
     * Remembered on each child click so the price-comparison result, which arrives later through
     * LiveData, can be shown with the specification and image it was requested for.
     */
    private SpecificationBean currentSelectSpecificationBean;
    private ProductBean currentSelectProductBean;
    /**
     * Raw touch-down coordinates of the cart button; clickormove becomes false when the finger
     * travelled more than 5 px, which makes the click listener ignore that tap.
     */
    private int downX, downY;
    private boolean clickormove = true;
    /**
     * Filter flags copied into every group query; they must be set before the first
     * tab2MainGvClick, which reads them without a null check.
     */
    private StockScreenBean stockScreenBean;
    private GoodsFragmentConditionDialog shopScreenConditionDialog;
    private SalesVolumeDialogFragment salesVolumeDialogFragment;

    @Override
    protected GoodsCenterPresenter createPresenter() {
        return new GoodsCenterPresenter();
    }

    @Override
    protected void initData() {
    }

    /**
     * Creates the three strips, each starting with an empty list that later setNewData calls fill;
     * the root strip and the section chip strip are set horizontal, the group strip's orientation
     * is not set here.
     */
    private void initAdapter() {
        layoutManagerCategorise = new CenterLayoutManager(getActivity());
        layoutManagerCategorise.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.tab2MainLv.setLayoutManager(layoutManagerCategorise);
        categoriseAdapter = new CategoriseAdapter(new ArrayList<>());
        mBinding.tab2MainLv.setAdapter(categoriseAdapter);

        goodsHeadersCenterLayoutManager = new CenterLayoutManager(getActivity());

        mBinding.mGoodsHeadersRecyclerView.setLayoutManager(goodsHeadersCenterLayoutManager);
        goodsHeadersAdapter = new GoodsHeadersAdapter(new ArrayList<>());
        mBinding.mGoodsHeadersRecyclerView.setAdapter(goodsHeadersAdapter);

        leftGoodsGridHeadersAdapter = new GoodsGridHeadersOptAdapter(new ArrayList<>());
                /*创建并设置Adapter*/
        centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.leftRecyclerView.setLayoutManager(centerLayoutManager);
        mBinding.leftRecyclerView.setAdapter(leftGoodsGridHeadersAdapter);
    }

    private void initContentListView() {
        productHeadListAdapter = new ProductHeadListAdapter(new ArrayList<>(), getActivity(), sharePreferenceUtil);
        mBinding.tab3ProductListSlv.setAdapter(productHeadListAdapter);
        productHeadListAdapter.setOnChildItemClickListener(new ProductHeadListAdapter.OnChildItemClickListener() {
            // Only the edit-product card is handled: it opens the product editor keyed by the
            // product's basic-info id.
            @Override
            public void onItemClick(View view, int childPosition, Product product) {
                if (view.getId() == R.id.card_editProduct){//编辑商品
                    Bundle bundle = new Bundle();
                    bundle.putString("productBasicInfoId", product.getProductBasicInfoId());
                    IntentDispose.startActivity(getActivity(), Activity_EditProductInfo.class, bundle);

                }
            }

            // Every child click first reads the current cart quantity and the cached specification
            // for productInfo's id, stores them as the current selection for later LiveData
            // results, then dispatches on the tapped view.
            @Override
            public void onItemChildClickListener(View view, int position, ProductInfo productInfo, ProductSortHeadBean productSortHeadBean) {
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getId());
                SpecificationBean optionalProductBeanInfo = sharePreferenceUtil.getOtherProductBeanInfo(productInfo.getId());
                currentSelectSpecificationBean = optionalProductBeanInfo;
                ProductBean productBean = new ProductBean();
                productBean.setProductPreviewImageURL(productSortHeadBean.getPreviewImageURL());
                currentSelectProductBean = productBean;
                switch (view.getId()) {
                    case R.id.et_specification_num:
                        editCar(productInfo);
                        break;
                    case R.id.iv_add_specification_num://添加购物车
                        // Sends the new absolute quantity, not a delta: a cart holding "3" sends
                        // 4. The stored quantity must parse as a decimal, or BigDecimal throws
                        // NumberFormatException.
                        mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).add(new BigDecimal(1)), productInfo);

                        break;
                    case R.id.iv_sub_specification_num://减少购物车
                        // Subtracts one when at least 1 is held ("1" → 0, "2.5" → 1.5); anything
                        // below 1, such as "0.5", sends 0, so the quantity never goes below zero.
                        if (new BigDecimal(fromShopCarToNum).compareTo(new BigDecimal(1)) >= 0){
                            mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).subtract(new BigDecimal(1)), productInfo);
                        } else{
                            mPresenter.addProductToCart(new BigDecimal(0), productInfo);
                        }


                        break;
                    case R.id.tv_sort_no://分类排序
                        // The second argument selects the field the inherited editor changes: 4
                        // here, and 0, 2 and 3 in the sales, key-account and supply price cases
                        // below.
                        showEditSalesPrice(optionalProductBeanInfo,4,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_item_threshold_value://编辑库存阈值
                        showEditThresholdInput(optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_item_sales_price://编辑销售单价信息
                        showEditSalesPrice(optionalProductBeanInfo,0,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_trade_price://编辑批发价
                        // Trade price and special price share showEditSpecialPrice; the pop dialog
                        // type set just before (1 here, 0 for special price) is what tells the two
                        // apart.
                        optionalProductBeanInfo.setPopDialogType(1);
                        showEditSpecialPrice(optionalProductBeanInfo,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_keyAccount_price://编辑重点客户价
                        showEditSalesPrice(optionalProductBeanInfo,2,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_supplyPrice://编辑供货价
                        showEditSalesPrice(optionalProductBeanInfo,3,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_special_offer://编辑特供价
                        optionalProductBeanInfo.setPopDialogType(0);
                        showEditSpecialPrice(optionalProductBeanInfo,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.ll_cost_price://商品最新成本价
                        PurchaseInDetailsHelper.jumpPurchaseInDetails(getActivity(), optionalProductBeanInfo.getProductBasicSpecificationId());
                        break;
                    case R.id.ll_current_stockNum://点击当前库存  查看批次库存
                        // When the cached specification is empty, a toast is shown and no stock
                        // dialog opens.
                        if (ObjectUtils.isEmpty(optionalProductBeanInfo)){
                            showToast("规格参数错误，请稍后再试");
                            return;
                        }
                        showProductDialogFragment(productBean, optionalProductBeanInfo);
                        break;
                    case R.id.tv_conditionProductPrice://编辑常规报价
                        // showBufferQuantity takes a type code: 2 for the regular quote, 0 for
                        // buffer quantity and 1 for in-transit quantity.
                        showBufferQuantity(2,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_item_buffer_quantity://编辑缓冲量
                        showBufferQuantity(0,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_item_lockQuantity://编辑在途量
                        showBufferQuantity(1,optionalProductBeanInfo.getSpecificationId());
                        break;
                    case R.id.tv_see_sales_volume://点击查看销量
                        showSalesVolumeDialogFragment(optionalProductBeanInfo);
                        break;
                    case R.id.ll_item_main_stock://点击默认仓库
                        showShopStockDialog(null, optionalProductBeanInfo ,productBean);
                        break;
                    case R.id.rl_item_specification_root:
                        /*规格详情*/
                        Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                        //源数据
                        SpecificationBean specificationBean = new SpecificationBean();
                        // The detail screen receives a fresh bean carrying only the product id and
                        // the specification id, not the cached specification.
                        specificationBean.setProductId(productInfo.getProductId());
                        specificationBean.setSpecificationId(productInfo.getId());
                        intent.putExtra("specificationBean", specificationBean);
                        startActivity(intent);
                        break;
                    case R.id.ll_waitStock://点击待入库
                        showWaitStockDialogFragment(productBean, optionalProductBeanInfo);
                        break;
                    case R.id.tv_ProductCrawler://点击价格比对
                        // The comparison result arrives through getProductCrawlerVOLive, whose
                        // observer in initLiveData shows it with the current selection recorded
                        // above.
                        mPresenter.productCrawler(optionalProductBeanInfo.getProductBasicSpecificationId());
                        break;
                }
            }
        });
    }

    /**
     * Reuses one dialog instance; if it is still attached it is removed first, then it is given
     * the new specification and shown again.
     */
    private void showSalesVolumeDialogFragment(SpecificationBean optionalProductBeanInfo) {
        if (salesVolumeDialogFragment == null) {
            salesVolumeDialogFragment = new SalesVolumeDialogFragment();
        }
        if (salesVolumeDialogFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(salesVolumeDialogFragment).commit();

        }
        salesVolumeDialogFragment.setSpecificationBean(optionalProductBeanInfo);
        salesVolumeDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Opens a number pad seeded with the cart quantity for this specification, closing any open
     * pad first so only one exists; confirming sends the entered value as the new absolute cart
     * quantity.
     */
    public void editCar(ProductInfo prod) {
        final String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(prod.getId());
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        inputNumWindow = new InputNumWindow(getActivity(), "商品数量", num, "取消", "确认", true, 2, Integer.MAX_VALUE);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        inputNumWindow.setOnItemViewClickListener(new InputNumWindow.OnItemViewClickListener() {

            @Override
            public void onDismiss() {
                // Hides the soft keyboard 100 ms after the pad closes, using a Handler on the
                // calling thread's looper.
                new Handler().postDelayed(() -> {
                    View view = mBinding.getRoot();
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }, 100);

            }
        });
        inputNumWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.input_num_cancel://取消
                        inputNumWindow.dismiss();
                        break;
                    case R.id.input_num_sure://确定
                        // The confirmed number is read from the sure button's tag and parsed as a
                        // BigDecimal, so it must be numeric.
                        String tag = v.getTag().toString();
                        inputNumWindow.dismiss();
                        mPresenter.addProductToCart(new BigDecimal(tag), prod);
                        break;
                }
            }
        });
    }

    /**
     * The order of calls matters: filters are set before any query, the list and strip adapters
     * exist before addListener attaches to them, and listCustomizeCategory comes last because its
     * results feed those adapters.
     */
    @Override
    protected void initWidget() {
        dimension = (int) getActivity().getResources().getDimension(R.dimen.dp_42);
        mBinding.tab3ProductListSlv.setGroupIndicator(getResources().getDrawable(R.drawable.expandablelistviewselector));
        mBinding.tab3ProductListSlv.setOnHeaderUpdateListener(this);
        mBinding.mOverScrollLayout.setFraction(0.75f);
        initFilterCriteria();
        initContentListView();
        initAdapter();
        mPresenter.listPermissionsByUserId();
        content = getActivity().getWindow().findViewById(android.R.id.content);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Returns true so drawing always proceeds. Example: content 2000 px tall, dp_93 at 280 px
        // and a status bar of 80 px give screenHeight 1640.
        content.getViewTreeObserver().addOnPreDrawListener(new  ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int height = content.getMeasuredHeight() - getResources().getDimensionPixelSize(R.dimen.dp_93) - Util.getStatusBarHeight(getActivity()); // 获取高度
                    screenHeight = height;
                    hasMeasured = true;
                }

                return true;
            }
        });
        addListener();
        mPresenter.listCustomizeCategory(sharePreferenceUtil.getMerchantId(),sharePreferenceUtil.getCurrentShopId());
        mBinding.setMyOnclick(this);
    }

    private void addListener() {
        /*一级类目监听*/
        categoriseAdapter.setOnItemClickListener((adapter, view, select) -> {
            setExpandableListViewHeightBasedOnChildren(0);
            CategoriesByGroupBean categoriesByGroupBean = categoriseAdapter.getItem(select);
            rootCategoryId = categoriesByGroupBean.getId();
            clikeItem = "1";
            selectPositionF = select;
            selectPositionT = 0;
            mPresenter.setMMessage(rootCategoryId);
            mPresenter.selectedGoodGroupsCategory(select);
        });
        /*顶部导航的标签数据 监听*/
        goodsHeadersAdapter.setOnItemClickListener((adapter, view, select) -> {
            setExpandableListViewHeightBasedOnChildren(0);
            selectPositionT = select;
            clikeItem = "2";
            tab2MainGvClick(goodsHeadersAdapter.getItem(select).getId());
        });
        /*左侧商品点击事件*/
        leftGoodsGridHeadersAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftRecyclerViewHeadItemClick(position);
        });
        // Consumes group clicks by returning true, so the user cannot collapse sections; every
        // group is expanded again after each load.
        mBinding.tab3ProductListSlv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return true;
        }, false);
        // Removes itself on its first call and does nothing else.
        mBinding.tab3ProductListSlv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.tab3ProductListSlv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        setOverScrollListener();

    }

    /**
     * Builds the product query: the group id as the first-category ids, the current root, the four
     * display and availability flags from stockScreenBean, and the current shop.
     */
    private void tab2MainGvClick(String id1){
        GoodsClassQueryBean goods = new GoodsClassQueryBean();
        goods.setFirstCategoryIds(id1);
        goods.setRootCategoryId(rootCategoryId);
        goods.setAvailable(stockScreenBean.getAvailable());
        goods.setIsAppDisplay(stockScreenBean.getIsAppDisplay());
        goods.setIsPifaDisplay(stockScreenBean.getIsPifaDisplay());
        goods.setIsKaDisplay(stockScreenBean.getIsKaDisplay());
        goods.setShopId(sharePreferenceUtil.getCurrentShopId());
        mPresenter.tab2MainGvClick(goods);
    }

    private void setOverScrollListener() {
        mBinding.mOverScrollLayout.setOnOverScrollListener(new OnOverScrollListener() {
            @Override
            public void onTopOverScroll(float currentY) {
                // Pulling down past 200 steps back one group in the same root or, when already on
                // the first group, to the first group of the previous root. Example: F=2, T=3
                // reloads group 2; F=2, T=0 loads root 1 from its first group; F=0, T=0 only
                // reopens the gate.
                if (currentY <= -200f) {
                    if (isTopOver){
                        isTopOver = false;
                        selectPosition = -1;
                        if (selectPositionT == 0){
                            if (selectPositionF == 0){
                                isTopOver = true;
                                hideLoading();
                                return;
                            } else {
                                selectPositionF--;
                                if (selectPositionF < 0){
                                    selectPositionF = 0;
                                }
                                CategoriesByGroupBean category = categoriseAdapter.getItem(selectPositionF);
                                List<CategoriesByGroupBean.GroupsBean> groups = category.getGroups();
                                // The previous root has no groups, so the root index is restored
                                // and the gate reopened without loading.
                                if (groups == null || groups.size() == 0){
                                    isTopOver = true;
                                    selectPositionF++;
                                    hideLoading();
                                    showToast("暂无数据...");
                                    return;
                                }
                                selectPositionT = 0;
                                setExpandableListViewHeightBasedOnChildren(0);
                                rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                                mPresenter.setMMessage(rootCategoryId);
                                clikeItem = "1";
                                mPresenter.selectedGoodGroupsCategory(selectPositionF);
                            }
                        } else {
                            // Stays in the same root: the group index drops by one (never below 0)
                            // and the root id is re-read from selectPositionF before the query.
                            selectPositionT -= 1;
                            if (selectPositionT < 0){
                                selectPositionT = 0;
                            }
                            setExpandableListViewHeightBasedOnChildren(0);
                            goodsHeadersAdapter.setSelect(selectPositionT);
                            clikeItem = "2";
                            rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                            mPresenter.setMMessage(rootCategoryId);
                            tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId());
                        }
                    }
                }
            }

            @Override
            public void onBottomOverScroll(float currentY) {
                // Pulling up past 200 steps forward one group or, after the last group, to the
                // first group of the next root. Example: with 4 groups, T=3 becomes 4, which is
                // not below 4, so F advances and T resets to 0.
                if (currentY > 200f) {
                    if (isBottomOver){
                        isBottomOver = false;
                        if (goodsHeadersAdapter.getItemCount() == 0){
                            isTopOver = true;
                            hideLoading();
                            showToast("暂无数据...");
                            return;
                        }
                        selectPosition = -1;
                        selectPositionT += 1;
                        if (selectPositionT < goodsHeadersAdapter.getItemCount()){
                            setExpandableListViewHeightBasedOnChildren(0);
                            goodsHeadersAdapter.setSelect(selectPositionT);
                            rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                            mPresenter.setMMessage(rootCategoryId);
                            clikeItem = "2";
                            tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId());
                        } else {
                            selectPositionF += 1;
                            // There is no next root: both indexes are restored and nothing is
                            // loaded.
                            if (selectPositionF > categoriseAdapter.getItemCount()-1){
                                selectPositionT -= 1;
                                selectPositionF-= 1;
                                return;
                            }
                            CategoriesByGroupBean category1 = categoriseAdapter.getItem(selectPositionF);
                            List<CategoriesByGroupBean.GroupsBean> groups = category1.getGroups();
                            // The next root has no groups: both indexes are restored, the top gate
                            // reopened and a toast shown.
                            if (groups == null || groups.size() == 0){
                                isTopOver = true;
                                hideLoading();
                                selectPositionT -= 1;
                                selectPositionF-= 1;
                                showToast("暂无数据...");
                               return;
                            }
                            selectPositionT = 0;
                            setExpandableListViewHeightBasedOnChildren(0);
                            rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                            mPresenter.setMMessage(rootCategoryId);
                            clikeItem = "1";
                            mPresenter.selectedGoodGroupsCategory(selectPositionF);
                        }
                    }
                }
            }

            @Override
            public void onLeftOverScroll(float currentX) {
            }

            @Override
            public void onRightOverScroll(float currentX) {
            }
        });

        // Drags the cart button by the raw finger delta and keeps it inside 0..screenWidth by
        // 0..screenHeight; returning false lets the click listener still receive the tap.
        mBinding.llShopCart.setOnTouchListener(new View.OnTouchListener() {
            int lastX;
            int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ea = event.getAction();
                switch (ea) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        //记录下手指按在浮窗上的坐标
                        downX = lastX;
                        downY = lastY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 手指移动的时候更新小悬浮窗的位置
                        //移动的偏移量
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        // Shifts all four edges by the delta; each clamp below pins one edge and
                        // rebuilds the opposite edge from the view size. Example: l = -15 becomes
                        // 0 and r becomes the view width.
                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;
                        //下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - v.getWidth();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - v.getHeight();
                        }

                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //判断一次挪动,取消点击事件
                        if (Math.abs((int) (event.getRawX() - downX)) <= 5 && Math.abs((int) (event.getRawY() - downY)) <= 5) {
                            clickormove = true;

                        } else {
                            clickormove = false;
                        }
                        break;
                }
                 return false;
            }
        });
       mBinding.llShopCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*移动后不触发点击事件*/
                        if (clickormove){
                            Intent intent = new Intent(mContext, PurchaseCartActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Receives clicks from the layout's data binding (setMyOnclick(this)) after the base class
     * handles them; both search entries open ProductListActivity without an initial network load,
     * differing only in searchType.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_name:
                Intent intent = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent.putExtra("type_id","-1");
                startActivity(intent);
                break;
            case R.id.ll_name1:
                Intent name1 = new Intent(getActivity(), DiningAreaAcitivity.class);
                name1.putExtra("type_id","-2");
                startActivity(name1);
                break;
            case R.id.ll_search:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirstDisableNetData", true);
                bundle.putString("searchType", "productName");
                IntentDispose.startActivity(mContext, ProductListActivity.class, bundle);
                break;
            case R.id.ll_supplierNameSearch:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isFirstDisableNetData", true);
                bundle2.putString("searchType", "supplierName");
                IntentDispose.startActivity(mContext, ProductListActivity.class, bundle2);
                break;
            case R.id.mLinearLayoutRight:
                showTypeDialog();
                break;
            case R.id.ll_tabRight:
                showScreenTypeDialog();
                break;
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Restores the previously chosen root by id through the presenter, resets the group index
        // and loads the first group. If that root has no groups, the group strip is left unchanged
        // and nothing is loaded.
        mPresenter.getProductCategoryListLive().observe(this, data -> {
            /*给adapter设置初始数据*/
            categoriseAdapter.setNewData(data);
            /*获取当前选中的root*/
            selectPositionF = mPresenter.getIndexByTypeId(mPresenter.getMMessage(), categoriseAdapter.getData());
            selectPositionT = 0;
            CategoriesByGroupBean groupBeans = categoriseAdapter.getItem(selectPositionF);
            rootCategoryId = groupBeans.getId();
            mPresenter.setMMessage(rootCategoryId);
            categoriseAdapter.setSelect(selectPositionF);
            if(groupBeans.getGroups() == null || groupBeans.getGroups().isEmpty() || groupBeans.getGroups().get(0) == null){
                return;
            }
            List<CategoriesByGroupBean.GroupsBean> groups = groupBeans.getGroups();
            mPresenter.setGroups(groups);
            goodsHeadersAdapter.setNewData(groups);
            if (groups != null && groups.size() > 0){
                goodsHeadersAdapter.setSelect(0);
                tab2MainGvClick(groups.get(0).getId());
            }
        });

        // Flags the first group as selected before handing the list to the group strip; an empty
        // list is passed through with no selection flag.
        LiveEventBus.get().with("Selected_GoodGroups_Category", ArrayList.class).observe(this, data -> {
            if (data != null && data.size() > 0){
                ((CategoriesByGroupBean.GroupsBean)data.get(0)).setSelect(true);
            }
            goodsHeadersAdapter.setNewData(data);

        });

        // Re-resolves the root at selectPositionF and loads its first group; an empty groups list
        // makes get(0) throw, and the catch only prints the exception.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_two", ArrayList.class).observe(this, data -> {
            try {
                CategoriesByGroupBean groupBeans = categoriseAdapter.getItem(selectPositionF);
                rootCategoryId = groupBeans.getId();
                mPresenter.setMMessage(rootCategoryId);
                if(groupBeans.getGroups() == null || groupBeans.getGroups().get(0) == null){
                    return;
                }
                List<CategoriesByGroupBean.GroupsBean> groups = groupBeans.getGroups();
                mPresenter.setGroups(groups);
                goodsHeadersAdapter.setNewData(groups);
                if (groups != null && groups.size() > 0){
                    goodsHeadersAdapter.setSelect(0);
                    tab2MainGvClick(groups.get(0).getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Reopens both overscroll gates so the user can pull again after a load returned nothing.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_NoData", ArrayList.class).observe(this, data -> {
            isTopOver = true;
            isBottomOver = true;
            showToast("暂无数据...");
        });

        /*规格详情修改数据改变同步通知*/
        LiveEventBus.get().with("SpecificationDetailDataChangeLive", Boolean.class).observe(this, data -> {
            // Redraws rows so edits made on the specification detail screen show without a reload.
            productHeadListAdapter.notifyDataSetChanged();
        });

        mPresenter.getShopCartProductListLive().observe(this,shopCartBeans -> {
            // Saves the cart list to preferences before redrawing, so row quantities are redrawn
            // after the saved list has been updated.
            sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
            productHeadListAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get().with("SWITCH_STORES_SUCCESS_LIVE",Boolean.class).observe(this,data ->{
            // A store switch reloads the root categories for the newly current shop.
            mPresenter.listCustomizeCategory(sharePreferenceUtil.getMerchantId(), sharePreferenceUtil.getCurrentShopId());
        });

        //价格对比数据
        mPresenter.getProductCrawlerVOLive().observe(this,productCrawlerVOList -> {
            // A comparison needs at least two entries; zero or one entry shows a toast instead of
            // the dialog.
            if(ObjectUtils.isEmpty(productCrawlerVOList) || productCrawlerVOList.size() <= 1){
                showToast("暂无数据");
                return;
            }
            showProductCrawlerDialog(productCrawlerVOList,currentSelectSpecificationBean,currentSelectProductBean);
        });
        LiveEventBus.get().with("listPermissionsByUserIdLive", ArrayList.class).observe(this,userRolePermissionInfoPOS -> {
            List<UserRolePermissionInfoPO> permissionInfoList = userRolePermissionInfoPOS;
            List<String> userPermissionsInfoPOS =
                    permissionInfoList.stream()
                    .map(UserRolePermissionInfoPO::getUrl)
                    .collect(Collectors.toList());
            // Access depends on the category-list URL appearing among the user's permission URLs;
            // the flag is stored, read back, and the no-permission overlay is shown when it is
            // false.
            boolean pageProductClassification = userPermissionsInfoPOS.contains("/customer/product/productCategory/listCustomizeCategory");
            sharePreferenceUtil.setKeyValuePermission("PRODUCT_CLASSIFICATION_PAGE", pageProductClassification);
            boolean isProductProjectPage = sharePreferenceUtil.getKeyValuePermission("PRODUCT_CLASSIFICATION_PAGE");
            mBinding.rlNoPermissions.setVisibility(isProductProjectPage ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public String getCurrentShopId() {
        return sharePreferenceUtil.getCurrentShopId();
    }

    /**
     * Applies a product load: updates the hint texts, turns null into an empty list, reopens both
     * gates, re-highlights the strip named by clikeItem, rebuilds the chip strip, fills the list
     * and expands it.
     */
    @Override
    public void goodsFragmentProductListAdapterSetData(ArrayList<ProductHeadBean> headBeans) {
        setSelectPosition();
        if (ObjectUtils.isEmpty(headBeans))
            headBeans = new ArrayList<ProductHeadBean>();
        isTopOver = true;
        isBottomOver = true;
        if ("1".equals(clikeItem)){
            categoriseAdapterClike(selectPositionF);
        } else if ("2".equals(clikeItem)){
            goodsHeadersAdapterClike(selectPositionT);
        }
        initleftGoodsGridHeadersAdapterData(headBeans);
        if (productHeadListAdapter != null) {
            productHeadListAdapter.setData(headBeans);
        }
        productHeadListAdapter.notifyDataSetChanged();
        int cnt = mBinding.tab3ProductListSlv.getCount();
        // Expands each group so that setExpandableListViewHeightBasedOnChildren can count the
        // children of all groups before the target.
        for (int i = 0; i < cnt; i++) {
            mBinding.tab3ProductListSlv.expandGroup(i);
        }

        // With no groups the pinned header is blanked and hidden; its views exist only after the
        // list has called updatePinnedHeader once.
        if (productHeadListAdapter.getGroupCount() == 0){
            if (textView != null && vHeader != null){
                textView.setText("");
                vHeader.setVisibility(View.GONE);
            }
        } else {
            if (vHeader != null){
                vHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeans) {
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
        productHeadListAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the top hint from the previous neighbour and the bottom hint through setFoodView.
     * Example with roots [A, B, C]: F=1, T=0 shows foo + "A"; F=0, T=0 shows noo; T=2 shows foo
     * plus the name of group 1 in the current root.
     */
    private void setSelectPosition() {
        int selectPositionF = this.selectPositionF;
        int selectPositionT = this.selectPositionT;
        List<CategoriesByGroupBean> item = categoriseAdapter.getData();
        CategoriesByGroupBean category = categoriseAdapter.getData().get(selectPositionF);
        List<CategoriesByGroupBean.GroupsBean> groups1 = category.getGroups();
        if (selectPositionT == 0){
            if (selectPositionF == 0){
                mBinding.tvHeadView.setText(noo);
            } else {
                CategoriesByGroupBean beanF = item.get(selectPositionF - 1);
                mBinding.tvHeadView.setText(foo+beanF.getName());
            }
            setFoodView(selectPositionF, selectPositionT, item, groups1, foo, noo);
        } else {
            int i = selectPositionT - 1;
            if (i >= 0){
                CategoriesByGroupBean.GroupsBean groupsBeanT = groups1.get(i);
                mBinding.tvHeadView.setText(foo+groupsBeanT.getName());
                setFoodView(selectPositionF, selectPositionT, item, groups1, head, noo);
            } else {
                setFoodView(selectPositionF, selectPositionT, item, groups1, head, noo);
            }
        }

    }

    /**
     * Uses the next group in the current root if there is one, then the next root, otherwise noo;
     * the foo and noo parameters hide the fields, while the next-group text always uses the field
     * head. Example: 4 groups, T=1 shows head plus group 2's name; T=3 shows the passed foo plus
     * root F+1's name.
     */
    private void setFoodView(int selectPositionF, int selectPositionT, List<CategoriesByGroupBean> item, List<CategoriesByGroupBean.GroupsBean> groups1, String foo, String noo) {
        int i1 = selectPositionT + 1;
        if (i1 < groups1.size()){
            CategoriesByGroupBean.GroupsBean groupsBeanFT = groups1.get(i1);
            mBinding.tvFoodView.setText(head+groupsBeanFT.getName());
        } else {
            int i = selectPositionF + 1;
            if (i < item.size()){
                CategoriesByGroupBean categoriesByGroupBean = item.get(i);
                mBinding.tvFoodView.setText(foo + categoriesByGroupBean.getName());
            } else {
                mBinding.tvFoodView.setText(noo);
            }
        }
    }

    /**
     * Returns the list to its top, highlights and centres the root, and moves the group highlight
     * and strip back to the first group, matching a root-driven load that always starts at group
     * 0.
     */
    private void categoriseAdapterClike(int select) {
        if (mBinding.tab3ProductListSlv != null){
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        categoriseAdapter.setSelect(select);
        layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), select);
        goodsHeadersAdapter.setSelect(0);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), 0);
    }

    /**
     * Returns the list to its top and highlights and centres the chosen group; the root strip
     * stays as it is.
     */
    private void goodsHeadersAdapterClike(int select) {
        if (mBinding.tab3ProductListSlv != null){
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        goodsHeadersAdapter.setSelect(select);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), select);
    }


    /**
     * The presenter turns the section heads into chip items whose ids updatePinnedHeader compares
     * with each head's category id.
     */
    private void initleftGoodsGridHeadersAdapterData(ArrayList<ProductHeadBean> productAreaBeans) {
        List<Goods> goods1 = mPresenter.getGoodsDataList(productAreaBeans);
        leftGoodsGridHeadersAdapter.setNewData(goods1);
    }

    /**
     * Scrolls the list to the tapped section and sets the flag so the next header update selects
     * this chip, even when the first visible group maps to a different one.
     */
    public void leftRecyclerViewHeadItemClick(int position) {
        aHeaders = true;
        positionHeaders = position;
        setExpandableListViewHeightBasedOnChildren(position);
    }

    /**
     * Does nothing while the popup is showing; otherwise shows a popup built from a copy of the
     * root strip's list, and a tap there selects that row and goes to addOnItemTouchListener with
     * the root's id.
     */
    private void showTypeDialog() {
        if (tablePoPuWindow != null && tablePoPuWindow.isShowing()) {
            return;
        }
        List<CategoriesByGroupBean> currentActiveCategory = categoriseAdapter.getData();
        List<CategoriesByGroupBean> list = new ArrayList<>();
        list.clear();
        list.addAll(currentActiveCategory);
        tablePoPuWindow = new TablePoPuWindow(getActivity(), list);
        tablePoPuWindowTableAdapter = tablePoPuWindow.getTableAdapter();
        sortInfoBeans = new ArrayList<>();
        sortInfoBeans.clear();
        tablePoPuWindow.getmRecyclerView().addOnItemTouchListener(new OnRecyclerItemClickListener(tablePoPuWindow.getmRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                item = tablePoPuWindowTableAdapter.getItem(position);
                tablePoPuWindowTableAdapter.setSelect(position);
                addOnItemTouchListener(item.getId());
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        tablePoPuWindow.showAsDropDown(mBinding.mViewLine);
    }

    /**
     * Finds the root's index in the strip by id and loads it from the first group like a root tap;
     * the popup adapter is read at that same index, and its list was copied from the strip's data
     * in showTypeDialog.
     */
    private void addOnItemTouchListener(String postion) {
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        int itemTouchPosition = mPresenter.getItemTouchPosition(data, postion);
        selectPositionT = 0;
        selectPositionF = itemTouchPosition;
        clikeItem = "1";
        if (mBinding.tab3ProductListSlv != null){
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        rootCategoryId = tablePoPuWindowTableAdapter.getItem(itemTouchPosition).getId();
        mPresenter.setMMessage(rootCategoryId);
        mPresenter.selectedGoodGroupsCategory(itemTouchPosition);
        tablePoPuWindowTableAdapter.notifyDataSetChanged();
        tablePoPuWindow.dismiss();
    }

    /**
     * Converts a group index into a flat list position and scrolls there: each earlier group
     * counts 1, plus its children when expanded, then 1 more is added. Example: target 2, group 0
     * expanded with 3 children, group 1 collapsed gives 1+3+1+1 = 6, placed dimension+1 px from
     * the top.
     */
    public void setExpandableListViewHeightBasedOnChildren(int position) {
        // 获取ExpandableListView的adapter
        ExpandableListAdapter listAdapter = mBinding.tab3ProductListSlv.getExpandableListAdapter();
        int totalHeight = 0;
        // 计算目标group在列表中的位置
        for (int i = 0; i < position; i++) {
            totalHeight++;
            if(mBinding.tab3ProductListSlv.isGroupExpanded(i)){
                int childCout = listAdapter.getChildrenCount(i);
                totalHeight+=childCout;
            }
        }
        totalHeight++;
        mBinding.tab3ProductListSlv.setSelectionFromTop(totalHeight, dimension+1);
    }

    /*重写 Fragment 中的onHiddenChanged(boolean hidden)方法，当Fragment隐藏是关闭popuwindow*/
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When hidden, the category popup is closed; when shown again, the window uses the
        // full-screen layout with a light status bar and permissions are reloaded.
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (tablePoPuWindow != null) {
                tablePoPuWindow.dismiss();

            }
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (ObjectUtils.isNotEmpty(mPresenter)){
                mPresenter.listPermissionsByUserId();
            }
        }
    }

    @Override
    public View getPinnedHeader() {
        // Inflates a new header view with full width; the list passes it back to
        // updatePinnedHeader for filling.
        View headerView = getLayoutInflater().inflate(R.layout.view_headter, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // Shows the first visible group's name; only when that group differs from the last one
        // synced is the matching chip looked up and selected, falling back to chip 0 when no id
        // matches.
        if (productHeadListAdapter == null || leftGoodsGridHeadersAdapter == null)
            return;
        textView = headerView.findViewById(R.id.headerTextView);
        vHeader = headerView.findViewById(R.id.v_header);
        ProductHeadBean type = productHeadListAdapter.getGroup(firstVisibleGroupPos);
        List<Goods> data = leftGoodsGridHeadersAdapter.getData();
        textView.setText(type.getCategoryName());
        if (selectPosition != firstVisibleGroupPos) {
            int option = 0;
            /*找到数据源中当前的value*/
            for (int i = 0; i < data.size(); i++) {
                // Compares the head's category id as text with the chip id, so a category id of 12
                // matches the chip id "12".
                boolean equals = String.valueOf(type.getCategoryId()).equals(data.get(i).getId());
                if (equals) {
                    option = i;
                    break;
                }
            }
            selectPosition = firstVisibleGroupPos;
            /*选中当前的标签*/
            selectGoodsGrid(option);
        }
        if (aHeaders){
            aHeaders = false;
            selectGoodsGrid(positionHeaders);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the fragment resumes so row quantities reflect changes made
        // on other screens.
        mPresenter.getShopCartProductList();
    }

    /**
     * Highlights a chip and centres the strip on it.
     */
    private void selectGoodsGrid(int selectPosition) {
        leftGoodsGridHeadersAdapter.setSelect(selectPosition);
        centerLayoutManager.smoothScrollToPosition(mBinding.leftRecyclerView, new RecyclerView.State(), selectPosition);
    }
    /**
     * Defaults: available "1", app display "1" and pifa display ""; isKaDisplay is left at
     * whatever a new StockScreenBean holds.
     */
    private void initFilterCriteria() {//设置默认参数
        stockScreenBean = new StockScreenBean();
        stockScreenBean.setAvailable("1");
        stockScreenBean.setIsAppDisplay("1");
        stockScreenBean.setIsPifaDisplay("");
    }

    private void showScreenTypeDialog() {
        if (shopScreenConditionDialog != null)
            shopScreenConditionDialog.dismiss();
        if (tablePoPuWindow != null)
            tablePoPuWindow.dismiss();
        // Closes any earlier filter dialog and the category popup first, then builds a new dialog
        // from the current filters, anchored to the end edge.
        shopScreenConditionDialog = new GoodsFragmentConditionDialog(getContext(),stockScreenBean).builder().setGravity(Gravity.END);
        shopScreenConditionDialog.isShowSpecificationType(false).isShowHideProductList(true).determineOnClickListener(new GoodsFragmentConditionDialog.ShopScreenOnItemClickCallBack() {
            @Override
            public void determineClickCallBack(StockScreenBean item) {
                shopScreenConditionDialog.dismiss();
                // The confirmed filters replace stockScreenBean with the dialog's object, while
                // the reset path below clears the four flags in place.
                stockScreenBean = item;
                // Applies the chosen filters and reloads the current group. Nothing is reloaded
                // when the group strip holds no item at selectPositionT.
                if (goodsHeadersAdapter.getItem(selectPositionT) != null)
                    tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId());
            }

            @Override
            public void resetClickCallBack() {
                shopScreenConditionDialog.dismiss();
                stockScreenBean.setAvailable("");
                stockScreenBean.setIsAppDisplay("");
                stockScreenBean.setIsPifaDisplay("");
                stockScreenBean.setIsKaDisplay("");
                if (goodsHeadersAdapter.getItem(selectPositionT) != null)
                    tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId());
            }
        }).show();
    }

    @Override
    public void onUpdateSpecificationSuccess(SpecificationOperationTypeBean specificationOperationTypeBean) {
        // Merges the update result into the specification cached in preferences under its id and
        // saves it back, so the list shows the new values after the redraw.
        SpecificationBean otherProductBeanInfo = specificationOperationTypeBean.againSetUpSpecificationInfo(SharePreferenceUtil.getInstense().getOtherProductBeanInfo(specificationOperationTypeBean.getSpecificationId()));
        SharePreferenceUtil.getInstense().setOtherProductBeanInfo(otherProductBeanInfo,otherProductBeanInfo.getSpecificationId());
        productHeadListAdapter.notifyDataSetChanged();
        KeyBoardUtil.hideSoftKeyBoard(getActivity().getWindow());
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_opt_goods;
    }

    @Override
    protected void refreshData() {
    }
}
