package com.brilalio.erp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so renaming a
 * field also renames its accessors.
 */
@Data
@ToString
public class ProductSpecificationInfoBean implements Serializable {
    /**
     * Java serialization checks this fixed ID, so keep it when adding compatible fields; changing
     * it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4161682521103456746L;
    /**
     * Ids, prices, quantities and status flags are all held as strings, so parse them before
     * comparing or sorting: as text, "10" sorts before "9".
     */
    private String productBasicInfoId;
    //商品名称
    private String name;
    //（最低价）价格，用于商品排序
    private String lowestPrice;
    //品牌ID
    private String brandId;
    //类目ID
    private String categoryId;
    //商品归属地ID
    private String areaId;
    //品牌名字
    private String brandName;
    //类目名字
    private String categoryName;
    //商品归属地名称
    private String areaName;
    //订阅商户数
    private int subscribeMerchantCount;
    //上架空间
    private String promotionZone;
    //规格相关属性
    //规格可用状态（0: 默认上架,1: 商品下架）
    private String productAvailable;
    //商品规格id
    private String productSpecificationId;
    //商品id
    private String productId;
    //规格名称
    private String specificationName;
    //数量
    private String quantity;
    //价格
    private String price;
    //商品可用状态（0: 默认上架,1: 商品下架）
    private String available;
    //基本规格包规ID
    private String productBasicSpecificationId;
    //商品重量
    private String weight;
    //单位  重量单位
    private String unit;
    //成本
    private String cost;
    //安全库存量
    private String bufferQuantity;
    //当量阈值，超过此阈值，本规格在可售商品列表中，则表示销售状态良好，否则不良好
    private String thresholdValue;
    //App是否展示，0：展示，1：不展示
    private String isAppDisplay;
    //补货采购周期天数
    private String purchasingCycle;
    //商品主货位
    private String warehouseLocationMaster;
    //商品副货位
    private String warehouseLocationSlave;
    //可售商品列表中是否显示 0:不显示，1：显示
    private String isStockListDisplay;
    //商品SKU编码（skuno == 商品规格Id（product_basic_specification_id））
    private String productSpecificationNo;
    //最新入库价
    private String lastStockPrice;
    //预计返货时间（缺货原因为到货延迟时时间,默认1天）
    private String estimateReturnTime;
    //收藏（0未收藏,1收藏）
    private String favorite;
    //缺货原因名称（0为未缺货）（算法补货用的字段）
    private String stockOutReasonName;
    //应调货数（算法补货用的字段）
    private double transferNumber;
    //算法补货用的字段
    private String stockOutSales;
    private String salesBeforeStockOut;
    //sp商品缺货原因id
    private String stockOutReasonId;
    //商品销量
    private String sale;

    //促销专区
    private List<String> promotionZoneList;
    // 商品排序（erp设置）
    private String sortNo;
    //多规格拆分数量
    private String specificationRelationNum;
    //拆分后的商品名称
    private String splitSpecificationName;
    //拆分后的商品规格id
    private String splitBasicSpecificationId;
    // sp商品缺货时间
    private String stockOutTime;
    //购物车商品数量
    private BigDecimal addCartNum;
    //供应商名字: 成本价最低的供应商
    private String providerName;

}
