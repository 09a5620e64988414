/*
 * Serializable holder of seven fields; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Version implements Serializable {
    private String version;
    private String downloadUrl;
    private String content;
    private long lastDownLoadId;
    private String isForceUpdate;

    private String newApkHash;
    private String shopId;
}
