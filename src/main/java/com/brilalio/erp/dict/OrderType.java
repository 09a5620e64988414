/*
 * Registers the order type codes with their labels in DICT as each static instance is constructed
 * and offers lookup by code through get(); there is no lookup by label.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderType {

  public static final String COMMON_ORDER_KEY = "0";
  public static final String COMMON_ORDER_VALUE = "配送订单";
  public static final String SELF_DELIVERY_KEY = "1";
  public static final String SELF_DELIVERY_VALUE = "自提订单";
  public static final String WHOLE_SALE_KEY = "2";
  public static final String WHOLE_SALE_VALUE = "批发销售单";
  public static final String BRANCH_SHOP_KEY = "3";
  public static final String BRANCH_SHOP_VALUE = "门店销售单";
  /**
   * The codes skip 4 and 6 to 8, and INVENTORY ("9") is registered before KA_ORDER ("5"), so DICT
   * iterates 0, 1, 2, 3, 9, 5.
   */
  public static final String INVENTORY_KEY = "9";
  public static final String INVENTORY_VALUE = "其它订单";
  public static final String KA_ORDER_KEY = "5";
  public static final String KA_ORDER_VALUE = "KA订单";



  /**
   * Declared before the instances, which fill it through set() while the class initialises; moving
   * it below them would leave it null at that point.
   */
  public static final Map<String,String> DICT = new LinkedHashMap<>();

  public static final OrderType COMMON_ORDER = new OrderType(COMMON_ORDER_KEY, COMMON_ORDER_VALUE);
  public static final OrderType SELF_DELIVERY = new OrderType(SELF_DELIVERY_KEY, SELF_DELIVERY_VALUE);
  public static final OrderType WHOLE_SALE = new OrderType(WHOLE_SALE_KEY, WHOLE_SALE_VALUE);
  public static final OrderType BRANCH_SHOP = new OrderType(BRANCH_SHOP_KEY, BRANCH_SHOP_VALUE);

  public static final OrderType INVENTORY_ORDER = new OrderType(INVENTORY_KEY, INVENTORY_VALUE);
  public static final OrderType KA_ORDER = new OrderType(KA_ORDER_KEY, KA_ORDER_VALUE);


  private OrderType() {
  }

  /**
   * Stores the pair on the instance and registers it in DICT.
   */
  private OrderType(String key, String value) {
    this.key = key;
    this.value = value;
    set(key, value);
  }

  public static String get(String key){
    return DICT.get(key);
  }

  public static void set(String key, String value){
    DICT.put(key, value);
  }

  private String key;
  private String value;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
