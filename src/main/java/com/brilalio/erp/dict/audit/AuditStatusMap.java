/*
 * Maps approval status codes "1" to "5" to display labels.
 */
package com.brilalio.erp.dict.audit;

import java.util.HashMap;
import java.util.Map;

public class AuditStatusMap {

    public static Map<String,String> approvalStatusMap=new HashMap<>();

    public static Map<String, String> getApprovalAuditStatusMap(){
        // Builds a fresh HashMap on each call, so one caller's edits never reach another caller.
        Map<String,String> map=new HashMap<>();
        map.put("1","审批中");
        map.put("2","已通过");
        map.put("3","已驳回");
        map.put("4","已撤销");
        map.put("5","已通过未支付");
        return map;
    }


}
