/*
 * Backs the sales data centre screen with four independent server calls routed through one
 * SalesCenterModel. The paged sales summary reads its filters (page, limit, start and end time,
 * product id) from the view on every call and returns a records list. Product search runs without
 * the loading indicator and is skipped for an empty name, while product info and order detail each
 * deliver a single bean. Each callback clears the indicators its call set before reporting, and
 * errors reach the user as toasts.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SalesDateCenterActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.OrderInfoBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.mvvp.contract.SalesCenterContract;
import com.brilalio.erp.mvvp.model.SalesCenterModel;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class SalesCenterPresenter extends BasePresenter<SalesDateCenterActivity> implements SalesCenterContract.Presenter {
    private SalesCenterModel model = new SalesCenterModel();

    @Override
    public void listSumSalesDataCenter(String merchantTelephone) {
        // The filters are read once, before the request, so later edits in the view do not change
        // this call.
        int page = mView.getPage();
        int limit = mView.getLimit();
        String startDate = mView.getStartTime();
        String endDate = mView.getEndTime();
        String productId = mView.getProductId();
        mView.showLoading();
        model.listSumSalesDataCenter(page, limit, startDate, endDate, productId, merchantTelephone, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The response must be an ErpResponseEntity or this cast throws
                // ClassCastException; the list comes from getRecords rather than getContent, and
                // no response code is checked on this path.
                ArrayList list = (ArrayList) ((ErpResponseEntity) response).getRecords();
                // A null records list becomes an empty one, so onGetSuccess always receives a
                // non-null list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                mView.onGetSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void searchProductByName(String productName) {
        // When BaseUtil.isEmpty reports the name as empty, nothing is requested and the view gets
        // no callback at all.
        if (BaseUtil.isEmpty(productName)) {
            return;
        }
        model.searchProductByName(productName, new OnResponseCallback<ArrayList<ProductSimpleBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> response) throws Exception {
                if (response.getCode() == 100) {
                    // The whole response is passed, not only its content, so the view unpacks the
                    // product list itself.
                    mView.onSearchProductByNameSuccess(response);
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getProductInfo(String productId, String specificationID) {
        mView.showLoading();
        // Both the product id and the specification id go to the model, so the info returned is
        // for that pairing.
        model.getProductInfo(productId, specificationID, new OnResponseCallback<ProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.onGetProductInfoSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId) {
        mView.showLoading();
        model.getOrderDetail(orderId, new OnResponseCallback<OrderInfoBean>() {
            @Override
            public void onSuccess(ResponseEntity<OrderInfoBean> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Reached only for code 100; any other code shows the server's message
                    // instead.
                    mView.onGetOrderDetailSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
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
