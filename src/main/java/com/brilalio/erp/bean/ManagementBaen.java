/*
 * Holds one record as plain mutable fields: supplier, vehicle and container details, operator and
 * update tracking, a status code and a list of nested line items, each line with product,
 * specification, quantity and price values. Every accessor only reads or writes its field, with no
 * checks or conversion, so whatever a caller stores comes back unchanged. Both classes implement
 * Serializable and neither declares a serialVersionUID, so the JVM derives one from the class
 * shape, and adding, removing or retyping a field makes previously serialized instances fail to
 * read back.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The int and long fields start at 0 and the String and List fields at null, so a record that is
 * built and never filled reports id 0 and status 0, which callers cannot tell apart from a stored
 * zero.
 */
public class ManagementBaen implements Serializable {

        /**
         * Kept as a String while createTime, purchaseTime and lastUpdateTime are long, so
         * comparing arrival with the other times needs parsing first, and this class fixes no
         * format for it.
         */
        private String arrivedTime;
        private String containerNum;
        private long createTime;
        private String driverTelephone;
        private int id;
        /**
         * The name and id of the last updater, like operator and operatorId below, are separate
         * fields that nothing here keeps in step, so setting one leaves the other untouched.
         */
        private String lastUpdateOperator;
        private int lastUpdateOperatorId;
        private long lastUpdateTime;
        private String operator;
        private int operatorId;
        private String plateNum;
        private long purchaseTime;
        private String sealNum;
        /**
         * Price held as text, like unitPriceKg and totalPrice in the line items, so sums need
         * parsing and a malformed value only surfaces in whatever code parses it.
         */
        private String shippingPrice;
        private int shopId;
        /**
         * A plain int with no range enforced here, so any value passed to setStatus is stored.
         */
        private int status;
        private int supplierId;
        private String supplierName;
        private String supplierRemark;
        private String paymentMethod;

        /**
         * Null until setProductSnapchatVOS is called, so code that walks the lines must check for
         * null rather than expect an empty list.
         */
        private List<ProductSnapchatVOSBean> productSnapchatVOS;

        public String getPaymentMethod() {
                return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
        }

        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        public long getCreateTime() {
                return createTime;
        }

        public void setCreateTime(long createTime) {
                this.createTime = createTime;
        }

        public long getPurchaseTime() {
                return purchaseTime;
        }

        public void setPurchaseTime(long purchaseTime) {
                this.purchaseTime = purchaseTime;
        }

        public int getSupplierId() {
                return supplierId;
        }

        public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
        }

        public String getSupplierName() {
                return supplierName;
        }

        public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
        }

        public String getSupplierRemark() {
                return supplierRemark;
        }

        public void setSupplierRemark(String supplierRemark) {
                this.supplierRemark = supplierRemark;
        }

        public int getStatus() {
                return status;
        }

        public void setStatus(int status) {
                this.status = status;
        }

        public String getShippingPrice() {
                return shippingPrice;
        }

        public void setShippingPrice(String shippingPrice) {
                this.shippingPrice = shippingPrice;
        }

        public String getPlateNum() {
                return plateNum;
        }

        public void setPlateNum(String plateNum) {
                this.plateNum = plateNum;
        }

        public String getContainerNum() {
                return containerNum;
        }

        public void setContainerNum(String containerNum) {
                this.containerNum = containerNum;
        }

        public String getSealNum() {
                return sealNum;
        }

        public void setSealNum(String sealNum) {
                this.sealNum = sealNum;
        }

        public String getDriverTelephone() {
                return driverTelephone;
        }

        public void setDriverTelephone(String driverTelephone) {
                this.driverTelephone = driverTelephone;
        }

        public String getArrivedTime() {
                return arrivedTime;
        }

        public void setArrivedTime(String arrivedTime) {
                this.arrivedTime = arrivedTime;
        }

        public int getOperatorId() {
                return operatorId;
        }

        public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
        }

        public int getLastUpdateOperatorId() {
                return lastUpdateOperatorId;
        }

        public void setLastUpdateOperatorId(int lastUpdateOperatorId) {
                this.lastUpdateOperatorId = lastUpdateOperatorId;
        }

        public String getOperator() {
                return operator;
        }

        public void setOperator(String operator) {
                this.operator = operator;
        }

        public String getLastUpdateOperator() {
                return lastUpdateOperator;
        }

        public void setLastUpdateOperator(String lastUpdateOperator) {
                this.lastUpdateOperator = lastUpdateOperator;
        }

        public long getLastUpdateTime() {
                return lastUpdateTime;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
        }

        public int getShopId() {
                return shopId;
        }

        public void setShopId(int shopId) {
                this.shopId = shopId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this record's lines.
         */
        public List<ProductSnapchatVOSBean> getProductSnapchatVOS() {
                return productSnapchatVOS;
        }

        /**
         * Keeps the caller's list reference as is, so later edits the caller makes to that list
         * show up here too, and passing null clears the lines.
         */
        public void setProductSnapchatVOS(List<ProductSnapchatVOSBean> productSnapchatVOS) {
                this.productSnapchatVOS = productSnapchatVOS;
        }

        /**
         * Static nested class, so a line instance holds no reference to an enclosing
         * ManagementBaen and can be created or serialized on its own.
         */
        public static class ProductSnapchatVOSBean implements Serializable {
               private int id;
               /**
                * A second int identifier alongside id; nothing in this class ties it to the
                * enclosing record's id, so any matching is left to the code that fills it.
                */
               private int purchaseInTransitId;
               private String productName;
               private int productBasicSpecificationId;
               private int productBasicInfoId;
               private String specificationName;
               /**
                * A double, so fractional amounts such as 2.5 fit, but binary floating point means
                * adding 0.1 and 0.2 gives 0.30000000000000004 when lines are summed.
                */
               private double quantity;
               /**
                * Text, while unitPricePiece below is a double, so the two prices cannot be
                * compared or combined without parsing this one first.
                */
               private String unitPriceKg;
               private double unitPricePiece;
               private String totalPrice;
               private String remark;

                public int getId() {
                        return id;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public int getPurchaseInTransitId() {
                        return purchaseInTransitId;
                }

                public void setPurchaseInTransitId(int purchaseInTransitId) {
                        this.purchaseInTransitId = purchaseInTransitId;
                }

                public String getProductName() {
                        return productName;
                }

                public void setProductName(String productName) {
                        this.productName = productName;
                }

                public int getProductBasicSpecificationId() {
                        return productBasicSpecificationId;
                }

                public void setProductBasicSpecificationId(int productBasicSpecificationId) {
                        this.productBasicSpecificationId = productBasicSpecificationId;
                }

                public int getProductBasicInfoId() {
                        return productBasicInfoId;
                }

                public void setProductBasicInfoId(int productBasicInfoId) {
                        this.productBasicInfoId = productBasicInfoId;
                }

                public String getSpecificationName() {
                        return specificationName;
                }

                public void setSpecificationName(String specificationName) {
                        this.specificationName = specificationName;
                }

                public double getQuantity() {
                        return quantity;
                }

                public void setQuantity(double quantity) {
                        this.quantity = quantity;
                }

                public String getUnitPriceKg() {
                        return unitPriceKg;
                }

                public void setUnitPriceKg(String unitPriceKg) {
                        this.unitPriceKg = unitPriceKg;
                }

                public double getUnitPricePiece() {
                        return unitPricePiece;
                }

                public void setUnitPricePiece(double unitPricePiece) {
                        this.unitPricePiece = unitPricePiece;
                }

                public Object getTotalPrice() {
                        return totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                        this.totalPrice = totalPrice;
                }

                public String getRemark() {
                        return remark;
                }

                public void setRemark(String remark) {
                        this.remark = remark;
                }
        }
}
