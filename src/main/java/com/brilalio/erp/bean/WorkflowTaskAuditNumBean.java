package com.brilalio.erp.bean;

import lombok.Data;

/**
 * @className: WorkflowTaskAuditNumBean
 * @description: 用户查看待审核任务数量返回值
 */
@Data  //提供类所有属性的 getting 方法 、toString()、equals()  hashCode() 方法
public class WorkflowTaskAuditNumBean {


    /**
    * 商户采购
    */
    private  int     purchase;

    /**
    * 调整库存
    */
    private  int     adjustStock;

    /**
     * 商户充值and积分充值
     */
    private  int     managerRecharge;

    /**
     * 商店充值
     */
    private  int     managerShopYueRecharge;

    /**
     *差异单
     */
    private  int     refundOrder;

    /**
     *订单改单
     */
    private  int     refundOrderProduct;

    /**
     *售后单
     */
    private  int     refundOrderDiff;

    /**
     * 随机
     */
    private  int     redPacketSend;

    /**
     * 客户更改仓库与地址
     */
    private  int     warehouseLocation;

    /**
     * 配送部管理员审批
     */
    private  int     applyRole;

    /**
     * 供货价调整
     */
    private int costPrice;

    /**
     * 调整商品零售价
     */
    private int adjustPrice;

    /**
     * 业务员改价
     */
    private int salesmanePrice;

    /**
     * 调整商户等级
     */
    private int vipLevelModify;

    /**
     * 发红包
     */
    private int redPacketBatchSend;

    /**
     * 采购退货
     */
    private int  purchaseRefund;

    /**
     * 商户修改商品单位
     */
    private int  productModifyNote;

    /**
     * 配送管理员改收货区域
     */
    private int deliveryUpdateLocation;

    /**
     * 商户改货到付款规则
     */
    private int updateMerchantCodPayRule;

    /**
     * 供应商添加付款申请
     */
    private int supplierPaymentRequest;

    /**
     * 供应商新增银行账号信息
     */
    private int supplierBankAccountInfo;

    /**
     * 新增店铺申请
     */
    private int dltMerchantRegisterApply;

    /**
     * 商户专属价
     */
    private int merchantExclusivePrice;

    /**
     * 业务员给商户打标
     */
    private int salesmanTagMerchant;

    /**
     * 定价反馈
     */
    private int productPriceFeedback;

    /**
     * 门店单向货冲差异单创建
     */
    private int branchOrderCreditNote;

    /**
     * 供应商新增对账单
     */
    private int supplierReconciliationAccount;

    /**
     * 供应商新建售后单
     */
    private int newRefundOrder;

    /**
     * 生成换货单
     */
    private int exchangeOrder;
    /**
     * 配送管理员添加漏配商品
     */
    private int driverMissedDelivery;

    /**
     * 客户请求取消进账信息
     */
    private int customerRequestCancel;

    /**
     * 错发创建退货差异审核
     */
    private int wrongDeliveryRefundDiff;

    /**
     * 申请导出【外部采购计划】单
     */
    private int externalPurchasePlan;

    /**
     * 供应商新增白名单
     */
    private int supplierWhiteList;

    /**
     * 商户类型变更
     */
    private int merchantType;

    /**
     * 用户注册
     */
    private int userRegister;

    /**
     * 运费付款申请
     */
    private int shippingPricePaymentRequest;

    /**
     * 商户拉黑审核数
     */
    private int  blackApproveCount;

    /**
     * 商户备案数量
     */
    private int merchantFilingCount;

    /**
     * 订单修改审核创建（全局与门店、前台售后单/新订单）
     * 订单改单
     */
    private int  refundOrderProductOfWholeAndBranch;

    /**
     * 售后单创建（全局与门店、前台售后单/新订单）
     * 售后单
     */
    private int  refundOrderDiffOfWholeAndBranch;

    /**
     * 门店修改单
     */
    private int  refundOrderProductOfBranchCount;


}
