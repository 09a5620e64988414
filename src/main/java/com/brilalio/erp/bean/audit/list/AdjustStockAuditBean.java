/*
 * Carries only a creation timestamp, kept as a string, for a stock-adjustment audit entry, with
 * Lombok-generated accessors and equality.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class AdjustStockAuditBean implements Serializable {

    private String createDateTime;

}
