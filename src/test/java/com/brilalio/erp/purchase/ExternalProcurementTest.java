package com.brilalio.erp.purchase;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalPlanMinPrice;
import com.brilalio.erp.activity.purchase_order.Activity_AddExternalProcurementPlan;
import com.brilalio.erp.bean.ShopCartBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;

import static org.junit.Assert.*;

/** Job 74 (and its way into job 75): building an external plan from the cart lines. */
public class ExternalProcurementTest extends PurchaseTestBase {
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
        Activity_AddExternalProcurementPlan a = Robolectric.buildActivity(Activity_AddExternalProcurementPlan.class,
                new Intent().putExtra("shopCartBeans", lines)).setup().get();
        a.findViewById(R.id.bt_pass).performClick();
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = laidOut(a.findViewById(R.id.recycler_view));
        assertTrue(texts(rv).toString(), texts(rv).stream().anyMatch(t -> t.contains("大米")));
        rv.getChildAt(0).findViewById(R.id.ll_minPrice).performClick();
        Intent next = nextStarted(a);
        assertEquals(Activity_AddExternalPlanMinPrice.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("citySpecificationId"));
    }
}
