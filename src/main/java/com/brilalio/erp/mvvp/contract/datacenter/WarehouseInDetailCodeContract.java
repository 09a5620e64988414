/*
 * Declares loading the code detail list of one stock record and printing part or all of it. The
 * presenter passes a stock id and, for partial printing, a JSONArray. The model takes a prepared
 * okhttp3 RequestBody, so the presenter builds the body from these values.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

import okhttp3.RequestBody;

import org.json.JSONArray;

public interface WarehouseInDetailCodeContract {
    interface Model {

        void getCodeInStockDetailList(String stockId, OnResponseCallback onResponseCallback);
        void codeInStockDetailPrintPart(RequestBody requestBody, OnResponseCallback onResponseCallback);
        void codeInStockDetailPrintPartALL(RequestBody requestBody, OnResponseCallback onResponseCallback);


    }
    interface Presenter {

        void getCodeInStockDetailList(String stockId);

        void codeInStockDetailPrintPart(String stockId, JSONArray jsonArray);

        void codeInStockDetailPrintPartAll(String stockId);
    }

}
