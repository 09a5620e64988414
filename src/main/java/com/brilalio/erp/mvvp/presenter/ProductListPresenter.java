/*
 * Drives a product list screen whose add-to-cart logic is inherited from
 * SpecificationManagePresenter. The three search methods read the key, type, category, page, limit
 * and in-stock filter from the view, build a ProductListQueryBean and call ProductListModel. When
 * a search returns code 100, the cart quantities held by the view are written onto the returned
 * specifications with matching ids. Each product's sortNo is then copied to its specifications
 * before the list goes to onSearchSuccess. The class also updates a specification's purchasing
 * cycle and loads other-shop quantities and slave-shop estimate costs. Each request is bracketed
 * by showLoading and hideLoading.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.temquery.ProductListQueryBean;
import com.brilalio.erp.mvvp.contract.ProductListContract;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.presenter.productcenter.SpecificationManagePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListPresenter extends SpecificationManagePresenter<ProductListActivity> implements ProductListContract.Presenter {
    private ProductListModel model = new ProductListModel();
    private Integer providerType;

    public void setProviderType(Integer providerType) {
        this.providerType = providerType;
    }

    @Override
    public void searchProductList(String available, String searchProductList) {
        // A null key or category becomes an empty string before it goes into the query. searchType
        // is passed as is, so it may be null.
        String searchKey = mView.getSearchKey();
        String searchType = mView.getSearchType();
        searchKey = searchKey == null ? "" : searchKey;
        String searchCategoryId = mView.getCategoryId();
        searchCategoryId = searchCategoryId == null ? "" : searchCategoryId;
        int page = mView.getPage();
        int limit = mView.getLimit();
        Integer bufferProductList = mView.getBufferProductList();

        // The method's own searchProductList argument goes in the slot that the merchant and brand
        // searches fill with an empty string.
        ProductListQueryBean queryBean = new ProductListQueryBean(available,
                searchKey, searchCategoryId, page, limit, "",
                "", searchProductList, searchType);
        if (ObjectUtils.isNotEmpty(bufferProductList) && bufferProductList == 1) {
            //仅当bufferProductList为1时才设置该参数，否则不设置（即为null）
            queryBean.setBufferProductList(bufferProductList);
        }
        queryBean.setIsInStock(mView.getIsInStock());
        mView.showLoading();
        model.searchProductList(queryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                // Load-more, refresh and loading indicators are all cleared whatever the response
                // code, because any of them may have started this search.
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The cart list is typed as Serializable and double-cast through a raw
                    // ArrayList, so every element must really be a ShopCartBean, or the loop
                    // throws ClassCastException.
                    ArrayList<Serializable> shopCartList = mView.getShopCartList();
                    if (shopCartList != null) {
                        for (ShopCartBean shopCartBean : (ArrayList<ShopCartBean>) (ArrayList) shopCartList) {
                            // This check sits inside the cart loop, so an empty or null result
                            // breaks on the first cart item and skips the whole merge.
                            if (response.getContent() == null || response.getContent().size() < 1) {
                                break;
                            }
                            for (ProductBean productBean : response.getContent()) {
                                if (productBean.getSpecifications() == null) {
                                    continue;
                                }
                                for (SpecificationBean specificationBean : productBean.getSpecifications()) {
                                    // equals is called on the cart item's id, so each cart item
                                    // needs a non-null productSpecificationId. If several cart
                                    // items match one specification, the last one's amount wins.
                                    if (shopCartBean.getProductSpecificationId().equals(specificationBean.getSpecificationId())) {
                                        // The cart amount string is parsed and rounded to two
                                        // places with HALF_UP, so "3" becomes 3.00 and "1.005"
                                        // becomes 1.01.
                                        BigDecimal amount = new BigDecimal(shopCartBean.getAmount());
                                        specificationBean.setAddCartNum(amount.setScale(2, RoundingMode.HALF_UP));

                                    }
                                }

                            }
                        }
                    }

                    // sortNo is copied after the cart merge and before the view receives the list,
                    // so the view gets specifications that already carry both values.
                    fillProductSortNoToSpecifications(response.getContent());

                    mView.onSearchSuccess(response.getContent());
                } else {
                    // With a code other than 100, onSearchSuccess is not called, so the list
                    // already on screen stays and only the server message is shown.
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                // Failures toast the throwable's message, which may be null, after clearing all
                // indicators.
                mView.showToast(e.getMessage());
            }
        });

    }

    /**
     * 将每个{@link ProductBean#getSortNo()}填充到
     * 其下每个{@link SpecificationBean#setSortNo(Integer)}中
     */
    private void fillProductSortNoToSpecifications(ArrayList<ProductBean> productBeanList) {
        if (productBeanList == null) {
            return;
        }
        for (ProductBean data : productBeanList) {
            // A product whose sortNo is null leaves its specifications' sortNo untouched instead
            // of clearing it.
            if (data.getSortNo() != null && data.getSpecifications() != null) {
                for (SpecificationBean child : data.getSpecifications()) {
                    child.setSortNo(data.getSortNo());
                }
            }
        }
    }

    /**
     * The flow matches searchProductList, with three differences: no bufferProductList filter, an
     * empty string where the searchProductList argument would go, and showLoading called before
     * the query is built.
     */
    @Override
    public void searchMerchantTypeProductList(String available) {
        String searchKey = mView.getSearchKey();
        String searchType = mView.getSearchType();

        searchKey = searchKey == null ? "" : searchKey;
        String searchCategoryId = mView.getCategoryId();
        searchCategoryId = searchCategoryId == null ? "" : searchCategoryId;

        int page = mView.getPage();
        int limit = mView.getLimit();

        mView.showLoading();

        ProductListQueryBean queryBean = new ProductListQueryBean(available,
                searchKey, searchCategoryId, page, limit, "",
                "", "", searchType);
        queryBean.setIsInStock(mView.getIsInStock());

        model.searchMerchantTypeProductList(queryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ArrayList<Serializable> shopCartList = mView.getShopCartList();
                    if (shopCartList != null) {
                        for (ShopCartBean shopCartBean : (ArrayList<ShopCartBean>) (ArrayList) shopCartList) {
                            if (response.getContent() == null || response.getContent().size() < 1) {
                                break;
                            }
                            for (ProductBean productBean : response.getContent()) {
                                if (productBean.getSpecifications() == null) {
                                    continue;
                                }
                                for (SpecificationBean specificationBean : productBean.getSpecifications()) {
                                    if (shopCartBean.getProductSpecificationId().equals(specificationBean.getSpecificationId())) {
                                        BigDecimal amount = new BigDecimal(shopCartBean.getAmount());
                                        // Unlike searchProductList, the parsed amount is stored
                                        // without rescaling, so "3" stays 3 rather than 3.00.
                                        specificationBean.setAddCartNum(amount);
                                    }
                                }
                            }
                        }
                    }

                    fillProductSortNoToSpecifications(response.getContent());

                    mView.onSearchSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }

    /**
     * The flow is the same as searchMerchantTypeProductList except that the request goes to the
     * brand endpoint of the model.
     */
    @Override
    public void searchBrandProductList(String available) {
        String searchKey = mView.getSearchKey();
        String searchType = mView.getSearchType();

        searchKey = searchKey == null ? "" : searchKey;
        String searchCategoryId = mView.getCategoryId();
        searchCategoryId = searchCategoryId == null ? "" : searchCategoryId;

        int page = mView.getPage();
        int limit = mView.getLimit();

        mView.showLoading();

        ProductListQueryBean queryBean = new ProductListQueryBean(available,
                searchKey, searchCategoryId, page, limit, "",
                "", "", searchType);
        queryBean.setIsInStock(mView.getIsInStock());

        model.searchBrandProductList(queryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ArrayList<Serializable> shopCartList = mView.getShopCartList();
                    if (shopCartList != null) {
                        for (ShopCartBean shopCartBean : (ArrayList<ShopCartBean>) (ArrayList) shopCartList) {
                            if (response.getContent() == null || response.getContent().size() < 1) {
                                break;
                            }
                            for (ProductBean productBean : response.getContent()) {
                                if (productBean.getSpecifications() == null) {
                                    continue;
                                }
                                for (SpecificationBean specificationBean : productBean.getSpecifications()) {
                                    if (shopCartBean.getProductSpecificationId().equals(specificationBean.getSpecificationId())) {
                                        BigDecimal amount = new BigDecimal(shopCartBean.getAmount());
                                        // Here too the amount keeps the scale of the cart string.
                                        specificationBean.setAddCartNum(amount);
                                    }
                                }
                            }
                        }
                    }

                    fillProductSortNoToSpecifications(response.getContent());

                    mView.onSearchSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }

    /**
     * The currently selected specification must be non-null, because all five map entries are read
     * from it.
     */
    @Override
    public void addProductToCart(final BigDecimal newNum) {
        SpecificationBean specificationBean = mView.getSelectItemData();
        Map<String, String> map = new HashMap<>();
        map.put("productId", specificationBean.getProductId());
        map.put("productSpecificationId", specificationBean.getSpecificationId());
        map.put("productName", specificationBean.getProductName());
        map.put("productSpecificationName", specificationBean.getSpecificationName());
        // The amount is sent as BigDecimal.toString, so 2.50 goes as "2.50". The specification id
        // is passed to the superclass separately from the map.
        map.put("amount", newNum.toString());
        super.addProductToCart(newNum, specificationBean.getSpecificationId(), map);
    }

    @Override
    public void updatePurchasingCycle(final String purchaseCycle) {
        // An input that BaseUtil.isEmpty reports as empty produces only a toast, and no request is
        // sent.
        if (BaseUtil.isEmpty(purchaseCycle)) {
            mView.showToast("请输入采购周期");
            return;
        }
        // parseLong throws NumberFormatException if the view's specification id is null or not
        // numeric. That happens before the loading view appears.
        Long specificationId = Long.parseLong(mView.getSpecificationId());
        // The selected item is captured before the request, so the callback updates the item
        // chosen at call time even if the selection changes meanwhile.
        final SpecificationBean selectItemData = mView.getSelectItemData();
        mView.showLoading();
        model.updatePurchasingCycle(specificationId, purchaseCycle, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    // The local bean changes only after code 100, so it matches what the server
                    // accepted. parseDouble turns "7" into 7.0.
                    selectItemData.setPurchasingCycle(Double.parseDouble(purchaseCycle));
                    mView.onUpdatePurchaseCycleSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getOtherShopQuantity(String productBasicSpecificationId) {
        mView.showLoading();
        model.getOtherShopQuantity(productBasicSpecificationId, new OnResponseCallback<List<OtherShopQuantityBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> response) throws Exception {
                mView.hideLoading();
                // A reply with a code other than 100 is dropped without a toast, unlike
                // listSlaveShopEstimateCost, which shows the message.
                if(response.getCode() == 100){
                    mView.onOtherShopQuantitySuccess(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void listSlaveShopEstimateCost(String selectedCurrentShopId, String productBasicSpecificationId) {
        mView.showLoading();
        model.listSlaveShopEstimateCost(selectedCurrentShopId, productBasicSpecificationId, new OnResponseCallback<List<SlaveShopEstimateCostBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SlaveShopEstimateCostBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.listSlaveShopEstimateCostSuccess(response.getContent());
                }else{
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
