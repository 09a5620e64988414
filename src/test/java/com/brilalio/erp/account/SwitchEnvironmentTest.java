/*
 * Opens the environment switcher and checks that the built-in addresses are listed. It then adds a
 * custom address from its last two octets and taps it. The choice must be saved under
 * netDomainName and the session cleared while the phone number stays. Finally the activity must be
 * finishing and the process killed, all without any network request.
 */
package com.brilalio.erp.account;

import android.os.Process;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_SwitchEnvironment;
import com.brilalio.erp.utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

import static org.junit.Assert.*;

/** Switch to a custom 192.168.x server; it is only stored, never called. */
public class SwitchEnvironmentTest extends ErpTestBase {

    @Test
    public void storesPickedAddressLogsOutAndExits() {
        SharePreferenceUtil prefs = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
        prefs.setToken("t1");
        prefs.setPhoneNum("13800138000");
        Activity_SwitchEnvironment a = open(Activity_SwitchEnvironment.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(List.of(MyApplication.BASE_DEBUG_WEB_UAT, MyApplication.BASE_DEBUG_WEB_SIT)));

        ((EditText) a.findViewById(R.id.et_ip)).setText("1.20");
        tap(a.findViewById(R.id.bt_add));
        laidOut(list);
        assertTrue(tapText(list, "http://192.168.1.20:8081/"));

        assertEquals("http://192.168.1.20:8081/", MyApplication.sp.getString("netDomainName", ""));
        // Switching clears the token and the login flag but, as the phone check shows, not every
        // stored field.
        assertEquals("", prefs.getToken());
        assertFalse(prefs.getIsLoginIn());
        assertEquals("13800138000", prefs.getPhoneNum());
        assertTrue(a.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(server.requests().isEmpty());
    }
}
