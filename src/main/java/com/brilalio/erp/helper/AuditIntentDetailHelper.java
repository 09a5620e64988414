/*
 * Opens the approval detail screen that matches a workflow code. auditIntentDetail walks an
 * if/else chain of string comparisons, and the first matching code picks the target activity. That
 * branch fills the intent with the project id, status, push type and task bean, using keys that
 * differ per screen, and starts it. Every branch, the fallback included, sets
 * FLAG_ACTIVITY_NEW_TASK. A code that matches nothing opens AuditCenterActivity instead.
 */
package com.brilalio.erp.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalio.erp.activity.AdjustStockAuditActivity;
import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.activity.AuditDetalisActivity;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.RechargeAuditActivity;
import com.brilalio.erp.activity.RedPacketAuditActivity;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.activity.SalesmanAlterPriceAuditDatelisActivity;
import com.brilalio.erp.activity.WarehouseLocationAuditActivity;
import com.brilalio.erp.activity.datacenter.ExchangeOrderAuditActivity;
import com.brilalio.erp.activity.datacenter.SupplierPaymentRequestAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

/**
 * 审批-JPush跳转到对应审批详情页面
 */
public class AuditIntentDetailHelper {
    /**
     * projectId goes under a different key per target (refundId, purchaseId, rechargeId,
     * redPacketId, warehouseLocationId, adjustId or projectId), so each branch keeps its own key
     * spelling.
     */
    public static void auditIntentDetail(Context context, String workflowCode, String projectId,
                                         String getStatus, String type, WorkflowTaskBaseBean itemData) {
        //退货相关审批
        if ("REFUND_ORDER".equals(workflowCode) || "REFUND_DIFF".equals(workflowCode)
                || "REFUND_NOPRODUCT".equals(workflowCode) || "DONG_GUANG_PRODUCE_REFUND_ORDER".equals(workflowCode)
                || "DONG_GUANG_DISTRIBUTION_REFUND_ORDER".equals(workflowCode)
                || "DONG_GUANG_PRODUCE_REFUND_NOPRODUCT".equals(workflowCode)
                || "DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT".equals(workflowCode)
                || "DRIVER_MISSED_DELIVERY".equals(workflowCode) || "CUSTOMER_REQUEST_CANCEL".equals(workflowCode)
                || "REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH".equals(workflowCode) || "REFUND_DIFF_OF_WHOLE_AND_BRANCH".equals(workflowCode)
                || "REFUND_ORDER_OF_BRANCH".equals(workflowCode) || "WRONG_DELIVERY_REFUND_DIFF".equals(workflowCode)
                || "NEW_REFUND_ORDER".equals(workflowCode)) {
            // Fourteen refund-type codes share RefundAuditActivity, among them the DONG_GUANG
            // variants, driver missed delivery and customer cancel; the code itself is passed as
            // WORKFLOW_CODE. These comparisons put the constant first, so a null code simply fails
            // them rather than throwing.
            Intent refundIdIntent = new Intent(context, RefundAuditActivity.class);
            refundIdIntent.putExtra("getStatus", getStatus);
            refundIdIntent.putExtra("WORKFLOW_CODE", workflowCode);
            refundIdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            refundIdIntent.putExtra("refundId", projectId);
            refundIdIntent.putExtra("pushType", type);
            refundIdIntent.putExtra("ITEM_DATA", itemData);
            context.startActivity(refundIdIntent);
        }
        //换货单审批
        else if ("EXCHANGE_ORDER".equals(workflowCode)) {
            // Exchange orders send the id as projectId and, like the refund branch, pass the code
            // under the upper-case WORKFLOW_CODE key.
            Intent exchangeOrrderIntent = new Intent(context, ExchangeOrderAuditActivity.class);
            exchangeOrrderIntent.putExtra("getStatus", getStatus);
            exchangeOrrderIntent.putExtra("WORKFLOW_CODE", workflowCode);
            exchangeOrrderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            exchangeOrrderIntent.putExtra("projectId", projectId);
            exchangeOrrderIntent.putExtra("pushType", type);
            exchangeOrrderIntent.putExtra("ITEM_DATA", itemData);
            context.startActivity(exchangeOrrderIntent);
        }
        //采购计划/直采计划审批
        else if ("PURCHASE".equals(workflowCode)) {
            // Purchase approvals send the id under purchaseId and pass no workflow code.
            Intent in = new Intent(context, PurchaseStockAuditActivity.class);
            in.putExtra("purchaseId", projectId);
            in.putExtra("getStatus", getStatus);
            in.putExtra("pushType", type);
            in.putExtra("ITEM_DATA", itemData);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        }

        //经销商充值审批,医院客户账户充值审批
        else if ("MANAGER_RECHARGE".equals(workflowCode) || "MANAGER_SHOP_WALLET_RECHARGE".equals(workflowCode)) {
            // Both recharge codes share one screen with identical extras and no workflow code;
            // this branch stores the task bean under itemData rather than ITEM_DATA.
            Intent rechargeIdIntent = new Intent(context, RechargeAuditActivity.class);
            rechargeIdIntent.putExtra("rechargeId", projectId);
            rechargeIdIntent.putExtra("getStatus", getStatus);
            rechargeIdIntent.putExtra("itemData", itemData);
            rechargeIdIntent.putExtra("pushType", type);
            rechargeIdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(rechargeIdIntent);
        }
        //红包发放审批
        else if ("RED_PACKET_SEND".equals(workflowCode)) {
            // Single red-packet sends go to RedPacketAuditActivity with the id as redPacketId;
            // batch sends use AuditDetalisActivity further down.
            Intent intent = new Intent(context, RedPacketAuditActivity.class);
            intent.putExtra("redPacketId", projectId);
            intent.putExtra("getStatus", getStatus);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ITEM_DATA", itemData);
            intent.putExtra("pushType", type);
            context.startActivity(intent);
        }
        //库位审批
        else if ("WAREHOUSE_LOCATION".equals(workflowCode)) {
            // Warehouse location approvals pass the id as warehouseLocationId.
            Intent intentLoaction = new Intent(context, WarehouseLocationAuditActivity.class);
            intentLoaction.putExtra("getStatus", getStatus);
            intentLoaction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentLoaction.putExtra("warehouseLocationId", projectId);
            intentLoaction.putExtra("ITEM_DATA", itemData);
            intentLoaction.putExtra("pushType", type);
            context.startActivity(intentLoaction);
        }
        //(cn)(DG)产品调货审批/(cn)(dg)单品调货审批
        else if ("APPLY_ROLE".equals(workflowCode)) {
            // The id goes under adjustId for both adjustment codes.
            Intent intentAdjust = new Intent(context, AdjustStockAuditActivity.class);
            intentAdjust.putExtra("adjustId", projectId);
            intentAdjust.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentAdjust.putExtra("ITEM_DATA", itemData);
            // APPLY_ROLE and ADJUST_COST_PRICE open the same screen and differ only in
            // APPLY_ROLE_KEY.
            intentAdjust.putExtra("APPLY_ROLE_KEY", "APPLY_ROLE");
            intentAdjust.putExtra("pushType", type);
            intentAdjust.putExtra("getStatus", getStatus);
            context.startActivity(intentAdjust);
        }
        //成本价调整审批
        else if ("ADJUST_COST_PRICE".equals(workflowCode)) {
            Intent intentAdjusPrice = new Intent(context, AdjustStockAuditActivity.class);
            intentAdjusPrice.putExtra("ITEM_DATA", itemData);
            intentAdjusPrice.putExtra("APPLY_ROLE_KEY", "ADJUST_COST_PRICE");
            intentAdjusPrice.putExtra("getStatus", getStatus);
            intentAdjusPrice.putExtra("pushType", type);
            intentAdjusPrice.putExtra("adjustId", projectId);
            // NEW_TASK is added so this branch can start from a context that is not an Activity.
            intentAdjusPrice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentAdjusPrice);
        }
        // 业务员修改订单金额
        else if ("SALESMAN_CHANGE_PRICE".equals(workflowCode)) {
            // Salesman price changes store the task bean under item, not ITEM_DATA.
            Intent alterIntent = new Intent(context, SalesmanAlterPriceAuditDatelisActivity.class);
            alterIntent.putExtra("getStatus", getStatus);
            alterIntent.putExtra("projectId", projectId);
            alterIntent.putExtra("item", itemData);
            alterIntent.putExtra("pushType", type);
            alterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(alterIntent);
        }
        //红包批量发放审批
        else if ("RED_PACKET_BATCH_SEND".equals(workflowCode)) {
            // AuditDetalisActivity serves several codes; each branch sends workflowCode plus a
            // stringExtra value. The values in use are 0 here, then 1, 4, 5 and 6 for the later
            // codes.
            Intent redPaketIntent = new Intent(context, AuditDetalisActivity.class);
            redPaketIntent.putExtra("ITEM_DATA", itemData);
            redPaketIntent.putExtra("getStatus", getStatus);
            redPaketIntent.putExtra("stringExtra", "0");
            redPaketIntent.putExtra("projectId", projectId);
            redPaketIntent.putExtra("pushType", type);
            redPaketIntent.putExtra("workflowCode", workflowCode);
            redPaketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(redPaketIntent);
        }
        //VIP等级修改
        else if ("VIP_LEVEL_MODIFY".equals(workflowCode)) {
            // VIP level changes reuse the same screen with stringExtra 1.
            Intent vipIntent = new Intent(context, AuditDetalisActivity.class);
            vipIntent.putExtra("ITEM_DATA", itemData);
            vipIntent.putExtra("getStatus", getStatus);
            vipIntent.putExtra("stringExtra", "1");
            vipIntent.putExtra("projectId", projectId);
            vipIntent.putExtra("pushType", type);
            vipIntent.putExtra("workflowCode", workflowCode);
            vipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(vipIntent);
        }
        // 修改配送位置审批
        else if (workflowCode.equals("DELIVERY_UPDATE_LOCATION")) {
            // Delivery location changes use stringExtra 4.
            Intent deliveryUpdateIntent = new Intent(context, AuditDetalisActivity.class);
            deliveryUpdateIntent.putExtra("ITEM_DATA", itemData);
            deliveryUpdateIntent.putExtra("getStatus", getStatus);
            deliveryUpdateIntent.putExtra("stringExtra", "4");
            deliveryUpdateIntent.putExtra("projectId", projectId);
            deliveryUpdateIntent.putExtra("pushType", type);
            deliveryUpdateIntent.putExtra("workflowCode", workflowCode);
            deliveryUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(deliveryUpdateIntent);
        }
        // (CN) 调价申请,审批,ADJUST_PRICE
        else if (workflowCode.equals("ADJUST_PRICE")) {
            // Price adjustments use stringExtra 5 and, unlike the branches above, put no pushType
            // extra.
            Intent fixPriceIntent = new Intent(context, AuditDetalisActivity.class);
            fixPriceIntent.putExtra("ITEM_DATA", itemData);
            fixPriceIntent.putExtra("workflowCode", workflowCode);
            fixPriceIntent.putExtra("projectId", projectId);
            fixPriceIntent.putExtra("getStatus", getStatus);
            fixPriceIntent.putExtra("stringExtra", "5");
            fixPriceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(fixPriceIntent);
        }   // 供应商付款申请等审批
        else if (workflowCode.equals("SUPPLIER_PAYMENT_REQUEST") || workflowCode.equals("SALESMAN_TAG_MERCHANT")
                || workflowCode.equals("SUPPLIER_BANK_ACCOUNT_INFO") || workflowCode.equals("SALESMAN_ADJUST_EXCLUSIVE_PRICE")
                || workflowCode.equals("PRODUCT_PRICE_FEEDBACK") || workflowCode.equals("SHOP_CREDIT_OVERLIMIT")
                || workflowCode.equals("EXTERNAL_PURCHASE_PLAN") || workflowCode.equals("SUPPLIER_WHITE_LIST")
                || workflowCode.equals("MERCHANT_TYPE") || workflowCode.equals("ERP_MERCHANT_REGISTER_APPLY")
                || workflowCode.equals("SHIPPING_PRICE_PAYMENT_REQUEST") || workflowCode.equals("BLACK_APPROVE")
                || workflowCode.equals("MERCHANT_FILING") || workflowCode.equals("ADD_SUPPLIER_RECONCILIATION_ACCOUNT")
                || "ADJUST_STOCK".equals(workflowCode) || "PRODUCT_MODIFY_NOTE".equals(workflowCode)
                || "PURCHASE_REFUND".equals(workflowCode)
        ) {
            // Seventeen codes share SupplierPaymentRequestAuditActivity, among them ADJUST_STOCK,
            // PURCHASE_REFUND and supplier, merchant and credit requests. This screen gets no
            // stringExtra and no pushType, so of the extras only workflowCode tells these codes
            // apart.
            Intent qingkuanIntent = new Intent(context, SupplierPaymentRequestAuditActivity.class);
            qingkuanIntent.putExtra("ITEM_DATA", itemData);
            qingkuanIntent.putExtra("workflowCode", workflowCode);
            qingkuanIntent.putExtra("projectId", projectId);
            qingkuanIntent.putExtra("getStatus", getStatus);
            qingkuanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(qingkuanIntent);
        }
        // 修改商户代收款规则审批
        else if (workflowCode.equals("UPDATE_MERCHANT_COD_PAY_RULE")) {
            // Merchant collection-rule changes use stringExtra 6 and, like ADJUST_PRICE, send no
            // pushType.
            Intent redPaketIntent = new Intent(context, AuditDetalisActivity.class);
            redPaketIntent.putExtra("ITEM_DATA", itemData);
            redPaketIntent.putExtra("workflowCode", workflowCode);
            redPaketIntent.putExtra("projectId", projectId);
            redPaketIntent.putExtra("getStatus", getStatus);
            redPaketIntent.putExtra("stringExtra", "6");
            redPaketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(redPaketIntent);
        } else {
            //跳转审批中心

            Intent intent2 = new Intent(context, AuditCenterActivity.class);
            // Unmatched codes open the audit center; the bundle fills the two JPush notification
            // keys with fixed strings, and neither the task bean nor the id is passed.
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "message.notificationTitle");
            bundle.putString("cn.jpush.android.ALERT", "message.notificationContent");
            intent2.putExtras(bundle);
            // setFlags replaces any earlier flags; CLEAR_TOP finishes activities above an existing
            // AuditCenterActivity in the target task rather than stacking another copy above them.
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);

        }
    }
}
