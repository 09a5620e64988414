package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.RechargeAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Job 31: a stock-in note opened from the order list is submitted for audit; job 32: a platform balance recharge is passed. */
public class StockSubmitAndRechargePassTest extends AuditTestBase {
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
        RefundAuditTest.confirm();
        assertEquals("21", param(last("/purchaseStockNote/submitAudit"), "stockNoteId"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void stockInNoteWithoutWarehouseIsNotSubmitted() {
        PurchaseStockAuditActivity a = openNote("");
        tapText(a.getWindow().getDecorView(), "提交审核");
        RefundAuditTest.confirm();
        assertEquals("提交失败，仓库不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(last("/submitAudit"));
    }

    @Test
    public void platformBalanceRechargePass() {
        server.setResponse("/admin/order/rechargeOrder/getAudit", ok("{\"id\":\"35\",\"orderNo\":\"CZ101\",\"payablePrice\":\"800\",\"imageURLs\":\"\"}"));
        server.setResponse("POST /admin/order/rechargeOrder/*", ok("null"));
        RechargeAuditActivity a = open(RechargeAuditActivity.class, new Intent().putExtra("rechargeId", "35").putExtra("getStatus", "1")
                .putExtra("itemData", StockAndRechargeAuditTest.item("MANAGER_RECHARGE")));
        idle();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("CZ101", "¥ 800")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("已到账");
        a.findViewById(R.id.bt_pass).performClick();
        RefundAuditTest.confirm();
        ErpServer.Request r = last("/rechargeOrder/pass");
        assertEquals("35", param(r, "id"));
        assertEquals("已到账", param(r, "auditRemark"));
    }
}
