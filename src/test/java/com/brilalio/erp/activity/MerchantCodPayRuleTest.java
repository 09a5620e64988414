/*
 * Fills the cash-on-delivery rule form. A merchant is found by typing into a search dialog and a
 * store is chosen from a dialog list. The limits are typed and the posted JSON body is checked. A
 * current shop id is stored before the screen opens. A second test shows that submitting with no
 * merchant is refused before any request.
 */
package com.brilalio.erp.activity;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_AddMerchantCodPayRule;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.brilalio.erp.activity.OrderAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for a merchant's cash-on-delivery rule: merchant found by phone, store, amount and period. */
public class MerchantCodPayRuleTest extends ErpTestBase {
    private Activity_AddMerchantCodPayRule screen;

    @Before
    public void open() {
        // Stored under currentShopId before opening, so the screen starts with a current shop
        // already set.
        new SharePreferenceUtil(RuntimeEnvironment.getApplication()).putString(null, "currentShopId", "7");
        screen = open(Activity_AddMerchantCodPayRule.class);
        idle();
    }

    @Test
    public void applyWithPickedMerchantAndStore() {
        // The merchant list reply is a JSON string holding an escaped array, not a plain array, so
        // it is double-encoded here.
        server.setResponse("GET /admin/account/merchant/listByKeyword", ok("\"[{\\\"id\\\":\\\"88\\\",\\\"telephone\\\":\\\"13800000000\\\"}]\""));
        server.setResponse("GET /admin/common/shop/getShopList", ok("[{\"id\":\"7\",\"name\":\"一号店\"},{\"id\":\"9\",\"name\":\"二号店\"}]"));
        server.setResponse("POST /admin/account/shopCodPayRuleNote/updateMerchantCodPayRule", ok("null"));

        screen.findViewById(R.id.ll_phone).performClick();
        View search = dialogView();
        List<EditText> in = new ArrayList<>();
        collect(search, EditText.class, in);
        in.get(0).setText("138");
        // The keyword request is expected only after 1100 ms of main-looper time has passed since
        // typing, and it must carry name=138.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(query(server, "/admin/account/merchant/listByKeyword").contains("name=138"));
        tapText(search, "13800000000");
        assertEquals("13800000000", screen.<TextView>findViewById(R.id.tv_phone).getText().toString());

        screen.findViewById(R.id.ll_city).performClick();
        View stores = dialogView();
        tapText(stores, "二号店");
        // Takes two taps: the store row first, then the confirm label that names the chosen store.
        tapText(stores, "选择二号店");
        assertEquals("二号店", screen.<TextView>findViewById(R.id.tv_city).getText().toString());

        screen.<EditText>findViewById(R.id.et_totalAmountOwedMax).setText("5000");
        screen.<EditText>findViewById(R.id.et_periodOfArrearsMax).setText("3");
        tap(screen.findViewById(R.id.tv_submit));
        String sent = body(server, "/admin/account/shopCodPayRuleNote/updateMerchantCodPayRule");
        // The period typed as 3 must arrive as 72, so the screen converts it before sending. The
        // amount 5000 is sent as typed, and shopId is the picked store 9, not the stored 7.
        assertTrue(sent, sent.contains("\"shopId\":\"9\"") && sent.contains("\"merchantId\":\"88\"")
                && sent.contains("\"totalAmountOwedMax\":\"5000\"") && sent.contains("\"periodOfArrearsMax\":\"72\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void submitWithoutMerchantIsRefused() {
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // The phone check comes first, and the empty request log shows it runs before any request.
        assertEquals(0, server.requests().size());
    }
}
