package com.brilalio.erp.audit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.RefundAuditActivity;
import com.brilalio.erp.helper.DeviceConnFactoryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import cn.bingoogolapple.qrcode.gpsdk.activity.BluetoothDeviceList;

/** Job 29: printing a refund receipt on the Bluetooth printer (Robolectric's Bluetooth socket stands in for it). */
public class RefundPrintTest extends AuditTestBase {

    @Test
    public void connectsAndPrintsRefundReceipt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RefundAuditActivity a = RefundAuditTest.open("REFUND_ORDER", "1", "");
        a.findViewById(R.id.ll_right).performClick();
        idle();
        Intent pick = nextStarted(a);
        assertEquals(BluetoothDeviceList.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", "00:11:22:33:44:55"));
        DeviceConnFactoryManager m = null;
        for (int i = 0; i < 200 && (m == null || !m.getConnState()); i++) {
            Thread.sleep(10);
            m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        }
        assertTrue(m.getConnState());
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
        assertTrue(click(dialogView(), "直接打印"));
        for (int i = 0; i < 100 && !new String(got.toByteArray(), Charset.forName("GBK")).contains("备注"); i++) Thread.sleep(10);
        String receipt = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("退货订单号：TH001\n") && receipt.contains("商品：苹果\n") && receipt.contains("总价：7\n")
                && receipt.contains("店铺名称：好邻居超市\n") && receipt.contains("退货原因：质量问题\n") && receipt.contains("张三(发起申请)"));
        m.closePort();
    }
}
