/*
 * View contract that receives the loaded shopping-cart list, on top of the base IView.
 */
package com.brilalio.erp.mvvp.contract.productcenter;

import com.brilalio.erp.base.IView;
import com.brilalio.erp.bean.ShopCartBean;

import java.util.ArrayList;

public interface SpecificationDetailIView extends IView {

    void getShopCartListSuccess(ArrayList<ShopCartBean> shopCartList);
}
