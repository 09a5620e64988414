/*
 * Reads paging and filter values from the attached activity, widens the date filters into
 * whole-day time ranges, and calls the model. On completion it clears the loading indicators and
 * hands the records to the activity. mView comes from BasePresenter and must be attached before
 * getManagementList is called.
 */
package com.brilalio.erp.activity.management;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ManagementBaen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManagementListPreserter extends BasePresenter<ManagementListActivity> implements ManagementListContract.Presenter {
  private ManagementListMobel model;

  public ManagementListPreserter() {
    // Each presenter creates and owns its own model.
    model = new ManagementListMobel();
  }

  @Override
  public void getManagementList() {
    Map<String, Object> map = new HashMap<>();
    map.put("page", mView.getPage());
    map.put("limit", mView.getLimit());
    map.put("purchaseTimeStart", mView.getStartPurchaseTime());
    map.put("purchaseTimeEnd", mView.getEndPurchaseTime());
    map.put("createTimeStart", mView.getStartTime());
    map.put("createTimeEnd", mView.getEndTime());
    map.put("status", mView.getStatus());
    map.put("keyword", mView.getKeyword());
    mView.showLoading();
    // A non-empty start value d is sent as "d 00:00:00" and a non-empty end value as "d 23:59:59",
    // so the whole end day is covered. Empty strings are sent unchanged.
    model.managementList(mView.getPage(),mView.getSelectedCurrentShopId(),mView.getLimit(),mView.getStartPurchaseTime().length()>0?mView.getStartPurchaseTime()+" "+"00:00:00":mView.getStartPurchaseTime(),mView.getEndPurchaseTime().length()>0?mView.getEndPurchaseTime()+" "+"23:59:59":mView.getEndPurchaseTime(),mView.getStartTime().length()>0?mView.getStartTime()+" "+"00:00:00":mView.getStartTime(),mView.getEndTime().length()>0?mView.getEndTime()+" "+"23:59:59":mView.getEndTime(),mView.getStatus(),mView.getKeyword(), new OnResponseCallback<ArrayList<ManagementBaen>>() {
      @Override
      public void onSuccess(ResponseEntity<ArrayList<ManagementBaen>> responseEntity) throws Exception {
        // Both callbacks hide the loading, load-more and refresh indicators, so no spinner is left
        // running whichever way the request ends.
        mView.hideLoading();
        mView.hideLoadMore();
        mView.hideRefresh();
        // The records are read by casting to ErpResponseEntity. A null list is replaced with an
        // empty one, so onGetSuccess always receives a list.
        ArrayList<ManagementBaen> data = (ArrayList<ManagementBaen>) ((ErpResponseEntity) responseEntity).getRecords();
        if (data ==null) {
          data= new ArrayList<>();
        }
        mView.onGetSuccess(data);
      }

      @Override
      public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
        // On failure nothing is passed to the view, so the list it already shows stays as it is.
        mView.hideLoading();
        mView.hideLoadMore();
        mView.hideRefresh();
      }
    });
  }
}
