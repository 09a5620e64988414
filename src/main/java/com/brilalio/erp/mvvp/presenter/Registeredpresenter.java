/*
 * Drives the registration screen: each public method shows the loading indicator, hands its
 * request to one RegosteredModle instance, and hides the indicator again as soon as the reply or
 * failure arrives. Province and city lists are not handed to the view directly but published
 * through two LiveData holders that the activity can observe. A reply counts as successful only
 * when its code is 100; any other code shows the server's message as a toast, and a transport
 * failure shows the exception message. The four calls are independent of each other, and getCities
 * takes a province id as its only input.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.RegisteredActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RegisterBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.mvvp.contract.RegisteredContract;
import com.brilalio.erp.mvvp.model.RegosteredModle;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Registeredpresenter extends BasePresenter<RegisteredActivity> implements RegisteredContract.Presenter {

    /**
     * Holds the latest province list; setValue must run on the main thread, so the model's
     * callbacks are expected to arrive there.
     */
    private MutableLiveData<List<ProvincerInfoBean>> provincesLive = new MutableLiveData<>();
    /**
     * City list holder; after a successful reply it never receives null, because a null or empty
     * server list is replaced by a new empty ArrayList.
     */
    private MutableLiveData<List<ShopBean>> citiesLive = new MutableLiveData<>();
    private RegosteredModle regosteredModle = new RegosteredModle();

    /**
     * Exposed so the view can observe; this presenter is the only writer shown.
     */
    public MutableLiveData<List<ProvincerInfoBean>> getProvincesLive() {
        return provincesLive;
    }

    public MutableLiveData<List<ShopBean>> getCitiesLive() {
        return citiesLive;
    }

    @Override
    public void getProvinces() {
        mView.showLoading();
        // The current time in milliseconds is passed as the model's first argument, so each
        // province request carries a different value.
        regosteredModle.getProvince(System.currentTimeMillis(), new OnResponseCallback<List<ProvincerInfoBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ProvincerInfoBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    provincesLive.setValue(response.getContent());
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
    public void getCities(String provinceId) {
        mView.showLoading();
        regosteredModle.getCities(provinceId, new OnResponseCallback<List<ShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ShopBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Example: content of null or of [] both end as an empty list, so observers
                    // can clear what they show without a null check.
                    if (CollectionUtils.isNotEmpty(response.getContent())) {
                        citiesLive.setValue(response.getContent());
                    } else {
                        citiesLive.setValue(new ArrayList<>());
                    }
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
    public void userRegistered(RegisterBean registerBean) {
        mView.showLoading();
        // A raw callback is enough here because nothing but the code and message of the reply is
        // read.
        regosteredModle.userRegistered(registerBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Reached only for code 100; what follows the registration is left to the
                    // view.
                    mView.onSuccess();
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
    public void getRegisterMsgCode(String telephone) {
        mView.showLoading();
        regosteredModle.getRegisterMsgCode(telephone, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                // Both branches show the server's message, so code 100 and other codes differ only
                // in the text the server sends.
                if (response.getCode() == 100) {
                    mView.showToast(response.getMessage());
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
