package com.brilalio.erp.fragment;

import android.view.View;

import com.brilalio.erp.R;

import org.junit.Test;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GoodsOptFragmentTest extends MainTabTestBase {

    @Test
    public void pickingGroupLoadsItsProductsUnderRoot() {
        login("13812345678");
        server.setResponse("GET /admin/account/roleAllocation/listPermissionsByUserId", ok("[{\"url\":\"/customer/product/productCategory/listCustomizeCategory\"}]"));
        server.setResponse("GET /customer/product/productCategory/listCustomizeCategory", ok("[{\"id\":\"r1\",\"name\":\"蔬菜\",\"groups\":[{\"id\":\"g1\",\"name\":\"叶菜\"},{\"id\":\"g2\",\"name\":\"根茎\"}]}]"));
        server.setResponse("GET /customer/product/product/list/*", ok("[{\"id\":11,\"name\":\"小白菜类\",\"spuVOList\":[{\"id\":\"p1\",\"name\":\"小白菜\","
                + "\"skuVOList\":[{\"id\":101,\"productId\":1,\"specificationName\":\"500g\",\"productName\":\"小白菜\",\"quantity\":\"3\",\"price\":\"3.5\"}]}]}]"));
        open(R.id.rb_main_goods);
        View page = tab(GoodsOptFragment.class);
        assertEquals(View.GONE, page.findViewById(R.id.rl_no_Permissions).getVisibility());
        for (int i = 0; i < 2; i++) { // the product rows are RecyclerViews inside the list: a second pass lays them out
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 1600);
        }
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("蔬菜", "叶菜", "根茎", "小白菜类", "小白菜")));
        server.requests().clear();
        View strip = page.findViewById(R.id.mGoodsHeadersRecyclerView), cell = withText(strip, "根茎");
        while (cell.getParent() != strip) cell = (View) cell.getParent();
        cell.performClick();
        String req = server.requests().toString();
        assertTrue(req, req.contains("GET /customer/product/product/list/g2?shopId=5&rootCategoryId=r1&"));
    }

    @Test
    public void cartPlusAndKeyAccountPriceEditReachServerAndRow() {
        login("13812345678").setIsLoginIn(true);
        server.setResponse("GET /admin/account/roleAllocation/listPermissionsByUserId", ok("[{\"url\":\"/customer/product/productCategory/listCustomizeCategory\"}]"));
        server.setResponse("GET /customer/product/productCategory/listCustomizeCategory", ok("[{\"id\":\"r1\",\"name\":\"蔬菜\",\"groups\":[{\"id\":\"g1\",\"name\":\"叶菜\"}]}]"));
        server.setResponse("GET /customer/product/product/list/*", ok("[{\"id\":11,\"name\":\"小白菜类\",\"spuVOList\":[{\"id\":\"p1\",\"name\":\"小白菜\","
                + "\"skuVOList\":[{\"id\":101,\"productId\":1,\"specificationName\":\"500g\",\"productName\":\"小白菜\",\"quantity\":\"3\",\"price\":\"3.5\"}]}]}]"));
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":[]}");
        server.setResponse("GET /admin/product/cityProduct/turnoverInfo", ok("{\"specifications\":[{\"specificationId\":\"101\",\"productId\":\"1\",\"price\":\"3.5\",\"keyAccountPrice\":3.8}]}"));
        open(R.id.rb_main_goods);
        View page = tab(GoodsOptFragment.class);
        lay(page);
        page.findViewById(R.id.card_multiSpecification).performClick(); // 选规格: loads each spec's figures
        lay(page);
        assertEquals("3.8", ((TextView) page.findViewById(R.id.tv_keyAccount_price)).getText().toString());

        server.setResponse("POST /admin/stock/shopPurchaseCart", ok("\"c1\""));
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":[{\"id\":\"c1\",\"productId\":\"1\",\"productSpecificationId\":\"101\",\"amount\":\"1\"}]}");
        page.findViewById(R.id.iv_add_specification_num).performClick();
        String body = server.requests().stream().filter(r -> r.toString().startsWith("POST /admin/stock/shopPurchaseCart?")).findFirst().get().body;
        assertTrue(body, body.contains("\"productSpecificationId\":\"101\"") && body.contains("\"amount\":\"1\""));
        lay(page);
        assertEquals("1", ((TextView) page.findViewById(R.id.et_specification_num)).getText().toString());

        server.setResponse("POST /admin/product/cityProductSpecification/updateKeyAccountPrice", ok("null"));
        page.findViewById(R.id.tv_keyAccount_price).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        edit(dialog.getWindow().getDecorView()).setText("4.2");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(server.requests().toString(), server.requests().toString().contains("POST /admin/product/cityProductSpecification/updateKeyAccountPrice?specificationId=101&keyAccountPrice=4.2"));
        lay(page);
        assertEquals("4.2", ((TextView) page.findViewById(R.id.tv_keyAccount_price)).getText().toString());
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    private static void lay(View page) {
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // rows nest RecyclerViews and bind on the next frame: a few passes lay them out
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 1600);
        }
    }
}
