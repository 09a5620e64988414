/*
 * Null-safe string helpers. Unlike BaseUtil.isEmpty, isNullOrEmpty counts only null and blank text
 * as empty, not the text "null".
 */
package com.brilalio.erp.utils;

/** Null-safe string helpers for display. */
public class StringUtils {
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** "" in place of null. */
    public static String trimNull(String s) {
        // Other values come back unchanged, whitespace included.
        return s == null ? "" : s;
    }

    /** "无" in place of an empty value. */
    public static String trimNullWu(String s) {
        return isNullOrEmpty(s) ? "无" : s;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
