/*
 * Holds one price-change record for a product specification. It carries the new and old price,
 * cost and quantity, who made the change, the audit state and the most recent audit, plus the
 * related shop cost estimates and city sales figures. Lombok generates the getters, setters,
 * equals, hashCode and toString from the fields.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.brilalio.erp.bean.datacenter.CityProductSpecificationSalesVO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PriceNoteBean implements Serializable {
    private String id;
    private String productId; //商品id
    private String specificationId;//规格id
    private String productName;//商品名称
    private String specificationName;//商品规格名称
    /**
     * Both prices are kept as strings, while cost and quantity are doubles, so callers must parse
     * before comparing them.
     */
    private String oldPrice;//原价格
    private String newPrice;//新定价

    private String operatorId;//操作人id
    private String operatorName;//操作人姓名
    private double cost;//成本价
    private double quantity;
    private String operationTime;//操作日期

    private String auditorId;//审核人id
    private String auditorName;//审核人姓名
    private String status;//状态
    private String statusName;//状态名称
    private String auditTime;
    private String cityId;
    private String shopId;
    /**
     * A primitive boolean, so it defaults to false when the source gives no value.
     */
    private boolean auditFlag;

    /**
     * The four last-audit fields describe the latest audit entry, kept apart from the auditor and
     * status fields above.
     */
    private String lastAuditorName;
    private String lastAuditStatus;
    private String lastAuditDateTime;
    private String lastAuditRemark;
    private String providerName; /*供货商名称*/
    private List<SlaveShopEstimateCostBean> slaveShopEstimateCostList;
    private CityProductSpecificationSalesVO cityProductSpecificationSalesVO; //城市商品规格销售

}
