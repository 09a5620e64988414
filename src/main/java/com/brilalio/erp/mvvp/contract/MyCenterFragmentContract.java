/*
 * Declares the roles for fetching user info, a province list by area, the user's credit result,
 * the user's shops and a trust entrance. Presenter.getUserInfo and getUserShop drop the userId
 * their Model counterparts require, so the implementation supplies it. Only the credit result has
 * both a success and an error callback on the View.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.EntranceBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.QueryTrustEntranceBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.UserCreditResultBean;
import com.brilalio.erp.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MyCenterFragmentContract {
    public interface View {
        void onGetUserInfoSuccess(UserInfoBean userInfoBean);

        void showChooseShop(ArrayList<ShopBean> shopBeanArrayList);

        void ongetProvinceSuccess(List<ProvincerInfoBean> beans);

        void onUserCreditResultSuccess(UserCreditResultBean userCreditResultBean);

        /**
         * Takes no argument, so the View learns that the credit lookup failed but not why.
         */
        void onUserCreditResultErrer();

        void onQueryTrustEntranceSuccess(EntranceBean entranceBean);
    }

    public interface Presenter {
        void getQueryTrustEntrance(QueryTrustEntranceBean param);
        void getUserInfo();
        /**
         * Passes areaId as a long, matching Model.getProvince, and the View receives provinces as
         * a List rather than an ArrayList.
         */
        void getProvince(long areaId);
        void getUserCreditResult();
        void getUserShop();
    }

    public interface Model {
        void getUserInfo(String userId, final OnResponseCallback callback);
        void getQueryTrustEntrance(QueryTrustEntranceBean param,OnResponseCallback callback);
        void getProvince(long areaId, final OnResponseCallback callback);
        void getUserCreditResult(final OnResponseCallback callback);
        void getUserShop(String userId, final OnResponseCallback callback);
    }
}
