/*
 * Carries an id, name, type, owner id, marker, a check flag and an untyped permission list, with
 * accessors generated by Lombok.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoelBean implements Serializable {
    private String id;
    private String name;
    private String type;
    private String userId;
    private String marker;
    /**
     * A primitive boolean defaults to false and gets isCheck/setCheck from Lombok, not getCheck.
     */
    private boolean check;
    private String applicationScope;
    /**
     * The wildcard type accepts a list of any element type, but elements read back only as Object.
     */
    private List<?> permissions;
}
