/*
 * Loads the permission list for the current user from the account service and relays the result to
 * a callback on the Android main thread.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class UserRolePermissionModel{

    /**
     * The request takes no user id argument, so which user's permissions come back is not decided
     * here. The callback is raw, so its receiver must expect a ResponseEntity wrapping an
     * ArrayList of UserRolePermissionInfoPO.
     */
    public void listPermissionsByUserId(final OnResponseCallback onResponseCallback){
        RetrofitUtil.getInstance().getAccountApiServer().listPermissionsByUserId()
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<ArrayList<UserRolePermissionInfoPO>>() {

              @Override
              protected void onSuccess(ResponseEntity<ArrayList<UserRolePermissionInfoPO>> response) throws Exception {
                  onResponseCallback.onSuccess(response);
              }

              @Override
              protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                  onResponseCallback.onFailure(e,isNetWorkError);
              }
          });
    }


}
