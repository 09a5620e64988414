/*
 * Drives the product-specification detail screen against a stubbed server and checks what it shows
 * and sends. The shared open() helper registers the detail and daily-chart responses and then
 * starts the activity. Each test builds on that screen: it registers the response for the next
 * call, clicks a control, and inspects either the dialog that appears, the request recorded by the
 * server, or the activity started next. The dialogTexts and findEdit helpers dig text and input
 * fields out of whatever dialog is on top.
 */
package com.brilalio.erp.productcenter;

import android.content.Intent;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.SpecificationDetailActivity;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.dialong.goods.ProductCrawlerDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brilalio.erp.activity.SetpositionActivity;
import com.brilalio.erp.activity.productcenter.Activity_PurchaseInDetailsCost;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.ErpServer;

import static org.junit.Assert.*;

/** The SKU detail hub and what starts on it. */
public class SpecificationDetailTest extends ErpTestBase {
    /**
     * One specification record reused by every test. Its price 88 becomes oldPrice in the
     * price-edit request, productBasicSpecificationId b1 is what the crawler query must carry,
     * warehouse 3 with master location A-1-2-0 feeds the set-position tests, and the warehouse
     * quantity 7 appears on the detail screen.
     */
    static final String SPEC = "{\"specificationId\":\"s1\",\"productId\":\"p1\",\"productBasicSpecificationId\":\"b1\",\"productName\":\"鸡翅\",\"specificationName\":\"10kg/箱\",\"quantity\":12,\"thresholdValue\":5,\"price\":\"88\",\"isInStock\":1,\"cost\":50,"
            + "\"warehouseLocationInfo\":[{\"warehouseId\":3,\"warehouseName\":\"一号仓\",\"warehouseLocationMaster\":\"A-1-2-0\"}],"
            + "\"warehouseSpecificationQuantityInfo\":{\"warehouseProductSpecificationQuantity\":[{\"warehouseName\":\"一号仓\",\"quantity\":\"7\"}]}}";

    /**
     * Responses are registered before the activity starts because they are answered during
     * startup. The bean in the intent carries only the two ids, so every displayed field has to
     * come from these stubs. The "*" entry answers any other call with an empty array.
     */
    static SpecificationDetailActivity open() {
        server.setResponse("GET /admin/product/cityProduct/turnoverInfo", ok("{\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specifications\":[" + SPEC + "]}"));
        // Two days of sales and of basic stock, cost and price data; the chart assertions read the
        // second day's stock 12 and price 90 and the first day's sales 3.456.
        server.setResponse("GET /admin/product/cityProductSpecification/dailySpecificationInfo", ok(
                "{\"salesInfo\":[{\"deliveryDate\":\"20240501\",\"quantity\":\"3.456\"},{\"deliveryDate\":\"20240502\",\"quantity\":\"5\"}],"
                        + "\"basicInfo\":[{\"statDate\":\"20240501\",\"quantity\":\"20\",\"cost\":\"50\",\"price\":\"88\"},{\"statDate\":\"20240502\",\"quantity\":\"12\",\"cost\":\"51\",\"price\":\"90\"}]}"));
        server.setResponse("*", ok("[]"));
        SpecificationBean b = new SpecificationBean();
        b.setSpecificationId("s1");
        b.setProductId("p1");
        SpecificationDetailActivity a = open(SpecificationDetailActivity.class,
                new Intent().putExtra("specificationBean", b));
        // Flushes the main looper so the stubbed responses are applied before the caller inspects
        // the screen.
        idle();
        return a;
    }

    @Test
    public void detailShowsStockAndChartsFromServerData() {
        SpecificationDetailActivity a = open();
        // Checks the product name, specification name, warehouse name and its quantity 7, all
        // taken from SPEC.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("鸡翅", "10kg/箱", "一号仓", "7")));
        LineData d = ((LineChart) a.findViewById(R.id.line_chart)).getData();
        assertEquals("库存", d.getDataSetByIndex(0).getLabel());
        // Entry index 1 is the second basicInfo day, whose quantity is 12.
        assertEquals(12f, d.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
        assertEquals("销量", d.getDataSetByIndex(1).getLabel());
        // The raw sales value 3.456 is expected as 3.46, so it is rounded to two decimals; the
        // 0.001 delta allows for float error only.
        assertEquals(3.46f, d.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.001);
        LineData price = ((LineChart) a.findViewById(R.id.line_chart2)).getData();
        assertEquals("售价", price.getDataSetByIndex(0).getLabel());
        assertEquals(90f, price.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }

    /**
     * Returns the texts of the first DialogFragment among the activity's fragments. If there is
     * none, it falls back to the inherited dialogView(), which covers plain dialogs. The idle()
     * call first lets any pending dialog attach.
     */
    static java.util.List<String> dialogTexts(SpecificationDetailActivity a) {
        idle();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return texts(((DialogFragment) f).getDialog().getWindow().getDecorView());
        return texts(dialogView());
    }

    @Test
    public void editSalesPriceSendsNewAndOldPrice() {
        SpecificationDetailActivity a = open();
        // Registered only now because the POST is sent when the dialog is confirmed, not when the
        // screen opens.
        server.setResponse("POST /admin/stock/priceNote/add", ok("null"));
        a.findViewById(R.id.tv_item_sales_price).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEdit(d.getWindow().getDecorView());
        input.setText("95.5");
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        String body = last("priceNote/add").body;
        // The new price is sent as typed ("95.5"), and the old price is the 88 from SPEC.
        assertTrue(body, body.contains("\"newPrice\":\"95.5\"") && body.contains("\"oldPrice\":\"88\""));
    }

    @Test
    public void emptySalesPriceIsRefused() {
        SpecificationDetailActivity a = open();
        a.findViewById(R.id.tv_item_sales_price).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("请填写新售价", ShadowToast.getTextOfLatestToast());
        // A null result means no price-note request was recorded at all.
        assertNull(last("priceNote/add"));
    }

    @Test
    public void lossReportSendsQuantityPriceAndWarehouse() {
        SpecificationDetailActivity a = open();
        // The warehouse list answers with id 3, the warehouseId the loss report must carry.
        server.setResponse("GET /admin/stock/warehouse/list", ok("[{\"id\":3,\"name\":\"一号仓\"}]"));
        server.setResponse("POST /admin/stock/adjustStockNote/adjustStockImmediate", ok("null"));
        a.findViewById(R.id.bt_loss_reporting).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ev_stock_quantity)).setText("2");
        ((EditText) d.findViewById(R.id.ev_stock_price)).setText("45");
        tap(d.findViewById(R.id.tv_confirm));
        String body = last("adjustStockImmediate").body;
        // Quantity and price are sent as strings, warehouseId as a number, and type as the string
        // "5".
        assertTrue(body, body.contains("\"num\":\"2\"") && body.contains("\"price\":\"45\"")
                && body.contains("\"warehouseId\":3") && body.contains("\"type\":\"5\""));
    }

    @Test
    public void stockDialogShowsWarehouseStockAndPendingCounts() {
        SpecificationDetailActivity a = open();
        server.setResponse("GET /admin/product/warehouseProductSpecification/listWarehouseSpecificationQuantity", ok(
                "{\"realQuantity\":12,\"unOutStockQuantity\":2,\"warehouseProductSpecificationQuantity\":[{\"warehouseName\":\"一号仓\",\"quantity\":\"7\"},{\"warehouseName\":\"二号仓\",\"quantity\":\"1.5\"}]}"));
        server.setResponse("GET /admin/product/warehouseProductSpecification/getUnOutStockDetail", ok("{\"waitingSubmit\":4,\"waitingPrint\":1,\"waitingAssign\":2}"));
        a.findViewById(R.id.ll_current_stockNum).performClick();
        java.util.List<String> t = dialogTexts(a);
        // The warehouse total 8.5 is the sum 7 + 1.5 of the two per-warehouse rows, and the online
        // stock 12 is realQuantity. The pending line shows waitingSubmit 4, with print 1 and
        // assign 2 in parentheses.
        assertTrue(t.toString(), t.containsAll(java.util.List.of("线上库存：12", "仓库库存：8.5", "(一号仓: 7,二号仓: 1.5)", "待提交: 4", "(待打印: 1,待指派: 2)")));
    }

    @Test
    public void waitStockDialogShowsPendingCounts() {
        SpecificationDetailActivity a = open();
        server.setResponse("GET /admin/product/warehouseProductSpecification/getUnOutStockDetail", ok("{\"waitingSubmit\":4,\"waitingPrint\":1,\"waitingAssign\":2}"));
        a.findViewById(R.id.ll_waitStock).performClick();
        java.util.List<String> t = dialogTexts(a);
        // This dialog lists the three pending counts on separate lines, without the parentheses
        // used in the stock dialog.
        assertTrue(t.toString(), t.containsAll(java.util.List.of("待提交: 4", "待打印: 1", "待指派: 2")));
    }

    @Test
    public void salesVolumeDialogShowsSalesPerSpecification() {
        SpecificationDetailActivity a = open();
        server.setResponse("GET /admin/product/cityProductSpecification/getSpecificationSalesInfos", ok(
                "[{\"specificationName\":\"10kg/箱\",\"unit\":\"箱\",\"recentSevenSalesAmount\":3,\"oriRecentSevenSalesAmount\":3,\"recentMonthSalesAmount\":10,\"oriRecentMonthSalesAmount\":10}]"));
        a.findViewById(R.id.tv_see_sales_volume).performClick();
        java.util.List<String> t = dialogTexts(a);
        // The sales counts appear both as plain numbers in labels and joined with the unit "箱".
        assertTrue(t.toString(), t.containsAll(java.util.List.of("近7天销量：3", "近30天销量：10", "3箱", "10箱")));
    }

    @Test
    public void crawlerDialogShowsPlatformPrices() {
        SpecificationDetailActivity a = open();
        server.setResponse("GET /admin/product/productCrawler/listProductCrawler", ok(
                "[{\"platform\":\"甲平台\",\"price\":\"86\"},{\"platform\":\"乙平台\",\"price\":\"90\"}]"));
        a.findViewById(R.id.tv_ProductCrawler).performClick();
        // The crawler lookup is keyed by productBasicSpecificationId b1, not by the
        // specificationId s1.
        assertTrue(last("listProductCrawler").query.contains("b1"));
        java.util.List<String> t = dialogTexts(a);
        assertTrue(t.toString(), t.containsAll(java.util.List.of("甲平台", "86", "乙平台", "90")));
    }

    @Test
    public void crawlerDialogSetToNoPricesDropsTheOldRows() {
        SpecificationDetailActivity a = open();
        server.setResponse("GET /admin/product/productCrawler/listProductCrawler", ok(
                "[{\"platform\":\"甲平台\",\"price\":\"86\"},{\"platform\":\"乙平台\",\"price\":\"90\"}]"));
        a.findViewById(R.id.tv_ProductCrawler).performClick();
        idle();
        // Reads the activity's private dialog field by reflection, so renaming that field breaks
        // this test.
        ProductCrawlerDialog d = ReflectionHelpers.getField(a, "productCrawlerDialog");
        // Replacing the list with an empty one must remove the two rows shown earlier.
        d.setList(new java.util.ArrayList<>(), new SpecificationBean(), null);
        assertFalse(texts(dialogView()).contains("甲平台"));
    }

    @Test
    public void costPriceOpensLatestPurchaseRecords() {
        // The cost-price permission flag is set before the activity opens.
        SharePreferenceUtil.getInstense().setCostPricePermission(true);
        SpecificationDetailActivity a = open();
        // This response uses the raw envelope with code 100 rather than ok(). It is registered
        // after open() because only the purchase-cost activity started next requests it.
        server.setResponse("GET /stat/inStockDataCenter/pages", "{\"code\":100,\"records\":[{\"purchasePrice\":51.2,\"weight\":2500,\"shippingPrice\":40,\"num\":30}],\"total\":1}");
        a.findViewById(R.id.ll_cost_price).performClick();
        Intent next = nextStarted(a);
        Activity_PurchaseInDetailsCost c = open(Activity_PurchaseInDetailsCost.class, next);
        idle();
        java.util.List<String> t = texts(c.getWindow().getDecorView());
        // Checks purchasePrice 51.2 and shippingPrice 40 from the record, plus a derived 100.
        assertTrue(t.toString(), t.containsAll(java.util.List.of("51.2", "100", "40")));
    }

    @Test
    public void setPositionSendsMasterLocationOfTheWarehouse() {
        SpecificationDetailActivity a = open();
        a.findViewById(R.id.tv_position).performClick();
        // Starts the location activity with the exact intent the detail screen produced.
        SetpositionActivity s = open(SetpositionActivity.class, nextStarted(a));
        server.setResponse("POST /admin/stock/warehouseLocation/insert", ok("null"));
        tap(s.findViewById(R.id.ll_right));
        ErpServer.Request r = last("warehouseLocation/insert");
        // Query and body are joined because the test only needs the master location, the
        // specification id s1 and warehouse 3 to appear somewhere in the request.
        String all = r.query + r.body;
        assertTrue(all, all.contains("A-1-2-0") && all.contains("s1") && all.contains("3"));
    }

    @Test
    public void setPositionSendsAStoredReserveOfTwoSegments() {
        SpecificationDetailActivity a = open();
        a.findViewById(R.id.tv_position).performClick();
        Intent next = nextStarted(a);
        com.brilalio.erp.bean.WarehouseLocationInfo info = (com.brilalio.erp.bean.WarehouseLocationInfo) next.getSerializableExtra("WarehouseLocationMaster");
        // Adds a two-segment reserve location to the intent's location info before the next
        // activity is opened.
        info.setWarehouseLocationSlave("B-3");
        SetpositionActivity s = open(SetpositionActivity.class, next.putExtra("WarehouseLocationMaster", info));
        server.setResponse("POST /admin/stock/warehouseLocation/insert", ok("null"));
        tap(s.findViewById(R.id.ll_right));
        ErpServer.Request r = last("warehouseLocation/insert");
        String all = r.query + r.body;
        // The two-segment reserve B-3 is sent padded to four segments as B-3-0-0, next to the
        // unchanged master A-1-2-0.
        assertTrue(all, all.contains("A-1-2-0") && all.contains("B-3-0-0"));
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null when the tree has
     * none.
     */
    static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
