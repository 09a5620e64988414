package com.brilalio.erp.mvvp.presenter.datacenter;

import com.brilalio.erp.activity.datacenter.Activity_Purchase_PayApply;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.mvvp.contract.datacenter.PurchasePayApplyContract;

/**
 * 申请付款
 */
public class PurchasePayApplyPresenter extends BasePresenter<Activity_Purchase_PayApply>implements PurchasePayApplyContract.Presenter{


}
