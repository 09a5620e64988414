/*
 * Pairs four integer keys, 0 to 3, with text labels and offers static lookups in both directions
 * over DICT. Building each constant runs the private constructor, which writes its pair into DICT
 * through set, so DICT fills while the class initializes. The static block puts the same four
 * pairs into supplierPaymentTypeMap, which the lookup methods do not read.
 */
package com.brilalio.erp.constant;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

@Data
public class SupplierPaymentType {
    
    public static final String ADVANCE_PAYMENT_VALUE = "预付货款";
    public static final String TRADE_PAYMENT_VALUE = "应付货款";
    public static final String SETTLED_PAYMENT_VALUE = "入驻货款";
    public static final String ADVANCE_PAYMENT_FOR_TRUCK_LOADING_VALUE = "预付货款（装车打款）";

    public static final Integer ADVANCE_PAYMENT_KEY = 0;
    public static final Integer TRADE_PAYMENT_KEY = 1;
    public static final Integer SETTLED_PAYMENT_KEY = 2;
    public static final Integer ADVANCE_PAYMENT_FOR_TRUCK_LOADING_KEY = 3;

    /**
     * Must stay declared above the constants: static fields initialize in source order and the
     * constructor writes here, so moving this below them would leave it null during construction.
     */
    public static final Map<Integer, String> DICT = new LinkedHashMap<>();

    
    public static final SupplierPaymentType ADVANCE_PAYMENT = new SupplierPaymentType(ADVANCE_PAYMENT_KEY, ADVANCE_PAYMENT_VALUE);
    public static final SupplierPaymentType TRADE_PAYMENT = new SupplierPaymentType(TRADE_PAYMENT_KEY, TRADE_PAYMENT_VALUE);
    public static final SupplierPaymentType SETTLED_PAYMENT = new SupplierPaymentType(SETTLED_PAYMENT_KEY, SETTLED_PAYMENT_VALUE);
    public static final SupplierPaymentType ADVANCE_PAYMENT_FOR_TRUCK_LOADING = new SupplierPaymentType(ADVANCE_PAYMENT_FOR_TRUCK_LOADING_KEY, ADVANCE_PAYMENT_FOR_TRUCK_LOADING_VALUE);

    
    private Integer key;
    
    private String value;

    
    public static final Map<Integer, String> supplierPaymentTypeMap = new HashMap<>();

    static {
        supplierPaymentTypeMap.put(ADVANCE_PAYMENT_KEY, ADVANCE_PAYMENT_VALUE);
        supplierPaymentTypeMap.put(TRADE_PAYMENT_KEY, TRADE_PAYMENT_VALUE);
        supplierPaymentTypeMap.put(SETTLED_PAYMENT_KEY, SETTLED_PAYMENT_VALUE);
        supplierPaymentTypeMap.put(ADVANCE_PAYMENT_FOR_TRUCK_LOADING_KEY, ADVANCE_PAYMENT_FOR_TRUCK_LOADING_VALUE);
    }

    private SupplierPaymentType() {}

    // Each created type registers itself in DICT
    private SupplierPaymentType(Integer key, String value) {
        this.key = key;
        this.value = value;
        set(key, value);
    }

    public static String get(Integer key) {
        return DICT.get(key);
    }

    /**
     * Overwrites the label if the key already exists; supplierPaymentTypeMap is not updated, so
     * the two maps can drift apart.
     */
    public static void set(Integer key, String value) {
        DICT.put(key, value);
    }

    /**
     * Scans entries in insertion order and returns the first key whose label equals value, or null
     * when nothing matches.
     */
    public static Integer getKey(String value) {
        for (Map.Entry<Integer, String> entry : DICT.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
