/*
 * Fetches two URL strings from the data center model, one per method, and passes each to its own
 * view callback. Both methods follow the same flow: a code of 100 hands the content to the view,
 * and other codes show the server message. A failed request only hides the loading view, without
 * any message.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.fragment.Fragment_DataWebView;
import com.brilalio.erp.mvvp.contract.datacenter.DataWebViewContract;
import com.brilalio.erp.mvvp.model.DataCenterFragmentModel;

public class DataWebviewPresenter extends BasePresenter<Fragment_DataWebView> implements DataWebViewContract.Presenter{
    private DataCenterFragmentModel model=new DataCenterFragmentModel();

    @Override
    public void getAllDapMobileURL() {
        // The content is delivered as the raw string the model returns. It is not parsed or
        // checked for emptiness here.
        model.getAllDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100) {
                    mView.onGetAllURLSuccess(response.getContent());
                } else  {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getDltAllDapMobileURL() {
        // Same flow as getAllDapMobileURL, using a separate model request and a separate view
        // callback.
        model.getDltAllDapMobileURL(new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100) {
                    mView.onDltGetAllURLSuccess(response.getContent());
                } else  {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
