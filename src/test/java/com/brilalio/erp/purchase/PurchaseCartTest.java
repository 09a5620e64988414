/*
 * Checks the purchase cart screen and the requests it builds from ticked lines: an internal plan,
 * a supplier price inquiry and a warehouse transfer. Each test opens the cart through
 * open(String), which stubs the cart page first. It then ticks all lines, triggers the action and
 * inspects the last request body. The inquiry and transfer dialogs are DialogFragments, so idle()
 * runs after the triggering tap to let them attach before their views are looked up.
 */
package com.brilalio.erp.purchase;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.PurchaseCartActivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The purchase cart and what it submits. */
public class PurchaseCartTest extends ErpTestBase {
    /**
     * Holds one line, spec s1 with amount 3, which each request body below must carry.
     */
    static final String CART = "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"c1\",\"productId\":\"p1\",\"productSpecificationId\":\"s1\","
            + "\"productName\":\"大米\",\"productSpecificationName\":\"25kg\",\"amount\":\"3\",\"weighTon\":0.025}],\"total\":1}";

    /**
     * Registers the cart page before opening, since the lines are checked right after the screen
     * opens.
     */
    private PurchaseCartActivity open(String cart) {
        server.setResponse("GET /admin/stock/shopPurchaseCart/pages", cart);
        return open(PurchaseCartActivity.class);
    }

    @Test
    public void cartShowsLinesAndInternalPlanCarriesThemToTheOnlySupplierShop() {
        PurchaseCartActivity a = open(CART);
        assertTrue(texts(a.findViewById(R.id.rv_purchase_cart)).contains("大米"));
        // With exactly one supplier shop on offer, the plan goes to shop 9 without a shop being
        // picked.
        server.setResponse("GET /admin/stock/purchaseShopRelationship/supplierShops", ok("[{\"supplierShopId\":\"9\",\"supplierShopName\":\"总仓\"}]"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/purchasePlan", ok("\"1\""));
        a.findViewById(R.id.iv_purchase_cart_select).performClick();
        a.findViewById(R.id.tv_purchase_plan_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        String body = last("purchasePlan").body;
        assertTrue(body, body.contains("\"supplierShopId\":\"9\"") && body.contains("\"productSpecificationId\":\"s1\"") && body.contains("\"amount\":\"3\""));
    }

    @Test
    public void submittingAnEmptyCartOnlyWarns() {
        PurchaseCartActivity a = open("{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":0}");
        a.findViewById(R.id.tv_purchase_plan_submit).performClick();
        // An empty cart stops at this toast.
        assertEquals("购物车没有商品，可以去添加", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inquiryForThePickedSupplierCopiesTheLink() {
        PurchaseCartActivity a = open(CART);
        server.setResponse("GET /admin/stock/supplier/listWithoutStatusByKeyword", ok("[{\"id\":\"41\",\"supplierName\":\"粮油商行\"}]"));
        server.setResponse("POST /admin/product/supplierPriceInquiry/inquiry", ok("\"Q7\""));
        a.findViewById(R.id.iv_purchase_cart_select).performClick();
        a.findViewById(R.id.tv_right).performClick();
        idle();
        // The inquiry dialog is found by its fragment tag.
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SupplierInquiryDialog")).getView();
        dialog.findViewById(R.id.tv_go_inquiry).performClick();
        idle();
        // Going to inquiry with no supplier picked only warns.
        assertEquals("请先选择供应商", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = laidOut(dialog.findViewById(R.id.recyclerView));
        assertTrue(texts(rv).contains("粮油商行"));
        rv.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_go_inquiry).performClick();
        idle();
        String body = last("inquiry").body;
        // Spec ids go as a JSON array, here ["s1"], alongside the picked supplier 41.
        assertTrue(body, body.contains("\"specificationIds\":[\"s1\"]") && body.contains("\"supplierId\":\"41\""));
        String clip = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The code Q7 returned by the inquiry ends the copied link as code=Q7.
        assertTrue(clip, clip.endsWith("code=Q7"));
    }

    /** The cart with every line ticked, and its warehouse-transfer dialog open (two warehouses to pick from). */
    private View openWarehouseTransfer() {
        PurchaseCartActivity a = open(CART);
        server.setResponse("GET /admin/stock/warehouse/listAvailable", ok("[{\"id\":\"w1\",\"name\":\"一号仓\"},{\"id\":\"w2\",\"name\":\"二号仓\"}]"));
        server.setResponse("POST /admin/stock/warehouseTransfer/insert", ok("null"));
        a.findViewById(R.id.iv_purchase_cart_select).performClick();
        touch(a.findViewById(R.id.ll_warehouseTransfer));
        idle();
        // The transfer dialog is looked up without a tag, so the first DialogFragment attached to
        // the activity is taken.
        return ((DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get()).getView();
    }

    @Test
    public void warehouseTransferSendsBothPickedWarehousesAndTheLines() {
        View dialog = openWarehouseTransfer();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Confirming before the warehouses are picked only warns.
        assertEquals("请先选择仓库", ShadowToast.getTextOfLatestToast());
        // Position 0 picks w1 as the supplying warehouse, and position 1 picks w2 as the receiving
        // one.
        pick(dialog.findViewById(R.id.menu_supply_warehouse), 0);
        pick(dialog.findViewById(R.id.menu_receive_warehouse), 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        String body = last("warehouseTransfer/insert").body;
        assertTrue(body, body.contains("\"supplyWarehouseId\":\"w1\"") && body.contains("\"receiveWarehouseId\":\"w2\"") && body.contains("\"specificationId\":\"s1\""));
    }

    @Test
    public void warehouseTransferTappedTwiceIsSentOnce() {
        View dialog = openWarehouseTransfer();
        pick(dialog.findViewById(R.id.menu_supply_warehouse), 0);
        pick(dialog.findViewById(R.id.menu_receive_warehouse), 1);
        // Both clicks come before idle(), so the second arrives before the first's reply is
        // handled; only one insert may be recorded.
        dialog.findViewById(R.id.tv_confirm).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("warehouseTransfer/insert")).count());
    }

    /** The floating button reacts to a touch, not to performClick. */
    private static void touch(View v) {
        // A down and an up at the same point, 10 ms apart, read as a tap rather than a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static void pick(View menu, int position) {
        menu.performClick();
        // The dropdown opens as a popup whose content is a ListView, and the item is clicked with
        // its position also used as its id.
        ListView list = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
    }
}
