/*
 * Backs the role application flow: it lists the shops that can be chosen, loads the roles the user
 * currently holds in a given shop, submits a role application and fetches provinces. Shops and
 * provinces come from getServer(), while role lookup and the application go to
 * getAccountApiServer(). Every call runs on the IO scheduler, is observed on the Android main
 * thread and reports through the caller's OnResponseCallback. No state is kept between calls, so
 * any sequence, such as picking a shop before loading its roles, is driven by the caller.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RoelBean;
import com.brilalio.erp.mvvp.contract.PermissionRequestContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PermissionRequestModle implements PermissionRequestContract.Model{
    @Override
    public  void getUserShop(String timestamp, OnResponseCallback onResponseCallback){


        // Although the method shares its name with the one in MyCenterFragmentModel, this one
        // reads getPermissionShopList() from the main server and yields MerchantBean items, not
        // ShopBean.
        RetrofitUtil.getInstance()
                .getServer()
                .getPermissionShopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MerchantBean>>(){

                    @Override
                    protected void onSuccess(ResponseEntity<List<MerchantBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void selectCurrentRoleByUserIdAndShopId(String shopId, OnResponseCallback onResponseCallback) {

        // shopId picks the shop whose current roles for the user come back as a list of RoelBean.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .selectCurrentRoleByUserIdAndShopId(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RoelBean>>(){

                    @Override
                    protected void onSuccess(ResponseEntity<List<RoelBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }

    @Override
    public void insertApplyRole(String roles, String shopId, String applicationScope, OnResponseCallback onResponseCallback) {
        // roles, shopId and applicationScope are sent unchanged. The response body is typed as
        // plain Object, so this code gives it no structure.
        RetrofitUtil.getInstance()
                .getAccountApiServer()
                .insertApplyRole(roles,shopId,applicationScope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The caller sees a failed application with the same network-error flag as
                        // the other calls.
                        onResponseCallback.onFailure(e, isNetWorkError);

                    }
                });
    }

    @Override
    public void getProvince(long tiem, OnResponseCallback onResponseCallback) {
        // Same province request as in MyCenterFragmentModel, with tiem passed through as a long.
        RetrofitUtil.getInstance()
                .getServer()
                .getProvinces(tiem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProvincerInfoBean>>(){
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProvincerInfoBean>> response) throws Exception {
                        onResponseCallback.onSuccess(response);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);

                    }
                });
    }
}
