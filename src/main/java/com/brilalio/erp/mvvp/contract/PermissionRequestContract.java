/*
 * Declares role requests: the View receives merchants, provinces, current roles and the insert
 * result. The Model offers province and shop lookups, role insertion and current-role selection.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.ProvincerInfoBean;
import com.brilalio.erp.bean.RoelBean;

import java.util.ArrayList;
import java.util.List;

public interface PermissionRequestContract {
    interface View {
        void showChooseShop(ArrayList<MerchantBean> shopBeanArrayList);
        void ongetProvinceSuccess(List<ProvincerInfoBean> beans);
        void GetSelectCurrentRoleSuccess(List<RoelBean> roleList);
        /**
         * Receives the insert result as Object, so a View has to cast it before use.
         */
        void GetInsertApplyRoleSuccess(Object data);
    }
    interface Presenter {
        void getProvince(long areaId);
        void getUserShop();
        void insertApplyRole(String shopId, String roleId, String userid);
        /**
         * Names its parameter userId, while Model.selectCurrentRoleByUserIdAndShopId names its
         * only String shopId; the value passes through by position whatever it holds.
         */
        void getSelectCurrentRoleByUserIdAndShopId(String userId);
    }

    interface Model {
        void getProvince(long areaId, final OnResponseCallback callback);
        void getUserShop(String userId, final OnResponseCallback callback);
        /**
         * Takes shopId, roleId and userid as three positional Strings, so swapping any two
         * compiles.
         */
        void insertApplyRole(String shopId, String roleId, String userid,final OnResponseCallback callback);
        void selectCurrentRoleByUserIdAndShopId(String shopId, final OnResponseCallback callback);
    }
}
