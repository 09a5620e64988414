/*
 * Manages selectable specifications by relaying four RequestServer calls: list, insert, update and
 * split-basic insert. Each method wraps the caller's OnResponseCallback in an anonymous callback
 * that passes both outcomes through untouched. The three write methods take a raw Map, so this
 * layer does not check keys or value types.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.AddProductSpecificationContract;

import java.util.Map;

public class AddProductSpecificationModel implements AddProductSpecificationContract.Modle {
    /**
     * Loads the selectable list with no arguments. The raw ResponseEntity goes back to the caller.
     */
    @Override
    public void getForSelectList(OnResponseCallback onResponseCallback) {
        RequestServer.getForSelectList(new OnResponseCallback() {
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
    public void insertForSelect(Map map, OnResponseCallback onResponseCallback) {
        // The raw Map is passed through as is. Whatever keys it holds are the request body that
        // RequestServer builds from.
        RequestServer.insertForSelect(map, new OnResponseCallback() {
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
    public void updateForSelect(Map map, OnResponseCallback onResponseCallback) {
        // Same shape as insertForSelect. Only the RequestServer endpoint differs, so the map must
        // carry whatever identifies the row to update.
        RequestServer.updateForSelect(map, new OnResponseCallback() {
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
    public void insertSplitBasicSpecification(Map map, OnResponseCallback onResponseCallback) {
        // The split-basic insert also takes a raw Map, so its keys are set entirely by the caller.
        RequestServer.insertSplitBasicSpecification(map, new OnResponseCallback() {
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
}
