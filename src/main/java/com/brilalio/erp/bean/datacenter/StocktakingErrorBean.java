/*
 * Pairs a record id with its error message; Lombok @Data adds accessors, equals and hashCode.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @DESC 错误信息类
 */
@Data
public class StocktakingErrorBean implements Serializable {
    private String id;
    private String errorMsg;

    /**
     * The only constructor, so both values are given together at creation.
     */
    public StocktakingErrorBean(String id, String errorMsg) {
        this.id = id;
        this.errorMsg = errorMsg;
    }
}
