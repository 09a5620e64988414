/*
 * Holds the fields of a purchase stock note: supplier, transporter, audit, reconciliation and
 * payee account data, plus a list of per-product detail rows kept in the nested class. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString for both classes, so neither
 * class has hand-written logic or validation. Both implement Serializable, so every field,
 * including the detail list, is part of the serialized form.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.Data;

@Data
public class PurchaseStockNoteBean implements Serializable {
    private String id;
    private String status;
    /**
     * A primitive long, so an unset purchaser time reads as 0, while the String start and end
     * times below stay null when unset.
     */
    private long purchaserTime;
    private String purchaserId;
    private String warehousingTime;
    private String warehousingOperatorId;
    private String purchaserName;
    private String warehousingOperatorName;
    private String warehousingRejectComment;
    /**
     * shippingPrice is a String while shippingPriceResult is a double, and the generated setters
     * do not link them, so code that changes one must update the other itself.
     */
    private String shippingPrice;
    private double shippingPriceResult;

    private String enterAccountOperatorId;
    private String enterAccountTime;
    private String enterAccountOperatorName;
    private String enterAccountRejectComment;

    // 物流表相关
    private String transporterId; // 物流表Id
    private String transporterName;//物流公司名
    private String transporterType;//物流类型 货运物流:freight_forwarder 快递:fast_delivery
    private String transporterTypeName; //物流名称

    private String supplierId;
    private String supplierName;
    private String purchasePaymentMethod;
    /**
     * Primitive doubles default to 0.0, so a missing cost cannot be told apart from a real zero,
     * unlike the BigDecimal fields further down, which stay null.
     */
    private double productCostPrice;
    private double notGiveAwayProductTotalPrice;
    private double notGiveAwayProductCostPrice;
    private double productRealCostPrice;
    private String otherExpenses;
    private double totalWeight;
    /**
     * Null until set; the generated setter stores the given list reference and the getter returns
     * it, so callers share and can change the same list.
     */
    private ArrayList<PurchaseStockNoteDetailInfoVOListBean> purchaseStockNoteDetailInfoVOList;
    private String imageurls;
    private String supplierTicketImgURLs;

    private Integer warehouseId;
    private String purchaserStartTime;
    private String specificationName;
    private String purchaserEndTime;
    private String shopId;
    private String plateformManagermentFee;
    private double num;
    /*审核流程字段*/
    private String auditRecord;
    private String lastAuditorName;
    private String lastAuditStatus;
    private String lastAuditDateTime;
    private String lastAuditRemark;
    private String editFlag;
    private String auditFlag;//补0或不补0展示，是否补为0
    private String auditorName;//审核人员
    private String ids;
    private String auditStartTime;
    private String auditEndTime;
    private String purchaseDetailSupplierId; //采购单查询：支持根据供应商id查询
    private String keyword;//采购单关键字搜索
    private String warehouseName;
    private double shippingTaxRate;
    private String orderNo;//发货单号
    private String driverTelephone;//司机电话号码
    private String carNumberInfo;//车牌号
    private String remark;
    /*对账*/
    private Integer isDelete;//0：未删除，1：已删除
    private String shippingPricePaymentNo;//运费支付单ID
    private String shippingPricePaymentStatus;//运费状态
    private String relatePurchaseInTransitOrderId;
    private String relateShopPurchasePlanNoteDetailIds;
    /*账户信息*/
    private Integer proceedsAccountType;//结算账户类型 1私账2公账
    private String payeeName;//收款人姓名
    private String bankAccount;//银行账户
    private String openingBank;//开户行
    private String openingBranch;//开户支行
    /**
     * BigDecimal amounts keep exact decimal values and are null when unset, unlike the double
     * amounts above.
     */
    private BigDecimal driverShippingPrice;//司机运费应付
    private BigDecimal driverIndemnificationAmount;//司机赔偿金额
    private BigDecimal shippingAdjustPrice;//运费调整金额
    private BigDecimal dispatchCarInfoAmount;//运费调整金额（至本单运费）

    /**
     * Integer, so it can also be null besides the 1 and 2 codes.
     */
    private Integer isSupplementInventory; // 此次入库，采购人员补0的数量是否要补库存 1-要 2-不要


    /**
     * The note and each detail row hold separate payStatus fields, and nothing keeps them in step.
     */
    private Integer payStatus; // 付款状态 1-已付款 2-待付款 3-待垫付
    @Data
    public static class PurchaseStockNoteDetailInfoVOListBean implements Serializable {
        private String id;
        private String purchaserId;
        private String productBasicInfoId;
        private String productName;
        private String productBasicSpecificationId;
        private String specificationName;
        private double num;
        private String sumNum;

        private String supplierId;
        private String supplierName;

        private String cost;
        private String comment;
        private String purchasePrice;
        private double netTotalPrice;//采购单入库商品财务确认数量总额
        private String status;
        private String purchasePaymentMethod;
        private String price;
        private String shippingPrice;
        private String createDateTime;
        private String specificationUnit;//单位换算
        private double lastStockPrice;//商品历史最低进货价
        /**
         * Primitive ints read as 0 when never set.
         */
        private int cityProductId;
        private int citySpecificationId;
        private String warehouseLocationMaster;//货架
        private String warehouseLocationSlave;//货位
        private String createDateTimeBegin;//创建时间开始
        private String createDateTimeEnd;//创建时间结束
        private String notInStatus;

        private String warehousingTime;
        private String shopId;
        private String createUserName;
        private Integer warehousingId;
        private double netPurchasePrice;
        private double weight;
        private String batch;
        private String produceTime;//保质期格式 2021-10-21
        private String expireTime;
        private Integer warehouseId;
        private double taxRate;

        /**
         * 供应商ID
         */
        private Integer providerId;
        private Integer isDelete;
        /**
         * 通知采购的时候 采购正在运输中的状态
         */
        private double purchaseInTransitQuantity;
        private double purchaseInTransitPrice;

        //商品数量
        private double quantity;
        //是否首页展示 1展示 -1不展示
        private int isAppDisplay;
        //可用库存
        private int available;
        //审核通过（已上架）的商品数量
        private double onTheShelfNum;

        private Long purchaseInTransitProductSnapshotId;
        private Integer includeSplit;
        //是否赠品
        private Integer isGift;
        /**
         * isGift and isGiftStr are separate fields; setting one does not fill the other.
         */
        private String isGiftStr;
        //入库单其他费用
        private double otherExpenses;
        private double plateformManagermentFee; // 杂费分配费用（元）
        private double supplyPrice; //成本价


        /*供应商全称，商品编码，供应商简称*/
        private String providerName;
        private String productSpecificationNo;
        /**
         * statusName is not derived from status; both must be set by the caller.
         */
        private String statusName;
        private String upcCode;
        private String providerShortName;

        private Integer payStatus; // 付款状态 1-已付款 2-待付款 3-待垫付
    }




}
