/*
 * Drives the screen that adds a product to a purchase plan, opened with plan 70's extras. Typing a
 * name schedules a product search, which the test lets run by advancing the main looper clock. The
 * result pops up as a list, and picking a row sets the product whose id the later specification
 * lookup and final insert use. The specification picker reuses the same popup list id, and submit
 * checks for an amount before it posts.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AddStockProductActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Adding an existing product to a plan, as ExternalPlanDetailActivity's 新增 starts it. */
public class AddStockProductTest extends ErpTestBase {
    /**
     * Takes the most recent popup window, so it must run right after the popup it means has been
     * shown.
     */
    private static void pickFirstInLatestPopup(int listId) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = laidOut(pop.getContentView().findViewById(listId));
        // Exactly one row is required, so the click cannot land on some other row of the list.
        assertEquals(1, rv.getChildCount());
        rv.getChildAt(0).performClick();
    }

    @Test
    public void searchedProductAndPickedSpecificationAreAddedWithTheTypedNumber() {
        server.setResponse("GET /admin/product/productBasicInfo/searchProduct", ok("[{\"id\":\"b7\",\"name\":\"大米\"}]"));
        server.setResponse("GET /admin/product/productBasicSpecification/selectSpecification", ok("[{\"id\":\"bs3\",\"name\":\"25kg\"}]"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNoteDetail", ok("null"));
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("PLAN_TYPE", "1").putExtra("show", "1").putExtra("onlyShowOwn", true);
        AddStockProductActivity a = open(AddStockProductActivity.class, i);
        ((EditText) a.findViewById(R.id.et_add_exiting_product_name)).setText("大米");
        // The search runs only after the clock moves forward, so a plain idle() would leave no
        // request recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The typed name 大米 is sent percent-encoded as UTF-8.
        assertTrue(last("productBasicInfo/searchProduct").query.contains("name=%E5%A4%A7%E7%B1%B3"));
        pickFirstInLatestPopup(R.id.rv_product_name_list);
        a.findViewById(R.id.tv_add_exiting_specification_name).performClick();
        assertTrue(last("selectSpecification").query.contains("productBasicInfoId=b7"));
        // The specification popup reuses rv_product_name_list as its list id.
        pickFirstInLatestPopup(R.id.rv_product_name_list);
        assertEquals("25kg", ((EditText) a.findViewById(R.id.tv_add_exiting_specification_name)).getText().toString());
        idle();
        a.findViewById(R.id.bt_add_exiting_product_submit).performClick();
        idle();
        // Submitting without a number gives the 请输入采购数量 toast, and the screen stays open.
        assertEquals("请输入采购数量", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_add_exiting_product_num)).setText("5");
        a.findViewById(R.id.bt_add_exiting_product_submit).performClick();
        String body = last("shopPurchasePlanNoteDetail").body;
        assertTrue(body, body.contains("\"amount\":\"5\"") && body.contains("\"purchasePlanNoteId\":\"70\"")
                && body.contains("\"productBasicInfoId\":\"b7\"") && body.contains("\"productBasicSpecificationId\":\"bs3\""));
        // A successful insert for plan 70 with b7/bs3 and amount 5 closes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void productPickedAfterTheListChangedIsTheOneShown() {
        server.setResponse("GET /admin/product/productBasicInfo/searchProduct", ok("[{\"id\":\"b7\",\"name\":\"大米\"}]"));
        server.setResponse("GET /admin/product/productBasicSpecification/selectSpecification", ok("[]"));
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("PLAN_TYPE", "1").putExtra("show", "1").putExtra("onlyShowOwn", true);
        AddStockProductActivity a = open(AddStockProductActivity.class, i);
        EditText name = a.findViewById(R.id.et_add_exiting_product_name);
        name.setText("大米");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The reply is swapped before the second search, so the popup now lists b8 大米粉.
        server.setResponse("GET /admin/product/productBasicInfo/searchProduct", ok("[{\"id\":\"b8\",\"name\":\"大米粉\"}]"));
        name.setText("大米粉");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        pickFirstInLatestPopup(R.id.rv_product_name_list);
        assertEquals("大米粉", name.getText().toString());
        a.findViewById(R.id.tv_add_exiting_specification_name).performClick();
        // The specification lookup uses b8 from the newer list, not b7 from the first search.
        assertTrue(last("selectSpecification").query, last("selectSpecification").query.contains("productBasicInfoId=b8"));
    }
}
