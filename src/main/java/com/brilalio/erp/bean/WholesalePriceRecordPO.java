/*
 * Int id and status of a price record, sent as the update body.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** Body of updateWholesalePriceRecord. */
@Data
public class WholesalePriceRecordPO {
    private int id;
    private int status;
}
