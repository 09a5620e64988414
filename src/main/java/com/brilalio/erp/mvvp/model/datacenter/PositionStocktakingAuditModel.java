/*
 * Sends the stocktaking-difference audit requests for the current shop. It can fetch a filtered,
 * paged list of differences, fetch the warehouse locations for the filter, and pass or reject one
 * difference by id. Each method builds a string map of parameters and adds the shop id, which it
 * reads from SharePreferenceUtil at call time. It then runs the request on the io scheduler and
 * hands the result to the caller's OnResponseCallback on the Android main thread. The methods
 * share no state, so they may be called in any order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.bean.datacenter.WarehouseLocationNewPagesRespVO;
import com.brilalio.erp.bean.temquery.StocktakingDifferencePagesReqVO;
import com.brilalio.erp.mvvp.contract.datacenter.PositionStocktakingAuditContract;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Model side of the position stocktaking audit contract. It holds no fields, so one instance can
 * serve any number of requests at once.
 */
public class PositionStocktakingAuditModel implements PositionStocktakingAuditContract.Model {

    @Override
    public void pages(StocktakingDifferencePagesReqVO queryBean, final OnResponseCallback onResponseCallback) {
        // Each filter field of queryBean is put as it is. HashMap keeps null values, so a filter
        // left unset is still present as a key whose value is null.
        Map<String, String> map = new HashMap<>();
        map.put("productName", queryBean.getProductName());
        map.put("warehouseLocationId", queryBean.getWarehouseLocationId());
        map.put("auditStatus", queryBean.getAuditStatus());
        map.put("createTimeBegin", queryBean.getCreateTimeBegin());
        map.put("createTimeEnd", queryBean.getCreateTimeEnd());
        // The shop id is not part of queryBean. It is read from shared preferences on every call,
        // so switching shop changes the next request without rebuilding the query.
        map.put("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
        // Paging here uses the keys page and limit, while the location list below uses pageNum and
        // pageSize.
        map.put("page", queryBean.getPage());
        map.put("limit", queryBean.getLimit());

        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) makes
        // both callbacks run on the main thread, so the caller can update views directly.
        RetrofitUtil.getInstance().getProductApiServer().stocktakingDifferencePages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>> response) throws Exception {
                        // The whole ResponseEntity is passed on, not just its list of differences,
                        // so the caller unwraps the ErpResponseEntity page itself.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is forwarded unchanged, so the caller can tell a network
                        // failure apart from other errors.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Asks for warehouse locations of the current shop in a single request: page 1 with a page
     * size of 1000. At most 1000 locations are requested, and no further page is fetched.
     */
    public void warehouseLocationNewPages(final OnResponseCallback onResponseCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
        map.put("pageNum", "1");
        map.put("pageSize", "1000");

        RetrofitUtil.getInstance().getProductApiServer().warehouseLocationNewPages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ErpResponseEntity<ArrayList<WarehouseLocationNewPagesRespVO>>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<WarehouseLocationNewPagesRespVO>>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Approves one stocktaking difference, chosen by id, within the current shop. The reply body
     * is typed as Object and passed on unread.
     */
    public void stocktakingDifferencePass(String id, final OnResponseCallback onResponseCallback) {
        Map map = new HashMap<>();
        map.put("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
        map.put("id", id);

        RetrofitUtil.getInstance().getProductApiServer().stocktakingDifferencePass(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Rejects one difference. It builds the same shop id and id map as stocktakingDifferencePass
     * and differs only in the endpoint it calls.
     */
    public void stocktakingDifferenceReject(String id, final OnResponseCallback onResponseCallback) {
        Map map = new HashMap<>();
        map.put("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
        map.put("id", id);

        RetrofitUtil.getInstance().getProductApiServer().stocktakingDifferenceReject(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
