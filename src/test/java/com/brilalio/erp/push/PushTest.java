/*
 * Checks the push entry points. A registration broadcast to the app package must log the
 * registration id. A tapped notification, launched as OpenMsgClickActivity with its JSON in the
 * extras extra, must finish and start the matching screen. For a receiver purchase push, the
 * activity queries the received workflow list with the stored user id, code and project, then
 * opens the purchase audit with the first record. Missing extras lead to the audit center, and an
 * empty or failed audit list leads to the main screen.
 */
package com.brilalio.erp.push;

import android.content.Intent;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MainActivity;
import com.brilalio.erp.activity.AuditCenterActivity;
import com.brilalio.erp.activity.PurchaseStockAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.ErpServer;

import static org.junit.Assert.*;

/** A push broadcast is logged; a tapped notification opens its audit detail. */
public class PushTest extends ErpTestBase {

    /**
     * Every tap must finish the opening activity; the returned intent is the one it started.
     */
    static Intent tap(String extras) {
        OpenMsgClickActivity a = open(OpenMsgClickActivity.class,
                new Intent().putExtra("extras", extras));
        assertTrue(a.isFinishing());
        return nextStarted(a);
    }

    @Test
    public void registrationBroadcastIsLogged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .setPackage("com.brilalio.erp")
                .putExtra("cn.jpush.android.EXTRA", "{}").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        idle();
        assertTrue(ShadowLog.getLogsForTag("JIGUANG-Example").stream().anyMatch(l -> l.msg.equals("[MyReceiver] 接收Registration Id : reg-1")));
    }

    @Test
    public void receivedPurchasePushOpensPurchaseAudit() {
        // The stored id 77 is expected to come back as receiverId in the query.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setId("77");
        server.setResponse("GET /admin/common/workflowTask/listMyReceivedWorkflow",
                "{\"code\":100,\"data\":{\"records\":[{\"title\":\"采购入库\",\"projectId\":\"9\"}]}}");
        Intent next = tap("{\"workflowCode\":\"PURCHASE\",\"type\":\"receiver\",\"projectId\":\"9\"}");

        ErpServer.Request r = server.requests().get(0);
        // startsWith fixes the order of the first three parameters while allowing more to follow.
        assertTrue(r.query, r.query.startsWith("receiverId=77&currentWorkflowCode=PURCHASE&currentProjectId=9"));
        assertEquals(PurchaseStockAuditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("purchaseId"));
        assertEquals("0", next.getStringExtra("getStatus"));
        assertEquals("采购入库", ((WorkflowTaskBaseBean) next.getSerializableExtra("ITEM_DATA")).getTitle());
    }

    @Test
    public void fallbacks() {
        // No response is registered at this point, and null extras must still lead to the audit
        // center.
        assertEquals(AuditCenterActivity.class.getName(), tap((String) null).getComponent().getClassName());
        server.setResponse("GET /admin/common/workflowTask/listAuditWorkflowTask", "{\"code\":100,\"data\":{\"records\":[]}}");
        // Without type receiver, the audit task list endpoint is used instead, and an empty record
        // list falls back to the main screen.
        assertEquals(MainActivity.class.getName(), tap("{\"workflowCode\":\"PURCHASE\",\"projectId\":\"9\"}").getComponent().getClassName());
        // A non-success code such as 99 falls back to the main screen as well.
        server.setResponse("GET /admin/common/workflowTask/listAuditWorkflowTask", "{\"code\":99,\"message\":\"未登录\"}");
        assertEquals(MainActivity.class.getName(), tap("{\"workflowCode\":\"PURCHASE\",\"projectId\":\"9\"}").getComponent().getClassName());
    }
}
