// Stand-in replacement for Android-PickerView's OnOptionsSelectListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes of the picked item in each column (0 for a column not shown); v is the view given to show(View), or null. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
