package com.brilalio.erp.audit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;
import com.brilalio.erp.R;
import com.brilalio.erp.helper.DeviceConnFactoryManager;
import standin.ErpServer;

/** Shared bits of the audit tests: the DTO envelope, clicking a shown text, reading a request. */
public abstract class AuditTestBase extends ErpTestBase {
        private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /** Starts the screen; it is closed after the test, so later tests' events don't reach it. */
    static <T extends Activity> T start(Class<T> c, Intent... intent) {
        org.robolectric.android.controller.ActivityController<T> ac = org.robolectric.Robolectric.buildActivity(c, intent.length > 0 ? intent[0] : null);
        started.add(ac);
        return ac.setup().get();
    }

    @org.junit.After
    public void closeScreens() {
        idle(); // runs queued work, e.g. ButterKnife re-enabling clicks (static across tests)
        for (org.robolectric.android.controller.ActivityController<?> ac : started) ac.pause().stop().destroy();
        started.clear();
    }

    /** A reply in the DTO envelope (payload under "data"). */
    static String dto(String data) {
        return "{\"code\":100,\"message\":\"成功\",\"data\":" + data + "}";
    }

    static String page(String records) {
        return dto("{\"records\":[" + records + "]}");
    }

    /** Taps the first visible text under root that reads exactly this. */
    static boolean click(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;  // a tap lands on the innermost clickable view
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            idle();
            return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** The last request to this path. */
    static ErpServer.Request last(String path) {
        ErpServer.Request r = null;
        for (ErpServer.Request q : server.requests()) if (q.path.endsWith(path)) r = q;
        return r;
    }

    /** A query (or form body) parameter of the request, decoded. */
    static String param(ErpServer.Request r, String name) {
        for (String s : ((r.query == null ? "" : r.query) + "&" + r.body).split("&")) {
            int i = s.indexOf('=');
            if (i > 0 && s.substring(0, i).equals(name))
                return URLDecoder.decode(s.substring(i + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** Taps 打印 (ll_right), picks a printer, connects, taps 打印 and 直接打印; the ESC/POS text the printer got. */
    static String printReceipt(Activity a) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        a.findViewById(R.id.ll_right).performClick();
        idle();
        Intent pick = nextStarted(a);
        org.junit.Assert.assertEquals(BluetoothDeviceList.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", "00:11:22:33:44:55"));
        DeviceConnFactoryManager m = null;
        for (int i = 0; i < 200 && (m == null || !m.getConnState()); i++) {
            Thread.sleep(10);
            m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        }
        org.junit.Assert.assertTrue(m.getConnState());
        idle();
        BluetoothSocket socket = ReflectionHelpers.getField(m.mPort, "socket");
        InputStream printer = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        Thread drain = new Thread(() -> {
            byte[] b = new byte[4096];
            try {
                for (int n; (n = printer.read(b)) > 0; ) got.write(b, 0, n);
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        a.findViewById(R.id.ll_right).performClick();
        idle();
        org.junit.Assert.assertTrue(click(dialogView(), "直接打印"));
        for (int i = 0; i < 200 && !new String(got.toByteArray(), Charset.forName("GBK")).endsWith("\u001dr\u0001"); i++) Thread.sleep(10);
        String receipt = new String(got.toByteArray(), Charset.forName("GBK"));
        m.closePort();
        return receipt;
    }
}
