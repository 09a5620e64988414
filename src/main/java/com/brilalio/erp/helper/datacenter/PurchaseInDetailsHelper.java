/*
 * Checks the cost-price permission, then fetches the first page of in-stock records for one
 * product specification. Activity_PurchaseInDetailsCost opens only when that page holds records. A
 * progress dialog kept in a static field is created on each call, shown before the request and
 * hidden in both callbacks, so showLoading and hideLoading act on whichever dialog the latest call
 * created.
 */
package com.brilalio.erp.helper.datacenter;

import android.app.Activity;
import android.os.Bundle;

import com.brilalio.erp.activity.productcenter.Activity_PurchaseInDetailsCost;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.mvvp.model.productcenter.PurchaseInDetailCostModel;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;

public class PurchaseInDetailsHelper {

    /**
     * 跳转采购入库明细页面
     */
    public static void jumpPurchaseInDetails(Activity activity, String productBasicSpecificationId){
        // Without the permission flag no dialog is created and no request is sent; the method
        // returns right after the toast.
        if (!SharePreferenceUtil.getInstense().getCostPricePermission()) {
            ToastUtils.show("无权限");
            return;
        }
        // Replaces the shared dialog on every call; showLoading must run after this assignment or
        // it would act on a null or earlier dialog.
        loadingDialog = new MyProgressDialog(activity);
        PurchaseInDetailCostModel purchaseInDetailCostModel = new PurchaseInDetailCostModel();
        showLoading();
        // Requests page 1 with 20 rows, and only this first page is handed to the next screen.
        purchaseInDetailCostModel.inStockDataCenterPage(1, 20, productBasicSpecificationId,
                "4", new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity response) throws Exception {
                        hideLoading();
                        // The response is cast to ErpResponseEntity to reach its records; when
                        // isNotEmpty rejects the list, the no-data toast is shown instead of
                        // navigating.
                        ArrayList costInStockDetailBeans = (ArrayList) ((ErpResponseEntity) response).getRecords();
                        if (CollectionUtils.isNotEmpty(costInStockDetailBeans)) {
                            Bundle bundle = new Bundle();
                            // The id is bundled with the records so the opened screen receives
                            // both.
                            bundle.putString("productBasicSpecificationId", productBasicSpecificationId);
                            bundle.putSerializable("listData", costInStockDetailBeans);
                            IntentDispose.startActivity(activity, Activity_PurchaseInDetailsCost.class, bundle);
                        } else {
                            ToastUtils.show("暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        // Shows the throwable's message whether or not isNetWorkError is set.
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Assigned only by jumpPurchaseInDetails after the permission check passes; both helpers below
     * do nothing while it is null.
     */
    protected static MyProgressDialog loadingDialog;

    public static void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void hideLoading() {
        if ( loadingDialog != null&& loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
