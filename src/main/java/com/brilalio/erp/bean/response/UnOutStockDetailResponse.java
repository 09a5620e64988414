/*
 * Response carrying five pending-quantity counts as primitive doubles, so any count never set
 * reads as 0.0; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnOutStockDetailResponse implements Serializable {


    /**
     * 待提交的数量
     */
    private double waitingSubmit;

    /**
     * 待分配的数量
     */
    private double waitingAssign;

    /**
     * 待打印的数量
     */
    private double waitingPrint;


    /**
     * 退货待提交的数量
     */
    private double refundNum;


    /**
     * 盘点待提交的数量
     */
    private double inventoryNum;


}
