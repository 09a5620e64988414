package com.brilalio.erp.purchase;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Jobs 70-73: the purchase cart and what it submits. */
public class PurchaseCartTest extends ErpTestBase {
    static final String CART = "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"c1\",\"productId\":\"p1\",\"productSpecificationId\":\"s1\","
            + "\"productName\":\"大米\",\"productSpecificationName\":\"25kg\",\"amount\":\"3\",\"weighTon\":0.025}],\"total\":1}";

    private PurchaseCartActivity open(String cart) {
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", cart);
        return Robolectric.buildActivity(PurchaseCartActivity.class).setup().get();
    }

    @Test
    public void cartShowsLinesAndInternalPlanCarriesThemToTheOnlySupplierShop() {
        PurchaseCartActivity a = open(CART);
        assertTrue(texts(a.findViewById(R.id.rv_purchase_cart)).contains("大米"));
        server.setResponse("GET /admin/stock/purchaseShopRelationship/supplierShops", ok("[{\"supplierShopId\":\"9\",\"supplierShopName\":\"总仓\"}]"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/purchasePlan", ok("\"1\""));
        a.findViewById(R.id.iv_purchase_cart_select).performClick();
        a.findViewById(R.id.tv_purchase_plan_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        String body = server.requests().stream().filter(r -> r.path.endsWith("purchasePlan")).findFirst().get().body;
        assertTrue(body, body.contains("\"supplierShopId\":\"9\"") && body.contains("\"productSpecificationId\":\"s1\"") && body.contains("\"amount\":\"3\""));
    }

    @Test
    public void submittingAnEmptyCartOnlyWarns() {
        PurchaseCartActivity a = open("{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":0}");
        a.findViewById(R.id.tv_purchase_plan_submit).performClick();
        assertEquals("购物车没有商品，可以去添加", ShadowToast.getTextOfLatestToast());
    }
}
