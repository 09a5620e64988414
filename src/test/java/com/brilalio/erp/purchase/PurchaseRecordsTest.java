/*
 * Runs short checks on the purchase record screens: recent purchase prices for one spec, stock-in
 * notes, the in-transit note list with its detail and status filter, and the payment application
 * screen. Each test stubs the page reply, opens the screen, and matches either the visible text or
 * the query of the list request.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.ManaGementDetailActivity;
import com.brilalio.erp.activity.datacenter.Activity_Purchase_PayApply;
import com.brilalio.erp.activity.management.ManagementListActivity;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanMinPrice;
import com.brilalio.erp.activity.purchase_order.PurchaseOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Recent purchase prices, stock-in notes, the note management list, payment application. */
public class PurchaseRecordsTest extends ErpTestBase {
    /**
     * Matches any shown text that contains part, whereas texts(v).contains needs an exact match,
     * and labels here may carry a prefix.
     */
    private static boolean shows(View v, String part) {
        return texts(v).stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void recentPricesOfTheSkuAreListed() {
        server.setResponse("GET /stat/inStockDataCenter/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"1\",\"productName\":\"大米\","
                + "\"supplierName\":\"粮油商行\",\"cost\":\"98\"}],\"total\":1}");
        Activity_AddExternalPlanMinPrice a = open(Activity_AddExternalPlanMinPrice.class,
                new Intent().putExtra("citySpecificationId", "cs1"));
        // The spec id from the extra goes straight into the price query.
        assertTrue(last("inStockDataCenter/pages").query.contains("citySpecificationId=cs1"));
        assertTrue(shows(laidOut(a.findViewById(R.id.recycler_view)), "粮油商行"));
    }

    @Test
    public void stockInNotesShowTheirMaker() {
        server.setResponse("GET /admin/stock/purchaseStockNote/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":5,\"status\":\"1\","
                + "\"purchaserName\":\"钱七\",\"purchaserTime\":1700000000000}],\"total\":1}");
        PurchaseOrderActivity a = open(PurchaseOrderActivity.class);
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_order_list));
        // Status "1" is shown as 待审核.
        assertTrue(shows(rv, "钱七") && shows(rv, "待审核"));
    }

    @Test
    public void managementListOpensTheNoteWithItsProducts() {
        server.setResponse("GET /admin/stock/purchaseintransit/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":9,\"status\":1,"
                + "\"supplierName\":\"粮油商行\",\"productSnapchatVOS\":[{\"id\":1,\"productName\":\"菜籽油\",\"specificationName\":\"5L\",\"quantity\":2}]}],\"total\":1}");
        ManagementListActivity a = open(ManagementListActivity.class);
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_order_list));
        assertTrue(shows(rv, "粮油商行"));
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(ManaGementDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is opened as it is, so the detail screen gets exactly what the list
        // passed.
        ManaGementDetailActivity d = open(ManaGementDetailActivity.class, next);
        // The product comes from the note's productSnapchatVOS list.
        assertTrue(shows(d.getWindow().getDecorView(), "菜籽油"));
    }

    @Test
    public void aStatusTickedAgainAfterResetIsAskedFor() {
        server.setResponse("GET /admin/stock/purchaseintransit/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[],\"total\":0}");
        ManagementListActivity a = open(ManagementListActivity.class);
        tap(a.findViewById(R.id.ll_right));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Resetting clears the filter, and the transport status ticked afterwards must still reach
        // the query.
        tap(pop.findViewById(R.id.tv_pop_reset));
        ((CheckBox) pop.findViewById(R.id.cb_status_transport)).setChecked(true);
        tap(pop.findViewById(R.id.tv_pop_sure));
        tap(a.findViewById(R.id.tv_search));
        String q = last("purchaseintransit/pages").query;
        // The transport box maps to status=2.
        assertTrue(q, q.contains("status=2"));
    }

    @Test
    public void payApplicationScreenOpens() {
        Activity_Purchase_PayApply a = open(Activity_Purchase_PayApply.class);
        // Only checks that the screen opens and shows some text.
        assertFalse(texts(a.getWindow().getDecorView()).isEmpty());
    }
}
