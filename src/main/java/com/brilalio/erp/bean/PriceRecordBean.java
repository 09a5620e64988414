/*
 * Wraps a list of per-specification price changes, each item pairing an old and a new price held
 * as strings; @Data gives both classes accessors and equality.
 */
package com.brilalio.erp.bean;

import java.util.List;

import lombok.Data;

/** Body of addWholesalePriceRecord: the new sales prices of specifications. */
@Data
public class PriceRecordBean {
    private List<PriceRecordItemBean> productList;

    /** The price change of one specification. */
    @Data
    public static class PriceRecordItemBean {
        private String productSpecificationId;
        private String oldPrice;
        private String newPrice;
    }
}
