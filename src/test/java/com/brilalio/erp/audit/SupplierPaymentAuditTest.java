/*
 * The multi-type audit screen is opened for a supplier payment request, and the test checks its
 * detail text, comment rule, pass request and attachment preview. open builds the detail response
 * from a fixed body plus optional extra fields, supplies the workflow code and project id as
 * extras, and drains the looper so the detail load has finished.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.SupplierPaymentRequestAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** The multi-type audit screen, here a supplier payment request. */
public class SupplierPaymentAuditTest extends AuditTestBase {
    static SupplierPaymentRequestAuditActivity open() {
        return open("");
    }

    /**
     * extraFields is spliced just before the detail list key, so it must be empty or end in a
     * comma.
     */
    static SupplierPaymentRequestAuditActivity open(String extraFields) {
        server.setResponse("/admin/supplier/paymentrequest/auditDetails", ok("{\"id\":9,\"supplierPaymentOrderNo\":\"FK202\",\"supplierName\":\"丰收农场\","
                + "\"payeeName\":\"王五\",\"bankAccount\":\"6222001\"," + extraFields + "\"supplierPaymentRequestDetailRespList\":[{\"productName\":\"白菜\"}]}"));
        server.setResponse("POST /admin/supplier/paymentrequest/*", ok("null"));
        WorkflowTaskBaseBean item = new Gson().fromJson("{\"workflowCode\":\"SUPPLIER_PAYMENT_REQUEST\",\"projectId\":\"9\",\"status\":\"1\"}", WorkflowTaskBaseBean.class);
        SupplierPaymentRequestAuditActivity a = open(SupplierPaymentRequestAuditActivity.class, new Intent().putExtra("ITEM_DATA", item)
                .putExtra("workflowCode", "SUPPLIER_PAYMENT_REQUEST").putExtra("projectId", "9").putExtra("getStatus", "1"));
        idle();
        return a;
    }

    @Test
    public void showsRequest_rejectNeedsComment_passSendsComment() {
        SupplierPaymentRequestAuditActivity a = open();
        // The detail request uses the project id 9 from the extras.
        assertEquals("9", param(last("/paymentrequest/auditDetails"), "id"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("供应商货款支付申请详情", "付款单号：FK202", "收款方：王五", "白菜")));
        tap(a.findViewById(R.id.bt_reject));
        assertEquals("请输入审核批语", ShadowToast.getTextOfLatestToast());
        // The rejected attempt posts nothing; last is null for that path.
        assertNull(last("/paymentrequest/reject"));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("同意付款");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        ErpServer.Request r = last("/paymentrequest/pass");
        assertEquals("9", param(r, "id"));
        assertEquals("同意付款", param(r, "auditDescription"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void spreadsheetLinkOpensPreviewOfThatFile() {
        String file = "http://img.test/pay/FK202.xlsx";
        SupplierPaymentRequestAuditActivity a = open("\"imageUrls\":\"" + file + "\",");
        tap(a.findViewById(R.id.tv_seek));
        String url = nextStarted(a).getStringExtra("load_url");
        // The preview URL must not contain a line break, which Android Base64 DEFAULT encoding
        // would otherwise add to the encoded parameter.
        assertFalse(url, url.contains("\n"));
        String sent = android.net.Uri.parse(url).getQueryParameter("url");
        // Decoding the url query parameter has to give back exactly the attachment link from
        // imageUrls.
        assertEquals(file, new String(android.util.Base64.decode(sent, android.util.Base64.DEFAULT)));
    }
}
