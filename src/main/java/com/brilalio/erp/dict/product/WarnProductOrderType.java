/*
 * Defines order type codes and labels for product warnings as public string constants. It wraps
 * each pair in a constant that registers it in DICT when the class initializes, and get then looks
 * up a label by code.
 */
package com.brilalio.erp.dict.product;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 订单类型(1：终端，2：ka，3：批发,4:门店,5.门店,6.门店)
 *
 */
public class WarnProductOrderType {

    /**
     * These are compile-time constants, so they are inlined into callers and can serve as switch
     * case labels.
     */
    public static final String TERMINAL_KEY = "1";
	public static final String TERMINAL_VALUE = "终端";
	public static final String STORE_KEY = "4";
	public static final String STORE_VALUE = "门店";
	/**
	 * Codes "4", "5" and "6" all carry the same label, so the label alone cannot tell them apart.
	 */
	public static final String STORE2_KEY = "5";
	public static final String STORE2_VALUE = "门店";
	public static final String STORE3_KEY = "6";
	public static final String STORE3_VALUE = "门店";
	public static final String KA_KEY = "2";
	public static final String KA_VALUE = "KA";
	public static final String WHOLESALE_KEY = "3";
	public static final String WHOLESALE_VALUE = "批发";

	/**
	 * Must precede the constants below, whose constructors put into it; iteration follows their
	 * order, giving codes 1, 2, 3, 4, 5, 6.
	 */
	public static final Map<String, String> DICT = new LinkedHashMap<>();

    public static final WarnProductOrderType TERMINAL = new WarnProductOrderType(TERMINAL_KEY, TERMINAL_VALUE);
    public static final WarnProductOrderType KA = new WarnProductOrderType(KA_KEY, KA_VALUE);
    public static final WarnProductOrderType WHOLESALE = new WarnProductOrderType(WHOLESALE_KEY, WHOLESALE_VALUE);
    public static final WarnProductOrderType STORE =  new WarnProductOrderType(STORE_KEY, STORE_VALUE);
    public static final WarnProductOrderType STORE2 =  new WarnProductOrderType(STORE2_KEY, STORE2_VALUE);
    public static final WarnProductOrderType STORE3 =  new WarnProductOrderType(STORE3_KEY, STORE3_VALUE);

    private String key;
     
    private String value;
     
    private WarnProductOrderType() {
 
    }
     
    /**
     * Each call overwrites any earlier DICT entry with the same code, so a repeated code keeps
     * only the last label.
     */
    private WarnProductOrderType(String key,String value) {
         
        this.key = key;
        this.value = value;
         
        set(key, value);
    }
     
    public static String get(String key) {
         
        return DICT.get(key);
    }
     
    public static void set(String key,String value) {
        DICT.put(key, value);
    }
 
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
