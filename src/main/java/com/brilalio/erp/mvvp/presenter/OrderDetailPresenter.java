/*
 * Fetches the orders for one order number and publishes them through a LiveData rather than a view
 * callback. The activity observes getOrderListByOrderNoLive and gets a non-null list after every
 * answered request. An error code adds a toast, and a transport failure shows only a toast.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.OrderDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.mvvp.contract.OrderDetailContract;
import com.brilalio.erp.mvvp.model.OrderDetailModel;

import java.util.ArrayList;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> implements OrderDetailContract.Presenter {
    /**
     * Created once per presenter and handed to observers. Because setValue is used, the callback
     * must run on the main thread.
     */
    private MutableLiveData<ArrayList<OrderInfoBean>> orderListByOrderNoLive = new MutableLiveData<>();
    private OrderDetailModel model = new OrderDetailModel();

    public MutableLiveData<ArrayList<OrderInfoBean>> getOrderListByOrderNoLive(){
        return orderListByOrderNoLive;
    }

    @Override
    public void getOrderList(String orderNo) {
        mView.showLoading();
        model.listOrdersByOrderNo(orderNo, new OnResponseCallback<ErpResponseEntity<ArrayList<OrderInfoBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>> t) throws Exception {
                mView.hideLoading();
                // getContent() is read before the code is checked; a response without
                // content yields no records.
                ArrayList<OrderInfoBean> bngOrderBeads = t.getContent() == null ? null : t.getContent().getRecords();
                if (bngOrderBeads == null) {
                    bngOrderBeads = new ArrayList<>();
                }
                // The list is published even for a non-100 code, so observers get the returned
                // records, or an empty list, followed by the message toast.
                orderListByOrderNoLive.setValue(bngOrderBeads);
                if(t.getCode() != 100){
                    mView.showToast(t.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                // A failure publishes nothing, so observers keep the value they already hold.
                mView.hideLoading();
                mView.showToast(th.getMessage());
            }
        });
    }
}
