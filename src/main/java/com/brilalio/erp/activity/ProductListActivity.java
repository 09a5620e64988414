/*
 * Shows a paged list of products with their specifications and lets the user search, filter by
 * shelf status and settlement status, change per-specification values through dialogs, and adjust
 * cart quantities. The presenter does not get query parameters as arguments: it pulls the key,
 * page, limit, category, search type, settlement filter and selected specification back through
 * this view's getters. Each adapter callback first stores the tapped specification in
 * selectSpecification, and the dialogs and presenter calls then act on that field. Cart contents
 * are saved in shared preferences under "shoppingCardProductList", and the adapter is redrawn
 * after each save so quantities reflect the cart. A request is sent to the brand, merchant-type or
 * general search depending on categoryType.
 */
package com.brilalio.erp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductListAdapter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.dialong.EstimateNextDialog;
import com.brilalio.erp.dialong.ProductDialogFragment;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.dialong.WaitStockDialogFragment;
import com.brilalio.erp.dialong.datacenter.SalesVolumeDialogFragment;
import com.brilalio.erp.dialong.goods.ProductCrawlerDialog;
import com.brilalio.erp.dialong.goods.UpdateSpecialPriceDialog;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.helper.datacenter.PurchaseInDetailsHelper;
import com.brilalio.erp.mvvp.contract.ProductListContract;
import com.brilalio.erp.mvvp.presenter.ProductListPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.erp.views.ClearEditText;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<ProductListPresenter> implements ProductListContract.View {
    @BindView(R.id.rv_search_product) RecyclerView recyclerView;
    @BindView(R.id.srl_search_product_refresh) SmartRefreshLayout refreshLayout;
    @BindView(R.id.cet_warning_product_key) ClearEditText searchaKey;
    @BindView(R.id.ll_shopCart) LinearLayout llShopCart;
    //上架状态
    @BindView(R.id.tv_grade_type1) TextView mTextView;
    @BindView(R.id.tv_providerType) TextView tvProviderType;
    @BindView(R.id.view_bar) View viewBar;

    //入驻状态筛选值
    private String isInStock;

    /**
     * Built again each time it is shown; an open instance is dismissed first.
     */
    private ActionSheet mProductIsAppDisplaySheet;
    private ActionSheet mProductProviderTypeSheet;
    /**
     * One-based page number that the presenter reads through getPage. It is reset to 1 by refresh,
     * search and filter changes, raised by load-more, and lowered again in onSearchSuccess when a
     * later page comes back empty.
     */
    private int page = 1;
    /**
     * Page size that the presenter reads through getLimit.
     */
    private int limit = 10;
    private ProductListAdapter adapter;
    /**
     * Replaced by the first page's list in onSearchSuccess; later pages go only to the adapter.
     */
    private ArrayList<ProductBean> data = new ArrayList<>();
    /**
     * categoryType "bands" sends requests to the brand search and "merchantType" to the
     * merchant-type search; any other value goes to the general search. That includes null, which
     * getPreviousParameter stores when the extra is absent. The equals calls are made on the
     * literals, so null is allowed.
     */
    private String categoryType = "",jumpSearchKey,searchType,productCategoryId; //如果为bands 则表示品牌
    /**
     * Holds "" for all, "1" for listed or "0" for unlisted. initWidget sets it to "" when a jump
     * search key was passed in.
     */
    private String available = "1"; //默认上架状态  为 0表示未上架 1为已上架
    /**
     * Passed as the second argument of every general search call.
     */
    private String searchProductList;
    /**
     * Taken from the extras with a default of 0; it stays null when the activity was started
     * without any extras. The presenter reads it through getBufferProductList.
     */
    private Integer bufferProductList;
    /**
     * When true, initData skips its first search; onResume can still send one.
     */
    private boolean isFirstDisableNetData;//是否是断网在第一次显示数据
    /**
     * The specification that every dialog and presenter call works on. Each adapter callback sets
     * it before opening a dialog.
     */
    private SpecificationBean selectSpecification;

    /**
     * Product whose preview image the shop stock dialog uses; only the shop-click callback sets
     * it.
     */
    private ProductBean myProductBeans;

    //当前选中的Bean
    private ProductBean currentSelectProductBean;

    //按钮拖动
    private boolean clickormove = true;
    /**
     * Raw screen coordinates at ACTION_DOWN; ACTION_UP measures the total drag distance from them.
     */
    private int downX, downY;
    /**
     * The window's content view; its measured height becomes the lower bound for dragging the cart
     * button.
     */
    private View content;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 可拖动区域高度
     */
    private int screenHeight;
    /**
     * Makes only the first pre-draw pass overwrite screenHeight.
     */
    private boolean hasMeasured = false;

    /**
     * Each dialog below is created once on first use and then reused.
     */
    private WaitStockDialogFragment waitStockDialogFragment;
    private ProductDialogFragment productDialogFragment;
    private ShopSumStockDialog shopSumStockDialog;
    private SalesVolumeDialogFragment salesVolumeDialogFragment;
    private ProductCrawlerDialog productCrawlerDialog;

    /**
     * onResume runs the general search only when this is non-null.
     */
    String warningProductActivity; //预警商品进入 或 全部商品

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_product_list;
    }

    /**
     * Reads the launch extras first, because the key, hint and filter setup below depend on them.
     * It then builds the list and its callbacks, the refresh handlers, the bus observer and the
     * drag bounds. addListener is called last; it registers the presenter LiveData observers.
     */
    @Override
    protected void initWidget() {
        //设置顶部状态栏的高度值
        MyStatusBarUtil.setViewLayoutParams(viewBar,300,MyStatusBarUtil.getStatusBarHeight(this));
        // Must run before the checks below, which read jumpSearchKey and searchType.
        getPreviousParameter();
        // With a jump search key the shelf filter widens to all states, so the first search is not
        // limited to listed products.
        if(BaseUtil.isNotEmpty(jumpSearchKey)){
            searchaKey.setText(jumpSearchKey);
            mTextView.setText("全部");
            available = "";
        } else {
            available = "1";
            mTextView.setText("已上架");
        }
        adapter = new ProductListAdapter(mContext,R.layout.item_product);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Lets the layout manager prepare four items ahead while scrolling.
        layoutManager.setInitialPrefetchItemCount(4);
        recyclerView.setLayoutManager(layoutManager);
        // Only changes the hint text; the presenter reads searchType itself through getSearchType.
        if("supplierName".equals(searchType)) {
            searchaKey.setHint("请输入供应商名称");
        }

        //设置固定大小
        recyclerView.setHasFixedSize(true);
        //设置cache数量
        recyclerView.setItemViewCacheSize(200);

        //设置RecycleView的缓存池
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setAdapter(adapter);
        // Every callback stores the tapped specification in selectSpecification before it acts.
        // The dialogs and presenter getters read that field instead of the argument.
        adapter.setSpecificationItemClickListener(new ProductListAdapter.SpecificationItemClickListener() {
            /**
             * 编辑数量
             * @param view
             * @param specificationBean
             */
            @Override
            public void editNum(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditInput(selectSpecification);
            }

            /**
             * 增加数量
             * @param view
             * @param specificationBean
             */
            @Override
            public void addNum(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // Reads the spec's current cart quantity as a string and sends that plus one as
                // the new total. For example, "2" sends 3.
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
                mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).add(new BigDecimal(1)));
            }

            /**
             * 减少数量
             * @param view
             * @param specificationBean
             */
            @Override
            public void subNum(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
                // Subtracts one but never goes below zero. "3" sends 2, "1" sends 0, and "0.5"
                // falls to the else branch and sends 0.
                if (new BigDecimal(fromShopCarToNum).compareTo(new BigDecimal(1)) >= 0){
                    mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).subtract(new BigDecimal(1)));
                } else {
                    mPresenter.addProductToCart(new BigDecimal(0));
                }

            }

            /**
             * 编辑采购周期
             * @param view
             * @param specificationBean
             */
            @Override
            public void editPurchaseCycle(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditPurchaseCycle(selectSpecification);
            }

            /**
             * 编辑预警值
             *
             * @param view
             * @param specificationBean
             */
            @Override
            public void editThresholdValue(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditThresholdValue(selectSpecification);
            }

            /**
             * 编辑缓冲值/锁定库存/调理品同购价
             *
             * @param view
             * @param specificationBean
             */
            @Override
            public void editBufferQuantity(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // The tapped view picks the edit type: 1 for lock quantity, 0 for buffer value and
                // 2 for the condiment same-purchase price. Any other id opens nothing, though
                // selectSpecification has already changed.
                switch (view.getId()) {
                    case R.id.tv_item_lockQuantity:
                        showEditBufferQuantity(specificationBean, 1); break;
                    case R.id.tv_item_buffer_num: //缓冲值
                        showEditBufferQuantity(specificationBean, 0); break;
                    case R.id.tv_conditionProductPrice:
                        showEditBufferQuantity(specificationBean,2); break;
                }
            }

            /**
             * 规格item 点击
             * @param specificationBean
             * @param position
             */
            @Override
            public void itemClick(SpecificationBean specificationBean, int position) {
                ProductBean productBean = adapter.getItemData(position);
                String productDescriptionImageURLs = productBean.getProductDescriptionImageURLs();
                // Uses the product's description image URLs when present and otherwise its preview
                // image URL, and passes them to the detail page.
                String productImgUrls = BaseUtil.isEmpty(productDescriptionImageURLs) ? productBean.getProductPreviewImageURL() : productDescriptionImageURLs;

                Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                intent.putExtra("specificationBean", specificationBean);
                intent.putExtra("productImgUrls", productImgUrls);
                startActivity(intent);
            }

            /**
             * 显示预计到货的dialog
             *
             * @param view
             * @param specificationBean
             */
            @Override
            public void showDialogExpectedPrice(View view, SpecificationBean specificationBean) {
                List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans = specificationBean.getSlaveShopEstimateCostList();
                // Two or more estimates open the list dialog. Null, empty or single-entry lists
                // open the detail page instead, without image URLs.
                if(slaveShopEstimateCostBeans != null && slaveShopEstimateCostBeans.size() > 1) {
                    showEstimateNextDialog(slaveShopEstimateCostBeans);
                } else {
                    Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                    intent.putExtra("specificationBean", specificationBean);
                    startActivity(intent);
                }
            }

            /**
             * 编辑销售价格
             *
             * @param view
             * @param specificationBean
             */
            @Override
            public void editSalesPrice(View view, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // The view id picks the action. Sale price uses type 0, supply price 3, KA price 2
                // and sort number 4. Trade price opens the special price dialog in mode 1. Cost
                // price opens purchase-in details, and sales volume opens its dialog.
                switch (view.getId()) {
                    case R.id.tv_item_sales_price:
                        showEditSalesPrice(specificationBean, 0); break;
                    case R.id.tv_trade_price:
                        specificationBean.setPopDialogType(1);
                        showUpdateSpecialPriceDialog(specificationBean);
                        break;
                    case R.id.tv_supplyPrice:
                        showEditSalesPrice(specificationBean,3);
                        break;
                    case R.id.tv_keyAccount_price:
                        showEditSalesPrice(specificationBean,2);
                        break;
                    case R.id.tv_sort_no:
                        showEditSalesPrice(specificationBean,4);
                        break;
                    case R.id.ll_cost_price:// 此处是成本价
                        PurchaseInDetailsHelper.jumpPurchaseInDetails(ProductListActivity.this, specificationBean.getProductBasicSpecificationId());
                        break;
                    case R.id.tv_see_sales_volume: //查看销量
                        showSalesVolumeDialogFragment(specificationBean);
                        break;
                }
            }

            /**
             * 当前库存
             *
             * @param view
             * @param pb
             * @param specificationBean
             */
            @Override
            public void currentStock(View view, ProductBean pb, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // Stored for the crawler result observer in addListener, which builds its dialog
                // from these two fields.
                currentSelectProductBean = pb;
                switch (view.getId()) {
                    case R.id.ll_item_current_stock:
                        showProductDialogFragment(pb,selectSpecification); break;
                    case R.id.ll_waitStock:
                        showWaitStockDialogFragment(pb,selectSpecification); break;
                    case R.id.tv_ProductCrawler:
                        mPresenter.productCrawler(specificationBean.getProductBasicSpecificationId());
                        break;
                }
            }

            /**
             * 设置特价
             *
             * @param view
             * @param pb
             * @param specificationBean
             */
            @Override
            public void specialOfferPrice(View view, ProductBean pb, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditSpecialPrice(specificationBean);
            }

            /**
             * 其它商店 此时为点击商店
             * @param slaveShopIds
             */
            @Override
            public void onItemChildClickListener(String slaveShopIds, ProductBean productBeans, SpecificationBean specificationBean) {
                // An empty shop id string does nothing. Otherwise the dialog content comes from
                // the two fields set next, so they must be assigned before the call.
                if(BaseUtil.isEmpty(slaveShopIds)) return;
                myProductBeans = productBeans;
                selectSpecification = specificationBean;
                showShopStockDialog(null);
            }

        });

        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh reloads the cart and the first page. page is reset before the search
        // because the presenter reads it through getPage.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mPresenter.getShopCartProductList();
            page = 1;
            if("bands".equals(categoryType)){
                mPresenter.searchBrandProductList(available);
            } else if("merchantType".equals(categoryType)){
                mPresenter.searchMerchantTypeProductList(available);
            }else{
                mPresenter.searchProductList(available,searchProductList);
            }
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            mPresenter.getShopCartProductList();
            // page is raised before the request so that the presenter asks for the next page.
            // onSearchSuccess lowers it back if that page is empty.
            page ++;
            if("bands".equals(categoryType)){
                mPresenter.searchBrandProductList(available);
            } else if("merchantType".equals(categoryType)){
                mPresenter.searchMerchantTypeProductList(available);
            }else{
                mPresenter.searchProductList(available,searchProductList);
            }
        });

        // The detail screen posts an updated specification. The observer swaps it into the
        // adapter's list wherever both productId and specificationId match, then redraws. A null
        // post is ignored.
        LiveEventBus.get().with("SPECIFICATIONDETAIL_DATA_CHANGE", SpecificationBean.class).observe(this, (SpecificationBean data) -> {
            ArrayList<ProductBean> products = adapter.getData();
            if(data == null){
                return;
            }
            for (ProductBean pb : products) {
                if(pb.getProductId().equals(data.getProductId())) {
                    ArrayList<SpecificationBean> specifications = pb.getSpecifications();
                    for (int si = 0; si < specifications.size(); si++) {
                        SpecificationBean sb = specifications.get(si);
                        if(sb.getSpecificationId().equals(data.getSpecificationId())) {
                            specifications.set(si,data);
                            // Stops after the first matching specification within a product; other
                            // products with the same productId are still checked.
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        content = this.getWindow().findViewById(android.R.id.content);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The screen width is the right bound when dragging the cart button.
        screenWidth = metrics.widthPixels;// 屏幕宽度（像素）
        screenHeight = metrics.heightPixels;// 屏幕高度（像素）
        /** 获得控件的高度 */
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {

                    screenHeight = content.getMeasuredHeight();// 控件高度
                    hasMeasured = true;
                }
                // Returning true lets the draw go ahead.
                return true;
            }
        });

        addListener();
    }

    /**
     * 接收前一个页面的参数
     */
    private void getPreviousParameter() {
        // Without any extras, every field keeps its declared value. With extras, any missing key
        // yields null, except that bufferProductList defaults to 0 and isFirstDisableNetData to
        // false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productCategoryId = bundle.getString("productCategoryId");
            categoryType = bundle.getString("type",null);
            searchType = bundle.getString("searchType", null);
            searchProductList = bundle.getString("searchProductList", null);
            bufferProductList = bundle.getInt("bufferProductList", 0); // 是否展示缓冲库存
            jumpSearchKey = bundle.getString("jumpSearchKey", null); //跳转搜索
            warningProductActivity = bundle.getString("WarningProductActivity", null); //预警商品进入 或 全部商品
            isFirstDisableNetData = bundle.getBoolean("isFirstDisableNetData", false); //是否是断网在第一次显示数据
        }
    }

    /**
     * Reuses one fragment. If it is still added, it is removed before show is called again with
     * the new specification.
     */
    private void showSalesVolumeDialogFragment(SpecificationBean specificationBean) {
        if (salesVolumeDialogFragment == null) {
            salesVolumeDialogFragment = new SalesVolumeDialogFragment();
        }

        if (salesVolumeDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(salesVolumeDialogFragment).commit();
        }
        salesVolumeDialogFragment.setSpecificationBean(specificationBean);
        salesVolumeDialogFragment.show(getSupportFragmentManager(),"");
    }

    /**
     * Makes the cart button draggable and tells a tap from a drag. It also registers the cart and
     * price-crawler LiveData observers.
     */
    private void addListener() {
        llShopCart.setOnTouchListener(new View.OnTouchListener() {
            // Raw position of the previous event, so that each move shifts the button by the step
            // since then.
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {

                    case MotionEvent.ACTION_DOWN:

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = lastX;
                        downY = lastY;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Step since the last event; for example, lastX 100 and a raw X of 130
                        // give dx 30, which moves the button 30 px right.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;

                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            // Each edge is clamped while the width or height is kept. With width
                            // 150 and screenWidth 1080, r 1100 becomes r 1080 and l 930.
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - v.getHeight();
                        }
                        // Moves the view directly by its new bounds, without changing layout
                        // params.
                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The total offset from ACTION_DOWN decides the gesture, not the last
                        // step.
                        int mx = (int) (event.getRawX() - downX);
                        int my = (int) (event.getRawY() - downY);

                        /** 偏移量小于5认为是点击事件 */
                        if (Math.abs(mx) <= 5 && Math.abs(my) <= 5) {
                            // For example, offsets (3, 4) count as a tap, and (6, 0) counts as a
                            // drag.
                            clickormove = true;
                        } else {
                            clickormove = false;
                        }
                        break;
                }
                // Returns false so the touch still reaches the view's own handling and the click
                // listener. Touch listeners run before that, so clickormove is already set when
                // onClick fires.
                return false;
            }

        });
        llShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart page opens only after a tap, not after a drag.
                if(clickormove) {
                    Intent intent = new Intent(ProductListActivity.this,PurchaseCartActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Saves the latest cart to preferences and redraws so the list's quantities match it;
        // getShopCartListSuccess does the same for the callback path.
        mPresenter.getShopCartProductListLive().observe(this, (ArrayList<ShopCartBean> shopCartBeans) -> {
            sharePreferenceUtil.putList(mContext,"shoppingCardProductList", shopCartBeans);
            adapter.notifyDataSetChanged();
        });

        mPresenter.getProductCrawlerVOLive().observe(this, (List<ProductCrawlerVO> list) -> {
            // The crawler dialog opens only with more than one result; a single result or an empty
            // list shows the 暂无数据 toast.
            if(ObjectUtils.isNotEmpty(list) && list.size() > 1) {
                showProductCrawlerDialog(list, selectSpecification,currentSelectProductBean);
            } else {
                showToast("暂无数据");
            }
        });
    }


    /**
     * 显示采集公价dialog
     *
     * @param productCrawlerVOS
     * @param specificationBean
     */
    public void showProductCrawlerDialog(List<ProductCrawlerVO> productCrawlerVOS, SpecificationBean specificationBean, ProductBean productBeans) {
        // Returns without a dialog when no specification is selected. The dialog is built once and
        // is shown before its list is set.
        if (ObjectUtils.isEmpty(specificationBean)) {
            return;
        }
        if(productCrawlerDialog == null) {
            productCrawlerDialog = new ProductCrawlerDialog(this).builder().setGravity(Gravity.CENTER);
        }
        productCrawlerDialog.setCancelable(true).show();
        productCrawlerDialog.setList(productCrawlerVOS, specificationBean,productBeans);
    }

    private void showEstimateNextDialog(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {
        // A new dialog is built on every call.
        EstimateNextDialog estimateNextDialog = new EstimateNextDialog(mContext).builder().setGravity(Gravity.CENTER);

        estimateNextDialog.setCancelable(true).show();
        estimateNextDialog.setList(slaveShopEstimateCostBeans);
    }

    /**
     * 上架状态选择
     */
    private void showSheetView() {
        // Dismisses any sheet that is still open before building a new one, so only one stays on
        // screen.
        if (mProductIsAppDisplaySheet != null && mProductIsAppDisplaySheet.isShowing()) {
            mProductIsAppDisplaySheet.dismiss();
        }

        mProductIsAppDisplaySheet = new ActionSheet(this);
        mProductIsAppDisplaySheet.addMenuItem("全部")
                .addMenuItem("已上架")
                .addMenuItem("未上架");
        mProductIsAppDisplaySheet.setTitle("上架状态");
        mProductIsAppDisplaySheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String tag) {
                // The label is set before the switch, so it changes even for an unmatched
                // position.
                mTextView.setText(tag);
                page = 1;
                switch (position) {
                    case 0:
                        // Position 0 clears the filter, 1 keeps listed products and 2 keeps
                        // unlisted ones. Any other position returns without searching.
                        available = "";break;
                    case 1:
                        available = "1";break;
                    case 2:
                        available = "0";break;
                    default:
                        return;
                }
                // Sends the first page again through the route chosen by categoryType.
                if("bands".equals(categoryType)) {
                    mPresenter.searchBrandProductList(available);
                } else if("merchantType".equals(categoryType)) {
                    mPresenter.searchMerchantTypeProductList(available);
                } else {
                    mPresenter.searchProductList(available,searchProductList);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mProductIsAppDisplaySheet.show();
    }

    /**
     * 是否入驻
     */
    private void showProviderTypeSheetView() {
        if (mProductProviderTypeSheet != null && mProductProviderTypeSheet.isShowing()) {
            mProductProviderTypeSheet.dismiss();
        }

        mProductProviderTypeSheet = new ActionSheet(this);
        mProductProviderTypeSheet.addMenuItem("全部")
                .addMenuItem("非入驻")
                .addMenuItem("入驻");
        mProductProviderTypeSheet.setTitle("入驻状态");
        mProductProviderTypeSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String tag) {
                tvProviderType.setText(tag);
                page = 1;
                switch (position) {
                    case 0:
                        isInStock = "";break; //全部
                    case 1:
                        isInStock = "1";break; //非入驻
                    case 2:
                        isInStock = "0";break; //入驻
                }
                if("bands".equals(categoryType)) {
                    mPresenter.searchBrandProductList(available);
                } else if("merchantType".equals(categoryType)) {
                    mPresenter.searchMerchantTypeProductList(available);
                } else {
                    mPresenter.searchProductList(available,searchProductList);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mProductProviderTypeSheet.show();

    }

    /**
     * 商品详情信息
     * @param pb
     * @param selectSpecification
     */
    private void showProductDialogFragment(ProductBean pb, SpecificationBean selectSpecification) {
        if (productDialogFragment == null) {
            productDialogFragment = new ProductDialogFragment();
        }

        if (productDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(productDialogFragment).commit();
        }
        productDialogFragment.setProductBean(pb);
        productDialogFragment.setSpecificationBean(selectSpecification);
        productDialogFragment.show(getSupportFragmentManager(),"");

    }

    /**
     * 待入库
     * @param pb
     * @param specificationBean
     */
    private void showWaitStockDialogFragment(ProductBean pb, SpecificationBean specificationBean) {
        if (waitStockDialogFragment == null) {
            waitStockDialogFragment = new WaitStockDialogFragment();
        }

        if (waitStockDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(waitStockDialogFragment).commit();
        }

        waitStockDialogFragment.setProductBean(pb);
        waitStockDialogFragment.setSpecificationBean(specificationBean);
        waitStockDialogFragment.show(getSupportFragmentManager(),"");
    }

    /**
     * Sends the first search unless the screen was opened to show offline data first. onResume can
     * also search while page is at most 1.
     */
    @Override
    protected void initData() {
        if (!isFirstDisableNetData) {
            if("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(available);
            } else if("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else {
                mPresenter.searchProductList(available,searchProductList);
            }
        }
    }

    /**
     * Back finishes the screen. Search restarts from page 1 with the current key, which the
     * presenter reads through getSearchKey. The other two ids open the shelf and settlement
     * sheets.
     */
    @Override
    @OnClick({R.id.ll_left_warning_product,R.id.tv_search_warning_product,
            R.id.rl_show_popuwindow, R.id.rl_providerType})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left_warning_product: finish(); break;
            case R.id.tv_search_warning_product:
            page = 1;
            if("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(available);
            } else if("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else {
                mPresenter.searchProductList(available, searchProductList);
            }
            break;
            case R.id.rl_show_popuwindow: showSheetView(); break;
            case  R.id.rl_providerType: //入驻状态
                showProviderTypeSheetView();break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every resume, so quantity changes made on the cart page show up in
        // the list.
        mPresenter.getShopCartProductList();
        // The list reloads only while no later page has been loaded. The general route also needs
        // warningProductActivity to be set.
        if(page <= 1) {
            if("bands".equals(categoryType)){
                mPresenter.searchBrandProductList(available);
            } else if("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(available);
            } else if(warningProductActivity != null){
                mPresenter.searchProductList(available,searchProductList);
            }
        }
    }

    @Override
    public String getSearchKey() {
        // The presenter reads the box's text when it builds each request, so typed text also
        // applies to refresh and load-more.
        return searchaKey.getText().toString();
    }

    @Override
    public void onSearchSuccess(ArrayList<ProductBean> arrayList) {
        // Page 1 replaces the list, using an empty list when the result is null. Later pages
        // append.
        if (page == 1){
            if(arrayList == null){
                arrayList = new ArrayList<>();
            }
            data = arrayList;

            adapter.setData(arrayList);
            if (data.size() == 0){
                showToast("暂无数据");
            }
        } else if (page > 1){
            if (arrayList == null || arrayList.size() < 1) {
                // An empty later page undoes the increment, so the next load-more asks for the
                // same page again. For example, going from page 3 to 4 and getting nothing leaves
                // page at 3.
                page--;
                showToast("没有更多数据了！");
                return;
            }
            adapter.addData(arrayList);
        }
    }

    @Override
    public String getCategoryId() {
        return productCategoryId;
    }

    @Override
    public String getSearchType() {
        return searchType;
    }

    /**
     * Reads the shared selection; a callback must have set selectSpecification before the
     * presenter calls this.
     */
    @Override
    public String getSpecificationId() {
        return selectSpecification.getSpecificationId();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public SpecificationBean getSelectItemData() {
        return selectSpecification;
    }

    @Override
    public void addCartSuccess() {
        // Reloads the cart so the list shows the quantity the server now has.
        mPresenter.getShopCartProductList();
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> list) {

        // Same steps as the cart LiveData observer: save to preferences, then redraw.
        sharePreferenceUtil.putList(mContext,"shoppingCardProductList", list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        // Returns the list stored by the cart callbacks, cast without checks to the element type
        // the contract expects.
        return (ArrayList) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void deleteCartSuccess() {
        mPresenter.getShopCartProductList();
    }

    @Override
    public void onUpdateThresholdSuccess() {
        // Redraws the list from its current beans.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdatePurchaseCycleSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateSalesPriceSuccess() {
        adapter.notifyDataSetChanged();
        showToast("提交成功！");
    }

    @Override
    public void updateBatchPriceSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> otherShopQuantityBeans) {
        // An empty or missing list shows nothing.
        if(BaseUtil.isEmptyList(otherShopQuantityBeans)) {
            return;
        }
        if (otherShopQuantityBeans.size() > 0) {
            showShopStockDialog(otherShopQuantityBeans);
        }
    }

    // 显示其它商店库存dialog
    private void showShopStockDialog(List<OtherShopQuantityBean> otherShopQuantityBeans) {
        if(shopSumStockDialog == null) {
             shopSumStockDialog = new ShopSumStockDialog(mContext).builder().setGravity(Gravity.CENTER);
        }
        shopSumStockDialog.setCancelable(true).show();
        OtherShopStockCustomizeBean otherShopStockCustomizeBean = new OtherShopStockCustomizeBean(selectSpecification.getProductName(),selectSpecification.getSpecificationName(),selectSpecification.getProductBasicSpecificationId(),myProductBeans.getProductPreviewImageURL(), selectSpecification.getSupplierShopQuantity());
        shopSumStockDialog.setList(otherShopStockCustomizeBean);
    }

    @Override
    public void listSlaveShopEstimateCostSuccess(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {
        // Opens the estimate list only when at least one entry came back.
        if(slaveShopEstimateCostBeans.size() > 0) {
            showEstimateNextDialog(slaveShopEstimateCostBeans);
        }
    }

    @Override
    public void hideRefresh() {
        // Ends the pull-to-refresh animation; the check covers calls made after the view binding
        // is gone.
        if(refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoadMore() {
        // Ends the load-more animation after a 200 ms delay.
        if(refreshLayout != null)
            refreshLayout.finishLoadMore(200);
    }

    @Override
    public String getIsInStock() {
        return isInStock;
    }

    @Override
    public Integer getBufferProductList() {
        return bufferProductList;
    }

    /**
     * 修改数量弹出框
     * @param selectSpecification
     */
    private void showEditInput(SpecificationBean selectSpecification) {
        EditText editText = new EditText(ProductListActivity.this);
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = {new CashierInputFilter(2)};
        editText.setFilters(filters);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(ProductListActivity.this);
        inputDialog.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", (dialogInterface, which) -> {
                    // Cancel also hides the soft keyboard that was opened for the dialog's edit
                    // field.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                });

        inputDialog.setPositiveButton("确定", (dialogInterface, which) -> {
            String inputString = editText.getText().toString();
            if(BaseUtil.isEmpty(inputString)) {
                inputString = "0";
            }
            mPresenter.addProductToCart(new BigDecimal(inputString).setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
        });
        inputDialog.show();
    }

    /**
     * 修改采购周期
     * @param selectSpecification
     */
    private void showEditPurchaseCycle(SpecificationBean selectSpecification) {
        EditText editText = new EditText(this);
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(6) });

        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("修改采购周期").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定", (dialogInterface, which) -> {
            String inputString = editText.getText().toString();
            mPresenter.updatePurchasingCycle(inputString);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
        });
        inputDialog.show();
    }

    /**
     * 修改预警值
     * @param selectSpecification
     */
    private void showEditThresholdValue(SpecificationBean selectSpecification) {
        EditText editText = new EditText(this);
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(6) });
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("修改预警值").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定", (dialogInterface, which) -> {
            String inputString = editText.getText().toString();
            mPresenter.updateThresholdValue(inputString, this.selectSpecification.getSpecificationId());
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
        });
        inputDialog.show();
    }

    /**
     * 修改缓冲值/锁定库存
     * @param selectSpecification
     */
    private void showEditBufferQuantity(SpecificationBean selectSpecification, int type) {
        EditText editText = new EditText(this);
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new  InputFilter[]{ new InputFilter.LengthFilter(6) });

        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        String titleStr = null;
        if (type == 1) { // 锁定库存
            titleStr = "修改锁定库存";
        }else if (type  == 2) {//同购价
            titleStr = "修改调理品同购价";
        } else { // 缓冲值
            titleStr = "修改缓冲值";
        }
        inputDialog.setTitle(titleStr).setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定", (dialogInterface, i) -> {
            String inputString = editText.getText().toString();
            if (type == 1) { // 锁定库存
                mPresenter.updateLockQuantity(inputString, this.selectSpecification.getSpecificationId());
            }else if (type  == 2) {//同购价
                mPresenter.updateCondimentSamePurchasePrice(inputString, this.selectSpecification.getSpecificationId());
            } else { // 缓冲值
                mPresenter.updateBufferQuantity(inputString, this.selectSpecification.getSpecificationId());
            }
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        });
        inputDialog.show();
    }

    /**
     * 修改特价
     * @param selectSpecification
     */
    private void showEditSpecialPrice(SpecificationBean selectSpecification) {
        // Mode 0 marks the special price dialog for a special price rather than a trade price.
        selectSpecification.setPopDialogType(0);
        showUpdateSpecialPriceDialog(selectSpecification);

    }

    /**
     * Only one special price dialog exists at a time; an earlier one is dismissed before a new one
     * is built.
     */
    UpdateSpecialPriceDialog updateSpecialPriceDialog;
    private void showUpdateSpecialPriceDialog(SpecificationBean selectSpecification) {
        if (ObjectUtils.isNotEmpty(updateSpecialPriceDialog)) {
            updateSpecialPriceDialog.dismiss();
        }
        if (ObjectUtils.isEmpty(selectSpecification)) {
            return;
        }
        updateSpecialPriceDialog = new UpdateSpecialPriceDialog(this, selectSpecification)
                .setCancelable(false)
                .builder();

        updateSpecialPriceDialog.setOnDialogItemClickListener(new UpdateSpecialPriceDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String specialPrice, String specialPriceNum, String selectedDate) {
                // Mode 1 sends a wholesale price update, with the minimum purchase taken from the
                // dialog. Any other mode sends a one-item special price batch with an effective
                // time.
                if (selectSpecification.getPopDialogType() == 1) {
                    TradePriceBean tradePriceBean = new TradePriceBean();
                    tradePriceBean.setId(selectSpecification.getSpecificationId());
                    tradePriceBean.setProductId(selectSpecification.getProductId());
                    tradePriceBean.setWholesalePrice(specialPrice);
                    tradePriceBean.setPrice(selectSpecification.getPrice());
                    tradePriceBean.setSpecificationName(selectSpecification.getSpecificationName());
                    tradePriceBean.setSplitBasicSpecificationId(selectSpecification.getSplitBasicSpecificationId());
                    tradePriceBean.setSpecificationRelationNum(selectSpecification.getSpecificationRelationNum());
                    tradePriceBean.setMinimumPurchase(specialPriceNum);
                    mPresenter.updateWholesalePrice(tradePriceBean, ProductListActivity.this.selectSpecification.getSpecificationId());
                } else {
                    SpecialPriceBean specialPriceBean = new SpecialPriceBean();
                    specialPriceBean.setId(selectSpecification.getSpecificationId());
                    specialPriceBean.setSpecialPrice(specialPrice);
                    specialPriceBean.setPurchaseNumLimit(specialPriceNum);
                    // The chosen date string is turned into a timestamp using the "yyyy-MM-dd
                    // HH:mm:ss" pattern.
                    specialPriceBean.setEffectiveTimeL(TimeUtils.stringToTimestamp(selectedDate,"yyyy-MM-dd HH:mm:ss"));
                    // The local bean is updated before the request, so the list shows the new
                    // special price, limit and time once it is redrawn.
                    selectSpecification.setSpecialPrice(Double.parseDouble(specialPrice));
                    selectSpecification.setPurchaseNumLimit(Integer.parseInt(specialPriceNum));
                    selectSpecification.setEffectiveTime(TimeUtils.stringToTimestamp(selectedDate,"yyyy-MM-dd HH:mm:ss"));
                    ProductListActivity.this.selectSpecification.setEffectiveTime(TimeUtils.stringToTimestamp(selectedDate,"yyyy-MM-dd HH:mm:ss"));

                    List<SpecialPriceBean> specialPriceBeans = new ArrayList<>();
                    specialPriceBeans.add(specialPriceBean);
                    mPresenter.updateBatch(specialPriceBeans, selectSpecification.getSpecificationId());
                }
            }
        });
        updateSpecialPriceDialog.show();
    }

    /**
     * 修改销售价格
     * @param selectSpecification
     */
    private void showEditSalesPrice(final SpecificationBean selectSpecification,int type) {
        EditText editText = new EditText(this);
        String string;
        if (type == 1) {
            string = "批发价";
        } else if (type == 2) {
            string = "KA价";
        } else if (type  == 3) {
            string = "供货价";
        } else if (type  == 4) {
            string = "优先级";
        } else {
            string = "售价";
        }
        // Prices accept digits and a dot, while priority accepts digits only. The key listener is
        // set after the input type so that it limits the characters typed.
        if (type != 4){
            editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else {
            editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(12) });//小数点后只能输入两位
        // The shared watcher trims typed prices to two decimals.
        editText.addTextChangedListener(textWatcher);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setTitle("修改"+string).setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                .setNegativeButton("取消", null);
        String finalString = string;
        inputDialog.setPositiveButton("确定", (dialogInterface, i) -> {
            String inputString = editText.getText().toString();
            // Empty input shows a toast and sends nothing; the button still closes the dialog.
            if (BaseUtil.isEmpty(inputString)) {
                showToast("请填写新"+ finalString);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
            if (type == 1) {
                TradePriceBean tradePriceBean = new TradePriceBean();
                tradePriceBean.setId(selectSpecification.getSpecificationId());
                tradePriceBean.setProductId(selectSpecification.getProductId());
                tradePriceBean.setWholesalePrice(inputString);
                tradePriceBean.setPrice(selectSpecification.getPrice());
                tradePriceBean.setSpecificationName(selectSpecification.getSpecificationName());
                tradePriceBean.setSplitBasicSpecificationId(selectSpecification.getSplitBasicSpecificationId());
                tradePriceBean.setSpecificationRelationNum(selectSpecification.getSpecificationRelationNum());
                mPresenter.updateWholesalePrice(tradePriceBean, this.selectSpecification.getSpecificationId());
            }else if (type == 2) {
                mPresenter.updateKeyAccountPrice(inputString,this.selectSpecification.getSpecificationId());
            }

            else if (type == 3) {
                mPresenter.updateSupplyPrice(inputString, this.selectSpecification.getSpecificationId());
            }else if (type  == 4) {
                //校验正整数
                int sortNo;
                // Priority must parse as an integer of at least 1. For example, "0" and "abc" both
                // show the 请输入正整数 toast, while "12" is sent as the sort number.
                try {
                    sortNo = Integer.parseInt(inputString.trim());
                } catch (NumberFormatException e) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    return;
                }
                if (sortNo < 1) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    return;
                }
                mPresenter.updateSortNo(this.selectSpecification.getProductId(), inputString,this.selectSpecification.getSpecificationId());
            } else {
                // The request carries the current price as the old price next to the new one.
                UpdateSalesPriceParamsBean updateSalesPriceParamsBean = new UpdateSalesPriceParamsBean();
                updateSalesPriceParamsBean.setNewPrice(inputString);
                updateSalesPriceParamsBean.setOldPrice(selectSpecification.getPrice());
                updateSalesPriceParamsBean.setProductSpecificationId(selectSpecification.getSpecificationId());
                mPresenter.updateSalesPrice(updateSalesPriceParamsBean);
            }
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        });
        inputDialog.show();
    }

    @Override
    public void onUpdateSpecificationSuccess(SpecificationOperationTypeBean specificationOperationTypeBean) {
        // Stores the bean returned after the operation's data is applied to the selection, then
        // redraws and hides the keyboard.
        selectSpecification = specificationOperationTypeBean.againSetUpSpecificationInfo(selectSpecification);
        adapter.notifyDataSetChanged();
        KeyBoardUtil.hideSoftKeyBoard(getWindow());
    }

    @Override
    public String getSpecificationType() {
        return "";
    }

    /**
     * Shared by every price dialog. After each edit, it removes one character when more than two
     * digits follow the first dot. For example, "12.345" has its dot at index 2 and 3 digits after
     * it, so the character at index 5 is removed, leaving "12.34". The delete triggers the watcher
     * again, which then finds at most two decimals.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString().trim();
            // Text without a dot is left as typed.
            int p = text.indexOf(".");
            if (p < 0) {
                return;
            }
            if (text.length() -p - 1 > 2){
                editable.delete(p + 3,p + 4);
            }
        }
    };
}
