/*
 * Roles for an after-sale detail screen, where the View supplies the AfterSaleBean that is shown.
 * Modle declares no methods.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.bean.AfterSaleBean;

public interface AfterSaleDateilsContract {

    interface Presenter{
        void getSalesmanList();
    }

    interface View{
        AfterSaleBean getDate();
    }

    interface Modle{

    }
}
