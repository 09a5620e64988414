/*
 * Registers the four order source codes "0" to "3" with their labels in DICT as each static
 * instance is built, and offers lookup by code with get() and by label with getKey(String).
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderSource {
  public static final String ORDER_APP_KEY = "0";
  public static final String ORDER_APP_VALUE = "APP下单";
  public static final String ORDER_SALESMAN_KEY = "1";
  public static final String ORDER_SALESMAN_VALUE = "销售员下单";
  public static final String ORDER_MANAGER_KEY = "2";
  public static final String ORDER_MANAGER_VALUE = "后台下单";
  public static final String ORDER_WEIXIN_KEY = "3";
  public static final String ORDER_WEIXIN_VALUE = "小程序下单";

  /**
   * Stays above the instances so it exists when their constructors call set(); LinkedHashMap keeps
   * the codes in order 0, 1, 2, 3.
   */
  public static final Map<String,String> DICT = new LinkedHashMap<>();

  public static final OrderSource ORDER_APP = new OrderSource(ORDER_APP_KEY, ORDER_APP_VALUE);
  public static final OrderSource ORDER_SALESMAN = new OrderSource(ORDER_SALESMAN_KEY, ORDER_SALESMAN_VALUE);
  public static final OrderSource ORDER_MANAGER = new OrderSource(ORDER_MANAGER_KEY, ORDER_MANAGER_VALUE);
  public static final OrderSource ORDER_WEIXIN = new OrderSource(ORDER_WEIXIN_KEY, ORDER_WEIXIN_VALUE);

  private OrderSource() {
  }

  /**
   * Besides storing the pair on the instance, registers it in DICT; the no-arg constructor does
   * neither.
   */
  private OrderSource(String key, String value) {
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

  /**
   * Returns the first code whose label equals value, or null; passing null throws
   * NullPointerException. For example getKey(ORDER_MANAGER_VALUE) returns "2".
   */
  public static String getKey(String value) {

    for (Map.Entry<String, String> entry : OrderSource.DICT.entrySet()) {
      if (value.equals(entry.getValue())){
        return entry.getKey();
      }
    }
    return null;
  }

}
