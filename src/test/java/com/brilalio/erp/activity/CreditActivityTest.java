/*
 * Exercises the credit application screen. A filled form is posted as JSON with idCard, phone and
 * name, and the url in the reply is opened in the web activity through its load_url extra. An
 * empty identity number is refused with a toast before any request is made.
 */
package com.brilalio.erp.activity;

import android.content.Intent;
import android.widget.EditText;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreditActivityTest extends ErpTestBase {
    /**
     * Method and path under which the entrance reply is registered.
     */
    private static final String ENTRANCE = "POST /admin/order/lklCredit/queryTrustEntrance";

    @Test
    public void submitSendsApplicantAndOpensEntrance() {
        server.setResponse(ENTRANCE, ok("{\"url\":\"http://trust.test/apply\"}"));
        CreditActivity a = open(CreditActivity.class);
        ((EditText) a.findViewById(R.id.mAppCompatEditTextIDcar)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.mAppCompatEditTextPhone)).setText("13812345678");
        ((EditText) a.findViewById(R.id.mAppCompatEditTextName)).setText("张三");
        tap(a.findViewById(R.id.tv_submit));
        // Index 0 is read because submit is expected to be the first and only request in this
        // test.
        String body = server.requests().get(0).body;
        assertTrue(body, body.contains("\"idCard\":\"110101199001011234\"") && body.contains("\"phone\":\"13812345678\"") && body.contains("\"name\":\"张三\""));
        Intent next = nextStarted(a);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The reply's url field is passed on unchanged as the load_url extra.
        assertEquals("http://trust.test/apply", next.getStringExtra("load_url"));
    }

    @Test
    public void emptyIdCardIsRefused() {
        // Only the phone is filled, so the identity number is the first check to fail.
        CreditActivity a = open(CreditActivity.class);
        ((EditText) a.findViewById(R.id.mAppCompatEditTextPhone)).setText("13812345678");
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("身份证号码不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}
