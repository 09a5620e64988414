/*
 * An after-sale ticket with its product lines; Lombok generates the accessors. Both the outer and
 * nested classes are Serializable, so a whole ticket, list included, can be written out together.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** An after-sale ticket with its detail lines. */
@Data
public class AfterSaleBean implements Serializable {
    private long id;
    private String ticketNo;
    private String orderNo;
    private long merchantId;
    private String merchantName;
    private String merchantTelephone;
    private String handleSalesmanName;
    private String handleSalesmanId;
    private String supportStaffSubscribe;
    /**
     * status holds the code and statusName the text shown for it.
     */
    private int status;
    private String statusName;
    private int isHandle;
    private long createTime;
    private long remainTime;
    /**
     * Null when the reply contains no detail lines.
     */
    private List<TicketDetailVOListBean> ticketDetailVOList;

    /** One product line of a ticket. */
    @Data
    public static class TicketDetailVOListBean implements Serializable {
        private long id;
        private String typeOne;
        private String typeTwo;
        private String typeThree;
        private int status;
        private String statusName;
        private String ticketNum;
        private String productName;
        private String specificationName;
        private String imageUrls;
        private String handleResult;
    }
}
