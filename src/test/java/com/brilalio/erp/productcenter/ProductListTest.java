/*
 * Checks the product list screen: the query it sends for each way of opening it, its shelf filter,
 * inline purchase-cycle edits, and rows built from turnoverInfos. Every open registers the list
 * reply and a catch-all before the activity starts, so the first load already sees them.
 * Assertions read the recorded request query through last(), which returns the newest request
 * whose path matches. A product row shows the product name and the names of its specifications.
 */
package com.brilalio.erp.productcenter;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.content.DialogInterface;


import static org.junit.Assert.*;

/** The product list, its filters and inline edits; the locked and buffer lists. */
public class ProductListTest extends ErpTestBase {
    /**
     * One product p1 with a single specification 101 (10kg/箱, price 88, quantity 12, cycle 3).
     * Later edits are checked against these ids.
     */
    static final String LIST = "[{\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specifications\":[{\"specificationId\":\"101\",\"productId\":\"p1\",\"productName\":\"鸡翅\",\"specificationName\":\"10kg/箱\",\"quantity\":12,\"price\":\"88\",\"isInStock\":1,\"purchasingCycle\":3}]}]";

    /**
     * Registers the replies before opening, because the screen asks for turnoverInfos as soon as
     * it starts.
     */
    ProductListActivity open(Intent intent) {
        server.setResponse("GET /admin/product/cityProduct/turnoverInfos", ok(LIST));
        server.setResponse("*", ok("[]"));
        ProductListActivity a = open(ProductListActivity.class, intent);
        idle();
        return a;
    }

    @Test
    public void categoryListShowsProductsOfTheCategory() {
        ProductListActivity a = open(new Intent().putExtra("productCategoryId", "c9"));
        String q = last("turnoverInfos").query;
        // Opened from a category, the query carries that category id and available=1, which is the
        // default shelf state.
        assertTrue(q, q.contains("productCategoryId=c9") && q.contains("available=1"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("鸡翅", "10kg/箱")));
    }

    @Test
    public void shelfFilterAndPurchaseCycleEdit() {
        ProductListActivity a = open(new Intent());
        a.findViewById(R.id.rl_show_popuwindow).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The touchables are copied into a new list before clicking, since a click can change the
        // sheet's views while the loop still runs.
        for (View v : new java.util.ArrayList<>(sheet.getWindow().getDecorView().getTouchables()))
            if (v instanceof android.widget.TextView && "未上架".contentEquals(((android.widget.TextView) v).getText())) v.performClick();
        idle();
        // Picking 未上架 reloads the list with available=0 and shows the choice in tv_grade_type1.
        assertTrue(last("turnoverInfos").query.contains("available=0"));
        assertEquals("未上架", ((android.widget.TextView) a.findViewById(R.id.tv_grade_type1)).getText().toString());

        server.setResponse("POST /admin/product/cityProductSpecification/updatePurchasingCycle", ok("\"ok\""));
        // findViewById returns the first purchase-cycle cell, which is spec 101, the only row.
        a.findViewById(R.id.tv_item_purchase_cycle).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        SpecificationDetailTest.findEdit(d.getWindow().getDecorView()).setText("7");
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        String q = last("updatePurchasingCycle").query;
        // The update is sent as query parameters: the row's specification id 101 and the typed
        // cycle 7.
        assertTrue(q, q.contains("specificationId=101") && q.contains("purchasingCycle=7"));
    }

    @Test
    public void aProductWithoutSpecificationsStillListsWhenTheCartHoldsItems() {
        ShopCartBean line = new ShopCartBean();
        line.setId("c1");
        line.setProductSpecificationId("101");
        line.setAmount("3");
        new SharePreferenceUtil(RuntimeEnvironment.getApplication())
                .putList(RuntimeEnvironment.getApplication(), "shoppingCardProductList", new java.util.ArrayList<>(java.util.List.of(line)));
        // LIST.substring(1) drops LIST's opening bracket, so prefixing the p0 object gives a
        // two-product array: p0 without specifications, then p1.
        server.setResponse("GET /admin/product/cityProduct/turnoverInfos", ok("[{\"productId\":\"p0\",\"productName\":\"鸭掌\"}," + LIST.substring(1)));
        server.setResponse("*", ok("[]"));
        ProductListActivity a = open(ProductListActivity.class, new Intent());
        idle();
        // Shows that a cart entry stored under shoppingCardProductList does not drop p0 for
        // lacking specifications.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.List.of("鸭掌", "鸡翅", "10kg/箱")));
    }

    @Test
    public void lockedAndBufferListsAskForTheirProducts() {
        open(new Intent().putExtra("searchProductList", "1"));
        assertTrue(last("turnoverInfos").query.contains("searchByLockQuantity=1"));
        // Clearing the log makes last() see only the second screen's request, so the absence of
        // searchByLockQuantity is checked on that request alone.
        server.requests().clear();
        // bufferProductList is passed as an int, while searchProductList above is a String.
        open(new Intent().putExtra("bufferProductList", 1));
        String q = last("turnoverInfos").query;
        assertTrue(q, q.contains("searchByBufferQuantity=1") && !q.contains("searchByLockQuantity=1"));
    }
}
