/*
 * Adapts an RxJava Observer of ResponseEntity replies to two callbacks: onSuccess for every reply
 * and onFailure for stream errors. Any exception thrown by either callback is caught and logged,
 * so subscriber code never takes down the stream.
 */
package com.brilalio.erp.base;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each reply to onSuccess, whatever its code: the callers read the code themselves. An
 * error goes to onFailure, flagged as a network error when the request never got a reply.
 */
public abstract class BaseObserver<T> implements Observer<ResponseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseEntity<T> response) {
        // An exception thrown by onSuccess is logged here, so it never reaches onError or
        // onFailure.
        try {
            onSuccess(response);
        } catch (Exception e) {
            APPLogger.e("BaseObserver", e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Only IOException and its subclasses, such as timeouts and failed connections, set
            // isNetWorkError to true; every other error passes false.
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            APPLogger.e("BaseObserver", ex.toString());
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(ResponseEntity<T> response) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
