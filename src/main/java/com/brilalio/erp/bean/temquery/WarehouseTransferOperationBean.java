/*
 * Pairs an initialisation type with a warehouse transfer id as a serializable Lombok bean.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
 * 仓库调拨操作参数
 */
@Data
public class WarehouseTransferOperationBean implements Serializable {

    /**
     * 初始化类型
     */
    private int type;

    /**
     * 仓库调拨id
     */
    private Integer id;

    /**
     * The only declared constructor, so both values are given at creation.
     */
    public WarehouseTransferOperationBean(int type, Integer id) {
        this.type = type;
        this.id = id;
    }
}
