/*
 * Registers the pull-back states of refund orders as string code and label pairs in one shared
 * DICT. Each constant fills DICT as a side effect of being built, and get then searches it by code
 * while getKey searches it by label.
 */
package com.brilalio.erp.dict.audit;

import com.brilalio.erp.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 需要配送拉回：“1” ，
 * 客户自送：“2” ，
 * 司机已拉回：“3” ，
 * 未出库：“4” ，
 * 不拉回：“6”
 *
 */
public class RefundOrderIsPullBack {

    /**
     * Declared before the constants so it exists when their constructors call set; insertion order
     * follows the constant declarations, so iteration yields "6" before "1" to "4".
     */
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    public static final RefundOrderIsPullBack NO_PULL_BACK = new RefundOrderIsPullBack("6", "不拉回");
    public static final RefundOrderIsPullBack DELIVERY_PULL_BACK = new RefundOrderIsPullBack("1", "需要配送拉回");
    public static final RefundOrderIsPullBack CUSTOM_PULL_BACK = new RefundOrderIsPullBack("2", "客户自送");
    public static final RefundOrderIsPullBack DRIVER_PULL_BACK =  new RefundOrderIsPullBack("3", "司机已拉回");
    public static final RefundOrderIsPullBack NOT_OUT_STOCK =  new RefundOrderIsPullBack("4", "未出库");
 
    private String key;
     
    private String value;
     
    private RefundOrderIsPullBack() {
 
    }
     
    private RefundOrderIsPullBack(String key,String value) {
         
        this.key = key;
        this.value = value;
         
        set(key, value);
    }
     
    /**
     * Unknown or null codes give null.
     */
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
 
    /**
     * Changes only this object's label; the pair already in DICT stays as it was registered.
     */
    public void setValue(String value) {
        this.value = value;
    }
     

    public static String getKey(String value){
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
            if(StringUtils.equals(entry.getValue(),value)){
                return entry.getKey();
            }
        }
        return null;
    }

}
