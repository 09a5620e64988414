/*
 * Builds the ESC/POS byte stream for a refund-order receipt on a Gprinter device and returns it
 * for the caller to send. sendReceiptWithResponse writes a centered header and then calls
 * printGoodsInfo for one block per returned product. It then appends the order fields, calls
 * printAuditProgressInfo for the approval trail, and finishes with feed, cut and status-query
 * commands. Both helpers write into the same EscCommand, so the order of calls is the order on
 * paper. Missing goods or workflow data shows a toast and leaves that section out, but the rest of
 * the receipt is still built.
 */
package com.brilalio.erp.helper;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.RefundOrderProductSnapshotBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.dict.OrderPayMethod;
import com.brilalio.erp.dict.OrderType;
import com.brilalio.erp.dict.WorkflowCode;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class GPrintContent {
    public GPrintContent() {
    }

    /**
     * Returns the collected command bytes; nothing is sent to the printer here.
     * workflowTaskBaseBean must be non-null, because its workflow code is read for the header
     * before printAuditProgressInfo gets to check it.
     */
    public Vector<Byte> sendReceiptWithResponse(RefundOrderBean data, WorkflowTaskBaseBean workflowTaskBaseBean, String refundCause) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        //把对齐方式设置为居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Turns on the three flags after the font for the title only; the next print-mode call
        // keeps just the first one on, so the extra title styling ends after the header.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // The header is the app name from resources followed by the label that WorkflowCode.get
        // returns for the task's workflow code.
        esc.addText(MyApplication.getContext().getResources().getString(R.string.customer_app_name) + WorkflowCode.get(workflowTaskBaseBean.getWorkflowCode()) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 打印商品基础信息
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        printGoodsInfo(esc, data);

        esc.addText("退货发起人：" + data.getRefundOrderSubmiter() + "\n");
        esc.addText("申请时间：" + DateTimeUtils.stampToDate(data.getTimestamp()) + "\n");
        esc.addText("退货订单号：" + data.getRefundOrderNo() + "\n");
        esc.addText("订单类型：" + OrderType.get(data.getOrderType()) + "\n");
        esc.addText("所属仓库：" + data.getWarehouseName() + "\n");
        esc.addText("退款金额：￥" + DataHepler.subZeroAndDot(data.getAmount()) + "\n");
        esc.addText("手续费：￥" + DataHepler.subZeroAndDot(data.getPoundageAmount()) + "\n");
        esc.addText("退还运费：￥" + DataHepler.subZeroAndDot(data.getReturnShippingPrice()) + "\n");
        esc.addText("注册手机号：" + data.getMerchantTelephone() + "\n");
        esc.addText("店铺名称：" + data.getConsigneeMerchantName() + "\n");
        esc.addText("收件人：" + data.getConsigneeName() + "\n");
        esc.addText("订单号：" + data.getOrderNo() + "\n");
        esc.addText("配送单号：" + data.getDeliveryNo() + "\n");
        esc.addText("支付方式：" + OrderPayMethod.get(data.getPayMethod()) + "\n");
        esc.addText("退款方式：" + data.getRefundMethodStr() + "\n");
        esc.addText("收货地址：" + data.getConsigneeAddress() + "\n");
        esc.addText("线路名称：" + data.getLineName() + "\n");
        esc.addText("退货原因：" + refundCause + "\n");
        esc.addText("备注：" + data.getDescription() + "\n");
        esc.addPrintAndLineFeed();
        // 打印审核进度信息
        printAuditProgressInfo(esc, workflowTaskBaseBean);
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 4);
        // 加入切纸指令
        esc.addCutPaper();
        // 加入查询打印机状态的指令
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> data1 = esc.getCommand();
        return data1;

    }

    // 打印商品基础信息
    private void printGoodsInfo(EscCommand esc, RefundOrderBean data) {
        // Writes five labeled lines and a dashed separator for each product snapshot, in list
        // order. An empty or missing list only shows a toast and returns without the trailing line
        // feed, so the receipt continues straight into the order fields.
        List<RefundOrderProductSnapshotBean> refundOrderProductSnapshots = data.getRefundOrderProductSnapshots();
        if (ObjectUtils.isEmpty(refundOrderProductSnapshots)) {
            ToastUtils.show("打印数据出错，商品为空");
            return;
        }
        for (RefundOrderProductSnapshotBean goods : refundOrderProductSnapshots) {
            esc.addText("商品：" + goods.getProductName() + "\n");
            esc.addText("规格：" + goods.getSpecificationName() + "\n");
            esc.addText("退货数量：" + DataHepler.subZeroAndDot(goods.getRefundNum()) + "\n");
            esc.addText("单价：" + DataHepler.subZeroAndDot(goods.getSpecificationUnitPrice()) + "\n");
            // The line total is refund quantity times unit price as a BigDecimal product,
            // formatted like the other amounts; for quantity 2 and price 3.50 the product is 7.00
            // before formatting.
            esc.addText("总价：" + DataHepler.subZeroAndDot(new BigDecimal(goods.getRefundNum()).multiply(new BigDecimal(goods.getSpecificationUnitPrice())).toString()) + "\n");
            esc.addText("-------------------------------------" + "\n");
        }
        esc.addPrintAndLineFeed();
    }

    // 打印审核进度信息
    private void printAuditProgressInfo(EscCommand esc, WorkflowTaskBaseBean workflowTaskBaseBean) {
        // A null or empty task shows a toast and prints nothing; a null init-info map prints
        // nothing and shows no toast.
        if (ObjectUtils.isEmpty(workflowTaskBaseBean)) {
            ToastUtils.show("打印出错");
            return;
        }
        HashMap<String, String> initInfoMap = workflowTaskBaseBean.getInitInfo();
        if (initInfoMap != null) {
            esc.addText(initInfoMap.get("creator") + "(发起申请)");
            // creatTime must hold a number string, because Long.parseLong throws
            // NumberFormatException for a missing or non-numeric value and the receipt is then not
            // built.
            esc.addText("   " + TimeUtils.timestampDate1(Long.parseLong(initInfoMap.get("creatTime"))) + "\n");
            List<AuditProgressBean> auditProgress = workflowTaskBaseBean.getAuditProgress();
            for (AuditProgressBean auditProgressBean : auditProgress) {
                String status = auditProgressBean.getStatus();
                // Steps with an empty status are skipped entirely, including their time and line
                // break.
                if (BaseUtil.isEmpty(status)) {
                    continue;
                }
                // A status other than 0, 1 or 2 prints no name or result but still gets the time
                // or newline below, so it leaves a line holding only a time, or a blank line.
                if (status.equals("0")) {      //未处理
                    esc.addText("多人审批(待处理)  ");
                    esc.addText(auditProgressBean.getHandlerName());
                } else if (status.equals("1")) {  //已拒绝
                    esc.addText(auditProgressBean.getAuditor());
                    esc.addText("(审核驳回)");
                } else if (status.equals("2")) {    //已通过
                    esc.addText(auditProgressBean.getAuditor());
                    esc.addText("(审核通过)");
                }
                // Every printed step ends with a newline, with the audit time before it when
                // present; a present time must parse as a long, just like creatTime.
                if (BaseUtil.isNotEmpty(auditProgressBean.getAuditTime())) {
                    esc.addText("   " + TimeUtils.timestampDate1(Long.parseLong(auditProgressBean.getAuditTime())) + "\n");
                } else {
                    esc.addText("\n");
                }
            }
        }
    }
}
