/*
 * Presenter bound to the order-centre fragment. It declares no requests of its own, so everything
 * it does is inherited from BasePresenter.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.fragment.OrderCenterFragment;

public class OrderCenterFragmentPresenter extends BasePresenter<OrderCenterFragment> {
}
