/*
 * Serializable holder for a credit result, written with hand-made accessors instead of Lombok, so
 * it has no equals, hashCode or toString of its own and two beans compare by identity. It nests a
 * credit-record bean. No serialVersionUID is declared, so Java computes one from the class shape,
 * and any field change makes older serialized forms unreadable.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

public class UserCreditResultBean implements Serializable {

    /**
     * The nested type must stay Serializable; otherwise serializing this bean throws
     * NotSerializableException whenever this field is non-null.
     */
    private UserLklCreditBean userLklCredit;
    private String creditResult;
    /**
     * Held as a String while the nested creditLimit is an int, so callers must convert between the
     * two.
     */
    private String availableLimit;

    public UserLklCreditBean getUserLklCredit() {
        return userLklCredit;
    }

    public void setUserLklCredit(UserLklCreditBean userLklCredit) {
        this.userLklCredit = userLklCredit;
    }

    public String getCreditResult() {
        return creditResult;
    }

    public void setCreditResult(String creditResult) {
        this.creditResult = creditResult;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing bean and can be built and
     * serialized alone.
     */
    public static class UserLklCreditBean implements Serializable {

        private int id;
        private int userId;
        /**
         * A long here while the other ids are int, so it can hold values above 2147483647.
         */
        private long lklUserId;
        private int creditLimit;
        private String vaildDate;
        private String status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public long getLklUserId() {
            return lklUserId;
        }

        public void setLklUserId(long lklUserId) {
            this.lklUserId = lklUserId;
        }

        public int getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(int creditLimit) {
            this.creditLimit = creditLimit;
        }

        public String getVaildDate() {
            return vaildDate;
        }

        public void setVaildDate(String vaildDate) {
            this.vaildDate = vaildDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
