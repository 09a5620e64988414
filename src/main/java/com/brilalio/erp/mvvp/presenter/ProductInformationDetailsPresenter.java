/*
 * Backs a product details screen: it loads a paged list of one product's specifications, deletes
 * the product, changes its display status and deletes a single specification. Every action calls
 * showLoading on the view first, and each of its callbacks hides it again. The specification list
 * goes straight through RetrofitUtil's RxJava service. The other three actions go through
 * ProductInformationDetailsModel with an OnResponseCallback. For those three the server message is
 * toasted on any reply, but the view's success hook runs only when the response code is 100.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.ProductInformationDetailsActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.mvvp.contract.ProductInformationDetailsContract;
import com.brilalio.erp.mvvp.model.ProductInformationDetailsModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class ProductInformationDetailsPresenter extends BasePresenter<ProductInformationDetailsActivity> implements ProductInformationDetailsContract.Presenter {

    /**
     * One model instance per presenter, shared by the three model-based actions.
     */
    private ProductInformationDetailsModel productInformationDetailsModel=new ProductInformationDetailsModel();
    @Override
    public void getProductBasicSpecificationtList(int page, int limit, int isDelect, int productBasicInfoId) {
            mView.showLoading();
        // The request runs on the io scheduler and is observed on the Android main thread, so
        // every mView call in the observer happens on the UI thread.
        RetrofitUtil.getInstance().getProductApiServer().getproductBasicSpecificationtList(page,limit,isDelect,productBasicInfoId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        // All three indicators are cleared because the same call serves the first
                        // load, pull-to-refresh and load-more.
                        mView.hideLoading();
                        mView.hideRefresh();
                        mView.hideLoadMore();
                        // The value is cast to the raw PageRecords type, so the service must emit
                        // a PageRecords. A null record list becomes an empty one, so onSuccess
                        // always gets a non-null list, for example on a page past the end.
                        ArrayList records = ((PageRecords) value).getRecords();
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        mView.onSuccess(records);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only clear the indicators. There is no toast, and the list shown
                        // on the view is left unchanged.
                        mView.hideLoading();
                        mView.hideRefresh();
                        mView.hideLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteProduct(Map map) {

        mView.showLoading();
        productInformationDetailsModel.deleteProduct(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {

                mView.hideLoading();
                mView.showToast(response.getMessage());
                if(response.getCode() == 100){

                    mView.onDeleteProductSuccess();
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                // A failure only hides the loading view. Nothing is toasted and
                // onDeleteProductSuccess is not called.
                mView.hideLoading();
            }
        });

    }

    @Override
    public void updateDisplayStatus(String productBasicInfoId, String isDisplay) {
        mView.showLoading();
        productInformationDetailsModel.updateDisplayStatus(productBasicInfoId,isDisplay, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {

                mView.hideLoading();
                mView.showToast(response.getMessage());
                // With a code other than 100 the toast above is the only feedback, and
                // onUpdateDisplayStatusSuccess is skipped.
                if(response.getCode() == 100){

                    mView.onUpdateDisplayStatusSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                mView.hideLoading();
            }
        });
    }

    @Override
    public void deleteProductBasicSpecification(Long productBasicSpecificationId) {
        mView.showLoading();
        productInformationDetailsModel.deleteProductBasicSpecification(productBasicSpecificationId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {

                mView.hideLoading();
                mView.showToast(response.getMessage());
                if(response.getCode() == 100){
                    mView.deleteProductBasicSpecificationSuccess();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // As with the other actions, a failed call ends silently apart from removing the
                // loading view.
                mView.hideLoading();
            }
        });
    }

}
