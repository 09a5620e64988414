/*
 * Maps purchase payment method codes "0" to "10" to display labels in a static map filled once
 * when the class loads.
 */
package com.brilalio.erp.dict;

import java.util.HashMap;
import java.util.Map;

public class PurchasePaymentMethod {

        /**
         * A HashMap, so iteration order is not numeric; the keys are strings, so a lookup with the
         * Integer 5 instead of "5" returns null.
         */
        public static final Map<String, String> purchasePaymentMethodMap = new HashMap<>();

        static {
            //付款方式:0现金,1信用,2转账,3抵贷款,4银联商务支付,5拉卡拉白条支付,6公司账户,7个人账户,8微信,9支付宝,10抵账
            purchasePaymentMethodMap.put("0", "现金");
            purchasePaymentMethodMap.put("1", "信用");
            purchasePaymentMethodMap.put("2", "转账");
            purchasePaymentMethodMap.put("3", "抵贷款");
            purchasePaymentMethodMap.put("4", "银联商务支付");
            purchasePaymentMethodMap.put("5", "拉卡拉白条支付");
            purchasePaymentMethodMap.put("6", "公司账户");
            purchasePaymentMethodMap.put("7", "个人账户");
            purchasePaymentMethodMap.put("8", "微信");
            purchasePaymentMethodMap.put("9", "支付宝");
            purchasePaymentMethodMap.put("10", "抵账");

        }
}
