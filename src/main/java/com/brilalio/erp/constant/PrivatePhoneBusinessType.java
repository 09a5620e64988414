/*
 * Turns a workflow code into the three values a private-phone lookup sends: business type,
 * business value and page name. Only the two recharge codes get their own values, and any other or
 * null code maps to the merchant case, because equals is always called on the constant. The three
 * methods agree because the value method decides through the type method.
 */
package com.brilalio.erp.constant;

import com.brilalio.erp.bean.audit.list.ManagerRechargeAuditBean;

/**
 * What a private-phone lookup from a recharge audit names: the business type, its value (the
 * recharge order number) and the page asking. Other workflows look up the merchant itself.
 */
public class PrivatePhoneBusinessType {
    public static final String MANAGER_RECHARGE = "MANAGER_RECHARGE";
    public static final String MANAGER_SHOP_WALLET_RECHARGE = "MANAGER_SHOP_WALLET_RECHARGE";

    public static String getBusinessTypeByWorkflowCode(String workflowCode) {
        if (MANAGER_RECHARGE.equals(workflowCode)) return "RECHARGE_ORDER";
        if (MANAGER_SHOP_WALLET_RECHARGE.equals(workflowCode)) return "SHOP_WALLET_RECHARGE_ORDER";
        return "MERCHANT";
    }

    /**
     * Example: MANAGER_RECHARGE yields RECHARGE_ORDER, so the bean's order number is sent, while
     * an unknown code yields MERCHANT and sends the bean's merchant id instead; a null bean gives
     * "" whatever the code.
     */
    public static String getRechargeBusinessValueByWorkflowCode(String workflowCode, ManagerRechargeAuditBean bean) {
        if (bean == null) return "";
        return "MERCHANT".equals(getBusinessTypeByWorkflowCode(workflowCode)) ? bean.getMerchantId() : bean.getOrderNo();
    }

    public static String getPageNameByWorkflowCode(String workflowCode) {
        if (MANAGER_RECHARGE.equals(workflowCode)) return "示例平台-审批中心-经理充值审核";
        if (MANAGER_SHOP_WALLET_RECHARGE.equals(workflowCode)) return "示例平台-审批中心-门店钱包充值审核";
        return "示例平台-审批中心-查询商户详情";
    }
}
