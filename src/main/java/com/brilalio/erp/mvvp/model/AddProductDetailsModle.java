/*
 * Provides the data for an add-product form: basic lists, areas, categories and merchant types,
 * plus saving the new product. Each of the five methods calls one static RequestServer helper. It
 * passes a fresh anonymous callback that forwards success and failure unchanged to the caller's
 * callback. The class holds no fields, so calls are independent and may run in any order.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.InsertProductBean;
import com.brilalio.erp.mvvp.contract.AddProductDetailsContract;

public class AddProductDetailsModle implements AddProductDetailsContract.Modle {

    /**
     * The caller's callback is captured by the anonymous class without being declared final. It
     * must stay effectively final, or the code will not compile.
     */
    @Override
    public void getBasicList(OnResponseCallback onResponseCallback) {
        // The reply is forwarded as the raw ResponseEntity. Any typing or parsing of the list
        // happens in the caller.
        RequestServer.getBasicList(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    @Override
    public void getProductAreaList(OnResponseCallback onResponseCallback) {
        RequestServer.getProductAreaList(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * Takes a parentId, so categories are loaded one level at a time below the given parent.
     */
    @Override
    public void getProductCategoryList(String parentId, OnResponseCallback onResponseCallback) {
        RequestServer.getProductCategoryList(parentId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    @Override
    public void getProductMerchantTypeList(OnResponseCallback onResponseCallback) {
        // Unlike getProductCategoryList, this takes no filter argument.
        RequestServer.getProductMerchantTypeList( new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }

    /**
     * The InsertProductBean goes to RequestServer as given. Any validation or field filling must
     * happen before this call.
     */
    @Override
    public void insertProduct(InsertProductBean insertProductBean,
                              OnResponseCallback onResponseCallback) {
        RequestServer.insertProduct(insertProductBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                onResponseCallback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure is only relayed with its network flag. Nothing here retries the
                // request or rolls anything back.
                onResponseCallback.onFailure(e, isNetWorkError);
            }
        });
    }
}
