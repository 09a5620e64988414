package com.brilalio.erp.dict.audit;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stock adjustment types: "1" 盘盈 (stock gain), "2" 盘亏 (stock loss). */
public class AdjustStockType {
    /** Declared above the constants, whose constructors register here. */
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    public static final AdjustStockType IN_INVENTORY_PROFIT = new AdjustStockType("1", "盘盈");
    public static final AdjustStockType OUT_INVENTORY_LOSS = new AdjustStockType("2", "盘亏");

    private final String key;
    private final String value;

    private AdjustStockType(String key, String value) {
        this.key = key;
        this.value = value;
        DICT.put(key, value);
    }

    /** null for an unknown key. */
    public static String get(String key) {
        return DICT.get(key);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
