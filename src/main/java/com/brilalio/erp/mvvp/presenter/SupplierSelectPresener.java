/*
 * Backs SupplierSelectActivity. getSupplierList fetches suppliers and hands them to the view, and
 * updatePlanNoteDetail saves a plan-note detail line with the chosen supplier, amount and unit
 * specification. Code 100 marks success in both callbacks.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SupplierSelectActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.mvvp.contract.SupplierSelectContract;
import com.brilalio.erp.mvvp.model.SupplierSelectModle;

import java.util.List;

public class SupplierSelectPresener extends BasePresenter<SupplierSelectActivity> implements SupplierSelectContract.Presenter {

    private SupplierSelectModle supplierSelectModle=new SupplierSelectModle();

    @Override
    public void getSupplierList(String supplierName, String supplierCode, String taxNo, String mobile, String page, String size) {
        mView.showLoading();
        // The list request shows the loading indicator. Both callbacks clear all three indicators
        // before any result is handled.
        supplierSelectModle.getSupplierList(supplierName, new OnResponseCallback<List<SupplierBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SupplierBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // Other codes leave the view's list unchanged and show no message.
                if(response.getCode()== 100){
                    mView.onSupplierListSucess(response.getContent());
                }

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
    public void updatePlanNoteDetail(String id, String amount, String supplierId, String supplierName, String supplierUnitSpecification) {

        // No loading indicator is shown for the update, and its failure callback does nothing.
        supplierSelectModle.updatePlanNoteDetail(id, amount, supplierId, supplierName, supplierUnitSpecification, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The server message is shown for every code, and the view is notified only on
                // 100. A refused update therefore still gives feedback but does not trigger the
                // success path.
                mView.showToast(response.getMessage());
                if(response.getCode()==100){
                    mView.onUpdatePlanNoteDetailSucess();
                }

            }

            @Override
            public void onFailure(Throwable exception, boolean errorVisible) throws Exception {

            }
        });

    }

}
