/*
 * A root category holding its groups and a select flag for its chosen state; Lombok generates the
 * accessors.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/** A root category with its groups of sub-categories. */
@Data
public class GoodsList implements Serializable {
    private String id;
    private String name;
    private ArrayList<GoodGroups> groups;
    private boolean select;
}
