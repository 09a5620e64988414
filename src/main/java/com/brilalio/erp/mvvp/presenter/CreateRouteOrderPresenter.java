/*
 * Sends a purchase record to the model to insert and reports the result to the route-order screen.
 * No loading indicator is shown for this request.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.CreateRouteOrderActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchasesBean;
import com.brilalio.erp.mvvp.contract.CreateRouteOrderContract;
import com.brilalio.erp.mvvp.model.CreateRouteOrderModle;

public class CreateRouteOrderPresenter extends BasePresenter<CreateRouteOrderActivity> implements CreateRouteOrderContract.Presenter {

    private CreateRouteOrderModle createRouteOrderModle = new CreateRouteOrderModle();

    @Override
    public void purchaseInsert(PurchasesBean purchaseBean) {
        createRouteOrderModle.purchaseInsert(purchaseBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The server message is shown first for every response. For a code other than 100
                // the same message is shown a second time at the else branch, and only code 100
                // reports success to the view.
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.onPurchaseInsertSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }
}
