/*
 * Backs a product-list fragment. It reads the search text, category, paging and filter values from
 * the view and runs one of three product searches. Before the list goes to the view, it marks each
 * returned specification with the quantity already in the view's cart and copies each product's
 * sort number onto its specifications. It also adds the selected specification to the cart through
 * the inherited SpecificationManagePresenter logic, updates a purchasing cycle, and queries
 * other-shop stock and branch estimated costs. Every request goes through one ProductListModel,
 * and the callbacks hide the view's indicators before they check the response code.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.temquery.ProductListQueryBean;
import com.brilalio.erp.fragment.datacenter.Fragment_ProductList;
import com.brilalio.erp.mvvp.contract.ProductListContract;
import com.brilalio.erp.mvvp.model.ProductListModel;
import com.brilalio.erp.mvvp.presenter.productcenter.SpecificationManagePresenter;
import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FragmentProductListPresenter extends SpecificationManagePresenter<Fragment_ProductList> implements ProductListContract.Presenter {
    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    private ProductListModel model;

    public FragmentProductListPresenter() {
        model = new ProductListModel();
    }

    @Override
    public void searchProductList(String available, String searchProductList) {
        // A null search key or category id becomes an empty string. isAppDisplay and categoryId2
        // are passed on unchanged, even if null.
        String searchKey = mView.getSearchKey();
        if (searchKey == null) {
            searchKey = "";
        }
        String categoryId = mView.getCategoryId();
        if (categoryId == null) {
            categoryId = "";
        }

        int page = mView.getPage();
        int limit = mView.getLimit();
        String isAppDisplay = mView.getIsAppDisplay();

        String categoryId2 = mView.getCategoryId2();

        // Arguments are positional: here the category id goes in the third slot, categoryId2 in
        // the seventh, and the searchProductList parameter in the eighth.
        ProductListQueryBean productListQueryBean = new ProductListQueryBean(available, searchKey, categoryId, page, limit, isAppDisplay, categoryId2, searchProductList, "", mView.getSpecificationType());
        productListQueryBean.setIsInStock(mView.getIsInStock());
        model.searchProductList(productListQueryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    // Cart merge: for each cart entry, every specification of every returned
                    // product is scanned. Where the specification ids match, addCartNum is set to
                    // the cart amount; for example, a cart entry for specification 12 with amount
                    // 3 makes specification 12 show 3.
                    ArrayList<Serializable> pList = mView.getShopCartList();
                    if (pList != null) {
                        for (ShopCartBean bean : (ArrayList<ShopCartBean>) (ArrayList) pList) {
                            // An empty or null result leaves nothing to mark, so the loop exits at
                            // the first cart entry.
                            if (responseEntity.getContent() != null && responseEntity.getContent().size() >= 1) {
                                Iterator<ProductBean> iterator = responseEntity.getContent().iterator();
                                while (iterator.hasNext()) {
                                    ProductBean bean1 = iterator.next();
                                    for (SpecificationBean specificationBean : bean1.getSpecifications()) {
                                        // equals is called on the cart entry's id. A null id on
                                        // the specification side therefore just fails to match.
                                        if (bean.getProductSpecificationId().equals(specificationBean.getSpecificationId()))
                                            specificationBean.setAddCartNum(new BigDecimal(bean.getAmount()));
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Runs after the cart merge and before onSearchSuccess, so the view gets
                    // specifications that carry both the cart count and the sort number.
                    fillProductSortNoToSpecifications(responseEntity.getContent());
                    mView.onSearchSuccess(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 将商品信息排序序号填充到商品规格, 为后续规格排序提供条件. 无论排序字段是什么, 排序序号都 放进去, 以免遗漏.
     *
     * @param products
     */
    private void fillProductSortNoToSpecifications(ArrayList<ProductBean> products) {
        // A null list is skipped. Products with a null sortNo or null specifications are also
        // skipped, so their specifications keep their existing sortNo.
        if (products == null) {
            return;
        }

        for (ProductBean pBean : products) {
            if (pBean.getSortNo() != null && pBean.getSpecifications() != null) {
                for (SpecificationBean sBean : pBean.getSpecifications()) {
                    // Every specification of a product gets that product's sort number, so
                    // specifications of one product share a single value.
                    sBean.setSortNo(pBean.getSortNo());
                }
            }

        }
    }

    @Override
    public void searchMerchantTypeProductList(String available) {
        String searchKey = mView.getSearchKey();
        if (searchKey == null) {
            searchKey = "";
        }
        String categoryId = mView.getCategoryId();
        if (categoryId == null) {
            categoryId = "";
        }

        int page = mView.getPage();
        int limit = mView.getLimit();
        String isAppDisplay = mView.getIsAppDisplay();
        // Unlike searchProductList, this search shows loading before its request.
        mView.showLoading();
        // Here the category id goes in the seventh slot and the third slot stays empty; the cart
        // merge and sort-number fill that follow are the same as in searchProductList.
        ProductListQueryBean productListQueryBean = new ProductListQueryBean(available, searchKey, "", page, limit, isAppDisplay, categoryId, "", "", mView.getSpecificationType());
        productListQueryBean.setIsInStock(mView.getIsInStock());
        model.searchMerchantTypeProductList(productListQueryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    ArrayList<Serializable> pList = mView.getShopCartList();
                    if (pList != null) {
                        for (ShopCartBean bean : (ArrayList<ShopCartBean>) (ArrayList) pList) {
                            if (responseEntity.getContent() != null && responseEntity.getContent().size() >= 1) {
                                Iterator<ProductBean> iterator = responseEntity.getContent().iterator();
                                while (iterator.hasNext()) {
                                    ProductBean bean1 = iterator.next();
                                    for (SpecificationBean specificationBean : bean1.getSpecifications()) {
                                        if (bean.getProductSpecificationId().equals(specificationBean.getSpecificationId()))
                                            specificationBean.setAddCartNum(new BigDecimal(bean.getAmount()));
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    fillProductSortNoToSpecifications(responseEntity.getContent());
                    mView.onSearchSuccess(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void searchBrandProductList(String available) {
        String searchKey = mView.getSearchKey();
        if (searchKey == null) {
            searchKey = "";
        }
        String categoryId = mView.getCategoryId();
        if (categoryId == null) {
            categoryId = "";
        }
        int page = mView.getPage();
        int limit = mView.getLimit();
        String isAppDisplay = mView.getIsAppDisplay();
        // Uses the shorter constructor, without the searchProductList slot; the category id again
        // sits in the seventh position.
        ProductListQueryBean productListQueryBean = new ProductListQueryBean(available, searchKey, "", page, limit, isAppDisplay, categoryId, "", mView.getSpecificationType());
        productListQueryBean.setIsInStock(mView.getIsInStock());
        mView.showLoading();
        model.searchBrandProductList(productListQueryBean, new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    ArrayList<Serializable> pList = mView.getShopCartList();
                    if (pList != null) {
                        for (ShopCartBean bean : (ArrayList<ShopCartBean>) (ArrayList) pList) {
                            if (responseEntity.getContent() != null && responseEntity.getContent().size() >= 1) {
                                Iterator<ProductBean> iterator = responseEntity.getContent().iterator();
                                while (iterator.hasNext()) {
                                    ProductBean bean1 = iterator.next();
                                    for (SpecificationBean specificationBean : bean1.getSpecifications()) {
                                        if (bean.getProductSpecificationId().equals(specificationBean.getSpecificationId()))
                                            specificationBean.setAddCartNum(new BigDecimal(bean.getAmount()));
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    fillProductSortNoToSpecifications(responseEntity.getContent());
                    mView.onSearchSuccess(responseEntity.getContent());
                } else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void addProductToCart(final BigDecimal newNum) {
        // The selected specification supplies product and specification ids and names, and the new
        // amount is sent as its BigDecimal string. Cart handling and the result are left to the
        // superclass, keyed by the specification id.
        final SpecificationBean specificationBean = mView.getSelectItemData();

        Map<String, String> parmas = new HashMap<>();
        parmas.put("productId", specificationBean.getProductId());
        parmas.put("productSpecificationId", specificationBean.getSpecificationId());
        parmas.put("productName", specificationBean.getProductName());
        parmas.put("productSpecificationName", specificationBean.getSpecificationName());
        parmas.put("amount", newNum.toString());
        super.addProductToCart(newNum, specificationBean.getSpecificationId(), parmas);
    }

    /**
     * 修改采购周期
     *
     * @param purchaseCycle
     */
    @Override
    public void updatePurchasingCycle(final String purchaseCycle) {
        // Empty input stops here with a prompt; no request is made and no loading is shown.
        if (BaseUtil.isEmpty(purchaseCycle)) {
            mView.showToast("请输入采购周期");
            return;
        }
        // The id comes from the view as text and must parse as a long, or the call throws before
        // any request.
        Long specificationId = Long.parseLong(mView.getSpecificationId());
        // Captured before the request, so the callback updates this same object even if the view's
        // selection changes while the request runs.
        final SpecificationBean specificationBean = mView.getSelectItemData();
        mView.showLoading();
        model.updatePurchasingCycle(specificationId, purchaseCycle, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                mView.hideLoading();
                // The server message is toasted for success and error codes alike.
                mView.showToast(responseEntity.getMessage());
                if (responseEntity.getCode() == 100) {
                    // The local specification changes only on code 100. The text is parsed as a
                    // double, so "7.5" becomes 7.5.
                    specificationBean.setPurchasingCycle(Double.parseDouble(purchaseCycle));
                    mView.onUpdatePurchaseCycleSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 查询其他商店的库存
     *
     * @param productBasicSpecificationId
     */
    @Override
    public void getOtherShopQuantity(String productBasicSpecificationId) {
        mView.showLoading();
        model.getOtherShopQuantity(productBasicSpecificationId, new OnResponseCallback<List<OtherShopQuantityBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> responseEntity) throws Exception {
                mView.hideLoading();
                // On a non-100 code only the loading is hidden; no message is shown.
                if (responseEntity.getCode() == 100) {
                    mView.onOtherShopQuantitySuccess(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 查询分店预估成本
     *
     * @param selectedCurrentShopId
     * @param productBasicSpecificationId
     */
    @Override
    public void listSlaveShopEstimateCost(String selectedCurrentShopId, String productBasicSpecificationId) {
        mView.showLoading();
        // Both ids are passed to the model as given. A non-100 code shows the server message, and
        // on code 100 the view receives the returned list.
        model.listSlaveShopEstimateCost(selectedCurrentShopId,productBasicSpecificationId, new OnResponseCallback<List<SlaveShopEstimateCostBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SlaveShopEstimateCostBean>> responseEntity) throws Exception {
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
                    mView.listSlaveShopEstimateCostSuccess(responseEntity.getContent());
                }else {
                    mView.showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

}
