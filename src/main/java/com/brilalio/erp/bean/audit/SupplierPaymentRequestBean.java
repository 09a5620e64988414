package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SupplierPaymentRequestBean implements Serializable {

    private Long id; //id

    /**
     * Primitive fields default to 0, so an unset time or amount reads the same as a real zero;
     * boxed fields like id and supplierId stay null instead.
     */
    private long requestTime; //申请时间

    private long payTime; //付款时间

    //采购公司名称
    private String purchaseCompanyName;

    //付款公司名称
    private String  payCompanyName;

    private String remark; //备注

    private Integer type; //类型

    private String paymentMethod; //付款方式

    private double amount; //支付金额

    private Integer supplierId; //供应商id

    private String payeeName; //收款方名字

    private String bankAccount;  //银行账户

    private String openingBank; //开户银行

    private String openingBranch; //开户支行

    private Long userId; //操作人id

    private String status; //状态

    private String imageUrls; //图片url

    private String supplierPaymentOrderNo;    //供应商付款申请单号

    private String supplierName;  //供应商名称

    private double payablePrice; //应付金额

    private double purchaseRefundAmount;  //采购退款

    private double notReceivedBalanceDeductions; //未收余额抵扣

    private double rebateAmount; //返利抵扣

    private double differencePriceAmount; //差价赔付抵扣

    private double otherDeductionsAmount; //其它扣款

    private double thirdPartyDeductionAmount; //第三方抵扣金额

    private double receivableDeductionAmount; //应收抵扣

    private String otherRemark;     //其它款项扣款备注

    private String purchaseUserName; //采购员名称

    private String thirdPartyDeductionSupplierName;  //第三方抵扣供应商名称

    private List<SupplierPaymentRequestSpecificationItem> supplierPaymentRequestDetailRespList; //采购物品信息


    /**
     * Items must be Serializable too, or serializing a request with a non-empty item list fails.
     */
    @Data
    public static class SupplierPaymentRequestSpecificationItem implements Serializable {

        private String productName; //品名

        private String specificationName; //规格名称

        private String unit; //单位

        private double num; //采购数量

        private double purchasePrice; //采购单价

        private double totalPrice; //采购总价

    }

}
