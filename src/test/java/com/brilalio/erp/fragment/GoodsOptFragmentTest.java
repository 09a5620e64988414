/*
 * Covers the goods tab that rb_main_goods opens: category and group headers, product rows, cart
 * plus and minus, and price edits made through a dialog. Most tests start from openExpandedSpec.
 * It stubs one category, one group, one product with spec 101 and a chosen cart state, opens the
 * tab and taps 选规格 so the spec row's figures bind. spec finds that row list, and confirm types
 * into a figure's edit dialog and presses the positive button. lay runs the main looper and lays
 * out the page again so nested lists show new data. Where a test asserts only on what one action
 * sent, server.requests() is cleared before that action.
 */
package com.brilalio.erp.fragment;

import android.content.Intent;
import android.view.View;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.SalesPriceAuditActivity;

import org.junit.Test;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsOptFragmentTest extends MainTabTestBase {

    @Test
    public void pickingGroupLoadsItsProductsUnderRoot() {
        login("13812345678");
        // Granting the category-list url keeps the no-permission panel hidden, as asserted below.
        server.setResponse("GET /admin/account/roleAllocation/listPermissionsByUserId", ok("[{\"url\":\"/customer/product/productCategory/listCustomizeCategory\"}]"));
        server.setResponse("GET /customer/product/productCategory/listCustomizeCategory", ok("[{\"id\":\"r1\",\"name\":\"蔬菜\",\"groups\":[{\"id\":\"g1\",\"name\":\"叶菜\"},{\"id\":\"g2\",\"name\":\"根茎\"}]}]"));
        // The trailing * lets one reply serve the product list of any group id.
        server.setResponse("GET /customer/product/product/list/*", ok("[{\"id\":11,\"name\":\"小白菜类\",\"spuVOList\":[{\"id\":\"p1\",\"name\":\"小白菜\","
                + "\"skuVOList\":[{\"id\":101,\"productId\":1,\"specificationName\":\"500g\",\"productName\":\"小白菜\",\"quantity\":\"3\",\"price\":\"3.5\"}]}]}]"));
        open(R.id.rb_main_goods);
        View page = tab(GoodsOptFragment.class);
        assertEquals(View.GONE, page.findViewById(R.id.rl_no_Permissions).getVisibility());
        lay(page);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("蔬菜", "叶菜", "根茎", "小白菜类", "小白菜")));
        // Drops the requests made while opening the tab, so the assertion below sees only what the
        // group tap sends.
        server.requests().clear();
        // find returns the 根茎 label, and the loop below climbs to the strip's direct child, the
        // item view that takes the click.
        View strip = page.findViewById(R.id.mGoodsHeadersRecyclerView), cell = find(strip, "根茎");
        while (cell.getParent() != strip) cell = (View) cell.getParent();
        cell.performClick();
        String req = server.requests().toString();
        // Tapping the second group requests its products by group id g2, with shop 5 and its root
        // category r1.
        assertTrue(req, req.contains("GET /customer/product/product/list/g2?shopId=5&rootCategoryId=r1&"));
    }

    @Test
    public void cartPlusAndKeyAccountPriceEditReachServerAndRow() {
        View page = openExpandedSpec("[]");
        // The key-account price shows the turnoverInfo figure 3.8, loaded by the 选规格 tap in
        // openExpandedSpec.
        assertEquals("3.8", ((TextView) spec(page).findViewById(R.id.tv_keyAccount_price)).getText().toString());

        server.setResponse("POST /admin/stock/shopPurchaseCart", ok("\"c1\""));
        // After the add, the cart refresh returns one row holding 1 of spec 101, which the count
        // field then shows.
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", CART_ONE);
        spec(page).findViewById(R.id.iv_add_specification_num).performClick();
        // The trailing ? matches only a cart POST that carries a query string.
        String body = server.requests().stream().filter(r -> r.toString().startsWith("POST /admin/stock/shopPurchaseCart?")).findFirst().get().body;
        assertTrue(body, body.contains("\"productSpecificationId\":\"101\"") && body.contains("\"amount\":\"1\""));
        lay(page);
        assertEquals("1", ((TextView) spec(page).findViewById(R.id.et_specification_num)).getText().toString());

        server.setResponse("POST /admin/product/cityProductSpecification/updateKeyAccountPrice", ok("null"));
        // Changing the key-account figure to 4.2 sends the spec id and the new price as query
        // parameters, and the row shows 4.2 after the next layout.
        confirm(page, R.id.tv_keyAccount_price, "4.2");
        assertTrue(server.requests().toString(), server.requests().toString().contains("POST /admin/product/cityProductSpecification/updateKeyAccountPrice?specificationId=101&keyAccountPrice=4.2"));
        lay(page);
        assertEquals("4.2", ((TextView) spec(page).findViewById(R.id.tv_keyAccount_price)).getText().toString());
    }

    @Test
    public void emptySalesPriceIsRefused() {
        View page = openExpandedSpec("[]");
        server.requests().clear();
        // An empty sales price is refused before any request is made: a toast asks for a price and
        // the request list stays empty.
        confirm(page, R.id.tv_item_sales_price, "");
        assertEquals("请填写新售价", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().toString(), server.requests().isEmpty());
    }

    @Test
    public void minusAtOneDeletesCartRowAndPriceNeedingAuditOpensAudit() {
        // The substring runs from the first [ up to, but not including, the last }, which cuts the
        // records array out of CART_ONE. The cart therefore starts with row c1 holding 1 of spec
        // 101.
        View page = openExpandedSpec(CART_ONE.substring(CART_ONE.indexOf('['), CART_ONE.lastIndexOf('}')));
        server.setResponse("DELETE /admin/stock/shopPurchaseCart/all", ok("null"));
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":[]}");
        // Minus at amount 1 deletes the row by its cart id c1, and after the empty refresh the
        // count field is gone.
        spec(page).findViewById(R.id.iv_sub_specification_num).performClick();
        assertTrue(server.requests().toString(), server.requests().toString().contains("DELETE /admin/stock/shopPurchaseCart/all?ids=c1"));
        lay(page);
        assertEquals(View.GONE, spec(page).findViewById(R.id.et_specification_num).getVisibility());

        // A reply failing with code 96 on the price note must lead to SalesPriceAuditActivity
        // carrying spec id 101.
        server.setResponse("POST /admin/stock/priceNote/add", fail(96, "请先提交调价单"));
        confirm(page, R.id.tv_item_sales_price, "4");
        Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity(); // started from the application context
        assertEquals(SalesPriceAuditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("productSpecificationId"));
    }

    /**
     * One cart row, c1, holding 1 of spec 101 for product 1. It serves whole as a cart reply and,
     * cut down to its records array, as openExpandedSpec's starting cart.
     */
    private static final String CART_ONE = "{\"code\":100,\"records\":[{\"id\":\"c1\",\"productId\":\"1\",\"productSpecificationId\":\"101\",\"amount\":\"1\"}]}";

    /** Goods tab with one product whose one spec (id 101) is opened with 选规格, so its figures show. */
    private View openExpandedSpec(String cartRecords) {
        // setIsLoginIn(true) marks the session logged in on top of the values login stored;
        // cartRecords must be a JSON array, because it is spliced into the cart reply.
        login("13812345678").setIsLoginIn(true);
        server.setResponse("GET /admin/account/roleAllocation/listPermissionsByUserId", ok("[{\"url\":\"/customer/product/productCategory/listCustomizeCategory\"}]"));
        server.setResponse("GET /customer/product/productCategory/listCustomizeCategory", ok("[{\"id\":\"r1\",\"name\":\"蔬菜\",\"groups\":[{\"id\":\"g1\",\"name\":\"叶菜\"}]}]"));
        server.setResponse("GET /customer/product/product/list/*", ok("[{\"id\":11,\"name\":\"小白菜类\",\"spuVOList\":[{\"id\":\"p1\",\"name\":\"小白菜\","
                + "\"skuVOList\":[{\"id\":101,\"productId\":1,\"specificationName\":\"500g\",\"productName\":\"小白菜\",\"quantity\":\"3\",\"price\":\"3.5\"}]}]}]"));
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":" + cartRecords + "}");
        // turnoverInfo supplies per-spec figures; spec 101's key-account price 3.8 is what the row
        // shows after 选规格.
        server.setResponse("GET /admin/product/cityProduct/turnoverInfo", ok("{\"specifications\":[{\"specificationId\":\"101\",\"productId\":\"1\",\"price\":\"3.5\",\"keyAccountPrice\":3.8}]}"));
        open(R.id.rb_main_goods);
        View page = tab(GoodsOptFragment.class);
        // Lays out the page so the product row and its 选规格 card exist before the click.
        lay(page);
        page.findViewById(R.id.card_multiSpecification).performClick(); // 选规格: loads each spec's figures
        lay(page);
        return page;
    }

    /** The shown spec rows (the product row also holds a hidden single-spec list). */
    private static View spec(View page) {
        // findViewById returns the first match, and the multi-spec list holds the row for spec
        // 101.
        return page.findViewById(R.id.multi_specification_recycler_view);
    }

    /** Taps a figure of the row, types into its edit dialog and confirms. */
    private static void confirm(View page, int figure, String typed) {
        // Each figure opens an AlertDialog, and the latest dialog shown is the one this tap
        // opened.
        spec(page).findViewById(figure).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Walking the dialog's decor view finds the first EditText in it.
        edit(dialog.getWindow().getDecorView()).setText(typed);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search for the first EditText in v or its descendants. Returns null when there
     * is none, and confirm would then fail with a NullPointerException.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private static void lay(View page) {
        // Three rounds, each idling 50 ms, then measuring and laying out at exactly 480 by 1600
        // pixels.
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // rows nest RecyclerViews and bind on the next frame: a few passes lay them out
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 1600);
        }
    }
}
