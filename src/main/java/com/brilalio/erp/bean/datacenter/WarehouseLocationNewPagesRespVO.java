/*
 * Long id and display name of a location, with @Data accessors.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** A warehouse location. */
@Data
public class WarehouseLocationNewPagesRespVO {
    private long id;
    private String name;
}
