/*
 * Token and domain strings that are returned together, with @Data accessors.
 */
package com.brilalio.erp.bean.audit;

import lombok.Data;

/** An upload token for the image store and the domain of uploaded files. */
@Data
public class UploadTokenBean {
    private String uploadToken;
    private String domain;
}
