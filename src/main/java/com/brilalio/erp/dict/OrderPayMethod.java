/*
 * Holds a registry of order payment methods, each a string key paired with a display label. Every
 * public static instance passes its key and label to the private constructor, which writes them
 * into the shared DICT map through set(), so DICT is filled as soon as the class has loaded.
 * Callers then read it by key with get() or by label with getKey(String), and the instances carry
 * the same pair through their getters. DICT must be initialised before the first instance, since
 * static initialisers run in textual order.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderPayMethod {
    public static final String MYBANK_PAY_KEY = "mybank_pay";
    public static final String MYBANK_PAY_VALUE = "网商银行支付";

    public static final String ALI_PAY_KEY = "ali";
    public static final String ALI_PAY_VALUE = "支付宝支付";
    public static final String ALI_PAY_UMS_KEY = "aliums";
    public static final String ALI_PAY_UMS_VALUE = "支付宝全民付";
    public static final String ALI_PING_AN_BANK_KEY = "ali_pingan_bank";
    public static final String ALI_PING_AN_BANK_VALUE = "支付宝平安支付";
    public static final String ALI_PAY_DHJT_SCAN_KEY = "aliums_dhjt_scan";
    public static final String ALI_PAY_DHJT_SCAN_VALUE = "大华捷通支付宝扫码";
    public static final String ALI_PAY_LKL_KEY = "lkl_ali_pay";
    public static final String ALI_PAY_LKL_VALUE = "支付宝拉卡拉支付";
    public static final String ALI_TRANSFER_KEY = "ali_transfer";
    public static final String ALI_TRANSFER_VALUE = "支付宝公户转账";
    public static final String WX_PAY_KEY = "weixin";
    public static final String WX_PAY_VALUE = "微信支付";
    public static final String WX_PAY_UMS_KEY = "weixinums";
    public static final String WX_PAY_UMS_VALUE = "微信全民付";
    public static final String WX_PING_AN_BANK_KEY = "weixin_pingan_bank";
    public static final String WX_PING_AN_BANK_VALUE = "微信平安支付";
    public static final String WX_PAY_DHJT_SCAN_KEY = "weixin_dhjt_scan";
    public static final String WX_PAY_DHJT_SCAN_VALUE = "大华捷通微信扫码";
    public static final String WX_PAY_LKL_KEY = "lkl_wx_pay";
    public static final String WX_PAY_LKL_VALUE = "微信拉卡拉支付";
    public static final String LKL_CREDIT_PAY_KEY = "lkl_credit_pay";
    public static final String LKL_CREDIT_PAY_VALUE = "拉卡拉白条支付";

    public static final String WX_TRANSFER_KEY = "weixin_transfer";
    public static final String WX_TRANSFER_VALUE = "微信公户转账";
    public static final String YUE_PAY_KEY = "yue";
    public static final String YUE_PAY_VALUE = "平台余额支付";
    public static final String CASH_KEY = "cash";
    public static final String CASH_VALUE = "现金支付";
    public static final String ABC_KEY = "abc";
    public static final String ABC_VALUE = "农行公户转账";
    public static final String ICBC_KEY = "icbc";
    public static final String ICBC_VALUE = "工行公户转账";
    public static final String PSBC_KEY = "psbc";
    public static final String PSBC_VALUE = "邮政卡转账";
    public static final String COD_PAY_KEY = "cod";
    public static final String COD_PAY_VALUE = "货到付款";
    public static final String REFUND_DIFF_KEY = "refund_diff";
    public static final String REFUND_DIFF_VALUE = "补差价";
    public static final String MICRO_PAY_KEY = "micropay";
    public static final String MICRO_PAY_VALUE = "付款码支付（未支付）";
    public static final String COMPANY_PAY_KEY = "company";
    public static final String COMPANY_PAY_VALUE = "企业支付";
    public static final String UAC_PAY_KEY = "uac";
    public static final String UAC_PAY_VALUE = "云闪付";
    public static final String LCSF_PAY_KEY = "lcsf";
    public static final String LCSF_PAY_VALUE = "利楚商服微信";
    public static final String LCSF_ALIPAY_KEY = "lcsf_alipay";
    public static final String LCSF_ALIPAY_VALUE = "利楚商服支付宝";
    public static final String SHOP_YUE_PAY_KEY = "shop_yue";
    public static final String SHOP_YUE_PAY_VALUE = "门店余额支付";
    /**
     * No instance registers this key, so get(ON_BEHALF_PAY_KEY) returns null, and there is no
     * label constant for it.
     */
    public static final String ON_BEHALF_PAY_KEY = "on_behalf_pay";
    /**
     * QR_CODE_KEY and QR_CODE_VALUE are never registered either, so getKey(QR_CODE_VALUE) returns
     * null.
     */
    public static final String QR_CODE_KEY = "qrcode";
    public static final String QR_CODE_VALUE = "扫码支付";
    public static final String LCSF_ALIPAY_SCAN_KEY = "lcsf_alipay_scan";
    public static final String LCSF_ALIPAY_SCAN_VALUE = "利楚商服支付宝（C扫B）";

    /**
     * Must stay above every instance: static initialisers run top to bottom and each constructor
     * call puts into this map, so moving it below them would leave it null and throw
     * NullPointerException while the class loads. LinkedHashMap keeps entries in registration
     * order, e.g. mybank_pay first, then ali.
     */
    public static final Map<String,String> DICT = new LinkedHashMap<>();

    public static final OrderPayMethod MYBANK_PAY = new OrderPayMethod(MYBANK_PAY_KEY, MYBANK_PAY_VALUE);

    public static final OrderPayMethod ALI_PAY = new OrderPayMethod(ALI_PAY_KEY, ALI_PAY_VALUE);
    public static final OrderPayMethod ALI_PAY_UMS = new OrderPayMethod(ALI_PAY_UMS_KEY, ALI_PAY_UMS_VALUE);
    public static final OrderPayMethod ALI_PING_AN_BANK = new OrderPayMethod(ALI_PING_AN_BANK_KEY, ALI_PING_AN_BANK_VALUE);
    public static final OrderPayMethod ALI_PAY_DHJT_SCAN = new OrderPayMethod(ALI_PAY_DHJT_SCAN_KEY, ALI_PAY_DHJT_SCAN_VALUE);
    public static final OrderPayMethod ALI_PAY_LKL = new OrderPayMethod(ALI_PAY_LKL_KEY, ALI_PAY_LKL_VALUE);
    public static final OrderPayMethod ALI_TRANSFER = new OrderPayMethod(ALI_TRANSFER_KEY, ALI_TRANSFER_VALUE);
    public static final OrderPayMethod WX_PAY = new OrderPayMethod(WX_PAY_KEY, WX_PAY_VALUE);
    public static final OrderPayMethod WX_PAY_UMS = new OrderPayMethod(WX_PAY_UMS_KEY, WX_PAY_UMS_VALUE);
    public static final OrderPayMethod WX_PING_AN_BANK = new OrderPayMethod(WX_PING_AN_BANK_KEY, WX_PING_AN_BANK_VALUE);
    public static final OrderPayMethod WX_PAY_DHJT_SCAN = new OrderPayMethod(WX_PAY_DHJT_SCAN_KEY, WX_PAY_DHJT_SCAN_VALUE);
    public static final OrderPayMethod WX_PAY_LKL = new OrderPayMethod(WX_PAY_LKL_KEY, WX_PAY_LKL_VALUE);
    public static final OrderPayMethod LKL_CREDIT_PAY = new OrderPayMethod(LKL_CREDIT_PAY_KEY, LKL_CREDIT_PAY_VALUE);
    public static final OrderPayMethod WX_TRANSFER = new OrderPayMethod(WX_TRANSFER_KEY, WX_TRANSFER_VALUE);
    public static final OrderPayMethod YUE_PAY = new OrderPayMethod(YUE_PAY_KEY, YUE_PAY_VALUE);
    public static final OrderPayMethod CASH = new OrderPayMethod(CASH_KEY, CASH_VALUE);
    public static final OrderPayMethod ABC = new OrderPayMethod(ABC_KEY, ABC_VALUE);
    public static final OrderPayMethod ICBC = new OrderPayMethod(ICBC_KEY, ICBC_VALUE);
    public static final OrderPayMethod PSBC = new OrderPayMethod(PSBC_KEY, PSBC_VALUE);
    public static final OrderPayMethod COD_PAY = new OrderPayMethod(COD_PAY_KEY, COD_PAY_VALUE);
    public static final OrderPayMethod REFUND_DIFF = new OrderPayMethod(REFUND_DIFF_KEY, REFUND_DIFF_VALUE);
    public static final OrderPayMethod MICRO_PAY = new OrderPayMethod(MICRO_PAY_KEY, MICRO_PAY_VALUE);
    public static final OrderPayMethod COMPANY_PAY = new OrderPayMethod(COMPANY_PAY_KEY, COMPANY_PAY_VALUE);
    public static final OrderPayMethod UAC_PAY = new OrderPayMethod(UAC_PAY_KEY, UAC_PAY_VALUE);
    public static final OrderPayMethod LCSF_PAY = new OrderPayMethod(LCSF_PAY_KEY, LCSF_PAY_VALUE);
    public static final OrderPayMethod LCSF_ALIPAY = new OrderPayMethod(LCSF_ALIPAY_KEY, LCSF_ALIPAY_VALUE);
    /**
     * Registered before SHOP_YUE_PAY, so in DICT's iteration order lcsf_alipay_scan comes just
     * ahead of shop_yue even though its constants are declared after.
     */
    public static final OrderPayMethod LCSF_ALIPAY_SCAN = new OrderPayMethod(LCSF_ALIPAY_SCAN_KEY, LCSF_ALIPAY_SCAN_VALUE);
    public static final OrderPayMethod SHOP_YUE_PAY = new OrderPayMethod(SHOP_YUE_PAY_KEY, SHOP_YUE_PAY_VALUE);



    /**
     * Leaves key and value null and registers nothing in DICT.
     */
    private OrderPayMethod() {
    }

    /**
     * The only path that fills DICT at load time; each instance creation adds its key and label as
     * a side effect.
     */
    private OrderPayMethod(String key, String value) {
        this.key = key;
        this.value = value;
        set(key, value);
    }

    /**
     * Returns null for any key that is not registered, including a null key.
     */
    public static String get(String key){
        return DICT.get(key);
    }

    /**
     * Public, so other code can add entries or replace a label; a put on an existing key
     * overwrites the label but keeps that key's original position in the iteration order.
     */
    public static void set(String key, String value){
        DICT.put(key, value);
    }



    /**
     * The key and value fields are only copied from the constructor arguments; changing them
     * through the setters updates this object but not DICT.
     */
    private String key;

    private String value;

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
     * Reverse lookup: walks DICT in registration order and returns the first key whose label
     * equals value, or null if none does. The labels registered at load are all distinct, so e.g.
     * getKey(CASH_VALUE) gives "cash"; a null value throws NullPointerException because the call
     * is value.equals(...).
     */
    public static String getKey(String value) {

        for (Map.Entry<String, String> entry : OrderPayMethod.DICT.entrySet()) {
            if (value.equals(entry.getValue())){
                return entry.getKey();
            }
        }
        return null;
    }



}
