/*
 * Submits a new stock-check sheet under the current user's id, parsed as an integer. A successful
 * response calls createStockCheckSheetSuccess on the view; a failure shows the exception message.
 * The loading indicator covers the request in both cases.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.checkstock.CreateCheckStockSheetActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckSheetPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetCreateContract;
import com.brilalio.erp.mvvp.model.CheckStockSheetCreateModel;

public class CreateCheckStockSheetlPresenter extends BasePresenter<CreateCheckStockSheetActivity> implements CheckStockSheetCreateContract.Presenter {

    private CheckStockSheetCreateModel model = new CheckStockSheetCreateModel();

    @Override
    public void createStockCheckSheet(StockCheckSheetPO po) {
        mView.showLoading();
        String userId = mView.getUserId_2();
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer. No response code is checked, so any response that reaches onSuccess is treated
        // as created.
        model.createStockCheckSheet(Integer.parseInt(userId), po, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.createStockCheckSheetSuccess();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
