/*
 * Declares the roles for user registration. The Presenter submits a RegisterBean, loads provinces
 * and cities, and requests a message code for a phone number. The Modle performs these and a shop
 * list request through an OnResponseCallback. The View signals success, receives the shop list and
 * supplies a department.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.MerchantBean;
import com.brilalio.erp.bean.RegisterBean;

import java.util.List;

public interface RegisteredContract {

    interface View{

        void onSuccess();

        String getDepartment();

        void onSuccessGetShopList(List<MerchantBean> list);
    }

    interface Modle{
        void userRegistered(RegisterBean register, final OnResponseCallback callback);

        void getProvince(long parentId, final OnResponseCallback callback);

        void getCities(String provinceId, final OnResponseCallback callback);

        void getRegisterMsgCode(String phone, final OnResponseCallback callback);

        void getShopList(final OnResponseCallback callback);
    }

    interface Presenter{
        void userRegistered(RegisterBean register);

        void getProvinces();

        void getCities(String departmId);

        void getRegisterMsgCode(String phone);

    }
}
