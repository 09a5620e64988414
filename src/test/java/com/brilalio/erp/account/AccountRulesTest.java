/*
 * Robolectric tests of the account screens against the local ERP server set up by ErpTestBase.
 * Each test sets canned replies by method and path, opens a screen, taps through it, and checks
 * toasts, visibility, the requests sent and the texts shown. Replies with code 500 are ones the
 * screens must treat as refusals.
 */
package com.brilalio.erp.account;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.FindPasswordActivity;
import com.brilalio.erp.activity.PermissionRequestActivity;
import com.brilalio.erp.activity.RequestStepViewActivity;
import com.brilalio.erp.activity.datacenter.Activity_SwitchEnvironment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Branches the account jobs rest on: rejected replies, going back, paging past the end, the stored environment. */
public class AccountRulesTest extends ErpTestBase {

    @Test
    public void resetStaysOnStepOneForWrongCodeAndBackNeedsNewCode() {
        // This reply has no content field; the screen must still show its message and stay on the
        // first step.
        server.setResponse("POST /admin/account/u/verifyForgetPasswordMsgCode", "{\"code\":500,\"message\":\"验证码错误\"}");
        FindPasswordActivity a = open(FindPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_login_telephone)).setText("13800138000");
        ((EditText) a.findViewById(R.id.ev_verification)).setText("0000");
        tap(a.findViewById(R.id.bnt_next));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_pwd).getVisibility());

        server.setResponse("POST /admin/account/u/verifyForgetPasswordMsgCode", "{\"code\":100,\"message\":\"验证成功\"}");
        tap(a.findViewById(R.id.bnt_next));
        ((EditText) a.findViewById(R.id.ev_new_pwd)).setText("new123");
        // Going back from the password step returns to the phone step instead of closing the
        // screen, and it clears the typed password.
        tap(a.findViewById(R.id.ll_left));
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_telephone).getVisibility());
        assertEquals("", ((EditText) a.findViewById(R.id.ev_new_pwd)).getText().toString());
        // Tapping next again sends the code check once more, so the code accepted earlier is not
        // reused to skip that check.
        tap(a.findViewById(R.id.bnt_next));
        assertEquals("/admin/account/u/verifyForgetPasswordMsgCode", last().path);
    }

    @Test
    public void roleApplicationRefusedWithoutShopOrRoleAndRejectedKeepsScreenOpen() {
        server.setResponse("GET /admin/account/roleAllocation/selectCurrentRoleByUserIdAndShopId", ok("[{\"id\":\"7\",\"name\":\"采购\"}]"));
        server.setResponse("GET /admin/common/availableAreas/provinces", ok("[{\"id\":\"44\",\"name\":\"广东\"}]"));
        server.setResponse("GET /admin/common/shop/getNotCloseShopList", ok("[{\"id\":9,\"name\":\"广州店\",\"provinceId\":44}]"));
        server.setResponse("POST /admin/account/applyRole/insert", "{\"code\":500,\"message\":\"已有待审核的申请\"}");
        PermissionRequestActivity a = open(PermissionRequestActivity.class);
        // Confirming before a shop is picked is refused on the device with a toast.
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.rl_fragment_primission_select_shop));
        // The shop picker's confirm view carries the tag "submit"; tapping it takes the only shop
        // in the canned list.
        tap(a.getWindow().getDecorView().findViewWithTag("submit"));
        ((EditText) a.findViewById(R.id.AppCompatEditText)).setText("调岗");
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals("请选择权限", ShadowToast.getTextOfLatestToast());

        RecyclerView roles = a.findViewById(R.id.mRecyclerView);
        // Rows exist only after layout, so the role list is measured and laid out before the first
        // row's tick is tapped.
        laidOut(roles);
        tap(roles.getChildAt(0).findViewById(R.id.iv_select));
        tap(a.findViewById(R.id.tv_confirm));
        assertEquals("已有待审核的申请", ShadowToast.getTextOfLatestToast());
        // A server refusal shows the server's message and leaves the form open for another try.
        assertFalse(a.isFinishing());
    }

    @Test
    public void progressPagingPastTheEndAsksSamePageAgain() {
        server.setResponse("GET /admin/account/roleAllocation/selectCaseRoleAudit", ok("[{\"shopName\":\"广州店\",\"dateTime\":0,\"applyRoles\":\"采购\"}]"));
        RequestStepViewActivity a = open(RequestStepViewActivity.class);
        View refresh = a.findViewById(R.id.mSmartRefreshLayout);
        // The refresh layout needs a size before the pull gesture can reach its load-more
        // handling.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 800, 1600);
        server.setResponse("GET /admin/account/roleAllocation/selectCaseRoleAudit", ok("[]"));
        for (int i = 0; i < 2; i++) {
            pullUp(refresh);
            // The trailing & keeps "page=20" from matching. Both pulls asking for page 2 shows
            // that an empty page does not move the page counter on.
            assertTrue(last().query, last().query.contains("page=2&"));
            assertEquals("没有更多数据了！", ShadowToast.getTextOfLatestToast());
            // Advances the main looper's clock by 300 ms, so work the pull delayed runs before the
            // next pull.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(texts(a.findViewById(R.id.mRecyclerView)).contains("门店：广州店"));
    }

    @Test
    public void switchListsStoredAddressOnce() {
        // When the stored address equals the debug address, the list must show that address
        // exactly once.
        MyApplication.sp.putString("netDomainName", MyApplication.BASE_DEBUG_WEB_SIT);
        List<String> shown = texts(open(Activity_SwitchEnvironment.class).findViewById(R.id.recycler_view));
        assertEquals(1, Collections.frequency(shown, MyApplication.BASE_DEBUG_WEB_SIT));
        MyApplication.sp.putString("netDomainName", "http://192.168.1.20:8081/");
        shown = texts(open(Activity_SwitchEnvironment.class).findViewById(R.id.recycler_view));
        assertTrue(shown.contains("http://192.168.1.20:8081/"));
    }
}
