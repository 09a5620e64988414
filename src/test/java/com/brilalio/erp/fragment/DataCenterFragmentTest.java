/*
 * Exercises the tab that MainActivity shows by default, since open(0) taps no tab. Its tiles,
 * dashboard grid and badges follow the permission list and the counts the server returns. Each
 * test stubs endpoints with perms and fixed replies, opens the activity, then asserts on
 * visibility, texts or the Intent that was started. The text helper requires a shown view before
 * reading it, and lastStarted drains the queue of started activities down to its newest entry.
 * Tiles that open web pages build their URL from a base the server supplies, plus the stored shop
 * id and app token, and for agents also the user and tenant ids.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DataCenterFragmentTest extends MainTabTestBase {
    /**
     * Key of the permission endpoint that every tile test stubs.
     */
    private static final String PERMS = "GET /admin/account/roleAllocation/listPermissionsByUserId";

    /**
     * Builds a permission reply with one object per url. For ("/a", "/b") it yields
     * [{"url":"/a"},{"url":"/b"}] passed through ok. With no arguments it yields an empty list.
     */
    private static String perms(String... urls) {
        StringBuilder b = new StringBuilder("[");
        // The comma is skipped while the builder still holds only "[" (length 1), so the first
        // entry gets none.
        for (String u : urls) b.append(b.length() > 1 ? "," : "").append("{\"url\":\"").append(u).append("\"}");
        return ok(b + "]");
    }

    @Test
    public void buyerSeesAgentTilesAndAllDashboards() {
        login("13800000000");
        // Grants the purchase-agent, purchase-bill detail and marketing-agent urls but not the
        // delivery agent, whose tile must stay hidden.
        server.setResponse(PERMS, perms("/dashengdata/purchaseagent", "/payment/shopPurchaseBill/listPurchaseDetail", "/dashengdata/marketingagent"));
        open(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_quotation).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_purse_bill).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_delivery_agent).getVisibility());
        List<String> grid = texts(main.findViewById(R.id.recycler_view));
        // The grid holds 业务员报表 and 营销智能体 for this login; the delivery test below asserts that both
        // are absent there.
        assertTrue(grid.toString(), grid.contains("业务员报表") && grid.contains("营销智能体"));
    }

    @Test
    public void whitelistedDeliveryUserSeesOnlyDeliveryAgent() {
        login("13000000001");
        // Only the delivery-agent url is granted, and the login name differs from the buyer tests;
        // under these the two buyer tiles hide and the delivery tile shows.
        server.setResponse(PERMS, perms("/dashengdata/deliveryagent"));
        open(0);
        assertEquals(View.GONE, main.findViewById(R.id.ll_quotation).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_purse_bill).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_delivery_agent).getVisibility());
        List<String> grid = texts(main.findViewById(R.id.recycler_view));
        assertTrue(grid.toString(), grid.contains("每日销售"));
        assertFalse(grid.contains("业务员报表") || grid.contains("营销智能体"));
    }

    @Test
    public void badgesShowServerCounts() {
        login("13800000000");
        // The audit badge adds the counts of each type: 3 purchase plus 2 refund orders shows 5.
        server.setResponse("GET /admin/common/workflowTask/countAuditWorkflowTask", "{\"code\":100,\"data\":{\"purchase\":3,\"refundOrder\":2}}");
        server.setResponse("GET /admin/stock/priceNote/countProductNote", ok("\"7\""));
        server.setResponse("GET /admin/product/cityProduct/badgeCount", ok("{\"lockSkuCount\":4}"));
        // A zero buffer-quantity count hides the second lock point instead of showing 0.
        server.setResponse("GET /admin/product/cityProduct/bufferQuantityBadgeCount", ok("0"));
        // The stocktaking badge shows the page total (2), not the number of records, which is zero
        // here.
        server.setResponse("GET /admin/product/stocktakingDifference/pages", ok("{\"records\":[],\"total\":\"2\"}"));
        open(0);
        assertEquals("5", text(R.id.my_audit_num));
        assertEquals("7", text(R.id.my_price));
        assertEquals("4", text(R.id.tv_lock_inventory_point));
        assertEquals(View.GONE, main.findViewById(R.id.tv_lock_inventory_point2).getVisibility());
        assertEquals("2", text(R.id.tv_stocktaking_audit_num));
    }

    @Test
    public void dataPlatformTileOpensDapPageForCurrentShop() {
        login("13800000000");
        // An empty permission list still leaves the 示例平台 tile in the grid.
        server.setResponse(PERMS, perms());
        server.setResponse("POST /admin/common/systemVariable/getDapMobileURL", ok("\"http://dap.test/m\""));
        open(0);
        ((View) find(main.findViewById(R.id.recycler_view), "示例平台").getParent()).performClick();
        // The click above went to the parent of the 示例平台 label, which is the grid cell.
        Intent next = lastStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // load_url is the base URL from the server, then currentShopId=5, token=tka, shopId=5 and
        // an empty filterOrderType, joined with ? and &.
        assertEquals("http://dap.test/m?currentShopId=5&token=tka&shopId=5&filterOrderType=", next.getStringExtra("load_url"));
    }

    @Test
    public void purchaseAgentOpensConfiguredPageWithUser() {
        login("13800000000");
        server.setResponse(PERMS, perms("/dashengdata/purchaseagent"));
        server.setResponse("GET /admin/account/user/getUser", ok("{\"id\":\"u9\",\"nickname\":\"张三\"}"));
        // The agent's base URL comes from the config list entry keyed AGENT_URL_PURCHASE.
        server.setResponse("GET /customer/common/config/list", ok("[{\"key\":\"AGENT_URL_PURCHASE\",\"value\":\"http://agent.test/p\"}]"));
        open(0);
        // The header nickname comes from the getUser reply, whose id u9 also goes into the agent
        // URL below.
        assertEquals("张三", text(R.id.tv_nike_name));
        main.findViewById(R.id.ll_quotation).performClick();
        // The expected URL is the configured base, then shopId 5 and token tka from login, userId
        // u9 from getUser, and tenantId 1 from login.
        assertEquals("http://agent.test/p?shopId=5&token=tka&userId=u9&tenantId=1", lastStarted().getStringExtra("load_url"));
    }

    @Test
    public void deliveryAgentWithoutConfiguredUrlAsksForIt() {
        login("13800000000");
        server.setResponse(PERMS, perms("/dashengdata/deliveryagent"));
        // No config list reply is stubbed here, so the delivery agent has no URL to open.
        open(0);
        main.findViewById(R.id.ll_delivery_agent).performClick();
        // The tile shows a toast asking for a URL and starts nothing, so lastStarted finds no
        // Intent.
        assertEquals("请先配置URL地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, lastStarted());
    }

    /**
     * Asserts the view is visible before reading its text, so a hidden badge fails here instead of
     * passing on stale text.
     */
    private String text(int id) {
        TextView v = main.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        return v.getText().toString();
    }

    /**
     * Calls nextStarted until it returns null and keeps the last Intent, or null when nothing was
     * started. Earlier Intents are discarded, so each call sees only the starts since the previous
     * one.
     */
    private Intent lastStarted() {
        Intent last = null, i;
        while ((i = nextStarted(main)) != null) last = i;
        return last;
    }
}
