/*
 * Drives the registration screen against canned server replies. A province is picked from a wheel
 * dialog and a shop from a list dialog, then a verification code is requested and the form is
 * filled and submitted. The submitted JSON body is checked field by field through Ui.lastBody. A
 * second test shows that without privacy consent no request is sent at all.
 */
package com.brilalio.erp.account;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.RegisteredActivity;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Register a new user. */
public class RegisterTest extends ErpTestBase {

    /**
     * Sets an edit field's text directly, without key events, so only the field's final value
     * matters.
     */
    private static void type(RegisteredActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersWithPickedProvinceAndShop() {
        server.setResponse("GET /admin/common/availableAreas/provinces", ok("[{\"id\":\"44\",\"name\":\"广东\"},{\"id\":\"45\",\"name\":\"广西\"}]"));
        server.setResponse("GET /admin/common/availableAreas/getShopByProvinceId", ok("[{\"id\":\"9\",\"name\":\"广州店\",\"provinceId\":\"44\"}]"));
        // This reply is written out in full with code 100 and a message, and the screen is
        // expected to toast that message as checked below.
        server.setResponse("GET /admin/account/u/getRegisterMsgCode", "{\"code\":100,\"message\":\"验证码已发送\"}");
        server.setResponse("POST /admin/account/u/register", ok("null"));
        RegisteredActivity a = open(RegisteredActivity.class);

        tap(a.findViewById(R.id.ll_provinces));
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(texts(wheel.getWindow().getDecorView()).contains("选择省份"));
        // Confirming without scrolling keeps the wheel's first entry, which is why the first
        // province, id 44, ends up selected.
        tapText(wheel.getWindow().getDecorView(), "确定");
        assertEquals("广东", ((TextView) a.findViewById(R.id.tv_provinces)).getText().toString());

        tap(a.findViewById(R.id.ll_city));
        Dialog shops = ShadowDialog.getLatestDialog();
        RecyclerView list = shops.findViewById(R.id.mRecyclerView);
        // A RecyclerView creates its children only during layout, so the list is laid out before
        // its first row is clicked.
        laidOut(list);
        list.getChildAt(0).performClick();
        shops.findViewById(R.id.tv_select_deliveryman).performClick();
        assertEquals("广州店", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());

        type(a, R.id.et_login_email, "li@example.com");
        type(a, R.id.et_login_telephone, "13800138000");
        a.findViewById(R.id.tv_verification).performClick();
        // The code request must carry the typed phone number, so the phone is typed before the
        // verification control is clicked.
        assertTrue(last().query.contains("telephone=13800138000"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_user_name, "李四");
        type(a, R.id.ev_password, "abc123");
        type(a, R.id.ev_new_password, "abc123");
        type(a, R.id.ev_verification, "6688");
        // Ticking the privacy agreement is required; without it the next button only toasts, as
        // the second test shows.
        a.findViewById(R.id.rl_check).performClick();
        tap(a.findViewById(R.id.bnt_next));

        JsonObject body = Ui.lastBody(server);
        // Ids are compared as strings: province 44 and shop 9 are the first entries of the two
        // canned lists.
        assertEquals("44", body.get("provinceId").getAsString());
        assertEquals("9", body.get("shopId").getAsString());
        assertEquals("13800138000", body.get("telephone").getAsString());
        assertEquals("6688", body.get("vcode").getAsString());
        assertEquals("李四", body.get("nickname").getAsString());
        assertEquals("li@example.com", body.get("email").getAsString());
        // The typed email, not the phone number, is expected to be stored as the login name after
        // registering.
        assertEquals("li@example.com", new SharePreferenceUtil(a).getLoginName());
    }

    @Test
    public void refusesUntilPrivacyAgreed() {
        RegisteredActivity a = open(RegisteredActivity.class);
        a.findViewById(R.id.bnt_next).performClick();
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        // No reply is set here, and the empty request log shows that neither opening the screen
        // nor the refused submit reached the server.
        assertTrue(server.requests().isEmpty());
    }
}
