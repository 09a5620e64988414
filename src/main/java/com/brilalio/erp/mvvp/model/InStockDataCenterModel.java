/*
 * Backs the in-stock data screen with three lookups: a filtered, sorted, paged list of in-stock
 * records, a product search by name, and the details of one city product specification.
 * listInStockData flattens a PurchaseStockNoteDetailInfoParamVO into the request's individual
 * parameters. The search goes to the product API server and the other two lookups go to the main
 * server. Each result is delivered to the callback passed in, on the Android main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.InStockDataBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;
import com.brilalio.erp.mvvp.contract.InStockDataCenterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class InStockDataCenterModel implements InStockDataCenterContract.Model {

    /**
     * bean must not be null: its getters run at once on the caller's thread, so a null bean throws
     * before any request is made.
     */
    @Override
    public void listInStockData(PurchaseStockNoteDetailInfoParamVO bean, OnResponseCallback callback) {
        // Twelve values are passed by position, from page and limit through the date, product,
        // supplier, status and city filters to sortBy, direction and the audit time range. The
        // order must match the service method's parameters, because swapping two String arguments
        // still compiles.
        RetrofitUtil.getInstance().getServer().listInStockData(bean.getPage(), bean.getLimit(), bean.getCreateDateTimeBegin(),
                bean.getCreateDateTimeEnd(), bean.getProductBasicInfoId(), bean.getSupplierId(), bean.getStatusArray(), bean.getCitySpecificationId(), bean.getSortBy(), bean.getDirection(), bean.getAuditStartTime(), bean.getAuditEndTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<InStockDataBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<InStockDataBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * The name is sent unchanged to listProduct on the product API server, and results come back
     * as an ArrayList of ProductSimpleBean, not the ProductBean type that getProductInfo returns.
     */
    @Override
    public void searchProductByName(String name, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().listProduct(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductSimpleBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Both ids are passed straight through, and the response carries a single ProductBean.
     */
    @Override
    public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
