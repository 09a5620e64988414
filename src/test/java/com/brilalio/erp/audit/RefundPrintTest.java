package com.brilalio.erp.audit;

import static org.junit.Assert.*;

import org.junit.Test;

/** Job 29: printing a refund receipt on the Bluetooth printer (Robolectric's Bluetooth socket stands in for it). */
public class RefundPrintTest extends AuditTestBase {

    @Test
    public void connectsAndPrintsRefundReceipt() throws Exception {
        String receipt = printReceipt(RefundAuditTest.open("REFUND_ORDER", "1", ""));
        assertTrue(receipt, receipt.contains("退货订单号：TH001\n") && receipt.contains("商品：苹果\n") && receipt.contains("总价：7\n")
                && receipt.contains("店铺名称：好邻居超市\n") && receipt.contains("退货原因：质量问题\n") && receipt.contains("张三(发起申请)"));
    }
}
