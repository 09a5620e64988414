/*
 * Model for the sales center screen, issuing four independent network reads: a paged, time-bounded
 * sales summary, a product name search, product details by city product and specification, and an
 * order detail by order number. Each method builds a Retrofit call from RetrofitUtil's singleton,
 * runs it on the RxJava IO scheduler and switches to the Android main thread. A BaseObserver then
 * splits the outcome into success or failure, which is forwarded as is to the caller's
 * OnResponseCallback. Because observeOn targets the main thread, callers may update views directly
 * inside their callbacks. No state is held between calls, so they can be made in any order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SalesDataCenterBean;
import com.brilalio.erp.mvvp.contract.SalesCenterContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SalesCenterModel implements SalesCenterContract.Model {
    @Override
    public void listSumSalesDataCenter(int page, int limit, String operationStartTime, String operationEndTime, String productId, String merchantTelephone, OnResponseCallback onResponseCallback) {

        // The status list is a fixed literal sent with every summary request, so callers cannot
        // choose it. A merchant telephone that BaseUtil.isEmpty reports as empty is sent as null
        // instead of an empty string, and any other value passes through unchanged. The other
        // filters are passed as given.
        RetrofitUtil.getInstance().getServer().listSumSalesDataCenter(page, limit, operationStartTime, operationEndTime,
                "0,1,4,5,2,6,3", productId, BaseUtil.isEmpty(merchantTelephone) ? null : merchantTelephone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<SalesDataCenterBean>>() {
                    // The whole ResponseEntity, not only the SalesDataCenterBean list, is handed
                    // to the caller.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<SalesDataCenterBean>> response) throws Exception {

                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    @Override
    public void searchProductByName(String name, OnResponseCallback onResponseCallback) {
        // Name search goes through getProductApiServer rather than getServer, a separate service
        // interface from RetrofitUtil. The name is passed without an emptiness check, unlike the
        // telephone filter in the summary call.
        RetrofitUtil.getInstance().getProductApiServer().listProduct(name)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ProductSimpleBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void getProductInfo(String cityProductId, String cityProductSpecificationId, OnResponseCallback onResponseCallback) {
        // Both ids are passed straight through, and the body is parsed as a single ProductBean.
        RetrofitUtil.getInstance().getServer().getProductInfo(cityProductId, cityProductSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void getOrderDetail(String orderNo, OnResponseCallback onResponseCallback) {
        // The order number maps to the orderDetail endpoint, whose body is parsed as an
        // OrderInfoBean.
        RetrofitUtil.getInstance().getServer().orderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfoBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderInfoBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
