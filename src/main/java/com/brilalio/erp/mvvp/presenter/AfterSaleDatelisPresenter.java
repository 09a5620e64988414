/*
 * Connects the after-sale detail activity, through BasePresenter's view type, to the contract's
 * presenter role; its one contract method returns without doing anything or touching the view.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.AfterSaleDetailActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.mvvp.contract.AfterSaleDateilsContract;

/**
 * Presenter of the after-sale ticket detail. The contract's model declares no call and the server
 * interfaces have no salesman list, so getSalesmanList has nothing to fetch.
 */
public class AfterSaleDatelisPresenter extends BasePresenter<AfterSaleDetailActivity> implements AfterSaleDateilsContract.Presenter {

    @Override
    public void getSalesmanList() {
    }
}
