/*
 * Holds a business type and value plus page and function names, which the all-args constructor
 * takes in that order.
 */
package com.brilalio.erp.bean.requestbean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PrivatePhoneQueryRequestVO {

    private String businessType;
    private String businessValue;
    private String pageName;
    private String functionName;
}
