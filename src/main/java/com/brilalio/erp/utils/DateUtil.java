/*
 * Static helpers that turn dates, epoch-millisecond values and date strings into one another,
 * format durations and relative "ago" labels, and work out calendar boundaries for a day, week,
 * month, quarter or year. Most methods either call a shared SimpleDateFormat field or build a
 * local one, then parse or format. A few methods share static state. The dateDiffDay,
 * dateDiffHour, dateDiffMinuter and dateDiffSecond family measure against the static currentTime,
 * which callers must set first. initMonthDay relies on getDayOfWeek writing current_week just
 * before each entry is added. The picker lists month_day_weeks, hours and minutes stay empty until
 * their init methods run.
 */
package com.brilalio.erp.utils;

import com.brilalio.erp.base.APPLogger;
import com.brilalio.zdkworklib.utils.VerifyPhoneUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 类描述：
 * <pre>
 * 时间相关处理
 * <p/>
 *
 */

public class DateUtil {

    /**
     * Reference instant in epoch milliseconds for dateDiffDay, dateDiffHour, dateDiffMinuter and
     * dateDiffSecond. Nothing in this class assigns it, so at its default of 0 those differences
     * are measured from the epoch.
     */
    public static long currentTime = 0;

    /**
     * Filled by initMonthDay with one "yyyy-MM-dd  weekday" entry per day of the current year. It
     * is cleared on each call, so calling again does not add duplicates.
     */
    public static ArrayList<String> month_day_weeks = new ArrayList<String>();
    /**
     * Filled by initHours with the two-digit strings "00" to "23".
     */
    public static ArrayList<String> hours = new ArrayList<String>();
    /**
     * Filled by initMinutes with the two entries "0" and "30".
     */
    public static ArrayList<String> minutes = new ArrayList<String>();
    /**
     * Index 0 is Sunday, so Calendar.DAY_OF_WEEK minus 1 (Sunday=1 ... Saturday=7) picks the
     * matching name.
     */
    static final String[] weekNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    static SimpleDateFormat weekformat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Output slot of getDayOfWeek; initMonthDay reads it right after each call.
     */
    public static String current_week = "";

    /**
     * Pads to at least two digits, so 7 becomes "07" and 12 stays "12".
     */
    public static DecimalFormat d = new DecimalFormat("00");

    /**
     * Compact timestamp with no separators, used by getLogDate.
     */
    public static SimpleDateFormat Log_sdfs = new SimpleDateFormat("yyyyMMddHHmmss");
    //-------------------------------
    public static SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * yyyy-MM-dd HH:mm
     */
    public static SimpleDateFormat sdfm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Same fields as sdfm, but with slashes in the date part.
     */
    public static SimpleDateFormat sdfm1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * Month, day and time with no year.
     */
    public static SimpleDateFormat sdfmh = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat mh = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Chinese year/month/day followed by HH:mm.
     */
    public static SimpleDateFormat nyrsf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat nyr = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat nyr1 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Year and month only. Parsing a string with it gives the first day of that month at midnight,
     * which getDateByTimeString, converDateByYM and getNyrDate rely on.
     */
    public static SimpleDateFormat nyr2 = new SimpleDateFormat("yyyy/MM");

    /**
     * Used by getAvailablTime, which splits its output on the single space between the date part
     * and the time part.
     */
    public static SimpleDateFormat avail_time = new SimpleDateFormat("MM月dd日 HH:mm");
    public static SimpleDateFormat yr = new SimpleDateFormat("MM/dd");
    public static SimpleDateFormat md = new SimpleDateFormat("MM月dd日");


    /**
     * Chinese year and month, used by the month-shifting helpers.
     */
    public static SimpleDateFormat ym = new SimpleDateFormat("yyyy年MM月");


    /**
     * Used by getNotifyDate for times not on the current day.
     */
    public static SimpleDateFormat ymdhm = new SimpleDateFormat("MM/dd HH:mm");
    public static SimpleDateFormat mdhms = new SimpleDateFormat("MM/dd HH:mm:ss");
    /**
     * These unit sizes drive every duration split below: chained % and / peel off days, then
     * hours, minutes and seconds.
     */
    public static long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
    public static long nh = 1000 * 60 * 60;//一小时的毫秒数
    public static long nm = 1000 * 60;//一分钟的毫秒数
    public static long ns = 1000;//一秒钟的毫秒数
    /**
     * Separate HH:mm formatter used only by leftRemindTime.
     */
    static SimpleDateFormat hourMinuterSDF = new SimpleDateFormat("HH:mm");

    /**
     * 获取当前年份
     *
     * @return
     */
    public static String getCurrentYear() {
        // Reads the clock each call, so two calls near midnight on New Year's Eve can see
        // different years.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(date);
        return year;
    }

    /**
     * 获取当前月份
     *
     * @return
     */
    public static int getCurrentMonth() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String month = sdf.format(date);
        // "MM" yields a zero-padded value such as "03", which Integer.valueOf turns into 3, so the
        // result runs from 1 to 12.
        return Integer.valueOf(month);
    }

    /**
     * 获取当前日
     *
     * @return
     */
    public static int getCurrentDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String day = sdf.format(date);
        // Zero-padded "dd" is parsed to an int from 1 to 31.
        return Integer.valueOf(day);
    }

    /**
     * 截取日期字符串中的年份
     *
     * @return
     */
    public static String getYear(String date) {
        // Expects the string to start with a four-digit year, as in "yyyy-MM-dd". A non-empty
        // string shorter than 4 characters makes substring throw.
        if (!BaseUtil.isEmpty(date)) {
            return date.substring(0, 4);
        }
        return "";
    }

    /**
     * 截取日期字符串中的月份
     *
     * @return
     */
    public static String getMonth(String date) {
        if (!BaseUtil.isEmpty(date)) {
            // Characters 5 and 6 of "yyyy-MM-dd" are the month digits. Shorter non-empty input
            // throws StringIndexOutOfBoundsException.
            return date.substring(5, 7);
        }
        return "";
    }

    public static String getDay(String date) {
        if (!BaseUtil.isEmpty(date)) {
            // Returns everything from index 8 on, so for "yyyy-MM-dd HH:mm:ss" it yields "dd
            // HH:mm:ss", not just the day.
            return date.substring(8);
        }
        return "";
    }

    public static String getCurrentDateStr() {
        Date currentDate = new Date();
        // Formats the current instant as "yyyy-MM-dd HH:mm:ss".
        return sdfs.format(currentDate);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Builds a fresh formatter instead of reusing sdfd; the output pattern is the same.
        String nowDate = sdf.format(new Date());
        return nowDate;
    }

    /**
     * 日志文件日期
     *
     * @return
     */
    public static String getLogDate() {
        Date currentDate = new Date();
        // Gives a 14-digit sortable stamp of the current second.
        return Log_sdfs.format(currentDate);
    }

    public static String getStringDate(Date currentTime) {
        // Logs only whether the argument is null; formatting still runs afterwards.
        APPLogger.e("ffc", "getStringDate===" + (currentTime == null));
        // Drops everything below the month, giving "yyyy/MM".
        String dateString = nyr2.format(currentTime);
        return dateString;
    }


    /**
     * 根据日期,判断是否闰年
     *
     * @param year
     * @return
     */
    public static boolean isRunYear(int year) {
        // Gregorian rule: 1996 gives true, 1900 gives false (divisible by 100 but not by 400), and
        // 2000 gives true (divisible by 400).
        boolean isRunYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        return isRunYear;
    }

    /**
     * 根据月份和年份，获取该月天数
     *
     * @param month
     * @return
     */
    public static int getDaysByMonth(int month, int year) {

        // Only negative months are rejected with -1. Month 0 or a month above 12 falls through to
        // the default of 30.
        if (month < 0) {
            return -1;
        }
        int days = 30;
        // February is the only month that needs the year. For example, 2024 gives 29 and 2100
        // gives 28.
        if (month == 2) {
            if (isRunYear(year)) {
                days = 29;
            } else {
                days = 28;
            }
            return days;
        }

        // These seven are the 31-day months; 4, 6, 9 and 11 keep the default of 30.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        }
        return days;

    }


    public static String getTimeHourMinSec(long milliseconds) {
        // Zero or negative input yields an empty string instead of "00:00:00".
        if (milliseconds <= 0) return "";
        // Whole days are discarded first by % nd. For example, 90061000 ms (1 day 1 h 1 min 1 s)
        // gives hours=1, minutes=1 and seconds=1, so "01:01:01".
        long hours = milliseconds % nd / nh;
        long minuters = milliseconds % nd % nh / nm;
        long secondes = milliseconds % nd % nh % nm / ns;
        return (hours < 10 ? "0" : "") + hours + ":" + (minuters < 10 ? "0" : "") + minuters + ":" + (secondes < 10 ? "0" : "") + secondes;
    }

    public static String getUpdateDateStr(Date updateDate) {
        // Same output as getStringDate, "yyyy/MM", without the log line.
        String dateString = nyr2.format(updateDate);
        return dateString;
    }


    public static String getCurrentHour() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(date);
        // Two-digit hour on the 24-hour clock, "00" to "23".
        return hour;
    }


    public static String getCurrentMinute() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        String min = sdf.format(date);
        // Two-digit minute, "00" to "59".
        return min;
    }

    public static String getUpdateHourStr(Date updateDate) {
        SimpleDateFormat hourMinuteSdf = new SimpleDateFormat("HH");
        String timeString = hourMinuteSdf.format(updateDate);
        // Hour of the given date as a two-digit 24-hour string.
        return timeString;
    }


    public static Date getDateByTimeString(String dateString) {
        Date date = null;
        try {
            // "至今" maps to the first day of the current month: formatting to "yyyy/MM" and parsing
            // back drops the day and time.
            if ("至今".equals(dateString)) {
                String datestr = nyr2.format(new Date());
                return nyr2.parse(datestr);
            } else if (dateString.contains("-")) {
                // Hyphens are turned into slashes so both "yyyy-MM" and "yyyy/MM" input parse with
                // nyr2. A null string throws at contains.
                dateString = dateString.replaceAll("-", "/");
            }
            date = nyr2.parse(dateString);
        } catch (ParseException e) {
            // On a parse failure the exception is printed and null is returned.
            e.printStackTrace();
        }
        return date;
    }


    public static Date converDate(String month, String hour, String minute) {
        // Empty or null month returns null before any parsing.
        if (BaseUtil.isEmpty(month)) return null;
        StringBuffer sb = new StringBuffer();
        // "今天" stands for the current date. Any other value must start with a 10-character
        // "yyyy-MM-dd" date, which is cut out.
        if ("今天".equals(month.trim())) {
            sb.append(sdfd.format(new Date()));
        } else {
            sb.append(month.substring(0, 10));
        }

        // Builds "yyyy-MM-dd H:M:00" for sdfs. For example, hour "9" and minute "5" give "
        // 9:5:00", which the default lenient parser still accepts.
        sb.append(" ").append(hour + ":").append(minute).append(":00");
        Date date = null;
        try {
            // On a ParseException the method prints the trace and returns null.
            date = sdfs.parse(sb.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date converDateByYM(String year, String month) {
        // Only month is checked; a null year becomes the text "null" and the parse fails,
        // returning null.
        if (BaseUtil.isEmpty(month)) return null;
        StringBuffer sb = new StringBuffer();
        sb.append(year).append("/").append(month);
        Date dateByTimeString = null;
        try {
            // Parses "year/month" with yyyy/MM, so the result is midnight on the first of that
            // month.
            dateByTimeString = nyr2.parse(sb.toString());
        } catch (ParseException e) {
            APPLogger.e("ffc", "ParseException==" + e.getMessage());
            e.printStackTrace();
        }
        return dateByTimeString;
    }


    public static Date converDate(String month, String day, int flag) {
        if (BaseUtil.isEmpty(month)) return null;
        boolean istrue = false;
        // A slash in month marks a date in the following year. Only the text after the first slash
        // is kept as the month.
        if (month.contains("/")) {
            month = month.substring(month.indexOf("/") + 1, month.length());
            istrue = true;
        }
        StringBuffer sb = new StringBuffer();
        int year = Integer.valueOf(getCurrentYear());

        // The year is the current year, plus 1 when a slash was present.
        sb.append((istrue ? year + 1 : year) + "");
        sb.append("年");
        // No "月" is appended here, so month must already end with it for nyr ("yyyy年MM月dd日") to
        // parse. For example, "03月" with day "15" builds "<year>年03月15日".
        sb.append(month);

        sb.append(day + "日");

        APPLogger.e("ffc", "sb.toString()==" + sb.toString());

        Date date = null;
        try {
            // Returns null when the assembled text does not match nyr. The flag argument is not
            // read anywhere in the method.
            date = nyr.parse(sb.toString());
        } catch (ParseException e) {
            APPLogger.e("ffc", "ParseException==" + e.getMessage());
            e.printStackTrace();
        }
        return date;
    }


    public static Date stringToDate(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Expects "yyyy-MM-dd" and gives midnight of that day, or null if parsing fails.
            // Trailing text after the date is ignored by SimpleDateFormat.parse.
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String converDate(String hour, String minute) {
        StringBuffer sb = new StringBuffer();
        // Plain concatenation with no padding: "9" and "5" give "9:5".
        sb.append(hour + ":").append(minute);
        return sb.toString();
    }

    /**
     * 根据生日获取年龄
     *
     * @param birth
     * @return
     */
    public static int getUserAge(String birth) {
        Date currentTime = new Date();
        SimpleDateFormat nowYear = new SimpleDateFormat("yyyy");
        // Only the first four characters, the year, are used, so the result is the difference in
        // calendar years. Someone whose birthday has not yet come this year is counted one year
        // older.
        String bithYear = birth.substring(0, 4);
        int currAgend = Integer.valueOf(nowYear.format(currentTime));
        int bithYAgend = Integer.valueOf(bithYear);
        int age = currAgend - bithYAgend;
        return age;
    }

    /**
     * 获取片长 单位分钟
     *
     * @param start
     * @return
     */
    public static int getRunTime(String start) {
        String[] runTimes = start.split(":");
        // Splits "H:MM" into hours and minutes. For example, "2:05" gives 2*60 + 5 = 125 minutes.
        // Input without a colon throws ArrayIndexOutOfBoundsException.
        return Integer.valueOf(runTimes[0]) * 60 + Integer.valueOf(runTimes[1]);
    }

    /**
     * 获查询时间
     *
     * @param start
     * @return
     */
    public static long getSearchTime(String start) {
        Date d = null;
        try {
            // start must match "yyyy-MM-dd HH:mm:ss"; the result is epoch milliseconds in the
            // default time zone.
            d = sdfs.parse(start);
            long ltime = d.getTime();
            APPLogger.e("ffc", "data--" + d.toString() + "  " + ltime);
            return ltime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returned only when parsing failed, so 0 also signals an unparsable string.
        return 0;
    }

    /**
     * 获取片长
     *
     * @param minutes
     * @return
     */
    public static String getRunTime(int minutes) {
        StringBuffer sb = new StringBuffer();
        // Inverse of getRunTime(String). For example, 125 gives runtime=2 and runsub=5, so
        // "02:05". Counts of 600 or more minutes give three or more hour digits.
        if (minutes > 0) {
            int runtime = minutes / 60;
            int runsub = minutes % 60;
            sb.append(runtime > 9 ? runtime + "" : "0" + runtime);
            sb.append(":");
            sb.append(runsub < 10 ? "0" + runsub : runsub + "");
        } else if (minutes == 0) {
            // Zero gives "00:00" explicitly; negative input matches neither branch and returns an
            // empty string.
            sb.append("00:00");
        }
        return sb.toString();
    }


    /**
     * t1>t2为ture
     *
     * @param t1
     * @param t2
     * @return
     */
    public static boolean compareTime(String t1, String t2) {
        try {
            // Both strings are parsed as HH:mm on the same base day, so only clock times are
            // compared. Equal times return false, and a parse failure also returns false.
            return mh.parse(t2).getTime() < mh.parse(t1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean compareTimeyy(String t1, String t2) {
        try {
            return sdfd.parse(t2).getTime() < mh.parse(t1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean compareTime(Date t1, Date t2) {
        long t1l = t1.getTime();//起始时间
        long t2l = t2.getTime();//结束时间
        // Strictly later: equal instants return false.
        return t1l > t2l;

    }

    public static String getBeginAndEndTime(Date t1, Date t2) {
        // The separator is a full-width dash, for example "09:00－10:30".
        return mh.format(t1) + "－" + mh.format(t2);
    }

    public static boolean compareTimeByNow(Date t1) {
        // A null date counts as not in the future.
        if (t1 == null) return false;
        long t1l = t1.getTime();
        long t2 = new Date().getTime();
        // True only when t1 is strictly after the moment of the call.
        return t1l > t2;
    }


    public static String getTimeShengMinSec(long milliseconds) {
        // Zero or negative remaining time returns the "ended" label instead of a duration.
        if (milliseconds <= 0) return "已结束";
        // Days and hours are both stripped, so only the minutes and seconds within the current
        // hour show. For example, 3723000 ms (1 h 2 min 3 s) gives "2分3秒".
        long minuters = milliseconds % nd % nh / nm;
        long secondes = milliseconds % nd % nh % nm / ns;
        return minuters + "分" + secondes + "秒";
    }

    public static String getTimeShengDayHourMinSec(long milliseconds) {
        if (milliseconds <= 0) return "已结束";
        // Unlike getTimeShengMinSec, days are counted explicitly. For example, 90061000 ms gives
        // "1天1小时1分1秒".
        long days = milliseconds / nd;
        long hours = milliseconds % nd / nh;
        long minuters = milliseconds % nd % nh / nm;
        long secondes = milliseconds % nd % nh % nm / ns;
        return days + "天" + hours + "小时" + minuters + "分" + secondes + "秒";
    }


    /**
     * 判断发送时间 比当前时间 大于120分钟 为ture
     *
     * @param sendTime
     * @param updateTime
     * @return
     */
    public static boolean dateByMinuter(String sendTime, Date updateTime) {
        try {


            // sendTime must be "yyyy-MM-dd HH:mm:ss"; any failure, including a null updateTime, is
            // caught and returns false.
            Date sdate = sdfs.parse(sendTime);
            long sendlongtime = sdate.getTime();
            long nowtime = updateTime.getTime();
            long time = nowtime - sendlongtime;
            // Integer division truncates, so 120 minutes 59 seconds counts as 120, which is not
            // above 120 and returns false.
            long minutes = time / nm;

            if (minutes > 120) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;


    }


    public static String dateDiffByLongTime(String sendTime, Date updateTime) {
        try {

            // sendTime is an epoch-millisecond number in text form. A non-numeric value throws
            // NumberFormatException, which is caught and returns the default label.
            long sdate = Long.valueOf(sendTime);
            long time = updateTime.getTime() - sdate;
            long days = time / nd;
            long hours = time % nd / nh;
            long minuters = time % nd % nh / nm;
            long secondes = time % nd % nh % nm / ns;
            // The largest non-zero unit wins. For example, a gap of 1 h 30 min gives "1小时前". Only
            // whole units are reported, never rounded.
            if (days != 0) {
                return days + "天前";
            } else if (hours != 0) {
                return hours + "小时前";
            } else if (minuters != 0) {
                return minuters + "分钟前";
            } else {
                // With days, hours and minutes all zero, a zero or negative seconds value (send
                // time at or after updateTime) falls through to the fixed "2秒前".
                if (secondes > 0) return secondes + "秒前";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "2秒前";
    }


    public static String dateDiffByString(String sendTime, Date updateTime) {
        try {
            // Same breakdown as dateDiffByLongTime, but sendTime is parsed as "yyyy-MM-dd
            // HH:mm:ss" text.
            Date sdate = sdfs.parse(sendTime);
            long time = updateTime.getTime() - sdate.getTime();
            long days = time / nd;
            long hours = time % nd / nh;
            long minuters = time % nd % nh / nm;
            long secondes = time % nd % nh % nm / ns;
            if (days != 0) {
                return days + "天前";
            } else if (hours != 0) {
                return hours + "小时前";
            } else if (minuters != 0) {
                return minuters + "分钟前";
            } else {
                // Any gap under a minute, and any parse failure, gives "刚刚" rather than a seconds
                // count.
                if (secondes > 0) return "刚刚";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "刚刚";
    }


    public static String dateDiffByDate(Date sdate, Date updateTime) {
        try {


            // Same unit breakdown for two Date objects. A null argument throws inside the try, and
            // the caught exception leads to "2秒前".
            long time = updateTime.getTime() - sdate.getTime();
            long days = time / nd;
            long hours = time % nd / nh;
            long minuters = time % nd % nh / nm;
            long secondes = time % nd % nh % nm / ns;
            if (days != 0) {
                return days + "天前";
            } else if (hours != 0) {
                return hours + "小时前";
            } else if (minuters != 0) {
                return minuters + "分钟前";
            } else {
                if (secondes > 0) return secondes + "秒前";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "2秒前";
    }


    public static int dateDiff(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = format.parse(startTime);
            Date d2 = format.parse(endTime);
            // The difference is start minus end, so the sign depends on argument order. Only
            // whether each unit is zero matters.
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            // Returns a band: 1 when at least a whole day apart, 2 for whole hours or more than 10
            // minutes, and 3 for 10 minutes or less or on failure. For example, 15 minutes gives 2
            // and 5 minutes gives 3.
            if (days != 0) return 1;
            else if (hours != 0) return 2;
            else if (minutes != 0) {
                if (minutes > 10) return 2;
                else return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }
        return 3;
    }


    public static String getDateStr(String sdate) {
        if (!BaseUtil.isEmpty(sdate)) {
            // From "yyyy-MM-dd HH:mm:ss" this keeps "MM-dd HH:mm". Non-empty input shorter than 16
            // characters throws.
            return sdate.substring(5, 16);
        }

        return "";
    }


    public static String getNotifyDate(String sdate) {
        try {
            // Only strings with a fractional-seconds part such as "yyyy-MM-dd HH:mm:ss.S" get
            // relative formatting; the fraction is cut off before parsing with sdfs.
            if (sdate.contains(".")) {
                String inputString = sdate.substring(0, sdate.indexOf("."));
                Date date = sdfs.parse(inputString);
                Date updateTime = new Date();
                long time = updateTime.getTime() - date.getTime();
                // Within the last hour the label is minutes ago, and under one minute it is "刚刚".
                // A future time gives a negative difference, which also lands in this branch.
                if (time < 1000 * 60 * 60) {
                    int min = (int) (time / (1000 * 60));
                    if (min == 0) return "刚刚";
                    else return min + "分钟前";
                } else {
                    // Both dates are moved to the start of their day so that "same day" can be
                    // tested by comparing instants.
                    Date dateZero = weeHours(date, 0);
                    Date today = weeHours(updateTime, 0);
                    long diff = Math.abs(dateZero.getTime() - today.getTime());

                    // weeHours clears hours, minutes and seconds but keeps milliseconds, so two
                    // times on the same day can still differ by up to 999 ms at "midnight". Any
                    // gap under 1000 ms is treated as the same day, which shows HH:mm; otherwise
                    // MM/dd HH:mm is shown.
                    if (diff < 1000) {
                        return mh.format(date);
                    } else {
                        return ymdhm.format(date);
                    }

                }
            }

            if (!BaseUtil.isEmpty(sdate)) {
                // Strings without a fraction skip the relative logic and get the "MM-dd HH:mm"
                // slice directly. A null sdate throws NullPointerException at contains, which is
                // not caught.
                return sdate.substring(5, 16);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return "";
    }


    /**
     * flag=0 返回当日HR MM与SS全为0的日期对象
     * flag=1 返回当日23:59:59的日期对象
     *
     * @param date
     * @param flag
     * @return
     */
    public static Date weeHours(Date date, int flag) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(date);
        long date_mills = 0;
        // Hours, minutes and seconds are converted to milliseconds and subtracted from the
        // instant. The MILLISECOND field is left in place, so the result is 00:00:00 plus the
        // original milliseconds.
        long hr_mills = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
        long min_mills = cal.get(Calendar.MINUTE) * 60 * 1000;
        long ss_mills = cal.get(Calendar.SECOND) * 1000;
        long time = date_mills + hr_mills + min_mills + ss_mills;
        // Subtracting a fixed amount means a day whose midnight-to-now span is not exactly that
        // many hours (a daylight-saving change) lands off midnight.
        cal.setTimeInMillis(cal.getTimeInMillis() - time);


        if (flag == 0)
            return cal.getTime();
        else if (flag == 1) {
            // 加到当日23:59:59
            long currentTime = cal.getTimeInMillis();
            // (23*3600 + 59*60 + 59) * 1000 = 86399000 ms moves the start of day to 23:59:59,
            // keeping the carried-over milliseconds.
            currentTime += (60 * 60 * 23 + 59 * 60 + 59) * 1000;
            cal.setTimeInMillis(currentTime);
        }
        // Any flag other than 0 or 1 also returns the start of the day.
        return cal.getTime();
    }


    public static String getMsgTimeStr(String sdate) {

        String inputString = null;
        // The fraction is stripped only when present; without a dot, inputString stays null and
        // the today check is skipped.
        if (sdate.contains(".")) {
            inputString = sdate.substring(0, sdate.indexOf("."));
        }
        String currentDate = getCurrentDate();
        // When the date part equals today's "yyyy-MM-dd", characters 10 to 15 are kept. Index 10
        // is the space, so the result is " HH:mm" with a leading space.
        if (inputString != null && inputString.subSequence(0, 10).equals(currentDate)) {
            inputString = inputString.substring(10, 16);
        } else {
            if (!BaseUtil.isEmpty(sdate)) {
                // For other days, or strings without a fraction, the "MM-dd HH:mm" slice is used.
                inputString = sdate.substring(5, 16);
            }


        }
        if (inputString == null) return "";
        return inputString;
    }

    public static String getHourStr(String sdate) {
        if (!BaseUtil.isEmpty(sdate)) {
            // From "yyyy-MM-dd HH:mm:ss" this yields "HH:mm:ss", everything after the space.
            return sdate.substring(11);
        }

        return "";
    }


    public static long dateDiffDay(Date tgTime) {
        long daysLeft = 0;
        try {
            long time1 = currentTime;
            long time2 = tgTime.getTime();
            // Positive when tgTime is after currentTime. The division truncates toward zero, so
            // 1.9 days left gives 1 and -0.5 days gives 0.
            long diff = time2 - time1;
            daysLeft = diff / nd;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysLeft;
    }


    public static int getUpdateMinute(Date date) {
        // Minutes since midnight from the deprecated Date getters in the default time zone. For
        // example, 13:30 gives 13*60 + 30 = 810.
        return date.getHours() * 60 + date.getMinutes();
    }

    public static long dateDiffHour(Date tgTime) {
        // Only the hour part within the day is returned; whole days are dropped by % nd. Negative
        // differences give negative or zero values, because Java % keeps the sign.
        return (tgTime.getTime() - currentTime) % nd / nh;
    }

    public static long dateDiffMinuter(Date tgTime) {
        // Minute component within the hour of the same difference, as in dateDiffHour.
        return (tgTime.getTime() - currentTime) % nd % nh / nm;
    }

    public static long dateDiffSecond(Date tgTime) {
        // Second component within the minute of the same difference.
        return (tgTime.getTime() - currentTime) % nd % nh % nm / ns;
    }


    /**
     * 剩余提醒时间
     *
     * @param tgTime
     * @return
     */
    public static String leftRemindTime(Date tgTime) {
        // Only the clock time of tgTime is shown; no difference is computed.
        return hourMinuterSDF.format(tgTime);
    }


    /**
     * 比较两个时间是否是同一时刻
     *
     * @param dates1
     * @param dates2
     * @return
     */
    public static boolean compareDate(String dates1, String dates2) {


        String inputString1 = dates1;
        // Everything from the first dot on, such as fractional seconds, is dropped so both strings
        // parse with "yyyy-MM-dd HH:mm:ss".
        if (dates1.contains(".")) {
            inputString1 = dates1.substring(0, dates1.indexOf("."));
        }

        String inputString2 = dates2;
        if (dates2.contains(".")) {
            inputString2 = dates2.substring(0, dates2.indexOf("."));
        }
        Date date1;
        try {
            date1 = sdfs.parse(inputString1);
            Date date2 = sdfs.parse(inputString2);
            // Equality at whole-second precision. A parse failure prints the trace and returns
            // false; null input throws at contains.
            return date1.getTime() == date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    public static boolean compareToday(Date tgTime) {

        try {
            Date currentTime = new Date();
            SimpleDateFormat simpledate = sdfd;
            String currentDate = simpledate.format(currentTime);

            // Today's bounds are built as text and parsed back, giving local midnight and
            // 23:59:59.000.
            String currentDatetime = currentDate + " 00:00:00";
            String nextDayDatetime = currentDate + " 23:59:59";
            long begin = sdfs.parse(currentDatetime).getTime();
            long end = sdfs.parse(nextDayDatetime).getTime();
            long time2 = tgTime.getTime();


            // The start is exclusive and the end inclusive: exactly 00:00:00.000 returns false,
            // and a time after 23:59:59.000 in the last second, such as 23:59:59.500, also returns
            // false.
            return begin < time2  && time2 <= end;


        } catch (ParseException e) {
            e.printStackTrace();
        }


        return false;
    }


    public static boolean compareTomorrow(Date tgTime) {
        if (tgTime != null) {
            try {
                Date currentTime = new Date();
                Calendar c = Calendar.getInstance();
                c.setTime(currentTime);  //设置当前日期
                // Calendar.add rolls over month and year ends, so the last day of a month
                // correctly moves to the first of the next.
                c.add(Calendar.DATE, 1); //日期加1
                Date nextDayDate = c.getTime();
                SimpleDateFormat simpledate = sdfd;
                String currentDate = simpledate.format(nextDayDate);

                String currentDatetime = currentDate + " 00:00:00";
                String nextDayDatetime = currentDate + " 23:59:59";
                long begin = sdfs.parse(currentDatetime).getTime();
                long end = sdfs.parse(nextDayDatetime).getTime();
                long time2 = tgTime.getTime();
                // Same half-open window as compareToday, applied to tomorrow's date. A null tgTime
                // returns false without parsing.
                return begin < time2 && time2 <= end;
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    public static String getTimeName() {
        Date currentTime = new Date();
        // The trailing "S" prints milliseconds without padding, so the string length varies from
        // 15 to 17 characters.
        SimpleDateFormat simpledate = new SimpleDateFormat("yyyyMMddHHmmssS");
        String dateString = simpledate.format(currentTime);
        return dateString;
    }


    public static String DayText(Date ActiveTime) {
        String dateStr = sdfd.format(ActiveTime);
        Date currentTime = new Date();
        String currentDate = sdfd.format(currentTime);

        Calendar c = Calendar.getInstance();
        c.setTime(currentTime);  //设置当前日期
        c.add(Calendar.DATE, 1); //日期加1
        Date tomorrowDate = c.getTime();
        String nextDate = sdfd.format(tomorrowDate);
        // Days are compared by their "yyyy-MM-dd" text. Today and tomorrow get a label plus two
        // spaces and HH:mm; any other day returns only the date without a time.
        if (dateStr.equals(currentDate)) {
            return "今天" + "  " + DateUtil.mh.format(ActiveTime);
        } else if (dateStr.equals(nextDate)) {
            return "明天" + "  " + DateUtil.mh.format(ActiveTime);
        }
        return dateStr;
    }


    public static void getDayOfWeek(String strDate) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        try {
            // Lenient parsing accepts unpadded parts such as "yyyy-1-5", and rolls overflow such
            // as day 31 of a 30-day month into the next month.
            date = weekformat.parse(strDate);
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the calendar still holds the current time, so today's weekday is
        // stored. DAY_OF_WEEK runs 1 to 7, so the index is always 0 to 6 and the guard never
        // changes it.
        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayofweek < 0)
            dayofweek = 0;
        current_week = weekNames[dayofweek];

    }


    public static void initMonthDay() {
        String year = getCurrentYear();
        month_day_weeks.clear();
        int maxmonth = 12;
        for (int i = 1; i <= maxmonth; i++) {
            for (int j = 1; j <= 31; j++) {
                // Called for every j up to 31 even in shorter months; the entry is only added
                // inside the month checks below, so the extra days are never listed.
                getDayOfWeek(year + "-" + i + "-" + j);
                // Months below 10 get a "-0" prefix for two-digit output, and days are padded by
                // the j > 9 tests.
                if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8) {
                    if (j > 9) {
                        month_day_weeks.add(year + "-0" + i + "-" + j + "  " + current_week);
                    } else {
                        month_day_weeks.add(year + "-0" + i + "-0" + j + "  " + current_week);
                    }

                } else if (i == 10 || i == 12) {
                    if (j > 9) {
                        month_day_weeks.add(year + "-" + i + "-" + j + "  " + current_week);
                    } else {
                        month_day_weeks.add(year + "-" + i + "-0" + j + "  " + current_week);
                    }

                } else if (i == 2) {
                    // February is always given days 1 to 28 here, whatever the year.
                    if (j <= 28) {
                        if (j > 9) {
                            month_day_weeks.add(year + "-0" + i + "-" + j + "  " + current_week);
                        } else {
                            month_day_weeks.add(year + "-0" + i + "-0" + j + "  " + current_week);
                        }

                    }

                } else if (i == 4 || i == 6 || i == 9) {
                    if (j <= 30) {
                        if (j > 9) {
                            month_day_weeks.add(year + "-0" + i + "-" + j + "  " + current_week);
                        } else {
                            month_day_weeks.add(year + "-0" + i + "-0" + j + "  " + current_week);
                        }

                    }
                } else {
                    // Reached only for month 11, which needs no zero prefix and has 30 days.
                    if (j <= 30) {
                        if (j > 9) {
                            month_day_weeks.add(year + "-" + i + "-" + j + "  " + current_week);
                        } else {
                            month_day_weeks.add(year + "-" + i + "-0" + j + "  " + current_week);
                        }

                    }
                }
            }


        }
    }


    public static int maxDayOfMonth(int month, int year) {

        int maxday = 30;
        // year is an offset added to the current year: 0 means this year and 1 means next year.
        int year1 = Integer.valueOf(getCurrentYear()) + year;
        // February has 29 days when that year is divisible by 4.
        int february = (year1) % 4 == 0 ? 29 : 28;
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            maxday = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            maxday = 30;
        } else if (month == 2) {
            maxday = february;
        }
        // Months outside 1 to 12 keep the default of 30.
        return maxday;
    }


    public static void initHours() {
        hours.clear();
        for (int i = 0; i < 24; i++) {
            // Padding through the shared DecimalFormat gives "00" to "23", 24 entries in order.
            hours.add(d.format(i));
        }


    }

    public static void initMinutes() {
        minutes.clear();
        // Only half-hour steps are offered, and the values are not zero-padded, unlike hours.
        minutes.add("0");
        minutes.add("30");
    }


    public static String getDateByLong(long time) {

        // time is epoch milliseconds, shown as "yyyy-MM-dd HH:mm:ss" in the default time zone.
        return sdfs.format(new Date(time));
    }

    public static String getAvailablTime(String starttime, String endtime) {
        // Both arguments are epoch-millisecond strings; a non-numeric value throws
        // NumberFormatException.
        String starttimeStr = avail_time.format(new Date(Long.valueOf(starttime)));
        String endTimeStr = avail_time.format(new Date(Long.valueOf(endtime)));
        String[] starts = starttimeStr.split(" ");
        // Gives "MM月dd日 HH:mm-HH:mm": the start date and time, then only the end's time, because
        // the end's date part is cut at its space.
        String addendsStr = starts[0] + " " + starts[1] + "-" + endTimeStr.substring(endTimeStr.indexOf(" ") + 1);
        return addendsStr;
    }

    public static String getDateStrByString(String time) {
        long lngTime = Long.valueOf(time);
        // The epoch-millisecond string is shown as "yyyy年MM月dd日 HH:mm".
        String dateString = nyrsf.format(new Date(lngTime));
        return dateString;
    }

    public static Date getDateByString(String time) {
        // Text is read as epoch milliseconds; a non-numeric value throws NumberFormatException.
        long lngTime = Long.valueOf(time);
        Date date1 = new Date(lngTime);
        return date1;
    }


    public static String getSpecifiedDayBefore(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int day = c.get(Calendar.DATE);
        // Setting DATE to day - 1 relies on lenient Calendar. From the 1st, day 0 becomes the last
        // day of the previous month.
        c.set(Calendar.DATE, day - 1);
        String dayBefore = md.format(c.getTime());
        return dayBefore;
    }

    public static Date getDateDayBefore(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int day = c.get(Calendar.DATE);
        // Same lenient step back as getSpecifiedDayBefore, but returns the Date with its time of
        // day unchanged.
        c.set(Calendar.DATE, day - 1);
        return c.getTime();
    }

    public static String getSpecifiedDayAfter(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int day = c.get(Calendar.DATE);
        // Setting DATE to day + 1 past the month's last day rolls into the 1st of the next month.
        c.set(Calendar.DATE, day + 1);
        String dayAfter = md.format(c.getTime());
        return dayAfter;
    }

    public static Date getDateDayAfter(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int day = c.get(Calendar.DATE);
        // Moves one day forward and keeps the time of day.
        c.set(Calendar.DATE, day + 1);
        return c.getTime();
    }

    public static String getSpecifiedDayNow(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);

        // Formats the given date as "MM月dd日" without shifting it.
        String dayNow = md.format(c.getTime());
        return dayNow;
    }

    public static String getSpecifiedMonthBefore(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int month = c.get(Calendar.MONTH);
        // From January, MONTH becomes -1, which lenient Calendar reads as December of the previous
        // year.
        c.set(Calendar.MONTH, month - 1);
        String monthBefore = ym.format(c.getTime());
        return monthBefore;
    }

    public static Date getDateMonthBefore(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int month = c.get(Calendar.MONTH);
        // Same month step back as getSpecifiedMonthBefore, returned as a Date.
        c.set(Calendar.MONTH, month - 1);
        return c.getTime();
    }

    public static String getSpecifiedMonthNow(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);

        // Formats the given date as "yyyy年MM月" without shifting it.
        String dayNow = ym.format(c.getTime());
        return dayNow;
    }

    public static String getSpecifiedMonthAfter(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int month = c.get(Calendar.MONTH);
        // From December, MONTH becomes 12, which rolls to January of the following year.
        c.set(Calendar.MONTH, month + 1);
        String dayAfter = ym.format(c.getTime());
        return dayAfter;
    }

    public static Date getDateMonthAfter(Date ds) {
        Calendar c = Calendar.getInstance();
        c.setTime(ds);
        int month = c.get(Calendar.MONTH);
        // Same month step forward as getSpecifiedMonthAfter, returned as a Date.
        c.set(Calendar.MONTH, month + 1);
        return c.getTime();
    }

    public static Date getNyrDate(Date cuDate) {
        try {
            // A round trip through "yyyy/MM" truncates to midnight on the first of the month. On
            // failure the original date is returned unchanged.
            return nyr2.parse(nyr2.format(cuDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cuDate;
    }


    /**
     * 字符串转换成时间戳（取前10位）
     *
     * @param user_time 需要转换的字符串
     * @param type      转换的类型
     * @return
     */
    public static String getTime(String user_time, String type) {

        SimpleDateFormat sdf = new SimpleDateFormat(type);

        String re_time = null;

        try {
            Date d = sdf.parse(user_time);
            long l = d.getTime();
            // Keeps the first 10 digits of the millisecond value, which for a 13-digit value
            // equals the whole seconds. For example, 1700000000123 gives "1700000000". The result
            // is null if parsing fails.
            re_time = String.valueOf(l).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return re_time;
    }

    /**
     * 字符串转换成时间
     *
     * @param user_time 需要转换的字符串
     * @param type      转换的类型
     * @return
     */
    public static String strToTime(String user_time, String type) {

        SimpleDateFormat sdf = new SimpleDateFormat(type);

        String re_time = null;

        try {
            Date d = sdf.parse(user_time);
            long l = d.getTime();
            // Full epoch milliseconds as text, or null when user_time does not match type.
            re_time = String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return re_time;
    }

    //将时间戳转为字符串
    public static String getStrTime(String cc_time, String format) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // cc_time must be a millisecond number; a non-numeric value throws NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * 返回空列表
     *
     * @param diff
     * @return
     */
    public static ArrayList<String> getLestTime(long diff, int type) {
        ArrayList<String> coundownList = new ArrayList<String>();
        new SimpleDateFormat("HHmmss");
        return coundownList;
    }


    public static ArrayList<String> getLeftTime(long diff) {
        int flag = diff < 0 ? -1 : (diff == 0 ? 0 : 1);
        ArrayList<String> coundownList = new ArrayList<String>();
        // Hours are not reduced by days, so 25 hours stays 25.
        long hours = diff / nh;
        long minuters = diff % nh / nm;
        long seconds = diff % nh % nm / ns;


        // Each unit is padded to two digits and the string is split into single characters. For
        // example, 3723000 ms (1 h 2 min 3 s) gives "010203", so the list is 0,1,0,2,0,3.
        String str = String.format("%02d", hours) + String.format("%02d", minuters) + String.format("%02d", seconds);
        if (!BaseUtil.isEmpty(str)) {
            char[] chars = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                coundownList.add(chars[i] + "");
            }
        }

        return coundownList;


    }


    public static String getSubTime(long diff) {
        long hours = diff / nh;
        long minuters = diff % nh / nm;
        long seconds = diff % nh % nm / ns;
        String time_content = "";
        // Zero hours are left out entirely, zero minutes still show "00 : ", and seconds are
        // always shown. For example, 3723000 gives "01 : 02 : 03" and 5000 gives "00 : 05".
        time_content += hours == 0 ? "" : formatStr(hours + "") + " : ";
        time_content += minuters == 0 ? "00 : " : formatStr(minuters + "") + " : ";
        time_content += formatStr(seconds + "");
        return time_content;
    }

    public static String formatStr(String s) {
        if (s != null) {
            // Only one-character strings are padded: "7" gives "07", "15" stays "15", and null
            // gives "00".
            return s.length() == 1 ? "0" + s : s;
        } else {
            return "00";

        }
    }


    /**
     * 当前时间 减一个月时间
     *
     * @return
     */
    public static String getMonth() {

        Calendar calendar = Calendar.getInstance();  //得到日历
        // Calendar.add clamps the day when the target month is shorter, so the 31st minus one
        // month lands on that month's last day.
        calendar.add(Calendar.MONTH, -1);//当前日期减1个月
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = calendar.getTime();   //结果
        return sf.format(start);

    }


    /**
     * 当前时间 加1天
     *
     * @return
     */
    public static String getTomorrow() {

        Calendar calendar = Calendar.getInstance();  //得到日历
        // Calendar.add rolls across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, +1);//当前日期加1天
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = calendar.getTime();   //结果
        return sf.format(start);

    }


    public static String getYesterday() {
        Calendar calendar = Calendar.getInstance();  //得到日历
        calendar.add(Calendar.DAY_OF_MONTH, -1);//当前日期减1天
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = calendar.getTime();   //结果
        return sf.format(start);
    }

    public static String getOnDay() {
        Calendar calendar = Calendar.getInstance();  //得到日历
        // Adding zero leaves the date unchanged, so this returns today.
        calendar.add(Calendar.DAY_OF_MONTH, 0);//当前日期
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = calendar.getTime();   //结果
        return sf.format(start);
    }

    public static String getBeforeYesterday() {
        Calendar calendar = Calendar.getInstance();  //得到日历
        // Two days before the current date.
        calendar.add(Calendar.DAY_OF_MONTH, -2);//当前日期减2天
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = calendar.getTime();   //结果
        return sf.format(start);
    }


    /**
     * 本周开始日期
     *
     * @return
     */
    public static String getBeginDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        int getday = -1;
        // Weeks start on Monday. Sunday (DAY_OF_WEEK 1) steps back 6 days; other days step back to
        // Monday by 2 - dayofweek. For example, Wednesday (4) gives -2.
        if (dayofweek == 1) {
            getday = -6;
        } else {
            getday = 2 - dayofweek;
        }
        cal.add(Calendar.DATE, getday);
        Date d = cal.getTime();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }


    /**
     * 本周结束日期
     *
     * @return
     */
    public static String getEndDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        int getday = -1;
        if (dayofweek == 1) {
            getday = -6;
        } else {
            getday = 2 - dayofweek;
        }
        cal.add(Calendar.DATE,getday);
        // Resetting to the computed time forces the calendar to recompute its fields before the
        // next add.
        cal.setTime(cal.getTime());
        // Six days after Monday is that week's Sunday.
        cal.add(Calendar.DAY_OF_WEEK,6);
        Date d = cal.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }


    /**
     * 上周的开始日期
     *
     * @return
     */
    public static String getBeginDayOfLastWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        int getday = -1;
        if (dayofweek == 1) {
            getday = -6;
        } else {
            getday = 2 - dayofweek;
        }
        // The extra -7 moves from this week's Monday to last week's Monday.
        cal.add(Calendar.DATE, getday - 7);
        Date d = cal.getTime();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    /**
     * 上周的结束日期
     *
     * @return
     */

    public static String getEndDayOfLastWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        int getday = -1;
        if (dayofweek == 1) {
            getday = -6;
        } else {
            getday = 2 - dayofweek;
        }
        cal.add(Calendar.DATE, getday - 7);
        cal.setTime(cal.getTime());
        // Last week's Monday plus six days gives last week's Sunday.
        cal.add(Calendar.DAY_OF_WEEK,6);
        Date d = cal.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    /**
     * 本月开始日期
     *
     * @return
     */
    public static String getBeginDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // getCurrentMonth is 1-based and Calendar months are 0-based, hence the -1. Day 1 is set
        // explicitly.
        c.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 1, 1);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }

    /**
     * 本月结束日期
     *
     * @return
     */
    public static String getEndDayOfMonth() {
        Calendar cd = Calendar.getInstance();
        cd.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 1, 1);

        // Setting day 1 first lets getActualMaximum report the real length of the month, such as
        // 28, 29, 30 or 31.
        int MaxDate = cd.getActualMaximum(Calendar.DATE);
        cd.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 1, MaxDate);
        Date d = cd.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }


    /**
     * 上月开始时间
     *
     * @return
     */
    public static String getBeginDayOfLastMonth() {
        Calendar c = Calendar.getInstance();
        // In January, month - 2 gives -1, which lenient Calendar turns into December of the
        // previous year.
        c.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 2, 1);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }

    /**
     * 上月结束时间
     *
     * @return
     */
    public static String getEndDayOfLastMonth() {
        Calendar cd = Calendar.getInstance();
        cd.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 2, 1);
        // The maximum is taken after the rollover, so for January it is December's 31 days.
        int MaxDate = cd.getActualMaximum(Calendar.DATE);
        cd.set(Integer.parseInt(getCurrentYear()), getCurrentMonth() - 2, MaxDate);
        Date d = cd.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }


    /**
     * 今年开始时间
     *
     * @return
     */
    public static String getBeginDayOfYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(getCurrentYear()));
        c.set(Calendar.MONTH, 0);
        // Fixed January 1 of the current year.
        c.set(Calendar.DAY_OF_MONTH, 1);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }

    /**
     * 今年结束时间
     *
     * @return
     */
    public static String getEndDayOfYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(getCurrentYear()));
        c.set(Calendar.MONTH, 11);
        // Fixed December 31; no month-length lookup is needed.
        c.set(Calendar.DAY_OF_MONTH, 31);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }

    /**
     * 去年开始时间
     *
     * @return
     */
    public static String getBeginDayOfLastYear() {
        Calendar c = Calendar.getInstance();
        // Year minus one with January 1.
        c.set(Calendar.YEAR, Integer.parseInt(getCurrentYear()) - 1);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }

    /**
     * 去年的结束时间
     *
     * @return
     */
    public static String getEndDayOfLastYear() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(getCurrentYear()) - 1);
        c.set(Calendar.MONTH, 11);
        // December 31 of the previous year.
        c.set(Calendar.DAY_OF_MONTH, 31);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }

    public static String getCurrentQuarterStartDay() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH);
        // Calendar months are 0-based, so integer division maps each month to its quarter's first
        // month. For example, May (4) gives 3, which is April.
        int seasonInt = (currentMonth / 3) * 3;
        c.set(Calendar.MONTH, seasonInt);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }

    public static String getCurrentQuarterEndDay() {
        Calendar firstDay = Calendar.getInstance();
        int month = firstDay.get(Calendar.MONTH);
        int monthInt = (month / 3) * 3;
        firstDay.set(Calendar.MONTH, monthInt);
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);


        Calendar endDay = Calendar.getInstance();

        // Last month of the quarter: first month plus 2. For example, April (3) gives June (5).
        int cMonth = firstDay.get(Calendar.MONTH) / 3 * 3 + 2;

        // Day 1 is set before the month so that a current day such as the 31st cannot overflow
        // into the following month when the month changes.
        endDay.set(Calendar.DATE, 1);
        endDay.set(Calendar.MONTH, cMonth);
        // Once the day is set to the month's real last day, the time fields are pushed to their
        // maximums, although only the date is formatted.
        endDay.set(Calendar.DATE, endDay.getActualMaximum(Calendar.DAY_OF_MONTH));
        int MaxDate = endDay.getActualMaximum(Calendar.HOUR_OF_DAY);
        int MaxMinute = endDay.getActualMaximum(Calendar.MINUTE);
        int MaxSeconds = endDay.getActualMaximum(Calendar.SECOND);
        int MaxMillSec = endDay.getActualMaximum(Calendar.MILLISECOND);
        endDay.set(Calendar.HOUR_OF_DAY, MaxDate);
        endDay.set(Calendar.MINUTE, MaxMinute);
        endDay.set(Calendar.SECOND, MaxSeconds);
        endDay.set(Calendar.MILLISECOND, MaxMillSec);


        Date d = endDay.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }

    public static String getLastQuarterStart() {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH);
        // In the first quarter this gives (0 - 1) * 3 = -3, which lenient Calendar reads as
        // October of the previous year.
        int seasonInt = ((currentMonth / 3) - 1) * 3;
        c.set(Calendar.MONTH, seasonInt);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);

    }

    public static String getLastQuarterEnd() {


        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH);
        // Last month of the previous quarter. In the first quarter, -3 + 2 = -1 gives December of
        // the previous year.
        int seasonInt = ((currentMonth / 3) - 1) * 3 + 2;
        // Day 1 comes first so the month change cannot overflow from a long month into the next
        // one.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, seasonInt);


        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, c.getActualMaximum(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, c.getActualMaximum(Calendar.MINUTE));
        c.set(Calendar.SECOND, c.getActualMaximum(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, c.getActualMaximum(Calendar.MILLISECOND));
        Date d = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(d);
    }


    public static String getDataTimeCommon(String data, String format) {
        String newCommentTime = "";
        if (!BaseUtil.isEmpty(data)) {
            // Numeric text is treated as epoch milliseconds and formatted with format. Other text
            // is parsed with format by getTime, which returns 10-digit epoch seconds or null.
            if (VerifyPhoneUtils.isNumeric(data)) {
                Date currentTime = getDateByString(data);
                newCommentTime = new SimpleDateFormat(format).format(currentTime);
            } else {
                newCommentTime = getTime(data, format);
            }
        }
        return newCommentTime;
    }

    public static int frontMonth(int month) {
        // Wraps January back to December; any other value, including 0 or 13, is simply
        // decremented.
        if (month == 1) {
            return 12;
        } else {
            return month - 1;
        }
    }

}
