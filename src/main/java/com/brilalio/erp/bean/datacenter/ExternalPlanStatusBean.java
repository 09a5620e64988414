/*
 * Pairs a status string with a status name string through Lombok accessors.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExternalPlanStatusBean implements Serializable {

    private String status;
    private String statusName;
}
