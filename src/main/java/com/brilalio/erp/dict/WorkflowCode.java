/*
 * Keeps a fixed set of approval-workflow codes, each a pair of a string key and a Chinese display
 * name, plus one shared static map from key to name. Each WorkflowCode constant's constructor
 * writes its pair into DICT while the class initializes, so get and the static getKey see those
 * pairs once the class is loaded. The map can be changed later through set, but the instance
 * setters change only the object's own fields. Several key strings below have no constant object,
 * so they never reach the map unless set is called.
 */
package com.brilalio.erp.dict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Instances are created only inside the class; callers work with the static constants or with the
 * static lookups on DICT.
 */
public class WorkflowCode {

    public final static String PURCHASE_KEY = "PURCHASE";
    public final static String PURCHASE_VALUE = "采购入库申请";

    public final static String APPLY_ROLE_KEY = "APPLY_ROLE";
    public final static String APPLY_ROLE_VALUE = "权限角色申请";

    public final static String ADJUST_STOCK_KEY = "ADJUST_STOCK";
    public final static String ADJUST_STOCK_VALUE = "库存调整申请";

    public final static String MANAGER_RECHARGE_KEY = "MANAGER_RECHARGE";
    public final static String MANAGER_RECHARGE_VALUE = "门店余额充值申请";

    public static final String MANAGER_SHOP_WALLET_RECHARGE_KEY = "MANAGER_SHOP_WALLET_RECHARGE";
    public static final String MANAGER_SHOP_WALLET_RECHARGE_VALUE = "门店线下余额充值审批";

    public final static String REFUND_ORDER_KEY = "REFUND_ORDER";
    public final static String REFUND_ORDER_VALUE = "退货审批";

    public final static String NEW_REFUND_ORDER_KEY = "NEW_REFUND_ORDER";
    public final static String NEW_REFUND_ORDER_VALUE = "退货退款审核（新）";

    public final static String EXCHANGE_ORDER_KEY = "EXCHANGE_ORDER";
    public final static String EXCHANGE_ORDER_VALUE = "换货审批";

    public final static String DONG_GUANG_PRODUCE_REFUND_ORDER_KEY = "DONG_GUANG_PRODUCE_REFUND_ORDER";
    public final static String DONG_GUANG_PRODUCE_REFUND_ORDER_VALUE = "退货退款「采购审核」审批";

    public final static String DONG_GUANG_DISTRIBUTION_REFUND_ORDER_KEY = "DONG_GUANG_DISTRIBUTION_REFUND_ORDER";
    public final static String DONG_GUANG_DISTRIBUTION_REFUND_ORDER_VALUE = "退货退款「仓配审核」审批";

    public final static String DONG_GUANG_PRODUCE_REFUND_NOPRODUCT_KEY = "DONG_GUANG_PRODUCE_REFUND_NOPRODUCT";
    public final static String DONG_GUANG_PRODUCE_REFUND_NOPRODUCT_VALUE = "仅退款「采购审核」审批";

    public final static String DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT_KEY = "DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT";
    public final static String DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT_VALUE = "仅退款「仓配审核」审批";

    public final static String REFUND_NOPRODUCT_KEY = "REFUND_NOPRODUCT";
    public final static String REFUND_NOPRODUCT_VALUE = "无货退款审批";

    public final static String REFUND_DIFF_KEY = "REFUND_DIFF";
    public final static String REFUND_DIFF_VALUE = "退补差价审批";

    public static final String REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH_KEY = "REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH";
    public static final String REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH_VALUE = "无货退款(批发/门店单)审批";

    public static final String REFUND_DIFF_OF_WHOLE_AND_BRANCH_KEY = "REFUND_DIFF_OF_WHOLE_AND_BRANCH";
    public static final String REFUND_DIFF_OF_WHOLE_AND_BRANCH_VALUE = "退差价(批发/门店单)审核";

    public static final String REFUND_ORDER_OF_BRANCH_KEY = "REFUND_ORDER_OF_BRANCH";
    public static final String REFUND_ORDER_OF_BRANCH_VALUE = "退货退款(门店单)";

    public final static String RED_PACKET_SEND_KEY = "RED_PACKET_SEND";
    public final static String RED_PACKET_SEND_VALUE = "红包派发申请";

    public final static String WAREHOUSE_LOCATION_KEY = "WAREHOUSE_LOCATION";
    public final static String WAREHOUSE_LOCATION_VALUE = "仓位调整申请";

    public final static String SUPPLIER_PAYMENT_REQUEST_KEY = "SUPPLIER_PAYMENT_REQUEST";
    public final static String SUPPLIER_PAYMENT_REQUEST_VALUE = "供应商货款支付申请";

    public final static String SUPPLIER_BANK_ACCOUNT_INFO_KEY = "SUPPLIER_BANK_ACCOUNT_INFO";
    public final static String SUPPLIER_BANK_ACCOUNT_INFO_VALUE = "供应商银行账户申请";

    public final static String SALESMAN_ADJUST_EXCLUSIVE_PRICE_KEY = "SALESMAN_ADJUST_EXCLUSIVE_PRICE";
    public final static String SALESMAN_ADJUST_EXCLUSIVE_PRICE_VALUE = "业务员专属价修改审批";

    /**
     * The key string is SALESMAN_TAG_MERCHANT, not the constant's name, so a lookup through get
     * must pass that string to find this pair.
     */
    public final static String QY_WX_ADJUST_LABEL_KEY = "SALESMAN_TAG_MERCHANT";
    public final static String QY_WX_ADJUST_LABEL_VALUE = "企业微信标签修改审批";

    public final static String PRODUCT_PRICE_FEEDBACK_KEY = "PRODUCT_PRICE_FEEDBACK";
    public final static String PRODUCT_PRICE_FEEDBACK_VALUE = "价格反馈流程";

    /**
     * 分公司超信用额度下单审批
     */
    public final static String SHOP_CREDIT_OVERLIMIT_KEY = "SHOP_CREDIT_OVERLIMIT";
    public static final String SHOP_CREDIT_OVERLIMIT_VALUE = "分公司超信用额度下单审批";

    public static final String ADD_SUPPLIER_RECONCILIATION_ACCOUNT_KEY = "ADD_SUPPLIER_RECONCILIATION_ACCOUNT";
    public static final String ADD_SUPPLIER_RECONCILIATION_ACCOUNT_VALUE = "新增供应商对账账户审批";

    public static final String DRIVER_MISSED_DELIVERY_KEY = "DRIVER_MISSED_DELIVERY";
    public static final String DRIVER_MISSED_DELIVERY_VALUE = "司机漏送审核";

    public static final String CUSTOMER_REQUEST_CANCEL_KEY = "CUSTOMER_REQUEST_CANCEL";
    public static final String CUSTOMER_REQUEST_CANCEL_VALUE = "客户申请取消/拒收审核";

    public static final String WRONG_DELIVERY_REFUND_DIFF_KEY = "WRONG_DELIVERY_REFUND_DIFF";
    public static final String WRONG_DELIVERY_REFUND_DIFF_VALUE = "送错货退差价审核";

    public static final String EXTERNAL_PURCHASE_PLAN_KEY = "EXTERNAL_PURCHASE_PLAN";
    public static final String EXTERNAL_PURCHASE_PLAN_VALUE = "外部采购计划审批";

    /**
     * This key and the two bare keys after it have no WorkflowCode constant, so DICT holds no
     * entry for them; get("ADJUST_PRICE") returns null unless set has added it.
     */
    public static final String ADJUST_PRICE_APPROVAL = "ADJUST_PRICE";
    public static final String DELIVERY_UPDATE_LOCATION = "DELIVERY_UPDATE_LOCATION";

    public static final String ADJUST_COST_PRICE = "ADJUST_COST_PRICE";


    public static final String SUPPLIER_WHITE_LIST_KEY = "SUPPLIER_WHITE_LIST";
    public static final String SUPPLIER_WHITE_LIST_VALUE = "供应商货款申请白名单审批";


    public final static String PRODUCT_MODIFY_NOTE_KEY = "PRODUCT_MODIFY_NOTE";
    public final static String PRODUCT_MODIFY_NOTE_VALUE = "商品信息审批";

    public static final String SHIPPING_PRICE_PAYMENT_REQUEST_KEY = "SHIPPING_PRICE_PAYMENT_REQUEST";
    public static final String SHIPPING_PRICE_PAYMENT_REQUEST_VALUE = "采购运费申请审批";

    public static final String MERCHANT_FILING_KEY = "MERCHANT_FILING";
    public static final String MERCHANT_FILING_VALUE = "商户建档审批";

    public static final String MERCHANT_TYPE_KEY = "MERCHANT_TYPE";
    public static final String MERCHANT_TYPE_VALUE = "客户类型修改";

    public static final String PURCHASE_REFUND_KEY = "PURCHASE_REFUND";
    public static final String PURCHASE_REFUND_VALUE = "采购退货审核申请";

    /**
     * The stored key is BLACK_APPROVE, which differs from the constant's name; DICT is keyed by
     * the string, not by the name.
     */
    public static final String CUSTOMER_REMOVAL_FROM_BLACKLIST_KEY = "BLACK_APPROVE";
    public static final String CUSTOMER_REMOVAL_FROM_BLACKLIST_VALUE = "客户解除黑名单申请";


    /**
     * This key has no WorkflowCode constant, so DICT has no entry for it.
     */
    public static final String UPDATE_MERCHANT_COD_PAY_RULE = "UPDATE_MERCHANT_COD_PAY_RULE";

    /**
     * Unlike most pairs, this key constant has no _KEY suffix, and no WorkflowCode object is built
     * from it, so its display name is never entered into DICT.
     */
    public static final String RED_PACKET_BATCH_SEND = "RED_PACKET_BATCH_SEND";
    public static final String RED_PACKET_BATCH_SEND_VALUE = "批量批发红包审核申请";

    /**
     * Also has no WorkflowCode object, so get("VIP_LEVEL_MODIFY") returns null.
     */
    public static final String VIP_LEVEL_MODIFY= "VIP_LEVEL_MODIFY";
    public static final String VIP_LEVEL_MODIFY_VALUE = "会员等级申请";

    /**
     * Also has no WorkflowCode object, so DICT has no entry for this key or its name.
     */
    public static final String SALESMAN_CHANGE_PRICE= "SALESMAN_CHANGE_PRICE";
    public static final String SALESMAN_CHANGE_PRICE_VALUE = "业务员开单售价审批";

    /**
     * The stored key is ERP_MERCHANT_REGISTER_APPLY, not the constant's name.
     */
    public static final String BACKGROUND_USER_REGISTRATION_KEY = "ERP_MERCHANT_REGISTER_APPLY";
    public static final String BACKGROUND_USER_REGISTRATION_VALUE = "后台用户注册";

    /**
     * This key has no display name and no WorkflowCode object, so DICT has no entry for it.
     */
    public static final String DLT_MERCHANT_REGISTER_APPLY = "DLT_MERCHANT_REGISTER_APPLY";


    /**
     * Must stay declared above the WorkflowCode constants: static initializers run in textual
     * order, and each constructor calls set, which would hit a null map and fail class
     * initialization if DICT were declared later. As a LinkedHashMap it keeps insertion order,
     * which fixes the scan order used by getKey(String).
     */
    public final static Map<String, String> DICT = new LinkedHashMap<>();

    /**
     * Each construction below adds one DICT entry in the order written here. A later constant with
     * an already-used key would replace that entry's name but keep its original position.
     */
    public final static WorkflowCode PURCHASE = new WorkflowCode(PURCHASE_KEY, PURCHASE_VALUE);

    public final static WorkflowCode APPLY_ROLE = new WorkflowCode(APPLY_ROLE_KEY, APPLY_ROLE_VALUE);

    public final static WorkflowCode ADJUST_STOCK = new WorkflowCode(ADJUST_STOCK_KEY, ADJUST_STOCK_VALUE);

    public final static WorkflowCode MANAGER_RECHARGE = new WorkflowCode(MANAGER_RECHARGE_KEY, MANAGER_RECHARGE_VALUE);

    public final static WorkflowCode MANAGER_SHOP_WALLET_RECHARGE = new WorkflowCode(MANAGER_SHOP_WALLET_RECHARGE_KEY, MANAGER_SHOP_WALLET_RECHARGE_VALUE);

    public final static WorkflowCode REFUND_ORDER = new WorkflowCode(REFUND_ORDER_KEY, REFUND_ORDER_VALUE);

    public final static WorkflowCode NEW_REFUND_ORDER = new WorkflowCode(NEW_REFUND_ORDER_KEY, NEW_REFUND_ORDER_VALUE);

    public final static WorkflowCode EXCHANGE_ORDER = new WorkflowCode(EXCHANGE_ORDER_KEY, EXCHANGE_ORDER_VALUE);

    public final static WorkflowCode DONG_GUANG_PRODUCE_REFUND_ORDER = new WorkflowCode(DONG_GUANG_PRODUCE_REFUND_ORDER_KEY, DONG_GUANG_PRODUCE_REFUND_ORDER_VALUE);

    public final static WorkflowCode DONG_GUANG_DISTRIBUTION_REFUND_ORDER = new WorkflowCode(DONG_GUANG_DISTRIBUTION_REFUND_ORDER_KEY, DONG_GUANG_DISTRIBUTION_REFUND_ORDER_VALUE);

    public final static WorkflowCode DONG_GUANG_PRODUCE_REFUND_NOPRODUCT = new WorkflowCode(DONG_GUANG_PRODUCE_REFUND_NOPRODUCT_KEY, DONG_GUANG_PRODUCE_REFUND_NOPRODUCT_VALUE);

    public final static WorkflowCode DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT = new WorkflowCode(DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT_KEY, DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT_VALUE);

    public final static WorkflowCode REFUND_NOPRODUCT = new WorkflowCode(REFUND_NOPRODUCT_KEY, REFUND_NOPRODUCT_VALUE);

    public final static WorkflowCode REFUND_DIFF = new WorkflowCode(REFUND_DIFF_KEY, REFUND_DIFF_VALUE);

    public static final WorkflowCode REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH = new WorkflowCode(REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH_KEY, REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH_VALUE);

    public static final WorkflowCode REFUND_DIFF_OF_WHOLE_AND_BRANCH = new WorkflowCode(REFUND_DIFF_OF_WHOLE_AND_BRANCH_KEY, REFUND_DIFF_OF_WHOLE_AND_BRANCH_VALUE);

    public static final WorkflowCode REFUND_ORDER_OF_BRANCH = new WorkflowCode(REFUND_ORDER_OF_BRANCH_KEY, REFUND_ORDER_OF_BRANCH_VALUE);

    public final static WorkflowCode RED_PACKET_SEND = new WorkflowCode(RED_PACKET_SEND_KEY, RED_PACKET_SEND_VALUE);

    public final static WorkflowCode WAREHOUSE_LOCATION = new WorkflowCode(WAREHOUSE_LOCATION_KEY, WAREHOUSE_LOCATION_VALUE);

    public final static WorkflowCode SUPPLIER_PAYMENT_REQUEST = new WorkflowCode(SUPPLIER_PAYMENT_REQUEST_KEY, SUPPLIER_PAYMENT_REQUEST_VALUE);

    public final static WorkflowCode SUPPLIER_BANK_ACCOUNT_INFO = new WorkflowCode(SUPPLIER_BANK_ACCOUNT_INFO_KEY, SUPPLIER_BANK_ACCOUNT_INFO_VALUE);

    public final static WorkflowCode SALESMAN_ADJUST_EXCLUSIVE_PRICE = new WorkflowCode(SALESMAN_ADJUST_EXCLUSIVE_PRICE_KEY, SALESMAN_ADJUST_EXCLUSIVE_PRICE_VALUE);

    public final static WorkflowCode QY_WX_ADJUST_LABEL = new WorkflowCode(QY_WX_ADJUST_LABEL_KEY, QY_WX_ADJUST_LABEL_VALUE);

    public final static WorkflowCode PRODUCT_PRICE_FEEDBACK = new WorkflowCode(PRODUCT_PRICE_FEEDBACK_KEY, PRODUCT_PRICE_FEEDBACK_VALUE);

    /**
     * Built from the SHOP_CREDIT_OVERLIMIT key and value, so its DICT entry is found under
     * "SHOP_CREDIT_OVERLIMIT", not under the constant's name.
     */
    public static final WorkflowCode EXCEEDING_CREDIT_LIMIT = new WorkflowCode(SHOP_CREDIT_OVERLIMIT_KEY, SHOP_CREDIT_OVERLIMIT_VALUE);

    public static final WorkflowCode ADD_SUPPLIER_RECONCILIATION_ACCOUNT = new WorkflowCode(ADD_SUPPLIER_RECONCILIATION_ACCOUNT_KEY, ADD_SUPPLIER_RECONCILIATION_ACCOUNT_VALUE);

    public static final WorkflowCode DRIVER_MISSED_DELIVERY = new WorkflowCode(DRIVER_MISSED_DELIVERY_KEY, DRIVER_MISSED_DELIVERY_VALUE);

    public static final WorkflowCode CUSTOMER_REQUEST_CANCEL = new WorkflowCode(CUSTOMER_REQUEST_CANCEL_KEY, CUSTOMER_REQUEST_CANCEL_VALUE);

    public static final WorkflowCode WRONG_DELIVERY_REFUND_DIFF = new WorkflowCode(WRONG_DELIVERY_REFUND_DIFF_KEY, WRONG_DELIVERY_REFUND_DIFF_VALUE);

    public static final WorkflowCode EXTERNAL_PURCHASE_PLAN = new WorkflowCode(EXTERNAL_PURCHASE_PLAN_KEY, EXTERNAL_PURCHASE_PLAN_VALUE);

    public static final WorkflowCode SUPPLIER_WHITE_LIST = new WorkflowCode(SUPPLIER_WHITE_LIST_KEY, SUPPLIER_WHITE_LIST_VALUE);

    /**
     * DICT order follows these object declarations, not the order of the string constants above.
     * For example, MERCHANT_TYPE is entered before MERCHANT_FILING even though its key string is
     * declared after it.
     */
    public static final WorkflowCode MERCHANT_TYPE = new WorkflowCode(MERCHANT_TYPE_KEY, MERCHANT_TYPE_VALUE);

    public static final WorkflowCode BACKGROUND_USER_REGISTRATION = new WorkflowCode(BACKGROUND_USER_REGISTRATION_KEY, BACKGROUND_USER_REGISTRATION_VALUE);

    public static final WorkflowCode SHIPPING_PRICE_PAYMENT_REQUEST = new WorkflowCode(SHIPPING_PRICE_PAYMENT_REQUEST_KEY, SHIPPING_PRICE_PAYMENT_REQUEST_VALUE);

    public static final WorkflowCode CUSTOMER_REMOVAL_FROM_BLACKLIST = new WorkflowCode(CUSTOMER_REMOVAL_FROM_BLACKLIST_KEY, CUSTOMER_REMOVAL_FROM_BLACKLIST_VALUE);

    public final static WorkflowCode MERCHANT_FILING = new WorkflowCode(MERCHANT_FILING_KEY, MERCHANT_FILING_VALUE);

    public final static WorkflowCode PRODUCT_MODIFY_NOTE = new WorkflowCode(PRODUCT_MODIFY_NOTE_KEY, PRODUCT_MODIFY_NOTE_VALUE);

    public final static WorkflowCode PURCHASE_REFUND = new WorkflowCode(PURCHASE_REFUND_KEY, PURCHASE_REFUND_VALUE);

    /**
     * Leaves key and value null and adds nothing to DICT, because only the two-argument
     * constructor calls set.
     */
    private WorkflowCode() {
    }

    /**
     * Stores the pair on the instance and also registers it in the shared DICT. Registering is
     * what makes the static lookups work, so every constant must be created through this
     * constructor to appear in the map.
     */
    private WorkflowCode(String key, String value) {
        this.key = key;
        this.value = value;
        set(key, value);
    }

    /**
     * Returns the display name registered for the key, or null for any key not in DICT. That
     * includes the bare key strings that have no constant object.
     */
    public static String get(String key) {
        return DICT.get(key);
    }

    /**
     * Adds a pair or replaces the name of an existing key, for all callers, since DICT is shared
     * and static. Replacing keeps the entry's original position. The value must be non-null,
     * because getKey(String) calls equals on every stored value.
     */
    public static void set(String key, String value) {
        DICT.put(key, value);
    }

    public String getKey() {
        return key;
    }

    /**
     * Changes only this object's key; the pair already registered in DICT keeps the old key.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes only this object's value; DICT still maps the key to the name given at construction.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reverse lookup from display name to key. It scans DICT linearly in insertion order and
     * returns the first key whose name equals the argument, or null when none match or the
     * argument is null. For example, getKey("换货审批") walks past the entries before EXCHANGE_ORDER
     * and returns "EXCHANGE_ORDER". If two keys shared a name, the earlier-registered one would
     * win.
     */
    public static String getKey(String value) {
        String key = null;
        for (Map.Entry<String, String> entry : DICT.entrySet()) {
            // equals is called on the stored value, so a null value stored through set would throw
            // a NullPointerException here. Comparing the stored value to a null argument just
            // yields false.
            if (entry.getValue().equals(value)) {
                key = entry.getKey();
                break;
            }
        }
        return key;
    }

    /**
     * Per-instance copies of the pair. They are declared after the constructors, but instance
     * fields are still set to null before any constructor body runs.
     */
    private String key;
    private String value;

}
