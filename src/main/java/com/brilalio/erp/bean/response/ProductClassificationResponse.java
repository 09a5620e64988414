/*
 * Long id and classificationName of one classification.
 */
package com.brilalio.erp.bean.response;

import lombok.Data;

/** A product classification. */
@Data
public class ProductClassificationResponse {
    private long id;
    private String classificationName;
}
