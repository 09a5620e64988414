/*
 * Lists the channels a recharge order can come from as numeric-string keys "0" to "4" with Chinese
 * labels. The private constructor registers each pair into DICT as its constant is initialized.
 * The static get maps key to label, and getKey maps a label back to its key.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see 充值单来源
 */
public class RechargeOrderSource {
	
    /**
     * Declared before the constant instances so it exists when their constructors call set; the
     * key and value fields between them are instance fields and do not affect that order.
     */
    public static final Map<String, String> DICT = new LinkedHashMap<String, String>();

    private String key;
    private String value;
    
    public static final String ORDER_APP_KEY = "0";
    public static final String ORDER_APP_VALUE = "APP";
    public static final RechargeOrderSource ORDER_APP = new RechargeOrderSource(ORDER_APP_KEY, ORDER_APP_VALUE);
    
    public static final String ORDER_MANAGER_KEY = "1";
    public static final String ORDER_MANAGER_VALUE = "后台";
    public static final RechargeOrderSource ORDER_MANAGER = new RechargeOrderSource(ORDER_MANAGER_KEY, ORDER_MANAGER_VALUE);
    
    public static final String ORDER_RECHARGE_CARD_KEY = "2";
    public static final String ORDER_RECHARGE_CARD_VALUE = "充值卡";
    public static final RechargeOrderSource ORDER_RECHARGE_CARD = new RechargeOrderSource(ORDER_RECHARGE_CARD_KEY, ORDER_RECHARGE_CARD_VALUE);
    
    public static final String INVITATION_ORDER_REWARD_KEY = "3";
    public static final String INVITATION_ORDER_REWARD_VALUE = "邀请返利";
    public static final RechargeOrderSource INVITATION_ORDER_REWARD = new RechargeOrderSource(INVITATION_ORDER_REWARD_KEY, INVITATION_ORDER_REWARD_VALUE);

    public static final String CMB_TRANSACTION_KEY = "4";
    public static final String CMB_TRANSACTION_VALUE = "招行转账";
    public static final RechargeOrderSource CMB_TRANSACTION = new RechargeOrderSource(CMB_TRANSACTION_KEY, CMB_TRANSACTION_VALUE);

    private RechargeOrderSource() {

    }

    private RechargeOrderSource(String key, String value) {
        this.key = key;
        this.value = value;
        RechargeOrderSource.set(key, value);
    }

    /**
     * Returns null for a key that neither a constant nor a later set call has registered.
     */
    public static String get(String key){
        return DICT.get(key);
    }

    public static void set(String key, String value){
        RechargeOrderSource.DICT.put(key,value);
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
        // Linear scan in insertion order; returns the first matching key or null, and throws
        // NullPointerException when value is null since equals is invoked on the argument.
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
           if(value.equals(entry.getValue())){
               return entry.getKey();
           }
        }
        return null;
    }
}
