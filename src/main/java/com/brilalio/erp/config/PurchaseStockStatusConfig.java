/*
 * Maps purchase stock-in status codes, compared as exact strings, to display labels held in a map
 * filled once in the static block and never changed afterwards; get never returns null.
 */
package com.brilalio.erp.config;

import java.util.HashMap;
import java.util.Map;

/** Display names of the purchase stock-in note statuses: 0 草稿, 1 待审批, 4 审批通过, 5 审批驳回. */
public class PurchaseStockStatusConfig {
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        STATUS.put("0", "草稿");
        STATUS.put("1", "待审批");
        STATUS.put("4", "审批通过");
        STATUS.put("5", "审批驳回");
    }

    /** "" for an unknown or empty status. */
    public static String get(String status) {
        // Any other code, such as "2" or " 1" with a space, falls through to "".
        String name = status == null ? null : STATUS.get(status);
        return name == null ? "" : name;
    }
}
