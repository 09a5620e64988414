/*
 * Classifies stock-in and stock-out record subtypes by string code. Each constant's constructor
 * stores its code and label in DICT, and also in exactly one of INCR_QUANTITY_TYPE or
 * DECR_QUANTITY_TYPE, chosen by its increase flag. Callers look up labels by code with get and
 * codes by label with getKey, and test a code's direction by checking which of the two maps holds
 * it.
 */
package com.brilalio.erp.dict.stockrecord;

import com.brilalio.erp.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 出入库单子类型
 *
 */
public class StockRecordSubType {

    /**
     * All three maps are declared above the constants because the constructors write into them
     * during class initialization; otherwise the constructors would find them null.
     */
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    /**
     * The two maps are filled side by side: IN_STOCK_UP ("1", true) lands in INCR_QUANTITY_TYPE
     * and OUT_SOLD_OUT ("4", false) lands in DECR_QUANTITY_TYPE, while both also land in DICT.
     */
    public static final Map<String, String> INCR_QUANTITY_TYPE = new LinkedHashMap<>();
    public static final Map<String, String> DECR_QUANTITY_TYPE = new LinkedHashMap<>();


    public static final StockRecordSubType IN_STOCK_UP = new StockRecordSubType("1", "采购入库", true);
    public static final StockRecordSubType IN_INVENTORY_PROFIT = new StockRecordSubType("2", "盘盈", true);
    public static final StockRecordSubType OUT_INVENTORY_LOSS = new StockRecordSubType("3", "盘亏", false);
    public static final StockRecordSubType OUT_SOLD_OUT = new StockRecordSubType("4", "销售出库", false);
    public static final StockRecordSubType IN_REFUNDS = new StockRecordSubType("5", "退货", true);
    public static final StockRecordSubType AUTO_IN_REFUNDS = new StockRecordSubType("6", "订单取消退货", true);
    public static final StockRecordSubType OUT_WASTAGE = new StockRecordSubType("7", "损耗", false);
    public static final StockRecordSubType WAREHOUSE_TRANSFER_DELIVERY = new StockRecordSubType("8", "仓库调拨发货", false);
    public static final StockRecordSubType WAREHOUSE_TRANSFER_IN_STOCK = new StockRecordSubType("9", "仓库调拨入库", true);
    public static final StockRecordSubType OUT_PURCHASE_REFUND =  new StockRecordSubType("10", "采购退货", false);
    public static final StockRecordSubType EDIT_ORDERS_REFUND =  new StockRecordSubType("11", "编辑订单退回", true);
    
    private String key;
     
    private String value;

    private Boolean isIncrQuantityType;
     
    private StockRecordSubType() {
 
    }
     
    private StockRecordSubType(String key, String value, boolean isIncreaseNumType) {
         
        this.key = key;
        this.value = value;
        this.isIncrQuantityType = isIncreaseNumType;
 
        if(isIncreaseNumType) {
            INCR_QUANTITY_TYPE.put(key, value);
        }else {
            DECR_QUANTITY_TYPE.put(key, value);
        }
        set(key, value);
    }

    /**
     * Returns the flag boxed from the constructor's boolean, so it is non-null for every constant
     * below.
     */
    public Boolean isIncrQuantityType(){
        return this.isIncrQuantityType;
    }

    public static String get(String key) {
         
        return DICT.get(key);
    }
     
    public static void set(String key,String value) {
        DICT.put(key, value);
    }
    
 
    public String getKey() {
        return key;
    }
 
    public void setKey(String key) {
        this.key = key;
    }
 
    public String getValue() {
        return value;
    }
 
    public void setValue(String value) {
        this.value = value;
    }

    public static String getKey(String
                                           value){
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
            if(StringUtils.equals(entry.getValue(),value)){
                return entry.getKey();
            }
        }
        return null;
    }

}
