/*
 * Declares a one-call contract that fetches supplier shops filtered by a status String and hands
 * the View the result as a raw String to parse itself.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;

public class WorkFragmentContract {


    public interface Model {
        void getSupplierShops( String status, OnResponseCallback onResponseCallback);
    }

    public interface Presenter {
        void getSupplierShops(String status);
    }

    public interface View {
        void onGetSupplierShops(String result);
    }
}
