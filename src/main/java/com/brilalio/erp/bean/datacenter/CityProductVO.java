/*
 * Groups a product's ids, name and shop id with its list of specification records.
 */
package com.brilalio.erp.bean.datacenter;

import com.brilalio.erp.litepal.bean.CityProductSpecification;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @description: 门店商品自定义实体
 */

@Data
@Accessors(chain = true)
public class CityProductVO implements Serializable {

    private Integer productId;
    private Integer productBasicInfoId;
    private String productName;
    private Integer shopId;
    private List<CityProductSpecification> specificationList;
}
