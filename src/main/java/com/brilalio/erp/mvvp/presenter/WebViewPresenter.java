/*
 * Binds WebViewActivity to the base presenter and adds no behavior.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.WebViewActivity;
import com.brilalio.erp.base.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewActivity> {

}
