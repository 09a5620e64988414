/*
 * Declares the roles for updating a merchant rule: the presenter methods take plain arguments, and
 * the model runs each call and reports back through an OnResponseCallback.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ShopBean;

import java.util.List;
import java.util.Map;

public interface AddMerchantCodPayRuleContract {
    interface Model {

        void updateMerchantCodPayRule(Map map, OnResponseCallback onResponseCallback);

        void listMerchantByKeyword(String keyword, OnResponseCallback onResponseCallback);
    }

    interface View {
        /**
         * Receives the keyword search results as ShopBean items.
         */
        void cityList(List<ShopBean> cities);
    }

    interface Presenter {

        void updateMerchantCodPayRule(Map map);

        void listAllMerchant();

        void getCities(String keyword);

    }

}
