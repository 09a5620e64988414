package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.ProductDetailsBean;
import com.brilalio.erp.mvvp.contract.ProductDetailsContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Model of the product master list: one page of ten basic-info records for a keyword. The server
 * sends the page without the usual envelope, so it reaches the callback as the content of a code
 * 100 ResponseEntity.
 */
public class ProductDetailsModle implements ProductDetailsContract.Modle {

    @Override
    public void getProductBasicInfoList(String keyword, int page, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().getProductBasicInfoList(keyword, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PageRecords<ProductDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PageRecords<ProductDetailsBean> records) {
                        ResponseEntity<PageRecords<ProductDetailsBean>> response = new ResponseEntity<>();
                        response.setCode(100);
                        response.setContent(records);
                        try {
                            callback.onSuccess(response);
                        } catch (Exception ex) {
                            APPLogger.e("ProductDetailsModle", ex.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            callback.onFailure(e, e instanceof java.io.IOException);
                        } catch (Exception ex) {
                            APPLogger.e("ProductDetailsModle", ex.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
