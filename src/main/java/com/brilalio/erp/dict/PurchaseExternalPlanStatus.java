/*
 * Holds the external purchase plan status codes as string constants, skipping 4 to 6; there is no
 * label map or lookup, so callers compare against these strings directly.
 */
package com.brilalio.erp.dict;

public class PurchaseExternalPlanStatus{
    public static final String STATUS_WAIT_KEY = "0";
    public static final String STATUS_PASSED_KEY = "1";
    public static final String STATUS_SEND_KEY = "2";
    public static final String STATUS_REJECTED_KEY = "3";
    public static final String STATUS_PART_SEND_KEY = "8";
    public static final String STATUS_PART_IN_STORE_KEY = "9";
    public static final String STATUS_IN_STORE_KEY = "10";
    public static final String WAITING_INTERNALLY_STATUE_KEY = "7";//待内部量采（发起人）

}
