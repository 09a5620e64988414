/*
 * Combines supplier record fields (name, address, tax number, bank details, contact, code) with
 * query inputs (sort field and direction, name and keyword filters, shop ID, update marker) in one
 * serializable object. Lombok's @Data supplies every accessor, equals, hashCode and toString, so
 * all fields count in equality.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierBean implements Serializable {

    /***************************************
     *        查询供应商需要的字段信息   ————》 Start
     ***************************************
     */
    /**
     * 修改-刷新列表-供应商数据使用
     */
    private String forUpdate;
    /**
     * 需要排序的字段名
     */
    private String sortBy;
    /**
     * 排序方向
     */
    private String direction;
    /**
     * 主键id
     */
    private String id;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商地址
     */
    private String address;
    /**
     * 供应商税号
     */
    private String taxNo;
    /**
     * 开户行
     */
    private String bank;
    /**
     * 银行卡号
     */
    private String bankCardNo;
    private String website;
    /**
     * 联系人
     */
    private String linkman;
    /**
     * 供应商电话
     */
    private String phone;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 创建时间
     */
    private String createDateTime;
    /**
     * 类型
     */
    private String type;
    /**
     * 供应商名称最初字段 ————————》取供应商名称包含该字段的列表数据
     */
    private String name;
    /**
     * 供应商名称关键字搜索
     */
    private String keyword;
    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 供应商编号
     */
    private String supplierCode;
    /**
     * supplierId sits alongside id with no link between them kept here, so each is set and read on
     * its own.
     */
    private String supplierId;
    /***************************************
     *        查询供应商需要的字段信息   ————》 End
     ***************************************
     */
}
