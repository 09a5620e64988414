/*
 * Shows a paged list of products and their specifications, and lets the user change cart
 * quantities, prices, priority, purchase cycle and warning value through dialogs, or open stock,
 * sales, estimate and detail views. Row taps arrive through the adapter's
 * SpecificationItemClickListener, which first records the tapped specification in
 * selectSpecification (and sometimes its product); the dialogs then call the presenter, which can
 * read that choice back through getSpecificationId and getSelectItemData. Every load picks one of
 * three presenter searches from categoryType, using page and limit. The presenter's results come
 * back through the ProductListContract.View callbacks and LiveData. The cart list is stored in
 * sharePreferenceUtil under "shoppingCardProductList", and all rows are redrawn after it changes.
 */
package com.brilalio.erp.fragment.datacenter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.activity.datacenter.Activity_Purchase;
import com.brilalio.erp.adapter.ProductListAdapter;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.SpecificationOperationTypeBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.databinding.FragmentStockLackBinding;
import com.brilalio.erp.dialong.EstimateNextDialog;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.dialong.datacenter.SalesVolumeDialogFragment;
import com.brilalio.erp.fragment.databing.SpecificationManageBaseFragment;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.helper.datacenter.PurchaseInDetailsHelper;
import com.brilalio.erp.mvvp.contract.ProductListContract;
import com.brilalio.erp.mvvp.presenter.datacenter.FragmentProductListPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Fragment_ProductList extends SpecificationManageBaseFragment<FragmentProductListPresenter, FragmentStockLackBinding> implements ProductListContract.View {
    /**
     * Current page number, starting at 1. New searches reset it to 1, load-more adds one, and
     * onSearchSuccess subtracts one again when a later page comes back empty; onSearchSuccess
     * replaces the list when page is 1 and appends when it is above 1.
     */
    private int page = 1;
    /**
     * Page size handed to the presenter through getLimit.
     */
    private int limit = 10;
    /**
     * Holds the result list of the last first-page search; later pages are appended through
     * adapter.addData, not stored here.
     */
    private ArrayList<ProductBean> data = new ArrayList<>();
    /**
     * Returned by getCategoryId; separate from categoryId below, which comes from the stock-screen
     * filter and is read through getCategoryId2.
     */
    private String productCategoryId;
    /**
     * Specification the user last tapped. It is null until one of the item listeners sets it, so
     * getSpecificationId and the dialogs depend on a tap happening first.
     */
    private SpecificationBean selectSpecification;
    private ProductListAdapter adapter;
    private ShopSumStockDialog shopSumStockDialog;
    private String categoryType = "";// bands、merchantType 走各自的搜索，其他默认
    // 是否可用
    private String available = "1";
    // 是否APP商品
    private String isAppDisplay = "1";
    /**
     * The screen filters below are copied from a StockScreenBean event and sent back to
     * Activity_Purchase whenever this fragment becomes visible; isInStock starts as null.
     */
    private String categoryId = "";
    private String specificationType = "";
    private String isInStock;
    /**
     * Last value passed to setUserVisibleHint; while false, stock-screen filter events are
     * ignored.
     */
    private boolean currentUserVisible;
    /**
     * Search text passed as the second argument of the default searchProductList call.
     */
    private String searchProductList = "";
    private ActionSheet mProductListSheet;
    private SalesVolumeDialogFragment salesVolumeDialogFragment;
    /**
     * Product that owns selectSpecification for the per-shop stock dialog, which reads its preview
     * image URL.
     */
    private ProductBean myProductBeans;
    /**
     * Product of the row whose stock area was tapped; the crawler result dialog receives it
     * together with selectSpecification.
     */
    private ProductBean currentSelectProductBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_stock_lack;
    }

    @Override
    protected FragmentProductListPresenter createPresenter() {
        return new FragmentProductListPresenter();
    }

    @Override
    protected void initWidget() {
        // Each list item is a product, and the adapter reports taps on its specification rows
        // through the listener set below.
        adapter = new ProductListAdapter(mContext, R.layout.item_product);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The prefetch, fixed size, large view cache and a dedicated recycled pool all cut down on
        // rebinding while scrolling long product rows.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        mBinding.rvStockLack.setLayoutManager(linearLayoutManager);
        mBinding.rvStockLack.setHasFixedSize(true);
       //这里多加了一个缓存参数
        mBinding.rvStockLack.setItemViewCacheSize(200);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mBinding.rvStockLack.setRecycledViewPool(recycledViewPool);
        mBinding.rvStockLack.setAdapter(adapter);
        // A new search always starts again from page 1. "bands" and "merchantType" use their own
        // searches, which take only the availability filter; every other categoryType also passes
        // the search text.
        mBinding.llSearch.setOnClickListener(v -> {
            showLoading();
            this.page = 1;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(this.available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(this.available);
            } else {
                mPresenter.searchProductList(this.available, searchProductList);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setSpecificationItemClickListener(new ProductListAdapter.SpecificationItemClickListener() {
            @Override
            public void editNum(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditInput(selectSpecification);
            }

            @Override
            public void addNum(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // The cart stores the current quantity as a string. The new absolute quantity is
                // that value plus one, so "2.5" becomes 3.5, and it is sent to addProductToCart
                // for the specification set just above.
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
                mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).add(new BigDecimal(1)));
            }

            @Override
            public void subNum(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getSpecificationId());
                // Subtracting never goes below zero: a quantity of 3 becomes 2, while 0.5 or 0 is
                // sent as 0.
                if (new BigDecimal(fromShopCarToNum).compareTo(new BigDecimal(1)) >= 0) {
                    mPresenter.addProductToCart(new BigDecimal(fromShopCarToNum).subtract(new BigDecimal(1)));
                } else {
                    mPresenter.addProductToCart(new BigDecimal(0));
                }
            }

            @Override
            public void editPurchaseCycle(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditPurchaseCycle(selectSpecification);
            }

            @Override
            public void editThresholdValue(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditThresholdValue(selectSpecification);
            }

            @Override
            public void editBufferQuantity(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // Maps the tapped view to the buffer type code used by showBufferQuantity: the
                // condition price view gives 2, the buffer count gives 0 and the locked quantity
                // gives 1. Other ids do nothing.
                switch (itemLayoutView.getId()){
                    case R.id.tv_conditionProductPrice:
                        showBufferQuantity(2,specificationBean.getSpecificationId());
                        break;
                    case R.id.tv_item_buffer_num:
                        showBufferQuantity(0,specificationBean.getSpecificationId());
                        break;
                    case R.id.tv_item_lockQuantity:
                        showBufferQuantity(1,specificationBean.getSpecificationId());
                        break;
                }
            }

            @Override
            public void itemClick(SpecificationBean specificationBean, int productPosition) {
                // Uses the product's description image URLs when there are any, and otherwise
                // falls back to its single preview image URL, so the detail screen always receives
                // some image string.
                String productDescriptionImageURLs = adapter.getItemData(productPosition).getProductDescriptionImageURLs();
                String urls;
                if (BaseUtil.isEmpty(productDescriptionImageURLs)) {
                    urls = adapter.getItemData(productPosition).getProductPreviewImageURL();
                } else {
                    urls = productDescriptionImageURLs;
                }
                Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                intent.putExtra("specificationBean", specificationBean);
                intent.putExtra("productImgUrls", urls);
                startActivity(intent);
            }

            @Override
            public void showDialogExpectedPrice(View itemLayoutView, SpecificationBean specificationBean) {
                List<SlaveShopEstimateCostBean> slaveShopEstimateCostList = specificationBean.getSlaveShopEstimateCostList();
                // More than one shop estimate opens the estimate list dialog. A null list, or one
                // with zero or one entry, opens the specification detail screen instead, this time
                // without image URLs.
                if (slaveShopEstimateCostList != null && slaveShopEstimateCostList.size() > 1) {
                    showEstimateNextDialog(slaveShopEstimateCostList);
                } else {
                    Intent intent = new Intent(mContext, SpecificationDetailActivity.class);
                    intent.putExtra("specificationBean", specificationBean);
                    startActivity(intent);
                }
            }

            @Override
            public void editSalesPrice(View itemLayoutView, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                // The tapped view picks the action. Supply price, KA price, sales price and
                // priority open the shared edit dialog with type codes 3, 2, 0 and 4. Trade price
                // opens the special price dialog with pop type 1, and cost price opens purchase-in
                // details keyed by the basic specification id.
                switch (itemLayoutView.getId()) {
                    case R.id.ll_cost_price:   //采购入库价,跳转入库详情。给的基础规格id。
                        PurchaseInDetailsHelper.jumpPurchaseInDetails(getActivity(), specificationBean.getProductBasicSpecificationId());
                        break;
                    case R.id.tv_supplyPrice: //供货价
                        showEditSalesPrice(specificationBean, 3);
                        break;
                    case R.id.tv_keyAccount_price:
                        showEditSalesPrice(specificationBean, 2);
                        break;
                    case R.id.tv_trade_price:
                        specificationBean.setPopDialogType(1);
                        showEditSpecialPrice(specificationBean, specificationBean.getSpecificationId());
                        break;
                    case R.id.tv_item_sales_price:
                        showEditSalesPrice(specificationBean, 0);
                        break;
                    case R.id.tv_see_sales_volume:
                        showSalesVolumeDialogFragment(specificationBean);
                        break;
                    case R.id.tv_sort_no: //优先级
                        showEditSalesPrice(specificationBean, 4);
                        break;
                }
            }

            @Override
            public void currentStock(View itemLayoutView, ProductBean productBean, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                currentSelectProductBean = productBean;
                // The product is remembered as well, because the crawler result handled in
                // initLiveData shows it alongside the specification.
                switch (itemLayoutView.getId()) {
                    case R.id.ll_item_current_stock:
                        showProductDialogFragment(productBean, specificationBean);
                        break;
                    case R.id.ll_waitStock:
                        showWaitStockDialogFragment(
                                productBean, specificationBean
                        );
                        break;
                    case R.id.tv_ProductCrawler:
                        // The result of this request arrives through getProductCrawlerVOLive,
                        // which is observed in initLiveData.
                        mPresenter.productCrawler(specificationBean.getProductBasicSpecificationId());
                        break;
                }
            }

            @Override
            public void specialOfferPrice(View itemLayoutView, ProductBean productBean, SpecificationBean specificationBean) {
                selectSpecification = specificationBean;
                showEditSpecialPrice(selectSpecification);
            }

            @Override
            public void onItemChildClickListener(String specificationId, ProductBean productBean, SpecificationBean specificationBean) {
                // Taps without a specification id are ignored. Both fields must be set before the
                // dialog opens, since showShopStockDialog builds its content from
                // selectSpecification and myProductBeans.
                if (BaseUtil.isEmpty(specificationId)) {
                    return;
                }
                myProductBeans=productBean;
                selectSpecification = specificationBean;
                showShopStockDialog(null);
            }
        });


        // Pull-to-refresh and load-more both reload the cart first, so the quantities shown stay
        // current. Refresh then asks for page 1; load-more increments page, and onSearchSuccess
        // undoes that increment if the page is empty.
        mBinding.srlStockLackRefresh.setEnableLoadMore(true);
        mBinding.srlStockLackRefresh.setOnRefreshListener(refreshlayout -> {
            mPresenter.getShopCartProductList();
            page = 1;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(this.available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(this.available);
            } else {
                mPresenter.searchProductList(this.available, searchProductList);
            }
        });
        mBinding.srlStockLackRefresh.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.getShopCartProductList();
            page++;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(this.available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(this.available);
            } else {
                mPresenter.searchProductList(this.available, searchProductList);
            }
        });
        // When a specification is changed elsewhere, the matching specification (same id) inside
        // each product with the same product id is replaced by the received object, and then all
        // rows are redrawn. Only the first matching specification per product is swapped.
        LiveEventBus.get().with("SPECIFICATIONDETAIL_DATA_CHANGE", SpecificationBean.class).observe(this, specificationBean -> {
            ArrayList<ProductBean> productBeans = adapter.getData();
            if (specificationBean == null) {
                return;
            }
            for (ProductBean productBean : productBeans) {
                if (productBean.getProductId().equals(specificationBean.getProductId())) {
                    ArrayList<SpecificationBean> specifications = productBean.getSpecifications();
                    for (int i = 0; i < specifications.size(); i++) {
                        SpecificationBean specificationBean1 = specifications.get(i);
                        if (specificationBean1.getSpecificationId().equals(specificationBean.getSpecificationId())) {
                            specifications.set(i, specificationBean);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        // This event is acted on only while this fragment is marked visible. It then copies all
        // five filters, shows loading and reloads from page 1.
        LiveEventBus.get().with("STOCKSCREEN_CONDITION_CHANGE", StockScreenBean.class).observe(this, stockScreenBean -> {
            if (stockScreenBean == null) {
                return;
            }
            if (!currentUserVisible) {
                return;
            }
            available = stockScreenBean.getAvailable();
            isAppDisplay = stockScreenBean.getIsAppDisplay();
            categoryId = stockScreenBean.getCategoryId();
            specificationType = stockScreenBean.getSpecificationType();
            isInStock = stockScreenBean.getIsInStock();
            showLoading();
            this.page = 1;
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(this.available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(this.available);
            } else {
                mPresenter.searchProductList(this.available, searchProductList);
            }
        });


    }

    /**
     * One dialog instance is reused. If it is still added, it is removed first, because showing a
     * fragment instance that is already added fails.
     */
    private void showSalesVolumeDialogFragment(SpecificationBean specificationBean) {
        if (salesVolumeDialogFragment == null) {
            salesVolumeDialogFragment = new SalesVolumeDialogFragment();
        }
        if (salesVolumeDialogFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(salesVolumeDialogFragment).commit();
        }

        salesVolumeDialogFragment.setSpecificationBean(specificationBean);
        salesVolumeDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * A new estimate dialog is built on each call, and its list is filled after it is shown.
     */
    private void showEstimateNextDialog(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {
        EstimateNextDialog estimateNextDialog = new EstimateNextDialog(getActivity()).builder()
                .setGravity(Gravity.CENTER);
        estimateNextDialog.setCancelable(true)
                .show();
        estimateNextDialog.setList(slaveShopEstimateCostBeans);
    }


    @Override
    protected void initData() {
        // First load, using the same three-way choice of search as every other reload.
        if ("bands".equals(categoryType)) {
            mPresenter.searchBrandProductList(this.available);
        } else if ("merchantType".equals(categoryType)) {
            mPresenter.searchMerchantTypeProductList(this.available);
        } else {
            mPresenter.searchProductList(this.available, searchProductList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        currentUserVisible = isVisibleToUser;
        if (isVisibleToUser) {

            StockScreenBean stockScreenBean = new StockScreenBean();
            //可用，不可用
            stockScreenBean.setAvailable(available);
            //全部，微商城商品
            stockScreenBean.setIsAppDisplay(isAppDisplay);
            //全部库存，虚拟库存
            stockScreenBean.setSpecificationType(specificationType);
            stockScreenBean.setCategoryId(categoryId);
            //全部，云品类，非云品类
            stockScreenBean.setIsInStock(isInStock);
            Activity_Purchase.setStockScreenBean(stockScreenBean);

            showLoading();
            if ("bands".equals(categoryType)) {
                mPresenter.searchBrandProductList(this.available);
            } else if ("merchantType".equals(categoryType)) {
                mPresenter.searchMerchantTypeProductList(this.available);
            } else {
                mPresenter.searchProductList(this.available, searchProductList);
            }

        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public String getSearchKey() {
        // Keyword typed into the search box, read by the presenter on each search.
        return mBinding.cetWarningProductKey.getText().toString();
    }

    @Override
    public void onSearchSuccess(ArrayList<ProductBean> productBeans) {
        // Page 1 replaces the list, and a null result is treated as empty. The "no data" toast
        // appears only when a keyword was typed, so an unfiltered empty list stays silent.
        if (page == 1) {
            if (productBeans == null) {
                productBeans = new ArrayList<>();
            }
            data = productBeans;
            adapter.setData(productBeans);
            if (data.size() == 0) {
                if (!BaseUtil.isEmpty(mBinding.cetWarningProductKey.getText().toString())) {
                    showToast("暂无数据");
                }
            }
        } else if (page > 1) {
            // An empty later page rolls page back, so the next load-more asks for the same page
            // again: if page 3 comes back empty, page returns to 2 and the next pull requests 3
            // once more.
            if (productBeans == null || productBeans.size() < 1) {
                page--;
                showToast("没有更多数据了！");
            } else {
                adapter.addData(productBeans);
            }
        }
    }

    @Override
    public String getCategoryId() {
        return productCategoryId;
    }

    public String getCategoryId2() {
        return categoryId;
    }

    /**
     * Requires a specification to have been selected by one of the item listeners, because
     * selectSpecification starts as null.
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

    public String getIsAppDisplay() {
        return isAppDisplay;
    }

    @Override
    public SpecificationBean getSelectItemData() {
        return selectSpecification;
    }

    @Override
    public void addCartSuccess() {
        mPresenter.getShopCartProductList();
    }

    @Override
    public void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartBeans) {
        // Saves the fetched cart under the shared key that getShopCartList reads back, then
        // redraws every row.
        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The LiveData path does the same work as getShopCartListSuccess: it stores the cart under
        // the same key and redraws.
        mPresenter.getShopCartProductListLive().observe(this, shopCartBeans -> {
            sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shopCartBeans);
            adapter.notifyDataSetChanged();
        });
        mPresenter.getProductCrawlerVOLive().observe(this, crawlerBeans -> {
            // The crawler dialog opens only for more than one result; an empty list or a single
            // result shows the no-data toast.
            if (ObjectUtils.isNotEmpty(crawlerBeans) && crawlerBeans.size() > 1) {
                showProductCrawlerDialog(crawlerBeans, selectSpecification, currentSelectProductBean);
            } else {
                showToast("暂无数据");
            }
        });
    }

    @Override
    public ArrayList<Serializable> getShopCartList() {
        // Reads back the cart list stored under "shoppingCardProductList" and returns it through a
        // raw ArrayList cast.
        return (ArrayList) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
    }

    @Override
    public void deleteCartSuccess() {
        mPresenter.getShopCartProductList();
    }

    @Override
    public void onUpdateThresholdSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdatePurchaseCycleSuccess() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onUpdateSalesPriceSuccess() {
        showToast("提交成功！");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateBatchPriceSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOtherShopQuantitySuccess(List<OtherShopQuantityBean> shopQuantityBeanList) {
        // A null or empty list shows nothing; otherwise the per-shop stock dialog is opened.
        if (BaseUtil.isEmptyList(shopQuantityBeanList)) {
            return;
        }
        if (shopQuantityBeanList.size() > 0) {
            showShopStockDialog(shopQuantityBeanList);
        }
    }

    // 弹出各门店库存
    private void showShopStockDialog(List<OtherShopQuantityBean> shopQuantityBeanList) {
        // The dialog is built once and reused. On each call its content is rebuilt from the
        // selected specification's product name, specification name, basic specification id and
        // supplier shop quantity, plus the preview image of myProductBeans.
        if (shopSumStockDialog == null) {
            shopSumStockDialog = new ShopSumStockDialog(getActivity()).builder()
                    .setGravity(Gravity.CENTER);
        }
        shopSumStockDialog.setCancelable(true)
                .show();
        OtherShopStockCustomizeBean otherShopStockCustomizeBean = new OtherShopStockCustomizeBean(
                selectSpecification.getProductName(),
                selectSpecification.getSpecificationName(),
                selectSpecification.getProductBasicSpecificationId(),
                myProductBeans.getProductPreviewImageURL(),
                selectSpecification.getSupplierShopQuantity());
        shopSumStockDialog.setList(otherShopStockCustomizeBean);
    }

    @Override
    public void listSlaveShopEstimateCostSuccess(List<SlaveShopEstimateCostBean> slaveShopEstimateCostBeans) {
        // The estimate dialog opens only when at least one shop estimate is returned.
        if (slaveShopEstimateCostBeans.size() > 0) {
            showEstimateNextDialog(slaveShopEstimateCostBeans);
        }
    }

    @Override
    public void hideRefresh() {
        // The binding view is checked for null before the refresh animation is ended.
        if (mBinding.srlStockLackRefresh != null) {
            mBinding.srlStockLackRefresh.finishRefresh();
        }
    }

    @Override
    public void hideLoadMore() {
        if (mBinding.srlStockLackRefresh != null) {
            // Ends the load-more animation after a 200 ms delay.
            mBinding.srlStockLackRefresh.finishLoadMore(200);
        }
    }

    @Override
    public Integer getBufferProductList() {
        return null;
    }

    @Override
    public String getSearchType() {
        return null;
    }

    @Override
    public String getSpecificationType() {
        return specificationType;
    }

    @Override
    public String getIsInStock() {
        return isInStock;
    }

    private void showEditInput(SpecificationBean specificationBean) {
        final EditText inputServer = new EditText(getActivity());
        // Edits the cart quantity as a decimal number with at most two fraction digits. Confirming
        // an empty field sends 0, and the value is scaled to two places, so "3" is sent as 3.00.
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //保留两位小数
        CashierInputFilter cashierInputFilter = new CashierInputFilter(2);
        InputFilter[] filters = {cashierInputFilter};
        inputServer.setFilters(filters);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("修改数量").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancel hides the soft keyboard explicitly before dismissing the dialog.
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputServer.getWindowToken(), 0);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
        builder.setPositiveButton("确定", (dialog, which) -> {
            String s = inputServer.getText().toString();
            if (BaseUtil.isEmpty(s)) {
                s = "0";
            }
            mPresenter.addProductToCart(new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP));
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();

    }

    private void showEditPurchaseCycle(SpecificationBean specificationBean) {
        final EditText inputServer = new EditText(getActivity());
        // Purchase cycle input takes signed whole numbers of up to 6 characters, and the text is
        // passed unchanged to the presenter, including an empty string.
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("修改采购周期").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String s = inputServer.getText().toString();
            mPresenter.updatePurchasingCycle(s);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showEditThresholdValue(SpecificationBean specificationBean) {
        final EditText inputServer = new EditText(getActivity());
        // Warning value input has the same limits as the purchase cycle input, and the selected
        // specification's id is passed explicitly with it.
        inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("修改预警值").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String s = inputServer.getText().toString();
            mPresenter.updateThresholdValue(s, selectSpecification.getSpecificationId());
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showEditSpecialPrice(SpecificationBean specificationBean) {
        // Sales-price style taps use pop type 0, while the trade price path sets 1 before calling
        // the same inherited dialog.
        specificationBean.setPopDialogType(0);
        showEditSpecialPrice(specificationBean, specificationBean.getSpecificationId());
    }

    private void showEditSalesPrice(SpecificationBean specificationBean, int type) {
        final EditText inputServer = new EditText(getActivity());
        String title;
        // The type code picks the dialog title: 1 wholesale, 2 KA, 3 supply, 4 priority, and
        // anything else (0 from the sales price tap) the sales price.
        if (type == 1) {
            title = "批发价";
        } else if (type == 2) {
            title = "KA价";
        } else if (type == 3) {
            title = "供货价";
        } else if (type == 4) {
            title = "优先级";
        } else {
            title = "售价";
        }
        //输入优先级时，输入法只支持输入数字
        if (type == 4) {
            // Priority accepts digits only. Price types also accept a dot, are limited to 12
            // characters, and the shared textWatcher trims them to two decimals.
            inputServer.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputServer.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            inputServer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            inputServer.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        inputServer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        inputServer.addTextChangedListener(textWatcher);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("修改" + title).setIcon(android.R.drawable.ic_dialog_info).setView(inputServer)
                .setNegativeButton("取消", null);
        String finalTitle = title;
        builder.setPositiveButton("确定", (dialog, which) -> {
            String s = inputServer.getText().toString();
            // An empty field shows a toast and sends nothing; the standard dialog button still
            // closes the dialog.
            if (BaseUtil.isEmpty(s)) {
                showToast("请填写新" + finalTitle);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            }

            // Wholesale edits send a TradePriceBean that carries the new price together with the
            // specification's current price, name and split relation data.
            if (type == 1) {
                TradePriceBean tradePriceBean = new TradePriceBean();
                //商品规格ID
                tradePriceBean.setId(specificationBean.getSpecificationId());
                tradePriceBean.setProductId(specificationBean.getProductId());
                tradePriceBean.setWholesalePrice(s);
                tradePriceBean.setPrice(specificationBean.getPrice());
                tradePriceBean.setSpecificationName(specificationBean.getSpecificationName());
                tradePriceBean.setSplitBasicSpecificationId(specificationBean.getSplitBasicSpecificationId());
                tradePriceBean.setSpecificationRelationNum(specificationBean.getSpecificationRelationNum());
                mPresenter.updateWholesalePrice(tradePriceBean, selectSpecification.getSpecificationId());
            } else if (type == 2) {
                //KA价
                mPresenter.updateKeyAccountPrice(s, selectSpecification.getSpecificationId());
            } else if (type == 3) {
                //供货价
                mPresenter.updateSupplyPrice(s, selectSpecification.getSpecificationId());
            } else if (type == 4) {
                //修改优先级
                int priority;
                // Only whole numbers of at least 1 are accepted: "0" is rejected, and a long value
                // such as "99999999999" overflows int, so it is rejected as well. The raw text s,
                // not the parsed number, is what gets sent.
                try {
                    priority = Integer.parseInt(s.trim());
                } catch (NumberFormatException e) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                if (priority < 1) {
                    showToast("请输入正整数");
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                mPresenter.updateSortNo(selectSpecification.getProductId(), s, selectSpecification.getSpecificationId());
            } else {
                // Sales price updates send the new price text, the specification's current price
                // as the old price, and the specification id.
                UpdateSalesPriceParamsBean updateSalesPrice = new UpdateSalesPriceParamsBean();
                //新价格
                updateSalesPrice.setNewPrice(s);
                //原价格
                updateSalesPrice.setOldPrice(specificationBean.getPrice());
                //商品规格ID
                updateSalesPrice.setProductSpecificationId(specificationBean.getSpecificationId());
                mPresenter.updateSalesPrice(updateSalesPrice);
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    /**
     * 规格修改成功的回调
     */
    @Override
    public void onUpdateSpecificationSuccess(SpecificationOperationTypeBean specificationOperationTypeBean) {
        // Merges the returned changes into the selected specification, then redraws the rows and
        // hides the keyboard. requireNonNull throws if the fragment is no longer attached to an
        // activity.
        selectSpecification = specificationOperationTypeBean.againSetUpSpecificationInfo(selectSpecification);
        adapter.notifyDataSetChanged();
        //隐藏键盘
        KeyBoardUtil.hideSoftKeyBoard(Objects.requireNonNull(getActivity()).getWindow());
    }

    /**
     * 限制小数点后最多两位
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 删除“.”后面超过2位后的数据
            String text = s.toString().trim();
            int index = text.indexOf(".");
            if (index < 0) {
                return;
            }
            // With more than two digits after the dot, one character is deleted at the third
            // decimal place: "12.345" has its dot at index 2, so 6 - 2 - 1 = 3 > 2, and delete(5,
            // 6) leaves "12.34". Each deletion fires the watcher again, so longer tails shrink one
            // character per pass until two digits remain.
            if (text.length() - index - 1 > 2) {
                s.delete(index + 3, index + 4);
            }
        }
    };
}
