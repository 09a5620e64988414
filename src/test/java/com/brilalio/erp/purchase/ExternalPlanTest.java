/*
 * Drives the external purchase-plan screens against the stub server. Each test registers canned
 * replies keyed by method and path, opens an activity with the extras it reads and taps its views.
 * It then checks the started intent, the toast, the clipboard or the last recorded request. The
 * flows run from the plan list to a plan's detail and from ticked detail lines to the in-transit
 * order screen, and also cover supplier changes saved either on one line or on the whole plan.
 * Replies are set before open, or before the tap that sends the request, because the checks follow
 * directly.
 */
package com.brilalio.erp.purchase;

import com.brilalio.erp.ErpTestBase;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.*;

/** External purchase plans, their detail and side actions, supplier choice and the in-transit order. */
public class ExternalPlanTest extends ErpTestBase {
    /**
     * Shared plan line d1 with amount "3" and supplier "老供应商". The supplier screen shows that name
     * as the current choice, and the in-transit order sends the amount as quantity "3.0".
     */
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
        // Paged replies are written out in full, with records and total at the top level, rather
        // than built through ok(...).
        server.setResponse("GET /admin/stock/shopPurchasePlanNote/externalPurchaserPlanNotePages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"70\","
                + "\"auditStatus\":\"1\",\"auditStatusText\":\"已提交\",\"createUserName\":\"赵六\",\"supplierName\":\"粮油商行\",\"supplierId\":\"41\",\"createTime\":\"1700000000000\"}],\"total\":1}");
        ExternalStockPlanActivity a = open(ExternalStockPlanActivity.class);
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_stock_plan));
        assertTrue(texts(rv).toString(), texts(rv).contains("粮油商行"));
        // Tapping the row must pass both ids from the reply to the detail screen: plan 70 and
        // supplier 41.
        rv.getChildAt(0).performClick();
        Intent next = nextStarted(a);
        assertEquals(ExternalPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", next.getStringExtra("stockPlanId"));
        assertEquals("41", next.getStringExtra("supplierId"));
    }

    /** Plan 70's detail (supplier 41, status 1) listing the one line given. */
    private static ExternalPlanDetailActivity openDetail(String line) {
        // Only the detail lines come from the server; the plan id, status, supplier name and
        // supplier id travel as extras, as the list passes them.
        server.setResponse("GET /admin/stock/shopPurchasePlanNoteDetail/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[" + line + "],\"total\":1}");
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("status", "1").putExtra("supplierName", "粮油商行").putExtra("supplierId", "41");
        return open(ExternalPlanDetailActivity.class, i);
    }

    @Test
    public void detailHandsTheTickedLinesToTheInTransitOrder() {
        ExternalPlanDetailActivity a = openDetail("{\"id\":\"d1\",\"productName\":\"大米\",\"productSpecificationName\":\"25kg\",\"amount\":\"3\",\"price\":\"12.5\",\"createReason\":\"0\"}");
        assertTrue(texts(laidOut(a.findViewById(R.id.rv_plan_detail))).contains("商品：大米"));
        // Submitting with nothing ticked only warns and starts nothing. After ticking, the same
        // click starts the order screen with the ticked beans.
        a.findViewById(R.id.tv_plan_detail_submit).performClick();
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_purchaseCartSelect).performClick();
        a.findViewById(R.id.tv_plan_detail_submit).performClick();
        Intent next = nextStarted(a);
        assertEquals(CreateRouteOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", next.getStringExtra("stockPlanId"));
        // The extra comes back as a serializable list and is cast unchecked; only the first
        // element's id is compared.
        assertEquals("d1", ((ArrayList<PlanDetailBean>) next.getSerializableExtra("collectData")).get(0).getId());
    }

    @Test
    public void detailShowsLineWithoutCreateReason() {
        // This line's JSON leaves out createReason, so the row must still bind and show the
        // product when that field is absent.
        ExternalPlanDetailActivity a = openDetail("{\"id\":\"d2\",\"productName\":\"面粉\",\"productSpecificationName\":\"10kg\",\"amount\":\"2\",\"price\":\"8\"}");
        assertTrue(texts(laidOut(a.findViewById(R.id.rv_plan_detail))).contains("商品：面粉"));
    }

    @Test
    public void pickedSupplierIsSavedOnThePlanLine() {
        server.setResponse("GET /admin/stock/supplier/listByKeyword", ok("[{\"id\":\"42\",\"supplierName\":\"新供应商\"}]"));
        server.setResponse("PUT /admin/stock/shopPurchasePlanNoteDetail/update", ok("null"));
        // The line arrives whole as the SELECT_ITEM_DATA extra, so its current supplier is shown
        // without any request.
        SupplierSelectActivity a = open(SupplierSelectActivity.class, new Intent().putExtra("SELECT_ITEM_DATA", line()));
        assertTrue(texts(a.getWindow().getDecorView()).contains("当前选择：老供应商"));
        RecyclerView rv = laidOut(a.findViewById(R.id.mRecyclerView));
        assertTrue(texts(rv).contains("新供应商"));
        // Choosing supplier 42 sends a PUT whose query carries both the new supplier id and the
        // line id d1, then closes the screen.
        rv.getChildAt(0).performClick();
        String q = last("shopPurchasePlanNoteDetail/update").query;
        assertTrue(q, q.contains("supplierId=42") && q.contains("id=d1"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void inTransitOrderCarriesTheLinesAndWhatWasTyped() {
        server.setResponse("POST /admin/stock/purchaseintransit/insertFromApp", ok("null"));
        ArrayList<PlanDetailBean> lines = new ArrayList<>();
        lines.add(line());
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("collectData", lines);
        // The plan id and the ticked lines arrive as extras, in the same form the detail screen
        // hands them over.
        CreateRouteOrderActivity a = open(CreateRouteOrderActivity.class, i);
        ((EditText) a.findViewById(R.id.ev_container_number)).setText("CN001");
        a.findViewById(R.id.tv_submit_product_info).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String body = last("purchaseintransit/insertFromApp").body;
        // Amount "3" on the line is sent as quantity "3.0", and the plan id goes in
        // shopPurchasePlanNoteIds.
        assertTrue(body, body.contains("\"containerNum\":\"CN001\"") && body.contains("\"shopPurchasePlanNoteIds\":\"70\"") && body.contains("\"quantity\":\"3.0\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void inTransitOrderSendsThePickedStatusCode() {
        server.setResponse("POST /admin/stock/purchaseintransit/insertFromApp", ok("null"));
        ArrayList<PlanDetailBean> lines = new ArrayList<>();
        lines.add(line());
        CreateRouteOrderActivity a = open(CreateRouteOrderActivity.class, new Intent().putExtra("stockPlanId", "70").putExtra("collectData", lines));
        android.widget.AutoCompleteTextView status = a.findViewById(R.id.auto_complete_textview);
        // The item listener is called directly with a null parent, so it has to work from the
        // position alone; position 1 is expected to send status "2".
        status.getOnItemClickListener().onItemClick(null, status, 1, 1);
        a.findViewById(R.id.tv_submit_product_info).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String body = last("purchaseintransit/insertFromApp").body;
        assertTrue(body, body.contains("\"status\":\"2\""));
    }

    @Test
    public void ownPlansAreWithdrawnOrRejectedByStatusAndDeleted() {
        // Storing u1 as the current user id matches both plans' createUserId, so both rows offer
        // reject and delete.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setId("u1");
        server.setResponse("GET /admin/stock/shopPurchasePlanNote/externalPurchaserPlanNotePages", "{\"code\":100,\"message\":\"ok\",\"records\":["
                + "{\"id\":\"70\",\"auditStatus\":\"1\",\"createUserId\":\"u1\",\"supplierName\":\"粮油商行\",\"createTime\":\"1700000000000\"},"
                + "{\"id\":\"71\",\"auditStatus\":\"0\",\"createUserId\":\"u1\",\"supplierName\":\"调味品行\",\"createTime\":\"1700000000000\"}],\"total\":2}");
        // The reject path depends on the plan's status. Status 1 (row 0, plan 70) goes to
        // revokeInnerPassToReject, and status 0 (row 1, plan 71) goes to
        // rejectMyExternalSupplierPlanNote.
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/revokeInnerPassToReject", ok("null"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/rejectMyExternalSupplierPlanNote", ok("null"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/delete", ok("null"));
        ExternalStockPlanActivity a = open(ExternalStockPlanActivity.class);
        RecyclerView rv = laidOut(a.findViewById(R.id.rv_stock_plan));
        rv.getChildAt(0).findViewById(R.id.tv_reject).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("revokeInnerPassToReject").query.startsWith("id=70"));
        // laidOut is called again before each row lookup, so the children match the list as it
        // stands after the previous action.
        laidOut(rv).getChildAt(1).findViewById(R.id.tv_reject).performClick();
        tapText(dialogView(), "确定");
        assertTrue(last("rejectMyExternalSupplierPlanNote").query.startsWith("id=71"));
        laidOut(rv).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        tapText(dialogView(), "确定");
        // After plan 70 is deleted, only one row is left, and it is plan 71's.
        assertTrue(last("shopPurchasePlanNote/delete").query.startsWith("id=70"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(texts(laidOut(rv)).toString(), 1, rv.getChildCount());
        assertTrue(texts(rv).contains("调味品行"));
    }

    @Test
    public void rejectedPlanTakesTheNewSupplierAndSavesTheLinesWithItAndSharesItsLink() {
        server.setResponse("GET /admin/stock/shopPurchasePlanNoteDetail/pages", "{\"code\":100,\"message\":\"ok\",\"records\":[{\"id\":\"d1\","
                + "\"productName\":\"大米\",\"amount\":\"3\",\"price\":\"12.5\",\"createReason\":\"0\"}],\"total\":1}");
        server.setResponse("GET /admin/stock/supplier/listByKeyword", ok("[{\"id\":\"42\",\"supplierName\":\"新供应商\"}]"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/updateSupplier", ok("null"));
        server.setResponse("POST /admin/stock/shopPurchasePlanNote/updatePurchasePlan", ok("null"));
        server.setResponse("GET /admin/stock/shopPurchasePlanNote/getShareUrl", ok("{\"shareText\":\"采购计划 http://share/70\"}"));
        // Status 3 opens the detail in the state that lets the plan's supplier be changed and its
        // lines be saved again.
        Intent i = new Intent().putExtra("stockPlanId", "70").putExtra("status", "3").putExtra("supplierName", "粮油商行").putExtra("supplierId", "41");
        ExternalPlanDetailActivity a = open(ExternalPlanDetailActivity.class, i);
        // Sharing fetches a text for plan 70 and puts it on the clipboard without starting any
        // activity.
        a.findViewById(R.id.iv_share).performClick();
        assertTrue(last("getShareUrl").query.startsWith("id=70"));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("采购计划 http://share/70", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(nextStarted(a));
        a.findViewById(R.id.ll_supplier_select).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Picking a row in the dialog saves the supplier on the whole plan (id 70, supplierId 42)
        // at once and updates the label.
        laidOut(d.findViewById(R.id.rv_searchData)).getChildAt(0).findViewById(R.id.ll_root).performClick();
        String body = last("updateSupplier").body;
        assertTrue(body, body.contains("\"id\":\"70\"") && body.contains("\"supplierId\":\"42\""));
        assertTrue(texts(a.findViewById(R.id.tv_supplier_select)).contains("新供应商"));
        // Submitting then saves the lines with the new supplier 42, not the 41 the screen opened
        // with, and closes the screen.
        a.findViewById(R.id.tv_refund_submit).performClick();
        body = last("updatePurchasePlan").body;
        assertTrue(body, body.contains("\"supplierId\":\"42\"") && body.contains("\"id\":\"d1\""));
        assertTrue(a.isFinishing());
    }
}
