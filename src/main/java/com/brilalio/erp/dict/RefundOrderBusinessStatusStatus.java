/*
 * Holds the processing states of a refund order, keys "0" to "7", each with a Chinese label. They
 * are constant instances whose constructor registers each pair into the ordered DICT map. Static
 * get turns a stored key into its label, and getKey looks up a label to recover its key. Instance
 * setters change only the object, not DICT.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see 退单财务处理状态
 */
public class RefundOrderBusinessStatusStatus {
	
    /**
     * Has to precede the constants, since their constructors write to it during class
     * initialization; its insertion order, from key "0" through key "7", is the order getKey
     * searches.
     */
    public static final Map<String, String> DICT = new LinkedHashMap<String, String>();

    public static final String STATUS_WAIT_KEY = "0";
    public static final String STATUS_WAIT_VALUE = "审核中";
    public static final RefundOrderBusinessStatusStatus STATUS_WAIT = new RefundOrderBusinessStatusStatus(STATUS_WAIT_KEY, STATUS_WAIT_VALUE);


    public static final String STATUS_REJECTED_KEY = "1";
    public static final String STATUS_REJECTED_VALUE = "审核驳回";
    public static final RefundOrderBusinessStatusStatus STATUS_REJECTED = new RefundOrderBusinessStatusStatus(STATUS_REJECTED_KEY, STATUS_REJECTED_VALUE);

    public static final String STATUS_PASSED_KEY = "2";
    public static final String STATUS_PASSED_VALUE = "审核通过";
    public static final RefundOrderBusinessStatusStatus STATUS_PASSED = new RefundOrderBusinessStatusStatus(STATUS_PASSED_KEY, STATUS_PASSED_VALUE);

    public static final String STATUS_WAIT_MARK_KEY= "3";
    public static final String STATUS_WAIT_MARK_VALUE= "待核实";
    public static final RefundOrderBusinessStatusStatus STATUS_WAIT_MARK = new RefundOrderBusinessStatusStatus(STATUS_WAIT_MARK_KEY, STATUS_WAIT_MARK_VALUE);

    public static final String STATUS_VERIFY_KEY = "4";
    public static final String STATUS_VERIFY_VALUE = "核实中";
    public static final RefundOrderBusinessStatusStatus STATUS_VERIFY = new RefundOrderBusinessStatusStatus(STATUS_VERIFY_KEY, STATUS_VERIFY_VALUE);

    public static final String STATUS_WAIT_RETRACT_KEY = "5";
    public static final String STATUS_WAIT_RETRACT_VALUE = "待拉回";
    public static final RefundOrderBusinessStatusStatus STATUS_WAIT_RETRACT = new RefundOrderBusinessStatusStatus(STATUS_WAIT_RETRACT_KEY, STATUS_WAIT_RETRACT_VALUE);

    public static final String STATUS_WAIT_WAREHOUSING_KEY = "6";
    public static final String STATUS_WAIT_WAREHOUSING_VALUE = "待入库";
    public static final RefundOrderBusinessStatusStatus STATUS_WAIT_WAREHOUSING = new RefundOrderBusinessStatusStatus(STATUS_WAIT_WAREHOUSING_KEY, STATUS_WAIT_WAREHOUSING_VALUE);
    
    public static final String STATUS_FINANCIAL_REVIEW_KEY = "7";
    public static final String STATUS_FINANCIAL_REVIEW_VALUE = "财务审核";
    public static final RefundOrderBusinessStatusStatus STATUS_FINANCIAL_REVIEW = new RefundOrderBusinessStatusStatus(STATUS_FINANCIAL_REVIEW_KEY, STATUS_FINANCIAL_REVIEW_VALUE);

    private String key;
    private String value;

    private RefundOrderBusinessStatusStatus() {

    }

    /**
     * Each call also registers the pair, so adding a state means adding one constant with an
     * unused key; reusing a key would replace that key's label in DICT.
     */
    private RefundOrderBusinessStatusStatus(String key, String value) {
        this.key = key;
        this.value = value;
        RefundOrderBusinessStatusStatus.set(key, value);
    }

    /**
     * Unknown or null keys yield null from the map lookup.
     */
    public static String get(String key){
        return DICT.get(key);
    }

    public static void set(String key, String value){
        RefundOrderBusinessStatusStatus.DICT.put(key,value);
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

    /**
     * 根据状态描述查找状态编号
     * @param value
     * @return
     */
    public static String getKey(String value) {
        // Calls equals on the stored label rather than on the argument, so a null argument finds
        // no match and returns null instead of throwing; for example, getKey of the label stored
        // under "7" returns "7" after walking past keys "0" to "6".
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
           if(entry.getValue().equals(value)){
               return entry.getKey();
           }
        }
        return null;
    }
}
