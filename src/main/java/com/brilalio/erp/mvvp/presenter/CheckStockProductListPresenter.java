/*
 * Drives the stock-check product list screen: three search methods read search key, category, page
 * and limit from the view, call the matching CheckStockProductListModel search, and pass the
 * product list to onSearchSuccess. getSnapShootDetail fetches one product's warehouse snapshot and
 * opens the quantity dialog with it. A reply counts as successful only with code 100; otherwise
 * the server message, or the failure's message, is shown as a toast.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.checkstock.CheckStockProductListActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.bean.checkstock.WarehouseProductSpecificationPO;
import com.brilalio.erp.mvvp.contract.CheckStockProductListContract;
import com.brilalio.erp.mvvp.model.CheckStockProductListModel;

import java.util.ArrayList;

/**
 * Keeps no state besides the model; every input is read from the view or passed in at call time.
 */
public class CheckStockProductListPresenter extends BasePresenter<CheckStockProductListActivity> implements CheckStockProductListContract.Presenter {
    private CheckStockProductListModel model = new CheckStockProductListModel();

    @Override
    public void searchProductList(String available) {
        String searchKey = mView.getSearchKey();
        // A null search key or category is replaced by an empty string, so these two are sent as
        // empty strings rather than null.
        if (searchKey == null) searchKey = "";
        String categoryId = mView.getCategoryId();
        if (categoryId == null) categoryId = "";
        int page = mView.getPage();
        int size = mView.getLimit();

        mView.showLoading();
        // The first argument and the last two are always sent as empty strings.
        model.searchProductList("", searchKey, categoryId, page, size, "", "", new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                // The three indicators are hidden before the code check, so they clear whether the
                // server accepts or rejects the search.
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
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
     * Same inputs and reply handling as searchProductList, but through the model's merchant-type
     * search; results go to the same onSearchSuccess callback.
     */
    @Override
    public void searchMerchantTypeProductList(String available) {
        String searchKey = mView.getSearchKey();
        if (searchKey == null) searchKey = "";
        String categoryId = mView.getCategoryId();
        if (categoryId == null) categoryId = "";
        int page = mView.getPage();
        int size = mView.getLimit();

        mView.showLoading();
        // Like the plain search, the first argument and the last two are sent empty.
        model.searchMerchantTypeProductList("", searchKey, categoryId, page, size, "",
                "", new OnResponseCallback<ArrayList<ProductBean>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                        mView.hideLoadMore();
                        mView.hideRefresh();
                        mView.hideLoading();
                        if (responseEntity.getCode() == 100) {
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
     * Same inputs and reply handling again, this time through the model's brand search.
     */
    @Override
    public void searchBrandProductList(String available) {
        String searchKey = mView.getSearchKey();
        if (searchKey == null) searchKey = "";
        String categoryId = mView.getCategoryId();
        if (categoryId == null) categoryId = "";
        int page = mView.getPage();
        int size = mView.getLimit();

        mView.showLoading();
        model.searchBrandProductList("", searchKey, categoryId, page, size, "", "", new OnResponseCallback<ArrayList<ProductBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductBean>> responseEntity) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.hideLoading();
                if (responseEntity.getCode() == 100) {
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
     * The passed detail object goes straight to the model; only a code-100 reply opens the
     * quantity dialog, using the returned snapshot.
     */
    @Override
    public void getSnapShootDetail(final StockCheckProductDetailsPO stockCheckProductDetailsPO) {
        mView.showLoading();
        model.getSnapShootDetail(stockCheckProductDetailsPO, new OnResponseCallback<WarehouseProductSpecificationPO>() {
            @Override
            public void onSuccess(ResponseEntity<WarehouseProductSpecificationPO> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.showCheckStockQuantityFragmentDialog(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
                // Loading is hidden and the failure's message shown, so the screen is not left
                // blocked when the snapshot request fails.
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }
}
