/*
 * Defines the status codes "0" to "6" of a shop purchase plan note and fills two lookups in a
 * static block. STATUS_MAP serves key-to-label lookup through get, and STATUS_LIST is an ordered
 * list of code/label pairs.
 */
package com.brilalio.erp.dict;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopPurchasePlanNoteStatus {

    /**
     * 待提交
     */
    public static final String INIT = "0";
    /**
     * 已提交
     */
    public static final String SUBMITTED = "1";

    /**
     * 已处理(已审核)
     */
    public static final String PASSED = "2";

    /**
     * 已驳回
     */
    public static final String REJECTED = "3";

    /**
     * 已开单
     */
    public static final String OPENED = "4";

    /**
     * 已送达
     */
    public static final String DELIVERED = "5";

    /**
     * 已取消
     */
    public static final String CANCELED = "6";

    /**
     * A plain HashMap, so iteration order is not guaranteed; use STATUS_LIST when order matters.
     */
    public static final Map<String, String> STATUS_MAP = new HashMap<>();

    public static final List<Dto> STATUS_LIST = new ArrayList<>();

    static {
        // Runs after the map and list fields above are initialized; each label is written twice,
        // once per collection, so a change to one must be repeated in the other.
        STATUS_MAP.put(INIT, "待提交");
        STATUS_MAP.put(SUBMITTED, "已提交");
        STATUS_MAP.put(PASSED, "已处理");
        STATUS_MAP.put(REJECTED, "已驳回");
        STATUS_MAP.put(OPENED, "已开单");
        STATUS_MAP.put(DELIVERED, "已送达");
        STATUS_MAP.put(CANCELED, "已取消");

        STATUS_LIST.add(new Dto(INIT, "待提交"));
        STATUS_LIST.add(new Dto(SUBMITTED, "已提交"));
        STATUS_LIST.add(new Dto(PASSED, "已处理"));
        STATUS_LIST.add(new Dto(REJECTED, "已驳回"));
        STATUS_LIST.add(new Dto(OPENED, "已开单"));
        STATUS_LIST.add(new Dto(DELIVERED, "已送达"));
        STATUS_LIST.add(new Dto(CANCELED, "已取消"));
    }

    /**
     * Lombok generates getters, setters, equals, hashCode and toString for both fields; the
     * explicit two-argument constructor is the one the static block uses.
     */
    @Data
    static class Dto implements Serializable {
        private static final long serialVersionUID = 1L;
        String status;
        String statusName;

        public Dto(String status, String statusName) {
            this.status = status;
            this.statusName = statusName;
        }
    }

    /**
     * Returns null for a code not in the map.
     */
    public static String get(String key) {
        return STATUS_MAP.get(key);
    }
}
