/*
 * An empty implementation of AddStockProductContract.Model. It compiles only while that interface
 * declares no abstract methods.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.mvvp.contract.AddStockProductContract;

public class AddStockProductModel implements AddStockProductContract.Model {
}
