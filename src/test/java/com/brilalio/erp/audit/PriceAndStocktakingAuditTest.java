/*
 * Two list audit screens are checked against a scripted server: each test registers responses by
 * path, opens the activity, asserts what the list request asked for and what rows show, then
 * drives the buttons and reads the recorded requests back. The price test covers a single pass
 * through a confirm dialog. The stocktaking test covers selecting all rows and a batch pass, which
 * sends one request per selected record.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SalesPriceAuditActivity;
import com.brilalio.erp.activity.datacenter.Activity_PositionStocktakingAudit;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import standin.ErpServer;

/** Sales price audit list and position stocktaking-difference audit. */
public class PriceAndStocktakingAuditTest extends AuditTestBase {
    @Test
    public void priceListShowsChangeAndPassSendsNote() {
        // This response is not wrapped by ok(): it is the raw body, with code 100 and records at
        // the top level, which is the shape the price list reads.
        server.setResponse("/admin/stock/priceNote/pages", "{\"code\":100,\"records\":[{\"id\":\"41\",\"productName\":\"大米\",\"specificationName\":\"5kg\","
                + "\"oldPrice\":\"20\",\"newPrice\":\"22.5\",\"status\":\"0\",\"auditFlag\":true,\"operationTime\":\"1714528800000\",\"quantity\":3,\"cost\":18}]}");
        server.setResponse("POST /admin/stock/priceNote/audit", ok("\"ok\""));
        SalesPriceAuditActivity a = open(SalesPriceAuditActivity.class);
        // The list is requested with status 0 as soon as the screen opens, before any interaction.
        assertEquals("0", param(last("/priceNote/pages"), "status"));
        // The change label is computed from the two prices: 22.5 minus 20 gives 2.5, shown with
        // two decimals as 2.50 after the rise marker.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("大米", "¥20", "¥22.5", "涨：¥2.50")));
        tapText(a.getWindow().getDecorView(), "通过");
        // Passing goes through a confirm dialog, so nothing is posted until its button is tapped.
        tapText(dialogView(), "确定");
        ErpServer.Request r = last("/priceNote/audit");
        assertEquals("41", param(r, "id"));
        assertEquals("1", param(r, "status"));
    }

    @Test
    public void stocktakingBatchPassSendsEachSelectedRecord() {
        // The shop id and batch permission must be stored before the activity opens. The shop id
        // is expected in each pass body, and the batch permission is set here alongside the
        // batch-pass flow.
        SharePreferenceUtil sp = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        sp.setCurrentShopId("s1");
        sp.setKeyValuePermission("WAREHOUSE_LOCATION_INVENTORY_BATCH_STOCKTAKING", true);
        // Three records, two pending with auditStatus 0 and one with 1; the expected counts below
        // depend on that split.
        server.setResponse("/admin/product/stocktakingDifference/pages", ok("{\"records\":[{\"id\":\"61\",\"productName\":\"红富士\",\"auditStatus\":\"0\"},"
                + "{\"id\":\"62\",\"productName\":\"香蕉\",\"auditStatus\":\"0\"},{\"id\":\"63\",\"productName\":\"梨\",\"auditStatus\":\"1\"}]}"));
        server.setResponse("POST /admin/product/stocktakingDifference/pass", ok("null"));
        Activity_PositionStocktakingAudit a = open(Activity_PositionStocktakingAudit.class);
        assertEquals("0", param(last("/stocktakingDifference/pages"), "auditStatus"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("商品：红富士"));
        // Tapping select-all yields the counter 2/3: the two pending rows are selected out of
        // three listed.
        a.findViewById(R.id.iv_purchaseCartSelect).performClick();
        assertTrue(texts(a.getWindow().getDecorView()).contains("(2/3)"));
        a.findViewById(R.id.bt_batchPass).performClick();
        tapText(dialogView(), "确认");
        // Every pass request is collected in send order, because a batch pass posts once per
        // selected record rather than once with a list.
        List<String> passed = server.requests().stream().filter(q -> q.path.endsWith("/stocktakingDifference/pass")).map(q -> q.body).collect(Collectors.toList());
        assertEquals(2, passed.size());
        // Order matters here: record 61 goes first and carries the stored shop id s1, then 62;
        // record 63 is never sent.
        assertTrue(passed.toString(), passed.get(0).contains("\"id\":\"61\"") && passed.get(0).contains("\"shopId\":\"s1\"") && passed.get(1).contains("\"id\":\"62\""));
    }
}
