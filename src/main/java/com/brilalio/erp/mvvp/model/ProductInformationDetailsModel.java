/*
 * Adapts the static RequestServer calls for product detail screens to the
 * ProductInformationDetailsContract interface. Each implemented call hands RequestServer a fresh
 * anonymous OnResponseCallback that relays success and failure to the caller's callback without
 * change. Threading and request building are left to RequestServer, unlike the Retrofit-based
 * models.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.ProductInformationDetailsContract;

import java.util.Map;

public class ProductInformationDetailsModel implements ProductInformationDetailsContract.Modle {

    /**
     * The map is a raw type, so its keys and values are not checked at compile time; they go to
     * RequestServer exactly as the caller built them.
     */
    @Override
    public void deleteProduct(Map deleteProductMap, OnResponseCallback onResponseCallback) {
        RequestServer.deleteProduct(deleteProductMap, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess( response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure( e, isNetWorkError);
            }
        });
    }

    /**
     * Both id and display flag are strings, forwarded as given with no check of allowed values.
     */
    @Override
    public void updateDisplayStatus(String productBasicInfoId, String isDisplay, OnResponseCallback onResponseCallback) {
        RequestServer.updateDisplayStatus(productBasicInfoId, isDisplay, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess( response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure( e, isNetWorkError);
            }
        });
    }

    /**
     * The id is a boxed Long, so a null value reaches RequestServer unchanged.
     */
    @Override
    public void deleteProductBasicSpecification(Long productBasicSpecificationId, OnResponseCallback onResponseCallback) {
        RequestServer.deleteProductBasicSpecification(productBasicSpecificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess( response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure( e, isNetWorkError);
            }
        });
    }

    @Override
    public void getProductBasicSpecificationtList(int page, int limit, int isDelect, int productBasicInfoId, OnResponseCallback onResponseCallback) {
    }
}
