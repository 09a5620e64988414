/*
 * Defines the contract for the purchase-order list: the View supplies the paging and filter values
 * and receives the loaded records and refresh or load-more completion, while the Presenter starts
 * the list and permission queries.
 */
package com.brilalio.erp.activity.purchase_order;

import com.brilalio.erp.bean.PurchaseOrderBean;

import java.util.ArrayList;

public class PurchaseOrderContarct {
  public interface View {
    int getLimit();

    int getPage();

    String purchaserStartTime();

    String purchaserEndTime();

    String auditStartTime();

    String auditEndTime();

    String getStatus();

    String getSupplierId();

    void onShopPurchasePlanNoteDetail(ArrayList<PurchaseOrderBean> list);

    void hideRefresh();

    void hideLoadMore();
  }

  public interface Presenter {
    void getShopPurchasePlanNoteDetail();

    void listPermissionsByUserId();
  }
}
