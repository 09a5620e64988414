/*
 * Uploads a product image and reads and saves a product's basic information. The upload goes
 * through the general server, while the lookup and the update use the product API server. Each
 * method runs its request on the io scheduler, delivers on the Android main thread, and forwards
 * BaseObserver's success and failure hooks to the given callback. Nothing here links the three
 * calls or keeps state, so any order of calls works at this level.
 */
package com.brilalio.erp.mvvp.model.productcenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.ProductBasicInfoVO;
import com.brilalio.erp.bean.productcenter.UploadImgServerBean;
import com.brilalio.erp.bean.temquery.EditProductInfoQueryBean;
import com.brilalio.erp.mvvp.contract.productcenter.EditProductInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class EditProductInfoModel implements EditProductInfoContract.Model {

    @Override
    public void uploadImgServer(MultipartBody.Part file, String filePrefix, final OnResponseCallback callback) {
        // The multipart file part and filePrefix are passed as given, and a successful reply
        // carries an UploadImgServerBean.
        RetrofitUtil.getInstance().getServer().uploadImgServer(file,filePrefix).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImgServerBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UploadImgServerBean> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void searchProduct(EditProductInfoQueryBean bean, OnResponseCallback callback) {
        // Only the delete flag and the basic info id are read from the query bean; any other
        // fields it holds are not sent.
        RetrofitUtil.getInstance().getProductApiServer()
                .searchProductBasicInfo(bean.getIsDelete(),bean.getProductBasicInfoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ProductBasicInfoVO>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<ProductBasicInfoVO>> response) throws Exception {
                        // The payload is a list of ProductBasicInfoVO, so a lookup by one id still
                        // arrives as a list.
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    public void updateProductBasicInfo(ProductBasicInfoVO bean, OnResponseCallback callback) {
        // The whole ProductBasicInfoVO is handed to the server method as the update, so every
        // field it holds at this point is what gets saved.
        RetrofitUtil.getInstance().getProductApiServer()
                .updateProductBasicInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    // The reply payload is typed only as Object, so callers act on the outcome
                    // rather than on a typed result.
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        callback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }
}
