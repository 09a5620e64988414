package com.brilalio.erp.mvvp.contract;

/**
 * View, Presenter and Model declare no methods, so implementing them imposes no obligations.
 */
public class ProductCenterFragmentContract {
    public interface View {

    }
    public interface Presenter {

    }
    public interface Model {

    }
}
