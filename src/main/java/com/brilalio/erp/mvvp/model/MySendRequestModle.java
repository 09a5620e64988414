/*
 * Pages through the workflow requests the current user started, filtered by status and by workflow
 * codes, through the main server. The call runs on the IO scheduler and is observed on the Android
 * main thread. Its ResponseEntity or error is then handed to the caller's OnResponseCallback, and
 * nothing is kept between calls.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.MySendRequestContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MySendRequestModle implements MySendRequestContract.Model {

    @Override
    public void getListMyInitiatedWorkflowUser(int page, int limit, String status, String currentSelectWorkflowCode, OnResponseCallback onResponseCallback) {
        // An empty workflow-code selection is replaced by the default list below, which matches
        // the one in MyAuditModel, so initiated requests cover the same workflow types as the
        // approval lists.
        if (BaseUtil.isEmpty(currentSelectWorkflowCode)){
            currentSelectWorkflowCode = "PURCHASE,ADJUST_STOCK,MANAGER_RECHARGE,MANAGER_SHOP_WALLET_RECHARGE,REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_ORDER,DONG_GUANG_DISTRIBUTION_REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_NOPRODUCT,DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT,EXCHANGE_ORDER,REFUND_NOPRODUCT,REFUND_DIFF,RED_PACKET_SEND,APPLY_ROLE,ADJUST_COST_PRICE,VIP_LEVEL_MODIFY,SALESMAN_CHANGE_PRICE,RED_PACKET_BATCH_SEND,PURCHASE_REFUND,PRODUCT_MODIFY_NOTE,DELIVERY_UPDATE_LOCATION,ADJUST_PRICE,UPDATE_MERCHANT_COD_PAY_RULE,SUPPLIER_PAYMENT_REQUEST,SUPPLIER_BANK_ACCOUNT_INFO,SALESMAN_ADJUST_EXCLUSIVE_PRICE,SALESMAN_TAG_MERCHANT,PRODUCT_PRICE_FEEDBACK,SHOP_CREDIT_OVERLIMIT,ADD_SUPPLIER_RECONCILIATION_ACCOUNT,NEW_REFUND_ORDER,DRIVER_MISSED_DELIVERY,WRONG_DELIVERY_REFUND_DIFF,EXTERNAL_PURCHASE_PLAN,SUPPLIER_WHITE_LIST,MERCHANT_TYPE,ERP_MERCHANT_REGISTER_APPLY,SHIPPING_PRICE_PAYMENT_REQUEST,无货退款(批发/门店单)审批,REFUND_DIFF_OF_WHOLE_AND_BRANCH,REFUND_ORDER_OF_BRANCH,BLACK_APPROVE,MERCHANT_FILING,WAREHOUSE_LOCATION";
        }
        // status is passed along as given, with no default, unlike the workflow code; page and
        // limit also go through unchanged.
        RetrofitUtil.getInstance().getServer().getListMyInitiatedWorkflowUser(page,limit,status,currentSelectWorkflowCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                        // Passes on the PageRecords-wrapped response untouched.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);

                    }
                });
    }
}
