/*
 * Models transfer-order states, keys "0" to "3", with inline Chinese labels and no separate label
 * constants. Each is an instance whose constructor records its pair in the ordered DICT map. The
 * static get converts key to label, and getKey converts label to key.
 */
package com.brilalio.erp.dict;

import com.brilalio.erp.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see 调拨单状态
 */
public class WarehouseTransferStatus {
	
    /**
     * Declared above the four constants so the map exists when their constructors call set during
     * class initialization.
     */
    public static final Map<String, String> DICT = new LinkedHashMap<String, String>();

    public static final String WAREHOUSE_TRANSFER_STATUS_WAIT_DELIVERY = "0";
    public static final WarehouseTransferStatus WAIT_DELIVERY = new WarehouseTransferStatus(WAREHOUSE_TRANSFER_STATUS_WAIT_DELIVERY, "待发货");

    public static final String WAREHOUSE_TRANSFER_STATUS_DELIVERY = "1";
    public static final WarehouseTransferStatus DELIVERY = new WarehouseTransferStatus(WAREHOUSE_TRANSFER_STATUS_DELIVERY, "已发货");

    public static final String WAREHOUSE_TRANSFER_STATUS_IN_STOCK = "2";
    public static final WarehouseTransferStatus IN_STOCK = new WarehouseTransferStatus(WAREHOUSE_TRANSFER_STATUS_IN_STOCK, "已入库");

    public static final String WAREHOUSE_TRANSFER_STATUS_CANCEL = "3";
    public static final WarehouseTransferStatus CANCEL = new WarehouseTransferStatus(WAREHOUSE_TRANSFER_STATUS_CANCEL, "已取消");

    private String key;
    private String value;

    private WarehouseTransferStatus() {

    }

    /**
     * Registers the pair as a side effect; setKey and setValue later change only this object's
     * fields.
     */
    private WarehouseTransferStatus(String key, String value) {
        this.key = key;
        this.value = value;
        WarehouseTransferStatus.set(key, value);
    }

    public static String get(String key){
        return DICT.get(key);
    }

    public static void set(String key, String value){
        WarehouseTransferStatus.DICT.put(key,value);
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

    /**
     * 根据状态描述查找状态编号
     * @param value
     * @return
     */
    public static String getKey(String value) {
        // Walks the entries in declaration order and returns the first key whose label
        // StringUtils.equals reports equal to the argument, or null if none does; for example, the
        // label passed to the CANCEL constant resolves to "3".
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
           if(StringUtils.equals(entry.getValue(), value)){
               return entry.getKey();
           }
        }
        return null;
    }
}
