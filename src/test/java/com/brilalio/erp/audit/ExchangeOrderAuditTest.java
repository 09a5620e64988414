/*
 * Tests the exchange order audit screen: it loads the order by the projectId passed in the intent,
 * sends the pass with the typed remark, and prints a receipt. open() stubs the detail, a temporary
 * upload token and every POST under exchangeOrder, then starts the screen with the workflow item
 * built from JSON. The printing test reuses printReceipt from AuditTestBase, which connects a
 * simulated Bluetooth printer and returns the text it received.
 */
package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.ExchangeOrderAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.google.gson.Gson;

import org.junit.Test;

/** Exchange order audit, pass and its printed receipt. */
public class ExchangeOrderAuditTest extends AuditTestBase {

    static ExchangeOrderAuditActivity open() {
        server.setResponse("/admin/order/exchangeOrder/auditDetails", ok("{\"exchangeOrderNo\":\"HH001\",\"consigneeMerchantName\":\"好邻居超市\","
                + "\"remark\":\"坏了\",\"exchangeProductSnapshotAuditVOList\":[{\"originalProductName\":\"苹果\",\"originalNum\":2,"
                + "\"exchangeProductName\":\"梨\",\"exchangeNum\":3}]}"));
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"token\":\"t\"}"));
        // A wildcard covers every POST under exchangeOrder, including auditPass.
        server.setResponse("POST /admin/order/exchangeOrder/*", ok("\"ok\""));
        // Built with Gson from JSON so the Serializable ITEM_DATA extra has the same shape as a
        // server row; creator 张三 later appears on the receipt.
        WorkflowTaskBaseBean item = new Gson().fromJson("{\"workflowCode\":\"EXCHANGE_ORDER\",\"projectId\":\"9\","
                + "\"initInfo\":{\"creator\":\"张三\",\"creatTime\":\"1714528800000\"},\"auditProgress\":[]}", WorkflowTaskBaseBean.class);
        ExchangeOrderAuditActivity a = open(ExchangeOrderAuditActivity.class, new Intent().putExtra("WORKFLOW_CODE", "EXCHANGE_ORDER")
                .putExtra("projectId", "9").putExtra("getStatus", "1").putExtra("ITEM_DATA", item));
        idle();
        return a;
    }

    @Test
    public void showsOrderAndPassSendsRemark() {
        ExchangeOrderAuditActivity a = open();
        // projectId "9" from the intent is sent as the id of the detail request.
        assertEquals("9", param(last("/exchangeOrder/auditDetails"), "id"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("HH001", "好邻居超市")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("同意换货");
        a.findViewById(R.id.bt_pass).performClick();
        // confirm presses the positive button of the latest AlertDialog and idles, so the pass
        // request is recorded before it is read.
        confirm();
        String body = last("/exchangeOrder/auditPass").body;
        assertTrue(body, body.contains("\"projectId\":\"9\"") && body.contains("\"auditRemark\":\"同意换货\""));
    }

    @Test
    public void printsExchangeReceipt() throws Exception {
        String receipt = printReceipt(open());
        // The quantity printed is exchangeNum (3), not originalNum (2), and each field line ends
        // with a newline.
        assertTrue(receipt, receipt.contains("换货单号：HH001\n") && receipt.contains("待换商品：苹果\n") && receipt.contains("换货数量：3\n")
                && receipt.contains("换货备注：坏了\n") && receipt.contains("张三(发起申请)"));
    }
}
