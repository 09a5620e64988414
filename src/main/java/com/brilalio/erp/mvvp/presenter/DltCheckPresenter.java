/*
 * Presenter bound to the DLT check activity that adds nothing to BasePresenter.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.DltCheckActivity;
import com.brilalio.erp.base.BasePresenter;

public class DltCheckPresenter extends BasePresenter<DltCheckActivity> {
}
