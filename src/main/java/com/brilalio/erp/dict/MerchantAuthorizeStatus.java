/*
 * Defines the merchant authentication status codes "0" to "3" and a shared map from each code to
 * its display label, filled once when the class loads.
 */
package com.brilalio.erp.dict;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 商户认证
 */
public class MerchantAuthorizeStatus {

    public static final String MERCHANT_UN_AUTHORIZED = "0";
    public static final String MERCHANT_AUTHORIZED = "1";
    public static final String MERCHANT_WAITING_VERIFICATION = "2";
    public static final String MERCHANT_AUTHORIZE_FAILED = "3";

    /**
     * A HashMap, so iterating it does not follow code order; a code outside 0 to 3 looks up as
     * null.
     */
    public static final Map<String, String> merchantStatusMap = new HashMap<>();

    static {
        merchantStatusMap.put(MERCHANT_AUTHORIZED, "通过认证");
        merchantStatusMap.put(MERCHANT_UN_AUTHORIZED, "未认证");
        merchantStatusMap.put(MERCHANT_WAITING_VERIFICATION, "待认证");
        merchantStatusMap.put(MERCHANT_AUTHORIZE_FAILED, "认证失败");
    }
}
