/*
 * Declares Model, View and Presenter roles that have no methods.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

public class PurchasePayApplyContract {
    public interface Model {

    }
    public interface View {

    }

    public interface Presenter {

    }
}
