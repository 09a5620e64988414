/*
 * Loads one page of orders for the order-list activity. The filters are status, date range,
 * telephone and consignee shop, and all of them except status are read from the view when
 * getOrderList is called. Results return through onGetSuccess, and both success and failure clear
 * the loading, load-more and refresh indicators.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.OrderListActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.mvvp.contract.OrderListContract;
import com.brilalio.erp.mvvp.model.OrderListModel;

import java.util.ArrayList;

public class OrderListPresenter extends BasePresenter<OrderListActivity> implements OrderListContract.Presenter {
    private OrderListModel model = new OrderListModel();

    @Override
    public void getOrderList(String orderStatus) {
        // Page number and size come from the view, so the activity controls whether a call fetches
        // the first or a later page.
        int pageNo = mView.getPage();
        int pageSize = mView.getLimit();
        // The date strings are widened to whole days. A view date D becomes "D  00:00:00" for the
        // start and "D  23:59:59" for the end, with two spaces before each time, so both boundary
        // days are fully included.
        String startTime = mView.getStartTime() + "  00:00:00";
        String endTime = mView.getEndTime() + "  23:59:59";
        // The telephone and consignee shop filters are passed to the model exactly as the view
        // returns them.
        String telephone = mView.getTelephone();
        String consigneeShop = mView.conSigneeShop();
        mView.showLoading();
        model.listOrder(orderStatus, pageNo, pageSize, startTime, endTime, telephone, consigneeShop, new OnResponseCallback<ErpResponseEntity<ArrayList<OrderInfoBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<OrderInfoBean>>> t) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The response code is not checked. Missing content or null records become an
                // empty list, so onGetSuccess never gets null.
                ArrayList<OrderInfoBean> bngOrderBeads = t.getContent() == null ? null : t.getContent().getRecords();
                if (bngOrderBeads == null) {
                    bngOrderBeads = new ArrayList<>();
                }
                mView.onGetSuccess(bngOrderBeads);
            }

            @Override
            public void onFailure(Throwable th, boolean isNetWorkError) throws Exception {
                // A failure only clears the indicators; onGetSuccess is not called, so the view
                // receives no list.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }
}
