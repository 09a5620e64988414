/*
 * Keeps a registry of integer department flags and their labels: each constant's constructor adds
 * its pair to DICT, which get and getKey then search in either direction.
 */
package com.brilalio.erp.dict.audit;

import com.brilalio.erp.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 指定部门 0 否 1 是
 *
 */
public class DesignatedDepartment {

    /**
     * Declared above the constants because their constructors write into it during class
     * initialization.
     */
    public static final Map<Integer, String> DICT = new LinkedHashMap<>();

    public static final DesignatedDepartment WAREHOUSE_DISTRIBUTION = new DesignatedDepartment(1, "仓配");
    public static final DesignatedDepartment NOT_WAREHOUSE_DISTRIBUTION =  new DesignatedDepartment(0, "非仓配");
 
    private Integer key;
     
    private String value;
     
    private DesignatedDepartment() {
 
    }
     
    private DesignatedDepartment(Integer key,String value) {
         
        this.key = key;
        this.value = value;
         
        set(key, value);
    }
     
    /**
     * A null key yields an empty string, and an unregistered key such as 2 yields null.
     */
    public static String get(Integer key) {
        if(key == null) return "";
         
        return DICT.get(key);
    }
     
    public static void set(Integer key,String value) {
        DICT.put(key, value);
    }
 
    public Integer getKey() {
        return key;
    }
 
    public void setKey(Integer key) {
        this.key = key;
    }
 
    public String getValue() {
        return value;
    }
 
    public void setValue(String value) {
        this.value = value;
    }
     

    /**
     * Scans in registration order and returns the first matching flag, or null.
     */
    public static Integer getKey(String value){
        for (Map.Entry<Integer, String> entry : DICT.entrySet()) {
            if(StringUtils.equals(entry.getValue(),value)){
                return entry.getKey();
            }
        }
        return null;
    }

}
