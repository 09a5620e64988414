/*
 * Drives the stock-in order detail screen: it loads the detail lines of one order and submits
 * either a partial or a full receipt of that order. The two submit methods show the loading
 * indicator, build a JSON body with org.json, wrap it in an OkHttp RequestBody and send it through
 * WarehouseInDetailModel. Both submit methods publish their reply into the same
 * codeInStockDetailPrintPartLive, so an observer cannot tell which submit produced a value. Only
 * the detail-list load reports completion through loadFinishLive. The callbacks use setValue, so
 * they must run on the main thread.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_Warehouse_InDetails;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.datacenter.CodeInStockDetailBean;
import com.brilalio.erp.bean.datacenter.WarehousePrintPartBean;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseInDetailCodeContract;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseInDetailModel;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarehouseInDetailsPresenter extends BasePresenter<Activity_Warehouse_InDetails> implements WarehouseInDetailCodeContract.Presenter {

    public MutableLiveData<ArrayList<CodeInStockDetailBean>> getCodeInStockDetailListLive() {
        return codeInStockDetailListLive;
    }

    public MutableLiveData<ArrayList<WarehousePrintPartBean>> getCodeInStockDetailPrintPartLive() {
        return codeInStockDetailPrintPartLive;
    }

    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }

    /**
     * Set to true when the detail request ends, on success or failure; the submit methods never
     * touch it.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<CodeInStockDetailBean>> codeInStockDetailListLive = new MutableLiveData<>();
    /**
     * Shared by the partial and the full submit; each successful reply replaces the previous one.
     */
    private MutableLiveData<ArrayList<WarehousePrintPartBean>> codeInStockDetailPrintPartLive = new MutableLiveData<>();
    private WarehouseInDetailModel model = new WarehouseInDetailModel();


    /**
     * 商品入库单详情列表
     * @param id
     */
    @Override
    public void getCodeInStockDetailList(String id) {
        // Loads the detail lines for the given order id in a single request with no paging
        // parameters. This method does not show the loading indicator itself.
        model.getCodeInStockDetailList(id, new OnResponseCallback<ArrayList<CodeInStockDetailBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<CodeInStockDetailBean>> content) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
                // Code 100 publishes the lines, and any other code shows the server message.
                // loadFinishLive has already been set on both paths.
                if (content.getCode() == 100) {
                    codeInStockDetailListLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }
            }

            // A failure shows no message; only the indicator and the completion flag change.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
            }
        });
    }


    /**
     * 商品入库单，提交部分收货的订单
     * @param purchaseId
     * @param purchaseDetailIdsArray
     */
    @Override
    public void codeInStockDetailPrintPart(String purchaseId,JSONArray purchaseDetailIdsArray) {
        // The indicator is shown before the body is built so that it covers the whole request, and
        // both callback paths hide it again.
        mView.showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseId", purchaseId);
            // The JSONArray is nested as a real array. For an order P1 with detail ids 3 and 5,
            // the body becomes {"purchaseId":"P1","purchaseDetailIds":[3,5]}.
            jsonObject.put("purchaseDetailIds", purchaseDetailIdsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON body with a UTF-8 charset, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        model.codeInStockDetailPrintPart(requestBody, new OnResponseCallback<ArrayList<WarehousePrintPartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarehousePrintPartBean>> content) throws Exception {
                mView.hideLoading();
                if (content.getCode() == 100) {
                    codeInStockDetailPrintPartLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }
            }

            // A failed submit only hides the indicator. No message is shown, and the shared
            // LiveData keeps its earlier value.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }


    /**
     * 商品入库单，提交全部收货的订单
     * @param purchaseId
     */
    @Override
    public void codeInStockDetailPrintPartAll(String purchaseId) {
        mView.showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the order id is sent, for example {"purchaseId":"P1"}; unlike the partial
            // submit, no detail ids are included.
            jsonObject.put("purchaseId", purchaseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // Calls the model's ALL endpoint but publishes into the same LiveData as the partial
        // submit, so the screen handles both replies the same way.
        model.codeInStockDetailPrintPartALL(requestBody, new OnResponseCallback<ArrayList<WarehousePrintPartBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarehousePrintPartBean>> content) throws Exception {
                mView.hideLoading();
                if (content.getCode() == 100) {
                    codeInStockDetailPrintPartLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }
}
