/*
 * Tests the salesman price change audit. The screen loads the order's price note by project id. It
 * shows the shop and order number from the task item together with the reply's order, profit and
 * changed products. A confirmed reject posts the order, user, comment and current shop, then the
 * screen finishes.
 */
package com.brilalio.erp.auditdetail;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SalesmanAlterPriceAuditDatelisActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import io.reactivex.android.plugins.RxAndroidPlugins;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** Salesman price change audit. */
public class SalesmanAlterPriceAuditDatelisActivityTest extends DetailTestBase {

    /**
     * Registers the detail and reject replies, opens the screen with a pending task item, and
     * drains the looper so the list is filled before the test reads it.
     */
    private SalesmanAlterPriceAuditDatelisActivity open() {
        server.setResponse("GET /admin/order/order/salesmanPriceNoteDetail", ok("{\"orderNo\":\"DD001\",\"salesmanName\":\"小刘\","
                + "\"merchantName\":\"好运餐馆\",\"orderTime\":\"2024-01-02 10:00\",\"sumGrossProfit\":-3.5,"
                + "\"priceChangeList\":[{\"productName\":\"鸡翅\",\"specificationName\":\"1kg*10\",\"quantity\":2}]}"));
        server.setResponse("POST /admin/order/order/reject", ok("null"));
        WorkflowTaskBaseBean item = new WorkflowTaskBaseBean();
        item.setDetails(Map.of("shopName", "南山店", "orderNo", "DD001"));
        Intent intent = new Intent().putExtra("projectId", "55").putExtra("getStatus", "1").putExtra("item", item);
        // replies reach the screen through the main looper, as on a device: initWidget sets its list up after the request
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> s);
        SalesmanAlterPriceAuditDatelisActivity a = open(SalesmanAlterPriceAuditDatelisActivity.class, intent);
        idle();
        return a;
    }

    @Test
    public void showsOrderAndChangedProducts_rejectNeedsComment_thenSendsOrderAndComment() {
        SalesmanAlterPriceAuditDatelisActivity a = open();
        assertTrue(last("/admin/order/order/salesmanPriceNoteDetail").query.startsWith("projectId=55"));
        List<String> shown = texts(a.getWindow().getDecorView());
        // A gross profit of -3.5 is shown with the currency sign as ¥ -3.5, and the quantity 2
        // appears as plain text.
        assertTrue(shown.toString(), shown.containsAll(List.of("南山店", "小刘", "DD001", "好运餐馆", "2024-01-02 10:00", "¥ -3.5", "鸡翅", "1kg*10", "2")));
        tap(a.findViewById(R.id.bt_reject));
        assertTrue(ShadowToast.showedToast("请输入批语"));
        // Any POST at this point would be a reject sent without a comment.
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("POST")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("价格太低");
        a.findViewById(R.id.bt_reject).performClick();
        confirm();
        // id is the projectId 55 from the intent, loginUserId and selectedCurrentShopId come from
        // the preferences stored before each test, and orderNo matches the DD001 that both the
        // item and the reply carry.
        lastIs("POST", "/admin/order/order/reject", "id=55&loginUserId=u1&auditRemark=%E4%BB%B7%E6%A0%BC%E5%A4%AA%E4%BD%8E&orderNo=DD001&selectedCurrentShopId=s1");
        assertTrue(a.isFinishing());
    }
}
