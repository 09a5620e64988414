/*
 * Tests a refund audit pass that carries a photo. The screen opens on a task item, and a picked
 * image is uploaded with the upload token the server hands out. The confirmed pass then sends an
 * image address built from the returned domain. The pass request arrives asynchronously, so the
 * test polls for it after confirming.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.ErpServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A refund audit's picked photo goes to the image store (stand-in) with the server's token; the pass carries its address. */
public class ImageUploadTest extends ErpTestBase {

    @Test
    public void photoUploadedToStoreThenPassSendsItsAddress() throws Exception {
        // Granting media, storage and camera permissions up front lets the picker open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // The token is built as three colon-separated parts, the last a URL-safe Base64 policy
        // JSON.
        String policy = Base64.encodeToString("{\"scope\":\"erp\",\"deadline\":4102444800}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        server.setResponse("/admin/common/openapi/tempUploadToken", ok("{\"uploadToken\":\"ak:sig:" + policy + "\",\"domain\":\"http://img.test/\"}"));
        // The upload itself is a POST to the root path, answered with a hash and a key.
        server.setResponse("POST /", "{\"hash\":\"h1\",\"key\":\"k1\"}");
        server.setResponse("/admin/order/orderRefund/getAuditForWX", ok("{\"id\":\"88\",\"refundOrderNo\":\"TH001\",\"type\":\"1\",\"shopId\":\"5\"}"));
        server.setResponse("POST /admin/order/*", ok("\"ok\""));
        WorkflowTaskBaseBean item = new Gson().fromJson("{\"workflowCode\":\"REFUND_ORDER\",\"projectId\":\"88\",\"initInfo\":{},\"auditProgress\":[]}", WorkflowTaskBaseBean.class);
        RefundAuditActivity a = open(RefundAuditActivity.class, new Intent().putExtra("WORKFLOW_CODE", "REFUND_ORDER")
                .putExtra("refundId", "88").putExtra("getStatus", "1").putExtra("ITEM_DATA", item));
        idle();

        RecyclerView grid = a.findViewById(R.id.recycler_view);
        laidOut(grid);
        ((ViewGroup) grid.getChildAt(grid.getChildCount() - 1)).getChildAt(0).performClick();
        idle();
        assertTrue(tapText(dialogView(), "从相册中选择"));
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        File img = new File(a.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // Idling the main looper for 300 ms of clock time lets delayed work after the result run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));

        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("同意");
        a.findViewById(R.id.bt_pass).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 250 times at 20 ms, about five seconds, until a pass request is recorded;
        // each round idles the looper so main-thread callbacks run.
        for (int i = 0; i < 250 && last("/orderRefund/pass") == null; i++) {
            Thread.sleep(20);
            idle();
        }
        ErpServer.Request up = server.requests().stream().filter(r -> r.path.equals("/")).findFirst().orElseThrow();
        // The multipart upload body carries the server token in its token field and a name
        // starting with admin_audit_.
        assertTrue(up.body.contains("name=\"token\"") && up.body.contains("ak:sig:" + policy));
        assertTrue(up.body.contains("admin_audit_"));
        String pass = last("/orderRefund/pass").query;
        // The pass query is decoded before matching because the image address inside it is
        // percent-encoded.
        assertTrue(pass, java.net.URLDecoder.decode(pass, "UTF-8").contains("http://img.test/admin_audit_"));
    }
}
