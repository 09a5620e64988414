/*
 * View, Presenter and Model declare no methods, so implementing them imposes no obligations.
 */
package com.brilalio.erp.mvvp.contract;

public class OrderCenterFragmentContract {
    public interface View {

    }
    public interface Presenter {

    }
    public interface Model {

    }
}
