/*
 * Checks the verify-results and fall-back-node dialogs of a new-refund-order audit, end to end up
 * to the request they send. open scripts every reply the audit screen and its dialogs ask for,
 * builds the task bean from a JSON fragment the test passes in, launches the screen and types the
 * audit comment. The task fields in that fragment decide which dialog and which node choices
 * appear. pick then drives each drop-down menu inside the shown dialog, and the assertions read
 * the parameters of the last pass or reject request.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.ErpServer;

/** The verify-results and fall-back-to-node dialogs of a new refund order; the choices reach the request. */
public class RefundDialogsTest extends AuditTestBase {
    /**
     * task is a JSON fragment without braces, spliced after workflowCode and projectId; projectId
     * 88 matches the refundId extra and is expected back as the id parameter.
     */
    static RefundAuditActivity open(String task) {
        server.setResponse("/admin/order/orderRefundProcess/getAuditForWX", ok(RefundAuditTest.ORDER));
        // Pull-back dictionary with keys 1 and 6; picking 不拉回 is expected to send isPullBack 6.
        server.setResponse("/admin/common/dict/refundOrderIsPullBack", ok("{\"1\":\"需要配送拉回\",\"6\":\"不拉回\"}"));
        server.setResponse("/admin/account/user/listDesignatedUser", ok("[{\"id\":\"u9\",\"nickname\":\"赵六\",\"designatedUserType\":2}]"));
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"token\":\"t\"}"));
        // A wildcard key answers both the pass and the reject posts with the same ok reply.
        server.setResponse("POST /admin/order/orderRefundProcess/*", ok("\"ok\""));
        WorkflowTaskBaseBean item = new Gson().fromJson("{\"workflowCode\":\"NEW_REFUND_ORDER\",\"projectId\":\"88\"," + task + "}", WorkflowTaskBaseBean.class);
        RefundAuditActivity a = open(RefundAuditActivity.class, new Intent().putExtra("WORKFLOW_CODE", "NEW_REFUND_ORDER")
                .putExtra("refundId", "88").putExtra("getStatus", "1").putExtra("ITEM_DATA", item));
        idle();
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("已核实");
        return a;
    }

    /** Opens the drop-down menu and taps its choice at pos. */
    static void pick(int menu, int pos) {
        dialogView().findViewById(menu).performClick();
        // The menu keeps its list in a private popupWindow field, so the item is clicked through
        // reflection after the menu is opened.
        PopupWindow p = ReflectionHelpers.getField(dialogView().findViewById(menu), "popupWindow");
        ((ListView) p.getContentView()).performItemClick(null, pos, pos);
        idle();
    }

    @Test
    public void verifyResultsChoicesReachPass() {
        // needSelectdNextNodeFlag 1 with a one-entry list makes the handler menu offer node n7.
        RefundAuditActivity a = open("\"businessStatus\":\"4\",\"needSelectdNextNodeFlag\":1,\"needSelectdNextNodeList\":[{\"id\":\"n7\",\"name\":\"财务审核\"}]");
        a.findViewById(R.id.bt_pass).performClick();
        idle();
        View d = dialogView();
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
        // Confirming before any choice is refused with a toast, and no request is expected yet.
        assertTrue(ShadowToast.showedToast("请选择是否买赔"));
        pick(R.id.menu_isDesignated, 1);      // 是
        pick(R.id.menu_retract, 1);           // 不拉回: only 直接报损 is left, and it is chosen
        pick(R.id.menu_designatedDepartment, 1); // 仓配
        pick(R.id.menu_handle, 0);            // 财务审核
        d.findViewById(R.id.ll_designatedUserName).performClick();
        idle();
        // Choosing the user needs two taps: first the name in the list, then the confirm button
        // that carries the name.
        tapText(dialogView(), "赵六");
        tapText(dialogView(), "选择赵六");
        assertEquals("赵六", ((android.widget.TextView) d.findViewById(R.id.tv_designatedUserName)).getText().toString());
        d.findViewById(R.id.tv_confirm).performClick();
        idle();
        ErpServer.Request r = last("/orderRefundProcess/pass");
        // id 88, the comment, node n7, isPullBack 6 and user u9 with type 2 are traced from the
        // fixtures above; the remaining codes come from the menu picks.
        assertEquals("88|已核实|n7|6|1|1|u9|2|2|1", String.join("|", param(r, "id"), param(r, "auditDescription"), param(r, "selectWorkflowNodeId"),
                param(r, "isPullBack"), param(r, "refundMethod"), param(r, "designatedDepartment"), param(r, "designatedUserId"),
                param(r, "handleMethod"), param(r, "designatedUserType"), param(r, "isDesignated")));
        // A successful pass closes the audit screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void fallbackNodeChosenReachesReject() {
        // returnBackFlag 1 with two nodes; picking index 1 is expected to send n2, the second
        // node.
        RefundAuditActivity a = open("\"businessStatus\":\"5\",\"returnBackFlag\":1,\"returnBackNodeList\":[{\"id\":\"n3\",\"name\":\"仓库核实\"},{\"id\":\"n2\",\"name\":\"客服受理\"}]");
        a.findViewById(R.id.bt_reject).performClick();
        idle();
        assertTrue(texts(dialogView()).contains("请选择回退节点"));
        pick(R.id.menu_fallback_node, 1);
        dialogView().findViewById(R.id.tv_confirm).performClick();
        idle();
        ErpServer.Request r = last("/orderRefundProcess/reject");
        assertEquals("n2", param(r, "backWorkflowNodeId"));
        assertEquals("已核实", param(r, "auditDescription"));
    }

    @Test
    public void verifyResultsDialogClosesWhenTheScreenIsRecreated() {
        RefundAuditActivity a = open("\"businessStatus\":\"4\"");
        a.findViewById(R.id.bt_pass).performClick();
        idle();
        assertNotNull(dialogView().findViewById(R.id.menu_retract));
        a.recreate();
        idle();
        // Recreating the screen must not leave a verify-results dialog, recognised by its
        // menu_retract view, still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.menu_retract) != null);
    }
}
