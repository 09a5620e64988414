/*
 * Looks up saved delivery addresses for the telephone number the view holds and passes them to the
 * view. The loading indicator is shown for the request and hidden on both outcomes. On failure the
 * exception message is shown as a toast.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.ChooseAvailableAddressActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DeliveryAddressBean;
import com.brilalio.erp.mvvp.contract.ChooseAvailableAddressContract;
import com.brilalio.erp.mvvp.model.ChooseAvailableAddressModel;

import java.util.ArrayList;

public class ChooseAvailableAddressPresenter extends BasePresenter<ChooseAvailableAddressActivity> implements ChooseAvailableAddressContract.Presenter {

    private ChooseAvailableAddressModel model = new ChooseAvailableAddressModel();


    @Override
    public void getAddressByTelephone() {
        String telephone = mView.getTelephone();
        mView.showLoading();
        model.getAddressByTelephone(telephone, new OnResponseCallback<ArrayList<DeliveryAddressBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<DeliveryAddressBean>> response) throws Exception {
                mView.hideLoading();
                // Unlike the list presenters here, the content is passed on unchanged and the
                // response code is not checked, so onGetAddressSuccess can receive null.
                ArrayList<DeliveryAddressBean> content = response.getContent();
                mView.onGetAddressSuccess(content);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }
}
