/*
 * Carries one pending change to a specification: a key saying which attribute changes, its new
 * value as text, an optional second value and an effective time. againSetUpSpecificationInfo
 * applies the change by matching the key against the constants below and parsing the strings into
 * the matching SpecificationBean setters.
 */
package com.brilalio.erp.bean.datacenter;

import com.brilalio.erp.bean.SpecificationBean;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class SpecificationOperationTypeBean {

    /**
     * Keys are compared with equals against key, so a key matching no branch in
     * againSetUpSpecificationInfo leaves the specification unchanged.
     */
    public static final String LOCK_QUANTITY_KEY = "lock_quantity_key";
    public static final String SPECIAL_PRICE_KEY = "special_price_key";
    public static final String KEY_ACCOUNT_PRICE_KEY = "key_account_price_key";
    public static final String CONDITIONING_PRODUCTS_PRICE_KEY = "conditioning_products_price_key";
    public static final String BUFFER_QUANTITY_KEY = "buffer_quantity_key";


    public static final String SUPPLY_PRICE_KEY = "supply_price_key";
    public static final String SORT_NO_KEY = "sort_no_key";
    public static final String SALES_PRICE_KEY = "sales_price_key";
    public static final String THRESHOLD_VALUE_KEY = "threshold_value_key";
    public static final String WHOLESALE_PRICE_KEY = "wholesale_price_key";

    private String key;
    private String value;
    /**
     * Read only for the wholesale price and special price keys.
     */
    private String value2;
    private String specificationId;
    /**
     * No constructor sets this, so it stays 0 unless set through its setter; it is copied only for
     * SPECIAL_PRICE_KEY.
     */
    private long effectiveTime;

    public SpecificationOperationTypeBean(String key, String value, String specificationId) {
        this.key = key;
        this.value = value;
        this.specificationId = specificationId;
    }

    public SpecificationOperationTypeBean(String key, String value, String value2, String specificationId) {
        this.key = key;
        this.value = value;
        this.value2 = value2;
        this.specificationId = specificationId;
    }

    /**
     * Writes into the given SpecificationBean and returns that same object. A null or non-numeric
     * value throws when parsed. For example, with WHOLESALE_PRICE_KEY, value "12.5" and value2
     * "10", the wholesale price becomes 12.5 and the minimum purchase becomes 10.0.
     */
    public SpecificationBean againSetUpSpecificationInfo(SpecificationBean selectSpecification){
        if(BUFFER_QUANTITY_KEY.equals(this.key)){
            selectSpecification.setBufferQuantity(Double.parseDouble(this.value));
        } else if(LOCK_QUANTITY_KEY.equals(this.key)){
            // Lock quantity is passed on as a string without parsing.
            selectSpecification.setLockQuantity(this.value);
        } else if(CONDITIONING_PRODUCTS_PRICE_KEY.equals(this.key)){
            selectSpecification.setCondimentSamePurchasePrice(Double.parseDouble(this.value));
        } else if(KEY_ACCOUNT_PRICE_KEY.equals(this.key)){
            selectSpecification.setKeyAccountPrice(Double.parseDouble(this.value));
        } else if(SORT_NO_KEY.equals(this.key)){
            // A null or empty sort number leaves the existing sortNo untouched instead of
            // throwing.
            if(this.value != null && !this.value.isEmpty()){
                selectSpecification.setSortNo(Integer.parseInt(this.value));
            }
        } else if(THRESHOLD_VALUE_KEY.equals(this.key)){
            selectSpecification.setThresholdValue(Double.parseDouble(this.value));
        } else if(SUPPLY_PRICE_KEY.equals(this.key)){
            selectSpecification.setSupplyPrice(Double.parseDouble(this.value));
        } else if(WHOLESALE_PRICE_KEY.equals(this.key)){
            selectSpecification.setWholesalePrice(Double.parseDouble(this.value));
            selectSpecification.setMinimumPurchase(Double.parseDouble(this.value2));
        } else if(SPECIAL_PRICE_KEY.equals(this.key)){
            selectSpecification.setSpecialPrice(Double.parseDouble(this.value));
            // Parsed as an int, so a value such as "3.0" throws NumberFormatException.
            selectSpecification.setPurchaseNumLimit(Integer.parseInt(this.value2));
            selectSpecification.setEffectiveTime(this.effectiveTime);
        }
        return selectSpecification;
    }

}
