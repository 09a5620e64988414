/*
 * Covers the audit screens: the hub and the refund hub with their counts, the task list and
 * keyword search, my approvals, and the requests sent and received. Every test scripts a
 * workflowTask reply, opens one screen and checks either the rendered text or the parameters of
 * the last matching request, read with last and param. Row taps are checked through the next
 * started intent and its extras, filter dialogs through the parameter they change, and failed
 * replies through the latest toast.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.activity.AuditListActivity;
import com.brilalio.erp.activity.AuditSearchListActivity;
import com.brilalio.erp.activity.MySendRequestActivity;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.activity.audit.RefundRelatedAuditCenterActivity;
import com.brilalio.erp.activity.datacenter.Activity_MyApproval;
import com.brilalio.erp.activity.datacenter.MyRecrivedRequestActivity;
import com.brilalio.erp.dialong.ChooseTimePop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

/** Audit hubs, task lists, search, my approvals, requests sent and received. */
public class AuditCenterTest extends AuditTestBase {
    /**
     * Endpoint both hubs read their per-category counts from.
     */
    static final String COUNT = "/admin/common/workflowTask/countAuditWorkflowTask";
    /**
     * Shared task row: its title is what the lists show, projectId p1 becomes the purchaseId
     * extra, and workflowCode PURCHASE selects the purchase audit screen.
     */
    static final String ROW = "{\"workflowCode\":\"PURCHASE\",\"title\":\"采购入库单CG01\",\"projectId\":\"p1\",\"status\":\"0\","
            + "\"initInfo\":{\"creator\":\"张三\"},\"details\":{\"createDateTime\":\"2024-05-01 10:00\"}}";

    @Test
    public void hubShowsCountsAndOpensList() {
        server.setResponse(COUNT, dto("{\"refundOrder\":2,\"exchangeOrder\":1,\"purchase\":4}"));
        AuditCenterActivity a = open(AuditCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The first hub row sums the refund-related counts: refundOrder 2 plus exchangeOrder 1
        // gives "3".
        assertEquals("3", texts(rv.getChildAt(0)).get(0));
        assertEquals("4", texts(rv.getChildAt(1)).get(0));
        // The banner totals all counts in the reply: 2 + 1 + 4 = 7.
        assertEquals("7条新通知", ((android.widget.TextView) a.findViewById(R.id.mTextView)).getText().toString());
        rv.getChildAt(1).performClick();
        Intent i = nextStarted(a);
        assertEquals(AuditListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("PURCHASE", i.getStringExtra("auditType"));
        assertEquals("采购入库审批列表", i.getStringExtra("auditTitle"));
        rv.getChildAt(0).performClick();
        assertEquals(RefundRelatedAuditCenterActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void refundHubShowsCountsAndOpensSearchableList() {
        server.setResponse(COUNT, dto("{\"refundOrderDiff\":5,\"exchangeOrder\":2}"));
        RefundRelatedAuditCenterActivity a = open(RefundRelatedAuditCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        View diff = null;
        // Row order is not assumed, so the refund-difference row is located by its count text "5".
        for (int k = 0; k < rv.getChildCount(); k++) if (texts(rv.getChildAt(k)).contains("5")) diff = rv.getChildAt(k);
        assertNotNull(diff);
        assertTrue(texts(rv).contains("2"));
        diff.performClick();
        Intent i = nextStarted(a);
        assertEquals("REFUND_DIFF", i.getStringExtra("auditType"));
        // Lists opened from the refund hub are expected to show their search bar.
        assertTrue(i.getBooleanExtra("isDisplaySearch", false));
    }

    @Test
    public void listShowsTasksAndOpensDetail() {
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTask", page(ROW));
        AuditListActivity a = open(AuditListActivity.class, new Intent()
                .putExtra("auditType", "PURCHASE").putExtra("auditTitle", "采购入库审批列表"));
        // The list's first request must carry the auditType extra as workflowCode.
        assertEquals("PURCHASE", param(last("listAuditWorkflowTask"), "workflowCode"));
        RecyclerView rv = a.findViewById(R.id.rv_audit_list);
        assertTrue(texts(rv).contains("采购入库单CG01"));
        rv.getChildAt(0).performClick();
        Intent i = nextStarted(a);
        assertEquals(PurchaseStockAuditActivity.class.getName(), i.getComponent().getClassName());
        // The row's projectId is forwarded as purchaseId for the purchase audit screen.
        assertEquals("p1", i.getStringExtra("purchaseId"));
    }

    @Test
    public void listShowsExternalPlanTaskWithoutDetails() {
        // This row has no details object, and the list must still render it instead of failing on
        // the missing field.
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTask", page("{\"workflowCode\":\"EXTERNAL_PURCHASE_PLAN\","
                + "\"title\":\"外部采购计划WB01\",\"projectId\":\"p2\",\"status\":\"0\",\"initInfo\":{\"creator\":\"张三\"}}"));
        AuditListActivity a = open(AuditListActivity.class, new Intent()
                .putExtra("auditType", "EXTERNAL_PURCHASE_PLAN").putExtra("auditTitle", "外部采购计划审批列表"));
        RecyclerView rv = a.findViewById(R.id.rv_audit_list);
        assertTrue(texts(rv).toString(), texts(rv).contains("外部采购计划WB01"));
    }

    @Test
    public void searchSendsKeyword() {
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTaskByKeyword", ok("[" + ROW + "]"));
        AuditSearchListActivity a = open(AuditSearchListActivity.class, new Intent()
                .putExtra("auditType", "PURCHASE"));
        ((android.widget.EditText) a.findViewById(R.id.cet_warning_product_key)).setText("CG01");
        a.findViewById(R.id.ll_search).performClick();
        idle();
        assertEquals("CG01", param(last("ByKeyword"), "keyword"));
        assertEquals("PURCHASE", param(last("ByKeyword"), "workflowCode"));
        assertTrue(texts(a.findViewById(R.id.rv_audit_list)).contains("采购入库单CG01"));
    }

    @Test
    public void myApprovalShowsPendingAndFilters() {
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTask", page(ROW));
        // The audited tab gets an empty page, so any task text that shows up must come from the
        // pending list.
        server.setResponse("/admin/common/workflowTask/listAuditedWorkflowTask", page(""));
        Activity_MyApproval a = open(Activity_MyApproval.class);
        idle();
        assertTrue(texts(a.findViewById(R.id.main_viewpager)).contains("采购入库单CG01"));
        a.findViewById(R.id.ll_right).performClick();
        idle();
        // Choosing 退差价 in the filter dialog and confirming must re-query the pending list with
        // workflowCode REFUND_DIFF.
        tapText(dialogView(), "退差价");
        tapText(dialogView(), "确定");
        assertEquals("REFUND_DIFF", param(last("listAuditWorkflowTask"), "workflowCode"));
    }

    @Test
    public void sentRequestsFilterByStatus() {
        server.setResponse("/admin/common/workflowTask/listMyInitiatedWorkflowUser", page(ROW));
        MySendRequestActivity a = open(MySendRequestActivity.class);
        assertTrue(texts(a.findViewById(R.id.mRecyclerView)).contains("采购入库单CG01"));
        a.findViewById(R.id.tv_request_authorize).performClick();
        idle();
        tapText(dialogView(), "审核通过");
        // The status filter maps 审核通过 to status "2" in the re-query.
        assertEquals("2", param(last("listMyInitiatedWorkflowUser"), "status"));
    }

    @Test
    public void sentRequestsShowTheServersRefusal() {
        // fail(500, …) scripts a refusal; its message must reach the user as the latest toast.
        server.setResponse("/admin/common/workflowTask/listMyInitiatedWorkflowUser", fail(500, "登录已过期"));
        open(MySendRequestActivity.class);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedRequestsShowTheServersRefusal() {
        server.setResponse("/admin/common/workflowTask/listMyReceivedWorkflow", fail(500, "登录已过期"));
        open(MyRecrivedRequestActivity.class);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedRequestsFilterByDate() {
        server.setResponse("/admin/common/workflowTask/listMyReceivedWorkflow", page(ROW));
        MyRecrivedRequestActivity a = open(MyRecrivedRequestActivity.class);
        // With no date chosen, the first request filters by today's date in ISO form.
        assertEquals(LocalDate.now().toString(), param(last("listMyReceivedWorkflow"), "createDateTimeStr"));
        assertTrue(texts(a.findViewById(R.id.mRecyclerView)).contains("采购入库单CG01"));
        a.findViewById(R.id.ll_right).performClick();
        // The popup is held in the private field popWindow, so it is reached by reflection to
        // click its start-time and confirm views.
        ChooseTimePop pop = ReflectionHelpers.getField(a, "popWindow");
        pop.getContentView().findViewById(R.id.tv_pop_start_time).performClick();
        java.util.List<NumberPicker> w = wheels(dialogView());
        // Wheels are read as year, month and day in that order; setting 2024, 3 and 15 is expected
        // to become "2024-03-15", so the month and day are zero-padded.
        w.get(0).setValue(2024);
        w.get(1).setValue(3);
        w.get(2).setValue(15);
        // The date wheel dialog only applies the picked values through its view tagged "submit";
        // the popup's own confirm then re-queries.
        dialogView().findViewWithTag("submit").performClick();
        pop.getContentView().findViewById(R.id.tv_pop_sure).performClick();
        assertEquals("2024-03-15", param(last("listMyReceivedWorkflow"), "createDateTimeStr"));
    }
}
