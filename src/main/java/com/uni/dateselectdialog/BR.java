/*
 * Fixed integer ids for bindable property names, numbered one after another from 0 in name order,
 * for places where data binding refers to a property by its id instead of its name.
 */
package com.uni.dateselectdialog;

public class BR {
  /**
   * Id 0 stands for all properties at once in data binding. It is also the only id that
   * DataBinderMapperImpl.convertBrIdToString maps back to a name, so every other id here gives
   * null there.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int cancelOperate = 2;

  public static final int details = 3;

  public static final int isCollect = 4;

  public static final int isExternalPlan = 5;

  public static final int isHasContent = 6;

  public static final int isHasSpecificationItem = 7;

  public static final int isHasWareHouseData = 8;

  public static final int isHideInStock = 9;

  public static final int isHideProductList = 10;

  public static final int isMsgPointShow = 11;

  public static final int isSelected = 12;

  public static final int isSelfPickup = 13;

  public static final int isShowAppointDay = 14;

  public static final int isShowAssignByRefundOrderNo = 15;

  public static final int isShowDropDownMore = 16;

  public static final int isShowPickUpInfo = 17;

  public static final int isShowSelectButton = 18;

  public static final int isShowSpecificationType = 19;

  public static final int lastPurchaseSupplierIdSort = 20;

  public static final int myClick = 21;

  public static final int myOnclick = 22;

  public static final int noPermission = 23;

  public static final int onImgLeftClick = 24;

  public static final int onImgRightClick = 25;

  public static final int productInfo = 26;

  public static final int sharePreferenceUtil = 27;

  public static final int specificationBean = 28;
}
