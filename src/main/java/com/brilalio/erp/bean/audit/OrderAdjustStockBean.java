/*
 * Holds one stock adjustment line for an order audit: product, specification, adjustment type and
 * quantity, all kept as strings.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds the accessors, equals, hashCode and toString from all four fields, and num is
 * text, so callers must parse it.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class OrderAdjustStockBean implements Serializable {

    /**
     * 商品名称
     */
    private String productName ;
    /**
     * 规格
     */
    private String specificationName;
    /**
     * 类型
     */
    private String type;

    /**
     * 要调整的库存
     */
    private String num;

}
