/*
 * A plain LinearLayout that only passes the three standard constructors through so layout files
 * can inflate it. It adds no behaviour of its own.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root layout of the audit forms that hold inputs above the soft keyboard. */
public class KeyboardLinearLayout extends LinearLayout {
    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
