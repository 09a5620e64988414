/*
 * Describes a serializable category that owns a nested list of groups; Lombok @Data gives both
 * levels getters, setters, and equals and hashCode over every field, including the select flags.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CategoriesByGroupBean implements Serializable {
    private String id;

    private String name;

    private String previewImageURL;

    private int sortNo;

    private List<GroupsBean> groups;

    /**
     * Defaults to false; Lombok names its getter isSelect.
     */
    private boolean select;

    @Data
    public static class GroupsBean implements Serializable{
        private String forUpdate;

        private String sortBy;

        private String direction;

        private String id;

        private String name;

        private String previewImageurl;

        /**
         * A String, unlike the category's int sortNo, so string comparison would put "10" before
         * "9".
         */
        private String sortNo;

        private String categoryId;

        private String categoryName;

        private boolean categoryGTZero;

        private boolean select;
    }
}
