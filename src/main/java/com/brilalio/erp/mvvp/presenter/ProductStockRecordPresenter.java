/*
 * Backs a stock record screen with two server calls through ProductStockRecordModel. The first
 * changes the amount of one stock plan detail and mirrors the new amount into the view's selected
 * PlanDetailBean once the server accepts it. The second loads a page of stock history for a shop,
 * product and specification, using the page and limit that the view reports.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.ProductStockRecordActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductStockHistoryBean;
import com.brilalio.erp.mvvp.contract.ProductStockRecordContract;
import com.brilalio.erp.mvvp.model.ProductStockRecordModel;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProductStockRecordPresenter extends BasePresenter<ProductStockRecordActivity> implements ProductStockRecordContract.Presenter {
    private ProductStockRecordModel model = new ProductStockRecordModel();
    @Override
    public void updateStockPlanDetailNum(final BigDecimal newNum, String id) {
        // compareTo compares by value, so 0, 0.00 and any negative amount are all rejected with a
        // toast and no request.
        if(newNum.compareTo(new BigDecimal(0)) <= 0){
            mView.showToast("请输入大于0的整数");
            return;
        }
        // The detail is captured before the call, so the callback updates the same object even if
        // the view's data changes while the request runs.
        final PlanDetailBean selectItemData = mView.getData();
        mView.showLoading();
        model.updateStockPlanDetailNum(id, newNum.toString(), new OnResponseCallback() {

            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if(response.getCode() == 100){
                    // The stored amount keeps BigDecimal.toString formatting, for example 2.50 is
                    // saved as "2.50".
                    selectItemData.setAmount(newNum.toString());
                    mView.onUpdateNumSuccess();
                }else {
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
    public void getStockHistory(String purchaserShopId, String cityProductId, String citySpecificationId) {
        int page = mView.getPage();
        int limit = mView.getLimit();
        mView.showLoading();
        model.getStockHistory(purchaserShopId, cityProductId, citySpecificationId, page, limit, new OnResponseCallback<ArrayList<ProductStockHistoryBean>>() {


            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductStockHistoryBean>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The model must deliver an ErpResponseEntity here, or the cast throws
                // ClassCastException. Null records are replaced with an empty list, so the view
                // never receives null.
                ErpResponseEntity<ArrayList<ProductStockHistoryBean>> entity = (ErpResponseEntity<ArrayList<ProductStockHistoryBean>>) response;
                if(entity.getRecords() == null){
                    entity.setRecords(new ArrayList<ProductStockHistoryBean>());
                }
                ArrayList<ProductStockHistoryBean> records = entity.getRecords();

                mView.onGetStockHistorySuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures clear the three indicators without a toast and leave the shown history
                // unchanged.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();

            }
        });
    }
}
