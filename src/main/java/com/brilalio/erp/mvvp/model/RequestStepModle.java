/*
 * Model for the request-step screen. It passes a user id and paging values to
 * RequestServer.selectCaseRoleAudit and relays that call's success or failure, unchanged, to the
 * caller's callback.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.RequestStepContract;

public class RequestStepModle implements RequestStepContract.Model{
    @Override
    public void listSumSalesDataCenter(String loginUserId, String page, String limit, OnResponseCallback onResponseCallback) {
        // Page and limit are sent as strings here. The inner callback only forwards, including the
        // isNetWorkError flag, and adds no handling of its own.
        RequestServer.selectCaseRoleAudit(loginUserId, page, limit, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e,isNetWorkError);
            }
        });
    }
}
