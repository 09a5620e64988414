/*
 * The same three fields as PriceRecordBean.PriceRecordItemBean, but as a standalone class; the
 * prices are strings.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** The sales price change of one specification. */
@Data
public class UpdateSalesPriceParamsBean {
    private String productSpecificationId;
    private String oldPrice;
    private String newPrice;
}
