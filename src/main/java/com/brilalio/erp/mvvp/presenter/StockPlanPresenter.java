/*
 * Fetches paged stock plan lists for StockPlanActivity. Each of the three methods reads its date
 * range, page, page size, status filter and request type from the view, then calls the matching
 * StockPlanModel method. All three send the resulting records to the single onResultSuccess
 * handler, so the callback itself does not tell the view which list arrived. Both callbacks clear
 * the loading, load-more and refresh indicators, and failures show nothing to the user.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.StockPlanActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.StockPlanContract;
import com.brilalio.erp.mvvp.model.StockPlanModel;

import java.util.ArrayList;

public class StockPlanPresenter extends BasePresenter<StockPlanActivity> implements StockPlanContract.Presenter {

    /**
     * Single model shared by the three list requests.
     */
    private StockPlanModel model = new StockPlanModel();


    @Override
    public void getMySendStockPlanList() {

        // Sent plans use the view's own start and end times, while the other two methods read the
        // received range.
        String endTime = mView.getEndTime();
        String startTime = mView.getStartTime();
        int page = mView.getPage();
        int size = mView.getLimit();
        mView.showLoading();
        model.getMySendStockPlanList(startTime, endTime, page, size, mView.getAuditStatusArr(),
                mView.getRequseType(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                        // The cast requires the model to deliver an ErpResponseEntity. No response
                        // code is checked, so any successful transport result is treated as data.
                        ErpResponseEntity responseEntity = (ErpResponseEntity) response;
                        // A null records list is replaced inside the response itself with an empty
                        // list, so onResultSuccess never receives null.
                        if (responseEntity.getRecords() == null) {
                            responseEntity.setRecords(new ArrayList<>());
                        }
                        ArrayList stockPlanBeans = (ArrayList) responseEntity.getRecords();
                        mView.onResultSuccess(stockPlanBeans);


                    }

                    @Override
                    public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                    }
                });


    }

    @Override
    public void getMyReceivedStockPlanList() {
        // Received plans read the received date range and the received audit filter.
        String endTime = mView.getReceivedEndTime();
        String startTime = mView.getReceivedStartTime();
        int page = mView.getPage();
        int size = mView.getLimit();

        mView.showLoading();
        model.getMyReceivedStockPlanList(startTime, endTime, page, size, mView.getAuditReceivedArr(),
                mView.getRequseType(), new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                        ErpResponseEntity responseEntity = (ErpResponseEntity) response;
                        if (responseEntity.getRecords() == null) {
                            responseEntity.setRecords(new ArrayList<>());
                        }
                        ArrayList stockPlanBeans = (ArrayList) responseEntity.getRecords();
                        mView.onResultSuccess(stockPlanBeans);


                    }

                    @Override
                    public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                    }
                });
    }

    @Override
    public void externalSupplierPlanNotePages() {
        // Supplier plan notes take the received date range but the audit status filter from
        // getAuditStatusArr.
        String endTime = mView.getReceivedEndTime();
        String startTime = mView.getReceivedStartTime();
        int page = mView.getPage();
        int size = mView.getLimit();
        mView.showLoading();
        model.externalSupplierPlanNotePages(startTime, endTime, page, size, mView.getAuditStatusArr(), mView.getRequseType(),
                new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                        // Same null-to-empty handling as the other two lists, so the shared
                        // handler gets a list for every request.
                        ErpResponseEntity responseEntity = (ErpResponseEntity) response;
                        if (responseEntity.getRecords() == null) {
                            responseEntity.setRecords(new ArrayList<>());
                        }
                        ArrayList stockPlanBeans = (ArrayList) responseEntity.getRecords();
                        mView.onResultSuccess(stockPlanBeans);


                    }

                    @Override
                    public void onFailure(Throwable exception, boolean errorVisible) throws Exception {
                        // Failures only clear the indicators and pass nothing to the view.
                        mView.hideLoading();
                        mView.hideLoadMore();
                        mView.hideRefresh();
                    }
                });
    }
}
