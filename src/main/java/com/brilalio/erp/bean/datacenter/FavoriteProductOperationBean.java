/*
 * Records a product specification id and whether it is collected. The explicit constructor stops
 * Lombok from adding any other constructor.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 收藏商品操作实体
 */

@Data
public class FavoriteProductOperationBean implements Serializable {

    /**
     * 是否收藏
     */
    private boolean collect;

    /**
     * 商品规格id
     */
    private String productSpecificationId;

    /**
     * The id comes before the flag here, the reverse of the field order.
     */
    public FavoriteProductOperationBean(String productSpecificationId, boolean collect) {
        this.productSpecificationId = productSpecificationId;
        this.collect = collect;
    }
}
