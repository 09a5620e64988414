/*
 * Presenter bound to ManaGementDetailActivity that declares no behaviour of its own.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.ManaGementDetailActivity;
import com.brilalio.erp.base.BasePresenter;

public class ManaGementDetailPresenter extends BasePresenter<ManaGementDetailActivity> {

}
