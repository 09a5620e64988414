/*
 * Holds a merchant's name, id and telephone, with Lombok-generated accessors.
 */
package com.brilalio.erp.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class MerchantSimpleBean implements Serializable {

    private String merchantName;

    private String id;

    private String telephone;

}
