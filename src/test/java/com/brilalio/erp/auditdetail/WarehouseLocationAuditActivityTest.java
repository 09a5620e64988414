/*
 * Tests the warehouse location audit screen. It shows the product, the master and slave locations,
 * the warehouse and the creator from the audit reply. It blocks a reject with an empty comment,
 * and on a confirmed reject it posts the location id with the comment and finishes.
 */
package com.brilalio.erp.auditdetail;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.WarehouseLocationAuditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;

/** Warehouse location audit. */
public class WarehouseLocationAuditActivityTest extends DetailTestBase {

    /**
     * Registers the audit, task list and reject replies, with the task list answered by null data,
     * then opens the screen for location 9 with a pending status.
     */
    private WarehouseLocationAuditActivity open() {
        server.setResponse("GET /admin/stock/warehouseLocation/getAudit", ok("{\"id\":\"9\",\"productName\":\"鸡翅\","
                + "\"specificationName\":\"1kg*10\",\"warehouseLocationMaster\":\"A-01\",\"warehouseLocationSlave\":\"B-02\","
                + "\"warehouseName\":\"一号仓\",\"creatorName\":\"王五\",\"createDateTime\":\"20240102030405\"}"));
        server.setResponse("GET /admin/common/workflowTask/listAuditWorkflowTask", ok("null"));
        server.setResponse("POST /admin/stock/warehouseLocation/reject", ok("null"));
        Intent intent = new Intent().putExtra("warehouseLocationId", "9").putExtra("getStatus", "1");
        return open(WarehouseLocationAuditActivity.class, intent);
    }

    @Test
    public void showsLocations_rejectNeedsComment_thenSendsIt() {
        WarehouseLocationAuditActivity a = open();
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("仓位审核详情", "鸡翅", "1kg*10", "A-01", "B-02", "一号仓", "王五", "2024-01-02 03:04:05")));
        int before = server.requests().size();
        tap(a.findViewById(R.id.bt_reject));
        assertTrue(ShadowToast.showedToast("请输入审核批语"));
        // An unchanged count proves that the empty-comment reject made no request.
        assertEquals(before, server.requests().size());
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("库位不对");
        a.findViewById(R.id.bt_reject).performClick();
        confirm();
        // The query carries the id from the intent and the comment, percent-encoded as UTF-8.
        lastIs("POST", "/admin/stock/warehouseLocation/reject", "id=9&auditRemark=%E5%BA%93%E4%BD%8D%E4%B8%8D%E5%AF%B9");
        assertTrue(a.isFinishing());
    }
}
