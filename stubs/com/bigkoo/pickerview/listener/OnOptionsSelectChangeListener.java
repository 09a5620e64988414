// Stand-in replacement for Android-PickerView's OnOptionsSelectChangeListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
