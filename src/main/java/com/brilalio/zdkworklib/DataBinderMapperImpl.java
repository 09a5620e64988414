package com.brilalio.zdkworklib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

// Data-binding mapper of the zdkworklib module, which has no binding layouts of its own.
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      String[] names = {"_all", "bean", "cancelOperate", "details", "isCollect", "isExternalPlan", "isHasContent",
          "isHasSpecificationItem", "isHasWareHouseData", "isHideInStock", "isHideProductList", "isMsgPointShow",
          "isSelected", "isSelfPickup", "isShowAppointDay", "isShowAssignByRefundOrderNo", "isShowDropDownMore",
          "isShowPickUpInfo", "isShowSelectButton", "isShowSpecificationType", "lastPurchaseSupplierIdSort", "myClick",
          "myOnclick", "noPermission", "onImgLeftClick", "onImgRightClick", "productInfo", "sharePreferenceUtil",
          "specificationBean"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }
}
