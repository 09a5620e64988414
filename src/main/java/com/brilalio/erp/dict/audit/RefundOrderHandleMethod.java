package com.brilalio.erp.dict.audit;

import java.util.LinkedHashMap;
import java.util.Map;

/** How returned goods are handled: "1" 退回仓库, "2" 直接报损, "3" 退回供应商. */
public class RefundOrderHandleMethod {
    /** Declared above the constants, whose constructors register here. */
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    public static final RefundOrderHandleMethod RETURN_TO_WAREHOUSE = new RefundOrderHandleMethod("1", "退回仓库");
    public static final RefundOrderHandleMethod REPORT_LOSS_DIRECTLY = new RefundOrderHandleMethod("2", "直接报损");
    public static final RefundOrderHandleMethod RETURN_TO_PROVIDER = new RefundOrderHandleMethod("3", "退回供应商");

    private final String key;
    private final String value;

    private RefundOrderHandleMethod(String key, String value) {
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
