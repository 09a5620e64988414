/*
 * Backs the warehouse transfer screen with three requests through a
 * WarehouseTransferContract.Model: a paged list query, a detail lookup by id, and a status
 * operation on one transfer. Each result is published through its own MutableLiveData for the
 * activity to observe. Loading and toast feedback go straight to the view held by BasePresenter.
 * In every failure callback the presenter hides the loading state and shows the exception's
 * message.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_WarehouseTransfer;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.bean.requestbean.WarehouseTransferRequest;
import com.brilalio.erp.bean.response.WarehouseTransferDetailInfoVO;
import com.brilalio.erp.bean.response.WarehouseTransferVO;
import com.brilalio.erp.bean.temquery.WarehouseTransferOperationBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseTransferContract;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseTransferModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨单
 *
 */
public class WarehouseTransferPresenter extends BasePresenter<Activity_WarehouseTransfer> implements WarehouseTransferContract.Presenter {
    /**
     * Holds only the most recent page of transfer records: each response replaces the previous
     * value, and this presenter never merges pages.
     */
    private MutableLiveData<ArrayList<WarehouseTransferVO>> warehouseTransferPagesLive = new MutableLiveData<>();
    private MutableLiveData<List<WarehouseTransferDetailInfoVO>> detailLive = new MutableLiveData<>();
    /**
     * Carries back the id and status that were sent, once the server accepts an operation.
     */
    private MutableLiveData<WarehouseTransferOperationBean> warehouseTransferOperationLive = new MutableLiveData<>();

    private WarehouseTransferContract.Model model = new WarehouseTransferModel();

    public MutableLiveData<ArrayList<WarehouseTransferVO>> getWarehouseTransferPagesLive() {
        return warehouseTransferPagesLive;
    }

    @Override
    public void warehouseTransferPages(int pageIndex, WarehouseTransferRequest request) {
        // Requests the given page with a fixed 10 passed alongside the page index. The callback's
        // declared type names a different bean, so onSuccess takes a raw ResponseEntity and casts
        // it to ErpResponseEntity to read the records.
        model.warehouseTransferPages(pageIndex, 10, request, new OnResponseCallback<ErpResponseEntity<ArrayList<MineWarnProductBean>>>() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                ArrayList arrayList = (ArrayList) ((ErpResponseEntity) response).getRecords();
                // A null or empty records list is swapped for a new empty list, so observers never
                // receive null from this request.
                if (CollectionUtils.isEmpty(arrayList)) {
                    arrayList = new ArrayList();
                }
                // setValue must run on the main thread, so the model is expected to deliver this
                // callback there.
                warehouseTransferPagesLive.setValue(arrayList);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<WarehouseTransferDetailInfoVO>> getDetailLive() {
        return detailLive;
    }

    @Override
    public void getDetail(int id) {
        mView.showLoading();
        model.getDetail(id, new OnResponseCallback<List<WarehouseTransferDetailInfoVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseTransferDetailInfoVO>> response) throws Exception {
                mView.hideLoading();
                // Only a code of 100 publishes the content. Any other code leaves detailLive
                // unchanged and shows the server's message instead.
                if (response.getCode() == 100) {
                    detailLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<WarehouseTransferOperationBean> getWarehouseTransferOperationLive() {
        return warehouseTransferOperationLive;
    }

    @Override
    public void warehouseTransferOperation(int id, Integer status) {
        mView.showLoading();
        model.warehouseTransferOperation(id, status, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The bean is built from this method's own arguments, not from the response
                    // body, which is typed Object and never read.
                    warehouseTransferOperationLive.setValue(new WarehouseTransferOperationBean(id, status));
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
