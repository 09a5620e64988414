/*
 * Keeps a clear icon in the end compound-drawable slot, adding and removing it as focus and text
 * change, and treats an up touch inside that slot as a clear. The hasFocus field lets the text
 * watcher follow the focus state that onFocusChanged records. Other compound drawables are kept as
 * they are.
 */
package com.brilalio.erp.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brilalio.erp.R;

/** Text field with a clear icon at its right end, shown while it has focus and text; a tap on the icon empties it. */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable from the layout takes precedence; the bundled icon is only the default.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) clearDrawable = ContextCompat.getDrawable(context, R.drawable.clearfill);
        if (clearDrawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            // Relative compound drawables need their bounds set by hand; for example, text size 40
            // px gives a 48 px square.
            clearDrawable.setBounds(0, 0, size, size);
        }
        // The icon stays hidden until the field has both focus and text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without focus the icon stays as last set, and onFocusChanged has already hidden
                // it.
                if (hasFocus) setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int x = (int) event.getX();
            // The slot spans from the total right padding, which includes the drawable, to the
            // plain padding. For example, width 600, padding 20 and a 48 px icon give x between
            // 532 and 580.
            if (x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight()) {
                // Clearing fires the watcher with empty text, which hides the icon; returning true
                // keeps the tap from reaching EditText's own handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
