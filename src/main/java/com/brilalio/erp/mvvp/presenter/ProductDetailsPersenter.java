/*
 * Loads one page of basic product info for the product details screen. The product API is called
 * with a keyword, the page number and a fixed page size of 10, on an IO thread. The result is
 * observed on the main thread, and the page's records, or an empty list when they are null, go to
 * the view. Success and error both clear the loading, refresh and load-more indicators; an error
 * shows nothing else.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.ProductDetailsActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.mvvp.contract.ProductDetailsContract;
import com.brilalio.erp.mvvp.model.ProductDetailsModle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductDetailsPersenter extends BasePresenter<ProductDetailsActivity> implements ProductDetailsContract.Presenter {
    private ProductDetailsModle addProductDetailsModle = new ProductDetailsModle();

    public ProductDetailsPersenter() {
    }

    @Override
    public void getProductBasicInfoList(String keyword, int page) {
        mView.showLoading();
        // The request is made through RetrofitUtil directly instead of through the model field.
        RetrofitUtil.getInstance().
                getProductApiServer().getProductBasicInfoList(keyword, page, 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        mView.hideLoading();
                        mView.hideRefresh();
                        mView.hideLoadMore();
                        // Each emission is cast to PageRecords. A null record list becomes an
                        // empty one, so onSuccess never receives null.
                        PageRecords records = (PageRecords) value;
                        ArrayList basicInfoBeans = records.getRecords();
                        if (basicInfoBeans == null) {
                            basicInfoBeans = new ArrayList<>();
                        }
                        mView.onSuccess(basicInfoBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.hideRefresh();
                        mView.hideLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
