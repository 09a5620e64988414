package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/** Display names of a refund order's audit status: 0 待审核, 1 审核驳回, 2 审核通过, 3 已撤销. */
public class RefundOrderStatus {
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    static {
        DICT.put("0", "待审核");
        DICT.put("1", "审核驳回");
        DICT.put("2", "审核通过");
        DICT.put("3", "已撤销");
    }

    /** "" for an unknown or empty status. */
    public static String get(String key) {
        String value = key == null ? null : DICT.get(key);
        return value == null ? "" : value;
    }
}
