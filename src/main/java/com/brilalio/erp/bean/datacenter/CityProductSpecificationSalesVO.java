package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品销量信息
 *
 */

@Data
public class CityProductSpecificationSalesVO implements Serializable {

    /**
     * 规格id
     */
    private int productSpecificationId;

    /**
     * 近30日销量
     */
    private double recentMonthSalesAmount;

    /**
     * 近3日销量
     */
    private double recentThreeSalesAmount;

    /**
     * 近7日销量
     */
    private double recentSevenSalesAmount;
}
