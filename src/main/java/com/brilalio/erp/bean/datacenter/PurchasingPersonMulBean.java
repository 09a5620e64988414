/*
 * Pairs a purchaser's user name with a project ID, plus a selection flag and an integer type, with
 * Lombok generating accessors.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class PurchasingPersonMulBean implements Serializable {
    //采购员
    private String userName;
    private String projectId;
    //是否选择
    private boolean isSelected;
    private int type;

    /**
     * Leaves isSelected false and type 0.
     */
    public PurchasingPersonMulBean(String userName, String projectId) {
        this.userName = userName;
        this.projectId = projectId;
    }
}
