/*
 * Pairs a merchant id with a list of category id and sort-number entries; Lombok adds accessors,
 * an all-field constructor and a no-argument constructor.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CategorySortInfoListBean implements Serializable {

    private String merchantId;

    private List<CategorySortInfoBean> categorySortInfoList;

    @Data
    public static class CategorySortInfoBean implements Serializable{
        private String id;

        /**
         * A String, so string comparison orders "10" before "9".
         */
        private String sortNo;
    }
}
