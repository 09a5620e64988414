/*
 * Serializable id and name pair for a provider, with Lombok accessors.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProviderVO implements Serializable {
    private String id;
    private String name;
}
