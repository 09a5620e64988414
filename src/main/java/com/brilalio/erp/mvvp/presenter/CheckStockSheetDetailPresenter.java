/*
 * Loads and edits the product rows of one stock-check sheet for its detail screen.
 * listStockCheckProductDetails reads the sheet id from the view, shows the loading indicator, asks
 * the model for the rows and hands them back to the view. updateStockCheckProductDetails sends one
 * edited row with the current user id, then calls listStockCheckProductDetails so the screen shows
 * the server's data again. Both requests hide the loading indicator whether they succeed or fail,
 * and on failure they show the exception message as a toast.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.checkstock.CheckStockSheetDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.mvvp.contract.CheckStockSheetDetailContract;
import com.brilalio.erp.mvvp.model.CheckStockSheetDetailModel;

import java.util.ArrayList;

public class CheckStockSheetDetailPresenter extends BasePresenter<CheckStockSheetDetailActivity> implements CheckStockSheetDetailContract.Presenter {

    private CheckStockSheetDetailModel model = new CheckStockSheetDetailModel();

    @Override
    public void listStockCheckProductDetails() {
        Long stockCheckSheetId = mView.getStockCheckSheetId();
        mView.showLoading();
        model.listStockCheckProductDetails(stockCheckSheetId, new OnResponseCallback<ArrayList<StockCheckProductDetailsPO>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<StockCheckProductDetailsPO>> response) throws Exception {
                mView.hideLoading();
                ArrayList<StockCheckProductDetailsPO> content = response.getContent();
                // If the response has no content, an empty list is used instead, so onGetSuccess
                // is never handed null from this path.
                if (content == null) {
                    content = new ArrayList<>();
                }
                mView.onGetSuccess(content);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void updateStockCheckProductDetails(StockCheckProductDetailsPO stockCheckProductDetailsPO) {
        String userId = mView.getUserId_2();
        mView.showLoading();
        model.updateStockCheckProductDetails(userId, stockCheckProductDetailsPO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The server message is shown whatever the response code, and the reload below
                // also runs for any code.
                mView.showToast(response.getMessage());
                // This starts a second request, which shows the loading indicator again until the
                // refreshed rows arrive.
                listStockCheckProductDetails();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
