/*
 * Drives the find-password screen through both steps against the stubbed server. The first test
 * requests and verifies a code, then sends the new password. It checks the request bodies, the
 * toasts, which panel shows, that the phone number is saved and that the screen finishes. The
 * second test checks that tapping next without a code shows a toast and sends nothing.
 */
package com.brilalio.erp.account;

import android.view.View;
import android.widget.EditText;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.FindPasswordActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Reset a forgotten password in two steps. */
public class FindPasswordTest extends ErpTestBase {

    @Test
    public void verifiesCodeThenSetsNewPassword() {
        server.setResponse("POST /admin/account/u/getForgetPasswordMsgCode", "{\"code\":100,\"message\":\"已发送\"}");
        server.setResponse("POST /admin/account/u/verifyForgetPasswordMsgCode", "{\"code\":100,\"message\":\"验证成功\"}");
        server.setResponse("POST /admin/account/u/forgetPassword", "{\"code\":100,\"message\":\"修改成功\"}");
        FindPasswordActivity a = open(FindPasswordActivity.class);

        ((EditText) a.findViewById(R.id.et_login_telephone)).setText("13800138000");
        tap(a.findViewById(R.id.tv_verification));
        assertEquals("13800138000", Ui.lastBody(server).get("telephone").getAsString());
        ((EditText) a.findViewById(R.id.ev_verification)).setText("1234");
        // The same next button serves both steps. This first tap verifies the code and swaps
        // ll_telephone for ll_pwd.
        tap(a.findViewById(R.id.bnt_next));
        assertEquals("1234", Ui.lastBody(server).get("msgCode").getAsString());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pwd).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_telephone).getVisibility());

        ((EditText) a.findViewById(R.id.ev_new_pwd)).setText("new123");
        ((EditText) a.findViewById(R.id.et_login_pwd)).setText("new123");
        // This second tap submits the new password, and its body still carries the telephone typed
        // in step one.
        tap(a.findViewById(R.id.bnt_next));
        assertEquals("13800138000", Ui.lastBody(server).get("telephone").getAsString());
        assertEquals("new123", Ui.lastBody(server).get("loginPass").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", new SharePreferenceUtil(a).getPhoneNum());
        assertTrue(a.isFinishing());
    }

    @Test
    public void stepOneNeedsTheCode() {
        FindPasswordActivity a = open(FindPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_login_telephone)).setText("13800138000");
        tap(a.findViewById(R.id.bnt_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // tv_verification was never tapped, so an empty list shows that the missing-code check
        // stops the tap before any request.
        assertTrue(server.requests().isEmpty());
    }
}
