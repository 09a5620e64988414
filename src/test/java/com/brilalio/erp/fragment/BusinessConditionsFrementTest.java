/*
 * Drives the tab that rb_main_business opens in MainActivity, using canned server replies, and
 * checks two of its paths. One test fills the stock-out list from a single record, taps that row's
 * plus button, then checks the cart POST body and the row's count field. The other switches to the
 * 滞销商品 tab and checks that the list gives way to a web view loaded with the stored session. Both
 * rely on login from MainTabTestBase having stored shop 5 and the app token before the activity
 * opens.
 */
package com.brilalio.erp.fragment;

import android.view.View;

import com.brilalio.erp.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BusinessConditionsFrementTest extends MainTabTestBase {

    @Test
    public void stockOutRowAddsOneToCart() {
        login("13812345678");
        // The single record supplies what the row must show: the name, the spec name and the sales
        // figure 12, each asserted as text below.
        server.setResponse("GET /admin/stock/stockOut/pages", "{\"code\":100,\"records\":[{\"name\":\"大白菜\",\"productId\":\"p1\","
                + "\"productSpecificationId\":\"ps1\",\"specificationName\":\"500g\",\"salesBeforeStockOut\":\"12\"}],\"total\":\"1\"}");
        // An empty cart reply leaves the row with no prior amount, so one plus tap is expected to
        // post amount 1.
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", ok("null"));
        server.setResponse("POST /admin/stock/shopPurchaseCart", ok("\"c1\""));
        open(R.id.rb_main_business);
        View list = tab(BusinessConditionsFrement.class).findViewById(R.id.mRecyclerView);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("大白菜", "500g", "12")));
        // findViewById on the list returns the first match, which is the plus button of the only
        // row.
        list.findViewById(R.id.iv_add_specification_num).performClick();
        // Takes the first recorded cart POST; get() throws if the click sent none, which fails the
        // test.
        String body = server.requests().stream().filter(r -> r.toString().startsWith("POST /admin/stock/shopPurchaseCart")).findFirst().get().body;
        assertTrue(body, body.contains("\"productSpecificationId\":\"ps1\"") && body.contains("\"amount\":\"1\""));
        // Runs queued main-thread work before the count field is read.
        idle();
        assertEquals("1", ((android.widget.TextView) list.findViewById(R.id.et_specification_num)).getText().toString());
    }

    @Test
    public void poorSellingTabShowsUnsalablePageForShop() {
        login("13812345678");
        // An empty stock-out page keeps the list empty, so only the tab switch is exercised.
        server.setResponse("GET /admin/stock/stockOut/pages", "{\"code\":100,\"records\":[],\"total\":\"0\"}");
        open(R.id.rb_main_business);
        // find returns the label holding the tab title, and the loop below climbs parents until
        // one is clickable, so the tap reaches the view that handles it.
        View page = tab(BusinessConditionsFrement.class), tabView = find(page.findViewById(R.id.xTablayout), "滞销商品");
        while (!tabView.isClickable()) tabView = (View) tabView.getParent();
        tabView.performClick();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The list's refresh layout is hidden while the web page is shown.
        assertEquals(View.GONE, page.findViewById(R.id.srl_refund_list_refresh).getVisibility());
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // The token and shopId in the query are the app token and the current shop id that login
        // stored.
        assertTrue(url, url.endsWith("/app-webview/app-product-unsalable/?token=tka&shopId=5"));
    }
}
