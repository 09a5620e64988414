/*
 * Presenter bound to GoodsActivity that adds no behaviour of its own.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.GoodsActivity;
import com.brilalio.erp.base.BasePresenter;

public class GoodsPresenter extends BasePresenter<GoodsActivity> {


}
