/*
 * Pairs a ticket's long id with its new int status; @Data gives the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** Status update of an after-sale ticket. */
@Data
public class TicketPO {
    private long id;
    private int status;
}
