/*
 * Looks up delivery addresses for a telephone number through the account service. It returns them
 * to the caller's callback on the main thread as a DeliveryAddressBean list inside the response
 * entity.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.DeliveryAddressBean;
import com.brilalio.erp.mvvp.contract.ChooseAvailableAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChooseAvailableAddressModel implements ChooseAvailableAddressContract.Model {
    @Override
    public void getAddressByTelephone(String telephone, OnResponseCallback onResponseCallback) {

            // The telephone string is sent as given, with no trimming or format check. Because the
            // request runs on the IO scheduler, the calling thread is not blocked.
            RetrofitUtil.getInstance().getAccountApiServer().getAddressByTelephone(telephone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ArrayList<DeliveryAddressBean>>() {
                        @Override
                        protected void onSuccess(ResponseEntity<ArrayList<DeliveryAddressBean>> response) throws Exception {
                            onResponseCallback.onSuccess(response);
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            onResponseCallback.onFailure(e, isNetWorkError);
                        }
                    });

    }
}
