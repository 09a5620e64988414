package com.brilalio.erp.purchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.CreateRouteOrderActivity;
import com.brilalio.erp.activity.ExternalPlanDetailActivity;
import com.brilalio.erp.activity.ExternalStockPlanActivity;
import com.brilalio.erp.activity.SupplierSelectActivity;
import com.brilalio.erp.bean.PlanDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.*;

/** Jobs 80-83: external purchase plans, their detail, supplier choice and the in-transit order. */
public class ExternalPlanTest extends PurchaseTestBase {
    private static PlanDetailBean line() {
        PlanDetailBean b = new PlanDetailBean();
        b.setId("d1");
        b.setProductName("大米");
        b.setProductSpecificationName("25kg");
        b.setAmount("3");
        b.setPrice("12.5");
        b.setSupplierName("老供应商");
        return b;
    }

    @Test
    public void planListOpensTheTappedPlanWithItsSupplier() {
        server.setResponse("GET /admin/stock/shopPurchasePlanNote/externalPurchaserPlanNotePages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"70\","
                + "\"auditStatus\":\"1\",\"auditStatusText\":\"已提交\",\"createUserName\":\"赵六\",\"supplierName\":\"粮油商行\",\"supplierId\":\"41\",\"createTime\":\"1700000000000\"}],\"total\":1}");
        ExternalStockPlanActivity a = Robolectric.buildActivity(ExternalStockPlanActivity.class).setup().get();
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_stock_plan));
        assertTrue(texts(rv).toString(), texts(rv).contains("粮油商行"));
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(ExternalPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", next.getStringExtra("stockPlanId"));
        assertEquals("41", next.getStringExtra("supplierId"));
    }

    @Test
    public void detailHandsTheTickedLinesToTheInTransitOrder() {
        server.setResponse("GET /admin/stock/shopPurchasePlanNoteDetail/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"d1\","
                + "\"productName\":\"大米\",\"productSpecificationName\":\"25kg\",\"amount\":\"3\",\"price\":\"12.5\",\"createReason\":\"0\"}],\"total\":1}");
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("status", "1").putExtra("supplierName", "粮油商行").putExtra("supplierId", "41");
        ExternalPlanDetailActivity a = Robolectric.buildActivity(ExternalPlanDetailActivity.class, i).setup().get();
        assertTrue(texts(laidOut(a.findViewById(R.id.rv_plan_detail))).contains("商品：大米"));
        a.findViewById(R.id.tv_plan_detail_submit).performClick();
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_purchaseCartSelect).performClick();
        a.findViewById(R.id.tv_plan_detail_submit).performClick();
        Intent next = nextStarted(a);
        assertEquals(CreateRouteOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", next.getStringExtra("stockPlanId"));
        assertEquals("d1", ((ArrayList<PlanDetailBean>) next.getSerializableExtra("collectData")).get(0).getId());
    }

    @Test
    public void pickedSupplierIsSavedOnThePlanLine() {
        server.setResponse("GET /admin/stock/supplier/listByKeyword", ok("[{\"id\":\"42\",\"supplierName\":\"新供应商\"}]"));
        server.setResponse("PUT /admin/stock/shopPurchasePlanNoteDetail/update", ok("null"));
        SupplierSelectActivity a = Robolectric.buildActivity(SupplierSelectActivity.class, new Intent().putExtra("SELECT_ITEM_DATA", line())).setup().get();
        assertTrue(texts(a.getWindow().getDecorView()).contains("当前选择：老供应商"));
        RecyclerView rv = laidOut(a.findViewById(R.id.mRecyclerView));
        assertTrue(texts(rv).contains("新供应商"));
        rv.getChildAt(0).performClick();
        String q = request("shopPurchasePlanNoteDetail/update").query;
        assertTrue(q, q.contains("supplierId=42") && q.contains("id=d1"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void inTransitOrderCarriesTheLinesAndWhatWasTyped() {
        server.setResponse("POST /admin/stock/purchaseintransit/insertFromApp", ok("null"));
        ArrayList<PlanDetailBean> lines = new ArrayList<>();
        lines.add(line());
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("collectData", lines);
        CreateRouteOrderActivity a = Robolectric.buildActivity(CreateRouteOrderActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.ev_container_number)).setText("CN001");
        a.findViewById(R.id.tv_submit_product_info).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String body = request("purchaseintransit/insertFromApp").body;
        assertTrue(body, body.contains("\"containerNum\":\"CN001\"") && body.contains("\"shopPurchasePlanNoteIds\":\"70\"") && body.contains("\"quantity\":\"3.0\""));
        assertTrue(a.isFinishing());
    }
}
