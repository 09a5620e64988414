/*
 * A generic audit detail screen picks its content by workflowCode: a batch red packet summary or a
 * delivery location change shown on a map. The open helper scripts the red packet detail and a
 * wildcard for other account calls, then passes the workflow code, project 61 and a details map.
 * Requests are checked with lastIs; for the location change, pass compares the map's current
 * center with the old location and needs a second confirmation before sending.
 */
package com.brilalio.erp.auditdetail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.AuditDetalisActivity;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.*;

/** Generic audit detail (batch red packet; delivery location change on the map stand-in). */
public class AuditDetalisActivityTest extends DetailTestBase {

    private AuditDetalisActivity open(String code, Map<String, Object> details) {
        server.setResponse("GET /admin/account/merchantRedPacketSystemBatchSend/getAudit", ok("{\"userNum\":3,\"count\":60,"
                + "\"typeName\":\"全场通用\",\"amount\":20,\"amountCondition\":100,\"expiryDateFlag\":\"1\",\"auditRecords\":[]}"));
        // This wildcard covers the location pass and any other account call; the red packet GET
        // above is more specific.
        server.setResponse("/admin/account/*", ok("null"));
        WorkflowTaskBaseBean item = new WorkflowTaskBaseBean();
        item.setProjectId("61");
        item.setDetails(details);
        Intent intent = new Intent().putExtra("workflowCode", code).putExtra("projectId", "61").putExtra("getStatus", "1").putExtra("ITEM_DATA", item);
        return open(AuditDetalisActivity.class, intent);
    }

    @Test
    public void batchRedPacket_showsSummary_rejectNeedsComment_passSendsComment() {
        AuditDetalisActivity a = open("RED_PACKET_BATCH_SEND", Map.of());
        String text = String.join("|", texts(a.getWindow().getDecorView()));
        // The summary shows user count 3 and total count 60 printed as 60.0, followed by the usage
        // scope name on a new line.
        assertTrue(text, text.contains("红包审批详情") && text.contains("派发用户3名,共计60.0元\n使用范围：全场通用"));
        tap(a.findViewById(R.id.bt_reject));
        // This screen's empty-comment prompt differs in wording from the other audit screens.
        assertTrue(ShadowToast.showedToast("请输入批语"));
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("POST")));
        ((EditText) a.findViewById(R.id.cet_audit_comment)).setText("ok");
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        // The pass carries the project id, login user, comment and the selected shop id s1.
        lastIs("POST", "/admin/account/merchantRedPacketSystemBatchSend/updatePassed", "id=61&loginUserId=u1&auditRemark=ok&selectedCurrentShopId=s1");
    }

    @Test
    public void locationChange_mapMovedFarFromOldPlace_asksAgainThenPassesNewPoint() {
        // The submitted point is 22.543, just north of the old 22.54; the map is then moved
        // further to 22.546.
        AuditDetalisActivity a = open("DELIVERY_UPDATE_LOCATION", Map.of("deliverymanName", "老周", "merchantName", "好运餐馆",
                "lat", "22.543", "lng", "114.05", "oldLat", "22.54", "oldLng", "114.05", "description", "门口搬了"));
        String text = String.join("|", texts(a.getWindow().getDecorView()));
        assertTrue(text, text.contains("修改定位审核详情") && text.contains("配送员：老周") && text.contains("店铺名：好运餐馆")
                && text.contains("更新地址描述：门口搬了") && text.contains("更正位置：22.543,114.05"));
        // the auditor drags the map about 670 m from the customer's old place
        ((MapView) a.findViewById(R.id.extract_order_mapview)).getMap()
                .animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(22.546, 114.05)).build()));
        a.findViewById(R.id.bt_pass).performClick();
        confirm();
        // The first confirm sends nothing, because the map center is far enough from the old
        // location to raise a distance warning dialog.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/deliveryman/pass")));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.join("|", texts(d.getWindow().getDecorView())).contains("客户原定位与更正位置的直线距离为"));
        tapText(d.getWindow().getDecorView(), "确认");
        // The second confirm sends the map's current center 22.546, not the submitted 22.543, and
        // an empty comment is accepted here.
        lastIs("PUT", "/admin/account/deliveryman/pass", "projectId=61&userId=u1&auditRemark=&lat=22.546&lng=114.05");
        // The body also carries the latitude, as a JSON string.
        assertTrue(last().body.contains("\"lat\":\"22.546\""));
    }
}
