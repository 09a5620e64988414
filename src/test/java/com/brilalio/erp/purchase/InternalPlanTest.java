/*
 * Exercises the internal purchase-plan flow between a purchasing shop and its supplier shop. It
 * covers the plan list's received tab, the plan detail in its received and sent roles, and the
 * actions each role and status offers. detail(type, status) opens plan 88 of purchaser shop 5 with
 * the one line in LINES, so the type and status extras decide which action buttons the tests tap.
 * Requests are checked by their query strings, which carry the plan id and the typed values.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.PlanDetailActivity;
import com.brilalio.erp.activity.ProductStockRecordActivity;
import com.brilalio.erp.activity.StockPlanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Internal purchase plans, a plan's detail and its side actions. */
public class InternalPlanTest extends ErpTestBase {
    /**
     * Holds one line with amount 2, which the detail total shows as 总数：2, and supplierShopId 9,
     * which the create-sales credit check sends.
     */
    static final String LINES = "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"d1\",\"productId\":\"p1\",\"productName\":\"大米\","
            + "\"productSpecificationName\":\"25kg\",\"amount\":\"2\",\"weighTon\":0.025,\"createReason\":\"0\",\"supplierShopId\":\"9\"}],\"total\":1}";

    private static PlanDetailActivity detail(String type, String status) {
        server.setResponse("GET /admin/stock/shopPurchasePlanNoteDetail/pages", LINES);
        // type is myReceived for plans received and mySend for plans sent. The tests use status 0
        // for a draft, 1 for a submitted plan and 2 for a processed one.
        Intent i = new Intent().putExtra("stockPlanId", "88").putExtra("purchaserShopId", "5").putExtra("status", status)
                .putExtra("status_text", "x").putExtra("type", type);
        return open(PlanDetailActivity.class, i);
    }

    @Test
    public void receivedPlansListAndOpenTheTappedPlan() {
        server.setResponse("GET /admin/stock/shopPurchasePlanNote/supplierPlanNotePages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"88\","
                + "\"auditStatus\":\"1\",\"auditStatusText\":\"已提交\",\"createUserName\":\"王五\",\"purchaserShopId\":\"5\",\"createTime\":\"1700000000000\"}],\"total\":1}");
        StockPlanActivity a = open(StockPlanActivity.class);
        // This tap switches the list to received plans, whose rows open the detail with type
        // myReceived.
        a.findViewById(R.id.ll_stock_plan_my_received).performClick();
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_stock_plan));
        assertTrue(texts(rv).toString(), texts(rv).contains("王五") && texts(rv).contains("已提交"));
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("stockPlanId"));
        assertEquals("myReceived", next.getStringExtra("type"));
    }

    @Test
    public void passingASubmittedPlanWithEnoughStockPassesIt() {
        // An empty detailVOList from the reserve check means no line falls short, so the pass
        // request follows.
        server.setResponse("PUT /admin/stock/shopPurchasePlanNote/pass/validatePurchaseReserve", ok("{\"detailVOList\":[]}"));
        server.setResponse("PUT /admin/stock/shopPurchasePlanNote/pass", ok("null"));
        PlanDetailActivity a = detail("myReceived", "1");
        assertTrue(texts(laidOut(a.findViewById(R.id.rv_plan_detail))).contains("大米"));
        assertTrue(texts(a.findViewById(R.id.tv_plan_detail_total)).contains("总数：2"));
        a.findViewById(R.id.tv_plan_detail_pass).performClick();
        // idle() lets the check's reply trigger the pass request before that request is looked up.
        idle();
        assertTrue(last("shopPurchasePlanNote/pass").query.startsWith("id=88"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void draftPlanSubmitsAndALineOpensItsPurchaseRecord() {
        server.setResponse("PUT /admin/stock/shopPurchasePlanNote/submit", ok("null"));
        PlanDetailActivity a = detail("mySend", "0");
        // Tapping a line opens its purchase record.
        laidOut(a.findViewById(R.id.rv_plan_detail)).getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(ProductStockRecordActivity.class.getName(), next.getComponent().getClassName());
        a.findViewById(R.id.tv_plan_detail_submit).performClick();
        assertTrue(last("shopPurchasePlanNote/submit").query.startsWith("id=88"));
    }

    @Test
    public void rejectRevokeCreateSalesAndCreatePurchaseSendThePlanAndWhatWasTyped() {
        server.setResponse("PUT /admin/stock/shopPurchasePlanNote/reject", ok("null"));
        server.setResponse("PUT /admin/stock/shopPurchasePlanNote/revokeSubmit", ok("null"));
        server.setResponse("GET /admin/order/soldNote/getBranchCreditInfo", ok("{\"tip\":\"信用额度不足\"}"));
        server.setResponse("POST /admin/order/soldNote/generateByPurchasePlanNote", ok("null"));
        server.setResponse("POST /admin/stock/purchaseStockNote/generateByPurchasePlanNote", ok("null"));
        PlanDetailActivity received = detail("myReceived", "1");
        received.findViewById(R.id.tv_plan_detail_reject).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("shopPurchasePlanNote/reject").query.startsWith("id=88") && received.isFinishing());
        PlanDetailActivity sent = detail("mySend", "1");
        sent.findViewById(R.id.tv_plan_detail_revoke).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("revokeSubmit").query.startsWith("id=88"));
        assertTrue(sent.isFinishing());

        PlanDetailActivity processed = detail("myReceived", "2");
        // Creating a sale opens a popup where the price rate and self pickup are set; idle() is
        // needed before the popup can be found.
        processed.findViewById(R.id.tv_plan_detail_create_sales).performClick();
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.cet_pop_cost_price)).setText("95");
        pop.findViewById(R.id.iv_selfPickup).performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        // Tapping sure first asks for the branch credit, sending both shop ids and the pickup
        // choice. The returned tip is shown in a dialog that must be confirmed.
        String q = last("getBranchCreditInfo").query;
        assertTrue(q, q.contains("purchaserShopId=5") && q.contains("supplierShopId=9") && q.contains("isSelfPick=true"));
        tapText(dialogView(), "确定");
        q = last("soldNote/generateByPurchasePlanNote").query;
        // Only after that confirmation is the sale generated, with the typed 95 sent as priceRate.
        assertTrue(q, q.contains("priceRate=95") && q.contains("shopPurchasePlanNoteId=88") && q.contains("isSelfPick=true"));
        assertTrue(processed.isFinishing());
        processed = detail("myReceived", "2");
        processed.findViewById(R.id.tv_plan_detail_create_purchase).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("purchaseStockNote/generateByPurchasePlanNote").query.startsWith("shopPurchasePlanNoteId=88"));
    }

    @Test
    public void aRefusedCreatePurchaseKeepsThePlanOpen() {
        // A 500 reply with a message makes the purchase-note creation fail; the request is still
        // sent, but the plan screen must stay open.
        server.setResponse("POST /admin/stock/purchaseStockNote/generateByPurchasePlanNote", fail(500, "库存不足"));
        PlanDetailActivity processed = detail("myReceived", "2");
        processed.findViewById(R.id.tv_plan_detail_create_purchase).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("purchaseStockNote/generateByPurchasePlanNote").query.startsWith("shopPurchasePlanNoteId=88"));
        assertFalse(processed.isFinishing());
    }
}
