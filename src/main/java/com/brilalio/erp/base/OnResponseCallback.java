/*
 * Carries a reply, or a failure with its network flag, from model to presenter, in the same shape
 * as BaseObserver's callbacks.
 */
package com.brilalio.erp.base;

/**
 * Hands a model's reply back to its presenter.
 */
public interface OnResponseCallback<T> {
    void onSuccess(ResponseEntity<T> response) throws Exception;

    void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
