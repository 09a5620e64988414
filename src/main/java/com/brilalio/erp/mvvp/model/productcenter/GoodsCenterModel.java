/*
 * Loads custom categories for a shop and the goods of a category group, using the product API
 * server. getListByGroupId first resolves four display and availability filters, substituting a
 * default for any empty one, then sends them with the category and shop ids. Both requests run on
 * the io scheduler, deliver on the Android main thread, and forward BaseObserver's raw-typed
 * success and failure hooks to the given callback.
 */
package com.brilalio.erp.mvvp.model.productcenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.temquery.GoodsClassQueryBean;
import com.brilalio.erp.mvvp.contract.productcenter.GoodsCenterContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsCenterModel implements GoodsCenterContract.Model {

    @Override
    public void listCustomizeCategory(String merchantId,String shopId, final OnResponseCallback callback) {
        // The third argument is fixed at 1 on every call; only the merchant and shop ids vary.
        RetrofitUtil.getInstance().getProductApiServer().listCustomizeCategory(merchantId,shopId,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void getListByGroupId(GoodsClassQueryBean queryBean, OnResponseCallback callback) {
        // Each of the four filters falls back to "0,1" when BaseUtil.isEmpty reports it empty,
        // which sends both flag values instead of one; for example an unset available filter is
        // sent as "0,1", while a value of "1" is sent as "1".
        String isAppDisplay = queryBean.getIsAppDisplay();
        String isAppDisplay_ = BaseUtil.isEmpty(isAppDisplay)?"0,1":isAppDisplay;

        String available = queryBean.getAvailable();
        String available_ = BaseUtil.isEmpty(available)?"0,1":available;

        String isPifaDisplay = queryBean.getIsPifaDisplay();
        String isPifaDisplay_ = BaseUtil.isEmpty(isPifaDisplay)?"0,1":isPifaDisplay;

        String isKaDisplay = queryBean.getIsKaDisplay();
        String isKaDisplay_ = BaseUtil.isEmpty(isKaDisplay)?"0,1":isKaDisplay;

        // Arguments must follow the server method's order: first category ids, shop id, root
        // category id, then the four resolved filters as isAppDisplay_, available_,
        // isPifaDisplay_, isKaDisplay_.
        RetrofitUtil.getInstance().getProductApiServer().getListByGroupId
                 (queryBean.getFirstCategoryIds(),queryBean.getShopId()
                         ,queryBean.getRootCategoryId(),isAppDisplay_,available_
                         ,isPifaDisplay_,isKaDisplay_)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
