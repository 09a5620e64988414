/*
 * Declares the roles for inserting one PurchasesBean: Presenter and Model both accept the bean,
 * and the Model also takes an OnResponseCallback. View.onPurchaseInsertSuccess carries no payload.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.PurchasesBean;

public interface CreateRouteOrderContract {
    interface View {
        void onPurchaseInsertSuccess();
    }

    interface Presenter {
        void purchaseInsert(PurchasesBean purchasesBean);
    }

    interface Model {
        void purchaseInsert(PurchasesBean purchasesBean, final OnResponseCallback callback);
    }
}
