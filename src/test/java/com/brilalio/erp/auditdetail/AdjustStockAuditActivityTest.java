/*
 * One activity shows three kinds of audit, chosen by the APPLY_ROLE_KEY extra: role applications,
 * cost price changes, and stock adjustments when the key is null. The open helper builds a task
 * item whose details map holds the fields the screen renders, and it routes every admin POST to an
 * empty success. Posted requests are checked through lastIs by method, path and query.
 */
package com.brilalio.erp.auditdetail;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AdjustStockAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** Role application audit and cost price audit, one screen. */
public class AdjustStockAuditActivityTest extends DetailTestBase {

    /**
     * key selects the audit kind; project 31 and the compact creation timestamp are fixed so the
     * id and the formatted time are predictable.
     */
    private AdjustStockAuditActivity open(String key, Map<String, Object> details) {
        server.setResponse("POST /admin/*", ok("null"));
        WorkflowTaskBaseBean item = new WorkflowTaskBaseBean();
        item.setProjectId("31");
        item.setCreateDateTime("20240102030405");
        item.setDetails(details);
        Intent intent = new Intent().putExtra("adjustId", "31").putExtra("getStatus", "1").putExtra("APPLY_ROLE_KEY", key).putExtra("ITEM_DATA", item);
        return open(AdjustStockAuditActivity.class, intent);
    }

    @Test
    public void roleApplication_showsApplicant_rejectNeedsComment_passSendsComment() {
        AdjustStockAuditActivity a = open("APPLY_ROLE", Map.of("username", "张三", "shopName", "南山店", "roles", "采购员,谨慎-财务", "applyReason", "新入职"));
        List<String> shown = texts(a.getWindow().getDecorView());
        // The compact timestamp is expected split into a dashed date and a colon-separated time.
        // The comma-separated roles are expected one per line, with the second role shown first.
        assertTrue(shown.toString(), shown.containsAll(List.of("权限申请审核", "申请人：张三", "所在门店：南山店",
                "创建时间：2024-01-02 03:04:05", "谨慎-财务\n采购员", "申请理由：新入职")));
        tap(a.findViewById(R.id.bt_reject));
        assertTrue(ShadowToast.showedToast("请输入审核批语"));
        // The missing comment blocks every POST, not just the reject path.
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("POST")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("ok");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        lastIs("POST", "/admin/account/applyRole/pass", "id=31&auditRemark=ok");
        assertTrue(a.isFinishing());
    }

    @Test
    public void costPrice_showsChange_rejectSendsStatus2() {
        AdjustStockAuditActivity a = open("ADJUST_COST_PRICE", Map.of("productName", "鸡翅", "specificationName", "1kg*10",
                "providerName", "鲜达", "oldCostPrice", 12.5, "newCostPrice", 13, "operatorName", "王五", "remark", "涨价"));
        String text = String.join("|", texts(a.getWindow().getDecorView()));
        assertTrue(text, text.contains("成本价审核申请"));
        // Cost change is new minus old, 13 minus 12.5 giving 0.5 after the rise marker; 13 is an
        // Integer in the map, so it prints without decimals.
        assertTrue(text, text.contains("商品名称：鸡翅\n规格名称：1kg*10\n平台入驻商：鲜达\n旧成本价：12.5\n新成本价：13\n成本变动：涨:0.5\n操作人：王五"));
        a.findViewById(R.id.bt_reject).performClick();
        confirm();
        // Cost price reject goes through the shared audit endpoint with status 2 and no comment
        // check; loginUserId u1 is expected in it.
        lastIs("POST", "/admin/stock/costPriceNote/audit", "loginUserId=u1&status=2&id=31");
    }

    @Test
    public void stockAdjustment_withoutImages_showsSubmitterAndWarehouse() {
        server.setResponse("GET /admin/stock/adjustStockNote/getDetails", ok("{\"id\":\"31\",\"adjustCheckName\":\"王五\",\"warehouseName\":\"一号仓\"}"));
        // A null key with empty details makes the screen load the adjustment note by id from
        // getDetails.
        AdjustStockAuditActivity a = open(null, Map.of());
        idle();
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("库存调整审核详情", "王五", "一号仓")));
    }
}
