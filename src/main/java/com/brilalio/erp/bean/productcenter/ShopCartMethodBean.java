/*
 * Holds a name paired with a method string as a serializable value.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopCartMethodBean implements Serializable{

    private String name;

    private String method;

    public ShopCartMethodBean() {

    }

    public ShopCartMethodBean(String name, String method) {
        this.name = name;
        this.method = method;
    }
}
