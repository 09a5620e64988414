/*
 * Binds AddStockProductActivity to an AddStockProductModel instance; the class declares no
 * methods, so it adds no requests beyond what BasePresenter provides.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AddStockProductActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.mvvp.contract.AddStockProductContract;
import com.brilalio.erp.mvvp.model.AddStockProductModel;

public class AddStockProductPresenter extends BasePresenter<AddStockProductActivity> implements AddStockProductContract.Presenter {
    private AddStockProductModel model=new AddStockProductModel();
}
