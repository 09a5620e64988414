package com.brilalio.zdkworklib.listener;

import android.view.View;

/** Click listener that ignores repeat clicks within one second of the last one it passed on. */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long last;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - last >= MIN_INTERVAL) {
            last = now;
            onMultiClick(v);
        }
    }
}
