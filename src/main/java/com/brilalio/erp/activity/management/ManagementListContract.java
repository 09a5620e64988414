/*
 * Groups the MVP interfaces for the management list screen. The presenter reads paging and filter
 * values from View and asks Model to fetch the records. It then reports back through View's hide
 * methods and onGetSuccess.
 */
package com.brilalio.erp.activity.management;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.ManagementBaen;

import java.util.ArrayList;

public class ManagementListContract {
  public interface View{
    void hideLoadMore();
    void hideRefresh();
    void onGetSuccess(ArrayList<ManagementBaen> records);
    String getSelectedCurrentShopId();
    int getLimit();
    int getPage();
    String getStartPurchaseTime();
    String getEndPurchaseTime();
    String getStartTime();
    String getEndTime();
    String getKeyword();
    String getStatus();
    int getOffset();

  }
  public interface Model {
    void managementList(int currentPage, String shopId, int pageSize, String startPurchaseTime, String endPurchaseTime, String startTime, String endTIme, String status, String keyword, OnResponseCallback onResponseCallback);
  }
  public interface Presenter {
    void getManagementList();
  }
}
