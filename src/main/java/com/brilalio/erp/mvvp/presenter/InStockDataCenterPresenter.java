/*
 * Backs a stock-in data screen with three independent requests: a paged list of stock-in records,
 * product suggestions by name, and one product's details. Each method forwards to
 * InStockDataCenterModel and reports back through view callbacks. The list request clears the
 * loading, load-more and refresh indicators on success and failure alike, so paging never stays
 * stuck. The search is skipped on an empty name and shows no loading at all.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.InStockDataCenterActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.requestbean.PurchaseStockNoteDetailInfoParamVO;
import com.brilalio.erp.mvvp.contract.InStockDataCenterContract;
import com.brilalio.erp.mvvp.model.InStockDataCenterModel;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class InStockDataCenterPresenter extends BasePresenter<InStockDataCenterActivity> implements InStockDataCenterContract.Presenter {
    private InStockDataCenterModel model = new InStockDataCenterModel();

    @Override
    public void listInStockData(PurchaseStockNoteDetailInfoParamVO purchaseStockNoteDetailInfoParamVO) {
        mView.showLoading();
        model.listInStockData(purchaseStockNoteDetailInfoParamVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // All three indicators are hidden, because the same call serves the first load,
                // pull-to-refresh and load-more.
                mView.hideLoadMore();
                mView.hideRefresh();

                // The records come from the paged ErpResponseEntity form of the response rather
                // than from getContent().
                ErpResponseEntity erpResponseEntity = (ErpResponseEntity) response;
                ArrayList records = (ArrayList) erpResponseEntity.getRecords();
                // A null record list becomes an empty list, so the view always gets a list; a page
                // with no records arrives as size 0.
                if (records == null) records = new ArrayList<>();
                mView.onGetSuccess(records);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failures show no message; clearing the indicators is the only visible effect.
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }

    @Override
    public void searchProductByName() {
        String productName = mView.getProductName();
        // An empty name returns without a request, so clearing the search box sends nothing.
        if (BaseUtil.isEmpty(productName)) {
            return;
        }
        model.searchProductByName(productName, new OnResponseCallback<ArrayList<ProductSimpleBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductSimpleBean>> response) throws Exception {
                if (response.getCode() == 100) {
                    // Code 100 passes the matched products to the view; any other code shows only
                    // the server message.
                    mView.onSearchProductByNameSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            // Search failures are ignored, so the suggestion list simply does not update.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getProductInfo(String productId, String productSpecificationId) {
        // The product is identified by its product id plus its specification id.
        mView.showLoading();
        model.getProductInfo(productId, productSpecificationId, new OnResponseCallback<ProductBean>() {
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
            }
        });
    }
}
