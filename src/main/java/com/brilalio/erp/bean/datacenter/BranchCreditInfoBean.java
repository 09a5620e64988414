/*
 * Holds a tip string and a boolean flag with Lombok-made accessors.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 分支机构信用额度信息
 */

@Data
public class BranchCreditInfoBean implements Serializable {

    private String tip;
    /**
     * For a boolean named isOpenLimit, Lombok generates isOpenLimit() and setOpenLimit().
     */
    private boolean isOpenLimit;
}
