/*
 * Covers building an external plan from cart lines. The first screen requires a supplier before
 * passing and links each line to its recent purchase prices. The confirm screen submits the lines
 * for the chosen supplier. A limit configured in shared preferences decides how many lines go into
 * each submitted plan, so the confirm test stores that config before opening the screen.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanConfirm;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanMinPrice;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalProcurementPlan;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.audit.AuditExternalPlanList;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ErpServer;

import static org.junit.Assert.*;

/** Building an external plan from the cart lines (and its way into the recent purchase prices) and submitting it. */
public class ExternalProcurementTest extends ErpTestBase {
    @Test
    public void planNeedsASupplierAndALineOpensItsRecentPrices() {
        ShopCartBean b = new ShopCartBean();
        b.setId("c1");
        b.setProductName("大米");
        b.setProductSpecificationId("s1");
        b.setAmount("3");
        b.setWeighTon(new BigDecimal("0.025"));
        b.setMinimumPurchasePrice(96);
        ArrayList<ShopCartBean> lines = new ArrayList<>();
        lines.add(b);
        // Cart lines come in as a serializable list extra, so no server reply is needed for this
        // screen to list them.
        Activity_AddExternalProcurementPlan a = open(Activity_AddExternalProcurementPlan.class,
                new Intent().putExtra("shopCartBeans", lines));
        // Passing with no supplier chosen only warns.
        a.findViewById(R.id.bt_pass).performClick();
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = laidOut(a.findViewById(R.id.recycler_view));
        assertTrue(texts(rv).toString(), texts(rv).stream().anyMatch(t -> t.contains("大米")) && texts(rv).contains("数量：3"));
        rv.getChildAt(0).findViewById(R.id.ll_minPrice).performClick();
        Intent next = nextStarted(a);
        assertEquals(Activity_AddExternalPlanMinPrice.class.getName(), next.getComponent().getClassName());
        // The recent-price screen is keyed by the line's productSpecificationId, s1, which is sent
        // as citySpecificationId.
        assertEquals("s1", next.getStringExtra("citySpecificationId"));
    }

    @Test
    public void confirmedPlanCarriesTheLinesAndTheSupplierSplitByTheConfiguredLimit() {
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/externalPurchasePlan", ok("null"));
        ConfigBean limit = new ConfigBean();
        limit.setKey("SHOP_PURCHASE_PLAN_NOTE_LIMIT");
        // A limit of "1" line per plan means the two cart lines below must go out as two separate
        // requests.
        limit.setValue("1");
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setMyConfigList(Collections.singletonList(limit));
        ArrayList<ShopCartBean> lines = new ArrayList<>();
        for (String n : new String[]{"1", "2"}) {
            ShopCartBean b = new ShopCartBean();
            b.setId("c" + n);
            b.setProductSpecificationId("s" + n);
            b.setAmount("3");
            lines.add(b);
        }
        // The list shown on screen comes from this audit list, while the request bodies come from
        // the cart lines.
        AuditExternalPlanList shown = new AuditExternalPlanList();
        shown.setProductName("大米");
        shown.setCreateReason("0");
        ArrayList<AuditExternalPlanList> audit = new ArrayList<>();
        audit.add(shown);
        Activity_AddExternalPlanConfirm a = open(Activity_AddExternalPlanConfirm.class, new Intent()
                .putExtra("shopCartBeans", lines).putExtra("auditExternalPlanList", audit).putExtra("supplierId", "41"));
        assertTrue(texts(laidOut(a.findViewById(R.id.recycler_view))).toString(), texts(a.findViewById(R.id.recycler_view)).contains("大米"));
        a.findViewById(R.id.bt_pass).performClick();
        tapText(dialogView(), "确定");
        List<String> bodies = new ArrayList<>();
        for (ErpServer.Request r : server.requests()) if (r.path.endsWith("externalPurchasePlan")) bodies.add(r.body);
        assertEquals(2, bodies.size());
        // For i = 0, body 0 must hold s1 and not s2"; for i = 1, body 1 must hold s2 and not s1".
        // Each request therefore carries exactly its own line, together with supplier 41 and
        // amount 3.
        for (int i = 0; i < 2; i++)
            assertTrue(bodies.get(i), bodies.get(i).contains("\"supplierId\":\"41\"") && bodies.get(i).contains("\"productSpecificationId\":\"s" + (i + 1) + "\"")
                    && bodies.get(i).contains("\"amount\":\"3\"") && !bodies.get(i).contains("s" + (2 - i) + "\""));
        assertTrue(a.isFinishing());
    }
}
