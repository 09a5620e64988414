/*
 * An input filter that rebuilds the text the edit would produce and rejects the whole edit when
 * that text breaks the decimal rule.
 */
package com.brilalio.erp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Number input that allows at most the given count of digits after the decimal point. */
public class LengthFilter implements InputFilter {
    private final int decimals;

    public LengthFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // For example, with decimals 2, "1.23" plus "4" gives "1.234", three digits after the dot,
        // so "" rejects it. A second dot is rejected too, and null keeps the edit.
        if (dot >= 0 && (result.length() - dot - 1 > decimals || result.indexOf('.', dot + 1) >= 0)) return "";
        return null;
    }
}
