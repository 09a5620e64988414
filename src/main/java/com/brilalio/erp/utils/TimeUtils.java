/*
 * Converts between epoch timestamps and formatted date strings using SimpleDateFormat in the
 * device's default time zone and locale. The two timestampDate1 overloads accept milliseconds or
 * seconds, choosing the unit from the digit count, and return an empty string for 0.
 * stringToTimestamp goes the other way, returning epoch milliseconds, or 0 on empty or unparseable
 * input. Each call builds its own formatter, so no formatter instance is shared between calls or
 * threads.
 */
package com.brilalio.erp.utils;

import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String TIMEFORMAT1 ="yyyy-MM-dd HH:mm:ss";
    /**
     * 将日期格式化成友好的字符串：xxxx-xx-xx
     *
     */
    public static final String TIMEFORMAT2 ="yyyy-MM-dd";


    /**
     * 时间戳转时间1
     */
    public static String timestampDate1(long str_num) {
        // Zero counts as no value and formats to an empty string rather than the epoch.
        if (str_num==0L){
            return "";
        }
        String date;
        SimpleDateFormat sdf = new SimpleDateFormat(TIMEFORMAT1);
        // A 13-digit value is taken as milliseconds; any other length is taken as seconds and
        // scaled by 1000, so 1700000000 (10 digits) becomes 1700000000000 ms.
        if (String.valueOf(str_num).length()==13){
            date = sdf.format(new Date((str_num)));
        }else{
            date= sdf.format(new Date((str_num*1000L)));
        }
        return date;
    }

    /**
     * 时间戳转任意时间格式
     */
    public static String timestampDate1(long str_num,String format) {
        if (str_num==0L){
            return "";
        }
        String date;
        // The pattern comes from the caller; an invalid pattern makes the constructor throw
        // IllegalArgumentException, which is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (String.valueOf(str_num).length()==13){
            date = sdf.format(new Date((str_num)));
        }else{
            date= sdf.format(new Date((str_num*1000L)));
        }
        return date;
    }

    /**
     * 将时间格式字符串转换为时间戳
     */
    public static long stringToTimestamp(String time, String timeFormat){
        try {
            // Empty input and unparseable input both return 0, so callers cannot tell the two
            // apart.
            if (ObjectUtils.isEmpty(time)){
                return 0;
            }
            SimpleDateFormat sdr = new SimpleDateFormat(timeFormat, Locale.getDefault());
            // Parsing uses the default time zone; a string that does not match timeFormat throws
            // ParseException, which the catch turns into 0, and a match gives epoch milliseconds.
            Date date = sdr.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
