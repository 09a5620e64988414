/*
 * Drives the purchase-order list and the permission lookup. getShopPurchasePlanNoteDetail reads
 * the page, limit, two time ranges, status and supplier from the view and sends one request. It
 * then clears the view's progress indicators and, on success, passes back the records.
 * listPermissionsByUserId does not touch the view; it posts the result on an event bus. mView
 * comes from BasePresenter and is dereferenced directly, so it must be attached before the list
 * query runs.
 */
package com.brilalio.erp.activity.purchase_order;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PurchaseOrderBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.mvvp.model.datacenter.UserRolePermissionModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class PurchaseOrderPresenter extends BasePresenter<PurchaseOrderActivity> implements PurchaseOrderContarct.Presenter {
  private UserRolePermissionModel userRolePermissionModel = new UserRolePermissionModel();

  @Override
  public void listPermissionsByUserId() {
    userRolePermissionModel.listPermissionsByUserId(new OnResponseCallback<ArrayList<UserRolePermissionInfoPO>>() {
      @Override
      public void onSuccess(ResponseEntity<ArrayList<UserRolePermissionInfoPO>> response) throws Exception {
        // Only response code 100 posts the permissions; other codes and the empty onFailure leave
        // subscribers with nothing.
        if (response.getCode() == 100) {
          // The result reaches whoever observes the key "listPermissionsByUserIdLive", so the key
          // string must match on both sides.
          LiveEventBus.get().with("listPermissionsByUserIdLive").post(response.getContent());
        }
      }

      @Override
      public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
      }
    });
  }

  @Override
  public void getShopPurchasePlanNoteDetail() {
    // The arguments are positional (page, limit, purchaser range, audit range, status, supplier),
    // so their order must match getPurchaseStockNote.
    RequestServer.getPurchaseStockNote(
      mView.getPage(),
      mView.getLimit(),
      mView.purchaserStartTime(),
      mView.purchaserEndTime(),
      mView.auditStartTime(),
      mView.auditEndTime(),
      mView.getStatus(),
      mView.getSupplierId(),
      new OnResponseCallback() {

        @Override
        public void onSuccess(ResponseEntity response) throws Exception {
          // The loading, load-more and refresh indicators are hidden on both success and failure,
          // so neither path leaves a spinner running.
          mView.hideLoading();
          mView.hideLoadMore();
          mView.hideRefresh();
          // The cast assumes the response is an ErpResponseEntity. A null record list becomes an
          // empty list, so a page past the end reaches the view as zero items rather than null.
          ArrayList<PurchaseOrderBean> records = (ArrayList<PurchaseOrderBean>) ((ErpResponseEntity) response).getRecords();
          if (records == null) {
            records = new ArrayList<>();
          }
          mView.onShopPurchasePlanNoteDetail(records);
        }

        @Override
        public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
          // Failure delivers no list, so the view keeps whatever it already shows.
          mView.hideLoading();
          mView.hideLoadMore();
          mView.hideRefresh();
        }
      });
  }
}
