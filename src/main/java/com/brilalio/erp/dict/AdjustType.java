/*
 * Fixes the two inventory adjustment codes and their labels for lookup by code.
 */
package com.brilalio.erp.dict;

import java.util.HashMap;
import java.util.Map;

public enum AdjustType {
    /**调整类型*/
    IN_INVENTORY_PROFIT("1","盘盈"),
    OUT_INVENTORY_LOSS("2","盘亏")
    ;
    private String index;
    private String name;

    AdjustType(String index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Linear scan of values(); an unknown or null code matches no constant and yields null.
     */
    public static String getName(String index){
        for (AdjustType adjustType : AdjustType.values()) {
            if (adjustType.index.equals(index)){
                return adjustType.name;
            }
        }
        return null;
    }

    /**
     * Builds a new HashMap on each call, so edits to the result do not reach the enum; its
     * iteration order is not fixed.
     */
    public static Map<String,String> getMap(){
        Map<String, String> map = new HashMap<>();
        for (AdjustType adjustType : AdjustType.values()) {
            map.put(adjustType.index, adjustType.name);
        }
        return map;
    }



}
