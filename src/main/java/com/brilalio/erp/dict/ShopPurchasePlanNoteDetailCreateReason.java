/*
 * String codes for why a detail line of a shop purchase plan note was recorded: initial, created,
 * updated or deleted.
 */
package com.brilalio.erp.dict;

public class ShopPurchasePlanNoteDetailCreateReason {

    /**
     * 初始化
     */
    public static final String INIT = "0";

    /**
     * 新建
     */
    public static final String CREATE = "1";

    /**
     * 修改
     */
    public static final String UPDATE = "2";

    /**
     * 删除
     */
    public static final String DELETE = "3";

}
