/*
 * Loads the data for the stock-in order list screen: a paged list of stock-in orders, the list of
 * related users used for filtering, and the warehouse list. Each public method starts one
 * asynchronous request, through WarehouseInCodeModel or, for warehouses, directly through
 * RequestServer. Its callback hides the view's loading indicator and publishes the result into a
 * MutableLiveData that the fragment reads through the getters. Only the paged list also signals
 * completion, through loadFinishLive. The callbacks call setValue, so they have to run on the main
 * thread.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WarehouseInCodeBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.fragment.datacenter.Fragment_Warehouse_InCode;
import com.brilalio.erp.mvvp.contract.datacenter.WarehouseInCodeContract;
import com.brilalio.erp.mvvp.model.datacenter.WarehouseInCodeModel;

import java.util.ArrayList;
import java.util.List;

public class WarehouseInCodePresenter extends BasePresenter<Fragment_Warehouse_InCode> implements WarehouseInCodeContract.Presenter {
    /**
     * Holds the latest page of stock-in orders. Each response replaces the value rather than
     * appending to it, so the observer has to gather results across pages itself.
     */
    private MutableLiveData<ArrayList<WarehouseInCodeBean>> getWarehouseInCodeListLive = new MutableLiveData<>();
    /**
     * Set to true when a list request ends, whether it succeeded or failed, so observers learn
     * that the request is over either way.
     */
    private MutableLiveData<Boolean> loadFinishLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ListUserForKeywordBean>> getListUserLive = new MutableLiveData<>();
    private MutableLiveData<List<WarehouseBean>> warehouseListLive = new MutableLiveData<>();


    public MutableLiveData<ArrayList<WarehouseInCodeBean>> getGetWarehouseInCodeListLive() {
        return getWarehouseInCodeListLive;
    }
    public MutableLiveData<ArrayList<ListUserForKeywordBean>> getGetListUserLive() {
        return getListUserLive;
    }
    public MutableLiveData<List<WarehouseBean>> getWarehouseListLive() {
        return warehouseListLive ;
    }
    public MutableLiveData<Boolean> getLoadFinishLive() {
        return loadFinishLive;
    }
    /**
     * Used for the order and user requests; the warehouse list goes through RequestServer instead.
     */
    private WarehouseInCodeContract.Model model = new WarehouseInCodeModel();

    /**
     * 获取商品入库单列表
     * @param auditStartTime
     * @param auditEndTime
     * @param userId
     * @param status
     * @param warehouse
     * @param pageIndex
     */
    @Override
    public void getWarehouseInCodeList(String auditStartTime, String auditEndTime,String userId, String status,String warehouse, int pageIndex) {
        // Requests the page numbered pageIndex with a fixed page size of 10, passing the filter
        // strings through unchanged. This method never calls showLoading itself; it only hides the
        // indicator.
        model.getWarehouseInCodeList(auditStartTime, auditEndTime,userId,status, warehouse, pageIndex,10, new OnResponseCallback<ArrayList<WarehouseInCodeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<WarehouseInCodeBean>> content) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
                // The response is cast to ErpResponseEntity and the rows come from getRecords, not
                // getContent. The model therefore has to deliver that subtype, or the cast throws
                // ClassCastException. The response code is not checked here.
                ErpResponseEntity<ArrayList<WarehouseInCodeBean>> erpResponseEntity = (ErpResponseEntity<ArrayList<WarehouseInCodeBean>>) content;
                ArrayList<WarehouseInCodeBean> datas = erpResponseEntity.getRecords();
                // A missing record list becomes an empty list, so on success observers always
                // receive a non-null list.
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                getWarehouseInCodeListLive.setValue(datas);

            }

            // A failure posts no list and shows no message; only the loading indicator and the
            // completion flag change.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                loadFinishLive.setValue(true);
            }
        });
    }

    /**
     * 商品入库单相关人员列表
     */
    @Override
    public void getWarehouseInCodeUserForKeywordList() {
        model.getWarehouseInCodeUserForKeywordList(new OnResponseCallback<ArrayList<ListUserForKeywordBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ListUserForKeywordBean>> content) throws Exception {
                mView.hideLoading();
                // Only code 100 publishes the content. Any other code shows the server's message
                // as a toast, and the LiveData keeps its previous value.
                if (content.getCode() == 100) {
                    getListUserLive.setValue(content.getContent());
                } else {
                    mView.showToast(content.getMessage());
                }

            }

            // Any failure shows the exception message as a toast and leaves the user list
            // unchanged.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }


    /**
     * 仓库列表
     */
    @Override
    public void getWarehouseList() {
        // Warehouses are fetched straight from RequestServer rather than through the model. The
        // handling matches the user list: code 100 publishes the content, and anything else shows
        // the message.
        RequestServer.getWarehouseList(new OnResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<WarehouseBean>> content) throws Exception {
                mView.hideLoading();
                if(content.getCode()==100) {
                    warehouseListLive.setValue(content.getContent());
                }else{
                    mView.showToast(content.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }


}
