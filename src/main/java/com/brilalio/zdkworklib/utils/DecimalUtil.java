/*
 * Every method converts its inputs to BigDecimal through of and formats the result through str, so
 * callers may pass numbers or strings and get back plain decimal text without trailing zeros.
 */
package com.brilalio.zdkworklib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact decimal arithmetic on numbers or numeric strings (null or blank counts as 0); results are plain strings. */
public class DecimalUtil {

    private static BigDecimal of(Object o) {
        if (o == null) return BigDecimal.ZERO;
        if (o instanceof BigDecimal) return (BigDecimal) o;
        String s = o.toString().trim();
        // A string that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String str(BigDecimal d) {
        // Zero is handled apart and gives "0"; otherwise 2.500 becomes 2.5 and 1000 stays 1000
        // rather than 1E+3.
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    public static String add(Object a, Object b) {
        return str(of(a).add(of(b)));
    }

    public static String subtract(Object a, Object b) {
        return str(of(a).subtract(of(b)));
    }

    public static String multiply(Object a, Object b) {
        return str(of(a).multiply(of(b)));
    }

    /** a / b to 10 decimal places, rounded half up. */
    public static String divide(Object a, Object b) {
        // 1/3 gives 0.3333333333; a zero or blank divisor throws ArithmeticException.
        return str(of(a).divide(of(b), 10, RoundingMode.HALF_UP));
    }

    /** -1, 0 or 1 as a is less than, equal to or greater than b. */
    public static int compare(Object a, Object b) {
        return of(a).compareTo(of(b));
    }
}
