/*
 * Model for the purchase pay apply contract; it declares no members and sends no requests.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.mvvp.contract.datacenter.PurchasePayApplyContract;

public class PurchasePayApplyModel implements PurchasePayApplyContract.Model {

}
