/*
 * Roles for a screen that lists ForSelect entries, inserts or updates them, and inserts split
 * basic specifications. Requests carry raw Map parameters, so their keys are not checked at
 * compile time. Write results reach the View as an untyped Object.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ForSelectBean;

import java.util.List;
import java.util.Map;

public class AddProductSpecificationContract {

    public interface Presenter{
        void getForSelectList();
        /**
         * The key set of each Map is decided by the caller, not by this contract.
         */
        void insertForSelect(Map map);
        void updateForSelect(Map map);
        void insertSplitBasicSpecification(Map map);
    }

    public interface Modle{
        void getForSelectList(final OnResponseCallback callback);
        void insertForSelect(Map map,final OnResponseCallback callback);
        void updateForSelect(Map map,final OnResponseCallback callback);
        void insertSplitBasicSpecification(Map map,final OnResponseCallback callback);
    }

    public interface View{
        void onSuccess(List<ForSelectBean> forSelectList);
        /**
         * These end the refresh and load-more states of the list.
         */
        void hideRefresh();
        void hideLoadMore();
        void onInsertForSelectSuccess(Object obj);
        void onUpdateForSelectSuccess(Object obj);
        void onInsertSplitBasicSpecificationSuccess(Object obj);
    }
}
