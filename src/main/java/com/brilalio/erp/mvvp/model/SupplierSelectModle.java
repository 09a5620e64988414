/*
 * Issues supplier-related requests to the server and passes each outcome to a caller's callback:
 * supplier and provider lookups by name, a paged list of recent suppliers for a specification, and
 * an update of a plan-note detail built from optional fields. Each method builds one request from
 * RetrofitUtil's shared server and runs it on the RxJava IO scheduler. It then switches back to
 * the Android main thread, where a BaseObserver calls onSuccess or onFailure. No state is kept
 * between calls, so the methods can be called in any order, and results arrive only after the
 * method has returned.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.bean.datacenter.ProviderVO;
import com.brilalio.erp.mvvp.contract.SupplierSelectContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplierSelectModle implements SupplierSelectContract.Modle {
    @Override
    public void getSupplierList(String supplierName, OnResponseCallback onResponseCallback) {
        // The request runs on an IO thread while results are observed on the main thread, so the
        // callback may update UI directly; the method returns before either callback fires.
        RetrofitUtil.getInstance().getServer().getSupplierList(supplierName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SupplierBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SupplierBean>> response) throws Exception {
                        // The whole ResponseEntity is forwarded, leaving the caller to read the
                        // typed list of SupplierBean out of it.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The error and the network-error flag are passed through unchanged, so
                        // the caller can tell connection problems apart from other failures.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    public void getProviderList(String supplierName, OnResponseCallback onResponseCallback) {
        // Same pipeline as getSupplierList but against the provider endpoint, yielding ProviderVO
        // items instead of SupplierBean.
        RetrofitUtil.getInstance().getServer().getListProvider(supplierName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProviderVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProviderVO>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }


    /**
     * 获取最近采购供应商列表
     *
     * @param page
     * @param limit
     * @param specificationId
     * @param includeSplit
     * @param supplierName
     * @param onResponseCallback
     */
    @Override
    public void getLatestSupplierDialog(int page, int limit, String specificationId, int includeSplit, String supplierName, OnResponseCallback onResponseCallback) {
        // The raw BaseObserver leaves the payload type unchecked, so the callback receives a
        // ResponseEntity whose data it must cast itself.
        RetrofitUtil.getInstance().getServer().getLatestSupplier(page, limit, specificationId, includeSplit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * 修改计划单详情
     *
     * @param id                 计划单明细id
     * @param amount             采购数量
     * @param supplierId         供应商id
     * @param price              采购价格
     * @param createReason       采购原因
     * @param onResponseCallback
     */
    @Override
    public void updatePlanNoteDetail(String id, String amount, String supplierId, String price, String createReason, OnResponseCallback onResponseCallback) {
        // The id is always put into the map; each other field is added only when BaseUtil.isEmpty
        // reports it non-empty, so blank arguments are left out of the request rather than sent as
        // empty values. For example, id "12" with price "3.5" and the rest empty sends {id=12,
        // price=3.5}.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        if (!BaseUtil.isEmpty(amount)) {
            map.put("amount", amount);
        }
        if (!BaseUtil.isEmpty(supplierId)) {
            map.put("supplierId", supplierId);
        }
        if (!BaseUtil.isEmpty(price)) {
            map.put("price", price);
        }
        if (!BaseUtil.isEmpty(createReason)) {
            map.put("createReason", createReason);
        }
        if (!BaseUtil.isEmpty(amount)) {
            map.put("amount", amount);
        }
        // The built map is the only request argument, and the success payload is typed as String.
        RetrofitUtil.getInstance().getServer().updatePlanNoteDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
