/*
 * Checks the DLT check hub, its my-approvals tabs and the customer registration approval list.
 * Each test scripts workflowTask replies, opens one screen, and checks either the shown count, the
 * started intent, or the query of the latest list request. Every list request is expected to carry
 * workflowCode DLT_MERCHANT_REGISTER_APPLY.
 */
package com.brilalio.erp.auditdetail;

import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.CustomerRegistrationApprovalActivity;
import com.brilalio.erp.activity.DltCheckActivity;
import com.brilalio.erp.activity.DltMyApprovalActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The DLT check hub, its "my approvals" tabs and the customer registration list. */
public class DltCheckActivityTest extends DetailTestBase {
    private static final String LIST = "/admin/common/workflowTask/listAuditWorkflowTask";

    @Test
    public void hubShowsPendingCount_andOpensRegistrationApproval() {
        // The hub shows only the dltMerchantRegisterApply count from the reply, here 3.
        server.setResponse("GET /admin/common/workflowTask/countAuditWorkflowTask", "{\"code\":100,\"data\":{\"dltMerchantRegisterApply\":3}}");
        DltCheckActivity a = open(DltCheckActivity.class);
        assertEquals("3", ((TextView) a.findViewById(R.id.my_audit_num)).getText().toString());
        a.findViewById(R.id.cl_customer_registration_approval).performClick();
        assertEquals(CustomerRegistrationApprovalActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void myApproval_doneTabAsksForAuditedTasks() {
        // A wildcard reply with empty records serves both the pending and the audited list.
        server.setResponse("/admin/common/workflowTask/*", "{\"code\":100,\"data\":{\"records\":[]}}");
        DltMyApprovalActivity a = open(DltMyApprovalActivity.class);
        assertTrue(last(LIST).query.startsWith("page=1&limit=10&workflowCode=DLT_MERCHANT_REGISTER_APPLY"));
        a.findViewById(R.id.ll_my_audited).performClick();
        // Switching to the done tab asks the audited endpoint from page 1 with the same limit and
        // workflow code.
        lastIs("GET", "/admin/common/workflowTask/listAuditedWorkflowTask", "page=1&limit=10&workflowCode=DLT_MERCHANT_REGISTER_APPLY");
    }

    @Test
    public void registrationList_loadMorePastTheEnd_saysNoMore() {
        // An empty first page, so loading more immediately runs past the end.
        server.setResponse(LIST, "{\"code\":100,\"data\":{\"records\":[]}}");
        CustomerRegistrationApprovalActivity a = open(CustomerRegistrationApprovalActivity.class);
        SmartRefreshLayout list = a.findViewById(R.id.mSmartRefreshLayout);
        pullUp(list);
        idle();
        lastIs("GET", LIST, "page=2&limit=10&workflowCode=DLT_MERCHANT_REGISTER_APPLY");
        // Pulling up on an empty list still asks for page 2, and the empty reply is reported with
        // a toast.
        assertTrue(ShadowToast.showedToast("没有更多数据了！"));
    }
}
