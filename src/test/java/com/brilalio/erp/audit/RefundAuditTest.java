/*
 * The refund audit screen is opened with a workflow item and a scripted order, then driven through
 * pass, reject, mark-verifying, revoke, deliveryman assignment and receipt printing. The shared
 * open helper registers every endpoint the screen may call, so each test only adds what its own
 * path needs. Assertions read the last recorded request to the relevant path and check its
 * parameters or body against values in the order fixture.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Refund order audit (pass, reject, verify, revoke), assigning a pickup deliveryman, printing the receipt. */
public class RefundAuditTest extends AuditTestBase {
    /**
     * Fixture order reused by RefundDialogsTest. Amount 7 matches 2 units at 3.5, returnCause 1
     * and shopId 5 feed the dictionary lookup and the deliveryman query, and deliverymanId 3
     * becomes the old deliveryman on reassignment.
     */
    static final String ORDER = "{\"id\":\"88\",\"refundOrderNo\":\"TH001\",\"type\":\"1\",\"amount\":\"7\",\"shopId\":\"5\",\"returnCause\":\"1\","
            + "\"consigneeMerchantName\":\"好邻居超市\",\"refundOrderProductSnapshots\":[{\"productName\":\"苹果\",\"specificationName\":\"1kg\","
            + "\"refundNum\":\"2\",\"specificationUnitPrice\":\"3.5\"}],\"refundOrderDeliverymanTask\":{\"fetchStatus\":0,\"deliverymanId\":3}}";

    /**
     * code selects the workflow, status is passed as getStatus, and businessStatus goes into the
     * task item. The same order is served on both detail paths because the new-refund workflow
     * loads from the process endpoint.
     */
    static RefundAuditActivity open(String code, String status, String businessStatus) {
        server.setResponse("/admin/order/orderRefund/getAuditForWX", ok(ORDER));
        server.setResponse("/admin/order/orderRefundProcess/getAuditForWX", ok(ORDER));
        server.setResponse("/admin/common/dict/returnCause", ok("{\"1\":\"质量问题\"}"));
        server.setResponse("/admin/common/dict/refundOrderIsPullBack", ok("{\"1\":\"已拉回\"}"));
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"token\":\"t\",\"domain\":\"http://img/\"}"));
        // One wildcard covers every order POST (pass, reject, markVerify), so the tests tell
        // actions apart by the recorded path.
        server.setResponse("POST /admin/order/*", ok("\"ok\""));
        WorkflowTaskBaseBean item = new Gson().fromJson("{\"workflowCode\":\"" + code + "\",\"projectId\":\"88\",\"businessStatus\":\""
                + businessStatus + "\",\"initInfo\":{\"creator\":\"张三\",\"creatTime\":\"1714528800000\"},\"auditProgress\":[]}", WorkflowTaskBaseBean.class);
        RefundAuditActivity a = open(RefundAuditActivity.class, new Intent().putExtra("WORKFLOW_CODE", code)
                .putExtra("refundId", "88").putExtra("getStatus", status).putExtra("ITEM_DATA", item));
        // Detail and dictionary loads finish asynchronously, so the looper is drained before the
        // screen is returned.
        idle();
        return a;
    }

    @Test
    public void passSendsComment() {
        RefundAuditActivity a = open("REFUND_ORDER", "1", "");
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("TH001", "好邻居超市", "苹果")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("同意退货");
        a.findViewById(R.id.bt_pass).performClick();
        // Pass asks for confirmation first; the request is only sent after confirm().
        assertEquals("确认审核通过？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        ErpServer.Request r = last("/orderRefund/pass");
        assertEquals("88", param(r, "id"));
        assertEquals("同意退货", param(r, "auditDescription"));
        // refundType comes from the order's type field, which is 1 in the fixture.
        assertEquals("1", param(r, "refundType"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rejectNeedsComment() {
        RefundAuditActivity a = open("REFUND_DIFF", "1", "");
        a.findViewById(R.id.bt_reject).performClick();
        // With an empty comment, reject only shows a prompt to enter an audit comment; a second
        // click after typing one is needed to reach the dialog.
        assertEquals("请输入审核批语", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("数量不符");
        a.findViewById(R.id.bt_reject).performClick();
        confirm();
        assertEquals("数量不符", param(last("/orderRefund/reject"), "auditDescription"));
    }

    @Test
    public void newRefundAtStatus3MarksVerifying() {
        // For the new-refund workflow with businessStatus 3, the pass button asks to mark the
        // order as verifying instead of passing.
        RefundAuditActivity a = open("NEW_REFUND_ORDER", "1", "3");
        assertEquals("88", param(last("/orderRefundProcess/getAuditForWX"), "id"));
        a.findViewById(R.id.bt_pass).performClick();
        assertEquals("确认标记为核实中？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals("88", param(last("/orderRefundProcess/markVerify"), "id"));
    }

    @Test
    public void revokeSendsReason() {
        // The revoke button depends on this stored flag, and it is set before the screen opens;
        // getStatus 2 marks an already handled task.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setSPByKey("SHOW_AUDIT_REVOKE_FUNCTION", "true");
        RefundAuditActivity a = open("REFUND_ORDER", "2", "");
        a.findViewById(R.id.bt_revoke).performClick();
        ((EditText) dialogView().findViewById(R.id.et_revoke_reason)).setText("审错了");
        dialogView().findViewById(R.id.tv_confirm).performClick();
        idle();
        // Revoking posts to the reject endpoint, with the typed reason as auditDescription.
        assertEquals("审错了", param(last("/orderRefund/reject"), "auditDescription"));
    }

    @Test
    public void assignDeliveryman() {
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setKeyValuePermission("ASSIGN_BY_REFUND_ORDER_NO_PERMISSION", true);
        // Raw paged response with code 100, as the deliveryman list expects.
        server.setResponse("/admin/account/deliveryman/pages", "{\"code\":100,\"records\":[{\"id\":7,\"name\":\"李四\"}]}");
        server.setResponse("/admin/order/RefundOrderDeliverymanTask/AssignByRefundOrderNo", ok("null"));
        RefundAuditActivity a = open("REFUND_ORDER", "1", "");
        a.findViewById(R.id.tv_assign_deliveryman).performClick();
        idle();
        // The deliveryman list is filtered by the order's shopId, 5 in the fixture.
        assertEquals("5", param(last("/deliveryman/pages"), "shopIds"));
        tapText(dialogView(), "姓名：李四");
        tapText(dialogView(), "指派给李四");
        String body = last("AssignByRefundOrderNo").body;
        // The assignment body pairs the chosen deliveryman 7 with the order's current deliveryman
        // 3 as oldDeliverymanId.
        assertTrue(body, body.contains("\"refundOrderNo\":\"TH001\"") && body.contains("\"deliverymanId\":7") && body.contains("\"oldDeliverymanId\":3"));
    }

    @Test
    public void connectsAndPrintsRefundReceipt() throws Exception {
        // The receipt text joins order fields with resolved dictionary labels: returnCause 1 is
        // printed through the returnCause dictionary, and the creator from initInfo is listed as
        // the applicant.
        String receipt = printReceipt(open("REFUND_ORDER", "1", ""));
        assertTrue(receipt, receipt.contains("退货订单号：TH001\n") && receipt.contains("商品：苹果\n") && receipt.contains("总价：7\n")
                && receipt.contains("店铺名称：好邻居超市\n") && receipt.contains("退货原因：质量问题\n") && receipt.contains("张三(发起申请)"));
    }
}
