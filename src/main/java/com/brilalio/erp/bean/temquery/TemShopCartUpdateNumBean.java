/*
 * Holds a specification id and its new quantity, both as text, for a cart update.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
 * 临时购物车商品修改数量
 */
@Data
public class TemShopCartUpdateNumBean implements Serializable {

    private String specificationId;

    //商品数量
    private String num;


}
