package com.brilalio.zdkworklib.filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter for amounts: digits and one point, at most the given decimal places, not above a maximum. */
public class CashierInputFilter implements InputFilter {

    private final int digits;
    private final double max;

    public CashierInputFilter(int decimalDigits) {
        this(decimalDigits, Integer.MAX_VALUE);
    }

    public CashierInputFilter(int decimalDigits, double maxValue) {
        digits = decimalDigits;
        max = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String in = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + in + dest.subSequence(dend, dest.length());
        if (in.isEmpty()) return null;
        // a leading point becomes "0."
        if (result.equals(".")) return "0.";
        if (!result.matches("[0-9]*\\.?[0-9]*") || (digits <= 0 && result.contains("."))) return "";
        int p = result.indexOf('.');
        if (p >= 0 && result.length() - p - 1 > digits) return "";
        // no leading zeros such as "01"
        if (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') return "";
        try {
            if (Double.parseDouble(result) > max) return "";
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
