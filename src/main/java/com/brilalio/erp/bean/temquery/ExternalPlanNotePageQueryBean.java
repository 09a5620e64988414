/*
 * Serializable paging and filter criteria, with Lombok-generated getters, setters, equals and
 * toString.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExternalPlanNotePageQueryBean implements Serializable {
    private String createTimeStart;
    private String createTimeEnd;
    private String auditStatusArr;
    private String type;
    /**
     * Page and limit are primitive ints, so unset values read as 0, not null.
     */
    private int page;
    private int limit;
    private String createUserId;
}
