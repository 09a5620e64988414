package com.vector.update_app.view;

import android.content.Context;
import android.util.AttributeSet;

/** Horizontal progress bar with the percentage drawn at the reached end. */
public class NumberProgressBar extends com.daimajia.numberprogressbar.NumberProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
