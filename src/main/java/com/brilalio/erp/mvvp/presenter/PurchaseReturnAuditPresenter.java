/*
 * Binds a presenter to PurchaseReturnAuditActivity, adding nothing beyond BasePresenter.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.PurchaseReturnAuditActivity;
import com.brilalio.erp.base.BasePresenter;

public class PurchaseReturnAuditPresenter extends BasePresenter<PurchaseReturnAuditActivity> {
}
