/*
 * Backs the refund order detail screen. It fetches one refund's audit data through
 * RefundAuditModel and lists the refund orders sharing an order number through
 * RefundOrderDetailModel. Each result is published on its own LiveData for the activity to
 * observe, and errors are toasted.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.RefundOrderDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.RefundOrderInfoBean;
import com.brilalio.erp.mvvp.contract.RefundOrderDetailContract;
import com.brilalio.erp.mvvp.model.RefundAuditModel;
import com.brilalio.erp.mvvp.model.RefundOrderDetailModel;

import java.util.ArrayList;

/**
 *退款单详情数据
 *
 */

public class RefundOrderDetailPresenter extends BasePresenter<RefundOrderDetailActivity> implements RefundOrderDetailContract.Presenter {

    /**
     * Set only on code 100; null content is first replaced by an empty RefundOrderBean, so
     * observers never receive null.
     */
    private MutableLiveData<RefundOrderBean> refundAuditLive=new MutableLiveData<>();
    /**
     * Set on every successful callback, even when the code is not 100, in which case a toast is
     * also shown.
     */
    private MutableLiveData<ArrayList<RefundOrderInfoBean>> listRefundOrdersByOrderNoLive=new MutableLiveData<>();

    private RefundOrderDetailModel model=new RefundOrderDetailModel();
    private RefundAuditModel refundAuditModel=new RefundAuditModel();

    public MutableLiveData<ArrayList<RefundOrderInfoBean>> getListRefundOrdersByOrderNoLive() {
        return listRefundOrdersByOrderNoLive;
    }

    public MutableLiveData<RefundOrderBean> getRefundAuditLive(){
        return refundAuditLive;
    }

    @Override
    public void getRefundAudit(Long id) {
        mView.showLoading();
        refundAuditModel.getRefundAudit(id, new OnResponseCallback<RefundOrderBean>() {
            @Override
            public void onSuccess(ResponseEntity<RefundOrderBean> response) throws Exception {
                mView.hideLoading();

                // Here the replacement is an empty bean, so code 100 with no content still
                // publishes a value.
                if (response.getContent() == null) {
                    ((ResponseEntity) response).setContent(new RefundOrderBean());
                }
                if (response.getCode() == 100) {
                    RefundOrderBean arrays = response.getContent();
                    refundAuditLive.setValue(arrays);


                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();

            }
        });
    }

    @Override
    public void listRefundOrdersByOrderNo(String orderNo) {
        mView.showLoading();
        model.listRefundOrderByOrderNo(orderNo, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // The cast requires the model to return an ErpResponseEntity; null records become
                // an empty list.
                ArrayList<RefundOrderInfoBean> dtoData = (ArrayList<RefundOrderInfoBean>) ((ErpResponseEntity) response).getRecords();
                if(dtoData==null){
                    dtoData=new ArrayList<>();
                }
                // The value is published before the code check, so observers get a list even when
                // the server reports an error.
                listRefundOrdersByOrderNoLive.setValue(dtoData);
                if (response.getCode() != 100) {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A network failure publishes nothing, so observers keep the previous list.
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
