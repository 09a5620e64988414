/*
 * Covers the role-application screen in two parts. First, picking a shop in the shop dialog loads
 * that shop's roles; one role is ticked, a reason is typed, and the submission is checked as query
 * parameters. Second, the progress button opens another screen whose list must render each
 * application and its audit records. The shop id from the dialog feeds both the role lookup and
 * the final insert. The user id stored in preferences feeds the progress query.
 */
package com.brilalio.erp.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.PermissionRequestActivity;
import com.brilalio.erp.activity.RequestStepViewActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ErpServer;

import static org.junit.Assert.*;

/** Apply for a role in a shop, then view the application's progress. */
public class RoleRequestTest extends ErpTestBase {

    @Test
    public void appliesForPickedRoleInPickedShop() {
        server.setResponse("GET /admin/account/roleAllocation/selectCurrentRoleByUserIdAndShopId", ok("[{\"id\":\"7\",\"name\":\"采购\"},{\"id\":\"3\",\"name\":\"仓管\"}]"));
        server.setResponse("GET /admin/common/availableAreas/provinces", ok("[{\"id\":\"44\",\"name\":\"广东\"}]"));
        server.setResponse("GET /admin/common/shop/getNotCloseShopList", ok("[{\"id\":9,\"name\":\"广州店\",\"provinceId\":44}]"));
        server.setResponse("POST /admin/account/applyRole/insert", "{\"code\":100,\"message\":\"申请已提交\"}");
        PermissionRequestActivity a = open(PermissionRequestActivity.class);

        tap(a.findViewById(R.id.rl_fragment_primission_select_shop));
        // The dialog's confirm control is found by its "submit" tag on the activity's decor view
        // rather than by an id.
        tap(a.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("广州店", ((TextView) a.findViewById(R.id.tv_primission_shop_name)).getText().toString());
        // The role lookup must follow the shop choice at once, carrying shop id 9 from the
        // not-closed shop list.
        assertTrue(last().query.contains("shopId=9"));

        RecyclerView roles = a.findViewById(R.id.mRecyclerView);
        laidOut(roles);
        // The first role, 采购 with id 7, sits at child 1 rather than child 0 of the laid-out list.
        assertEquals("采购", texts(roles.getChildAt(1)).get(0));
        tap(roles.getChildAt(1).findViewById(R.id.iv_select));
        ((EditText) a.findViewById(R.id.AppCompatEditText)).setText("新员工");
        tap(a.findViewById(R.id.tv_confirm));

        ErpServer.Request r = last();
        assertEquals("/admin/account/applyRole/insert", r.path);
        // The reason is sent URL-encoded as UTF-8 and roles=7 is the ticked role's id. The query
        // string is printed if the check fails.
        assertTrue(r.query, r.query.contains("roles=7&shopId=9&applyReason=%E6%96%B0%E5%91%98%E5%B7%A5"));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void progressListsApplicationsAndTheirSteps() {
        // The stored user id becomes loginUserId in the progress request checked below.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).setId("u1");
        // Audit statuses 2 and 0 must render as the approved and pending labels asserted at the
        // end of the test.
        server.setResponse("GET /admin/account/roleAllocation/selectCaseRoleAudit", ok("[{\"shopName\":\"广州店\",\"dateTime\":0,\"applyRoles\":\"采购\",\"applyReason\":\"新员工\","
                + "\"auditRecords\":[{\"auditName\":\"王经理\",\"auditStatus\":\"2\"},{\"auditName\":\"李总\",\"auditStatus\":\"0\"}]}]"));
        PermissionRequestActivity from = open(PermissionRequestActivity.class);
        tap(from.findViewById(R.id.tv_right));
        Intent next = nextStarted(from);
        assertEquals(RequestStepViewActivity.class.getName(), next.getComponent().getClassName());

        RequestStepViewActivity a = open(RequestStepViewActivity.class, next);
        // The first page is requested with page=1 and limit=10 as soon as the screen opens.
        assertTrue(last().query, last().query.contains("loginUserId=u1&page=1&limit=10"));
        List<String> shown = texts(a.findViewById(R.id.mRecyclerView));
        assertTrue(shown.toString(), shown.containsAll(List.of("门店：广州店", "申请权限：采购", "申请理由：新员工", "王经理", "审核通过", "李总", "待审核")));
    }
}
