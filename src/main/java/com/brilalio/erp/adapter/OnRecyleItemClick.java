/*
 * Callback for a clicked list row, passing its view, item and position.
 */
package com.brilalio.erp.adapter;

import android.view.View;

public interface OnRecyleItemClick<T> {
    void onItemClick(View view, T baseBean, int position);
}
