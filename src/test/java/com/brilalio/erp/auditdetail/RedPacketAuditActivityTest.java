/*
 * Tests the red packet send audit screen. Opened with a task item, it fetches the packet audit and
 * the merchant named in the item's details, shows their fields, refuses a reject that has no
 * comment, and on a confirmed pass posts the comment and finishes. Opened from a push without an
 * item, it first looks up the pending workflow task for the packet.
 */
package com.brilalio.erp.auditdetail;

import com.brilalio.erp.activity.RedPacketAuditActivity;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** Red packet send audit. */
public class RedPacketAuditActivityTest extends DetailTestBase {

    @Test
    public void showsPacketAndMerchant_rejectNeedsComment_passSendsComment() {
        server.setResponse("GET /admin/account/merchantRedPacketSystemSend/getAudit", ok("{\"id\":\"7\",\"amount\":\"50.00\","
                + "\"amountCondition\":\"300\",\"expiryDateFlag\":\"1\",\"creatorName\":\"李四\",\"imageURLs\":\"\","
                + "\"typeName\":\"全场通用\",\"createDateTime\":\"20240102030405\",\"auditRecords\":[]}"));
        server.setResponse("GET /admin/account/merchant/get", ok("{\"merchantName\":\"好运餐馆\",\"telephone\":\"13800000000\"}"));
        server.setResponse("POST /admin/account/merchantRedPacketSystemSend/*", ok("null"));
        WorkflowTaskBaseBean item = new WorkflowTaskBaseBean();
        // The merchant lookup takes its id from the item's details, not from the packet reply.
        item.setDetails(Collections.singletonMap("merchantId", "m1"));
        Intent intent = new Intent().putExtra("redPacketId", "7").putExtra("getStatus", "1").putExtra("ITEM_DATA", item);
        RedPacketAuditActivity a = open(RedPacketAuditActivity.class, intent);
        List<String> shown = texts(a.getWindow().getDecorView());
        // Raw reply values appear formatted: the amount 50.00 shows as 50, expiry flag 1 shows as
        // its permanent-validity label, and the fourteen-digit creation time is split into dashed
        // date and colon-separated time parts.
        assertTrue(shown.toString(), shown.containsAll(List.of("50", "300", "永久有效", "李四", "全场通用", "好运餐馆", "13800000000", "2024-01-02 03:04:05")));
        assertTrue(last("/admin/account/merchant/get").query.startsWith("merchantId=m1"));
        // Recording the request count lets the next check prove that the refused reject sent
        // nothing.
        int before = server.requests().size();
        tap(a.findViewById(R.id.bt_reject));
        assertTrue(ShadowToast.showedToast("请输入审核批语"));
        assertEquals(before, server.requests().size());
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("同意");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        // The query carries the packet id from the intent and the comment, percent-encoded as
        // UTF-8.
        lastIs("POST", "/admin/account/merchantRedPacketSystemSend/updatePassed", "id=7&auditRemark=%E5%90%8C%E6%84%8F");
        assertTrue(a.isFinishing());
    }

    @Test
    public void fromPushWithoutTask_fetchesTaskOfThisPacket() {
        server.setResponse("GET /admin/common/workflowTask/listAuditWorkflowTask", ok("null"));
        // With pushType set to push and no ITEM_DATA, the screen finds its task by workflow code
        // and by the packet id as project id; the user id comes from the preferences stored before
        // each test.
        Intent intent = new Intent().putExtra("redPacketId", "7").putExtra("getStatus", "1").putExtra("pushType", "push");
        open(RedPacketAuditActivity.class, intent);
        assertTrue(last("/admin/common/workflowTask/listAuditWorkflowTask").query
                .startsWith("loginUserId=u1&currentWorkflowCode=RED_PACKET_SEND&currentProjectId=7&"));
    }
}
