/*
 * Holds one purchase detail row with hand-written getters and setters, not Serializable and
 * without Lombok. It carries two boolean flags read through isSelect and isPrintableFlag.
 */
package com.brilalio.erp.bean.datacenter;

public class CodeInStockDetailBean {
    /**
     * The purchase id is an int, while the detail id below is a String, so the two ids are not
     * stored the same way.
     */
    private int purchaseId;
    private String purchaseDetailId;
    private String productName;
    private String specificationName;
    private String specificationUnit;
    /**
     * A double, so the purchased amount may hold fractional values.
     */
    private double purchaseNum;
    /**
     * Neither flag is initialised here, so both start false until their setters are called.
     */
    private boolean select;
    private boolean printableFlag;

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseDetailId() {
        return purchaseDetailId;
    }

    public void setPurchaseDetailId(String purchaseDetailId) {
        this.purchaseDetailId = purchaseDetailId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public String getSpecificationUnit() {
        return specificationUnit;
    }

    public void setSpecificationUnit(String specificationUnit) {
        this.specificationUnit = specificationUnit;
    }

    public double getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(double purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Boolean getters use the is prefix, not get.
     */
    public boolean isPrintableFlag() {
        return printableFlag;
    }

    public void setPrintableFlag(boolean printableFlag) {
        this.printableFlag = printableFlag;
    }
}
