/*
 * Declares Model, View and Presenter interfaces that have no methods.
 */
package com.brilalio.erp.mvvp.contract;

public class AddStockProductContract {

    public interface Model {

    }

    public interface View {

    }

    public interface Presenter {

    }
}
