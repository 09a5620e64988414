/*
 * Maps a backend payment-type code to the Chinese label shown for an order. Matching is exact and
 * case-sensitive on the string, and every code without a case gets the generic fallback label.
 */
package com.brilalio.erp.helper;

/**
 * 类描述：付款类型<br>
 */
public class OrderPayDisplayType {

    /**
     * A null type throws NullPointerException from the string switch. A differently cased code
     * such as "ALI" falls through to the default label.
     */
    public static String showPayDisplayType(String type) {
        String name;
        switch (type) {
            case "ali":
                name = "支付宝支付";
                break;
            case "ali_pingan_bank":
                name = "支付宝平安支付";
                break;
            case "ali_transfer":
                name = "支付宝公户转账";
                break;
            case "abc":
                name = "农行公户转账";
                break;
            case "aliums":
                name = "支付宝全民付";
                break;
            case "aliums_dhjt_scan":
                name = "销售单支付宝扫码支付";
                break;
            case "cash":
                name = "现金支付";
                break;
            case "cod":
                name = "货到付款";
                break;
            case "icbc":
                name = "工行公户转账";
                break;
            case "micropay":
                name = "付款码支付（未支付）";
                break;
            case "qrcode":
                name = "扫码支付";
                break;
            case "weixin":
                name = "微信支付";
                break;
            case "weixinums":
                name = "微信全民付";
                break;
            case "weixin_dhjt_scan":
                name = "销售单微信扫码支付";
                break;
            case "weixin_pingan_bank":
                name = "微信平安支付";
                break;
            case "weixin_transfer":
                name = "微信公户转账";
                break;
            case "yue":
                name = "余额支付";
                break;
            case "ums_wallet_pay":
                name = "银联商务支付";
                break;
            case "mybank_pay":
                name = "网商银行支付";
                break;
            case "refund_diff":
                name = "补差价";
                break;
            case "lkl_ali_pay":
                name = "拉卡拉支付宝";
                break;
            case "lkl_wx_pay":
                name = "拉卡拉微信";
                break;
            case "psbc":
                name = "邮政私户转账";
                break;
            // Unknown or new codes are not an error, so callers always get some label back for a
            // non-null code.
            default:
                name = "其他";
                break;
        }
        return name;

    }
}
