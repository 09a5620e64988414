/*
 * Fetches paged workflow tasks for the approver's two lists, pending tasks and tasks already
 * handled, from the server returned by RetrofitUtil.getServer(). When no workflow code is
 * selected, each method fills in a default comma-separated set of codes. It then starts the
 * request on the RxJava IO scheduler and switches back to the Android main thread, where a
 * BaseObserver forwards the outcome. Nothing is returned or stored, so the caller learns the
 * result only through its OnResponseCallback, and repeated page loads are independent of one
 * another.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.mvvp.contract.MyAuditContract;
import com.brilalio.erp.utils.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields, so one instance can serve any number of page loads; each call builds its own
 * separate Rx chain.
 */
public class MyAuditModel implements MyAuditContract.Model {
    /**
     *
     * 查询审批人待办任务
     */
    @Override
    public void listAuditWorkflowTask(int page, int limit, String currentSelectWorkflowCode, OnResponseCallback onResponseCallback) {

        // With no workflow type chosen, the query falls back to every code in the literal below,
        // so the list shows tasks of all those kinds and not an empty filter. The same literal
        // appears in listAuditedWorkflowTask and in MySendRequestModle, so the three defaults only
        // stay equal if they are edited together.
        if (BaseUtil.isEmpty(currentSelectWorkflowCode)){
            currentSelectWorkflowCode="PURCHASE,ADJUST_STOCK,MANAGER_RECHARGE,MANAGER_SHOP_WALLET_RECHARGE,REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_ORDER,DONG_GUANG_DISTRIBUTION_REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_NOPRODUCT,DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT,EXCHANGE_ORDER,REFUND_NOPRODUCT,REFUND_DIFF,RED_PACKET_SEND,APPLY_ROLE,ADJUST_COST_PRICE,VIP_LEVEL_MODIFY,SALESMAN_CHANGE_PRICE,RED_PACKET_BATCH_SEND,PURCHASE_REFUND,PRODUCT_MODIFY_NOTE,DELIVERY_UPDATE_LOCATION,ADJUST_PRICE,UPDATE_MERCHANT_COD_PAY_RULE,SUPPLIER_PAYMENT_REQUEST,SUPPLIER_BANK_ACCOUNT_INFO,SALESMAN_ADJUST_EXCLUSIVE_PRICE,SALESMAN_TAG_MERCHANT,PRODUCT_PRICE_FEEDBACK,SHOP_CREDIT_OVERLIMIT,ADD_SUPPLIER_RECONCILIATION_ACCOUNT,NEW_REFUND_ORDER,DRIVER_MISSED_DELIVERY,WRONG_DELIVERY_REFUND_DIFF,EXTERNAL_PURCHASE_PLAN,SUPPLIER_WHITE_LIST,MERCHANT_TYPE,ERP_MERCHANT_REGISTER_APPLY,SHIPPING_PRICE_PAYMENT_REQUEST,无货退款(批发/门店单)审批,REFUND_DIFF_OF_WHOLE_AND_BRANCH,REFUND_ORDER_OF_BRANCH,BLACK_APPROVE,MERCHANT_FILING,WAREHOUSE_LOCATION";
        }
      // The request is subscribed on Schedulers.io() and observed on the main thread, so the
      // callback may update views directly. page and limit pass through unchanged; for example,
      // page 2 with limit 20 asks the server for the second block of twenty pending tasks.
      RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanList(page,limit,currentSelectWorkflowCode).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>(){

                  // BaseObserver decides which of its two hooks runs; this one passes on the whole
                  // ResponseEntity, PageRecords wrapper included, without unpacking it.
                  @Override
                  protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                      onResponseCallback.onSuccess(response);
                  }

                  @Override
                  protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                      onResponseCallback.onFailure(e,isNetWorkError);
                  }
              });
    }

    /**
     * Same flow as listAuditWorkflowTask, but calls getWorkflowTaskBeanListAudited for tasks this
     * approver has already processed.
     */
    @Override
    public void listAuditedWorkflowTask(int page, int limit, String currentSelectWorkflowCode, OnResponseCallback onResponseCallback) {

        // An empty selection is replaced by the same default code list as the pending-task query,
        // so both tabs cover the same workflow types.
        if (BaseUtil.isEmpty(currentSelectWorkflowCode)){
            currentSelectWorkflowCode="PURCHASE,ADJUST_STOCK,MANAGER_RECHARGE,MANAGER_SHOP_WALLET_RECHARGE,REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_ORDER,DONG_GUANG_DISTRIBUTION_REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_NOPRODUCT,DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT,EXCHANGE_ORDER,REFUND_NOPRODUCT,REFUND_DIFF,RED_PACKET_SEND,APPLY_ROLE,ADJUST_COST_PRICE,VIP_LEVEL_MODIFY,SALESMAN_CHANGE_PRICE,RED_PACKET_BATCH_SEND,PURCHASE_REFUND,PRODUCT_MODIFY_NOTE,DELIVERY_UPDATE_LOCATION,ADJUST_PRICE,UPDATE_MERCHANT_COD_PAY_RULE,SUPPLIER_PAYMENT_REQUEST,SUPPLIER_BANK_ACCOUNT_INFO,SALESMAN_ADJUST_EXCLUSIVE_PRICE,SALESMAN_TAG_MERCHANT,PRODUCT_PRICE_FEEDBACK,SHOP_CREDIT_OVERLIMIT,ADD_SUPPLIER_RECONCILIATION_ACCOUNT,NEW_REFUND_ORDER,DRIVER_MISSED_DELIVERY,WRONG_DELIVERY_REFUND_DIFF,EXTERNAL_PURCHASE_PLAN,SUPPLIER_WHITE_LIST,MERCHANT_TYPE,ERP_MERCHANT_REGISTER_APPLY,SHIPPING_PRICE_PAYMENT_REQUEST,无货退款(批发/门店单)审批,REFUND_DIFF_OF_WHOLE_AND_BRANCH,REFUND_ORDER_OF_BRANCH,BLACK_APPROVE,MERCHANT_FILING,WAREHOUSE_LOCATION";
        }
        RetrofitUtil.getInstance().getServer().getWorkflowTaskBeanListAudited(page,limit,currentSelectWorkflowCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageRecords<WorkflowTaskBaseBean>>(){

                    @Override
                    protected void onSuccess(ResponseEntity<PageRecords<WorkflowTaskBaseBean>> response) throws Exception {
                        // The caller receives the PageRecords page unchanged on the main thread.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e,isNetWorkError);
                    }
                });
    }
}
