/*
 * Carries one supplier account record for audit screens; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SupplierAccountRelationBean implements Serializable {
    /**
     * Fixed here so that recompiling without changing the fields keeps previously serialized
     * instances readable.
     */
    private static final long serialVersionUID = 2662789122428684406L;
    private Long id;
    private String name;
    private String telephone;
    private String imageUrls;
    private String remark;
    private String status;
    private String userName;
    private String supplierName;
    private Date createTime;
    private String businessLicense;
    private String foodBusinessLicense;
    private String auditSupplierName;

}
