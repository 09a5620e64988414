/*
 * Roles for a paged list of after-sale tickets. The Presenter method takes no arguments, and the
 * View supplies page, merchant id and status. The Model fetches one page, and the View gets the
 * list.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.AfterSaleBean;

import java.util.ArrayList;

public interface AfterSaleContract {

    interface  Presenter{
        void getSalesmanTicktPage();
    }

    interface View{
        int getPage();
        void hideRefresh();
        void hideLoadMore();
        String getMerchantId();
        String getStatus();
        void onSuccess(ArrayList<AfterSaleBean> artSaleBeanArrayList);
    }

    interface Modle{
        /**
         * page is an int counter, while the ids and status are passed as text.
         */
        void getSalesmanTicktPage(String shopId,String status,int page,final OnResponseCallback callback);
    }

}
