/*
 * Holds one share text string, with accessors generated by Lombok @Data.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

@Data
public class ShareExternalPlanBean {

    private String shareText;
}
