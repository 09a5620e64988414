/*
 * Three audit screens are covered here: purchase stock-in notes, shop wallet recharges and
 * platform balance recharges. Each test scripts the detail endpoint and a wildcard POST, opens the
 * activity with an id extra, a getStatus value and usually a task item, then checks what is shown
 * and what is posted. The stock-in note is also opened with getStatus 15, where the screen offers
 * submit-for-audit and checks the warehouse field before posting.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.RechargeAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Purchase stock-in audit and submit, recharge audit (shop wallet and platform balance). */
public class StockAndRechargeAuditTest extends AuditTestBase {
    /**
     * A minimal pending task item for the given workflow code, with project 21 and a creator name.
     */
    static WorkflowTaskBaseBean item(String code) {
        return new Gson().fromJson("{\"workflowCode\":\"" + code + "\",\"projectId\":\"21\",\"status\":\"0\",\"initInfo\":{\"creator\":\"张三\"}}",
                WorkflowTaskBaseBean.class);
    }

    static void comment(Activity a, String text) {
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText(text);
    }

    @Test
    public void purchaseStockInPass() {
        // At getStatus 1 the screen loads through getAudit; the submit tests use getDetails
        // instead.
        server.setResponse("/admin/stock/purchaseStockNote/getAudit", ok("{\"id\":\"21\",\"carNumberInfo\":\"粤A12345\",\"totalWeight\":\"12.5\"}"));
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"token\":\"t\"}"));
        server.setResponse("POST /admin/stock/purchaseStockNote/*", ok("\"ok\""));
        PurchaseStockAuditActivity a = open(PurchaseStockAuditActivity.class, new Intent().putExtra("purchaseId", "21")
                .putExtra("getStatus", "1").putExtra("ITEM_DATA", item("PURCHASE")));
        idle();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("粤A12345", "12.5")));
        // Reject without a comment only shows the audit-comment prompt; the comment is then typed
        // and pass is used.
        a.findViewById(R.id.bt_reject).performClick();
        assertEquals("请输入审核批语", ShadowToast.getTextOfLatestToast());
        comment(a, "数量正确");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        ErpServer.Request r = last("/purchaseStockNote/pass");
        assertEquals("21", param(r, "id"));
        assertEquals("数量正确", param(r, "auditDescription"));
    }

    @Test
    public void shopWalletRechargeReject() {
        server.setResponse("/admin/order/shopWalletRechargeOrder/getAuditDetails", ok("{\"id\":\"31\",\"orderNo\":\"CZ009\",\"payablePrice\":\"500\",\"imageURLs\":\"\"}"));
        server.setResponse("POST /admin/order/shopWalletRechargeOrder/*", ok("null"));
        // The recharge screen takes its task under itemData, not ITEM_DATA as the stock-in screen
        // does.
        RechargeAuditActivity a = open(RechargeAuditActivity.class, new Intent().putExtra("rechargeId", "31")
                .putExtra("getStatus", "1").putExtra("itemData", item("MANAGER_SHOP_WALLET_RECHARGE")));
        idle();
        // The payable price is shown with a currency sign and a space before the number.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("CZ009", "¥ 500")));
        comment(a, "金额不符");
        a.findViewById(R.id.bt_reject).performClick();
        confirm();
        ErpServer.Request r = last("/shopWalletRechargeOrder/reject");
        assertEquals("31", param(r, "id"));
        assertEquals("金额不符", param(r, "auditDescription"));
    }

    /**
     * getStatus 15 with an empty task bean puts the note in its submit state; warehouse is copied
     * verbatim into warehouseName.
     */
    static PurchaseStockAuditActivity openNote(String warehouse) {
        server.setResponse("/admin/stock/purchaseStockNote/getDetails", ok("{\"id\":\"21\",\"status\":\"0\",\"totalWeight\":\"3\",\"purchaseStockNoteDetailInfoVOList\":[{\"productName\":\"土豆\",\"num\":\"10\"}],\"warehouseName\":\"" + warehouse + "\"}"));
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"token\":\"t\"}"));
        server.setResponse("POST /admin/stock/purchaseStockNote/submitAudit", ok("null"));
        return open(PurchaseStockAuditActivity.class, new Intent().putExtra("purchaseId", "21").putExtra("getStatus", "15")
                .putExtra("ITEM_DATA", new WorkflowTaskBaseBean()));
    }

    @Test
    public void stockInNoteSubmittedForAudit() {
        PurchaseStockAuditActivity a = openNote("一号仓");
        assertTrue(texts(a.getWindow().getDecorView()).contains("一号仓"));
        tapText(a.getWindow().getDecorView(), "提交审核");
        confirm();
        // The note id is sent as stockNoteId, not id.
        assertEquals("21", param(last("/purchaseStockNote/submitAudit"), "stockNoteId"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void stockInNoteWithoutWarehouseIsNotSubmitted() {
        // An empty warehouse name makes submit fail after confirmation with a toast about the
        // empty warehouse.
        PurchaseStockAuditActivity a = openNote("");
        tapText(a.getWindow().getDecorView(), "提交审核");
        confirm();
        assertEquals("提交失败，仓库不能为空", ShadowToast.getTextOfLatestToast());
        // last returns null when no request matched, which proves submitAudit was never posted.
        assertNull(last("/submitAudit"));
    }

    @Test
    public void platformBalanceRechargePass() {
        server.setResponse("/admin/order/rechargeOrder/getAudit", ok("{\"id\":\"35\",\"orderNo\":\"CZ101\",\"payablePrice\":\"800\",\"imageURLs\":\"\"}"));
        server.setResponse("POST /admin/order/rechargeOrder/*", ok("null"));
        RechargeAuditActivity a = open(RechargeAuditActivity.class, new Intent().putExtra("rechargeId", "35").putExtra("getStatus", "1")
                .putExtra("itemData", item("MANAGER_RECHARGE")));
        idle();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("CZ101", "¥ 800")));
        comment(a, "已到账");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        ErpServer.Request r = last("/rechargeOrder/pass");
        assertEquals("35", param(r, "id"));
        // The platform balance recharge sends the comment as auditRemark, unlike the
        // auditDescription of the shop wallet.
        assertEquals("已到账", param(r, "auditRemark"));
    }

    @Test
    public void rechargeOpenedWithoutTaskFetchesItByRechargeId() {
        // page wraps the task in a paged response, which is what the screen reads when no task
        // item is passed.
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTask", page("{\"workflowCode\":\"MANAGER_RECHARGE\",\"projectId\":\"35\","
                + "\"status\":\"0\",\"details\":{\"merchantName\":\"好又多超市\"}}"));
        RechargeAuditActivity a = open(RechargeAuditActivity.class, new Intent().putExtra("rechargeId", "35").putExtra("getStatus", "1"));
        idle();
        // Without itemData the screen looks up its task, using the recharge id as
        // currentProjectId.
        assertEquals("35", param(last("listAuditWorkflowTask"), "currentProjectId"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("好又多超市"));
    }
}
