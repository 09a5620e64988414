/*
 * The view side of the presenter contract, implemented by all four base screens.
 */
package com.brilalio.erp.base;

/** What every screen shows for its presenter: loading state and short messages. */
public interface IView {
    void showLoading();

    void hideLoading();

    void showToast(String message);
}
