/*
 * Lists, inspects and advances warehouse transfer orders through the warehouse server. The paged
 * query expands a WarehouseTransferRequest into separate parameters, getDetail loads the lines of
 * one transfer by id, and warehouseTransferOperation picks one of three state-changing calls by a
 * numeric type. Every method runs its request on the io scheduler, delivers on the Android main
 * thread, and forwards BaseObserver's success and failure hooks to the caller's
 * OnResponseCallback. No state is shared between methods, so they can be called in any order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.requestbean.WarehouseTransferRequest;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferVO;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseTransferContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WarehouseTransferModel implements WarehouseTransferContract.Model {
    @Override
    public void warehouseTransferPages(int page, int limit, WarehouseTransferRequest warehouseTransferRequest, OnResponseCallback onResponseCallback) {
        // The date fields are widened to full timestamps, the start at 00:00:00 and the end at
        // 23:59:59, so both boundary days are covered completely; for example a start and end on
        // the same day select everything submitted during that day. The getters must therefore
        // return date-only text, or a second time part would be appended.
        RetrofitUtil.getInstance().getWarehouseServer()
                .warehouseTransferPages(page, limit, warehouseTransferRequest.getReceiveWarehouseIdStr(),
                        warehouseTransferRequest.getSupplyWarehouseIdStr(), warehouseTransferRequest.getStatusArray(),
                        warehouseTransferRequest.getSubmitTimeStart() + " 00:00:00",warehouseTransferRequest.getSubmitTimeEnd()+" 23:59:59")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<WarehouseTransferVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<WarehouseTransferVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void getDetail(int warehouseTransferId, OnResponseCallback onResponseCallback) {
        // Fetches the lines of one transfer by id; the payload is typed as a List of
        // WarehouseTransferDetailInfoVO rather than an ArrayList as in the paged query.
        RetrofitUtil.getInstance().getWarehouseServer().getWarehouseTransferDetails(warehouseTransferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WarehouseTransferDetailInfoVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<WarehouseTransferDetailInfoVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void warehouseTransferOperation(int type, int warehouseTransferId, OnResponseCallback onResponseCallback) {
        // All three actions return the same ResponseEntity<Object> shape, so one variable can hold
        // whichever request is chosen and a single subscription below serves every case.
        Observable<ResponseEntity<Object>> observable = null;
        // The type selects the action: 0 cancels the transfer, 1 submits the picked goods, 2
        // stocks the transfer in; callers must pass one of these three values.
        if (type == 0){
            //取消
            observable = RetrofitUtil.getInstance().getWarehouseServer().getWarehouseTransferCancel(warehouseTransferId);
        } else if (type == 1){
            //配货提交
            observable = RetrofitUtil.getInstance().getWarehouseServer().getWarehouseTransferDelivery(warehouseTransferId);
        } else if (type == 2){
            //入库
            observable = RetrofitUtil.getInstance().getWarehouseServer().getWarehouseTransferStockIn(warehouseTransferId);
        }

        // Subscribing only after the branch means the chosen request is started once, on the io
        // scheduler, with its outcome delivered on the main thread.
        observable.subscribeOn(Schedulers.io())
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
