/*
 * Static checks used across the app; isEmpty is the shared emptiness rule that the phone check,
 * the number trimming and other utility classes build on.
 */
package com.brilalio.erp.utils;

import android.app.Activity;

import java.util.Collection;
import java.util.regex.Pattern;

/** Small checks shared by the whole app: empty strings/lists, phone numbers, number display. */
public class BaseUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True when any value is empty: null, "", blanks or the text "null" (or no value at all). */
    public static boolean isEmpty(String... strs) {
        // A call with no arguments counts as empty, so isNotEmpty() with no arguments is false.
        if (strs == null || strs.length == 0) return true;
        for (String s : strs) {
            if (s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim())) return true;
        }
        return false;
    }

    /** True when every value is non-empty. */
    public static boolean isNotEmpty(String... strs) {
        return !isEmpty(strs);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Mainland mobile number: 11 digits starting 13-19. */
    public static boolean isMobileNumber(String mobile) {
        return !isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /** Drops trailing zeros of a decimal: "11.00" gives "11", "2.50" gives "2.5"; empty gives "0". */
    public static String trimZeroNum(String num) {
        if (isEmpty(num)) return "0";
        num = num.trim();
        // Only text with a dot after its first character is trimmed, so "100" keeps its zeros.
        // Exponent forms are skipped because "1.0E10" would otherwise lose the exponent's zero and
        // become "1.0E1".
        if (num.indexOf('.') > 0 && !num.contains("E") && !num.contains("e")) {
            num = num.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return num;
    }

    public static boolean activityIsFinishing(Activity activity) {
        // A null activity counts as finishing, so callers need no separate null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
