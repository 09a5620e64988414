/*
 * Queries the trust entrance with the bean the caller supplies and passes the returned entrance
 * data to the credit screen. A loading indicator covers the request.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.CreditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.mvvp.contract.CreditContract;
import com.brilalio.erp.mvvp.model.CreditModel;

public class CreditPresenter extends BasePresenter<CreditActivity> implements CreditContract.Presenter {

    private CreditModel model = new CreditModel();

    @Override
    public void getQueryTrustEntrance(QueryTrustEntranceBean entranceBean) {
        mView.showLoading();
        model.getQueryTrustEntrance(entranceBean, new OnResponseCallback<EntranceBean>() {
            @Override
            public void onSuccess(ResponseEntity<EntranceBean> response) throws Exception {
                mView.hideLoading();
                // Code 100 counts as success, as in the other presenters here. Any other code
                // shows the server's message instead of passing on content that could be partial
                // or empty.
                if (response.getCode() == 100) {
                    mView.onQueryTrustEntranceSuccess(response.getContent());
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
