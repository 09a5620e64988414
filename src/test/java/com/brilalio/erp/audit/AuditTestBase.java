package com.brilalio.erp.audit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.brilalio.erp.ErpTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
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

/** Shared bits of the audit tests: the DTO envelope, reading a request, confirming, printing. */
public abstract class AuditTestBase extends ErpTestBase {
    /** A reply in the DTO envelope (payload under "data"). */
    static String dto(String data) {
        return "{\"code\":100,\"message\":\"成功\",\"data\":" + data + "}";
    }

    static String page(String records) {
        return dto("{\"records\":[" + records + "]}");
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

    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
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
        tapText(dialogView(), "直接打印");
        for (int i = 0; i < 200 && !new String(got.toByteArray(), Charset.forName("GBK")).endsWith("\u001dr\u0001"); i++) Thread.sleep(10);
        String receipt = new String(got.toByteArray(), Charset.forName("GBK"));
        m.closePort();
        return receipt;
    }
}
