/*
 * Handles the stocktaking difference review: it loads difference records and warehouse locations,
 * and passes or rejects records either singly or as a batch. Results go to LiveData fields that
 * the screen observes. A batch method sends only the first id of its list, then stores the
 * remaining ids in the shared waitIdList and publishes them. Calling the batch method again with
 * that list therefore works through the ids one request at a time. For a pass, code 100 means
 * success, while code 98 is routed with the id and message into a StocktakingErrorBean.
 * stocktakingDifferenceReject reads waitIdList so that a paused batch pass can continue.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_PositionStocktakingAudit;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.StocktakingDifferencePagesRespVO;
import com.brilalio.erp.bean.datacenter.StocktakingErrorBean;
import com.brilalio.erp.bean.datacenter.WarehouseLocationNewPagesRespVO;
import com.brilalio.erp.bean.temquery.StocktakingDifferencePagesReqVO;
import com.brilalio.erp.mvvp.contract.datacenter.PositionStocktakingAuditContract;
import com.brilalio.erp.mvvp.model.datacenter.PositionStocktakingAuditModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 功能描述：盘点差异审核
 */
public class PositionStocktakingAuditPresenter extends BasePresenter<Activity_PositionStocktakingAudit>implements PositionStocktakingAuditContract.Presenter{
    private PositionStocktakingAuditModel model;
    private MutableLiveData<ArrayList<StocktakingDifferencePagesRespVO>> pagesLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WarehouseLocationNewPagesRespVO>> warehouseLocationNewPagesLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> stocktakingDifferencePassLive = new MutableLiveData<>();
    private MutableLiveData<StocktakingErrorBean> stocktakingPassErrorMagLive = new MutableLiveData<>();
    private MutableLiveData<List<String>> batchPassSuccessLive  = new MutableLiveData<>();
    private MutableLiveData<StocktakingErrorBean> batchFailureMsg = new MutableLiveData<>();
    /**
     * Replaced with a new list on each batch response rather than being modified in place.
     * stocktakingDifferenceReject reads it to resume a batch pass, so it has to stay in step with
     * the last batch call.
     */
    public List<String> waitIdList = new ArrayList<>();
    private MutableLiveData<List<String>> batchRejectSuccessLive  = new MutableLiveData<>();
    public PositionStocktakingAuditPresenter() {
        model = new PositionStocktakingAuditModel();
    }

    public MutableLiveData<ArrayList<StocktakingDifferencePagesRespVO>> getPagesLive() {
        return pagesLive;
    }

    /**
     * 分页查询盘点差异记录
     */
    @Override
    public void pages(StocktakingDifferencePagesReqVO queryBean) {
        // No loading indicator is shown here; the callbacks only hide it.
        model.pages(queryBean,new OnResponseCallback<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>>(){
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<StocktakingDifferencePagesRespVO>>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ArrayList<StocktakingDifferencePagesRespVO> records = response.getContent().getRecords();
                    // A null or empty page, and any non-100 code in the else branch, becomes a
                    // fresh empty list, so observers of pagesLive never receive null.
                    pagesLive.setValue(CollectionUtils.isNotEmpty(records)?records:new ArrayList<>());
                }else {
                    pagesLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<ArrayList<WarehouseLocationNewPagesRespVO>> getWarehouseLocationNewPagesLive() {
        return warehouseLocationNewPagesLive;
    }

    public void warehouseLocationNewPages() {
        model.warehouseLocationNewPages(new OnResponseCallback<ErpResponseEntity<ArrayList<WarehouseLocationNewPagesRespVO>>>(){

            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<WarehouseLocationNewPagesRespVO>>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    ArrayList<WarehouseLocationNewPagesRespVO> records = response.getContent().getRecords();
                    // Unlike pages, the records are published as they are, so a null records value
                    // reaches observers unchanged.
                    warehouseLocationNewPagesLive.setValue(records);
                }else {
                    warehouseLocationNewPagesLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<Boolean> getStocktakingDifferencePassLive() {
        return stocktakingDifferencePassLive;
    }

    public MutableLiveData<StocktakingErrorBean> getStocktakingPassErrorMagLive() {
        return stocktakingPassErrorMagLive;
    }

    public void stocktakingDifferencePass(String id){
        mView.showLoading();
        model.stocktakingDifferencePass(id,new OnResponseCallback(){
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Code 100 reports success as true. Code 98 publishes the id and message so
                    // the screen can handle the refusal. Any other code only shows a toast.
                    stocktakingDifferencePassLive.setValue(true);
                }else if (response.getCode() == 98){
                    stocktakingPassErrorMagLive.setValue(new StocktakingErrorBean(id,response.getMessage()));
                }else {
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


    public MutableLiveData<List<String>> getBatchPassSuccessLive() {
        return batchPassSuccessLive;
    }

    public MutableLiveData<StocktakingErrorBean> getBatchFailureMsg() {
        return batchFailureMsg;
    }

    public List<String> getWaitIdList() {
        return waitIdList;
    }

    public void stocktakingDifferenceBatchPass(List<String> idList){
        // A null or empty list returns without making a request, which is where a repeated batch
        // ends.
        if (CollectionUtils.isEmpty(idList))return;
        final String id = idList.get(0);
        model.stocktakingDifferencePass(id,new OnResponseCallback(){
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The filter removes every entry equal to id, so duplicates go too. For example,
                // [a, b, a] with id a leaves [b].
                waitIdList = idList.stream().filter(s -> !s.equals(id)).collect(Collectors.toList());
                if (response.getCode() == 100) {
                    batchPassSuccessLive.setValue(waitIdList);
                }else if (response.getCode() == 98){
                    // waitIdList has already been updated but is not published, so the batch
                    // pauses on this error. A later stocktakingDifferenceReject(id, true)
                    // republishes the saved list and lets the batch continue.
                    batchFailureMsg.setValue(new StocktakingErrorBean(id,response.getMessage()));
                }else {
                    // Other non-100 codes are treated like success, so the remaining ids are still
                    // published and the batch moves on. The server message is toasted only when
                    // this was the last id.
                    batchPassSuccessLive.setValue(waitIdList);
                    if (CollectionUtils.isEmpty(waitIdList)){
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure changes neither waitIdList nor any LiveData, so the batch stops at
                // this id.
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 单个拒绝操作
     * @param id  盘点记录流水ID
     * @param isStocktakingDifferenceBatchPass 是否用于批量审核
     */
    public void stocktakingDifferenceReject(String id,boolean isStocktakingDifferenceBatchPass){
        mView.showLoading();
        model.stocktakingDifferenceReject(id,new OnResponseCallback(){
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // With the flag set and ids still waiting, the response code is ignored and
                // waitIdList is republished through batchPassSuccessLive to resume the batch pass.
                // With the flag set but an empty list, the call is handled as a single rejection.
                if (isStocktakingDifferenceBatchPass && CollectionUtils.isNotEmpty(waitIdList)){
                    batchPassSuccessLive.setValue(waitIdList);
                }else {
                    if (response.getCode() == 100) {
                        stocktakingDifferencePassLive.setValue(true);
                    }else {
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<String>> getBatchRejectSuccessLive() {
        return batchRejectSuccessLive;
    }

    /**
     * 批量拒绝审核
     * @param idList 盘点记录流水ID集合
     */
    public void stocktakingDifferenceBatchReject(List<String> idList) {
        // As with the batch pass, an empty or null list ends the sequence without a request.
        if (CollectionUtils.isEmpty(idList))return;
        final String id = idList.get(0);
        model.stocktakingDifferenceReject(id,new OnResponseCallback(){
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The same filter as the batch pass is used, but both branches publish the
                // remaining list, so a batch rejection continues whatever code is returned. A
                // message is toasted only after the last id.
                waitIdList = idList.stream().filter(s -> !s.equals(id)).collect(Collectors.toList());
                if (response.getCode() == 100) {
                    batchRejectSuccessLive.setValue(waitIdList);
                }else {
                    batchRejectSuccessLive.setValue(waitIdList);
                    if (CollectionUtils.isEmpty(waitIdList)){
                        mView.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A network failure leaves waitIdList as it was and publishes nothing, so the
                // batch rejection stops.
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
