/*
 * Turns product-list queries into calls on the product API service and relays each reply to the
 * caller's callback. Three search methods read the same query bean. Each one routes the bean's
 * search text into either a supplier-name parameter or a general search parameter, then calls its
 * own endpoint. The remaining methods pass their arguments straight through. Every request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so the callback's
 * onSuccess and onFailure run on the UI thread. The class declares no fields of its own.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.temquery.ProductListQueryBean;
import com.brilalio.erp.mvvp.contract.ProductListContract;
import com.brilalio.erp.mvvp.model.datacenter.SpecificationManageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductListModel extends SpecificationManageModel implements ProductListContract.Model {
    /**
     * This is the full product search. Besides the fields the merchant-type and brand searches
     * send, it also forwards the searched-product list, stock filter, buffered-product list and
     * provider type from the bean.
     */
    @Override
    public void searchProductList(ProductListQueryBean bean, OnResponseCallback callback) {
        // Both text parameters start empty and only one gets filled, so the server sees the search
        // text in exactly one of them.
        String searchString = "";
        String supplierName = "";
        // A search type of "supplierName" sends the text as the supplier name. Any other value
        // sends it as the general search string, including null, because equals is called on the
        // literal. Example: type "supplierName" with text "abc" gives searchString "" and
        // supplierName "abc".
        if ("supplierName".equals(bean.getSearchType())) {
            supplierName = bean.getSearchString();
        } else {
            searchString = bean.getSearchString();
        }
        // The thirteen arguments are positional, so their order must match the parameter order of
        // searcgProductList. Swapping two String arguments would compile and silently send wrong
        // values.
        RetrofitUtil.getInstance().getProductApiServer()
                .searcgProductList(bean.getAvailable(), searchString, bean.getProductCategoryId(), bean.getPage(),
                        bean.getLimit(), bean.getIsAppDisplay(), bean.getCategoryId(), bean.getSearchProductList(),
                        supplierName, bean.getSpecificationType(), bean.getIsInStock(), bean.getBufferProductList(),bean.getProviderType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    // This observer adds nothing of its own and hands the ResponseEntity to the
                    // caller's callback unchanged.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Uses the same supplier-name routing as the full search, but the merchant-type endpoint takes
     * only nine arguments, without the stock, buffer, searched-product or provider filters.
     */
    @Override
    public void searchMerchantTypeProductList(ProductListQueryBean bean, OnResponseCallback callback) {
        String searchString = "";
        String supplierName = "";
        if ("supplierName".equals(bean.getSearchType())) {
            supplierName = bean.getSearchString();
        } else {
            searchString = bean.getSearchString();
        }
        RetrofitUtil.getInstance().getProductApiServer()
                .searchMerchantTypeProductList(bean.getAvailable(), searchString, bean.getProductCategoryId(), bean.getPage(),
                        bean.getLimit(), bean.getIsAppDisplay(), bean.getCategoryId(), supplierName, bean.getSpecificationType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Identical in shape to the merchant-type search, except that it calls the brand endpoint
     * searchBrandProductList.
     */
    @Override
    public void searchBrandProductList(ProductListQueryBean bean, OnResponseCallback callback) {
        String searchString = "";
        String supplierName = "";
        if ("supplierName".equals(bean.getSearchType())) {
            supplierName = bean.getSearchString();
        } else {
            searchString = bean.getSearchString();
        }
        RetrofitUtil.getInstance().getProductApiServer()
                .searchBrandProductList(bean.getAvailable(), searchString, bean.getProductCategoryId(), bean.getPage(),
                        bean.getLimit(), bean.getIsAppDisplay(), bean.getCategoryId(), supplierName, bean.getSpecificationType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }

    /**
     * Sends a new purchasing cycle for one product specification. The cycle is a String passed as
     * given, with no local check.
     */
    @Override
    public void updatePurchasingCycle(Long productSpecificationId, String purchasingCycle, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().updatePurchasingCycle(productSpecificationId,
                purchasingCycle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        callback.onFailure(t, isNetWorkError);
                    }
                });
    }


    /**
     * 获取其他门店商品数量
     */
    @Override
    public void getOtherShopQuantity(String productBasicSpecificationId, OnResponseCallback callback) {
        // Looks up quantities of one basic specification in other shops through the product API
        // service, and delivers the list to the callback as received.
        RetrofitUtil.getInstance().getProductApiServer().getOtherShopQuantity(productBasicSpecificationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OtherShopQuantityBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<OtherShopQuantityBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 预估所有从店商品供价采购成本
     */
    @Override
    public void listSlaveShopEstimateCost(String selectedCurrentShopId, String productBasicSpecificationId, OnResponseCallback callback) {
        // Unlike the other methods in this class, this call goes through getServer() rather than
        // getProductApiServer(). The caller supplies the shop id explicitly instead of it being
        // read here.
        RetrofitUtil.getInstance().getServer().listSlaveShopEstimateCost(selectedCurrentShopId, productBasicSpecificationId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SlaveShopEstimateCostBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SlaveShopEstimateCostBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
