/*
 * Carries one transfer quantity and the transferring shop's name, with Lombok accessors.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

/**
 * 城市配调货统计VO
 */
@Data
public class CityProductTransferVO implements Serializable{

    /**
     * An explicit serialVersionUID replaces the default that Java computes from the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 调货数量
     */
    private double transferNumber;

    /**
     * 调货店
     */
    private String masterShopName;

}
