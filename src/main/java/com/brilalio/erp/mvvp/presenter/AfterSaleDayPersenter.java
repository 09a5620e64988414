/*
 * Loads one day's sales statistics for a chosen shop, and the list of slave shops that can be
 * chosen, for AfterSaleDayActivity. Each method reads its inputs from the view and calls
 * AfterSaleDayModle, also passing the current shop id from SharePreferenceUtil. Results come back
 * through an asynchronous OnResponseCallback. Both requests show a loading indicator first and
 * hide it on success and failure alike. Only a response code of 100 is passed on to the view as
 * data.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.activity.AfterSaleDayActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SalesStatisticsDetailBean;
import com.brilalio.erp.bean.ShopSaleBean;
import com.brilalio.erp.mvvp.contract.AfterSaleDayContract;
import com.brilalio.erp.mvvp.model.AfterSaleDayModle;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.List;

public class AfterSaleDayPersenter extends BasePresenter<AfterSaleDayActivity> implements AfterSaleDayContract.Presenter {
    /**
     * getCurrentShopId is called inside each request rather than read once into a field, so the id
     * sent is the one stored at call time.
     */
    private SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(MyApplication.getContext());
    private AfterSaleDayModle afterSaleDayModle = new AfterSaleDayModle();


    @Override
    public void getSalesStatisticsDetail() {
        // With no selected shop, nothing is requested and no loading indicator is shown, so the
        // view gets no callback at all.
        if (BaseUtil.isEmpty(mView.getShopId())) {
            return;
        }
        // Both dates pass through DateUtil.stringToDate. When compareTime returns true, the user
        // is told the time cannot be later than today and no request is made.
        if (DateUtil.compareTime(DateUtil.stringToDate(mView.getSalesTimeStr()), DateUtil.stringToDate(DateUtil.getCurrentDate()))) {
            mView.showToast("时间不能大于今天");
            return;
        }
        mView.showLoading();
        afterSaleDayModle.getSalesStatisticsDetail(sharePreferenceUtil.getCurrentShopId(), mView.getShopId(), mView.getSalesTimeStr(), new OnResponseCallback<SalesStatisticsDetailBean>() {
            @Override
            public void onSuccess(ResponseEntity<SalesStatisticsDetailBean> response) throws Exception {
                // Refresh and loading indicators are both cleared before the code is checked, so a
                // non-100 code still ends the pull-to-refresh.
                mView.hideRefresh();
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.onSuccess(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideRefresh();
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getSlaveShopIds() {
        mView.showLoading();
        afterSaleDayModle.getSlaveShopIds(sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback<List<ShopSaleBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ShopSaleBean>> response) throws Exception {
                mView.hideLoading();
                // Any code other than 100 is dropped without a toast, unlike
                // getSalesStatisticsDetail, which shows the server message.
                if (response.getCode() == 100) {
                    mView.onGetSlaveSuccess(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
            }
        });
    }

}
