/*
 * Fetches selectable specification options and creates, updates or splits specifications through
 * AddProductSpecificationModel, passing results to AddProductSpecificationActivity. The three
 * write methods take a raw Map built by the caller and hand it to the model unchanged. Each then
 * forwards the response content to a matching success callback when the code is 100. The server
 * message is shown on every response, and the loading indicator set before each write is hidden in
 * both callbacks.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AddProductSpecificationActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ForSelectBean;
import com.brilalio.erp.mvvp.contract.AddProductSpecificationContract;
import com.brilalio.erp.mvvp.model.AddProductSpecificationModel;

import java.util.List;
import java.util.Map;

public class AddProductSpecificationPresenter extends BasePresenter<AddProductSpecificationActivity> implements AddProductSpecificationContract.Presenter{

    private AddProductSpecificationModel addProductSpecificationModel=new AddProductSpecificationModel();

    @Override
    public void getForSelectList() {
        // This read shows no loading indicator; non-100 codes and failures leave the view
        // untouched.
        addProductSpecificationModel.getForSelectList( new OnResponseCallback<List<ForSelectBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ForSelectBean>> t) throws Exception {
                if (t.getCode()==100){
                    mView.onSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void insertForSelect(Map map) {
        mView.showLoading();
        addProductSpecificationModel.insertForSelect(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                // Here the toast comes before hideLoading, the reverse of
                // insertSplitBasicSpecification; either order clears the indicator.
                mView.showToast(t.getMessage());
                mView.hideLoading();
                if (t.getCode()==100) {
                    // The content is passed on untyped because this callback uses the raw
                    // OnResponseCallback.
                    mView.onInsertForSelectSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });
    }

    @Override
    public void updateForSelect(Map map) {
        mView.showLoading();
        addProductSpecificationModel.updateForSelect(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                mView.showToast(t.getMessage());
                mView.hideLoading();
                if (t.getCode()==100) {
                    mView.onUpdateForSelectSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void insertSplitBasicSpecification(Map map) {
        mView.showLoading();
        // Same shape as insert and update, differing only in the model endpoint and the view
        // callback.
        addProductSpecificationModel.insertSplitBasicSpecification(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity t) throws Exception {
                mView.hideLoading();
                mView.showToast(t.getMessage());
                if (t.getCode()==100) {
                    mView.onInsertSplitBasicSpecificationSuccess(t.getContent());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
        mView.hideLoading();
            }
        });

    }
}
