/*
 * Declares the View, Presenter and Model roles for finding delivery addresses by telephone.
 * Presenter.getAddressByTelephone takes no argument, so View.getTelephone is the only declared
 * source for the number the Model needs.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.DeliveryAddressBean;

import java.util.ArrayList;

public class ChooseAvailableAddressContract {
    public interface View {

        String getTelephone();

        void onGetAddressSuccess(ArrayList<DeliveryAddressBean> addressList);
    }

    public interface Presenter {
        void getAddressByTelephone();

    }

    public interface Model {
        void getAddressByTelephone(String telephone, final OnResponseCallback callback);
    }
}
