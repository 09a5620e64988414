/*
 * Holds one product specification's stock, sales, pricing, purchase-cart and warehouse data as a
 * serializable bean. Lombok's @Data generates accessors, equals and hashCode for the fields, and
 * the hand-written accessors below take the place of the generated ones. Most numeric fields are
 * primitives that default to zero, while isWeigh, isInStock and sortNo are Integer and stay null
 * until set. Reading production time through getProduceTime swaps an empty value for a fixed
 * placeholder text.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.productcenter.WarehouseLocationInventoryVO;
import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SpecificationBean implements Serializable {
    private String id;
    private String forUpdate;
    private String sortBy;
    private String direction;
    private String productId;
    private String productBasicInfoId;
    private String productName;
    private String specificationId;
    private String productBasicSpecificationId;
    private String specificationName;
    private double quantity;//规格剩余数量
    private double thresholdValue;//阈值
    private double condimentSamePurchasePrice;//采购默认值:0
    private String inPurchaseCart; //是否在采购车
    private String amountInPurchaseCart;//采购车的订货数量
    private double averageCyclicalSales;//周转建议,周期开单日均
    private double recommendation;//订货建议
    private double purchasingCycle;//采购周期
    private double salesNum;//总销量
    private double profit;//区间毛利额
    private String lowerThanThresholdAmount;//低于阈值金额
    private String lastPurchaseTime;//上次采购时间
    private String lastPurchaseAmount;//上次采购数量
    private double recentMonthSalesAmount;//近30日的日均
    private String cityId;//当前城市id
    private String cityName;//当前城市名称
    private String shopId;
    /**
     * Starts at BigDecimal zero rather than null, so cart arithmetic on a freshly built bean
     * begins from 0 without a null check.
     */
    private BigDecimal addCartNum = new BigDecimal(0);// 用于控制购物车加减,从0开始加,默认订货数量
    private String lastPurchaseSupplierName;//上次采购供货商名称
    private String supplierShopQuantity;//其它门店剩余数量   String类型
    private double recentSevenSalesAmount;//近七日的日均
    private String recentThreeSalesAmount;//近三日的日均

    private String price;//报价明细-产品报价区间(中报价)

    private double cost;//成本(中成本)
    private double lastPurchaseCost;//上次采购成本
    private double estimateCost;//预估成本(中成本):成本*剩余数量

    private int available;//大于0可使用订货 等于0不可以使用订货

    // 是否在app显示,1 显示 2 不显示
    private int isAppDisplay;
    // 是否在批发系统显示,1 显示 2 不显示
    private int isPifaDisplay;
    // 缓冲量
    private double bufferQuantity;
    // 主仓库位
    private String warehouseLocationMaster;
    // 辅仓库位
    private String warehouseLocationSlave;
    // 特价
    private double specialPrice;
    // 商品分摊基础规格id
    private String splitBasicSpecificationId;
    // 规格换算数量
    private String specificationRelationNum;
    // 是否计重，1计重 非1不计重
    private Integer isWeigh;
    // 是否使用vip价格,等于1 用vip价 等于2不用
    private int useVipPriceFlag;
    // 是否售罄,1 售罄 2 正常
    private Integer isInStock;
    private int purchaseNumLimit;//该规格是否限购,0 不限购 大于 0 限购数量
    // 该产品的采购用户
    private String productPurchaseUser;

    // 单位
    private String unit;
    // 所有仓库剩余量,app订货页 使用
    private SpecificationWarehouseListBean warehouseSpecificationQuantityInfo;
    // 其它门店剩余数量
    private List<OtherShopQuantityBean> otherShopQuantityList = new ArrayList<>();

    /**
     * Has no initialiser, unlike otherShopQuantityList, so it stays null until it is set.
     */
    private List<SlaveShopEstimateCostBean> slaveShopEstimateCostList;
    // 锁定库存
    private String lockQuantity;
    private int mFragmentType;//判断是否是订货，计划开单等业务
    // 当前门店与供货门店的该供货商成本报价数据display_price_list
    private double supplyPrice;
    // 批发价-所有门店统一
    private double wholesalePrice;
    // 大客户价格
    private double  keyAccountPrice;
    private Integer sortNo;//规格排序

    /**
     * Stores the reference as given, so passing null replaces the zero default and later
     * arithmetic on the field would need its own null check.
     */
    public void setAddCartNum(BigDecimal addCartNum) {
        this.addCartNum = addCartNum;
    }

    /**
     * Reads no field and builds a new empty list on every call, so changes to the result never
     * reach otherShopQuantityList.
     */
    public List<OtherShopQuantityBean> getNotOtherShopQuantityList() {
        return new ArrayList<>();
    }

    // 产品描述图片地址集，用逗号隔开
    private String productDescriptionImageURLs;

    // 仓库库存
    private List<WarehouseLocationInfo> warehouseLocationInfo;
    /**
     * Returns the stored list itself, so a caller's changes to it show up in the bean, and it is
     * null if never set.
     */
    public List<WarehouseLocationInfo> getWarehouseLocationInfo() {
        return warehouseLocationInfo;
    }

    private double purchaseInTransitNumber;// 规格在途订单量

    /**
     * Plain read of the in-transit quantity, which is 0 on a new bean.
     */
    public double getPurchaseInTransitNumber() {
        return purchaseInTransitNumber;
    }

    private double minimumPurchase;
    private int popDialogType;
    private double transferTotal;

    // 供应商名称
    private String providerName;

    private long effectiveTime;//  限时上架的有效时间

    private String produceTime;

    // 是否是管理员首推产品
    private boolean isAdminFavoriteProduct;
    // 产品所有仓口的仓库库存
    private List<WarehouseLocationInventoryVO> warehouseLocationInventoryVOS;

    private double oriRecentMonthSalesAmount; //与oriRecentSevenSalesAmount字段一起定义（区别于之前的字段，这两个字段不受时间范围的影响）
    private double oriRecentSevenSalesAmount;

    /**
     * Returns the held list reference unchanged, or null when no warehouse inventory was set.
     */
    public List<WarehouseLocationInventoryVO> getWarehouseLocationInventoryVOS() {
        return warehouseLocationInventoryVOS;
    }

    /**
     * When BaseUtil.isEmpty reports produceTime as empty, "无" is returned in its place, and any
     * other value is returned unchanged; the field itself is never modified.
     */
    public String getProduceTime() {
        if (BaseUtil.isEmpty(produceTime)) {
            return "无";
        }
        return produceTime;
    }
}
