/*
 * Mutable data holder with no logic of its own: Lombok generates getters, setters, equals,
 * hashCode and toString from every field, and Serializable lets instances, including the nested
 * page bean, be serialized.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class AssignDeliverymanBean implements Serializable {

    /**
     * Fields typed Object accept any value, so readers must cast to whatever type was stored.
     */
    private Object forUpdate;
    private Object sortBy;
    private Object direction;
    /**
     * Primitive int fields default to 0 rather than null, so an unset id and an explicit 0 compare
     * equal.
     */
    private int id;
    private Object offset;
    private Object limit;
    private Object sortColumnName;
    private Object sortDirection;
    private Object provinceName;
    private Object cityName;
    private Object districtName;
    private int shopId;
    private String shopName;
    private Object deliverymanStatus;
    private String name;
    private String telephone;
    private String loginPass;
    private Object deliverymanId;
    private Object availableStatus;
    private String status;
    private String sex;
    private String age;
    private Object searchString;
    private String deviceTokens;
    private String deviceType;
    private String pushAccount;
    private Object createDateTime;
    private Object orderStatusArray;
    private int isDelete;
    private String loginToken;
    private int totalEvaluationScore;
    private int evaluationCount;
    private Object shopIds;
    /**
     * Generated equals compares this nested bean through its own generated equals, field by field.
     */
    private PageVOBean pageVO;

    @EqualsAndHashCode
    @ToString
    @Data
    public static class PageVOBean implements Serializable {
        /**
         * Wildcard lists expose elements only as Object, and elements cannot be added except null.
         */
        private List<?> records;
        private int total;
        private int size;
        private int current;
        private List<?> orders;
        private boolean optimizeCountSql;
        private boolean hitCount;
        private Object countId;
        private Object maxLimit;
        private boolean searchCount;
        private int pages;
    }
}
