/*
 * Models a nested response: a code and message wrapping one content object, whose list holds
 * detail records. No class here declares accessors or constructors.
 */
package com.brilalio.erp.bean;

import java.util.List;

public class SalesStatisticsDetailVO {
    private int code;
    private String message;
    private ContentBean content;

    public static class ContentBean {
        private int id;
        private double totalQuantity;
        private double totalAmount;
        private double totalProfit;
        private String type;
        private String createTime;
        private String salesTime;
        private double profit;
        private double quantity;
        private double amount;
        private int shopId;
        /**
         * Each detail row repeats the total fields next to its own quantity, amount and profit, so
         * a row can carry totals too.
         */
        private List<DaySaleDataExcelVO> slaveSalesDetailList;

        public static class DaySaleDataExcelVO {
            private int id;
            private double quantity;
            private double amount;
            private double profit;
            private String typeName;
            /**
             * These shop ids are typed Object, unlike the int shopId on the content, so they can
             * hold any value, including null.
             */
            private Object masterShopId;
            private Object slaveShopId;
            private String createTime;
            private String salesTime;
            private double totalQuantity;
            private double totalAmount;
            private double totalProfit;
        }
    }
}
