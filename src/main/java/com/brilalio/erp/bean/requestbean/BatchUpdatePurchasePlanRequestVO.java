/*
 * Request body holding a purchase plan id, its supplier id and name, and a list of PlanDetailBean
 * rows to update.
 */
package com.brilalio.erp.bean.requestbean;

import com.brilalio.erp.bean.PlanDetailBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BatchUpdatePurchasePlanRequestVO implements Serializable {
    private String id;
    private String supplierId;
    private String supplierName;
    private List<PlanDetailBean> detailList;

}
