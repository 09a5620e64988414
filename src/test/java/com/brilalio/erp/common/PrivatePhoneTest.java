/*
 * Tests two lookups whose results appear in a copyable popup. On the audit detail screen, tapping
 * the query button posts the project and business type to the private phone endpoint and shows the
 * returned number; the popup's confirm copies it to the clipboard and closes the popup. On the
 * audit list, tapping a red packet's scope query posts its type and relation ids and shows the
 * returned names.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.AuditDetalisActivity;
import com.brilalio.erp.activity.AuditListActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.ErpServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The real number behind a masked phone, and a red packet's relation names, in a copyable popup. */
public class PrivatePhoneTest extends ErpTestBase {
    @Test
    public void queryShowsMerchantNumberAndCopiesIt() {
        // With merchantTelephone empty, the test expects the telephone field's number to be the
        // one shown and copied.
        server.setResponse("POST /admin/common/getPrivatePhone", ok("{\"merchantTelephone\":\"\",\"telephone\":\"13912345678\"}"));
        WorkflowTaskBaseBean item = new WorkflowTaskBaseBean();
        item.setProjectId("61");
        // The details hold only the masked number, so the full number can only come from the
        // lookup.
        item.setDetails(Map.of("telephone", "139****5678", "shopName", "一号店", "createTime", 0));
        AuditDetalisActivity a = open(AuditDetalisActivity.class, new Intent().putExtra("workflowCode", "UPDATE_MERCHANT_COD_PAY_RULE")
                .putExtra("projectId", "61").putExtra("getStatus", "1").putExtra("ITEM_DATA", item));
        tap(a.findViewById(R.id.tv_query_telephone));

        ErpServer.Request r = last("/admin/common/getPrivatePhone");
        // Workflow code UPDATE_MERCHANT_COD_PAY_RULE is sent as business type
        // SHOP_COD_PAY_RULE_NOTE, and the business value is the project id.
        assertTrue(r.body, r.body.contains("\"businessType\":\"SHOP_COD_PAY_RULE_NOTE\"") && r.body.contains("\"businessValue\":\"61\""));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(popup.getContentView()).contains("13912345678"));
        tap(popup.getContentView().findViewById(R.id.tv_my_toast_sure));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13912345678", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
    @Test
    public void redPacketScopeLookupShowsRelationNames() {
        // The single task record carries type 2 and relation ids 9,10 in its details, and the
        // scope lookup sends these on.
        server.setResponse("/admin/common/workflowTask/listAuditWorkflowTask", "{\"code\":100,\"data\":{\"records\":[{\"workflowCode\":\"RED_PACKET_SEND\","
                + "\"title\":\"红包\",\"projectId\":\"7\",\"status\":\"0\",\"initInfo\":{},\"details\":{\"typeName\":\"指定商品\",\"type\":\"2\",\"typeRelationId\":\"9,10\"}}]}}");
        server.setResponse("POST /admin/account/merchantRedPacket/getTypeRelationNames", ok("\"苹果,香蕉\""));
        AuditListActivity a = open(AuditListActivity.class, new Intent().putExtra("auditType", "RED_PACKET_SEND"));
        idle();
        RecyclerView rv = a.findViewById(R.id.rv_audit_list);
        tap(rv.getChildAt(0).findViewById(R.id.tv_query_scope_application));
        String body = last("getTypeRelationNames").body;
        assertTrue(body, body.contains("\"type\":\"2\"") && body.contains("\"typeRelationId\":\"9,10\""));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(popup.getContentView()).contains("苹果,香蕉"));
        // The cancel button also closes the popup.
        popup.getContentView().findViewById(R.id.tv_my_toast_cancel).performClick();
        assertFalse(popup.isShowing());
    }
}
