/*
 * Converts between Date values and text with SimpleDateFormat, using a fixed Chinese locale so
 * output does not depend on the device language. format chains toDate and toString, and
 * stampToDate and the current-time methods build on toString. Empty or unparsable input never
 * throws; it becomes "", null or the original text, as each method states.
 */
package com.brilalio.erp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date text helpers: formatting, parsing, day offsets and day gaps. */
public class DateTimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String toString(Date date, String pattern) {
        // A new formatter per call, because one SimpleDateFormat must not be shared between
        // threads; a null date gives "" rather than an exception.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Null when text is empty or does not match pattern. */
    public static Date toDate(String text, String pattern) {
        if (BaseUtil.isEmpty(text)) return null;
        try {
            // parse reads from the start of the text and can succeed without using all of it.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Re-writes text from one pattern to another, e.g. "20240102030405" to "2024-01-02 03:04:05"; unparsable text comes back as is, empty as "". */
    public static String format(String text, String fromPattern, String toPattern) {
        if (BaseUtil.isEmpty(text)) return "";
        Date date = toDate(text, fromPattern);
        return date == null ? text : toString(date, toPattern);
    }

    /** Millisecond time stamp to "yyyy-MM-dd HH:mm:ss"; empty or non-numeric gives "". */
    public static String stampToDate(String stamp) {
        if (BaseUtil.isEmpty(stamp)) return "";
        try {
            return toString(new Date(Long.parseLong(stamp.trim())), DEFAULT_PATTERN);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String getCurrentDateTime() {
        return getCurrentDateTime(DEFAULT_PATTERN);
    }

    public static String getCurrentDateTime(String pattern) {
        return toString(new Date(), pattern);
    }

    /** Today plus ("add") or minus ("sub") the given days, in pattern. */
    public static String getDateTimeByCustomDays(long days, String addOrSub, String pattern) {
        // For example 7 days gives 604,800,000 ms; any addOrSub other than "sub", null included,
        // adds.
        long offset = days * 24L * 60 * 60 * 1000;
        return toString(new Date(System.currentTimeMillis() + ("sub".equals(addOrSub) ? -offset : offset)), pattern);
    }

    /** Whole days between the two dates, whichever is later; 0 when either is null. */
    public static long getBetweenDays(Date d1, Date d2) {
        if (d1 == null || d2 == null) return 0;
        // Integer division drops partial days, so two dates 36 hours apart give 1.
        return Math.abs(d1.getTime() - d2.getTime()) / (24L * 60 * 60 * 1000);
    }

    public static String monthAddNum(Date date, int months, String pattern) {
        Calendar c = Calendar.getInstance();
        // date must not be null. Calendar clamps the day of month, so adding one month to the 31st
        // lands on the last day of a shorter month.
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        return toString(c.getTime(), pattern);
    }
}
