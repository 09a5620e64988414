/*
 * A tile with a parent id, an image URL and the group it belongs to; Lombok generates the
 * accessors. selected is a mutable flag for the tile's chosen state.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** A category, brand or cuisine tile shown under a group heading. */
@Data
public class Goods implements Serializable {
    private String id;
    private String fatherId;
    private String name;
    private String previewImageURL;
    private int groupId;
    private String groupName;
    private boolean selected;
}
