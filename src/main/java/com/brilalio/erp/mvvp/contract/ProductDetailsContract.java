/*
 * Declares a paged product list filtered by displayStatus: Presenter and Modle take the same
 * status and page. The View gets ProductDetailsBean rows plus hideRefresh and hideLoadMore.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ProductDetailsBean;

import java.util.ArrayList;

public interface ProductDetailsContract {
    interface View {

        void onSuccess(ArrayList<ProductDetailsBean> permissionRequestList);

        void hideRefresh();

        void hideLoadMore();
    }

    interface Presenter {
        void getProductBasicInfoList(String displayStatus, int page);
    }

    interface Modle {
        void getProductBasicInfoList(String displayStatus, int page, final OnResponseCallback callback);
    }
}
