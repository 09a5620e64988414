/*
 * Tests SalesDownActivity: the list of products whose sales fell below a threshold, with a cart
 * stepper and dialog edits on each row. @Before loads one product row (specification 21) and an
 * empty cart. The tests then act on that first row through row(), answer the dialog the tap opened
 * through answer(), and check both the request sent and the row text afterwards. Each write
 * endpoint is stubbed before its tap, since body() and query() fail when no matching request was
 * recorded.
 */
package com.brilalio.erp.activity;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order-down product list, its cart stepper and the edit dialogs of a row. */
public class SalesDownTest extends ErpTestBase {
    private SalesDownActivity screen;

    @Before
    public void open() {
        // Only specificationId "21" matters below: the cart, cycle and special price requests must
        // all carry it.
        server.setResponse("GET /admin/stat/statSalesDeclineProduct/listThresholdPaging", "{\"code\":100,\"records\":[{\"productId\":\"11\","
                + "\"specificationId\":\"21\",\"productName\":\"金龙鱼花生油\",\"specificationName\":\"5L\",\"thresholdValue\":\"6\",\"purchasingCycle\":\"3\"}]}");
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", "{\"code\":100,\"records\":[]}");
        screen = open(SalesDownActivity.class);
        idle();
    }

    private View row(int id) {
        // Always reads the first laid-out row, which is the only one the stub returns.
        return screen.<RecyclerView>findViewById(R.id.rv_warning_product).getChildAt(0).findViewById(id);
    }

    /**
     * Assumes the tap opened an AlertDialog with a text field; the first EditText gets the text,
     * then the positive button is pressed.
     */
    private void answer(String text) {
        AlertDialog d = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<EditText> in = new java.util.ArrayList<>();
        collect(d.getWindow().getDecorView(), EditText.class, in);
        in.get(0).setText(text);
        tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void addToCartAndEditCycleAndSpecialPrice() {
        assertTrue(texts(screen.findViewById(R.id.rv_warning_product)).contains("金龙鱼花生油"));
        server.setResponse("POST /admin/stock/shopPurchaseCart", ok("\"1\""));
        tap(row(R.id.iv_add_specification_num));
        String cart = body(server, "/admin/stock/shopPurchaseCart");
        // One tap on the plus icon sends amount "1" for specification 21, and the row's number
        // field must show the same count.
        assertTrue(cart, cart.contains("\"productSpecificationId\":\"21\"") && cart.contains("\"amount\":\"1\""));
        assertEquals("1", ((TextView) row(R.id.et_specification_num)).getText().toString());

        server.setResponse("POST /admin/product/cityProductSpecification/updatePurchasingCycle", ok("\"\""));
        row(R.id.tv_item_warning_product_purchase_cycle).performClick();
        answer("7");
        // The cycle goes as query parameters, specificationId first and purchasingCycle right
        // after it, and the row then shows the new value.
        assertTrue(query(server, "/admin/product/cityProductSpecification/updatePurchasingCycle").contains("specificationId=21&purchasingCycle=7"));
        assertEquals("7", ((TextView) row(R.id.tv_item_warning_product_purchase_cycle)).getText().toString());

        server.setResponse("POST /admin/product/cityProductSpecification/updateBatch", ok("null"));
        row(R.id.tv_special_offer).performClick();
        answer("9.9");
        // The special price is posted as a JSON array whose first object starts with the
        // specification id and then the price.
        assertTrue(body(server, "/admin/product/cityProductSpecification/updateBatch").startsWith("[{\"id\":\"21\",\"specialPrice\":\"9.9\""));
        assertEquals("9.9", ((TextView) row(R.id.tv_special_offer)).getText().toString());
    }

    @Test
    public void emptyWarningValueIsRefused() {
        row(R.id.tv_warning_product_threshold_num).performClick();
        // An empty warning value must be refused in the client: a toast is shown and no request
        // with updateThresholdValue in its path is recorded.
        answer("");
        assertEquals("请输入预警值", ShadowToast.getTextOfLatestToast());
        for (standin.ErpServer.Request r : server.requests()) assertFalse(r.path.contains("updateThresholdValue"));
    }
}
