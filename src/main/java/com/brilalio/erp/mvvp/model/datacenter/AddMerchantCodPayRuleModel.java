/*
 * Sends merchant cash-on-delivery pay-rule updates and merchant keyword lookups to the account API
 * through the shared Retrofit client. Each method starts one RxJava request and runs it on the IO
 * scheduler. It then switches to the Android main thread and hands BaseObserver's success or
 * failure straight to the caller's OnResponseCallback, without looking at the payload. The class
 * keeps no state, so calls are independent and may run in any order.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.datacenter.AddMerchantCodPayRuleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddMerchantCodPayRuleModel implements AddMerchantCodPayRuleContract.Model {
    @Override
    public void updateMerchantCodPayRule(final Map map,final OnResponseCallback onResponseCallback) {
        // The raw Map goes to the server untouched, so its keys and values are whatever the caller
        // put in. The callback is used on the main thread when the reply arrives, so it must not
        // be null.
        RetrofitUtil.getInstance().getAccountApiServer().updateMerchantCodPayRule(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void listMerchantByKeyword(String key, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().listMerchantByKeyword(key).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
