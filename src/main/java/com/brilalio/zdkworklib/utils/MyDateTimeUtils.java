/*
 * Parses with a new SimpleDateFormat on each call, so no formatter instance is shared between
 * threads.
 */
package com.brilalio.zdkworklib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Date string conversions. */
public class MyDateTimeUtils {

    /** A calendar at the "yyyy-MM-dd" date given (any time part ignored); now if the text cannot be parsed. */
    public static Calendar strToCalendar(String date) {
        Calendar c = Calendar.getInstance();
        try {
            // Parsing stops after the day field, so trailing text is ignored and the time is
            // midnight; null text is caught like a parse error.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException ignored) {
        }
        return c;
    }
}
