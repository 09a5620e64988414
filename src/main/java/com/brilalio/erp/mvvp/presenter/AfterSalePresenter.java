/*
 * Fetches one page of after-sale tickets for AfterSaleActivity, using the merchant id, status
 * filter and page number held by the view. On a code-100 response it passes only the records of
 * that page to the view.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AfterSaleActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.MyAfterRes;
import com.brilalio.erp.mvvp.contract.AfterSaleContract;
import com.brilalio.erp.mvvp.model.AfterSaleModle;

public class AfterSalePresenter extends BasePresenter<AfterSaleActivity> implements AfterSaleContract.Presenter {

    private AfterSaleModle afterSaleModle = new AfterSaleModle();


    @Override
    public void getSalesmanTicktPage() {

        // No loading indicator is shown here. Load-more and refresh are cleared on both success
        // and failure, so whichever gesture started the request always ends.
        afterSaleModle.getSalesmanTicktPage(mView.getMerchantId(),mView.getStatus(),mView.getPage(), new OnResponseCallback<MyAfterRes>() {
            @Override
            public void onSuccess(ResponseEntity<MyAfterRes> response) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
                // Only getRecords of the content reaches the view; nothing else in MyAfterRes is
                // read here.
                if(response.getCode() == 100){
                    mView.onSuccess(response.getContent().getRecords());
                }else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });

    }
}
