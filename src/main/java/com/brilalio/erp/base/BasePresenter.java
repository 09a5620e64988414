/*
 * Holds a weak-lifecycle link from a presenter to its screen: attachView sets it when the screen
 * is created and detachView clears it on teardown.
 */
package com.brilalio.erp.base;

/** Base of the presenters: holds the attached view while its screen lives. */
public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // After this call mView is null, so presenter code that runs later must check it before
        // use.
        mView = null;
    }
}
