/*
 * Defines the payment methods a back-office recharge order can use as fixed key/label pairs. Each
 * public constant instance registers its key and Chinese label into the shared DICT map while the
 * class initializes. The static get and getKey methods then translate between key and label in
 * either direction. Instances carry the same pair in mutable fields, but changing those fields
 * does not touch DICT.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see 后台充值付款方式
 */
public class RechargeOrderManagerPaymentMethod {
	
    /**
     * Must stay declared above every constant instance: static initializers run in textual order,
     * and each constructor writes into this map, so a later declaration would leave it null when
     * the first constructor runs. LinkedHashMap keeps entries in the order the constants appear,
     * which is the order getKey scans.
     */
    public static final Map<String, String> DICT = new LinkedHashMap<String, String>();

    public static final String QR_CODE_KEY = "qrcode";
    public static final String QR_CODE_VALUE = "扫码支付";
    public static final RechargeOrderManagerPaymentMethod ALI_TRANSFER = new RechargeOrderManagerPaymentMethod(QR_CODE_KEY, QR_CODE_VALUE);
    
    public static final String ALI_PAY_UMS_KEY = "aliums";
    public static final String ALI_PAY_UMS_VALUE = "支付宝全民付";
    public static final RechargeOrderManagerPaymentMethod ALI_TRANSFER_UMS = new RechargeOrderManagerPaymentMethod(ALI_PAY_UMS_KEY, ALI_PAY_UMS_VALUE);
    
    public static final String WX_PAY_UMS_KEY = "weixinums";
    public static final String WX_PAY_UMS_VALUE = "微信全民付";
    public static final RechargeOrderManagerPaymentMethod WX_TRANSFER_UMS = new RechargeOrderManagerPaymentMethod(WX_PAY_UMS_KEY, WX_PAY_UMS_VALUE);

    public static final String CASH_KEY = "cash";
    public static final String CASH_VALUE = "现金支付";
    /**
     * Registers the same key and label as CASH below, so DICT holds a single cash entry; the
     * second put replaces the value with an identical one and, in a LinkedHashMap, leaves the
     * entry at its first position.
     */
    public static final RechargeOrderManagerPaymentMethod WX_TRANSFER = new RechargeOrderManagerPaymentMethod(CASH_KEY, CASH_VALUE);

    public static final RechargeOrderManagerPaymentMethod CASH = new RechargeOrderManagerPaymentMethod(CASH_KEY, CASH_VALUE);
    
    public static final String UNIONPAY_KEY = "unionpay";
    public static final String UNIONPAY_VALUE = "银联刷卡支付";
    public static final RechargeOrderManagerPaymentMethod ABC = new RechargeOrderManagerPaymentMethod(UNIONPAY_KEY, UNIONPAY_VALUE);

    public static final String BUSINESS_TRANSFER_KEY = "business_transfer";
    public static final String BUSINESS_TRANSFER_VALUE = "公户转账支付";
    public static final RechargeOrderManagerPaymentMethod ICBC = new RechargeOrderManagerPaymentMethod(BUSINESS_TRANSFER_KEY, BUSINESS_TRANSFER_VALUE);
  
    public static final String PERSONAL_TRANSFER_KEY = "personal_transfer";
    public static final String PERSONAL_TRANSFER_VALUE = "其他";
    public static final RechargeOrderManagerPaymentMethod PSBC = new RechargeOrderManagerPaymentMethod(PERSONAL_TRANSFER_KEY, PERSONAL_TRANSFER_VALUE);
    
    public static final String REFUND_DIFF_KEY = "refund_diff";
    public static final String REFUND_DIFF_VALUE = "补差价";
    public static final RechargeOrderManagerPaymentMethod REFUND_DIFF = new RechargeOrderManagerPaymentMethod(REFUND_DIFF_KEY, REFUND_DIFF_VALUE);
    
    //添加支付方式支付宝支付以及微信支付
    public static final String ALI_PAY_KEY = "ali";
    public static final String ALI_PAY_VALUE = "支付宝支付";
    public static final RechargeOrderManagerPaymentMethod ALI_PAY = new RechargeOrderManagerPaymentMethod(ALI_PAY_KEY, ALI_PAY_VALUE);
    
    public static final String WX_PAY_KEY = "weixin";
    public static final String WX_PAY_VALUE = "微信支付";
    public static final RechargeOrderManagerPaymentMethod WX_PAY = new RechargeOrderManagerPaymentMethod(WX_PAY_KEY, WX_PAY_VALUE);
    
    public static final String CMB_WALLET_PAY_KEY = "cmb_wallet_pay";
    public static final String CMB_WALLET_PAY_VALUE = "招行钱包支付";
    public static final RechargeOrderManagerPaymentMethod CMB_WALLET_PAY = new RechargeOrderManagerPaymentMethod(CMB_WALLET_PAY_KEY, CMB_WALLET_PAY_VALUE);

    public static final String LCSF_PAY_KEY = "lcsf";
    public static final String LCSF_PAY_VALUE = "利楚商服微信";
    public static final RechargeOrderManagerPaymentMethod LCSF_PAY = new RechargeOrderManagerPaymentMethod(LCSF_PAY_KEY, LCSF_PAY_VALUE);
    
    public static final String LCSF_ALIPAY_KEY = "lcsf_alipay";
    public static final String LCSF_ALIPAY_VALUE = "利楚商服支付宝";
    public static final RechargeOrderManagerPaymentMethod LCSF_ALIPAY = new RechargeOrderManagerPaymentMethod(LCSF_ALIPAY_KEY, LCSF_ALIPAY_VALUE);

    public static final String LCSF_ALIPAY_SCAN_KEY = "lcsf_alipay_scan";
    public static final String LCSF_ALIPAY_SCAN_VALUE = "利楚商服支付宝（C扫B）";
    public static final RechargeOrderManagerPaymentMethod LCSF_ALIPAY_SCAN = new RechargeOrderManagerPaymentMethod(LCSF_ALIPAY_SCAN_KEY, LCSF_ALIPAY_SCAN_VALUE);

    private String key;
    private String value;

    private RechargeOrderManagerPaymentMethod() {

    }

    private RechargeOrderManagerPaymentMethod(String key, String value) {
        this.key = key;
        this.value = value;
        // Registration happens as a side effect of construction, so a constant's pair appears in
        // DICT only once its own static field initializer has run, and a repeated key replaces the
        // earlier label.
        RechargeOrderManagerPaymentMethod.set(key, value);
    }

    /**
     * Returns the label for a key, or null when the key was never registered; for example
     * get("cash") yields the cash label, while a key no constant or set call added yields null.
     */
    public static String get(String key){
        return DICT.get(key);
    }

    public static void set(String key, String value){
        RechargeOrderManagerPaymentMethod.DICT.put(key,value);
    }

    public String getKey() {
        return key;
    }

    /**
     * Changes only this instance; DICT keeps the key the instance registered at construction.
     */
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
        // Scans DICT in insertion order and returns the first key whose label equals the argument,
        // or null when none matches; a null argument throws NullPointerException because equals is
        // called on it.
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
           if(value.equals(entry.getValue())){
               return entry.getKey();
           }
        }
        return null;
    }
}
