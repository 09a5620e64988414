/*
 * Holds one product entry of a sorted product list, with its specification (SKU) data, as a
 * serializable bean whose accessors, equals, hashCode and toString come from Lombok's @Data. The
 * nested SkuVOListBean carries stock, price and unit data for each specification. Hand-written
 * accessors expose its purchase limit under a second property name.
 */
package com.brilalio.erp.bean.productcenter;

import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProductSortHeadBean implements Serializable {
    private String id; //产品中心的商品id
    private String name; //商品品名
    private String previewImageURL; //商品预览图
    private int categoryId; // 分类id
    private boolean similar; // 是否时细分品类下的商品
    /**
     * Lombok drops the "is" prefix of boolean fields, so the accessors are isShowSpecification()
     * and setShowSpecification(...), and specifications stay hidden until that setter is called.
     */
    private boolean isShowSpecification = false; // 是否显示规格,默认false
    private int productBasicInfoId; // 商品id
    private String description; // 描述
    private SkuVOListBean bean;  //存单规格(包含规格的属性名称、价格、商品库存数等信息)
    private Integer sortNo;
    private List<SkuVOListBean> skuVOList; //商品规格列表(用于弹出框显示规格列表)
    private List<SkuVOListBean> listBeanList; //(用于首页加入购物车的弹出框显示规格列表)
    private boolean isSelect; //(用于判断sku是否被选中)

    @Data
    public static class SkuVOListBean implements Serializable {
        private int id; //规格id
        private int productId; //商品id
        private String specificationName;//规格名称
        private String productName;//商品品名
        private String quantity;//库存数量
        private String price;//商品售价
        private int splitBasicSpecificationId;//拆分基本规格id(拆分到最小的规格id)
        private double specificationRelationNum;//拆分到最小的数量
        private int productBasicSpecificationId;//商品基本规格id
        private double weight;//重量
        private String unit;//单位名称
        private double bufferQuantity;//缓冲库存
        private double lockQuantity;//锁定库存
        private double lastStockPrice;//最后入库提供价
        private String oriPrice;  //商品原价
        private List<String> promotionZoneList; //促销活动列表
        private double lastPrice;//最后定价
        private double pricePerJin;//每斤 售价
        private String slaveCityQuantity;//从城库存数量
        private int shopId; //渠道商店id(分仓id)
        private String subUnitPriceDescription;//付款单位售价描述
        private String subUnit;//付款单位名称
        private double subUnitCoefficient;//付款单位系数
        private String estimateReturnTime; //预计恢复时间
        private String stockOutReasonName;//缺货原因
        private boolean hasSubscribe;// 是否预定
        private String specialPrice; // 特价
        private double keyAccountPrice; // 重点客户的特殊售价
        private String subUnitSpecialPriceDescription;
        private int shoppingCartQuantity;//加入购物车数量
        private int providerId;//供应商Id
        private boolean hasGone;//售完是否在首页隐藏
        private String purchaseNumLimit; //可购买数量限制信息
        private int minPurchasingQuantity; //随心订最小可购买数量
        private int isOutOfStock; //是否为缺货临时商品
        private double wholesalePrice; //一般客户特殊售价
        private double wholesalePriceMinimumPurchase;
        private Integer sortNo;

        // 特价商品限购件数,未设置时为"0"
        public String getMaxSpecialPriceProductPurchaseNum() {
            // Emptiness is decided by BaseUtil.isEmpty; any other stored text comes back
            // unchanged, with no numeric check.
            if (BaseUtil.isEmpty(purchaseNumLimit)) {
                return "0";
            }
            return purchaseNumLimit;
        }

        /**
         * Writes the same purchaseNumLimit field, so the two properties share one value: after
         * setting "", getPurchaseNumLimit() returns "" while
         * getMaxSpecialPriceProductPurchaseNum() returns "0".
         */
        public void setMaxSpecialPriceProductPurchaseNum(String maxSpecialPriceProductPurchaseNum) {
            purchaseNumLimit = maxSpecialPriceProductPurchaseNum;
        }
    }

    /**
     * Because this setter is written out, Lombok does not generate one for skuVOList; the caller's
     * list reference is stored as given.
     */
    public void setSkuVOList(List<SkuVOListBean> skuVOList) {
        this.skuVOList = skuVOList;
    }
}
