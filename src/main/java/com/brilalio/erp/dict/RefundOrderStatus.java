package com.brilalio.erp.dict;

/** Display names of a refund order's audit status: the same codes and names as WorkflowStatus. */
public class RefundOrderStatus {
    /** "" for an unknown or empty status. */
    public static String get(String key) {
        return WorkflowStatus.get(key);
    }
}
